package com.evrivia.imagine.ccecentral.data.network.model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to bugReport: the number the server gave the bug.
 */
public class BugSubmitResponse extends BaseResponse {

    @SerializedName("data")
    private Data mData;

    public Data getData() {
        return mData;
    }

    public static class Data {

        @SerializedName("bugNo")
        private Long bugNo;

        public Long getBugNo() {
            return bugNo;
        }
    }
}
