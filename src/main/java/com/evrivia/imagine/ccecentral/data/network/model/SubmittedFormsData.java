/*
 * Carries the payload of a submitted-forms reply: the list of SubmittedForm records plus two
 * scalar values that Gson fills from the same JSON object.
 */
package com.evrivia.imagine.ccecentral.data.network.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SubmittedFormsData {
    /**
     * Null, not empty, when the reply has no cceData key.
     */
    @SerializedName("cceData")
    private List<SubmittedForm> mCceData;
    /**
     * A primitive int, so a reply without nextIndex reads as 0; the boxed timeStamp below stays
     * null when missing.
     */
    @SerializedName("nextIndex")
    private int mNextIndex;
    @SerializedName("timeStamp")
    private Long mTimeStamp;

    public List<SubmittedForm> getCceData() {
        return mCceData;
    }

    public void setCceData(List<SubmittedForm> mCceData) {
        this.mCceData = mCceData;
    }

    public int getNextIndex() {
        return mNextIndex;
    }

    public void setNextIndex(int mNextIndex) {
        this.mNextIndex = mNextIndex;
    }

    public Long getTimeStamp() {
        return mTimeStamp;
    }

    public void setTimeStamp(Long mTimeStamp) {
        this.mTimeStamp = mTimeStamp;
    }
}
