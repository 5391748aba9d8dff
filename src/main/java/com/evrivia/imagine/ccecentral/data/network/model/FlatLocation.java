/*
 * Gson model of a location flattened into fields for levels three to seven. Level 3 carries only
 * an ID, while levels four to seven each have three separate keys: a plain levelN value, a
 * levelNID and a levelNName. All values are strings and default to null when their key is absent.
 * Each has a matching getter and setter with no checks, so callers must handle missing levels
 * themselves.
 */
package com.evrivia.imagine.ccecentral.data.network.model;

import com.google.gson.annotations.SerializedName;

public class FlatLocation {

    /**
     * Only the ID of level 3 is kept; there is no level3 or level3Name field.
     */
    @SerializedName("level3ID")
    private String mLevel3ID;

    /**
     * The plain level4 key is a value separate from level4ID and level4Name; nothing here derives
     * one from the others.
     */
    @SerializedName("level4")
    private String mLevel4;

    @SerializedName("level4ID")
    private String mLevel4ID;

    @SerializedName("level4Name")
    private String mLevel4Name;

    @SerializedName("level5")
    private String mLevel5;

    @SerializedName("level5ID")
    private String mLevel5ID;

    @SerializedName("level5Name")
    private String mLevel5Name;

    @SerializedName("level6")
    private String mLevel6;

    @SerializedName("level6ID")
    private String mLevel6ID;

    @SerializedName("level6Name")
    private String mLevel6Name;

    @SerializedName("level7")
    private String mLevel7;

    @SerializedName("level7ID")
    private String mLevel7ID;

    @SerializedName("level7Name")
    private String mLevel7Name;

    /**
     * The accessors copy values directly, without trimming or validation.
     */
    public String getLevel3ID() {
        return mLevel3ID;
    }

    public void setLevel3ID(String level3ID) {
        this.mLevel3ID = level3ID;
    }

    public String getLevel4() {
        return mLevel4;
    }

    public void setLevel4(String level4) {
        this.mLevel4 = level4;
    }

    public String getLevel4ID() {
        return mLevel4ID;
    }

    public void setLevel4ID(String level4ID) {
        this.mLevel4ID = level4ID;
    }

    public String getLevel4Name() {
        return mLevel4Name;
    }

    public void setLevel4Name(String level4Name) {
        this.mLevel4Name = level4Name;
    }

    public String getLevel5() {
        return mLevel5;
    }

    public void setLevel5(String level5) {
        this.mLevel5 = level5;
    }

    public String getLevel5ID() {
        return mLevel5ID;
    }

    public void setLevel5ID(String level5ID) {
        this.mLevel5ID = level5ID;
    }

    public String getLevel5Name() {
        return mLevel5Name;
    }

    public void setLevel5Name(String level5Name) {
        this.mLevel5Name = level5Name;
    }

    public String getLevel6() {
        return mLevel6;
    }

    public void setLevel6(String level6) {
        this.mLevel6 = level6;
    }

    public String getLevel6ID() {
        return mLevel6ID;
    }

    public void setLevel6ID(String level6ID) {
        this.mLevel6ID = level6ID;
    }

    public String getLevel6Name() {
        return mLevel6Name;
    }

    public void setLevel6Name(String level6Name) {
        this.mLevel6Name = level6Name;
    }

    public String getLevel7() {
        return mLevel7;
    }

    public void setLevel7(String level7) {
        this.mLevel7 = level7;
    }

    public String getLevel7ID() {
        return mLevel7ID;
    }

    public void setLevel7ID(String level7ID) {
        this.mLevel7ID = level7ID;
    }

    public String getLevel7Name() {
        return mLevel7Name;
    }

    public void setLevel7Name(String level7Name) {
        this.mLevel7Name = level7Name;
    }
}
