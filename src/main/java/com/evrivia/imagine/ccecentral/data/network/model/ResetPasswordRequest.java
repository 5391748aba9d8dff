/*
 * A Gson request body for a password reset, carrying the mobile and newPassword keys. Both are
 * plain strings that the caller sets before serialization, and the class applies no checks or
 * formatting to them.
 */
package com.evrivia.imagine.ccecentral.data.network.model;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class ResetPasswordRequest {

    @SerializedName("mobile")
    private String mMobile;
    @SerializedName("newPassword")
    private String mNewPassword;

    public String getMobile() {
        return mMobile;
    }

    public void setMobile(String mMobile) {
        this.mMobile = mMobile;
    }

    public String getNewPassword() {
        return mNewPassword;
    }

    public void setNewPassword(String mNewPassword) {
        this.mNewPassword = mNewPassword;
    }
}
