package com.evrivia.imagine.ccecentral.data.network.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The "hierarchy" of the states reply: the list of states under "level2".
 */
public class StateDataHierarchyResponse {

    @SerializedName("level2")
    private List<Level2> mLevel2;

    public List<Level2> getLevel2() {
        return mLevel2;
    }
}
