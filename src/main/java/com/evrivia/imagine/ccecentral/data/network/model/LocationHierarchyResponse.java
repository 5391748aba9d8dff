/*
 * Envelope that adds one LocationHierarchyData, under the JSON key data, to BaseResponse, and
 * declares itself Serializable.
 */
package com.evrivia.imagine.ccecentral.data.network.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LocationHierarchyResponse extends BaseResponse implements Serializable {

    @SerializedName("data")
    private LocationHierarchyData data;

    public LocationHierarchyData getData() {
        return data;
    }

    public void setData(LocationHierarchyData data) {
        this.data = data;
    }

}
