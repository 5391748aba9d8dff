/*
 * Holds two strings parsed from the JSON keys iuLevel and name, with plain accessors that store
 * and return them unchanged.
 */
package com.evrivia.imagine.ccecentral.data.network.model;

import com.google.gson.annotations.SerializedName;

public class Iu {
    @SerializedName("iuLevel")
    private String mIuLevel;

    @SerializedName("name")
    private String mName;

    public String getIuLevel() {
        return mIuLevel;
    }

    public void setIuLevel(String iuLevel) {
        mIuLevel = iuLevel;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }
}
