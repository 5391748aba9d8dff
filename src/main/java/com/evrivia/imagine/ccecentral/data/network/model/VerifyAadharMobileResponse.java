/*
 * A verification reply whose data is a single string, alongside whatever fields BaseResponse adds.
 */
package com.evrivia.imagine.ccecentral.data.network.model;

import com.google.gson.annotations.SerializedName;

public class VerifyAadharMobileResponse extends BaseResponse {
    @SerializedName("data")
    private String mData;

    public String getData() {
        return mData;
    }

    public void setData(String data) {
        mData = data;
    }

}
