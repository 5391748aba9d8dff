/*
 * Holds the first part of the second-stage form, reusing many of NewForm2Request's JSON keys and
 * adding step metadata. The step fields are the device identifier, error text and submission time.
 * Callers fill it through setters before Gson serializes it. Null references are omitted under a
 * default Gson instance, while the two primitive dates are always sent.
 */
package com.evrivia.imagine.ccecentral.data.network.model;

import com.google.gson.annotations.SerializedName;

public class NewForm2Stage1Request {

    @SerializedName("cceAreaJson")
    private String mCceAreaJson;

    /**
     * The same "cceAreaUnit2" key as NewForm2Request, so both classes fill the same property.
     */
    @SerializedName("cceAreaUnit2")
    private String CceAreaUnit;

    @SerializedName("cceArea")
    private Double mCceArea;

    @SerializedName("cceAreaShape")
    private String mCceAreaShape;

    @SerializedName("cceLandType")
    private String mCceLandType;

    /**
     * A primitive long, written as 0 when not set; dateOfSowing behaves the same way.
     */
    @SerializedName("dateOfCutting")
    private long mDateOfCutting;

    @SerializedName("dateOfSowing")
    private long mDateOfSowing;

    /**
     * Unlike NewForm2Request, this field has no initial value. It stays null, and is omitted,
     * until set.
     */
    @SerializedName("randomNo")
    private String mRandomNo;

    @SerializedName("sowingTime")
    private String mSowingTime;

    @SerializedName("stage1ID")
    private String mStage1ID;

    /**
     * The IMEI string, error text and submission time carry step metadata, and each is null until
     * set.
     */
    @SerializedName("imeiNumberStep1")
    private String mImeiNumberStep1;

    @SerializedName("errorStep1")
    private String mErrorStep1;

    /**
     * A boxed Long, so the submission time can be missing rather than 0.
     */
    @SerializedName("dateOfSubmittingStep1")
    private Long mDateOfSubmittingStep1;

    @SerializedName("cordinates")
    private String cordinates;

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

    public String getRandomNo() {
        return mRandomNo;
    }

    public void setRandomNo(String mRandomNo) {
        this.mRandomNo = mRandomNo;
    }

    public String getCceAreaUnit() {
        return CceAreaUnit;
    }

    public void setCceAreaUnit(String cceAreaUnit) {
        CceAreaUnit = cceAreaUnit;
    }

    public String getSowingTime() {
        return mSowingTime;
    }

    public void setSowingTime(String mSowingTime) {
        this.mSowingTime = mSowingTime;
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

    public String getStage1ID() {
        return mStage1ID;
    }

    public void setStage1ID(String mStage1ID) {
        this.mStage1ID = mStage1ID;
    }

    public String getCordinates() {
        return cordinates;
    }

    public void setCordinates(String cordinates) {
        this.cordinates = cordinates;
    }
}
