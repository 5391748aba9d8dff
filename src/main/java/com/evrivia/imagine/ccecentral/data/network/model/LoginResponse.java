/*
 * Login reply envelope: the JSON data key fills a LoginData, while the coobserver flag, state name
 * and primary worker Role are transient, so Gson skips them and they hold only what the client
 * sets after parsing.
 */
package com.evrivia.imagine.ccecentral.data.network.model;

import com.google.gson.annotations.SerializedName;

public class LoginResponse extends BaseResponse {

    /**
     * Because these three fields are transient, they are dropped if the response is written back
     * to JSON, and read as false or null on a fresh parse.
     */
    private transient boolean isCoobserver;
    private transient String stateName;
    private transient Role primaryWorker;
    public Role getPrimaryWorker() {
        return primaryWorker;
    }

    public void setPrimaryWorker(Role primaryWorker) {
        this.primaryWorker = primaryWorker;
    }

    public String getStateName() {
        return stateName;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    @SerializedName("data")
    private LoginData mLoginData;

    public LoginData getData() {
        return mLoginData;
    }

    public boolean isCoobserver() {
        return isCoobserver;
    }

    public void setCoobserver(boolean coobserver) {
        isCoobserver = coobserver;
    }

    public void setLoginData(LoginData mLoginData) {
        this.mLoginData = mLoginData;
    }
}
