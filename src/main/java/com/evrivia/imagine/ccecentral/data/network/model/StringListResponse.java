/*
 * A reply whose data key holds a list of strings, added to the fields inherited from BaseResponse;
 * the list is null when the key is absent.
 */
package com.evrivia.imagine.ccecentral.data.network.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StringListResponse extends BaseResponse {
    @SerializedName("data")
    private List<String> Data;

    public List<String> getData() {
        return Data;
    }

    public void setData(List<String> data) {
        Data = data;
    }
}
