/*
 * Wraps the JSON hierarchy array as a list of Location entries; the accessors are named after the
 * JSON key, not the field.
 */
package com.evrivia.imagine.ccecentral.data.network.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LocationData {
    @SerializedName("hierarchy")
    private List<Location> mLocation;

    public List<Location> getHierarchy() {
        return mLocation;
    }

    public void setHierarchy(List<Location> mLocation) {
        this.mLocation = mLocation;
    }
}
