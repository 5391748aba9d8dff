/*
 * A registration reply that adds to BaseResponse one string payload read from the data key; there
 * is no setter, so Gson fills it.
 */
package com.evrivia.imagine.ccecentral.data.network.model;

import com.google.gson.annotations.SerializedName;

public class RegisterResponse extends BaseResponse {
    @SerializedName("data")
    private String mData;

    public String getData() {
        return mData;
    }
}
