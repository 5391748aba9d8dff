/*
 * Read-only holder for the "otp" value of a response; it has no setter, so Gson fills the field by
 * reflection.
 */
package com.evrivia.imagine.ccecentral.data.network.model;

import com.google.gson.annotations.SerializedName;

public class OTPData {

    @SerializedName("otp")
    private String otp;

    public String getOtp(){
        return otp;
    }

}
