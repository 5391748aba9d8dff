/*
 * Response body whose "data" array is deserialized into CropIu items; other response fields are
 * inherited from BaseResponse.
 */
package com.evrivia.imagine.ccecentral.data.network.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CropIuResponse extends BaseResponse {

    @SerializedName("data")
    private List<CropIu> mData;

    public List<CropIu> getData() {
        return mData;
    }

    public void setData(List<CropIu> data) {
        this.mData = data;
    }
}
