/*
 * Holds the fields of a first-stage form as a plain bean that Gson turns into JSON, with each
 * field's JSON key set by its @SerializedName rather than by the Java field name. Callers fill it
 * through the setters and then hand the object to a Gson-based serializer. The transient fields id
 * and otherUserDetails are skipped by Gson, so they only carry local values alongside the payload.
 * Primitive fields (int, long, float, boolean) are always written, as 0 or false when never set.
 * Boxed fields (Long, Double) and String fields stay null until set, and a default Gson instance
 * leaves nulls out of the output.
 */
package com.evrivia.imagine.ccecentral.data.network.model;

import com.google.gson.annotations.SerializedName;

public class NewForm1Request {

    /**
     * Marked transient, so Gson neither writes nor reads it. A value set through setId lives only
     * in this object and never appears in the request body.
     */
    private transient long id;

    /**
     * The JSON key comes from the annotation, so renaming this capitalised field does not change
     * the payload. Changing the annotation string changes the key that is sent.
     */
    @SerializedName("addressID")
    private String AddressID;

    /**
     * Written as a nested JSON object under "locationIDs", shaped by LocationIDs' own mapping. The
     * class has a setter for it but no getter.
     */
    @SerializedName("locationIDs")
    private LocationIDs locationIDs;

    /**
     * A primitive int, so it is always serialized and is 0 when never set. The same holds for
     * CceAreaLength and Level.
     */
    @SerializedName("cceAreaBreadth")
    private int CceAreaBreadth;

    @SerializedName("cceAreaLength")
    private int CceAreaLength;

    @SerializedName("cceAreaUnit")
    private String CceAreaUnit;

    /**
     * A float, so it keeps fewer significant digits than the Double fields further down.
     */
    @SerializedName("ccePlotArea")
    private float CcePlotArea;

    @SerializedName("cropID")
    private String CropID;

    @SerializedName("cultivatorAadhar")
    private String CultivatorAadhar;

    @SerializedName("cultivatorMobile")
    private String CultivatorMobile;

    @SerializedName("cultivatorName")
    private String CultivatorName;

    @SerializedName("level")
    private int Level;

    /**
     * A primitive long, sent as 0 when unset. The class does no date conversion, so the caller
     * decides the unit.
     */
    @SerializedName("likelyHarvestDate")
    private long LikelyHarvestDate;

    @SerializedName("multiPicking")
    private int MultiPicking;

    @SerializedName("sssyID")
    private String SssyID;

    /**
     * A boxed Long, unlike the other numeric fields above. It can be null, and a default Gson
     * instance then leaves the "stage1No" key out entirely.
     */
    @SerializedName("stage1No")
    private Long Stage1No;

    @SerializedName("surveyNumber")
    private String SurveyNumber;

    @SerializedName("experimentNumber")
    private String experimentNumber;

    /**
     * The field name and the JSON key differ: this is sent as "plotDimension". The same split
     * applies to the next three fields.
     */
    @SerializedName("plotDimension")
    private String cceAreaDimension;

    @SerializedName("plotDimensionLength")
    private String cceAreaDimensionLength;

    /**
     * Sent as "cceCustomLength". It is a nullable Double, and customLengthUnit carries its unit
     * separately.
     */
    @SerializedName("cceCustomLength")
    private Double cceLength;

    @SerializedName("cceCustomBreadth")
    private Double cceBreadth;

    /**
     * A Double, so it is omitted rather than sent as 0 when it is never set.
     */
    @SerializedName("driageRatio")
    private Double driageRatio;

    /**
     * A primitive boolean, always written and false by default. Its getter is isHasTrees.
     */
    @SerializedName("hasTrees")
    private boolean hasTrees;

    @SerializedName("hasNotifiedICUser")
    private boolean hasNotifiedICUser;

    /**
     * Transient like id, so it is never part of the JSON. It is available only through its getter
     * and setter.
     */
    private transient String otherUserDetails;

    /**
     * The key is spelled exactly as the annotation gives it. Any change to the string changes the
     * key the receiver sees.
     */
    @SerializedName("cordinates")
    private String cordinates;

    @SerializedName("cceForSelection")
    private String cceForSelection;

    @SerializedName("pilotStudySelection")
    private String pilotStudySelection;

    @SerializedName("pilotAgencyName")
    private String pilotAgencyName;

    @SerializedName("pilotAgencyCode")
    private String pilotAgencyCode;

    @SerializedName("ccePlotSelectionMethod")
    private String ccePlotSelectionMethod;

    /**
     * This unit and customBreadthUnit are plain strings, set independently of cceLength and
     * cceBreadth. The class does not check that a unit is present when a length is.
     */
    @SerializedName("customLengthUnit")
    private String customLengthUnit;

    @SerializedName("customBreadthUnit")
    private String customBreadthUnit;


    /**
     * Returns the local-only id. Gson does not fill it when parsing JSON into this class.
     */
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getAddressID() {
        return AddressID;
    }

    public void setAddressID(String addressID) {
        AddressID = addressID;
    }

    /**
     * The only accessor for locationIDs. Once set, the value can be seen only in the serialized
     * output.
     */
    public void setLocationIDs(LocationIDs locationIDs) {
        this.locationIDs = locationIDs;
    }

