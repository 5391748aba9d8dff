package com.evrivia.imagine.ccecentral.data.network.model;

import com.google.gson.annotations.SerializedName;

/**
 * The "userDemographics" part of EditProfileRequest: the new mobile number.
 */
public class EditProfileUserDemoGraphics {

    @SerializedName("mobile")
    private String mMobile;

    public String getMobile() {
        return mMobile;
    }

    public void setMobile(String mobile) {
        mMobile = mobile;
    }
}
