/*
 * Holds one row of a per-user count report, parsed by Gson from JSON, with plain getters and
 * setters. The counts are primitive longs, so any count the JSON leaves out reads as 0 rather than
 * null. Several fields have names unlike their JSON keys, so the SerializedName string is what has
 * to match the server.
 */
package com.evrivia.imagine.ccecentral.data.network.model;

import com.google.gson.annotations.SerializedName;

public class UserReportData {
    /**
     * Sort keys kept as strings. The constant names do not all echo their values; for instance,
     * SORT_PENDING holds part_2_completed.
     */
    public static final String SORT_PENDING = "part_2_completed";
    public static final String SORT_APPROVED = "approved_cce";
    public static final String SORT_PART_1_COMPLETED = "part_1_completed";
    public static final String SORT_OBJECTED = "objected_cce";

    @SerializedName("approvedCce")
    private long mApproved;
    @SerializedName("userID")
    private String mCceUserID;
    @SerializedName("userName")
    private String mCceUserName;
    /**
     * mDistrictName is filled from level3Name, and mStage1 from part1Completed, so a search for
     * the JSON key finds these fields only through their annotations.
     */
    @SerializedName("level3Name")
    private String mDistrictName;
    @SerializedName("pendingCce")
    private long mPending;
    @SerializedName("part1Completed")
    private long mStage1;
    @SerializedName("userLevel")
    private String mUserLevel;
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

    public String getCceUserID() {
        return mCceUserID;
    }

    public void setCceUserID(String cceUserID) {
        mCceUserID = cceUserID;
    }

    public String getCceUserName() {
        return mCceUserName;
    }

    public void setCceUserName(String cceUserName) {
        mCceUserName = cceUserName;
    }

    public String getDistrictName() {
        return mDistrictName;
    }

    public void setDistrictName(String districtName) {
        mDistrictName = districtName;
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

    public String getUserLevel() {
        return mUserLevel;
    }

    public void setUserLevel(String userLevel) {
        mUserLevel = userLevel;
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
