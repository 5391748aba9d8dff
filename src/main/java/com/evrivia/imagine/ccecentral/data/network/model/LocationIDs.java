/*
 * Gson model holding one ID string per location level from three to six, each bound to a key named
 * level3ID through level6ID and stored in an m-prefixed field. It carries only IDs, with no names
 * and no level seven. Any key missing from the JSON leaves its field null.
 */
package com.evrivia.imagine.ccecentral.data.network.model;

import com.google.gson.annotations.SerializedName;

public class LocationIDs {

    @SerializedName("level3ID")
    private String mLevel3ID;

    @SerializedName("level4ID")
    private String mLevel4ID;

    @SerializedName("level5ID")
    private String mLevel5ID;

    @SerializedName("level6ID")
    private String mLevel6ID;

    public String getLevel3ID() {
        return mLevel3ID;
    }

    public void setLevel3ID(String mLevel3ID) {
        this.mLevel3ID = mLevel3ID;
    }

    public String getLevel4ID() {
        return mLevel4ID;
    }

    public void setLevel4ID(String mLevel4ID) {
        this.mLevel4ID = mLevel4ID;
    }

    public String getLevel5ID() {
        return mLevel5ID;
    }

    public void setLevel5ID(String mLevel5ID) {
        this.mLevel5ID = mLevel5ID;
    }

    public String getLevel6ID() {
        return mLevel6ID;
    }

    public void setLevel6ID(String mLevel6ID) {
        this.mLevel6ID = mLevel6ID;
    }
}
