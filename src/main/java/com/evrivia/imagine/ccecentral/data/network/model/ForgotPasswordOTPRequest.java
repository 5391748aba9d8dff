/*
 * Request body asking for a forgotten-password OTP for a mobile number, with two int values under
 * the keys "email" and "sms".
 */
package com.evrivia.imagine.ccecentral.data.network.model;

import com.google.gson.annotations.SerializedName;

public class ForgotPasswordOTPRequest {

    /**
     * mEmail is an int, not an address; like mSms it is a primitive, so an unset value is
     * serialized as 0 rather than left out.
     */
    @SerializedName("email")
    private int mEmail;

    @SerializedName("mobile")
    private String mMobile;

    @SerializedName("sms")
    private int mSms;

    public int getEmail() {
        return mEmail;
    }

    public void setEmail(int email) {
        this.mEmail = email;
    }

    public String getMobile() {
        return mMobile;
    }

    public void setMobile(String mobile) {
        this.mMobile = mobile;
    }

    public int getSms() {
        return mSms;
    }

    public void setSms(int sms) {
        this.mSms = sms;
    }
}
