/*
 * Gson model that reads a single "error" string from a response.
 */
package com.evrivia.imagine.ccecentral.data.network.model;

import com.google.gson.annotations.SerializedName;

public class Error {

    public String getError() {
        return mError;
    }

    @SerializedName("error")
    private String mError;
}
