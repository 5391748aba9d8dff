/*
 * Response body carrying a "data" list of Crop objects, plus a LoginResponse that code attaches
 * after parsing rather than reading from JSON.
 */
package com.evrivia.imagine.ccecentral.data.network.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CropsResponse extends BaseResponse {

    @SerializedName("data")
    private List<Crop> mData;

    /**
     * transient makes Gson skip this field when reading and writing JSON, so it stays null until
     * setLoginResponse is called.
     */
    transient private LoginResponse loginResponse;

    public CropsResponse(List<Crop> data) {
        this.mData = data;
    }

    public LoginResponse getLoginResponse() {
        return loginResponse;
    }

    public void setLoginResponse(LoginResponse loginResponse) {
        this.loginResponse = loginResponse;
    }

    public List<Crop> getData() {
        return mData;
    }

    public void setData(List<Crop> data) {
        this.mData = data;
    }
}
