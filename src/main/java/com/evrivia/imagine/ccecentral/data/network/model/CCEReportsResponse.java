/*
 * Reports reply whose "data" is a JSON array of CCEReports. There is no setter, so the list comes
 * from parsing alone.
 */
package com.evrivia.imagine.ccecentral.data.network.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CCEReportsResponse extends BaseResponse {

    @SerializedName("data")
    private List<CCEReports> mCCEReports;

    public List<CCEReports> getCCEReports() {
        return mCCEReports;
    }
}
