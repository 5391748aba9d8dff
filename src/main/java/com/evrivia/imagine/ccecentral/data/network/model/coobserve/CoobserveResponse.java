package com.evrivia.imagine.ccecentral.data.network.model.coobserve;

import com.evrivia.imagine.ccecentral.data.network.model.BaseResponse;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to icExpDetails POST: the server id of the co-observation. id and completed are transient:
 * the local record the reply belongs to and whether it was sent as a final submission.
 */
public class CoobserveResponse extends BaseResponse {

    @SerializedName("data")
    private Data mData;

    private transient Long id;

    private transient boolean completed;

    public Data getData() {
        return mData;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public boolean isCompleted() {
        return completed;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }

    public static class Data {

        @SerializedName("id")
        private String id;

        public String getId() {
            return id;
        }
    }
}
