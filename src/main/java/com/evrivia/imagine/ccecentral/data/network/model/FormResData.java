package com.evrivia.imagine.ccecentral.data.network.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Data of the stage 1 form list: the forms under "cceData", as in SubmittedFormsData, which the
 * same cceStage endpoint returns for stage 2, and the sync timestamp.
 */
public class FormResData {

    @SerializedName("cceData")
    private List<Form> mData;

    @SerializedName("timeStamp")
    private Long mTimeStamp;

    public List<Form> getData() {
        return mData;
    }

    public Long getTimeStamp() {
        return mTimeStamp;
    }
}
