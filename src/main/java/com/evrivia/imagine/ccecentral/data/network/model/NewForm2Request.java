/*
 * Holds the full second-stage form as a Gson-mapped bean, with JSON keys set by @SerializedName.
 * It covers plot area, dates, inputs used, yield, supervisor details and a list of Picking
 * entries, and callers fill it through setters before serialization. Primitive fields are always
 * written. The boxed Double, Long and Boolean fields, the Strings and the list stay null until
 * set, and a default Gson instance omits them then. mRandomNo is the one field with an initial
 * value, so it is never null unless a caller sets it to null.
 */
package com.evrivia.imagine.ccecentral.data.network.model;

import com.google.gson.annotations.SerializedName;

public class NewForm2Request {

    /**
     * Typed as String, so any JSON text placed here is sent as an escaped string value, not as a
     * nested object.
     */
    @SerializedName("cceAreaJson")
    private String mCceAreaJson;

    /**
     * Maps to "cceAreaUnit2", not "cceAreaUnit". This keeps it apart from the unit key used by
     * NewForm1Request.
     */
    @SerializedName("cceAreaUnit2")
    private String CceAreaUnit;

    /**
     * A nullable Double. It is left out of the JSON until set, unlike a primitive would be.
     */
    @SerializedName("cceArea")
    private Double mCceArea;

    @SerializedName("cceAreaShape")
    private String mCceAreaShape;

    @SerializedName("cceLandType")
    private String mCceLandType;

    @SerializedName("cceProduceType")
    private String mCceProduceType;

    /**
     * Cutting and sowing dates are primitive long, so they are always sent, as 0 if never set.
     */
    @SerializedName("dateOfCutting")
    private long mDateOfCutting;

    /**
     * Unlike the two primitive dates, this is a boxed Long. When unset it is null and omitted
     * instead of being sent as 0.
     */
    @SerializedName("dateOfHarvesting")
    private Long mDateOfHarvesting;

    @SerializedName("dateOfSowing")
    private long mDateOfSowing;

    /**
     * Each element is written through Picking's own field mapping. A null list is omitted, while
     * an empty list is written as [].
     */
    @SerializedName("picking")
    private java.util.List<Picking> mPicking;

    /**
     * The initializer runs both for new instances and when Gson builds the object through the
     * implicit no-arg constructor. A payload without "randomNo" therefore still leaves this value
     * in place.
     */
    @SerializedName("randomNo")
    private String mRandomNo = "0|0";

    @SerializedName("remarks")
    private String mRemarks;

    @SerializedName("seedName")
    private String mSeedName;


    @SerializedName("sowingTime")
    private String mSowingTime;

    @SerializedName("stage1ID")
    private String mStage1ID;

    @SerializedName("supervisorDesignation")
    private String mSupervisorDesignation;

    @SerializedName("supervisorMobile")
    private String mSupervisorMobile;

    @SerializedName("supervisorName")
    private String mSupervisorName;

    @SerializedName("averageYield")
    private Double mAverageYield;

    /**
     * Sent as a separate string beside averageYield. Nothing here ties the two together or checks
     * them.
     */
    @SerializedName("averageYieldUnit")
    private String averageYieldUnit;

    /**
     * The per-unit input amounts are nullable Doubles. Their units travel in the separate seed,
     * manure and fertilizer weight-unit strings.
     */
    @SerializedName("chemicalFertilizerUsedPerUnit")
    private Double mChemicalFertilizerUsedPerUnit;

    @SerializedName("manureUsedPerUnit")
    private Double mManureUsedPerUnit;

    @SerializedName("pestDamage")
    private Double mPestDamage;

    @SerializedName("seedUsedPerUnit")
    private Double mSeedUsedPerUnit;

    @SerializedName("seedVarietySource")
    private String mSeedVarietySource;

    @SerializedName("stressType")
    private String mStressType;

    @SerializedName("weatherCondition")
    private String mWeatherCondition;

    @SerializedName("sourceOfIrrigation")
    private String mSourceOfIrrigation;

