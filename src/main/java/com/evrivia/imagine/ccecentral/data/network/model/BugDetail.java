/*
 * Holds one bug record parsed from or written to JSON under the keys given in each annotation. The
 * accessors only store and return values, with no checks.
 */
package com.evrivia.imagine.ccecentral.data.network.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BugDetail {

    @SerializedName("bugCategory")
    private String mBugCategory;
    /**
     * Kept as the raw string from the server. No date parsing happens here.
     */
    @SerializedName("bugCreatedAt")
    private String mBugCreatedAt;
    /**
     * A bug can carry several media ids, so they are held as a list of strings.
     */
    @SerializedName("bugMediaID")
    private List<String> mBugMediaID;
    /**
     * Boxed Long, so a missing "bugNo" leaves null rather than 0. Callers must check for null
     * before unboxing.
     */
    @SerializedName("bugNo")
    private Long mBugNo;
    @SerializedName("bugReason")
    private String mBugReason;
    @SerializedName("bugStatus")
    private String mBugStatus;
    /**
     * Stored as a plain string. It is not checked or parsed as a URL.
     */
    @SerializedName("pageUrl")
    private String mPageUrl;

    public String getBugCategory() {
        return mBugCategory;
    }

    public void setBugCategory(String bugCategory) {
        mBugCategory = bugCategory;
    }

    public String getBugCreatedAt() {
        return mBugCreatedAt;
    }

    public void setBugCreatedAt(String bugCreatedAt) {
        mBugCreatedAt = bugCreatedAt;
    }

    public List<String> getBugMediaID() {
        return mBugMediaID;
    }

    public void setBugMediaID(List<String> bugMediaID) {
        mBugMediaID = bugMediaID;
    }

    public Long getBugNo() {
        return mBugNo;
    }

    public void setBugNo(Long bugNo) {
        mBugNo = bugNo;
    }

    public String getBugReason() {
        return mBugReason;
    }

    public void setBugReason(String bugReason) {
        mBugReason = bugReason;
    }

    public String getBugStatus() {
        return mBugStatus;
    }

    public void setBugStatus(String bugStatus) {
        mBugStatus = bugStatus;
    }

    public String getPageUrl() {
        return mPageUrl;
    }

    public void setPageUrl(String pageUrl) {
        mPageUrl = pageUrl;
    }

}
