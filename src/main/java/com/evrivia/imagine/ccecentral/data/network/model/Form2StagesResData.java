/*
 * Gson fills these fields from one JSON object of stage-2 form data through the @SerializedName
 * keys, next to whatever Form declares; each getter and setter only reads or writes its field,
 * with no checks or conversion. Primitive fields (float, double, long, int, boolean) keep 0 or
 * false when a key is missing or null, while the boxed mDateOfHarvesting and
 * mVillageCommitteePresent stay null, so only those two can tell absence apart from a zero or
 * false value. Form2StagesResponse delivers a list of these objects.
 */
package com.evrivia.imagine.ccecentral.data.network.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Fields inherited from Form are parsed together with these, and Gson rejects a class whose
 * hierarchy declares the same JSON key twice, so a new key here must not repeat one used in Form.
 */
public class Form2StagesResData extends Form {
    /**
     * Both stage identifiers are kept as strings, so no numeric parsing, ordering or range check
     * happens on them here.
     */
    @SerializedName("stage2ID")
    private String mStage2ID;
    @SerializedName("stage2No")
    private String mStage2No;
    /**
     * One IMEI string per step, 1 to 5, each with its own key and accessor pair instead of a list,
     * so supporting another step means adding a field, an annotation and two methods.
     */
    @SerializedName("imeiNumberStep1")
    private String mImeiNumberStep1;
    @SerializedName("imeiNumberStep2")
    private String mImeiNumberStep2;
    @SerializedName("imeiNumberStep3")
    private String mImeiNumberStep3;
    @SerializedName("imeiNumberStep4")
    private String mImeiNumberStep4;
    @SerializedName("imeiNumberStep5")
    private String mImeiNumberStep5;
    /**
     * A float keeps about seven significant digits, so 12345.678 is held as 12345.677734375;
     * mCceAreaUnit is a separate string and nothing converts the area when the unit changes.
     */
    @SerializedName("cceArea")
    private float mCceArea;
    @SerializedName("cceAreaUnit")
    private String mCceAreaUnit;
    @SerializedName("cceAreaShape")
    private String mCceAreaShape;
    /**
     * Stays raw JSON text and is never parsed here; mCceAreaShape and mCceArea are set
     * independently of it, so nothing in this class keeps the three in agreement.
     */
    @SerializedName("cceAreaJson")
    private String mCceAreaJson;
    @SerializedName("cceLandType")
    private String mCceLandType;
    @SerializedName("cceProduceType")
    private String mCceProduceType;
    @SerializedName("stressType")
    private String mStressType;
    @SerializedName("cropVariety")
    private String mCropVariety;
    @SerializedName("cultivationSystem")
    private String mCultivationSystem;
    /**
     * The only double among the measurements, the others being float; its unit lives in
     * mAverageYieldUnit and is never applied to the number.
     */
    @SerializedName("averageYield")
    private double mAverageYield;
    @SerializedName("averageYieldUnit")
    private String mAverageYieldUnit;
    /**
     * Sowing and cutting dates are primitive long and read as 0 when absent, whereas the
     * harvesting date is a boxed Long and reads as null.
     */
    @SerializedName("dateOfSowing")
    private long mDateOfSowing;
    @SerializedName("dateOfHarvesting")
    private Long mDateOfHarvesting;
    @SerializedName("dateOfCutting")
    private long mDateOfCutting;
    /**
     * A missing or null isRainfed key leaves this false, the same as an explicit false.
     */
    @SerializedName("isRainfed")
    private boolean mIsRainfed;
    @SerializedName("randomNo")
    private String mRandomNo;
    @SerializedName("sowingTime")
    private String mSowingTime;
    @SerializedName("seedName")
    private String mSeedName;
    @SerializedName("seedVarietySource")
    private String mSeedVarietySource;
    @SerializedName("sourceOfIrrigation")
    private String mSourceOfIrrigation;
    /**
     * Seed, manure and chemical fertilizer amounts are floats, each paired with its own unit
     * string; a missing amount reads as 0.0 and no unit is checked against its amount.
     */
    @SerializedName("seedUsedPerUnit")
    private float mSeedUsedPerUnit;
    @SerializedName("seedWeightUnit")
    private String mSeedWeightUnit;
    @SerializedName("manureUsedPerUnit")
    private float mManureUsedPerUnit;
    @SerializedName("manureWeightUnit")
    private String mManureWeightUnit;
    @SerializedName("chemicalFertilizerUsedPerUnit")
    private float mChemicalFertilizerUsedPerUnit;
    @SerializedName("fertilizerWeightUnit")
    private String mFertilizerWeightUnit;
    /**
     * The three supervisor values are free strings; the mobile number is neither validated nor
     * normalized here.
     */
    @SerializedName("supervisorName")
    private String mSupervisorName;
    @SerializedName("supervisorDesignation")
    private String mSupervisorDesignation;
    @SerializedName("supervisorMobile")
    private String mSupervisorMobile;
    /**
     * Boxed Boolean with three states: true, false, or null when the key is absent or null. Using
     * getVillageCommitteePresent() directly in an if or assigning it to a boolean throws
     * NullPointerException in the null case, so check for null first or compare with
     * Boolean.TRUE.equals.
     */
    @SerializedName("villageCommitteePresent")
    private Boolean mVillageCommitteePresent;
    /**
     * Reads as 0.0 when absent, so a missing value and a recorded zero damage look the same.
     */
    @SerializedName("pestDamage")
    private float mPestDamage;
    @SerializedName("weatherCondition")
    private String mWeatherCondition;
    @SerializedName("waterSource")
    private String mWaterSource;
    /**
     * Each entry is parsed as a Picking; the list is null, not empty, when the key is absent, and
     * getPicking and setPicking share the same list reference, so changes made through a returned
     * list show in this object.
     */
    @SerializedName("picking")
    private List<Picking> mPicking;
    @SerializedName("remarks")
    private String mRemarks;
    /**
     * A plain int with no range check; it is 0 when the key is missing and setCompletedStep
     * accepts any value, negative ones included.
     */
    @SerializedName("completedStep")
    private int completedStep;
    /**
     * Four independent flags for field, crop, weighing and form8 photos, each false when missing;
     * they hold no image data themselves.
     */
    @SerializedName("fieldPhotos")
    private boolean fieldPhotos;
    @SerializedName("cropPhotos")
    private boolean cropPhotos;
    @SerializedName("weighingPhotos")
    private boolean weighingPhotos;
    @SerializedName("form8Photo")
    private boolean form8Photo;
    /**
     * Five strings read and written as given, with no relation enforced between them.
     */
    @SerializedName("subpart1")
    private String subpart1;
    @SerializedName("subpart2")
    private String subpart2;
    @SerializedName("subpart3")
    private String subpart3;
    @SerializedName("subpart4")
    private String subpart4;
    @SerializedName("subpart5")
    private String subpart5;