    @SerializedName("cropVariety")
    private String mCropVariety;

    @SerializedName("cultivationSystem")
    private String mCultivationSystem;

    /**
     * Uses the same key spelling as NewForm1Request and the stage request classes.
     */
    @SerializedName("cordinates")
    private String cordinates;

    @SerializedName("seedWeightUnit")
    private String seedWeightUnit;

    @SerializedName("manureWeightUnit")
    private String manureWeightUnit;

    @SerializedName("fertilizerWeightUnit")
    private String fertilizerWeightUnit;

    /**
     * A primitive boolean, always sent and false when unset. Its accessors are named isRainfed and
     * setRainfed.
     */
    @SerializedName("isRainfed")
    private boolean isRainfed;

    /**
     * A boxed Boolean, so it has three states: true, false, or null. When null, the key is
     * omitted.
     */
    @SerializedName("villageCommitteePresent")
    private Boolean villageCommitteePresent;

    public Double getAverageYield() {
        return mAverageYield;
    }

    public void setAverageYield(Double mAverageYield) {
        this.mAverageYield = mAverageYield;
    }

    public Double getCceArea() {
        return mCceArea;
    }

    public void setCceArea(Double mCceArea) {
        this.mCceArea = mCceArea;
    }

    public String getCceAreaJson() {
        return mCceAreaJson;
    }

    public void setCceAreaJson(String mCceAreaJson) {
        this.mCceAreaJson = mCceAreaJson;
    }

    public String getCceAreaShape() {
        return mCceAreaShape;
    }

    public void setCceAreaShape(String mCceAreaShape) {
        this.mCceAreaShape = mCceAreaShape;
    }

    public String getCceLandType() {
        return mCceLandType;
    }

    public void setCceLandType(String mCceLandType) {
        this.mCceLandType = mCceLandType;
    }

    public String getCceProduceType() {
        return mCceProduceType;
    }

    public void setCceProduceType(String mCceProduceType) {
        this.mCceProduceType = mCceProduceType;
    }

    public Double getChemicalFertilizerUsedPerUnit() {
        return mChemicalFertilizerUsedPerUnit;
    }

    public void setChemicalFertilizerUsedPerUnit(Double mChemicalFertilizerUsedPerUnit) {
        this.mChemicalFertilizerUsedPerUnit = mChemicalFertilizerUsedPerUnit;
    }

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


    public Long getDateOfHarvesting() {
        return mDateOfHarvesting;
    }

    public void setDateOfHarvesting(Long mDateOfHarvesting) {
        this.mDateOfHarvesting = mDateOfHarvesting;
    }

    public long getDateOfSowing() {
        return mDateOfSowing;
    }

    public void setDateOfSowing(long mDateOfSowing) {
        this.mDateOfSowing = mDateOfSowing;
    }

    public long getDateOfCutting() {
        return mDateOfCutting;
    }

    public void setDateOfCutting(long mDateOfCutting) {
        this.mDateOfCutting = mDateOfCutting;
    }

    public Double getManureUsedPerUnit() {
        return mManureUsedPerUnit;
    }

    public void setManureUsedPerUnit(Double mManureUsedPerUnit) {
        this.mManureUsedPerUnit = mManureUsedPerUnit;
    }

    public Double getPestDamage() {
        return mPestDamage;
    }

    public void setPestDamage(Double mPestDamage) {
        this.mPestDamage = mPestDamage;
    }

    public java.util.List<Picking> getPicking() {
        return mPicking;
    }

    /**
     * Stores the caller's list reference as is. Changes made to that list later still show up when
     * this object is serialized.
     */
    public void setPicking(java.util.List<Picking> mPicking) {
        this.mPicking = mPicking;
    }

    /**
     * Returns the "0|0" initial value until setRandomNo replaces it.
     */
    public String getRandomNo() {
        return mRandomNo;
    }

    public void setRandomNo(String mRandomNo) {
        this.mRandomNo = mRandomNo;
    }

