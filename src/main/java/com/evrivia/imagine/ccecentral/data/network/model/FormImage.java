/*
 * Holds one media entry from JSON, the mediaLocation and mediaType strings mapped through the
 * annotated keys; the accessors store and return them unchanged, with no check that the location
 * or type is valid.
 */
package com.evrivia.imagine.ccecentral.data.network.model;

import com.google.gson.annotations.SerializedName;

public class FormImage {
    @SerializedName("mediaLocation")
    private String mMediaLocation;
    @SerializedName("mediaType")
    private String mMediaType;

    public String getMediaLocation() {
        return mMediaLocation;
    }

    public void setMediaLocation(String mediaLocation) {
        mMediaLocation = mediaLocation;
    }

    public String getMediaType() {
        return mMediaType;
    }

    public void setMediaType(String mediaType) {
        mMediaType = mediaType;
    }
}
