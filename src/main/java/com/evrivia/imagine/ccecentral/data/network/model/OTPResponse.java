package com.evrivia.imagine.ccecentral.data.network.model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to sendUserOtp. Mobile and password hash are transient: they are copied from the request
 * after parsing so the login request can be built from this object.
 */
public class OTPResponse extends BaseResponse {

    @SerializedName("data")
    private OTPData mData;

    private transient String mobile;
    private transient String passwordHash;

    public OTPData getData() {
        return mData;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPasswordHash() {
        return passwordHash;
    }

    public void setPasswordHash(String passwordHash) {
        this.passwordHash = passwordHash;
    }
}
