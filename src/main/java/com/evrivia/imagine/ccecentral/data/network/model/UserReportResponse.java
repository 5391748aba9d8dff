/*
 * Wraps a report reply: Gson fills BaseResponse's fields plus a data object that holds the parsed
 * report rows and a stream string.
 */
package com.evrivia.imagine.ccecentral.data.network.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserReportResponse extends BaseResponse {

    @SerializedName("data")
    private Data mData;

    /**
     * Static, so Gson can create it without an enclosing UserReportResponse. getData, getRawData
     * and getStreamData each return null when their key is absent.
     */
    public static class Data {
        @SerializedName("rawData")
        private List<UserReportData> mRawData;
        @SerializedName("streamData")
        private String mStreamData;

        public List<UserReportData> getRawData() {
            return mRawData;
        }

        public void setRawData(List<UserReportData> rawData) {
            mRawData = rawData;
        }


        public String getStreamData() {
            return mStreamData;
        }

        public void setStreamData(String streamData) {
            mStreamData = streamData;
        }

    }

    public Data getData() {
        return mData;
    }

    public void setData(Data data) {
        mData = data;
    }

}
