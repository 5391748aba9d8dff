/*
 * Read-only Gson model of a level 2 location: id, display name and code come from level2ID,
 * level2Name and level2Code, and there are no setters.
 */
package com.evrivia.imagine.ccecentral.data.network.model;

import com.google.gson.annotations.SerializedName;

/**
 * A state (level 2 location).
 */
public class Level2 {

    @SerializedName("level2ID")
    private String mLevel2ID;
    @SerializedName("level2Name")
    private String mLevel2Name;
    @SerializedName("level2Code")
    private String mLevel2Code;

    public String getLevel2ID() {
        return mLevel2ID;
    }

    public String getLevel2Name() {
        return mLevel2Name;
    }

    public String getLevel2Code() {
        return mLevel2Code;
    }
}
