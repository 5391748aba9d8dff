/*
 * Holds a second, separate part of the form: crop variety, cultivation system, seed details, a
 * stage2ID and step metadata. It reuses NewForm2Request's keys for the shared fields, and every
 * field is a reference type. With a default Gson instance, any field left unset is dropped from
 * the JSON.
 */
package com.evrivia.imagine.ccecentral.data.network.model;

import com.google.gson.annotations.SerializedName;

public class NewForm2Stage2Request {
    /**
     * These four keys match the ones in NewForm2Request, so their values fill the same properties.
     */
    @SerializedName("cropVariety")
    private String mCropVariety;

    @SerializedName("cultivationSystem")
    private String mCultivationSystem;

    @SerializedName("seedName")
    private String mSeedName;

    @SerializedName("seedVarietySource")
    private String mSeedVarietySource;

    /**
     * The keys keep the Step1 names used by NewForm2Stage1Request, even in this class.
     */
    @SerializedName("imeiNumberStep1")
    private String mImeiNumberStep1;

    @SerializedName("errorStep1")
    private String mErrorStep1;

    @SerializedName("dateOfSubmittingStep1")
    private Long mDateOfSubmittingStep1;

    /**
     * The stage identifier here is stage2ID, where NewForm2Stage1Request uses stage1ID.
     */
    @SerializedName("stage2ID")
    private String mStage2ID;

    @SerializedName("cordinates")
    private String cordinates;

    public String getCropVariety() {
        return mCropVariety;
    }

    public void setCropVariety(String mCropVariety) {
        this.mCropVariety = mCropVariety;
    }

    public String getCultivationSystem() {
        return mCultivationSystem;
    }

    public void setCultivationSystem(String mCultivationSystem) {
        this.mCultivationSystem = mCultivationSystem;
    }

    public String getSeedName() {
        return mSeedName;
    }

    public void setSeedName(String mSeedName) {
        this.mSeedName = mSeedName;
    }

    public String getSeedVarietySource() {
        return mSeedVarietySource;
    }

    public void setSeedVarietySource(String mSeedVarietySource) {
        this.mSeedVarietySource = mSeedVarietySource;
    }

    public String getImeiNumberStep1() {
        return mImeiNumberStep1;
    }

    public void setImeiNumberStep1(String mImeiNumberStep1) {
        this.mImeiNumberStep1 = mImeiNumberStep1;
    }

    public String getErrorStep1() {
        return mErrorStep1;
    }

    public void setErrorStep1(String mErrorStep1) {
        this.mErrorStep1 = mErrorStep1;
    }

    public Long getDateOfSubmittingStep1() {
        return mDateOfSubmittingStep1;
    }

    public void setDateOfSubmittingStep1(Long mDateOfSubmittingStep1) {
        this.mDateOfSubmittingStep1 = mDateOfSubmittingStep1;
    }

    public String getStage2ID() {
        return mStage2ID;
    }

    public void setStage2ID(String mStage2ID) {
        this.mStage2ID = mStage2ID;
    }

    public String getCordinates() {
        return cordinates;
    }

    public void setCordinates(String cordinates) {
        this.cordinates = cordinates;
    }
}
