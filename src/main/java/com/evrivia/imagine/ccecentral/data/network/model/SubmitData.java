/*
 * A read-only reply holding a stageID and a message, both strings that are filled by
 * deserialization because the class has no setters.
 */
package com.evrivia.imagine.ccecentral.data.network.model;

import com.google.gson.annotations.SerializedName;

public class SubmitData {

    @SerializedName("stageID")
    private String stageID;

    @SerializedName("message")
    private String mMessage;

    public String getStageID() {
        return stageID;
    }

    public String getMessage() {
        return mMessage;
    }

}
