/*
 * A response wrapper that adds a data object to the fields inherited from BaseResponse, with Gson
 * building the nested SubmittedFormsData from the data key.
 */
package com.evrivia.imagine.ccecentral.data.network.model;

import com.google.gson.annotations.SerializedName;

public class SubmittedFormsResponse extends BaseResponse {
    @SerializedName("data")
    private SubmittedFormsData mSubmittedFormsData;

    /**
     * Null when the reply carries no data object.
     */
    public SubmittedFormsData getData() {
        return mSubmittedFormsData;
    }

    public void setData(SubmittedFormsData mSubmittedFormsData) {
        this.mSubmittedFormsData = mSubmittedFormsData;
    }
}
