package com.evrivia.imagine.ccecentral.data.database.model;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.NotNull;
import org.greenrobot.greendao.annotation.Unique;

/**
 * A bug report of the user: entered on the phone (uploaded false until SendBugReportJobService sends it) or
 * listed from the server. photoPaths holds local photo paths before upload and the media ids after it,
 * comma separated.
 */
@Entity
public class BugReport {

    @Id(autoincrement = true)
    private Long id;
    private long number;
    private String category;
    private String referrerScreen;
    private String comment;
    private String status;
    private long createdAt;
    @Unique
    private String photoPaths;
    @NotNull
    private String userId;
    private boolean uploaded;

    @Generated
    public BugReport(Long id, long number, String category, String referrerScreen, String comment, String status, long createdAt, String photoPaths, String userId, boolean uploaded) {
        this.id = id;
        this.number = number;
        this.category = category;
        this.referrerScreen = referrerScreen;
        this.comment = comment;
        this.status = status;
        this.createdAt = createdAt;
        this.photoPaths = photoPaths;
        this.userId = userId;
        this.uploaded = uploaded;
    }

    @Generated
    public BugReport() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getNumber() {
        return this.number;
    }

    public void setNumber(long number) {
        this.number = number;
    }

    public String getCategory() {
        return this.category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getReferrerScreen() {
        return this.referrerScreen;
    }

    public void setReferrerScreen(String referrerScreen) {
        this.referrerScreen = referrerScreen;
    }

    public String getComment() {
        return this.comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getStatus() {
        return this.status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public long getCreatedAt() {
        return this.createdAt;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public String getPhotoPaths() {
        return this.photoPaths;
    }

    public void setPhotoPaths(String photoPaths) {
        this.photoPaths = photoPaths;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public boolean getUploaded() {
        return this.uploaded;
    }

    public void setUploaded(boolean uploaded) {
        this.uploaded = uploaded;
    }
}
