/*
 * Gson model that holds one string read from the JSON field streamData; the getter returns null
 * when that field is absent.
 */
package com.evrivia.imagine.ccecentral.data.network.model.images;

import com.google.gson.annotations.SerializedName;

public class ImageData {

    @SerializedName("streamData")
    private String mStreamData;

    public String getStreamData() {
        return mStreamData;
    }

    public void setStreamData(String streamData) {
        mStreamData = streamData;
    }
}
