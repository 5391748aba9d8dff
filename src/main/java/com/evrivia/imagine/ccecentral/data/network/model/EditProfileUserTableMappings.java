/*
 * Gson maps userId and districtId to and from JSON keys of the same names. Both are held as
 * strings and pass through unchanged, with setters so the caller can fill them before sending.
 */
package com.evrivia.imagine.ccecentral.data.network.model;

import com.google.gson.annotations.SerializedName;

/**
 * The "userTableMappings" part of EditProfileRequest: the user and the chosen district.
 */
public class EditProfileUserTableMappings {

    @SerializedName("userId")
    private String mUserId;

    @SerializedName("districtId")
    private String mDistrictId;

    public String getUserId() {
        return mUserId;
    }

    public void setUserId(String userId) {
        mUserId = userId;
    }

    public String getDistrictId() {
        return mDistrictId;
    }

    public void setDistrictId(String districtId) {
        mDistrictId = districtId;
    }
}
