/*
 * Gson serialises the six @SerializedName fields as the body of the bug report. The two transient
 * fields are skipped by Gson and only carry local state alongside the request, so the code that
 * sends it can clean up after a successful reply.
 */
package com.evrivia.imagine.ccecentral.data.network.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * bugReport body. images and bugId are transient: the local photo paths to delete and the local
 * row to mark uploaded once the server accepts the report.
 */
public class BugReportPayload {

    @SerializedName("bugCategory")
    private String mBugCategory;

    @SerializedName("bugReason")
    private String mBugReason;

    @SerializedName("pageUrl")
    private String mPageUrl;

    /**
     * Written as a JSON array of strings under "bugMediaID"; its order is kept as in the list.
     */
    @SerializedName("bugMediaID")
    private List<String> mBugMediaID;

    @SerializedName("userAgent")
    private String mUserAgent;

    @SerializedName("ipAddress")
    private String mIpAddress;

    /**
     * Gson skips transient fields by default, so the photo paths stay on the device and never
     * enter the body.
     */
    private transient String[] images;

    /**
     * A boxed Long so that null can stand for no local row; it is also transient and not written
     * to JSON.
     */
    private transient Long bugId;

    public String getBugCategory() {
        return mBugCategory;
    }

    public void setBugCategory(String bugCategory) {
        mBugCategory = bugCategory;
    }

    public String getBugReason() {
        return mBugReason;
    }

    public void setBugReason(String bugReason) {
        mBugReason = bugReason;
    }

    public String getPageUrl() {
        return mPageUrl;
    }

    public void setPageUrl(String pageUrl) {
        mPageUrl = pageUrl;
    }

    public List<String> getBugMediaID() {
        return mBugMediaID;
    }

    public void setBugMediaID(List<String> bugMediaID) {
        mBugMediaID = bugMediaID;
    }

    public String getUserAgent() {
        return mUserAgent;
    }

    public void setUserAgent(String userAgent) {
        mUserAgent = userAgent;
    }

    public String getIpAddress() {
        return mIpAddress;
    }

    public void setIpAddress(String ipAddress) {
        mIpAddress = ipAddress;
    }

    public String[] getImages() {
        return images;
    }

    public void setImages(String[] images) {
        this.images = images;
    }

    public Long getBugId() {
        return bugId;
    }

    public void setBugId(Long bugId) {
        this.bugId = bugId;
    }
}
