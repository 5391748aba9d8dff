package com.evrivia.imagine.ccecentral.data.database.model;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Index;
import org.greenrobot.greendao.annotation.NotNull;
import org.greenrobot.greendao.annotation.Property;
import org.greenrobot.greendao.annotation.Transient;

import java.util.ArrayList;
import java.util.List;

@Entity(
        nameInDb = "CO_OBSERVE_DATA",
        indexes = {
                @Index(value = "experimentNo,randomNumber", name = "IDX_CO_OBSERVE_DATA_EXPERIMENT_NO_RANDOM_NUMBER", unique = true),
                @Index(value = "experimentNo,randomNumberDryWeight", name = "IDX_CO_OBSERVE_DATA_EXPERIMENT_NO_RANDOM_NUMBER_DRY_WEIGHT", unique = true)
        }
)
public class CoobserveData {

    public static final int DEFAULT_PICKING_STAGE = 1;
    // co-observer form status
    public static final int STATUS_SUCCESS = 1;
    public static final int STATUS_FAIL = 2;
    public static final int STATUS_PENDING = 3;
    public static final int STATUS_SAVED = 4;
    @Id(autoincrement = true)
    @Property(nameInDb = "_id")
    private Long id;
    @Property(nameInDb = "EXPERIMENT_NO")
    private String experimentNo;
    @Property(nameInDb = "GREEN_WEIGHT")
    @NotNull
    private float greenWeight;
    @Property(nameInDb = "DRY_WEIGHT")
    @NotNull
    private float dryWeight;
    @Property(nameInDb = "WEIGHT_UNIT")
    private String weightUnit;
    @Property(nameInDb = "CREATED_AT")
    @NotNull
    private long createdDate;
    @Property(nameInDb = "USER_ID")
    @NotNull
    private String userId;
    @Property(nameInDb = "MEDIA_ID")
    private String mediaId;
    @Property(nameInDb = "HAS_OBJECTION")
    @NotNull
    private boolean hasObjection;
    @Property(nameInDb = "OBJECTION_REASON")
    private String objectionReason;
    @Property(nameInDb = "SSSYID")
    private String sssyID;
    @Property(nameInDb = "ALREADY_EXISTS")
    @NotNull
    private boolean alreadyExists;
    @Property(nameInDb = "FAILURES")
    @NotNull
    private int failures;
    @Property(nameInDb = "PHYSICALLY_PRESENT")
    @NotNull
    private boolean physicallyPresent;
    @Property(nameInDb = "RANDOM_NUMBER")
    private Integer randomNumber;
    @Property(nameInDb = "ABSENCE_REASON")
    private String absenceReason;
    @Property(nameInDb = "STATUS")
    private Integer status;
    @Property(nameInDb = "STAGE")
    @NotNull
    private int stage;
    @Property(nameInDb = "MULTI_PICKING")
    @NotNull
    private boolean multiPicking;
    @Property(nameInDb = "HAS_OBJECTION_DRY_WEIGHT")
    @NotNull
    private boolean hasObjectionDryWeight;
    @Property(nameInDb = "OBJECTION_REASON_DRY_WEIGHT")
    private String objectionReasonDryWeight;
    @Property(nameInDb = "RANDOM_NUMBER_DRY_WEIGHT")
    private Integer randomNumberDryWeight;

    @Transient
    private List<ImageCoordinates> weighingPhotos;
    @Transient
    private List<ImageCoordinates> form8Photos;

    @Generated(hash = 601043460)
    public CoobserveData(Long id, String experimentNo, float greenWeight,
                         float dryWeight, String weightUnit, long createdDate, String userId,
                         String mediaId, boolean hasObjection, String objectionReason,
                         String sssyID, boolean alreadyExists, int failures,
                         boolean physicallyPresent, Integer randomNumber, String absenceReason,
                         Integer status, int stage, boolean multiPicking,
                         boolean hasObjectionDryWeight, String objectionReasonDryWeight,
                         Integer randomNumberDryWeight) {
        this.id = id;
        this.experimentNo = experimentNo;
        this.greenWeight = greenWeight;
        this.dryWeight = dryWeight;
        this.weightUnit = weightUnit;
        this.createdDate = createdDate;
        this.userId = userId;
        this.mediaId = mediaId;
        this.hasObjection = hasObjection;
        this.objectionReason = objectionReason;
        this.sssyID = sssyID;
        this.alreadyExists = alreadyExists;
        this.failures = failures;
        this.physicallyPresent = physicallyPresent;
        this.randomNumber = randomNumber;
        this.absenceReason = absenceReason;
        this.status = status;
        this.stage = stage;
        this.multiPicking = multiPicking;
        this.hasObjectionDryWeight = hasObjectionDryWeight;
        this.objectionReasonDryWeight = objectionReasonDryWeight;
        this.randomNumberDryWeight = randomNumberDryWeight;
    }

