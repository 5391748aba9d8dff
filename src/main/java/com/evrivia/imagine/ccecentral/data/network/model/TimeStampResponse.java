/*
 * Wraps TimeStamp under the data key on top of BaseResponse's fields; getData() returns null when
 * data is absent.
 */
package com.evrivia.imagine.ccecentral.data.network.model;

import com.google.gson.annotations.SerializedName;

public class TimeStampResponse extends BaseResponse {
    @SerializedName("data")
    private TimeStamp mData;

    public TimeStamp getData() {
        return mData;
    }

    public void setData(TimeStamp mData) {
        this.mData = mData;
    }
}
