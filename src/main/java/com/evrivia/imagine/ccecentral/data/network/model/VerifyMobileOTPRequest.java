/*
 * Request body pairing a mobile with otpType. otpType is a final field with no setter, so every
 * request sends SMS.
 */
package com.evrivia.imagine.ccecentral.data.network.model;

import com.google.gson.annotations.SerializedName;

public class VerifyMobileOTPRequest {
    @SerializedName("otpType")
    private final String mOtpType = "SMS";
    @SerializedName("mobile")
    private String mMobile;

    public VerifyMobileOTPRequest(String mobile) {
        mMobile = mobile;
    }

    public String getMobile() {
        return mMobile;
    }

    public void setMobile(String Mobile) {
        mMobile = Mobile;
    }

}
