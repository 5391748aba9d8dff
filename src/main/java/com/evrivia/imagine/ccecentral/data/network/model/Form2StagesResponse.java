/*
 * Wraps the JSON "data" array as a list of Form2StagesResData on top of BaseResponse; getData
 * returns null when that key is absent.
 */
package com.evrivia.imagine.ccecentral.data.network.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Form2StagesResponse extends BaseResponse {
    @SerializedName("data")
    private List<Form2StagesResData> mData;

    public List<Form2StagesResData> getData() {
        return mData;
    }

    public void setData(List<Form2StagesResData> data) {
        mData = data;
    }
}
