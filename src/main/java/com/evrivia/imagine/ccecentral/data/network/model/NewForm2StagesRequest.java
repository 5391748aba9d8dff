/*
 * Bundles a part number with a survey ID, the sssyID, a plot area unit and a data string into one
 * Gson-mapped request.
 */
package com.evrivia.imagine.ccecentral.data.network.model;

import com.google.gson.annotations.SerializedName;

public class NewForm2StagesRequest {

    @SerializedName("sssyID")
    private String mSssyID;

    @SerializedName("surveyID")
    private String mSurveyID;

    /**
     * Primitive int, so a part number that was never set is sent as 0 rather than left out.
     */
    @SerializedName("partNumber")
    private int mPartNumber;

    /**
     * Held as a String, so Gson writes it as one quoted, escaped JSON string rather than as a
     * nested object. Any stage object meant for this field has to be turned into text first.
     */
    @SerializedName("dataJSON")
    private String mDataJSON;

    public String getSssyID() {
        return mSssyID;
    }

    public void setSssyID(String sssyID) {
        mSssyID = sssyID;
    }

    public String getSurveyID() {
        return mSurveyID;
    }

    public void setSurveyID(String surveyID) {
        mSurveyID = surveyID;
    }

    public int getPartNumber() {
        return mPartNumber;
    }

    public void setPartNumber(int partNumber) {
        mPartNumber = partNumber;
    }

    public String getDataJSON() {
        return mDataJSON;
    }

    public void setDataJSON(String dataJSON) {
        mDataJSON = dataJSON;
    }

    public String getPlotAreaUnit() {
        return plotAreaUnit;
    }

    public void setPlotAreaUnit(String plotAreaUnit) {
        this.plotAreaUnit = plotAreaUnit;
    }

    @SerializedName("plotAreaUnit")
    private String plotAreaUnit;
}
