/*
 * Ties a current season, a scheme and an sssyID string together as they arrive from JSON. The
 * static YearComparator orders a list of these records using only two characters of each sssyID.
 * Nothing else in the class touches the id, so any list sorted with that comparator depends on ids
 * having a fixed layout.
 */
package com.evrivia.imagine.ccecentral.data.network.model;

import com.google.gson.annotations.SerializedName;

import java.util.Comparator;

public class SeasonSchemeData {

    @SerializedName("currentSeason")
    private CurrentSeason CurrentSeason;
    @SerializedName("scheme")
    private Scheme Scheme;
    @SerializedName("sssyID")
    private String SssyID;

    /**
     * The comparator compares characters 6 and 7 of each sssyID as text; for example, "ABCDEF21xx"
     * against "ABCDEF19yy" compares "21" with "19" and returns a positive value, so the second
     * record sorts first. Ids that agree at those two positions compare equal. A null id throws a
     * NullPointerException, and an id shorter than 8 characters throws a
     * StringIndexOutOfBoundsException.
     */
    public static Comparator<SeasonSchemeData> YearComparator = new Comparator<SeasonSchemeData>() {
        @Override
        public int compare(SeasonSchemeData firstData, SeasonSchemeData secondData) {
            return firstData.getSssyID().substring(6, 8)
                    .compareTo(secondData.getSssyID().substring(6, 8));
        }
    };

    public CurrentSeason getCurrentSeason() {
        return CurrentSeason;
    }

    public void setCurrentSeason(CurrentSeason currentSeason) {
        CurrentSeason = currentSeason;
    }

    public Scheme getScheme() {
        return Scheme;
    }

    public void setScheme(Scheme scheme) {
        Scheme = scheme;
    }

    public String getSssyID() {
        return SssyID;
    }

    public void setSssyID(String sssyID) {
        SssyID = sssyID;
    }
}
