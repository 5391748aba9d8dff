/*
 * Gson puts the reply's "data" message into mData; the status fields come from BaseResponse.
 */
package com.evrivia.imagine.ccecentral.data.network.model;

import com.google.gson.annotations.SerializedName;

/**
 * Payload is a message string under "data".
 */
public class OTPForgotPassResponse extends BaseResponse {

    @SerializedName("data")
    private String mData;

    public String getData() {
        return mData;
    }

    public void setData(String data) {
        mData = data;
    }
}
