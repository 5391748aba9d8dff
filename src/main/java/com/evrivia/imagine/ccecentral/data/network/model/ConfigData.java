/*
 * Application configuration parsed from the server. Nested blocks map to their own config types,
 * and flags, unit maps, plot dimension strings and absence reasons are held directly. Only limit
 * has a setter, so every other value comes from parsing. ConfigData has an implicit no-argument
 * constructor, so Gson runs the field initializers, and a flag whose key is absent keeps its
 * initial value.
 */
package com.evrivia.imagine.ccecentral.data.network.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class ConfigData {

    @SerializedName("land")
    private LandConfig landConfig;
    /**
     * With the GsonHelper Gson, the Config fields inside this block are built by its custom
     * deserializer.
     */
    @SerializedName("cce")
    private CCEConfig cceConfig;
    @SerializedName("crop")
    private CropConfig cropConfig;
    @SerializedName("weighing")
    private WeighingConfig weighingConfig;
    @SerializedName("harvest")
    private HarvestConfig harvestConfig;
    /**
     * Primitive, so a missing "limit" reads as 0. setLimit is the only way to change it after
     * parsing.
     */
    @SerializedName("limit")
    private int limit;
    /**
     * Primitive long, read from "timeout". A missing key reads as 0.
     */
    @SerializedName("timeout")
    private long timeOut;
    @SerializedName("picker")
    private PickerData pickerData;
    @SerializedName("maxExpNumber")
    private long maxExpNumber;
    /**
     * Starts true. If the server omits the key, the initializer value is kept and the flag reports
     * mandatory.
     */
    @SerializedName("farmerMobileMandatory")
    private boolean farmerMobileMandatory = true;

    @SerializedName("cceAreaText")
    private String cceAreaText;

    /**
     * Same default-true rule as the flag above: the key must be sent as false to turn it off.
     */
    @SerializedName("sourceOfIrrigationRequired")
    private boolean sourceOfIrrigationRequired = true;


    @SerializedName("supervisorMandatory")
    private boolean supervisorMandatory = true;

    /**
     * No initializer, so an absent key leaves this false. The other flags without initializers
     * behave the same way.
     */
    @SerializedName("villageCommitteeRequired")
    private boolean villageCommitteeRequired;

    @SerializedName("harvestDateRequired")
    private boolean harvestDateRequired = true;

    @SerializedName("driageFixed")
    private boolean driageFixed;

    @SerializedName("cceAreaFixed")
    private boolean cceAreaFixed;

    /**
     * The field name starts with "is", and the getter repeats it as isDriageRatioPercent.
     */
    @SerializedName("isDriageRatioPercent")
    private boolean isDriageRatioPercent;

    /**
     * Unit maps are kept as string-to-string pairs exactly as sent. A missing key leaves the map
     * null, not empty.
     */
    @SerializedName("areaUnit")
    private Map<String, String> areaUnits;

    @SerializedName("plotAreaUnit")
    private Map<String, String> plotAreaUnit;

    @SerializedName("weightUnit")
    private Map<String, String> weightUnits;

    @SerializedName("greenWeightUnit")
    private Map<String, String> greenWeightUnit;

    /**
     * The plot dimension values are raw strings with no parsing or validation here.
     */
    @SerializedName("plotDimension")
    private String plotDimension;

    @SerializedName("plotDimensionLength")
    private String plotDimensionLength;

    @SerializedName("plotDimensionSide")
    private String plotDimensionSide;

    @SerializedName("areaShape")
    private Map<String, String> areaShapes;

    /**
     * A missing "reasonOfAbsence" key leaves this list null.
     */
    @SerializedName("reasonOfAbsence")
    private List<String> reasonsOfAbsence;


    public LandConfig getLandConfig() {
        return landConfig;
    }

    public CCEConfig getCceConfig() {
        return cceConfig;
    }

    public CropConfig getCropConfig() {
        return cropConfig;
    }

    public WeighingConfig getWeighingConfig() {
        return weighingConfig;
    }

    public HarvestConfig getHarvestConfig() {
        return harvestConfig;
    }

    public int getLimit() {
        return limit;
    }

    public long getTimeOut() {
        return timeOut;
    }

    public PickerData getPickerData() {
        return pickerData;
    }

    public long getMaxExpNumber() {
        return maxExpNumber;
    }

    /**
     * The only mutator in the class, so limit can be changed after parsing.
     */
    public void setLimit(int limit) {
        this.limit = limit;
    }

    public boolean isFarmerMobileMandatory() {
        return farmerMobileMandatory;
    }

    public String getCceAreaText() {
        return cceAreaText;
    }

    public boolean isSourceOfIrrigationRequired() {
        return sourceOfIrrigationRequired;
    }

    public boolean isSupervisorMandatory() {
        return supervisorMandatory;
    }

    public boolean isVillageCommitteeRequired() {
        return villageCommitteeRequired;
    }

    public boolean isHarvestDateRequired() {
        return harvestDateRequired;
    }

    public boolean isDriageFixed() {
        return driageFixed;
    }

    public boolean isCceAreaFixed() {
        return cceAreaFixed;
    }

    public boolean isDriageRatioPercent() {
        return isDriageRatioPercent;
    }

    public Map<String, String> getAreaUnits() {
        return areaUnits;
    }

    /**
     * The getter name is plural, but it returns the field read from the "plotAreaUnit" key.
     */
    public Map<String, String> getPlotAreaUnits() {
        return plotAreaUnit;
    }

    public Map<String, String> getWeightUnits() {
        return weightUnits;
    }

    public Map<String, String> getGreenWeightUnit() {
        return greenWeightUnit;
    }

    public String getPlotDimension() {
        return plotDimension;
    }

    public String getPlotDimensionSide() {
        return plotDimensionSide;
    }

    public String getPlotDimensionLength() {
        return plotDimensionLength;
    }

    public Map<String, String> getAreaShapes() {
        return areaShapes;
    }

    public List<String> getReasonsOfAbsence() {
        return reasonsOfAbsence;
    }

    /**
     * Includes every field. Nested config objects print through their own toString, and maps and
     * lists print through their standard toString.
     */
    @Override
    public String toString() {
        return "ConfigData{" +
                "landConfig=" + landConfig +
                ", cceConfig=" + cceConfig +
                ", cropConfig=" + cropConfig +
                ", weighingConfig=" + weighingConfig +
                ", harvestConfig=" + harvestConfig +
                ", limit=" + limit +
                ", timeOut=" + timeOut +
                ", pickerData=" + pickerData +
                ", maxExpNumber=" + maxExpNumber +
                ", farmerMobileMandatory=" + farmerMobileMandatory +
                ", cceAreaText='" + cceAreaText + '\'' +
                ", sourceOfIrrigationRequired=" + sourceOfIrrigationRequired +
                ", supervisorMandatory=" + supervisorMandatory +
                ", villageCommitteeRequired=" + villageCommitteeRequired +
                ", harvestDateRequired=" + harvestDateRequired +
                ", driageFixed=" + driageFixed +
                ", cceAreaFixed=" + cceAreaFixed +
                ", isDriageRatioPercent=" + isDriageRatioPercent +
                ", areaUnits=" + areaUnits +
                ", plotAreaUnit=" + plotAreaUnit +
                ", weightUnits=" + weightUnits +
                ", greenWeightUnit=" + greenWeightUnit +
                ", plotDimension='" + plotDimension + '\'' +
                ", plotDimensionLength='" + plotDimensionLength + '\'' +
                ", plotDimensionSide='" + plotDimensionSide + '\'' +
                ", areaShapes=" + areaShapes +
                ", reasonsOfAbsence=" + reasonsOfAbsence +
                '}';
    }
}
