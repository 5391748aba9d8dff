/*
 * Gson writes the two fields under "oldPassword" and "newPassword"; values are set only in the
 * constructor and there are no setters, so the request is fully built before it is sent.
 */
package com.evrivia.imagine.ccecentral.data.network.model;

import com.google.gson.annotations.SerializedName;

/**
 * Both values are password hashes from HashUtils.
 */
public class ChangePasswordRequest {

    @SerializedName("oldPassword")
    private String mOldPassword;

    @SerializedName("newPassword")
    private String mNewPassword;

    public ChangePasswordRequest(String oldPassword, String newPassword) {
        mOldPassword = oldPassword;
        mNewPassword = newPassword;
    }

    public String getOldPassword() {
        return mOldPassword;
    }

    public String getNewPassword() {
        return mNewPassword;
    }
}
