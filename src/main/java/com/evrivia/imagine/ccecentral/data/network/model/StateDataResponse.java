/*
 * The data payload of a state query. It holds a levels array, a hierarchy object and two
 * pagination strings, nextIndex and offset, all kept as the server sent them. The hierarchy
 * field's Java name differs from its JSON key, so the accessors are named after the key instead.
 */
package com.evrivia.imagine.ccecentral.data.network.model;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class StateDataResponse {

    @SerializedName("nextIndex")
    private String nextIndex;
    @SerializedName("levels")
    private String[] levels;
    @SerializedName("hierarchy")
    private StateDataHierarchyResponse stateDataHierarchyResponses;
    @SerializedName("offset")
    private String offset;

    public String getNextIndex() {
        return nextIndex;
    }

    public void setNextIndex(String nextIndex) {
        this.nextIndex = nextIndex;
    }

    /**
     * Java arrays are returned and stored by reference, so a caller that edits the array changes
     * this object's contents.
     */
    public String[] getLevels() {
        return levels;
    }

    public void setLevels(String[] levels) {
        this.levels = levels;
    }

    public StateDataHierarchyResponse getHierarchy() {
        return stateDataHierarchyResponses;
    }

    public void setHierarchy(StateDataHierarchyResponse stateDataHierarchyResponses) {
        this.stateDataHierarchyResponses = stateDataHierarchyResponses;
    }

    public String getOffset() {
        return offset;
    }

    public void setOffset(String offset) {
        this.offset = offset;
    }
}
