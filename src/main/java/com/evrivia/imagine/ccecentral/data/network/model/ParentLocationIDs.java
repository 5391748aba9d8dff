/*
 * Holds up to three location IDs for levels 3, 4 and 5, and toString turns the non-null ones into
 * a JSON-style object keyed by the level number.
 */
package com.evrivia.imagine.ccecentral.data.network.model;

public class ParentLocationIDs {
    private String level3ID,level4ID,level5ID;

    public String getLevel3ID() {
        return level3ID;
    }

    public void setLevel3ID(String level3ID) {
        this.level3ID = level3ID;
    }

    public String getLevel4ID() {
        return level4ID;
    }

    public void setLevel4ID(String level4ID) {
        this.level4ID = level4ID;
    }

    public String getLevel5ID() {
        return level5ID;
    }

    public void setLevel5ID(String level5ID) {
        this.level5ID = level5ID;
    }

    @Override
    public String toString() {
        // Each null ID is skipped. For example, level3 "a", level4 null and level5 "c" give
        // {"3":"a","5":"c"}, and all three null give {}.
        String mTemp = "{";
        if(level3ID != null)
            mTemp += "\"3\":\""+ level3ID +"\"";
        // Keys 4 and 5 carry a leading comma only when an earlier key has been written.
        if(level4ID != null)
            mTemp += (mTemp.length() > 1 ? "," : "") + "\"4\":\""+ level4ID +"\"";
        if(level5ID != null)
            mTemp += (mTemp.length() > 1 ? "," : "") + "\"5\":\""+ level5ID +"\"";

        mTemp+="}";
        return mTemp;
    }
}
