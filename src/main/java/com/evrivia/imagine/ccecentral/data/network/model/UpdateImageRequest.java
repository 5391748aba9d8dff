/*
 * A request body for updating media: Gson writes the survey ID, the media list and the stage
 * number under the keys surveyID, media and stageNo.
 */
package com.evrivia.imagine.ccecentral.data.network.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UpdateImageRequest {

    @SerializedName("surveyID")
    private String mSurveyID;

    /**
     * Package-private rather than private, but Gson serializes it all the same; under Gson's
     * default settings a null list is left out of the JSON.
     */
    @SerializedName("media")
    List<Media> mediaList;

    /**
     * A primitive int, so an unset stage number is sent as 0.
     */
    @SerializedName("stageNo")
    private int stageNo;

    public String getSurveyID() {
        return mSurveyID;
    }

    public void setSurveyID(String mSurveyID) {
        this.mSurveyID = mSurveyID;
    }

    public List<Media> getMediaList() {
        return mediaList;
    }

    public void setMediaList(List<Media> mediaList) {
        this.mediaList = mediaList;
    }

    public int getStageNo() {
        return stageNo;
    }

    public void setStageNo(int stageNo) {
        this.stageNo = stageNo;
    }
}
