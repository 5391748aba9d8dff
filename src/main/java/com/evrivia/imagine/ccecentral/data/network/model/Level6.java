/*
 * Gson model for one node at level six of a location tree. Its three string fields map to JSON
 * keys of the same name, and level7 holds its child entries as Level7 objects. A checked flag sits
 * alongside as client-only state that Gson does not read or write.
 */
package com.evrivia.imagine.ccecentral.data.network.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Level6 {

    @SerializedName("level6ID")
    private String level6ID;

    @SerializedName("level6Name")
    private String level6Name;

    @SerializedName("level6")
    private String level6;

    /**
     * Stays null when the JSON has no level7 key, so code that iterates getLevel7 has to check for
     * null first.
     */
    @SerializedName("level7")
    private ArrayList<Level7> level7;

    /**
     * Marked transient, so Gson skips it by default: a freshly parsed Level6 starts with false,
     * and setting the flag leaves the outgoing JSON unchanged.
     */
    private transient boolean checked;

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getLevel6ID() {
        return level6ID;
    }

    public void setLevel6ID(String level6ID) {
        this.level6ID = level6ID;
    }

    public String getLevel6Name() {
        return level6Name;
    }

    public void setLevel6Name(String level6Name) {
        this.level6Name = level6Name;
    }

    public String getLevel6() {
        return level6;
    }

    public void setLevel6(String level6) {
        this.level6 = level6;
    }

    public ArrayList<Level7> getLevel7() {
        return level7;
    }

    public void setLevel7(ArrayList<Level7> level7) {
        this.level7 = level7;
    }

    @Override
    public String toString() {
        // The level7 list prints through ArrayList.toString, which calls Level7.toString on each
        // child; checked is printed even though it is never serialized.
        return "Level6{" +
                "level6ID='" + level6ID + '\'' +
                ", level6Name='" + level6Name + '\'' +
                ", level6='" + level6 + '\'' +
                ", level7=" + level7 +
                ", checked=" + checked +
                '}';
    }
}
