package com.evrivia.imagine.ccecentral.data.network.model;

import com.google.gson.annotations.SerializedName;

/**
 * One location the user is mapped to: the level name ("level3" to "level6"), the location id and
 * its level 4 and 5 parents.
 */
public class UserTableMapping {

    @SerializedName("level")
    private String mLevel;
    @SerializedName("levelId")
    private String mLevelId;
    @SerializedName("level4Id")
    private String mLevel4Id;
    @SerializedName("level5Id")
    private String mLevel5Id;

    public String getLevel() {
        return mLevel;
    }

    public void setLevel(String level) {
        mLevel = level;
    }

    public String getLevelId() {
        return mLevelId;
    }

    public void setLevelId(String levelId) {
        mLevelId = levelId;
    }

    public String getLevel4Id() {
        return mLevel4Id;
    }

    public void setLevel4Id(String level4Id) {
        mLevel4Id = level4Id;
    }

    public String getLevel5Id() {
        return mLevel5Id;
    }

    public void setLevel5Id(String level5Id) {
        mLevel5Id = level5Id;
    }
}
