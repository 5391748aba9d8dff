/*
 * Request body carrying a mobile string and an OTP as a Long; a null OTP is left out of the JSON,
 * since Gson omits null fields by default.
 */
package com.evrivia.imagine.ccecentral.data.network.model;

import com.google.gson.annotations.SerializedName;

public class MobileVerificationRequest {

    @SerializedName("mobile")
    private String mMobile;

    @SerializedName("otp")
    private Long mOtp;

    public String getMobile() {
        return mMobile;
    }

    public void setMobile(String mMobile) {
        this.mMobile = mMobile;
    }

    public Long getOtp() {
        return mOtp;
    }

    public void setOtp(Long mOtp) {
        this.mOtp = mOtp;
    }
}
