package com.evrivia.imagine.ccecentral.data.network.model;

import com.google.gson.annotations.SerializedName;

/**
 * Login body: the mobile under "username" as in OTPRequest, the password hash and the OTP returned
 * by sendUserOtp.
 */
public class LoginRequest {

    @SerializedName("username")
    private String mMobile;

    @SerializedName("password")
    private String mPassword;

    @SerializedName("otp")
    private int mOtp;

    public LoginRequest(String mobile, String password, int otp) {
        mMobile = mobile;
        mPassword = password;
        mOtp = otp;
    }

    public String getMobile() {
        return mMobile;
    }

    public String getPassword() {
        return mPassword;
    }

    public int getOtp() {
        return mOtp;
    }
}
