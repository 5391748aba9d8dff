/*
 * Holds one submitted form's data as Gson maps it to and from JSON. Each field's @SerializedName
 * string is the wire key, so renaming a Java field is harmless, but editing an annotation string
 * changes the JSON contract. These fields are added to those inherited from Form, and every
 * accessor only reads or writes one field, with no checks or conversion. When a key is missing,
 * primitive fields (float, long, double, boolean) come out as 0 or false, while Long, Boolean,
 * String and List fields stay null, so only the latter can show that a value was absent.
 */
package com.evrivia.imagine.ccecentral.data.network.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson also reads and writes the fields declared in Form, so a key used here must not repeat a key
 * already annotated there; otherwise Gson rejects the class for declaring the same JSON name
 * twice.
 */
public class SubmittedForm extends Form {
    /**
     * Parsed as a float, so a missing key leaves 0.0f, and a value such as 12.345678901 is rounded
     * to float precision, about seven significant digits.
     */
    @SerializedName("cceArea")
    private float mCceArea;

    /**
     * The unit string travels beside the area value, and nothing in this class converts the area
     * by it; Gson matches the field by its annotation, not by its unprefixed name.
     */
    @SerializedName("cceAreaUnit")
    private String CceAreaUnit;

    public float getCceArea() {
        return mCceArea;
    }

    public void setCceArea(float mCceArea) {
        this.mCceArea = mCceArea;
    }

    public String getCceAreaUnit() {
        return CceAreaUnit;
    }

    public void setCceAreaUnit(String cceAreaUnit) {
        CceAreaUnit = cceAreaUnit;
    }

    /**
     * Like the other float measures, absent pest damage reads back as 0, the same as a reported
     * zero.
     */
    @SerializedName("pestDamage")
    private float mPestDamage;
    @SerializedName("cceAreaShape")
    private String mCceAreaShape;
    /**
     * This is a boxed Long, unlike the primitive sowing and cutting dates, so a form without a
     * harvest date keeps null here instead of 0.
     */
    @SerializedName("dateOfHarvesting")
    private Long mDateOfHarvesting;
    /**
     * Null when the key is absent; otherwise Gson builds each element of the JSON array as a
     * Picking.
     */
    @SerializedName("picking")
    private List<Picking> mPicking;
    @SerializedName("randomNo")
    private String mRandomNo;
    @SerializedName("remarks")
    private String mRemarks;
    @SerializedName("seedName")
    private String mSeedName;
    @SerializedName("seedUsedPerUnit")
    private float mSeedUsedPerUnit;
    @SerializedName("seedVarietySource")
    private String mSeedVarietySource;
    @SerializedName("sourceOfIrrigation")
    private String mSourceOfIrrigation;
    @SerializedName("sowingTime")
    private String mSowingTime;
    @SerializedName("stage2No")
    private String mStage2No;
    @SerializedName("stage2ID")
    private String mStage2ID;
    @SerializedName("stressType")
    private String mStressType;
    @SerializedName("supervisorDesignation")
    private String mSupervisorDesignation;
    /**
     * Kept as text, so whatever digits and symbols the JSON holds pass through unchanged.
     */
    @SerializedName("supervisorMobile")
    private String mSupervisorMobile;
    @SerializedName("supervisorName")
    private String mSupervisorName;
    @SerializedName("waterSource")
    private String mWaterSource;
    @SerializedName("weatherCondition")
    private String mWeatherCondition;
    @SerializedName("chemicalFertilizerUsedPerUnit")
    private float mChemicalFertilizerUsedPerUnit;
    @SerializedName("cceLandType")
    private String mCceLandType;
    @SerializedName("cceProduceType")
    private String mCceProduceType;
    @SerializedName("cropVariety")
    private String mCropVariety;
    @SerializedName("cultivationSystem")
    private String mCultivationSystem;
    /**
     * Primitive long: a missing key gives 0, which cannot be told apart from an explicit 0.
     */
    @SerializedName("dateOfSowing")
    private long mDateOfSowing;
    @SerializedName("manureUsedPerUnit")
    private float mManureUsedPerUnit;
    @SerializedName("seedWeightUnit")
    private String seedWeightUnit;
    /**
     * Gson treats this as a plain string, so any JSON structure carried inside must be parsed
     * separately; a JSON object at this key, instead of a string, makes Gson fail with a syntax
     * error.
     */
    @SerializedName("cceAreaJson")
    private String mCceAreaJson;
    /**
     * The Java name and the wire key differ here: the field is manureWeightUnit but the JSON key
     * is manureUsedUnit, and the accessors follow the Java name.
     */
    @SerializedName("manureUsedUnit")
    private String manureWeightUnit;
    /**
     * Same split as the manure unit: the JSON key is chemicalFertilizerUsedUnit and the Java name
     * is fertilizerWeightUnit.
     */
    @SerializedName("chemicalFertilizerUsedUnit")
    private String fertilizerWeightUnit;

