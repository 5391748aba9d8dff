/*
 * Gson model for one picking stage: a surverNumber string, a picking date and a dry weight picking
 * date as strings, green weight, dry weight and moisture percent as floats, and an int stage. Each
 * accessor reads or writes only its own field.
 */
package com.evrivia.imagine.ccecentral.data.network.model;

import com.google.gson.annotations.SerializedName;

public class MultiPickingStage {

    @SerializedName("surverNumber")
    private String mSurverNumber;

    @SerializedName("pickingDate")
    private String mPickingDate;

    /**
     * Float fields default to 0 when their keys are absent, so a missing weight reads as 0.0, not
     * null.
     */
    @SerializedName("greenWeight")
    private float mGreenWeight;

    @SerializedName("stage")
    private int mStage;

    /**
     * Dates are kept as raw strings; no format is parsed or checked here.
     */
    @SerializedName("dryWeightPickingDate")
    private String mDryWeightPickingDate;

    /**
     * Nothing here links dryWeight to greenWeight and moisturePercent; each setter changes only
     * its own field, so all three are sent exactly as set.
     */
    @SerializedName("moisturePercent")
    private float mMoisturePercent;

    @SerializedName("dryWeight")
    private float mDryWeight;

    public float getDryWeight() {
        return mDryWeight;
    }

    public void setDryWeight(float mDryWeight) {
        this.mDryWeight = mDryWeight;
    }

    public String getDryWeightPickingDate() {
        return mDryWeightPickingDate;
    }

    public void setDryWeightPickingDate(String mDryWeightPickingDate) {
        this.mDryWeightPickingDate = mDryWeightPickingDate;
    }

    public float getGreenWeight() {
        return mGreenWeight;
    }

    public void setGreenWeight(float mGreenWeight) {
        this.mGreenWeight = mGreenWeight;
    }

    public float getMoisturePercent() {
        return mMoisturePercent;
    }

    public void setMoisturePercent(float mMoisturePercent) {
        this.mMoisturePercent = mMoisturePercent;
    }

    public String getPickingDate() {
        return mPickingDate;
    }

    public void setPickingDate(String mPickingDate) {
        this.mPickingDate = mPickingDate;
    }

    public int getStage() {
        return mStage;
    }

    public void setStage(int mStage) {
        this.mStage = mStage;
    }

    public String getSurverNumber() {
        return mSurverNumber;
    }

    public void setSurverNumber(String mSurverNumber) {
        this.mSurverNumber = mSurverNumber;
    }
}