    public int getCceAreaBreadth() {
        return CceAreaBreadth;
    }

    public void setCceAreaBreadth(int cceAreaBreadth) {
        CceAreaBreadth = cceAreaBreadth;
    }

    public int getCceAreaLength() {
        return CceAreaLength;
    }

    public void setCceAreaLength(int cceAreaLength) {
        CceAreaLength = cceAreaLength;
    }

    public String getCceAreaUnit() {
        return CceAreaUnit;
    }

    public void setCceAreaUnit(String cceAreaUnit) {
        CceAreaUnit = cceAreaUnit;
    }

    public float getCcePlotArea() {
        return CcePlotArea;
    }

    public void setCcePlotArea(float ccePlotArea) {
        CcePlotArea = ccePlotArea;
    }

    public String getCropID() {
        return CropID;
    }

    public void setCropID(String cropID) {
        CropID = cropID;
    }

    public boolean isHasTrees() {
        return hasTrees;
    }

    public void setHasTrees(boolean hasTrees) {
        this.hasTrees = hasTrees;
    }

    public String getCultivatorAadhar() {
        return CultivatorAadhar;
    }

    public void setCultivatorAadhar(String cultivatorAadhar) {
        CultivatorAadhar = cultivatorAadhar;
    }

    public String getCultivatorMobile() {
        return CultivatorMobile;
    }

    public void setCultivatorMobile(String cultivatorMobile) {
        CultivatorMobile = cultivatorMobile;
    }

    public String getCultivatorName() {
        return CultivatorName;
    }

    public void setCultivatorName(String cultivatorName) {
        CultivatorName = cultivatorName;
    }

    public int getLevel() {
        return Level;
    }

    public void setLevel(int level) {
        Level = level;
    }

    public long getLikelyHarvestDate() {
        return LikelyHarvestDate;
    }

    public void setLikelyHarvestDate(long likelyHarvestDate) {
        LikelyHarvestDate = likelyHarvestDate;
    }

    public int getMultiPicking() {
        return MultiPicking;
    }

    public void setMultiPicking(int multiPicking) {
        MultiPicking = multiPicking;
    }

    public String getSssyID() {
        return SssyID;
    }

    public void setSssyID(String sssyID) {
        SssyID = sssyID;
    }

    public Long getStage1No() {
        return Stage1No;
    }

    public void setStage1No(Long stage1No) {
        Stage1No = stage1No;
    }

    public String getSurveyNumber() {
        return SurveyNumber;
    }

    public void setSurveyNumber(String surveyNumber) {
        SurveyNumber = surveyNumber;
    }

    public String getExperimentNumber() {
        return experimentNumber;
    }

    public void setExperimentNumber(String experimentNumber) {
        this.experimentNumber = experimentNumber;
    }

    public String getCceAreaDimension() {
        return cceAreaDimension;
    }

    public void setCceAreaDimension(String cceAreaDimension) {
        this.cceAreaDimension = cceAreaDimension;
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

    public boolean isHasNotifiedICUser() {
        return hasNotifiedICUser;
    }

    public void setHasNotifiedICUser(boolean hasNotifiedICUser) {
        this.hasNotifiedICUser = hasNotifiedICUser;
    }

    /**
     * The value exists only in memory, since the field is transient.
     */
    public String getOtherUserDetails() {
        return otherUserDetails;
    }

    public void setOtherUserDetails(String otherUserDetails) {
        this.otherUserDetails = otherUserDetails;
    }

    public String getCceAreaDimensionLength() {
        return cceAreaDimensionLength;
    }

    public void setCceAreaDimensionLength(String cceAreaDimensionLength) {
        this.cceAreaDimensionLength = cceAreaDimensionLength;
    }

    public String getCordinates() {
        return cordinates;
    }

    public void setCordinates(String cordinates) {
        this.cordinates = cordinates;
    }

    public String getCceForSelection() {
        return cceForSelection;
    }

    public void setCceForSelection(String cceForSelection) {
        this.cceForSelection = cceForSelection;
    }

    public String getPilotStudySelection() {
        return pilotStudySelection;
    }

    public void setPilotStudySelection(String pilotStudySelection) {
        this.pilotStudySelection = pilotStudySelection;
    }

    public String getPilotAgencyName() {
        return pilotAgencyName;
    }

    public void setPilotAgencyName(String pilotAgencyName) {
        this.pilotAgencyName = pilotAgencyName;
    }

    public String getPilotAgencyCode() {
        return pilotAgencyCode;
    }

    public void setPilotAgencyCode(String pilotAgencyCode) {
        this.pilotAgencyCode = pilotAgencyCode;
    }

    public String getCcePlotSelectionMethod() {
        return ccePlotSelectionMethod;
    }

    public void setCcePlotSelectionMethod(String ccePlotSelectionMethod) {
        this.ccePlotSelectionMethod = ccePlotSelectionMethod;
    }

    public String getCustomLengthUnit() {
        return customLengthUnit;
    }

    public void setCustomLengthUnit(String customLengthUnit) {
        this.customLengthUnit = customLengthUnit;
    }

    public String getCustomBreadthUnit() {
        return customBreadthUnit;
    }

    public void setCustomBreadthUnit(String customBreadthUnit) {
        this.customBreadthUnit = customBreadthUnit;
    }
}