    public float getCceArea() {
        return mCceArea;
    }

    public void setCceArea(float cceArea) {
        mCceArea = cceArea;
    }

    public String getCceAreaUnit() {
        return mCceAreaUnit;
    }

    public void setCceAreaUnit(String cceAreaUnit) {
        mCceAreaUnit = cceAreaUnit;
    }

    public String getCceAreaJson() {
        return mCceAreaJson;
    }

    public void setCceAreaJson(String cceAreaJson) {
        mCceAreaJson = cceAreaJson;
    }
    public String getCceAreaShape() {
        return mCceAreaShape;
    }
    public void setCceAreaShape(String cceAreaShape) {
        mCceAreaShape = cceAreaShape;
    }

    public String getCceLandType() {
        return mCceLandType;
    }

    public void setCceLandType(String cceLandType) {
        mCceLandType = cceLandType;
    }
    public String getCceProduceType() {
        return mCceProduceType;
    }
    public void setCceProduceType(String cceProduceType) {
        mCceProduceType = cceProduceType;
    }

    public float getChemicalFertilizerUsedPerUnit() {
        return mChemicalFertilizerUsedPerUnit;
    }

    public void setChemicalFertilizerUsedPerUnit(float chemicalFertilizerUsedPerUnit) {
        mChemicalFertilizerUsedPerUnit = chemicalFertilizerUsedPerUnit;
    }

