package com.evrivia.imagine.ccecentral.data.network.model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to validateOTP: the token that authorises the password reset. The mobile is transient and
 * copied from the request after parsing.
 */
public class ValidateOTPResponse extends BaseResponse {

    @SerializedName("data")
    private Data mData;

    private transient String mobile;

    public Data getData() {
        return mData;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public static class Data {

        @SerializedName("otpToken")
        private String otpToken;

        public String getOtpToken() {
            return otpToken;
        }
    }
}
