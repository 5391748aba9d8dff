/*
 * Adds the reply of a media upload to BaseResponse: a single mediaId and a list of ids under the
 * JSON key "data". cceFormData and bugReport are transient, so Gson skips them and they hold only
 * what a caller attaches through their setters.
 */
package com.evrivia.imagine.ccecentral.data.network.model;

import com.evrivia.imagine.ccecentral.data.database.model.BugReport;
import com.evrivia.imagine.ccecentral.data.database.model.CceFormData;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ImageUploadResponse extends BaseResponse {
    @SerializedName("mediaId")
    private String mediaId;

    private transient CceFormData cceFormData;

    @Expose
    @SerializedName("data")
    private List<String> mediaIds;
    private transient BugReport bugReport;



    public BugReport getBugReport() {
        return bugReport;
    }

    public void setBugReport(BugReport bugReport) {
        this.bugReport = bugReport;
    }

    public List<String> getMediaIds() {
        return mediaIds;
    }

    public void setMediaIds(List<String> mediaIds) {
        this.mediaIds = mediaIds;
    }

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public CceFormData getCceFormData() {
        return cceFormData;
    }

    public void setCceFormData(CceFormData cceFormData) {
        this.cceFormData = cceFormData;
    }

    /**
     * Prints only mediaIds; mediaId and the two transient fields are left out.
     */
    @Override
    public String toString() {
        return "ImageUploadResponse{" +
                ", mediaIds=" + mediaIds +
                '}';
    }
}