    public String getCropVariety() {
        return mCropVariety;
    }

    public void setCropVariety(String cropVariety) {
        mCropVariety = cropVariety;
    }

    public String getCultivationSystem() {
        return mCultivationSystem;
    }

    public void setCultivationSystem(String cultivationSystem) {
        mCultivationSystem = cultivationSystem;
    }

    /**
     * Returns null when no harvesting date was received; unboxing it into a long without a check
     * throws NullPointerException.
     */
    public Long getDateOfHarvesting() {
        return mDateOfHarvesting;
    }

    /**
     * Passing null puts the date back into the same state as a missing key.
     */
    public void setDateOfHarvesting(Long dateOfHarvesting) {
        mDateOfHarvesting = dateOfHarvesting;
    }

    public long getDateOfSowing() {
        return mDateOfSowing;
    }

    public void setDateOfSowing(long dateOfSowing) {
        mDateOfSowing = dateOfSowing;
    }

    public float getManureUsedPerUnit() {
        return mManureUsedPerUnit;
    }

    public void setManureUsedPerUnit(float manureUsedPerUnit) {
        mManureUsedPerUnit = manureUsedPerUnit;
    }
    public String getSeedWeightUnit() {
        return mSeedWeightUnit;
    }

    /**
     * The argument goes only to mSeedWeightUnit; mManureWeightUnit changes through
     * setManureWeightUnit alone.
     */
    public void setSeedWeightUnit(String manureWeightUnit) {
        mSeedWeightUnit = manureWeightUnit;
    }
    public String getManureWeightUnit() {
        return mManureWeightUnit;
    }

    public void setManureWeightUnit(String manureWeightUnit) {
        mManureWeightUnit = manureWeightUnit;
    }
    public String getFertilizerWeightUnit() {
        return mFertilizerWeightUnit;
    }

    public void setFertilizerWeightUnit(String fertilizerWeightUnit) {
        mFertilizerWeightUnit = fertilizerWeightUnit;
    }
    public float getPestDamage() {
        return mPestDamage;
    }

    public void setPestDamage(float pestDamage) {
        mPestDamage = pestDamage;
    }
    public List<Picking> getPicking() {
        return mPicking;
    }

    /**
     * Stores the caller's list itself, not a copy, and accepts null.
     */
    public void setPicking(List<Picking> picking) {
        mPicking = picking;
    }
    public String getRandomNo() {
        return mRandomNo;
    }

    public void setRandomNo(String randomNo) {
        mRandomNo = randomNo;
    }

    public String getRemarks() {
        return mRemarks;
    }

    public void setRemarks(String remarks) {
        mRemarks = remarks;
    }

    public String getSeedName() {
        return mSeedName;
    }

    public void setSeedName(String seedName) {
        mSeedName = seedName;
    }
    /**
     * This pair keeps the field's m prefix in its names, so code looking for getSeedUsedPerUnit or
     * setSeedUsedPerUnit finds neither.
     */
    public float getmSeedUsedPerUnit() {
        return mSeedUsedPerUnit;
    }

