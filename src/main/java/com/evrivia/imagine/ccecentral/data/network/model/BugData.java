/*
 * One page of bug details from the server. nextOffset has no setter, so only Gson fills it, and it
 * reads 0 when the key is absent.
 */
package com.evrivia.imagine.ccecentral.data.network.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BugData {

    @SerializedName("nextOffset")
    private int nextOffset;
    @SerializedName("bugDetails")
    private List<BugDetail> mBugDetails;

    public int getNextOffset() {
        return nextOffset;
    }

    public List<BugDetail> getBugDetails() {
        return mBugDetails;
    }

    public void setBugDetails(List<BugDetail> bugDetails) {
        mBugDetails = bugDetails;
    }

}
