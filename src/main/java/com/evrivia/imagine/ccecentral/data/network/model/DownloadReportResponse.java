/*
 * Response body for a report download, whose "data" object carries a stream string and a file name
 * in the nested Data class.
 */
package com.evrivia.imagine.ccecentral.data.network.model;

import com.google.gson.annotations.SerializedName;

public class DownloadReportResponse extends BaseResponse {

    @SerializedName("data")
    private Data mData;

    public Data getData() {
        return mData;
    }

    public void setData(Data data) {
        this.mData = data;
    }

    /**
     * Declared static so Gson can create it without an enclosing DownloadReportResponse instance;
     * stream and fileName keep their JSON values as plain strings.
     */
    public static class Data {

        @SerializedName("stream")
        private String mStream;

        @SerializedName("fileName")
        private String mFileName;

        public String getFileName() {
            return mFileName;
        }

        public void setFileName(String fileName) {
            this.mFileName = fileName;
        }

        public String getStream() {
            return mStream;
        }

        public void setStream(String stream) {
            this.mStream = stream;
        }
    }
}
