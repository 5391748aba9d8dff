/*
 * A value type for one row of an administrative hierarchy as returned by JSON, holding a code, ID
 * and name for each of levels 2 to 7, plus a separate levelID. The equals and hashCode methods
 * cover exactly the 18 level 2 to 7 fields and leave out levelID, so two rows that differ only in
 * levelID count as equal. This lets instances be used in sets or as map keys to remove duplicate
 * rows. Because both methods read mutable fields, changing a setter value on an object already
 * stored in a hash-based collection changes its hash code and makes the object hard to find there.
 */
package com.evrivia.imagine.ccecentral.data.network.model;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class StateData {


    /**
     * This field has a getter but no setter here, so only deserialization fills it, and equals and
     * hashCode ignore it.
     */
    @SerializedName("levelID")
    private String mLevelID;

    @SerializedName("level2Code")
    private String mLevel2Code;
    @SerializedName("level2ID")
    private String mLevel2ID;
    @SerializedName("level2Name")
    private String mLevel2Name;

    @SerializedName("level3Code")
    private String mLevel3Code;
    @SerializedName("level3ID")
    private String mLevel3ID;
    @SerializedName("level3Name")
    private String mLevel3Name;

    @SerializedName("level4Code")
    private String mLevel4Code;
    @SerializedName("level4ID")
    private String mLevel4ID;
    @SerializedName("level4Name")
    private String mLevel4Name;

    @SerializedName("level5Code")
    private String mLevel5Code;
    @SerializedName("level5ID")
    private String mLevel5ID;
    @SerializedName("level5Name")
    private String mLevel5Name;

    @SerializedName("level6Code")
    private String mLevel6Code;
    @SerializedName("level6ID")
    private String mLevel6ID;
    @SerializedName("level6Name")
    private String mLevel6Name;

    @SerializedName("level7Code")
    private String mLevel7Code;
    @SerializedName("level7ID")
    private String mLevel7ID;
    @SerializedName("level7Name")
    private String mLevel7Name;

    public String getLevelID() {
        return mLevelID;
    }


    public String getLevel2Code() {
        return mLevel2Code;
    }

    public void setLevel2Code(String mLevel2Code) {
        this.mLevel2Code = mLevel2Code;
    }

    public String getLevel2ID() {
        return mLevel2ID;
    }

    public void setLevel2ID(String mLevel2ID) {
        this.mLevel2ID = mLevel2ID;
    }

    public String getLevel2Name() {
        return mLevel2Name;
    }

    public void setLevel2Name(String mLevel2Name) {
        this.mLevel2Name = mLevel2Name;
    }

    public String getLevel3ID() {
        return mLevel3ID;
    }

    public void setLevel3ID(String mLevel3ID) {
        this.mLevel3ID = mLevel3ID;
    }

    public String getLevel3Name() {
        return mLevel3Name;
    }

    public void setLevel3Name(String mLevel3Name) {
        this.mLevel3Name = mLevel3Name;
    }

    public String getLevel4ID() {
        return mLevel4ID;
    }

    public void setLevel4ID(String mLevel4ID) {
        this.mLevel4ID = mLevel4ID;
    }

    public String getLevel4Name() {
        return mLevel4Name;
    }

    public void setLevel4Name(String mLevel4Name) {
        this.mLevel4Name = mLevel4Name;
    }

    public String getLevel5ID() {
        return mLevel5ID;
    }

    public void setLevel5ID(String mLevel5ID) {
        this.mLevel5ID = mLevel5ID;
    }

    public String getLevel5Name() {
        return mLevel5Name;
    }

    public void setLevel5Name(String mLevel5Name) {
        this.mLevel5Name = mLevel5Name;
    }

    public String getLevel6ID() {
        return mLevel6ID;
    }

    public void setLevel6ID(String mLevel6ID) {
        this.mLevel6ID = mLevel6ID;
    }

    public String getLevel6Name() {
        return mLevel6Name;
    }

    public void setLevel6Name(String mLevel6Name) {
        this.mLevel6Name = mLevel6Name;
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

    public String getLevel3Code() {
        return mLevel3Code;
    }

    public void setLevel3Code(String mLevel3Code) {
        this.mLevel3Code = mLevel3Code;
    }

    public String getLevel4Code() {
        return mLevel4Code;
    }

    public void setLevel4Code(String mLevel4Code) {
        this.mLevel4Code = mLevel4Code;
    }

    public String getLevel5Code() {
        return mLevel5Code;
    }

    public void setLevel5Code(String mLevel5Code) {
        this.mLevel5Code = mLevel5Code;
    }

    public String getLevel6Code() {
        return mLevel6Code;
    }

    public void setLevel6Code(String mLevel6Code) {
        this.mLevel6Code = mLevel6Code;
    }

    public String getLevel7Code() {
        return mLevel7Code;
    }

    public void setLevel7Code(String mLevel7Code) {
        this.mLevel7Code = mLevel7Code;
    }

    public void setLevel7Name(String level7Name) {
        this.mLevel7Name = level7Name;
    }



    /**
     * Field-by-field equality that treats two nulls as equal and null against non-null as
     * different, checking in level order from 2 to 7 and returning false at the first mismatch.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass() rather than using instanceof means an instance of a subclass never
        // equals a plain StateData, which keeps the relation symmetric.
        if (o == null || getClass() != o.getClass()) return false;

        StateData stateData = (StateData) o;

        // Each check has the same shape: if this side is non-null, it compares with String.equals;
        // otherwise it requires the other side to be null as well.
        if (mLevel2Code != null ? !mLevel2Code.equals(stateData.mLevel2Code) : stateData.mLevel2Code != null)
            return false;
        if (mLevel2ID != null ? !mLevel2ID.equals(stateData.mLevel2ID) : stateData.mLevel2ID != null)
            return false;
        if (mLevel2Name != null ? !mLevel2Name.equals(stateData.mLevel2Name) : stateData.mLevel2Name != null)
            return false;
        if (mLevel3Code != null ? !mLevel3Code.equals(stateData.mLevel3Code) : stateData.mLevel3Code != null)
            return false;
        if (mLevel3ID != null ? !mLevel3ID.equals(stateData.mLevel3ID) : stateData.mLevel3ID != null)
            return false;
        if (mLevel3Name != null ? !mLevel3Name.equals(stateData.mLevel3Name) : stateData.mLevel3Name != null)
            return false;
        if (mLevel4Code != null ? !mLevel4Code.equals(stateData.mLevel4Code) : stateData.mLevel4Code != null)
            return false;
        if (mLevel4ID != null ? !mLevel4ID.equals(stateData.mLevel4ID) : stateData.mLevel4ID != null)
            return false;
        if (mLevel4Name != null ? !mLevel4Name.equals(stateData.mLevel4Name) : stateData.mLevel4Name != null)
            return false;
        if (mLevel5Code != null ? !mLevel5Code.equals(stateData.mLevel5Code) : stateData.mLevel5Code != null)
            return false;
        if (mLevel5ID != null ? !mLevel5ID.equals(stateData.mLevel5ID) : stateData.mLevel5ID != null)
            return false;
        if (mLevel5Name != null ? !mLevel5Name.equals(stateData.mLevel5Name) : stateData.mLevel5Name != null)
            return false;
        if (mLevel6Code != null ? !mLevel6Code.equals(stateData.mLevel6Code) : stateData.mLevel6Code != null)
            return false;
        if (mLevel6ID != null ? !mLevel6ID.equals(stateData.mLevel6ID) : stateData.mLevel6ID != null)
            return false;
        if (mLevel6Name != null ? !mLevel6Name.equals(stateData.mLevel6Name) : stateData.mLevel6Name != null)
            return false;
        if (mLevel7Code != null ? !mLevel7Code.equals(stateData.mLevel7Code) : stateData.mLevel7Code != null)
            return false;
        if (mLevel7ID != null ? !mLevel7ID.equals(stateData.mLevel7ID) : stateData.mLevel7ID != null)
            return false;

        // The last field returns its comparison result directly instead of testing and falling
        // through to return true.
        return mLevel7Name != null ? mLevel7Name.equals(stateData.mLevel7Name) : stateData.mLevel7Name == null;

    }

    /**
     * The hash combines the same 18 fields that equals compares, in the same order, so objects
     * that are equal always produce the same hash code.
     */
    @Override
    public int hashCode() {
        // Each null field contributes 0, and each step multiplies the running total by 31 before
        // adding, with int overflow simply wrapping around. For example, if only mLevel7Code is
        // "A" (hash 65), the total becomes 65 at that step, 31 × 65 = 2015 after mLevel7ID and 31
        // × 2015 = 62465 after mLevel7Name. An object with every field null hashes to 0.
        int result = mLevel2Code != null ? mLevel2Code.hashCode() : 0;
        result = 31 * result + (mLevel2ID != null ? mLevel2ID.hashCode() : 0);
        result = 31 * result + (mLevel2Name != null ? mLevel2Name.hashCode() : 0);
        result = 31 * result + (mLevel3Code != null ? mLevel3Code.hashCode() : 0);
        result = 31 * result + (mLevel3ID != null ? mLevel3ID.hashCode() : 0);
        result = 31 * result + (mLevel3Name != null ? mLevel3Name.hashCode() : 0);
        result = 31 * result + (mLevel4Code != null ? mLevel4Code.hashCode() : 0);
        result = 31 * result + (mLevel4ID != null ? mLevel4ID.hashCode() : 0);
        result = 31 * result + (mLevel4Name != null ? mLevel4Name.hashCode() : 0);
        result = 31 * result + (mLevel5Code != null ? mLevel5Code.hashCode() : 0);
        result = 31 * result + (mLevel5ID != null ? mLevel5ID.hashCode() : 0);
        result = 31 * result + (mLevel5Name != null ? mLevel5Name.hashCode() : 0);
        result = 31 * result + (mLevel6Code != null ? mLevel6Code.hashCode() : 0);
        result = 31 * result + (mLevel6ID != null ? mLevel6ID.hashCode() : 0);
        result = 31 * result + (mLevel6Name != null ? mLevel6Name.hashCode() : 0);
        result = 31 * result + (mLevel7Code != null ? mLevel7Code.hashCode() : 0);
        result = 31 * result + (mLevel7ID != null ? mLevel7ID.hashCode() : 0);
        result = 31 * result + (mLevel7Name != null ? mLevel7Name.hashCode() : 0);
        return result;
    }
}
