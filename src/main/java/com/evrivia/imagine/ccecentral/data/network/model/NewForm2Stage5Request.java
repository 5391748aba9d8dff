/*
 * Carries the stage-five data as a Gson-mapped request filled through setters: the supervisor's
 * name, designation and mobile number, whether the village committee was present, a stage ID and
 * the shared step-one fields.
 */
package com.evrivia.imagine.ccecentral.data.network.model;

import com.google.gson.annotations.SerializedName;

public class NewForm2Stage5Request {

    @SerializedName("supervisorDesignation")
    private String mSupervisorDesignation;

    /**
     * Stored as a String, so leading zeros or a plus sign are kept; this class does no format
     * check.
     */
    @SerializedName("supervisorMobile")
    private String mSupervisorMobile;

    @SerializedName("supervisorName")
    private String mSupervisorName;

    /**
     * Identifier sent under the key "stage5ID"; it is not created or checked here.
     */
    @SerializedName("stage5ID")
    private String mStage5ID;

    /**
     * A boxed Boolean has three states: true, false, or null when it was never set. This differs
     * from the primitive isRainfed in the Stage4 request.
     */
    @SerializedName("villageCommitteePresent")
    private Boolean villageCommitteePresent;

    /**
     * Same three step-one keys as the Stage3 and Stage4 requests, so these entries have the same
     * JSON shape in all three.
     */
    @SerializedName("imeiNumberStep1")
    private String mImeiNumberStep1;
    @SerializedName("errorStep1")
    private String mErrorStep1;
    @SerializedName("dateOfSubmittingStep1")
    private Long mDateOfSubmittingStep1;

    public String getSupervisorDesignation() {
        return mSupervisorDesignation;
    }

    public void setSupervisorDesignation(String supervisorDesignation) {
        mSupervisorDesignation = supervisorDesignation;
    }

    public String getSupervisorMobile() {
        return mSupervisorMobile;
    }

    public void setSupervisorMobile(String supervisorMobile) {
        mSupervisorMobile = supervisorMobile;
    }

    public String getSupervisorName() {
        return mSupervisorName;
    }

    public void setSupervisorName(String supervisorName) {
        mSupervisorName = supervisorName;
    }

    public String getStage5ID() {
        return mStage5ID;
    }

    public void setStage5ID(String stage5ID) {
        mStage5ID = stage5ID;
    }

    public Boolean getVillageCommitteePresent() {
        return villageCommitteePresent;
    }

    public void setVillageCommitteePresent(Boolean villageCommitteePresent) {
        this.villageCommitteePresent = villageCommitteePresent;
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
}
