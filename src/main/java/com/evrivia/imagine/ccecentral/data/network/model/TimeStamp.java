/*
 * Holds a single value read from the currentTimeStamp key; because it is a boxed Long, it stays
 * null if the key is missing.
 */
package com.evrivia.imagine.ccecentral.data.network.model;

import com.google.gson.annotations.SerializedName;

public class TimeStamp {
    @SerializedName("currentTimeStamp")
    private Long mCurrentTimeStamp;

    public Long getCurrentTimeStamp() {
        return mCurrentTimeStamp;
    }

    public void setCurrentTimeStamp(Long mCurrentTimeStamp) {
        this.mCurrentTimeStamp = mCurrentTimeStamp;
    }
}
