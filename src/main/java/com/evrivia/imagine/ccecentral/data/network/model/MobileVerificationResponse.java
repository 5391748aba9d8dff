/*
 * Gson reads the nested "data" object into Data, whose single flag tells whether the OTP matched.
 */
package com.evrivia.imagine.ccecentral.data.network.model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to mobileVerification: whether the OTP matched.
 */
public class MobileVerificationResponse extends BaseResponse {

    @SerializedName("data")
    private Data mData;

    public Data getData() {
        return mData;
    }

    public static class Data {

        /**
         * Boxed Boolean, so a reply without "verified" leaves it null rather than false; check for
         * null before unboxing.
         */
        @SerializedName("verified")
        private Boolean verified;

        public Boolean getVerified() {
            return verified;
        }
    }
}