    @Generated(hash = 367555514)
    public CoobserveData() {
    }

    public String getExperimentNo() {
        return experimentNo;
    }

    public void setExperimentNo(String experimentNo) {
        this.experimentNo = experimentNo;
    }

    public float getGreenWeight() {
        return greenWeight;
    }

    public void setGreenWeight(float weight) {
        this.greenWeight = weight;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public List<ImageCoordinates> getWeighingPhotos() {
        if (weighingPhotos == null) {
            this.weighingPhotos = new ArrayList<>();
        }
        return weighingPhotos;
    }

    public void setWeighingPhotos(List<ImageCoordinates> weighingPhotos) {
        this.weighingPhotos = weighingPhotos;
    }

    public List<ImageCoordinates> getForm8Photos() {
        if (form8Photos == null) {
            this.form8Photos = new ArrayList<>();
        }
        return form8Photos;
    }

    public void setForm8Photos(List<ImageCoordinates> form8Photos) {
        this.form8Photos = form8Photos;
    }

    public float getDryWeight() {
        return dryWeight;
    }

    public void setDryWeight(float dryWeight) {
        this.dryWeight = dryWeight;
    }

    public boolean getHasObjection() {
        return hasObjection;
    }

    public void setHasObjection(boolean hasObjection) {
        this.hasObjection = hasObjection;
    }

    public String getObjectionReason() {
        return objectionReason;
    }

    public void setObjectionReason(String objectionReason) {
        this.objectionReason = objectionReason;
    }

    public String getSssyID() {
        return sssyID;
    }

    public void setSssyID(String sssyID) {
        this.sssyID = sssyID;
    }

    long getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(long createdDate) {
        this.createdDate = createdDate;
    }

    public void incrementFailureCount() {
        this.failures++;
    }

    boolean getAlreadyExists() {
        return alreadyExists;
    }

    public void setAlreadyExists(boolean alreadyExists) {
        this.alreadyExists = alreadyExists;
    }

    int getFailures() {
        return failures;
    }

    public void setFailures(int failures) {
        this.failures = failures;
    }

    public String getWeightUnit() {
        return weightUnit;
    }

    public void setWeightUnit(String weightUnit) {
        this.weightUnit = weightUnit;
    }

    public boolean getPhysicallyPresent() {
        return physicallyPresent;
    }

    public void setPhysicallyPresent(boolean physicallyPresent) {
        this.physicallyPresent = physicallyPresent;
    }

    public Integer getRandomNumber() {
        return randomNumber;
    }

    public void setRandomNumber(Integer randomNumber) {
        this.randomNumber = randomNumber;
    }

    public String getAbsenceReason() {
        return absenceReason;
    }

    public void setAbsenceReason(String absenceReason) {
        this.absenceReason = absenceReason;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public boolean getMultiPicking() {
        return multiPicking;
    }

    public void setMultiPicking(boolean multiPicking) {
        this.multiPicking = multiPicking;
    }

    public int getStage() {
        return stage;
    }

    public void setStage(int stage) {
        this.stage = stage;
    }

    public boolean getHasObjectionDryWeight() {
        return this.hasObjectionDryWeight;
    }

    public void setHasObjectionDryWeight(boolean hasObjectionDryWeight) {
        this.hasObjectionDryWeight = hasObjectionDryWeight;
    }

    public String getObjectionReasonDryWeight() {
        return this.objectionReasonDryWeight;
    }

    public void setObjectionReasonDryWeight(String objectionReasonDryWeight) {
        this.objectionReasonDryWeight = objectionReasonDryWeight;
    }

    public Integer getRandomNumberDryWeight() {
        return this.randomNumberDryWeight;
    }

    public void setRandomNumberDryWeight(Integer randomNumberDryWeight) {
        this.randomNumberDryWeight = randomNumberDryWeight;
    }
}
