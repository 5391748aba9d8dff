/*
 * Carries one stage's picking measurements under JSON keys: a stage number, two dates as strings,
 * and green weight, dry weight and moisture percent as floats. Nothing here does arithmetic, so
 * mMoisturePercent is stored as given and is not derived from the two weights; a caller that needs
 * them to agree must compute it before calling setMoisturePercent.
 */
package com.evrivia.imagine.ccecentral.data.network.model;

import com.google.gson.annotations.SerializedName;

public class FormRequestStage {
    @SerializedName("stage")
    private int mStage;
    /**
     * Both dates are plain strings, so their format is whatever the caller puts in; nothing here
     * parses or compares them.
     */
    @SerializedName("dateOfPicking")
    private String mDateOfPicking;
    @SerializedName("dateOfPickingDryWeight")
    private String mDateOfPickingDryWeight;
    @SerializedName("greenWeight")
    private float mGreenWeight;
    @SerializedName("dryWeight")
    private float mDryWeight;
    @SerializedName("moisturePercent")
    private float mMoisturePercent;


    public String getDateOfPicking() {
        return mDateOfPicking;
    }

    public void setDateOfPicking(String dateOfPicking) {
        mDateOfPicking = dateOfPicking;
    }

    public String getDateOfPickingDryWeight() {
        return mDateOfPickingDryWeight;
    }

    public void setDateOfPickingDryWeight(String dateOfPickingDryWeight) {
        mDateOfPickingDryWeight = dateOfPickingDryWeight;
    }

    public float getDryWeight() {
        return mDryWeight;
    }

    public void setDryWeight(float dryWeight) {
        mDryWeight = dryWeight;
    }

    public float getGreenWeight() {
        return mGreenWeight;
    }

    public void setGreenWeight(float greenWeight) {
        mGreenWeight = greenWeight;
    }

    public float getMoisturePercent() {
        return mMoisturePercent;
    }

    public void setMoisturePercent(float moisturePercent) {
        mMoisturePercent = moisturePercent;
    }

    public int getStage() {
        return mStage;
    }

    public void setStage(int stage) {
        mStage = stage;
    }
}
