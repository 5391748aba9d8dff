/*
 * Gson model of one form record holding plot size and area, crop, cultivator details,
 * administrative levels two to seven, stage data, a media list and several selection and unit
 * fields. Each field maps to a JSON key through @SerializedName, and several field names differ in
 * case or wording from their keys. Primitive fields fall back to 0 or false when their key is
 * missing, while String, List and Double fields fall back to null. A few fields have getters but
 * no setters, so only deserialization fills them.
 */
package com.evrivia.imagine.ccecentral.data.network.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Form {

    /**
     * plotBreadth and plotLength are ints while plotArea is a float; Gson's int parsing rejects a
     * fractional number under either key, and deserialization fails.
     */
    @SerializedName("plotBreadth")
    private int plotBreadth;

    @SerializedName("plotLength")
    private int plotLength;

    /**
     * PlotArea is stored on its own and nothing in this class computes it from plotLength and
     * plotBreadth; for example, a length of 10 and a breadth of 5 do not set it to 50.
     */
    @SerializedName("plotArea")
    private float PlotArea;

    @SerializedName("cropID")
    private String CropID;

    /**
     * Read through getHasTrees rather than an is-style getter; an absent key leaves it false, the
     * same as an explicit false.
     */
    @SerializedName("hasTrees")
    private boolean hasTrees;

    @SerializedName("cropName")
    private String CropName;

    @SerializedName("cultivatorAadhaar")
    private String CultivatorAadhaar;

    @SerializedName("cultivatorMobile")
    private String CultivatorMobile;

    @SerializedName("cultivatorName")
    private String CultivatorName;

    /**
     * A long, not a date object; a missing key yields 0, which callers cannot tell apart from an
     * explicit 0.
     */
    @SerializedName("dateOfLikelyHarvest")
    private long DateOfLikelyHarvest;

    @SerializedName("experimentNumber")
    private String ExperimentNumber;

    @SerializedName("geoOverview")
    private String GeoOverview;

    /**
     * A single String here, whereas CropIu carries "iuName" as a list of Iu objects, so the two
     * models give this key different shapes.
     */
    @SerializedName("iuName")
    private String IuName;

    /**
     * Levels two to seven each come as an ID and Name pair; level 2 has no plain value, while the
     * plain level3 to level7 keys are declared further down.
     */
    @SerializedName("level2ID")
    private String Level2ID;

    @SerializedName("level2Name")
    private String Level2Name;

    @SerializedName("level3ID")
    private String Level3ID;

    @SerializedName("level3Name")
    private String Level3Name;

    @SerializedName("level4ID")
    private String Level4ID;

    @SerializedName("level4Name")
    private String Level4Name;

    @SerializedName("level5ID")
    private String Level5ID;

    @SerializedName("level5Name")
    private String Level5Name;

    @SerializedName("level6ID")
    private String Level6ID;

    @SerializedName("level6Name")
    private String Level6Name;

    @SerializedName("level7ID")
    private String Level7ID;

    @SerializedName("level7Name")
    private String Level7Name;

    /**
     * An int rather than a boolean, so any integer value from the JSON is kept; an absent key also
     * produces 0.
     */
    @SerializedName("multipicking")
    private int Multipicking;

    @SerializedName("sssyID")
    private String SssyID;

    /**
     * Stage1ID is a String while Stage1No is an int, so the two are parsed differently and a
     * non-integer stage number fails to parse.
     */
    @SerializedName("stage1ID")
    private String Stage1ID;

    @SerializedName("stage1No")
    private int Stage1No;

    @SerializedName("surveyNumber")
    private String SurveyNumber;

    /**
     * areaUnit has no setter, so its value comes only from the JSON key; it is separate from
     * plotAreaUnit further down.
     */
    @SerializedName("areaUnit")
    private String areaUnit;

    @SerializedName("createdDate")
    private long createdDate;

    /**
     * season has only a getter, and so does media below; both are filled only by deserialization,
     * and media is null rather than an empty list when its key is missing.
     */
    @SerializedName("season")
    private String season;

    @SerializedName("media")
    private List<Media> media;

    /**
     * The plain level3 to level7 values are held apart from their ID and Name counterparts above
     * and are set independently.
     */
    @SerializedName("level3")
    private String Level3;

    @SerializedName("level4")
    private String Level4;

    @SerializedName("level5")
    private String Level5;

    @SerializedName("level6")
    private String Level6;

    @SerializedName("level7")
    private String Level7;

    @SerializedName("plotDimension")
    private String plotDimension;

    /**
     * driageRatio and the custom dimensions are boxed Doubles, so a missing key gives null;
     * unboxing a getter result into a double without a null check throws NullPointerException.
     */
    @SerializedName("driageRatio")
    private Double driageRatio;

    /**
     * The JSON keys are "customLength" and, below, "customBreadth", but the fields and accessors
     * use the cce prefix; their units are kept separately in customLengthUnit and
     * customBreadthUnit.
     */
    @SerializedName("customLength")
    private Double cceLength;

    @SerializedName("customBreadth")
    private Double cceBreadth;

    /**
     * Its getter uses the is-prefix, isHasNotifiedICUser, unlike getHasTrees for the other
     * boolean.
     */
    @SerializedName("hasNotifiedICUser")
    private boolean hasNotifiedICUser;

    /**
     * A String with only a getter, so a numeric length in the JSON is held as text and the caller
     * must parse it.
     */
    @SerializedName("plotDimensionLength")
    private String plotDimensionLength;

    /**
     * These selection and agency fields are plain strings with no validation; values pass through
     * exactly as they are received or set.
     */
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

    @SerializedName("plotAreaUnit")
    private String plotAreaUnit;

    @SerializedName("customLengthUnit")
    private String customLengthUnit;

    @SerializedName("customBreadthUnit")
    private String customBreadthUnit;

    /**
     * The accessors copy values directly; no setter checks that length, breadth or area are
     * positive.
     */
    public int getPlotBreadth() {
        return plotBreadth;
    }

    public void setPlotBreadth(int plotBreadth) {
        this.plotBreadth = plotBreadth;
    }

    public int getPlotLength() {
        return plotLength;
    }

    public void setPlotLength(int plotLength) {
        this.plotLength = plotLength;
    }

    public float getPlotArea() {
        return PlotArea;
    }

    public void setPlotArea(float plotArea) {
        this.PlotArea = plotArea;
    }

    public String getCropID() {
        return CropID;
    }

    public void setCropID(String cropID) {
        this.CropID = cropID;
    }

    public boolean getHasTrees() {
        return hasTrees;
    }

    public void setHasTrees(boolean hasTrees) {
        this.hasTrees = hasTrees;
    }

    public String getCropName() {
        return CropName;
    }

    public void setCropName(String cropName) {
        this.CropName = cropName;
    }

    public String getCultivatorAadhaar() {
        return CultivatorAadhaar;
    }

    public void setCultivatorAadhaar(String cultivatorAadhaar) {
        this.CultivatorAadhaar = cultivatorAadhaar;
    }

    public String getCultivatorMobile() {
        return CultivatorMobile;
    }

    public void setCultivatorMobile(String cultivatorMobile) {
        this.CultivatorMobile = cultivatorMobile;
    }

    public String getCultivatorName() {
        return CultivatorName;
    }

    public void setCultivatorName(String cultivatorName) {
        this.CultivatorName = cultivatorName;
    }

    public long getDateOfLikelyHarvest() {
        return DateOfLikelyHarvest;
    }

    public void setDateOfLikelyHarvest(long dateOfLikelyHarvest) {
        this.DateOfLikelyHarvest = dateOfLikelyHarvest;
    }

    public String getExperimentNumber() {
        return ExperimentNumber;
    }

    public void setExperimentNumber(String experimentNumber) {
        this.ExperimentNumber = experimentNumber;
    }

    public String getGeoOverview() {
        return GeoOverview;
    }

    public void setGeoOverview(String geoOverview) {
        this.GeoOverview = geoOverview;
    }

    public String getIuName() {
        return IuName;
    }

    public void setIuName(String iuName) {
        this.IuName = iuName;
    }

    public String getLevel2ID() {
        return Level2ID;
    }

    public void setLevel2ID(String level2ID) {
        this.Level2ID = level2ID;
    }

    public String getLevel2Name() {
        return Level2Name;
    }

    public void setLevel2Name(String level2Name) {
        this.Level2Name = level2Name;
    }

    public String getLevel3ID() {
        return Level3ID;
    }

    public void setLevel3ID(String level3ID) {
        this.Level3ID = level3ID;
    }

    public String getLevel3Name() {
        return Level3Name;
    }

    public void setLevel3Name(String level3Name) {
        this.Level3Name = level3Name;
    }

    public String getLevel4ID() {
        return Level4ID;
    }

    public void setLevel4ID(String level4ID) {
        this.Level4ID = level4ID;
    }

    public String getLevel4Name() {
        return Level4Name;
    }

    public void setLevel4Name(String level4Name) {
        this.Level4Name = level4Name;
    }

    public String getLevel5ID() {
        return Level5ID;
    }

    public void setLevel5ID(String level5ID) {
        this.Level5ID = level5ID;
    }

    public String getLevel5Name() {
        return Level5Name;
    }

    public void setLevel5Name(String level5Name) {
        this.Level5Name = level5Name;
    }

    public String getLevel6ID() {
        return Level6ID;
    }

    public void setLevel6ID(String level6ID) {
        this.Level6ID = level6ID;
    }

    public String getLevel6Name() {
        return Level6Name;
    }

    public void setLevel6Name(String level6Name) {
        this.Level6Name = level6Name;
    }

    public String getLevel7ID() {
        return Level7ID;
    }

    public void setLevel7ID(String level7ID) {
        this.Level7ID = level7ID;
    }

    public String getLevel7Name() {
        return Level7Name;
    }

    public void setLevel7Name(String level7Name) {
        this.Level7Name = level7Name;
    }

    public int getMultipicking() {
        return Multipicking;
    }

    public void setMultipicking(int multipicking) {
        this.Multipicking = multipicking;
    }

    public String getSssyID() {
        return SssyID;
    }

    public void setSssyID(String sssyID) {
        this.SssyID = sssyID;
    }

    public String getStage1ID() {
        return Stage1ID;
    }

    public void setStage1ID(String stage1ID) {
        this.Stage1ID = stage1ID;
    }

    public int getStage1No() {
        return Stage1No;
    }

    public void setStage1No(int stage1No) {
        this.Stage1No = stage1No;
    }

    public String getSurveyNumber() {
        return SurveyNumber;
    }

    public void setSurveyNumber(String surveyNumber) {
        this.SurveyNumber = surveyNumber;
    }

    public String getAreaUnit() {
        return areaUnit;
    }

    public long getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(long createdDate) {
        this.createdDate = createdDate;
    }

    public String getSeason() {
        return season;
    }


    public List<Media> getMedia() {
        return media;
    }

    public String getLevel3() {
        return Level3;
    }

    public void setLevel3(String level3) {
        Level3 = level3;
    }

    public String getLevel4() {
        return Level4;
    }

    public void setLevel4(String level4) {
        Level4 = level4;
    }

    public String getLevel5() {
        return Level5;
    }

    public void setLevel5(String level5) {
        Level5 = level5;
    }

    public String getLevel6() {
        return Level6;
    }

    public void setLevel6(String level6) {
        Level6 = level6;
    }

    public String getLevel7() {
        return Level7;
    }

    public void setLevel7(String level7) {
        Level7 = level7;
    }

    public String getPlotDimension() {
        return plotDimension;
    }

    public void setPlotDimension(String plotDimension) {
        this.plotDimension = plotDimension;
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

    public String getPlotDimensionLength() {
        return plotDimensionLength;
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

    public String getPlotAreaUnit() {
        return plotAreaUnit;
    }

    public void setPlotAreaUnit(String plotAreaUnit) {
        this.plotAreaUnit = plotAreaUnit;
    }

    /**
     * The unit strings are not applied to cceLength or cceBreadth; this class does no conversion
     * between units.
     */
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
