/*
 * Holds one crop record as plain mutable fields that CropDataDao maps one-to-one onto the
 * CROP_DATA table columns. The DAO builds instances through the fifteen-argument constructor when
 * reading rows. It reads them back through the getters when binding inserts or updates. The boxed
 * Double and Long fields carry SQL NULL as Java null, while hasTrees, a primitive, always has a
 * value.
 */
package com.evrivia.imagine.ccecentral.data.database.model;

public class CropData {
    private String cropName;

    private String category;

    private String cropID;

    private String type;

    private String sssyId;

    private String pickingType;

    /**
     * Primitive with a false default, so a row always stores 0 or 1 in the NOT NULL HAS_TREES
     * column and there is no null state for an unknown value.
     */
    private boolean hasTrees = false;

    /**
     * Boxed so that a NULL column reads back as null rather than 0.0; the same holds for every
     * other Double and Long field here.
     */
    private Double driageRatio;

    private Double cceLength;

    private Double cceBreadth;

    private Long minDate;

    private Long maxDate;

    private String userId;


    private String unit;


    private Double multiplier;

    /**
     * Argument order matches the CROP_DATA column order, which is the order CropDataDao.readEntity
     * passes cursor values in; reordering same-typed parameters here without reordering that call
     * would compile but put values into the wrong fields.
     */
    public CropData(String cropName, String category, String cropID, String type, String sssyId, String pickingType, boolean hasTrees, Double driageRatio, Double cceLength, Double cceBreadth, Long minDate, Long maxDate, String userId, String unit, Double multiplier) {
        this.cropName = cropName;
        this.category = category;
        this.cropID = cropID;
        this.type = type;
        this.sssyId = sssyId;
        this.pickingType = pickingType;
        this.hasTrees = hasTrees;
        this.driageRatio = driageRatio;
        this.cceLength = cceLength;
        this.cceBreadth = cceBreadth;
        this.minDate = minDate;
        this.maxDate = maxDate;
        this.userId = userId;
        this.unit = unit;
        this.multiplier = multiplier;
    }

    /**
     * Leaves every field null except hasTrees, which stays false.
     */
    public CropData() {
    }

    public String getSssyId() {
        return sssyId;
    }

    public void setSssyId(String sssyId) {
        this.sssyId = sssyId;
    }

    public String getCropName() {
        return cropName;
    }

    public void setCropName(String cropName) {
        this.cropName = cropName;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getCropID() {
        return cropID;
    }

    public void setCropID(String cropID) {
        this.cropID = cropID;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPickingType() {
        return pickingType;
    }

    public void setPickingType(String pickingType) {
        this.pickingType = pickingType;
    }

    /**
     * Named getHasTrees rather than isHasTrees; CropDataDao calls it by this name when binding
     * parameter 7.
     */
    public boolean getHasTrees() {
        return hasTrees;
    }

    public void setHasTrees(boolean hasTrees) {
        this.hasTrees = hasTrees;
    }

    public Double getDriageRatio() {
        return driageRatio;
    }

    public void setDriageRatio(Double driageRatio) {
        this.driageRatio = driageRatio;
    }

    public Double getCceLength() {
        return cceLength;
    }

    public void setCceLength(Double cceLength) {
        this.cceLength = cceLength;
    }

    public Double getCceBreadth() {
        return cceBreadth;
    }

    public void setCceBreadth(Double cceBreadth) {
        this.cceBreadth = cceBreadth;
    }

    /**
     * The text covers every field except minDate, maxDate and userId, so those three do not appear
     * in logged output.
     */
    @Override
    public String toString() {
        return "CropData{" +
                "cropName='" + cropName + '\'' +
                ", category='" + category + '\'' +
                ", cropID='" + cropID + '\'' +
                ", type='" + type + '\'' +
                ", sssyId='" + sssyId + '\'' +
                ", pickingType='" + pickingType + '\'' +
                ", hasTrees=" + hasTrees +
                ", driageRatio=" + driageRatio +
                ", cceLength=" + cceLength +
                ", cceBreadth=" + cceBreadth +
                ", unit=" + unit +
                ", multiplier=" + multiplier +
                '}';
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

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public Double getMultiplier() {
        return multiplier;
    }

    public void setMultiplier(Double multiplier) {
        this.multiplier = multiplier;
    }
}
