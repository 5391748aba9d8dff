/*
 * Request body with one field, the mobile number, sent under the key "mobile" even though its
 * accessors are named getMobileNum and setMobileNum.
 */
package com.evrivia.imagine.ccecentral.data.network.model;

import com.google.gson.annotations.SerializedName;

public class OTPForgotPassRequest {

    @SerializedName("mobile")
    private String mobile;

    public String getMobileNum() {
        return mobile;
    }

    public void setMobileNum(String mobile) {
        this.mobile = mobile;
    }

}
