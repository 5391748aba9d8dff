/*
 * Bug list reply. status and error come from BaseResponse, and the "data" object is parsed into
 * BugData.
 */
package com.evrivia.imagine.ccecentral.data.network.model;

import com.google.gson.annotations.SerializedName;

public class BugListResponse extends BaseResponse {

    @SerializedName("data")
    private BugData mData;

    public BugData getData() {
        return mData;
    }

    public void setData(BugData data) {
        mData = data;
    }

}
