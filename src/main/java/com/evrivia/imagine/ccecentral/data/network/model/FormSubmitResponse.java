/*
 * Holds the "data" object of a submit reply as SubmitData, plus a locally assigned id, on top of
 * BaseResponse.
 */
package com.evrivia.imagine.ccecentral.data.network.model;

import com.google.gson.annotations.SerializedName;

public class FormSubmitResponse extends BaseResponse {

    @SerializedName("data")
    private SubmitData mData;
    /**
     * Being transient, Gson neither reads nor writes this; it stays 0 after parsing until setId is
     * called.
     */
    private transient long id;

    public SubmitData getData() {
        return mData;
    }

    public void setData(SubmitData data) {
        mData = data;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }
}
