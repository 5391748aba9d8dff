/*
 * Request body for setting a new password after a forgotten-password OTP; it sends the mobile
 * number, the OTP and the new password.
 */
package com.evrivia.imagine.ccecentral.data.network.model;

import com.google.gson.annotations.SerializedName;

public class ForgotPassChangeRequest {


    @SerializedName("mobile")
    private String mobile;

    /**
     * otp is a primitive long, so it is always serialized and sends 0 if never set; an OTP with
     * leading zeros loses them as a number.
     */
    @SerializedName("otp")
    private long otp;

    @SerializedName("password")
    private String password;


    public String getMobile() {
        return mobile;
    }

    public void setMobile(String Mobile) {
        this.mobile = Mobile;
    }

    public long getOtp() {
        return otp;
    }

    public void setOtp(long otp) {
        this.otp = otp;
    }

    /**
     * The accessors are named Pass but read and write the field sent under the "password" key.
     */
    public String getPass() {
        return password;
    }

    public void setPass(String pass) {
        this.password = pass;
    }
}
