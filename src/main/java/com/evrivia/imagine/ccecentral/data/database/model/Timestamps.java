package com.evrivia.imagine.ccecentral.data.database.model;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.NotNull;

/**
 * Per user, the server time stamps returned by the last incremental downloads; 0 means never synced.
 */
@Entity
public class Timestamps {

    @Id(autoincrement = true)
    private Long id;
    @NotNull
    private String userId;
    private long savedFormsTimestamp;
    private long submittedFormsTimestamp;
    private long coobserveListTimestamp;
    private long coobserveListSavedTimestamp;
    private long masterTimestamp;

    @Generated
    public Timestamps(Long id, String userId, long savedFormsTimestamp, long submittedFormsTimestamp, long coobserveListTimestamp, long coobserveListSavedTimestamp, long masterTimestamp) {
        this.id = id;
        this.userId = userId;
        this.savedFormsTimestamp = savedFormsTimestamp;
        this.submittedFormsTimestamp = submittedFormsTimestamp;
        this.coobserveListTimestamp = coobserveListTimestamp;
        this.coobserveListSavedTimestamp = coobserveListSavedTimestamp;
        this.masterTimestamp = masterTimestamp;
    }

    @Generated
    public Timestamps() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public long getSavedFormsTimestamp() {
        return this.savedFormsTimestamp;
    }

    public void setSavedFormsTimestamp(long savedFormsTimestamp) {
        this.savedFormsTimestamp = savedFormsTimestamp;
    }

    public long getSubmittedFormsTimestamp() {
        return this.submittedFormsTimestamp;
    }

    public void setSubmittedFormsTimestamp(long submittedFormsTimestamp) {
        this.submittedFormsTimestamp = submittedFormsTimestamp;
    }

    public long getCoobserveListTimestamp() {
        return this.coobserveListTimestamp;
    }

    public void setCoobserveListTimestamp(long coobserveListTimestamp) {
        this.coobserveListTimestamp = coobserveListTimestamp;
    }

    public long getCoobserveListSavedTimestamp() {
        return this.coobserveListSavedTimestamp;
    }

    public void setCoobserveListSavedTimestamp(long coobserveListSavedTimestamp) {
        this.coobserveListSavedTimestamp = coobserveListSavedTimestamp;
    }

    public long getMasterTimestamp() {
        return this.masterTimestamp;
    }

    public void setMasterTimestamp(long masterTimestamp) {
        this.masterTimestamp = masterTimestamp;
    }
}
