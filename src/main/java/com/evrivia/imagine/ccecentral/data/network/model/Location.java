/*
 * Gson model for one entry of a hierarchy list, binding the JSON keys id and labels to m-prefixed
 * fields; LocationData holds a list of these.
 */
package com.evrivia.imagine.ccecentral.data.network.model;

import com.google.gson.annotations.SerializedName;

public class Location {

    @SerializedName("id")
    private String mId;

    @SerializedName("labels")
    private String mLabels;

    public String getId() {
        return mId;
    }

    public void setId(String mId) {
        this.mId = mId;
    }

    public String getLabels() {
        return mLabels;
    }

    public void setLabels(String mLabels) {
        this.mLabels = mLabels;
    }
}
