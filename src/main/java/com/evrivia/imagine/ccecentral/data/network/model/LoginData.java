/*
 * Gson model for the data of a login reply: user data, a list of roles, a token string, and the
 * stateConfig object read into ConfigData.
 */
package com.evrivia.imagine.ccecentral.data.network.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LoginData {

    @SerializedName("userData")
    private UserData mUserData;

    @SerializedName("roles")
    private List<Role> mRoles;

    @SerializedName("token")
    private String mToken;

    /**
     * This class has no setter for configData, so only deserialization from the stateConfig key
     * gives it a value.
     */
    @SerializedName("stateConfig")
    private ConfigData configData;

    public List<Role> getRoles() {
        return mRoles;
    }

    public void setRoles(List<Role> mRoles) {
        this.mRoles = mRoles;
    }

    public String getToken() {
        return mToken;
    }

    public void setToken(String mToken) {
        this.mToken = mToken;
    }

    public UserData getUserData() {
        return mUserData;
    }

    public void setUserData(UserData mUserData) {
        this.mUserData = mUserData;
    }

    public ConfigData getConfigData(){
        return configData;
    }
}
