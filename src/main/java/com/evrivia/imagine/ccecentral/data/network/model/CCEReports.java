/*
 * Count totals from the reports endpoint. All fields are primitive longs, so any key missing from
 * the JSON reads as 0, never null.
 */
package com.evrivia.imagine.ccecentral.data.network.model;

import com.google.gson.annotations.SerializedName;

public class CCEReports {

    @SerializedName("approvedCce")
    private long mApproved;
    @SerializedName("pendingCce")
    private long mPending;
    /**
     * The JSON key "part1Completed" is exposed through getStage1 and setStage1.
     */
    @SerializedName("part1Completed")
    private long mStage1;
    @SerializedName("objectedCce")
    private long objected;
    @SerializedName("rejectedCce")
    private long rejected;

    public long getApproved() {
        return mApproved;
    }

    public void setApproved(long approved) {
        mApproved = approved;
    }

    public long getPending() {
        return mPending;
    }

    public void setPending(long pending) {
        mPending = pending;
    }

    public long getStage1() {
        return mStage1;
    }

    public void setStage1(long stage1) {
        mStage1 = stage1;
    }

    public long getObjected() {
        return objected;
    }

    public void setObjected(long objected) {
        this.objected = objected;
    }

    public long getRejected() {
        return rejected;
    }

    public void setRejected(long rejected) {
        this.rejected = rejected;
    }
}
