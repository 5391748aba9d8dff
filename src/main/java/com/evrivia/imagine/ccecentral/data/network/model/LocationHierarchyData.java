/*
 * Gson model for the data part of a LocationHierarchyResponse: one Hierarchy object, a levels
 * string array, and the fields nextIndex, offset, parentLevel and parentLevelID. Gson fills every
 * field from JSON, and the getters and setters pass values through with no checks or conversions.
 */
package com.evrivia.imagine.ccecentral.data.network.model;

import com.google.gson.annotations.SerializedName;

import java.util.Arrays;

public class LocationHierarchyData {

    /**
     * The int fields default to 0 when their keys are missing, so a parsed 0 cannot be told apart
     * from an absent value.
     */
    @SerializedName("nextIndex")
    private int nextIndex;

    @SerializedName("parentLevelID")
    private String parentLevelID;

    @SerializedName("parentLevel")
    private int parentLevel;

    /**
     * getLevels returns this array itself and setLevels stores the caller's array, so changing its
     * elements changes this object.
     */
    @SerializedName("levels")
    private String[] levels;

    @SerializedName("hierarchy")
    private Hierarchy hierarchy;

    @SerializedName("offset")
    private int offset;

    public int getNextIndex() {
        return nextIndex;
    }

    public void setNextIndex(int nextIndex) {
        this.nextIndex = nextIndex;
    }

    public String[] getLevels() {
        return levels;
    }

    public void setLevels(String[] levels) {
        this.levels = levels;
    }

    public Hierarchy getHierarchy() {
        return hierarchy;
    }

    public void setHierarchy(Hierarchy hierarchy) {
        this.hierarchy = hierarchy;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public String getParentLevelID() {
        return parentLevelID;
    }

    public void setParentLevelID(String parentLevelID) {
        this.parentLevelID = parentLevelID;
    }

    public int getParentLevel() {
        return parentLevel;
    }

    public void setParentLevel(int parentLevel) {
        this.parentLevel = parentLevel;
    }

    @Override
    public String toString() {
        // levels goes through Arrays.toString because an array's own toString prints only its type
        // and hash; nextIndex and offset are printed inside single quotes while parentLevel is
        // not.
        return "LocationHierarchyData{" +
                "nextIndex='" + nextIndex + '\'' +
                ", parentLevelID='" + parentLevelID + '\'' +
                ", parentLevel=" + parentLevel +
                ", levels=" + Arrays.toString(levels) +
                ", hierarchy=" + hierarchy +
                ", offset='" + offset + '\'' +
                '}';
    }
}