    /**
     * Double precision, unlike the float measures above; its unit is kept as a separate string in
     * averageYieldUnit.
     */
    @SerializedName("averageYield")
    private double averageYield;

    @SerializedName("dateOfCutting")
    private long dateOfCutting;

    /**
     * The key and the field are both isRainfed, while the accessors are isRainfed() and
     * setRainfed(); Gson reads the field directly, so the accessor names do not affect the JSON.
     */
    @SerializedName("isRainfed")
    private boolean isRainfed;

    /**
     * A boxed Boolean keeps three states: true, false, or null when the key is missing.
     */
    @SerializedName("villageCommitteePresent")
    private Boolean villageCommitteePresent;

    @SerializedName("averageYieldUnit")
    private String averageYieldUnit;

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

    public float getChemicalFertilizerUsedPerUnit() {
        return mChemicalFertilizerUsedPerUnit;
    }

    public void setChemicalFertilizerUsedPerUnit(float mChemicalFertilizerUsedPerUnit) {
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

    /**
     * Returns the boxed value; assigning it to a long unboxes it and throws NullPointerException
     * when no harvest date was set.
     */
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


    public float getManureUsedPerUnit() {
        return mManureUsedPerUnit;
    }

    public void setManureUsedPerUnit(float mManureUsedPerUnit) {
        this.mManureUsedPerUnit = mManureUsedPerUnit;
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

    public float getPestDamage() {
        return mPestDamage;
    }

    public void setPestDamage(float mPestDamage) {
        this.mPestDamage = mPestDamage;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this form's picking data;
     * it may be null.
     */
    public List<Picking> getPicking() {
        return mPicking;
    }

    public void setPicking(List<Picking> mPicking) {
        this.mPicking = mPicking;
    }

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

    /**
     * These accessors keep the m in their names, unlike the others here, so callers must use
     * getmSeedUsedPerUnit and setmSeedUsedPerUnit as written.
     */
    public float getmSeedUsedPerUnit() {
        return mSeedUsedPerUnit;
    }

    public void setmSeedUsedPerUnit(float mSeedUsedPerUnit) {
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

    public String getStage2ID() {
        return mStage2ID;
    }

    public void setStage2ID(String mStage2ID) {
        this.mStage2ID = mStage2ID;
    }

    public String getStage2No() {
        return mStage2No;
    }

    public void setStage2No(String mStage2No) {
        this.mStage2No = mStage2No;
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

    public String getWaterSource() {
        return mWaterSource;
    }

    public void setWaterSource(String mWaterSource) {
        this.mWaterSource = mWaterSource;
    }

    public String getWeatherCondition() {
        return mWeatherCondition;
    }

    public void setWeatherCondition(String mWeatherCondition) {
        this.mWeatherCondition = mWeatherCondition;
    }

    public double getAverageYield() {
        return averageYield;
    }

    public void setAverageYield(double averageYield) {
        this.averageYield = averageYield;
    }

    /**
     * 0 when the JSON had no dateOfCutting key.
     */
    public long getDateOfCutting() {
        return dateOfCutting;
    }

    public void setDateOfCutting(long dateOfCutting) {
        this.dateOfCutting = dateOfCutting;
    }

    /**
     * False both when the JSON says false and when the key is missing.
     */
    public boolean isRainfed() {
        return isRainfed;
    }

    public void setRainfed(boolean rainfed) {
        isRainfed = rainfed;
    }

    /**
     * May return null; using the result directly in a condition unboxes it and throws
     * NullPointerException in that case.
     */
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

}
