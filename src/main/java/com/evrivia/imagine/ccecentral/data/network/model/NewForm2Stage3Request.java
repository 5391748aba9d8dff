/*
 * Holds the stage-three answers of a form (average yield and its unit, produce type, pickings,
 * remarks, a stage ID, coordinates and step-one metadata) as a Gson-mapped object. Callers fill it
 * through the setters, and Gson writes each field under its @SerializedName key, so the JSON keys
 * come from those annotations rather than from the Java field names.
 */
package com.evrivia.imagine.ccecentral.data.network.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NewForm2Stage3Request {
    /**
     * Boxed Double rather than double, so a yield that was never set stays null and can be told
     * apart from a yield of zero.
     */
    @SerializedName("averageYield")
    private Double mAverageYield;

    @SerializedName("cceProduceType")
    private String mCceProduceType;

    /**
     * Element shape comes from the Picking type; setPicking stores the list reference it is given,
     * so later changes to that list show up here.
     */
    @SerializedName("picking")
    private List<Picking> mPicking;

    @SerializedName("remarks")
    private String mRemarks;

    /**
     * Unit text for mAverageYield, since the number itself carries no unit.
     */
    @SerializedName("averageYieldUnit")
    private String averageYieldUnit;

    @SerializedName("stage3ID")
    private String mStage3ID;

    public Double getAverageYield() {
        return mAverageYield;
    }

    public void setAverageYield(Double averageYield) {
        mAverageYield = averageYield;
    }

    public String getCceProduceType() {
        return mCceProduceType;
    }

    public void setCceProduceType(String cceProduceType) {
        mCceProduceType = cceProduceType;
    }

    public List<Picking> getPicking() {
        return mPicking;
    }

    public void setPicking(List<Picking> picking) {
        mPicking = picking;
    }

    public String getRemarks() {
        return mRemarks;
    }

    public void setRemarks(String remarks) {
        mRemarks = remarks;
    }

    public String getAverageYieldUnit() {
        return averageYieldUnit;
    }

    public void setAverageYieldUnit(String averageYieldUnit) {
        this.averageYieldUnit = averageYieldUnit;
    }

    public String getStage3ID() {
        return mStage3ID;
    }

    public void setStage3ID(String stage3ID) {
        mStage3ID = stage3ID;
    }

    /**
     * Declared after the accessors above; the position of a field in the class has no effect on
     * whether Gson reads or writes it.
     */
    @SerializedName("cordinates")
    private String cordinates;

    public String getCordinates() {
        return cordinates;
    }

    public void setCordinates(String cordinates) {
        this.cordinates = cordinates;
    }

    /**
     * These three step-one keys match the ones in the Stage4 and Stage5 requests; the date is a
     * boxed Long, so it stays null until set.
     */
    @SerializedName("imeiNumberStep1")
    private String mImeiNumberStep1;
    @SerializedName("errorStep1")
    private String mErrorStep1;
    @SerializedName("dateOfSubmittingStep1")
    private Long mDateOfSubmittingStep1;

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
}
