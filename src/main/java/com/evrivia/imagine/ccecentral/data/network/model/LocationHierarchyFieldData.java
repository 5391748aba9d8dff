/*
 * Gson model for one row of the location hierarchy field list. It holds string codes for levels
 * three to seven, an sssy ID and name, a state code and a Long status. Four name fields for levels
 * three to six are transient, so Gson neither fills them from JSON nor writes them out. They stay
 * null until code sets them through their setters.
 */
package com.evrivia.imagine.ccecentral.data.network.model;

import com.google.gson.annotations.SerializedName;

public class LocationHierarchyFieldData {

    /**
     * The field names start with a capital letter while the JSON keys are lower case; the
     * SerializedName annotations, not the field names, decide the binding.
     */
    @SerializedName("level3")
    private String Level3;

    @SerializedName("level4")
    private String Level4;

    @SerializedName("level5")
    private String Level5;

    @SerializedName("level6")
    private String Level6;

    @SerializedName("level7")
    private String Level7;

    @SerializedName("sssyID")
    private String SssyID;

    @SerializedName("sssyName")
    private String SssyName;

    @SerializedName("stateCode")
    private String StateCode;

    /**
     * Boxed Long, so a missing or null status arrives as null rather than 0, and unboxing it
     * without a check throws NullPointerException.
     */
    @SerializedName("status")
    private Long Status;

    /**
     * There is no Level7Name, so only levels three to six carry a name field next to their code.
     */
    private transient String Level3Name;
    private transient String Level4Name;
    private transient String Level5Name;
    private transient String Level6Name;

    public String getLevel3() {
        return Level3;
    }

    public void setLevel3(String level3) {
        Level3 = level3;
    }

    public String getLevel4() {
        return Level4;
    }

    public void setLevel4(String level4) {
        Level4 = level4;
    }

    public String getLevel5() {
        return Level5;
    }

    public void setLevel5(String level5) {
        Level5 = level5;
    }

    public String getLevel6() {
        return Level6;
    }

    public void setLevel6(String level6) {
        Level6 = level6;
    }

    public String getLevel7() {
        return Level7;
    }

    public void setLevel7(String level7) {
        Level7 = level7;
    }

    public String getSssyID() {
        return SssyID;
    }

    public void setSssyID(String sssyID) {
        SssyID = sssyID;
    }

    public String getSssyName() {
        return SssyName;
    }

    public void setSssyName(String sssyName) {
        SssyName = sssyName;
    }

    public String getStateCode() {
        return StateCode;
    }

    public void setStateCode(String stateCode) {
        StateCode = stateCode;
    }

    public Long getStatus() {
        return Status;
    }

    public void setStatus(Long status) {
        Status = status;
    }

    public String getLevel3Name() {
        return Level3Name;
    }

    public void setLevel3Name(String level3Name) {
        Level3Name = level3Name;
    }

    public String getLevel4Name() {
        return Level4Name;
    }

    public void setLevel4Name(String level4Name) {
        Level4Name = level4Name;
    }

    public String getLevel5Name() {
        return Level5Name;
    }

    public void setLevel5Name(String level5Name) {
        Level5Name = level5Name;
    }

    public String getLevel6Name() {
        return Level6Name;
    }

    public void setLevel6Name(String level6Name) {
        Level6Name = level6Name;
    }
}
