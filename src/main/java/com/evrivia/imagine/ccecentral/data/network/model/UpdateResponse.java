/*
 * A generic update reply made of BaseResponse's fields plus a string read from the data key, which
 * is null when absent.
 */
package com.evrivia.imagine.ccecentral.data.network.model;

import com.google.gson.annotations.SerializedName;

public class UpdateResponse extends BaseResponse {

    @SerializedName("data")
    private String mData;

    public String getData() {
        return mData;
    }

    public void setData(String mData) {
        this.mData = mData;
    }
}
