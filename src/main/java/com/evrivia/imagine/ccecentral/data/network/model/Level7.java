/*
 * Gson model for a leaf entry under Level6: three strings bound to the keys level7ID, level7Name
 * and level7, with plain accessors and no derived state.
 */
package com.evrivia.imagine.ccecentral.data.network.model;

import com.google.gson.annotations.SerializedName;

public class Level7 {
    @SerializedName("level7ID")
    private String level7ID;

    @SerializedName("level7Name")
    private String level7Name;

    @SerializedName("level7")
    private String level7;

    public String getLevel7ID() {
        return level7ID;
    }

    public void setLevel7ID(String level7ID) {
        this.level7ID = level7ID;
    }

    public String getLevel7Name() {
        return level7Name;
    }

    public void setLevel7Name(String level7Name) {
        this.level7Name = level7Name;
    }

    public String getLevel7() {
        return level7;
    }

    public void setLevel7(String level7) {
        this.level7 = level7;
    }

    @Override
    public String toString() {
        // Uses a "ClassPojo [...]" format, so a printed Level6 shows its children in this bracket
        // style inside its own braces.
        return "ClassPojo [level7ID = " + level7ID + ", level7Name = " + level7Name + ", level7 = " + level7 + "]";
    }
}
