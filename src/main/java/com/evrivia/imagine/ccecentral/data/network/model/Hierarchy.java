/*
 * Holds three lists of level entries parsed from the JSON keys level5, level6 and level7, each
 * null when its key is absent.
 */
package com.evrivia.imagine.ccecentral.data.network.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Hierarchy {

    @SerializedName("level5")
    private List<Level5> level5;

    @SerializedName("level6")
    private List<Level6> level6;

    @SerializedName("level7")
    private List<Level7> level7;

    public List<Level6> getLevel6() {
        return level6;
    }

    public List<Level7> getLevel7() {
        return level7;
    }

    /**
     * level7 is the only list with a setter, so it is the only one that can be replaced after
     * parsing.
     */
    public void setLevel7(List<Level7> level7) {
        this.level7 = level7;
    }

    public List<Level5> getLevel5() {
        return level5;
    }

    @Override
    public String toString() {
        return "Hierarchy{" +
                "level5=" + level5 +
                ", level6=" + level6 +
                ", level7=" + level7 +
                '}';
    }
}
