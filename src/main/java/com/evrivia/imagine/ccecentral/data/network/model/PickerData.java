/*
 * Maps a response of picker option lists, where each category is a PickerContent. Categories
 * include land type, weather condition and yield units, and each one's "english" object becomes a
 * String-to-String map. Gson fills the thirteen categories from their @SerializedName keys, the
 * getters hand each PickerContent to callers, and callers read its map through getOptions. The
 * outer toString calls toString on every category, giving one text dump of them all.
 */
package com.evrivia.imagine.ccecentral.data.network.model;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class PickerData {
    /**
     * Some keys start with a capital ("AnyStress") and some with a lower-case letter
     * ("cultivationSystem"). Gson matches them exactly, so a key whose case differs in the JSON
     * leaves its field null.
     */
    @SerializedName("AnyStress")
    private PickerContent mAnyStress;

    @SerializedName("CropVariety")
    private PickerContent mCropVariety;

    @SerializedName("cultivationSystem")
    private PickerContent mCultivationSystem;

    @SerializedName("LandType")
    private PickerContent mLandType;

    @SerializedName("ccePlotSelectionMethod")
    private PickerContent mCcePlotSelectionMethod;

    @SerializedName("produceType")
    private PickerContent mProduceType;

    @SerializedName("SeedVarietySource")
    private PickerContent mSeedVarietySource;

    @SerializedName("SourceOfIrrigation")
    private PickerContent mSourceOfIrrigation;

    @SerializedName("TimeOfSowing")
    private PickerContent mTimeOfSowing;

    @SerializedName("cceFor")
    private PickerContent mCceFor;

    @SerializedName("pilotStudySelection")
    private PickerContent mPilotStudySelection;

    @SerializedName("WeatherCondition")
    private PickerContent mWeatherCondition;

    @SerializedName("yieldUnits")
    private PickerContent yieldUnits;

    /**
     * A category missing from the response stays null, and its getter then returns null.
     */
    public PickerContent getAnyStress() {
        return mAnyStress;
    }

    public void setAnyStress(PickerContent anyStress) {
        mAnyStress = anyStress;
    }

    public PickerContent getCropVariety() {
        return mCropVariety;
    }

    public void setCropVariety(PickerContent cropVariety) {
        mCropVariety = cropVariety;
    }

    public PickerContent getCultivationSystem() {
        return mCultivationSystem;
    }

    public void setCultivationSystem(PickerContent cultivationSystem) {
        mCultivationSystem = cultivationSystem;
    }

    public PickerContent getLandType() {
        return mLandType;
    }

    public void setLandType(PickerContent landType) {
        mLandType = landType;
    }

    public PickerContent getCcePlotSelectionMethod() {
        return mCcePlotSelectionMethod;
    }

    public void setCcePlotSelectionMethod(PickerContent ccePlotSelectionMethod) {
        mCcePlotSelectionMethod = ccePlotSelectionMethod;
    }

    public PickerContent getProduceType() {
        return mProduceType;
    }

    public void setProduceType(PickerContent produceType) {
        mProduceType = produceType;
    }

    public PickerContent getSeedVarietySource() {
        return mSeedVarietySource;
    }

    public void setSeedVarietySource(PickerContent seedVarietySource) {
        mSeedVarietySource = seedVarietySource;
    }

    public PickerContent getSourceOfIrrigation() {
        return mSourceOfIrrigation;
    }

    public void setSourceOfIrrigation(PickerContent sourceOfIrrigation) {
        mSourceOfIrrigation = sourceOfIrrigation;
    }

    public PickerContent getTimeOfSowing() {
        return mTimeOfSowing;
    }

    public void setTimeOfSowing(PickerContent timeOfSowing) {
        mTimeOfSowing = timeOfSowing;
    }

    public PickerContent getCceFor() {
        return mCceFor;
    }

    public void setCceFor(PickerContent cceFor) {
        mCceFor = cceFor;
    }

    public PickerContent getPilotStudySelection() {
        return mPilotStudySelection;
    }

    public void setPilotStudySelection(PickerContent pilotStudySelection) {
        mPilotStudySelection = pilotStudySelection;
    }

    public PickerContent getWeatherCondition() {
        return mWeatherCondition;
    }

    public void setWeatherCondition(PickerContent weatherCondition) {
        mWeatherCondition = weatherCondition;
    }

    public PickerContent getYieldUnits() {
        return yieldUnits;
    }

    public void setYieldUnits(PickerContent yieldUnits) {
        this.yieldUnits = yieldUnits;
    }

    /**
     * Only the "english" object is read; Gson ignores any other keys at this level because no
     * field maps them.
     */
    public static class PickerContent {
        /**
         * Both the option keys and the option values are Strings.
         */
        @SerializedName("english")
        private Map<String, String> mOptions;

        /**
         * No setter exists, so the map is filled only by Gson. This getter returns the map itself,
         * so changes made through it show up in this object.
         */
        public Map<String, String> getOptions() {
            return mOptions;
        }

        /**
         * Prints the map through Map.toString. For example, a map with one entry k→v prints
         * PickerContent{mOptions={k=v}}, and a null map prints mOptions=null.
         */
        @Override
        public String toString() {
            return "PickerContent{" +
                    "mOptions=" + mOptions +
                    '}';
        }
    }

    /**
     * String concatenation calls each category's toString, so a null category appears as "null"
     * rather than throwing.
     */
    @Override
    public String toString() {
        return "PickerData{" +
                "mAnyStress=" + mAnyStress +
                ", mCropVariety=" + mCropVariety +
                ", mCultivationSystem=" + mCultivationSystem +
                ", mLandType=" + mLandType +
                ", mCcePlotSelectionMethod=" + mCcePlotSelectionMethod +
                ", mProduceType=" + mProduceType +
                ", mSeedVarietySource=" + mSeedVarietySource +
                ", mSourceOfIrrigation=" + mSourceOfIrrigation +
                ", mTimeOfSowing=" + mTimeOfSowing +
                ", mCceFor=" + mCceFor +
                ", mPilotStudySelection=" + mPilotStudySelection +
                ", mWeatherCondition=" + mWeatherCondition +
                ", yieldUnits=" + yieldUnits +
                '}';
    }
}
