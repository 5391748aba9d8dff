/*
 * Response envelope over BaseResponse whose data key is a JSON array, parsed by Gson into a list
 * of LocationHierarchyFieldData rows.
 */
package com.evrivia.imagine.ccecentral.data.network.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LocationHierarchyField extends BaseResponse {

    @SerializedName("data")
    private List<LocationHierarchyFieldData> mData;

    public List<LocationHierarchyFieldData> getData() {
        return mData;
    }

    public void setData(List<LocationHierarchyFieldData> mData) {
        this.mData = mData;
    }
}
