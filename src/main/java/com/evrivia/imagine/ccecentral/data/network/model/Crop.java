/*
 * One crop entry as exchanged in JSON, with plain getters and setters for each key. Numeric values
 * that may be absent use boxed types, so missing keys come through as null and callers must check
 * before unboxing.
 */
package com.evrivia.imagine.ccecentral.data.network.model;

import com.google.gson.annotations.SerializedName;

public class Crop {

    /**
     * The JSON key "categoryName" is exposed through getCategory and setCategory.
     */
    @SerializedName("categoryName")
    private String mCategory;
    @SerializedName("cropID")
    private String mCropID;
    @SerializedName("cropName")
    private String mCropName;
    /**
     * The JSON key "cropType" is exposed through getType and setType.
     */
    @SerializedName("cropType")
    private String mType;
    /**
     * Boxed Double, so a crop sent without "driageRatio" gives null rather than 0.0.
     */
    @SerializedName("driageRatio")
    private Double driageRatio;
    /**
     * Kept as a string, so no numeric parsing of the plot size happens in this class.
     */
    @SerializedName("plotSize")
    private String plotSize;
    /**
     * minDate and maxDate are boxed Longs and stay null when the server omits them. No conversion
     * or range check between them is done here.
     */
    @SerializedName("minDate")
    private Long minDate;
    @SerializedName("maxDate")
    private Long maxDate;
    @SerializedName("sssyID")
    private String sssyID;
    /**
     * Boxed Double, null when absent, like driageRatio.
     */
    @SerializedName("multiplier")
    private Double multiplier;
    @SerializedName("pickingType")
    private String pickingType;
    /**
     * Stored as a free string, and no check is made against the unit maps in ConfigData.
     */
    @SerializedName("unit")
    private String unit;

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getPickingType() {
        return pickingType;
    }

    public void setPickingType(String pickingType) {
        this.pickingType = pickingType;
    }

    public String getCategory() {
        return mCategory;
    }

    public void setCategory(String category) {
        mCategory = category;
    }

    public String getCropID() {
        return mCropID;
    }

    public void setCropID(String cropID) {
        mCropID = cropID;
    }

    public String getCropName() {
        return mCropName;
    }

    public void setCropName(String cropName) {
        mCropName = cropName;
    }

    public String getType() {
        return mType;
    }

    public void setType(String type) {
        mType = type;
    }

    public Double getDriageRatio() {
        return driageRatio;
    }

    public void setDriageRatio(Double driageRatio) {
        this.driageRatio = driageRatio;
    }

    public String getPlotSize() {
        return plotSize;
    }

    public void setPlotSize(String plotSize) {
        this.plotSize = plotSize;
    }

    public Long getMinDate() {
        return minDate;
    }

    public void setMinDate(Long minDate) {
        this.minDate = minDate;
    }

    public Long getMaxDate() {
        return maxDate;
    }

    public void setMaxDate(Long maxDate) {
        this.maxDate = maxDate;
    }

    public String getSssyID() {
        return sssyID;
    }

    public void setSssyID(String sssyID) {
        this.sssyID = sssyID;
    }

    public Double getMultiplier() {
        return multiplier;
    }

    public void setMultiplier(Double multiplier) {
        this.multiplier = multiplier;
    }
}