    public void setmSeedUsedPerUnit(float seedUsedPerUnit) {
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

    public String getSowingTime() {
        return mSowingTime;
    }

    public void setSowingTime(String sowingTime) {
        mSowingTime = sowingTime;
    }

    public String getStage2ID() {
        return mStage2ID;
    }

    public void setStage2ID(String stage2ID) {
        mStage2ID = stage2ID;
    }

    public String getStage2No() {
        return mStage2No;
    }

    public void setStage2No(String stage2No) {
        mStage2No = stage2No;
    }

    public String getStressType() {
        return mStressType;
    }

    public void setStressType(String stressType) {
        mStressType = stressType;
    }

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

    public String getWaterSource() {
        return mWaterSource;
    }

    public void setWaterSource(String waterSource) {
        mWaterSource = waterSource;
    }

    public String getWeatherCondition() {
        return mWeatherCondition;
    }

    public void setWeatherCondition(String weatherCondition) {
        mWeatherCondition = weatherCondition;
    }

    public double getAverageYield() {
        return mAverageYield;
    }

    public void setAverageYield(double averageYield) {
        this.mAverageYield = averageYield;
    }

    public long getDateOfCutting() {
        return mDateOfCutting;
    }

    public void setDateOfCutting(long dateOfCutting) {
        this.mDateOfCutting = dateOfCutting;
    }

    /**
     * The accessors drop the Is from the field name, while the JSON key stays isRainfed through
     * the annotation on mIsRainfed.
     */
    public boolean isRainfed() {
        return mIsRainfed;
    }

    public void setRainfed(boolean rainfed) {
        this.mIsRainfed = rainfed;
    }

    public Boolean getVillageCommitteePresent() {
        return mVillageCommitteePresent;
    }

    /**
     * Accepts null, which restores the not-received state.
     */
    public void setVillageCommitteePresent(Boolean villageCommitteePresent) {
        this.mVillageCommitteePresent = villageCommitteePresent;
    }

    public String getAverageYieldUnit() {
        return mAverageYieldUnit;
    }

    public void setAverageYieldUnit(String averageYieldUnit) {
        this.mAverageYieldUnit = averageYieldUnit;
    }

    public String getImeiNumberStep1() {
        return mImeiNumberStep1;
    }

    public void setImeiNumberStep1(String imeiNumberStep1) {
        this.mImeiNumberStep1 = imeiNumberStep1;
    }

    public String getImeiNumberStep2() {
        return mImeiNumberStep2;
    }

    public void setImeiNumberStep2(String imeiNumberStep2) {
        this.mImeiNumberStep2 = imeiNumberStep2;
    }

    public String getImeiNumberStep3() {
        return mImeiNumberStep3;
    }

    public void setImeiNumberStep3(String imeiNumberStep3) {
        this.mImeiNumberStep3 = imeiNumberStep3;
    }

    public String getImeiNumberStep4() {
        return mImeiNumberStep4;
    }

    public void setImeiNumberStep4(String imeiNumberStep4) {
        this.mImeiNumberStep4 = imeiNumberStep4;
    }

    public String getImeiNumberStep5() {
        return mImeiNumberStep5;
    }

    public void setImeiNumberStep5(String imeiNumberStep5) {
        this.mImeiNumberStep5 = imeiNumberStep5;
    }

    public int getCompletedStep() {
        return completedStep;
    }

    public void setCompletedStep(int completedStep) {
        this.completedStep = completedStep;
    }

    public boolean isFieldPhotos() {
        return fieldPhotos;
    }

    public void setFieldPhotos(boolean fieldPhotos) {
        this.fieldPhotos = fieldPhotos;
    }

    public boolean isCropPhotos() {
        return cropPhotos;
    }

    public void setCropPhotos(boolean cropPhotos) {
        this.cropPhotos = cropPhotos;
    }

    public boolean isWeighingPhotos() {
        return weighingPhotos;
    }

    public void setWeighingPhotos(boolean weighingPhotos) {
        this.weighingPhotos = weighingPhotos;
    }

    public boolean isForm8Photo() {
        return form8Photo;
    }

    public void setForm8Photo(boolean form8Photo) {
        this.form8Photo = form8Photo;
    }

    public String getSubpart1() {
        return subpart1;
    }

    public void setSubpart1(String subpart1) {
        this.subpart1 = subpart1;
    }

    public String getSubpart2() {
        return subpart2;
    }

    public void setSubpart2(String subpart2) {
        this.subpart2 = subpart2;
    }

    public String getSubpart3() {
        return subpart3;
    }

    public void setSubpart3(String subpart3) {
        this.subpart3 = subpart3;
    }

    public String getSubpart4() {
        return subpart4;
    }

    public void setSubpart4(String subpart4) {
        this.subpart4 = subpart4;
    }

    public String getSubpart5() {
        return subpart5;
    }

    public void setSubpart5(String subpart5) {
        this.subpart5 = subpart5;
    }
}
