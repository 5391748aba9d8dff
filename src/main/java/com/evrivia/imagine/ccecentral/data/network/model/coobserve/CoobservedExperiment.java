/*
 * Response model for one co-observed experiment as read back by Gson. It holds the same weighing
 * fields as the request, plus an id, a creation time and attached media. Unlike the request, the
 * two weights are Float and so can come back null, while createdAt, stageNumber and the boolean
 * flags fall back to 0 or false when their keys are missing. Setters let the object be filled or
 * changed after parsing. The dry-weight random number, reason and objection mirror the
 * green-weight ones.
 */
package com.evrivia.imagine.ccecentral.data.network.model.coobserve;

import com.evrivia.imagine.ccecentral.data.network.model.Media;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CoobservedExperiment  {

    @SerializedName("createdAt")
    private long mCreatedAt;

    /**
     * Float keeps the decimals, as the request does; an absent key gives null.
     */
    @SerializedName("dryWeight")
    private Float mDryWeight;

    @SerializedName("experimentNumber")
    private String mExperimentNumber;

    /**
     * Same null rule as mDryWeight.
     */
    @SerializedName("greenWeight")
    private Float mGreenWeight;

    @SerializedName("hasObjection")
    private boolean mHasObjection;

    @SerializedName("id")
    private String mId;

    @SerializedName("reason")
    private String mReason;

    @SerializedName("yieldUnit")
    private String mYieldUnit;

    @SerializedName("stageNumber")
    private int stageNumber;

    @SerializedName("randomNumber")
    private Integer randomNumber;

    @SerializedName("reasonofAbsence")
    private String reasonofAbsence;

    @SerializedName("mediaArray")
    private List<Media> mediaArray;

    @SerializedName("physicallyPresent")
    private boolean physicallyPresent;

    @SerializedName("multiPicking")
    private boolean multiPicking;

    @SerializedName("randomNumberDryWeight")
    private Integer randomNumberDryWeight;

    @SerializedName("reasonDryWeight")
    private String reasonDryWeight;

    @SerializedName("hasObjectionDryWeight")
    private boolean hasObjectionDryWeight;

    public long getCreatedAt() {
        return mCreatedAt;
    }

    public void setCreatedAt(long createdAt) {
        mCreatedAt = createdAt;
    }

    public Float getDryWeight() {
        // Returns the boxed value, so assigning a null result to a float throws a
        // NullPointerException.
        return mDryWeight;
    }

    public void setDryWeight(Float dryWeight) {
        mDryWeight = dryWeight;
    }

    public String getExperimentNumber() {
        return mExperimentNumber;
    }

    public void setExperimentNumber(String experimentNumber) {
        mExperimentNumber = experimentNumber;
    }

    public Float getGreenWeight() {
        return mGreenWeight;
    }

    public void setGreenWeight(Float greenWeight) {
        mGreenWeight = greenWeight;
    }

    public boolean getHasObjection() {
        return mHasObjection;
    }

    public void setHasObjection(boolean hasObjection) {
        mHasObjection = hasObjection;
    }

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        mId = id;
    }

    public String getYieldUnit() {
        return mYieldUnit;
    }

    public void setYieldUnit(String yieldUnit) {
        mYieldUnit = yieldUnit;
    }

    public String getReason() {
        return mReason;
    }

    public void setReason(String reason) {
        mReason = reason;
    }

    public List<Media> getMediaArray() {
        return mediaArray;
    }

    /**
     * Stores the caller's list reference as it is.
     */
    public void setMediaArray(List<Media> mediaArray) {
        this.mediaArray = mediaArray;
    }

    public boolean isPhysicallyPresent() {
        return physicallyPresent;
    }

    public void setPhysicallyPresent(boolean physicallyPresent) {
        this.physicallyPresent = physicallyPresent;
    }

    public Integer getRandomNumber() {
        return randomNumber;
    }

    public void setRandomNumber(Integer randomNumber) {
        this.randomNumber = randomNumber;
    }

    public String getReasonofAbsence() {
        return reasonofAbsence;
    }

    public void setReasonofAbsence(String reasonofAbsence) {
        this.reasonofAbsence = reasonofAbsence;
    }

    public int getStageNumber() {
        return stageNumber;
    }

    public void setStageNumber(int stageNumber) {
        this.stageNumber = stageNumber;
    }

    public boolean isMultiPicking() {
        return multiPicking;
    }

    public void setMultiPicking(boolean multiPicking) {
        this.multiPicking = multiPicking;
    }

    public Integer getRandomNumberDryWeight() {
        return randomNumberDryWeight;
    }

    public void setRandomNumberDryWeight(Integer randomNumberDryWeight) {
        this.randomNumberDryWeight = randomNumberDryWeight;
    }

    public boolean isHasObjectionDryWeight() {
        return hasObjectionDryWeight;
    }

    public void setHasObjectionDryWeight(boolean hasObjectionDryWeight) {
        this.hasObjectionDryWeight = hasObjectionDryWeight;
    }

    public String getReasonDryWeight() {
        return reasonDryWeight;
    }

    public void setReasonDryWeight(String reasonDryWeight) {
        this.reasonDryWeight = reasonDryWeight;
    }
}
