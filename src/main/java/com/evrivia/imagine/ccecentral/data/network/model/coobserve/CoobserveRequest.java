/*
 * Request body carrying one co-observation's weighings, serialized by Gson under the annotated
 * keys. Callers build it with the no-argument constructor and then the setters. Green weight and
 * dry weight each have a matching random number, objection flag and reason, so the dry-weight trio
 * mirrors the plain one. Primitive fields always carry a value, 0 or false when never set, while
 * the Integer and String fields stay null until set.
 */
package com.evrivia.imagine.ccecentral.data.network.model.coobserve;

import com.google.gson.annotations.SerializedName;

public class CoobserveRequest {

    @SerializedName("dryWeight")
    private float dryWeight;

    @SerializedName("experimentNumber")
    private String experimentNumber;

    @SerializedName("greenWeight")
    private float greenWeight;

    @SerializedName("hasObjection")
    private boolean hasObjection;

    @SerializedName("stageNumber")
    private int stageNumber;

    @SerializedName("randomNumber")
    private Integer randomNumber;

    @SerializedName("reason")
    private String reason;

    @SerializedName("reasonofAbsence")
    private String reasonofAbsence;

    @SerializedName("sssyID")
    private String sssyID;

    @SerializedName("yieldUnit")
    private String yieldUnit;

    @SerializedName("physicallyPresent")
    private boolean physicallyPresent;


    @SerializedName("isFinalSubmit")
    private boolean isFinalSubmit;

    @SerializedName("multiPicking")
    private boolean multiPicking;

    /**
     * Dry-weight counterpart of randomNumber, with the same null rule.
     */
    @SerializedName("randomNumberDryWeight")
    private Integer randomNumberDryWeight;

    @SerializedName("reasonDryWeight")
    private String reasonDryWeight;

    @SerializedName("hasObjectionDryWeight")
    private boolean hasObjectionDryWeight;

    public float getDryWeight() {
        return dryWeight;
    }

    public void setDryWeight(float dryWeight) {
        this.dryWeight = dryWeight;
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

    /**
     * Leaves every field at its default; values come only through the setters.
     */
    public CoobserveRequest() {
    }

    public String getExperimentNumber() {
        return experimentNumber;
    }

    public void setExperimentNumber(String experimentNumber) {
        this.experimentNumber = experimentNumber;
    }

    public float getGreenWeight() {
        return greenWeight;
    }

    public void setGreenWeight(float greenWeight) {
        this.greenWeight = greenWeight;
    }

    public boolean isHasObjection() {
        return hasObjection;
    }

    public void setHasObjection(boolean hasObjection) {
        this.hasObjection = hasObjection;
    }


    public String getSssyID() {
        return sssyID;
    }

    public void setSssyID(String sssyID) {
        this.sssyID = sssyID;
    }

    public boolean isMultiPicking() {
        return multiPicking;
    }

    public void setMultiPicking(boolean multiPicking) {
        this.multiPicking = multiPicking;
    }

    public String getYieldUnit() {
        return yieldUnit;
    }

    public void setYieldUnit(String yieldUnit) {
        this.yieldUnit = yieldUnit;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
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

    public void setFinalSubmit(boolean finalSubmit) {
        // The setter name drops the "is" prefix, while the field and JSON key keep it as
        // isFinalSubmit.
        isFinalSubmit = finalSubmit;
    }
}
