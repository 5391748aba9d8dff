/*
 * A reply to a user update: BaseResponse's fields plus a string that Gson reads from the data key
 * and getData() returns.
 */
package com.evrivia.imagine.ccecentral.data.network.model;

import com.google.gson.annotations.SerializedName;

public class UpdateUserResponse extends BaseResponse {
    @SerializedName("data")
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
    }
}
