/*
 * Gson model of an error report that holds the error text together with a user ID, IMEI number,
 * stage number and device name, all kept as strings and all settable by hand.
 */
package com.evrivia.imagine.ccecentral.data.network.model;

import com.google.gson.annotations.SerializedName;

public class ErrorDetail {
    @SerializedName("error")
    private String mError;
    @SerializedName("userId")
    private String mUserId;
    @SerializedName("imeiNumber")
    private String mImeiNumber;
    /**
     * stageNo is a String, so a numeric stage value in the JSON is read as text and a non-numeric
     * one is kept as it is.
     */
    @SerializedName("stageNo")
    private String mStageNo;
    @SerializedName("deviceName")
    private String mDeviceName;

    public String getError() {
        return mError;
    }

    public void setError(String error) {
        this.mError = error;
    }

    public String getUserId() {
        return mUserId;
    }

    public void setUserId(String userId) {
        this.mUserId = userId;
    }

    public String getImeiNumber() {
        return mImeiNumber;
    }

    public void setImeiNumber(String imeiNumber) {
        this.mImeiNumber = imeiNumber;
    }

    public String getStageNo() {
        return mStageNo;
    }

    public void setStageNo(String stageNo) {
        this.mStageNo = stageNo;
    }

    public String getDeviceName() {
        return mDeviceName;
    }

    public void setDeviceName(String deviceName) {
        this.mDeviceName = deviceName;
    }
}
