/*
 * Pairs a notification number with a survey ID; the constructor sets both at once, and the setters
 * can change either one later.
 */
package com.evrivia.imagine.ccecentral.data.network.model;

import com.google.gson.annotations.SerializedName;

public class NotificationItem {
    /**
     * Boxed Integer, so the constructor and the setter both accept null.
     */
    @SerializedName("notificationNumber")
    private Integer mNotificationNumber;

    @SerializedName("surveyID")
    private String mSurveyID;

    public NotificationItem(Integer notificationNumber, String surveyID) {
        mNotificationNumber = notificationNumber;
        mSurveyID = surveyID;
    }

    public Integer getNotificationNumber() {
        return mNotificationNumber;
    }

    public void setNotificationNumber(Integer notificationNumber) {
        mNotificationNumber = notificationNumber;
    }

    public String getSurveyID() {
        return mSurveyID;
    }

    public void setSurveyID(String surveyID) {
        mSurveyID = surveyID;
    }
}
