/*
 * Holds a survey ID with an integer stage. CCEFormStatisticsDao stores it using surveyID as the
 * primary key, and the empty constructor allows filling it through setters.
 */
package com.evrivia.imagine.ccecentral.data.database.model;

public class CCEFormStatistics {

    private String surveyID;
    private int stage;

    public CCEFormStatistics() {
    }

    public CCEFormStatistics(String surveyID, int stage) {
        this.surveyID = surveyID;
        this.stage = stage;
    }

    public String getSurveyID() {
        return surveyID;
    }

    public void setSurveyID(String surveyID) {
        this.surveyID = surveyID;
    }

    public int getStage() {
        return stage;
    }

    public void setStage(int stage) {
        this.stage = stage;
    }
}
