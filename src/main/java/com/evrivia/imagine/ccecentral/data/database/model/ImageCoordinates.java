package com.evrivia.imagine.ccecentral.data.database.model;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Index;
import org.greenrobot.greendao.annotation.Transient;
import org.greenrobot.greendao.annotation.Unique;

/**
 * A photo with where and when it was taken. type: 1 field, 2 crop, 3 weighing, 4 form 8; it belongs to the form
 * or co-observation with experimentNo (and stageNo for picking stages). serverId is the media id once the
 * file is uploaded; uploaded is set once its metadata is sent.
 */
@Entity(
        indexes = {
                @Index(value = "type,experimentNo", name = "IDX_IMAGE_COORDINATES_TYPE_EXPERIMENT_NO")
        }
)
public class ImageCoordinates {

    @Id(autoincrement = true)
    private Long id;
    private String privatePath;
    private String publicPath;
    private double latitude;
    private double longitude;
    private float accuracy;
    private long time;
    private int type;
    private String experimentNo;
    private int stageNo;
    @Unique
    private String serverId;
    private boolean uploaded;
    /** A photo taken on the phone may be deleted until its form is submitted. */
    private boolean deleteAble = true;
    private String postId;
    private String sssyId;

    /** Set on a photo taken during the current post-harvest step, which may be deleted again. */
    @Transient
    public boolean isTempDeleteAble;

    @Generated
    public ImageCoordinates(Long id, String privatePath, String publicPath, double latitude, double longitude, float accuracy, long time, int type, String experimentNo, int stageNo, String serverId, boolean uploaded, boolean deleteAble, String postId, String sssyId) {
        this.id = id;
        this.privatePath = privatePath;
        this.publicPath = publicPath;
        this.latitude = latitude;
        this.longitude = longitude;
        this.accuracy = accuracy;
        this.time = time;
        this.type = type;
        this.experimentNo = experimentNo;
        this.stageNo = stageNo;
        this.serverId = serverId;
        this.uploaded = uploaded;
        this.deleteAble = deleteAble;
        this.postId = postId;
        this.sssyId = sssyId;
    }

    @Generated
    public ImageCoordinates() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getPrivatePath() {
        return this.privatePath;
    }

    public void setPrivatePath(String privatePath) {
        this.privatePath = privatePath;
    }

    public String getPublicPath() {
        return this.publicPath;
    }

    public void setPublicPath(String publicPath) {
        this.publicPath = publicPath;
    }

    public double getLatitude() {
        return this.latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return this.longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public float getAccuracy() {
        return this.accuracy;
    }

    public void setAccuracy(float accuracy) {
        this.accuracy = accuracy;
    }

    public long getTime() {
        return this.time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getExperimentNo() {
        return this.experimentNo;
    }

    public void setExperimentNo(String experimentNo) {
        this.experimentNo = experimentNo;
    }

    public int getStageNo() {
        return this.stageNo;
    }

    public void setStageNo(int stageNo) {
        this.stageNo = stageNo;
    }

    public String getServerId() {
        return this.serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public boolean getUploaded() {
        return this.uploaded;
    }

    public void setUploaded(boolean uploaded) {
        this.uploaded = uploaded;
    }

    public boolean getDeleteAble() {
        return this.deleteAble;
    }

    public void setDeleteAble(boolean deleteAble) {
        this.deleteAble = deleteAble;
    }

    public String getPostId() {
        return this.postId;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public String getSssyId() {
        return this.sssyId;
    }

    public void setSssyId(String sssyId) {
        this.sssyId = sssyId;
    }
}