    public String getRemarks() {
        return mRemarks;
    }

    public void setRemarks(String mRemarks) {
        this.mRemarks = mRemarks;
    }

    public String getSeedName() {
        return mSeedName;
    }

    public void setSeedName(String mSeedName) {
        this.mSeedName = mSeedName;
    }

    public String getCceAreaUnit() {
        return CceAreaUnit;
    }

    public void setCceAreaUnit(String cceAreaUnit) {
        CceAreaUnit = cceAreaUnit;
    }

    public Double getSeedUsedPerUnit() {
        return mSeedUsedPerUnit;
    }

    public void setSeedUsedPerUnit(Double mSeedUsedPerUnit) {
        this.mSeedUsedPerUnit = mSeedUsedPerUnit;
    }

    public String getSeedVarietySource() {
        return mSeedVarietySource;
    }

    public void setSeedVarietySource(String mSeedVarietySource) {
        this.mSeedVarietySource = mSeedVarietySource;
    }

    public String getSourceOfIrrigation() {
        return mSourceOfIrrigation;
    }

    public void setSourceOfIrrigation(String mSourceOfIrrigation) {
        this.mSourceOfIrrigation = mSourceOfIrrigation;
    }

    public String getSowingTime() {
        return mSowingTime;
    }

    public void setSowingTime(String mSowingTime) {
        this.mSowingTime = mSowingTime;
    }

    public String getStage1ID() {
        return mStage1ID;
    }

    public void setStage1ID(String mStage1ID) {
        this.mStage1ID = mStage1ID;
    }

    public String getStressType() {
        return mStressType;
    }

    public void setStressType(String mStressType) {
        this.mStressType = mStressType;
    }

    public String getSupervisorDesignation() {
        return mSupervisorDesignation;
    }

    public void setSupervisorDesignation(String mSupervisorDesignation) {
        this.mSupervisorDesignation = mSupervisorDesignation;
    }

    public String getSupervisorMobile() {
        return mSupervisorMobile;
    }

    public void setSupervisorMobile(String mSupervisorMobile) {
        this.mSupervisorMobile = mSupervisorMobile;
    }

    public String getSupervisorName() {
        return mSupervisorName;
    }

    public void setSupervisorName(String mSupervisorName) {
        this.mSupervisorName = mSupervisorName;
    }

    public String getWeatherCondition() {
        return mWeatherCondition;
    }

    public void setWeatherCondition(String mWeatherCondition) {
        this.mWeatherCondition = mWeatherCondition;
    }

    public String getSeedWeightUnit() {
        return seedWeightUnit;
    }

    public void setSeedWeightUnit(String seedWeightUnit) {
        this.seedWeightUnit = seedWeightUnit;
    }

    public String getManureWeightUnit() {
        return manureWeightUnit;
    }

    public void setManureWeightUnit(String manureWeightUnit) {
        this.manureWeightUnit = manureWeightUnit;
    }

    public String getFertilizerWeightUnit() {
        return fertilizerWeightUnit;
    }

    public void setFertilizerWeightUnit(String fertilizerWeightUnit) {
        this.fertilizerWeightUnit = fertilizerWeightUnit;
    }

    public boolean isRainfed() {
        return isRainfed;
    }

    /**
     * The parameter is named rainfed, while the field and its JSON key are isRainfed.
     */
    public void setRainfed(boolean rainfed) {
        isRainfed = rainfed;
    }

    public Boolean getVillageCommitteePresent() {
        return villageCommitteePresent;
    }

    public void setVillageCommitteePresent(Boolean villageCommitteePresent) {
        this.villageCommitteePresent = villageCommitteePresent;
    }

    public String getAverageYieldUnit() {
        return averageYieldUnit;
    }

    public void setAverageYieldUnit(String averageYieldUnit) {
        this.averageYieldUnit = averageYieldUnit;
    }

    public String getCordinates() {
        return cordinates;
    }

    public void setCordinates(String cordinates) {
        this.cordinates = cordinates;
    }
}
