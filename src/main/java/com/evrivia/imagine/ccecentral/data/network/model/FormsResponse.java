/*
 * Wraps the JSON "data" object as a single FormResData on top of BaseResponse; mData is
 * package-private, so classes in this package can reach it without getData.
 */
package com.evrivia.imagine.ccecentral.data.network.model;

import com.google.gson.annotations.SerializedName;

public class FormsResponse extends BaseResponse {
    @SerializedName("data")
    FormResData mData;

    public FormResData getData() {
        return mData;
    }

    public void setData(FormResData data) {
        mData = data;
    }
}
