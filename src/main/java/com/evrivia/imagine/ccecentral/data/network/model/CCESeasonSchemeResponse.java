/*
 * Season and scheme reply whose "data" array becomes SeasonSchemeData entries. Two extra transient
 * fields carry related objects next to the parsed list.
 */
package com.evrivia.imagine.ccecentral.data.network.model;

import com.evrivia.imagine.ccecentral.data.database.model.SssyId;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CCESeasonSchemeResponse extends BaseResponse {

    @SerializedName("data")
    private List<SeasonSchemeData> SeasonSchemeDatas;
    /**
     * Transient fields are skipped by Gson in both directions. They hold values only after the
     * setters are called, and are never sent or read as JSON.
     */
    private transient LoginResponse loginResponse;
    private transient List<SssyId> sssyIds;

    public List<SssyId> getSssyIds() {
        return sssyIds;
    }

    public void setSssyIds(List<SssyId> sssyIds) {
        this.sssyIds = sssyIds;
    }

    public LoginResponse getLoginResponse() {
        return loginResponse;
    }

    public void setLoginResponse(LoginResponse loginResponse) {
        this.loginResponse = loginResponse;
    }


    public List<SeasonSchemeData> getSeasonSchemeDatas() {
        return SeasonSchemeDatas;
    }

    public void setSeasonSchemeDatas(List<SeasonSchemeData> seasonSchemeDatas) {
        SeasonSchemeDatas = seasonSchemeDatas;
    }
}
