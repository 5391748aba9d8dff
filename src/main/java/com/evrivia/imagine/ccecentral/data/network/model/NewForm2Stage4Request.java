/*
 * Carries the stage-four answers as a Gson-mapped request: harvest date, per-unit amounts of seed,
 * manure and chemical fertilizer with a separate unit string for each, pest damage, stress type,
 * weather, irrigation source, a rainfed flag, a stage ID, coordinates and step-one metadata.
 * Callers fill it through the setters, and it is written as JSON under the @SerializedName keys.
 * The numeric and date fields are boxed so they can stay null, while isRainfed is a primitive
 * boolean with a default of false.
 */
package com.evrivia.imagine.ccecentral.data.network.model;

import com.google.gson.annotations.SerializedName;

public class NewForm2Stage4Request {

    /**
     * The number carries no unit; its unit string is fertilizerWeightUnit, which is declared
     * further down.
     */
    @SerializedName("chemicalFertilizerUsedPerUnit")
    private Double mChemicalFertilizerUsedPerUnit;

    /**
     * Holds whatever Long the caller passes; nothing in this class converts or checks it.
     */
    @SerializedName("dateOfHarvesting")
    private Long mDateOfHarvesting;

    /**
     * The number carries no unit; its unit text is kept separately in manureWeightUnit.
     */
    @SerializedName("manureUsedPerUnit")
    private Double mManureUsedPerUnit;

    @SerializedName("pestDamage")
    private Double mPestDamage;

    /**
     * The number carries no unit; its unit text is kept separately in seedWeightUnit.
     */
    @SerializedName("seedUsedPerUnit")
    private Double mSeedUsedPerUnit;

    @SerializedName("seedVarietySource")
    private String mSeedVarietySource;

    @SerializedName("sourceOfIrrigation")
    private String mSourceOfIrrigation;

    @SerializedName("stressType")
    private String mStressType;

    @SerializedName("weatherCondition")
    private String mWeatherCondition;

    @SerializedName("seedWeightUnit")
    private String seedWeightUnit;

    @SerializedName("manureWeightUnit")
    private String manureWeightUnit;


    /**
     * Primitive boolean, so it starts as false and can never be null, and Gson always writes it. A
     * request on which setRainfed is never called therefore reports false rather than leaving the
     * value out.
     */
    @SerializedName("isRainfed")
    private boolean isRainfed;

    /**
     * Same step-one keys as the Stage3 and Stage5 requests; the date is a boxed Long and stays
     * null until set.
     */
    @SerializedName("imeiNumberStep1")
    private String mImeiNumberStep1;
    @SerializedName("errorStep1")
    private String mErrorStep1;
    @SerializedName("dateOfSubmittingStep1")
    private Long mDateOfSubmittingStep1;

    /**
     * Identifier sent under the key "stage4ID"; nothing in this class creates or validates it.
     */
    @SerializedName("stage4ID")
    private String mStage4ID;

    public Double getChemicalFertilizerUsedPerUnit() {
        return mChemicalFertilizerUsedPerUnit;
    }

    public void setChemicalFertilizerUsedPerUnit(Double chemicalFertilizerUsedPerUnit) {
        mChemicalFertilizerUsedPerUnit = chemicalFertilizerUsedPerUnit;
    }

    public Long getDateOfHarvesting() {
        return mDateOfHarvesting;
    }

    public void setDateOfHarvesting(Long dateOfHarvesting) {
        mDateOfHarvesting = dateOfHarvesting;
    }

    public Double getManureUsedPerUnit() {
        return mManureUsedPerUnit;
    }

    public void setManureUsedPerUnit(Double manureUsedPerUnit) {
        mManureUsedPerUnit = manureUsedPerUnit;
    }

    public Double getPestDamage() {
        return mPestDamage;
    }

    public void setPestDamage(Double pestDamage) {
        mPestDamage = pestDamage;
    }

    public Double getSeedUsedPerUnit() {
        return mSeedUsedPerUnit;
    }

    public void setSeedUsedPerUnit(Double seedUsedPerUnit) {
        mSeedUsedPerUnit = seedUsedPerUnit;
    }

    public String getSeedVarietySource() {
        return mSeedVarietySource;
    }

    public void setSeedVarietySource(String seedVarietySource) {
        mSeedVarietySource = seedVarietySource;
    }

    public String getSourceOfIrrigation() {
        return mSourceOfIrrigation;
    }

    public void setSourceOfIrrigation(String sourceOfIrrigation) {
        mSourceOfIrrigation = sourceOfIrrigation;
    }

    public String getStressType() {
        return mStressType;
    }

    public void setStressType(String stressType) {
        mStressType = stressType;
    }

    public String getWeatherCondition() {
        return mWeatherCondition;
    }

    public void setWeatherCondition(String weatherCondition) {
        mWeatherCondition = weatherCondition;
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

    /**
     * The blank line between the annotation and the field still binds the annotation to this
     * field, and declaring the field after its accessors does not change how it is serialized.
     */
    @SerializedName("fertilizerWeightUnit")

    private String fertilizerWeightUnit;

    /**
     * Gson reads fields, not accessors, so the JSON key stays "isRainfed" even though the getter
     * is isRainfed() and the setter is setRainfed.
     */
    public boolean isRainfed() {
        return isRainfed;
    }

    public void setRainfed(boolean rainfed) {
        isRainfed = rainfed;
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

    public String getStage4ID() {
        return mStage4ID;
    }

    public void setStage4ID(String mStage4ID) {
        this.mStage4ID = mStage4ID;
    }

    /**
     * Uses the same "cordinates" key as the Stage3 request and is kept as plain text with no
     * parsing here.
     */
    @SerializedName("cordinates")
    private String cordinates;

    public String getCordinates() {
        return cordinates;
    }

    public void setCordinates(String cordinates) {
        this.cordinates = cordinates;
    }
}
