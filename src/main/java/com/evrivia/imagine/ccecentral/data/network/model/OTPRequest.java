/*
 * Sends the mobile number under the JSON key "username", together with a password and an OTP type.
 */
package com.evrivia.imagine.ccecentral.data.network.model;

import com.google.gson.annotations.SerializedName;

public class OTPRequest {

    @SerializedName("username")
    private String mMobile;

    @SerializedName("password")
    private String mPassword;

    /**
     * No accessor touches this field, so every instance built in code carries "SMS" in its JSON.
     */
    @SerializedName("otpType")
    private String otpType="SMS";

    public String getMobile() {
        return mMobile;
    }

    public void setMobile(String mobile) {
        mMobile = mobile;
    }

    public String getPassword() {
        return mPassword;
    }

    public void setPassword(String password) {
        mPassword = password;
    }
}
