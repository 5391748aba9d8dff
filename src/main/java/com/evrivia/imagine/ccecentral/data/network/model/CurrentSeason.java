/*
 * Gson model for a season code and name.
 */
package com.evrivia.imagine.ccecentral.data.network.model;

import com.google.gson.annotations.SerializedName;

public class CurrentSeason {
    @SerializedName("seasonCode")
    private String SeasonCode;

    @SerializedName("seasonName")
    private String SeasonName;

    public String getSeasonCode() {
        return SeasonCode;
    }

    public void setSeasonCode(String seasonCode) {
        this.SeasonCode = seasonCode;
    }

    public String getSeasonName() {
        return SeasonName;
    }

    public void setSeasonName(String seasonName) {
        this.SeasonName = seasonName;
    }
}
