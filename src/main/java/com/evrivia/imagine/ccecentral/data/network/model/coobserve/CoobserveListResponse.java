/*
 * Gson parses the reply into Data, which carries the experiments of this page and the server
 * timestamp. The timestamp is the value the caller keeps for its next incremental request.
 */
package com.evrivia.imagine.ccecentral.data.network.model.coobserve;

import com.evrivia.imagine.ccecentral.data.network.model.BaseResponse;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of co-observations and the sync timestamp for the next incremental call.
 */
public class CoobserveListResponse extends BaseResponse {

    @SerializedName("data")
    private Data mData;

    public Data getData() {
        return mData;
    }

    public static class Data {

        /**
         * Boxed Long, so a reply without "timeStamp" gives null rather than 0; check before
         * unboxing.
         */
        @SerializedName("timeStamp")
        private Long timeStamp;

        /**
         * Null, not empty, when the reply has no "experiments" key.
         */
        @SerializedName("experiments")
        private List<CoobservedExperiment> experiments;

        public Long getTimeStamp() {
            return timeStamp;
        }

        public List<CoobservedExperiment> getExperiments() {
            return experiments;
        }
    }
}
