/*
 * Holds one level-5 entry from JSON: an id, a name and a further level5 string, plus nested lists
 * of Level6 and Level7 under the keys level6 and level7. The nested lists are declared as
 * ArrayList rather than List, so setLevel6 and setLevel7 accept only ArrayList instances, and Gson
 * builds an ArrayList for them on its own.
 */
package com.evrivia.imagine.ccecentral.data.network.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Level5 {

    @SerializedName("level5ID")
    private String level5ID;

    @SerializedName("level5Name")
    private String level5Name;

    /**
     * A separate string from level5ID and level5Name; the three are read and set independently,
     * with no consistency kept between them.
     */
    @SerializedName("level5")
    private String level5;

    @SerializedName("level6")
    private ArrayList<Level6> level6;

    @SerializedName("level7")
    private ArrayList<Level7> level7;

    public String getLevel5ID() {
        return level5ID;
    }

    public void setLevel5ID(String level5ID) {
        this.level5ID = level5ID;
    }

    public String getLevel5Name() {
        return level5Name;
    }

    public void setLevel5Name(String level5Name) {
        this.level5Name = level5Name;
    }

    public String getLevel5() {
        return level5;
    }

    public void setLevel5(String level5) {
        this.level5 = level5;
    }

    public ArrayList<Level6> getLevel6() {
        return level6;
    }

    public void setLevel6(ArrayList<Level6> level6) {
        this.level6 = level6;
    }

    public ArrayList<Level7> getLevel7() {
        return level7;
    }

    public void setLevel7(ArrayList<Level7> level7) {
        this.level7 = level7;
    }
}
