/*
 * Envelope that adds a LocationData under the JSON key data to BaseResponse; getData returns null
 * when that key is absent.
 */
package com.evrivia.imagine.ccecentral.data.network.model;

import com.google.gson.annotations.SerializedName;

public class LocationResponse extends BaseResponse{

    @SerializedName("data")
    private LocationData mLocationData;

    public LocationData getData() {
        return mLocationData;
    }

    public void setData(LocationData mLocationData) {
        this.mLocationData = mLocationData;
    }
}
