/*
 * Gson model that pairs one crop's ID and name with a list of Iu entries, with a setter for every
 * field so it can also be built by hand.
 */
package com.evrivia.imagine.ccecentral.data.network.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CropIu {
    @SerializedName("cropID")
    private String mCropID;

    @SerializedName("cropName")
    private String mCropName;

    /**
     * The JSON key is "iuName", but it holds an array of Iu objects, read and written through
     * getIuName and setIuName.
     */
    @SerializedName("iuName")
    private List<Iu> mIu;

    public String getCropID() {
        return mCropID;
    }

    public void setCropID(String cropID) {
        this.mCropID = cropID;
    }

    public String getCropName() {
        return mCropName;
    }

    public void setCropName(String cropName) {
        this.mCropName = cropName;
    }

    public List<Iu> getIuName() {
        return mIu;
    }

    public void setIuName(List<Iu> iuName) {
        this.mIu = iuName;
    }
}
