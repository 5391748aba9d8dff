package com.evrivia.imagine.ccecentral.data.database.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.JoinProperty;
import org.greenrobot.greendao.annotation.ToMany;
import org.greenrobot.greendao.annotation.Transient;

@Entity
public class CceFormData  {

    public static final String SORT_CROP_NAME_ASC = "SORT_CROP_NAME_ASC";
    public static final String SORT_CROP_NAME_DESC = "SORT_CROP_NAME_DESC";
    public static final String SORT_FARMER_NAME_ASC = "SORT_FARMER_NAME_ASC";
    public static final String SORT_FARMER_NAME_DESC = "SORT_FARMER_NAME_DESC";

    public static final String SHAPE_SQUARE = "square";
    public static final String SHAPE_SQUARE_KEY = "01";
    public static final String SHAPE_RECTANGLE = "rectangle";
    public static final String SHAPE_RECTANGLE_KEY = "03";
    public static final String SHAPE_CIRCLE = "circle";
    public static final String SHAPE_CIRCLE_KEY = "02";
    public static final String SHAPE_TRIANGLE = "triangle";
    public static final String SHAPE_TRIANGLE_KEY = "04";
    public static final String SHAPE_QUADRILATERAL = "quadrilateral";
    public static final String SHAPE_QUADRILATERAL_KEY = "05";

    @Retention(value = RetentionPolicy.SOURCE)
    public @interface Shape {

    }

    public static final String STATUS_SAVED = "saved";
    public static final String STATUS_SUBMITTED = "submitted";

    @Id(autoincrement = true)
    private Long id;

    private String experimentNumber;
    private String sssyID;
    private String season;
    private int level;

    private String addressID;
    private String locationLevel2;
    private String locationLevel3Type;
    private String locationLevel3;
    private String locationLevel4Type;
    private String locationLevel4;
    private String locationLevel5Type;
    private String locationLevel5;
    private String locationLevel6Type;
    private String locationLevel6;
    private String locationLevel7Type;
    private String locationLevel7;

    private String khataNumber;
    private int    pickingCount;
    private String plotAreaUnit;
    private String cceAreaUnit;
    private String seedsWeightUnit;
    private String manureWeightUnit;
    private String fertilizerWeightUnit;
    private float  khataArea;
    private Double driageRatio;
    private Double cceLength;
    private Double cceBreadth;
    private int    plotLength;
    private int    plotBreadth;
    private String customLengthUnit;
    private String customBreadthUnit;
    private String plotDimension;
    private String cultivatorName;
    private String cultivatorMobile;
    private String cultivatorAadhar;

    private float  cceArea;
    private String cceAreaShape;
    private int    cceAreaSide1;
    private int    cceAreaSide2;
    private int    cceAreaSide3;
    private int    cceAreaSide4;
    private String cceLandType;
    private String cultivationSystem;

    private String               randomNumbers;
    private String               cropID;
    private boolean              hasTrees;
    private String               cropName;
    private String               cropVariety;
    private String               seedVarietyName;
    private String               seedVarietySource;
    private long                 createdDate;
    private float                seedUsedPerUnit;
    private String               dateOfSowing;
    private String               sowingTime;
    private String               dateOfCutting;
    private float                manureUsedPerUnit;
    private float                chemicalFertilizerUsedPerUnit;
    private boolean              isRainfed;
    private String               sourceOfIrrigation;
    private String               weatherCondition;
    private String               dateOfHarvesting;
    private double               averageYeild;
    private String               cceProduceType;
    private String               remarks;
    private float                pestDamage;
    private String               stressType;
    private String               dateOfLikelyHarvest;
    private String               supervisorName;
    private String               supervisorMobile;
    private String               supervisorDesignation;
    private String               otp;
    private String               agentName;
    private String               agentMobile;
    private Boolean              villageCommitteePresent;
    private String               photoPostId;
    private String               status;
    private String               userId;
    private boolean              multiPicking;
    private int                  completedStep;
    private int                  failures;
    private boolean              submissionPending;
    private boolean              alreadyExistsForm1;
    private boolean              alreadyExistsForm2;
    private boolean              hasNotified;
    private String               otherUserDetails;
    private String               plotDimensionLength;
    private String               absenceReason;
    private String               locationLevel3Id;
    private String               locationLevel4Id;
    private String               locationLevel5Id;
    private String               locationLevel6Id;
    private String               YieldUnitKey;
    private String               cordinates;
    private String               cceForSelection;
    private String               pilotStudySelection;
    private String               pilotAgencyName;
    private String               pilotAgencyCode;
    private String               ccePlotSelectionMethod;
    private String               cropUnit;
    private Double               multiplier;

    private String imeiNumberStep1;
    private String imeiNumberStep2;
    private String imeiNumberStep3;
    private String imeiNumberStep4;
    private String imeiNumberStep5;
    private String stageInfo;

    private String SubPart1;
    private String SubPart2;
    private String SubPart3;
    private String SubPart4;
    private String SubPart5;


    @ToMany(joinProperties = {
            @JoinProperty(name = "id", referencedName = "cceFormDataId")
    })
    private List<CropPickingStage> cropPickingStages;

    @Transient private List<ImageCoordinates> fieldPhotos;
    @Transient private List<ImageCoordinates> cropPhotos;
    @Transient private List<ImageCoordinates> weighingPhotos;
    @Transient private List<ImageCoordinates> form8Photos;

    @Generated(hash = 746890179)
    public CceFormData() {
        this.setStatus(STATUS_SAVED);
    }

    @Generated(hash = 2109532288)
    public CceFormData(Long id, String experimentNumber, String sssyID, String season, int level, String addressID, String locationLevel2,
                       String locationLevel3Type, String locationLevel3, String locationLevel4Type, String locationLevel4, String locationLevel5Type,
                       String locationLevel5, String locationLevel6Type, String locationLevel6, String locationLevel7Type, String locationLevel7,
                       String khataNumber, int pickingCount, String plotAreaUnit, String cceAreaUnit, String seedsWeightUnit,
                       String manureWeightUnit, String fertilizerWeightUnit, float khataArea, Double driageRatio, Double cceLength,
                       Double cceBreadth, int plotLength, int plotBreadth, String customLengthUnit, String customBreadthUnit,
                       String plotDimension, String cultivatorName, String cultivatorMobile, String cultivatorAadhar, float cceArea,
                       String cceAreaShape, int cceAreaSide1, int cceAreaSide2, int cceAreaSide3, int cceAreaSide4, String cceLandType,
                       String cultivationSystem, String randomNumbers, String cropID, boolean hasTrees, String cropName, String cropVariety,
                       String seedVarietyName, String seedVarietySource, long createdDate, float seedUsedPerUnit, String dateOfSowing,
                       String sowingTime, String dateOfCutting, float manureUsedPerUnit, float chemicalFertilizerUsedPerUnit,
                       boolean isRainfed, String sourceOfIrrigation, String weatherCondition, String dateOfHarvesting,
                       double averageYeild, String cceProduceType, String remarks, float pestDamage, String stressType,
                       String dateOfLikelyHarvest, String supervisorName, String supervisorMobile, String supervisorDesignation,
                       String otp, String agentName, String agentMobile, Boolean villageCommitteePresent, String photoPostId,
                       String status, String userId, boolean multiPicking, int completedStep, int failures, boolean submissionPending,
                       boolean alreadyExistsForm1, boolean alreadyExistsForm2, boolean hasNotified, String otherUserDetails,
                       String plotDimensionLength, String absenceReason, String locationLevel3Id, String locationLevel4Id, String locationLevel5Id,
                       String locationLevel6Id, String yieldUnitKey, String cordinates, String cceForSelection, String pilotStudySelection, String pilotAgencyName,
                       String pilotAgencyCode, String ccePlotSelectionMethod, String cropUnit, Double multiplier, String imeiNumberStep1, String imeiNumberStep2, String imeiNumberStep3, String imeiNumberStep4, String imeiNumberStep5, String stageInfo, String subPart1, String subPart2, String subPart3, String subPart4, String subPart5) {
        this.id = id;
        this.experimentNumber = experimentNumber;
        this.sssyID = sssyID;
        this.season = season;
        this.level = level;
        this.addressID = addressID;
        this.locationLevel2 = locationLevel2;
        this.locationLevel3Type = locationLevel3Type;
        this.locationLevel3 = locationLevel3;
        this.locationLevel4Type = locationLevel4Type;
        this.locationLevel4 = locationLevel4;
        this.locationLevel5Type = locationLevel5Type;
        this.locationLevel5 = locationLevel5;
        this.locationLevel6Type = locationLevel6Type;
        this.locationLevel6 = locationLevel6;
        this.locationLevel7Type = locationLevel7Type;
        this.locationLevel7 = locationLevel7;
        this.khataNumber = khataNumber;
        this.pickingCount = pickingCount;
        this.plotAreaUnit = plotAreaUnit;
        this.cceAreaUnit = cceAreaUnit;
        this.seedsWeightUnit = seedsWeightUnit;
        this.manureWeightUnit = manureWeightUnit;
        this.fertilizerWeightUnit = fertilizerWeightUnit;
        this.khataArea = khataArea;
        this.driageRatio = driageRatio;
        this.cceLength = cceLength;
        this.cceBreadth = cceBreadth;
        this.plotLength = plotLength;
        this.plotBreadth = plotBreadth;
        this.customLengthUnit = customLengthUnit;
        this.customBreadthUnit = customBreadthUnit;
        this.plotDimension = plotDimension;
        this.cultivatorName = cultivatorName;
        this.cultivatorMobile = cultivatorMobile;
        this.cultivatorAadhar = cultivatorAadhar;
        this.cceArea = cceArea;
        this.cceAreaShape = cceAreaShape;
        this.cceAreaSide1 = cceAreaSide1;
        this.cceAreaSide2 = cceAreaSide2;
        this.cceAreaSide3 = cceAreaSide3;
        this.cceAreaSide4 = cceAreaSide4;
        this.cceLandType = cceLandType;
        this.cultivationSystem = cultivationSystem;
        this.randomNumbers = randomNumbers;
        this.cropID = cropID;
        this.hasTrees = hasTrees;
        this.cropName = cropName;
        this.cropVariety = cropVariety;
        this.seedVarietyName = seedVarietyName;
        this.seedVarietySource = seedVarietySource;
        this.createdDate = createdDate;
        this.seedUsedPerUnit = seedUsedPerUnit;
        this.dateOfSowing = dateOfSowing;
        this.sowingTime = sowingTime;
        this.dateOfCutting = dateOfCutting;
        this.manureUsedPerUnit = manureUsedPerUnit;
        this.chemicalFertilizerUsedPerUnit = chemicalFertilizerUsedPerUnit;
        this.isRainfed = isRainfed;
        this.sourceOfIrrigation = sourceOfIrrigation;
        this.weatherCondition = weatherCondition;
        this.dateOfHarvesting = dateOfHarvesting;
        this.averageYeild = averageYeild;
        this.cceProduceType = cceProduceType;
        this.remarks = remarks;
        this.pestDamage = pestDamage;
        this.stressType = stressType;
        this.dateOfLikelyHarvest = dateOfLikelyHarvest;
        this.supervisorName = supervisorName;
        this.supervisorMobile = supervisorMobile;
        this.supervisorDesignation = supervisorDesignation;
        this.otp = otp;
        this.agentName = agentName;
        this.agentMobile = agentMobile;
        this.villageCommitteePresent = villageCommitteePresent;
        this.photoPostId = photoPostId;
        this.status = status;
        this.userId = userId;
        this.multiPicking = multiPicking;
        this.completedStep = completedStep;
        this.failures = failures;
        this.submissionPending = submissionPending;
        this.alreadyExistsForm1 = alreadyExistsForm1;
        this.alreadyExistsForm2 = alreadyExistsForm2;
        this.hasNotified = hasNotified;
        this.otherUserDetails = otherUserDetails;
        this.plotDimensionLength = plotDimensionLength;
        this.absenceReason = absenceReason;
        this.locationLevel3Id = locationLevel3Id;
        this.locationLevel4Id = locationLevel4Id;
        this.locationLevel5Id = locationLevel5Id;
        this.locationLevel6Id = locationLevel6Id;
        YieldUnitKey = yieldUnitKey;
        this.cordinates = cordinates;
        this.cceForSelection = cceForSelection;
        this.pilotStudySelection = pilotStudySelection;
        this.pilotAgencyName = pilotAgencyName;
        this.pilotAgencyCode = pilotAgencyCode;
        this.ccePlotSelectionMethod = ccePlotSelectionMethod;
        this.cropUnit = cropUnit;
        this.multiplier = multiplier;

        this.imeiNumberStep1 = imeiNumberStep1;
        this.imeiNumberStep2 = imeiNumberStep2;
        this.imeiNumberStep3 = imeiNumberStep3;
        this.imeiNumberStep4 = imeiNumberStep4;
        this.imeiNumberStep5 = imeiNumberStep5;
        this.stageInfo = stageInfo;
        SubPart1 = subPart1;
        SubPart2 = subPart2;
        SubPart3 = subPart3;
        SubPart4 = subPart4;
        SubPart5 = subPart5;
    }

    private static List<ImageCoordinates> initAndAdd(List<ImageCoordinates> list, ImageCoordinates image) {
        if (list == null) {
            list = new ArrayList<>();
        }

        list.add(image);
        return list;
    }

    public long getCreatedDate() {
        return this.createdDate;
    }

    public void setCreatedDate(long createdDate) {
        this.createdDate = createdDate;
    }

    public String getLocationLevel2() {
        return this.locationLevel2;
    }

    public void setLocationLevel2(String locationLevel2) {
        this.locationLevel2 = locationLevel2;
    }

    public String getStatus() {
        return this.status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSeason() {
        return this.season;
    }

    public void setSeason(String season) {
        this.season = season;
    }

    public String getLocationLevel3() {
        return this.locationLevel3;
    }

    public void setLocationLevel3(String locationLevel3) {
        this.locationLevel3 = locationLevel3;
    }

    public String getLocationLevel4() {
        return this.locationLevel4;
    }

    public void setLocationLevel4(String locationLevel4) {
        this.locationLevel4 = locationLevel4;
    }

    public String getLocationLevel5() {
        return this.locationLevel5;
    }

    public void setLocationLevel5(String locationLevel5) {
        this.locationLevel5 = locationLevel5;
    }

    public String getLocationLevel6() {
        return this.locationLevel6;
    }

    public void setLocationLevel6(String locationLevel6) {
        this.locationLevel6 = locationLevel6;
    }

    public String getLocationLevel7() {
        return this.locationLevel7;
    }

    public void setLocationLevel7(String locationLevel7) {
        this.locationLevel7 = locationLevel7;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getExperimentNumber() {
        return this.experimentNumber;
    }

    public void setExperimentNumber(String experimentNumber) {
        this.experimentNumber = experimentNumber;
    }

    public String getSssyID() {
        return this.sssyID;
    }

    public void setSssyID(String sssyID) {
        this.sssyID = sssyID;
    }

    public String getAddressID() {
        return this.addressID;
    }

    public void setAddressID(String addressID) {
        this.addressID = addressID;
    }

    public String getCultivatorName() {
        return this.cultivatorName;
    }

    public void setCultivatorName(String cultivatorName) {
        this.cultivatorName = cultivatorName;
    }

    public String getCultivatorMobile() {
        return this.cultivatorMobile;
    }

    public void setCultivatorMobile(String cultivatorMobile) {
        this.cultivatorMobile = cultivatorMobile;
    }

    public String getCultivatorAadhar() {
        return this.cultivatorAadhar;
    }

    public void setCultivatorAadhar(String cultivatorAadhar) {
        this.cultivatorAadhar = cultivatorAadhar;
    }

    public float getCceArea() {
        return this.cceArea;
    }

    public void setCceArea(float cceArea) {
        this.cceArea = cceArea;
    }

    public String getCceAreaShape() {
        return this.cceAreaShape;
    }

    public void setCceAreaShape(String cceAreaShape) {
        this.cceAreaShape = cceAreaShape;
    }

    public String getCceLandType() {
        return this.cceLandType;
    }

    public void setCceLandType(String cceLandType) {
        this.cceLandType = cceLandType;
    }

    public String getCultivationSystem() {
        return this.cultivationSystem;
    }

    public void setCultivationSystem(String cultivationSystem) {
        this.cultivationSystem = cultivationSystem;
    }

    public String getCropID() {
        return this.cropID;
    }

    public void setCropID(String cropID) {
        this.cropID = cropID;
    }

    public String getCropName() {
        return this.cropName;
    }

    public void setCropName(String cropName) {
        this.cropName = cropName;
    }

    public String getCropVariety() {
        return this.cropVariety;
    }

    public void setCropVariety(String cropVariety) {
        this.cropVariety = cropVariety;
    }

    public String getSeedVarietyName() {
        return this.seedVarietyName;
    }

    public void setSeedVarietyName(String seedVarietyName) {
        this.seedVarietyName = seedVarietyName;
    }

    public String getSeedVarietySource() {
        return this.seedVarietySource;
    }

    public void setSeedVarietySource(String seedVarietySource) {
        this.seedVarietySource = seedVarietySource;
    }

    public float getSeedUsedPerUnit() { return this.seedUsedPerUnit; }

    public void setSeedUsedPerUnit(float seedUsedPerUnit) { this.seedUsedPerUnit = seedUsedPerUnit; }

    public String getDateOfSowing() {
        return this.dateOfSowing;
    }

    public void setDateOfSowing(String dateOfSowing) {
        this.dateOfSowing = dateOfSowing;
    }

    public String getSowingTime() { return this.sowingTime; }

    public void setSowingTime(String sowingTime) { this.sowingTime = sowingTime; }

    public float getManureUsedPerUnit() { return this.manureUsedPerUnit; }

    public void setManureUsedPerUnit(float manureUsedPerUnit) { this.manureUsedPerUnit = manureUsedPerUnit; }

    public float getChemicalFertilizerUsedPerUnit() { return this.chemicalFertilizerUsedPerUnit; }

    public void setChemicalFertilizerUsedPerUnit(float chemicalFertilizerUsedPerUnit) { this.chemicalFertilizerUsedPerUnit = chemicalFertilizerUsedPerUnit; }

    public String getSourceOfIrrigation() { return this.sourceOfIrrigation; }

    public void setSourceOfIrrigation(String sourceOfIrrigation) { this.sourceOfIrrigation = sourceOfIrrigation; }

    public String getWeatherCondition() { return this.weatherCondition; }

    public void setWeatherCondition(String weatherCondition) { this.weatherCondition = weatherCondition; }

    public String getDateOfHarvesting() {
        return this.dateOfHarvesting;
    }

    public void setDateOfHarvesting(String dateOfHarvesting) {
        this.dateOfHarvesting = dateOfHarvesting;
    }

    public double getAverageYeild() {
        return this.averageYeild;
    }

    public void setAverageYeild(double averageYeild) {
        this.averageYeild = averageYeild;
    }

    public String getCceProduceType() {
        return this.cceProduceType;
    }

    public void setCceProduceType(String cceProduceType) {
        this.cceProduceType = cceProduceType;
    }

    public String getRemarks() { return this.remarks; }

    public void setRemarks(String remarks) { this.remarks = remarks; }

    public float getPestDamage() {
        return this.pestDamage;
    }

    public void setPestDamage(float pestDamage) { this.pestDamage = pestDamage; }

    public String getSupervisorMobile() {
        return this.supervisorMobile;
    }

    public void setSupervisorMobile(String supervisorMobile) { this.supervisorMobile = supervisorMobile; }

    public String getSupervisorDesignation() {
        return this.supervisorDesignation;
    }

    public void setSupervisorDesignation(String supervisorDesignation) { this.supervisorDesignation = supervisorDesignation; }

    public String getDateOfLikelyHarvest() { return this.dateOfLikelyHarvest; }

    public void setDateOfLikelyHarvest(String dateOfLikelyHarvest) {
        this.dateOfLikelyHarvest = dateOfLikelyHarvest;
    }

    public String getSupervisorName() {
        return  this.supervisorName;
    }

    public void setSupervisorName(String supervisorName) { this.supervisorName = supervisorName; }

    public String getPhotoPostId() {
        return this.photoPostId;
    }

    public boolean isStep1Uploaded() {
        return this.photoPostId != null;
    }

    public void setPhotoPostId(String photoPostId) {
        this.photoPostId = photoPostId;
    }

    public String getUserId() { return this.userId; }

    public void setUserId(String userId) { this.userId = userId; }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    @Generated(hash = 1518538355)
    public List<CropPickingStage> getCropPickingStages() {
        if (cropPickingStages == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            CropPickingStageDao targetDao = daoSession.getCropPickingStageDao();
            List<CropPickingStage> cropPickingStagesNew = targetDao
                    ._queryCceFormData_CropPickingStages(id);
            synchronized (this) {
                if (cropPickingStages == null) {
                    cropPickingStages = cropPickingStagesNew;
                }
            }
        }
        return cropPickingStages;
    }

    /**
     * Resets a to-many relationship, making the next get call to query for a fresh result.
     */
    @Generated(hash = 2080644908)
    public synchronized void resetCropPickingStages() {
        cropPickingStages = null;
    }

    /** Used to resolve relations */
    @Generated(hash = 2040040024)
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    @Generated(hash = 1508695025)
    private transient CceFormDataDao myDao;

    public void setCropPickingStages(List<CropPickingStage> cropPickingStages) {
        this.cropPickingStages = cropPickingStages;
    }

    /** called by internal mechanisms, do not call yourself. */
    @Generated(hash = 1930104821)
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getCceFormDataDao() : null;
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    @Generated(hash = 128553479)
    public void delete() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#refresh(Object)}.
     * Entity must attached to an entity context.
     */
    @Generated(hash = 1942392019)
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#update(Object)}.
     * Entity must attached to an entity context.
     */
    @Generated(hash = 713229351)
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    public boolean getMultiPicking() {
        return this.multiPicking;
    }

    public void setMultiPicking(boolean multiPicking) {
        this.multiPicking = multiPicking;
    }

    public void addFieldPhoto(ImageCoordinates image) {
        fieldPhotos = initAndAdd(fieldPhotos, image);
    }

    public void addCropPhoto(ImageCoordinates image) {
        cropPhotos = initAndAdd(cropPhotos, image);
    }

    public void addWeighingPhoto(ImageCoordinates image) {
        weighingPhotos = initAndAdd(weighingPhotos, image);
    }

    public void addForm8Photo(ImageCoordinates image) {
        form8Photos = initAndAdd(form8Photos, image);
    }

    public int getPickingCount() {
        return this.pickingCount;
    }

    public void setPickingCount(int pickingCount) {
        this.pickingCount = pickingCount;
    }

    public String getPlotAreaUnit() {
        return this.plotAreaUnit;
    }

    public void setPlotAreaUnit(String plotAreaUnit) {
        this.plotAreaUnit = plotAreaUnit;
    }

    public int getCompletedStep() {
        return completedStep;
    }

    public void setCompletedStep(int completedStep) {
        this.completedStep = completedStep;
    }

    public int getCceAreaSide1() {
        return this.cceAreaSide1;
    }

    public void setCceAreaSide1(int cceAreaSide1) {
        this.cceAreaSide1 = cceAreaSide1;
    }

    public int getCceAreaSide2() {
        return this.cceAreaSide2;
    }

    public void setCceAreaSide2(int cceAreaSide2) {
        this.cceAreaSide2 = cceAreaSide2;
    }

    public int getCceAreaSide3() {
        return this.cceAreaSide3;
    }

    public void setCceAreaSide3(int cceAreaSide3) {
        this.cceAreaSide3 = cceAreaSide3;
    }

    public int getCceAreaSide4() {
        return this.cceAreaSide4;
    }

    public void setCceAreaSide4(int cceAreaSide4) {
        this.cceAreaSide4 = cceAreaSide4;
    }

    public int getPlotLength() {
        return this.plotLength;
    }

    public void setPlotLength(int plotLength) {
        this.plotLength = plotLength;
    }

    public int getPlotBreadth() {
        return this.plotBreadth;
    }

    public void setPlotBreadth(int plotBreadth) {
        this.plotBreadth = plotBreadth;
    }

    public int getLevel() {
        return this.level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public List<ImageCoordinates> getFieldPhotos() {
        if (fieldPhotos == null) {
            fieldPhotos = new ArrayList<>();
        }
        return fieldPhotos;
    }

    public void setFieldPhotos(List<ImageCoordinates> fieldPhotos) {
        this.fieldPhotos = fieldPhotos;
    }

    public List<ImageCoordinates> getCropPhotos() {
        if (cropPhotos == null) {
            cropPhotos = new ArrayList<>();
        }
        return cropPhotos;
    }

    public void setCropPhotos(List<ImageCoordinates> cropPhotos) {
        this.cropPhotos = cropPhotos;
    }

    public List<ImageCoordinates> getWeighingPhotos() {
        if (weighingPhotos == null) {
            weighingPhotos = new ArrayList<>();
        }
        return weighingPhotos;
    }

    public void setWeighingPhotos(List<ImageCoordinates> weighingPhotos) {
        this.weighingPhotos = weighingPhotos;
    }

    public List<ImageCoordinates> getForm8Photos() {
        if (form8Photos == null) {
            form8Photos = new ArrayList<>();
        }
        return form8Photos;
    }

    public void setForm8Photos(List<ImageCoordinates> form8Photos) {
        this.form8Photos = form8Photos;
    }

    public String getAgentName() {
        return this.agentName;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public String getAgentMobile() {
        return this.agentMobile;
    }

    public void setAgentMobile(String agentMobile) {
        this.agentMobile = agentMobile;
    }

    public String getStressType() {
        return this.stressType;
    }

    public void setStressType(String stressType) {
        this.stressType = stressType;
    }

    public String getRandomNumbers() {
        return this.randomNumbers;
    }

    public void setRandomNumbers(String randomNumbers) {
        this.randomNumbers = randomNumbers;
    }

    public String getDateOfCutting() {
        return this.dateOfCutting;
    }

    public void setDateOfCutting(String dateOfCutting) {
        this.dateOfCutting = dateOfCutting;
    }

    public boolean getHasTrees() {
        return this.hasTrees;
    }

    public void setHasTrees(boolean hasTrees) {
        this.hasTrees = hasTrees;
    }

    public String getLocationLevel3Type() {
        return this.locationLevel3Type;
    }

    public void setLocationLevel3Type(String locationLevel3Type) {
        this.locationLevel3Type = locationLevel3Type;
    }

    public String getLocationLevel4Type() {
        return this.locationLevel4Type;
    }

    public void setLocationLevel4Type(String locationLevel4Type) {
        this.locationLevel4Type = locationLevel4Type;
    }

    public String getLocationLevel5Type() {
        return this.locationLevel5Type;
    }

    public void setLocationLevel5Type(String locationLevel5Type) {
        this.locationLevel5Type = locationLevel5Type;
    }

    public String getLocationLevel6Type() {
        return this.locationLevel6Type;
    }

    public void setLocationLevel6Type(String locationLevel6Type) {
        this.locationLevel6Type = locationLevel6Type;
    }

    public String getLocationLevel7Type() {
        return this.locationLevel7Type;
    }

    public void setLocationLevel7Type(String locationLevel7Type) {
        this.locationLevel7Type = locationLevel7Type;
    }

    public int getFailures() {
        return failures;
    }

    public void setFailures(int failures) {
        this.failures = failures;
    }

    public void incrementFailureCount() {
        ++this.failures;
    }

    public boolean getSubmissionPending() {
        return submissionPending;
    }

    public void setSubmissionPending(boolean submissionPending) {
        this.submissionPending = submissionPending;
    }

    public String getPlotDimension() {
        return plotDimension;
    }

    public void setPlotDimension(String plotDimension) {
        this.plotDimension = plotDimension;
    }

    public boolean getIsRainfed() {
        return isRainfed;
    }

    public void setIsRainfed(boolean isRainfed) {
        this.isRainfed = isRainfed;
    }

    public Boolean getVillageCommitteePresent() {
        return villageCommitteePresent;
    }

    public void setVillageCommitteePresent(Boolean villageCommitteePresent) {
        this.villageCommitteePresent = villageCommitteePresent;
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

    public String getSeedsWeightUnit() {
        return seedsWeightUnit;
    }

    public void setSeedsWeightUnit(String seedsWeightUnit) {
        this.seedsWeightUnit = seedsWeightUnit;
    }

    public String getManureWeightUnit() {
        return manureWeightUnit;
    }

    public void setManureWeightUnit(String manureWeightUnit) {
        this.manureWeightUnit = manureWeightUnit;
    }

    public String getFertilizerWeightUnit() {
        return fertilizerWeightUnit;
    }

    public void setFertilizerWeightUnit(String fertilizerWeightUnit) {
        this.fertilizerWeightUnit = fertilizerWeightUnit;
    }

    public String getOtp() {
        return otp;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public String getCceAreaUnit() {
        return cceAreaUnit;
    }

    public void setCceAreaUnit(String cceAreaUnit) {
        this.cceAreaUnit = cceAreaUnit;
    }

    public boolean getAlreadyExistsForm1() {
        return alreadyExistsForm1;
    }

    public void setAlreadyExistsForm1(boolean alreadyExistsForm1) {
        this.alreadyExistsForm1 = alreadyExistsForm1;
    }

    public boolean getAlreadyExistsForm2() {
        return alreadyExistsForm2;
    }

    public void setAlreadyExistsForm2(boolean alreadyExistsForm2) {
        this.alreadyExistsForm2 = alreadyExistsForm2;
    }

    public boolean getHasNotified() {
        return hasNotified;
    }

    public void setHasNotified(boolean hasNotified) {
        this.hasNotified = hasNotified;
    }

    public String getOtherUserDetails() {
        return otherUserDetails;
    }

    public void setOtherUserDetails(String otherUserDetails) {
        this.otherUserDetails = otherUserDetails;
    }

    public String getPlotDimensionLength() {
        return plotDimensionLength;
    }

    public void setPlotDimensionLength(String plotDimensionLength) {
        this.plotDimensionLength = plotDimensionLength;
    }

    public String getAbsenceReason() {
        return absenceReason;
    }

    public void setAbsenceReason(String absenceReason) {
        this.absenceReason = absenceReason;
    }

    public String getLocationLevel3Id() {
        return locationLevel3Id;
    }

    public void setLocationLevel3Id(String locationLevel3Id) {
        this.locationLevel3Id = locationLevel3Id;
    }

    public String getLocationLevel4Id() {
        return locationLevel4Id;
    }

    public void setLocationLevel4Id(String locationLevel4Id) {
        this.locationLevel4Id = locationLevel4Id;
    }

    public String getLocationLevel5Id() {
        return locationLevel5Id;
    }

    public void setLocationLevel5Id(String locationLevel5Id) {
        this.locationLevel5Id = locationLevel5Id;
    }

    public String getLocationLevel6Id() {
        return locationLevel6Id;
    }

    public void setLocationLevel6Id(String locationLevel6Id) {
        this.locationLevel6Id = locationLevel6Id;
    }

    public String getYieldUnitKey() {
        return YieldUnitKey;
    }

    public void setYieldUnitKey(String yUnitKey) {
        YieldUnitKey = yUnitKey;
    }

    public String getCordinates() {
        return cordinates;
    }

    public void setCordinates(String cordinate) {
        this.cordinates = cordinate;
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

    public String getCropUnit() {
        return cropUnit;
    }

    public void setCropUnit(String cropUnit) {
        this.cropUnit = cropUnit;
    }

    public Double getMultiplier() {
        return multiplier;
    }

    public void setMultiplier(Double multiplier) {
        this.multiplier = multiplier;
    }

    public String getImeiNumberStep1() {
        return imeiNumberStep1;
    }

    public void setImeiNumberStep1(String imeiNumberStep1) {
        this.imeiNumberStep1 = imeiNumberStep1;
    }

    public String getImeiNumberStep2() {
        return imeiNumberStep2;
    }

    public void setImeiNumberStep2(String imeiNumberStep2) {
        this.imeiNumberStep2 = imeiNumberStep2;
    }

    public String getImeiNumberStep3() {
        return imeiNumberStep3;
    }

    public void setImeiNumberStep3(String imeiNumberStep3) {
        this.imeiNumberStep3 = imeiNumberStep3;
    }

    public String getImeiNumberStep4() {
        return imeiNumberStep4;
    }

    public void setImeiNumberStep4(String imeiNumberStep4) {
        this.imeiNumberStep4 = imeiNumberStep4;
    }

    public String getImeiNumberStep5() {
        return imeiNumberStep5;
    }

    public void setImeiNumberStep5(String imeiNumberStep5) {
        this.imeiNumberStep5 = imeiNumberStep5;
    }

    public String getStageInfo() {
        return stageInfo;
    }

    public void setStageInfo(String stageInfo) {
        this.stageInfo = stageInfo;
    }

    public String getSubPart1() {
        return SubPart1;
    }

    public void setSubPart1(String subPart1) {
        SubPart1 = subPart1;
    }

    public String getSubPart2() {
        return SubPart2;
    }

    public void setSubPart2(String subPart2) {
        SubPart2 = subPart2;
    }

    public String getSubPart3() {
        return SubPart3;
    }

    public void setSubPart3(String subPart3) {
        SubPart3 = subPart3;
    }

    public String getSubPart4() {
        return SubPart4;
    }

    public void setSubPart4(String subPart4) {
        SubPart4 = subPart4;
    }

    public String getSubPart5() {
        return SubPart5;
    }

    public void setSubPart5(String subPart5) {
        SubPart5 = subPart5;
    }

    public String getKhataNumber() {
        return this.khataNumber;
    }

    public void setKhataNumber(String khataNumber) {
        this.khataNumber = khataNumber;
    }

    public float getKhataArea() {
        return this.khataArea;
    }

    public void setKhataArea(float khataArea) {
        this.khataArea = khataArea;
    }

    public String getCustomLengthUnit() {
        return this.customLengthUnit;
    }

    public void setCustomLengthUnit(String customLengthUnit) {
        this.customLengthUnit = customLengthUnit;
    }

    public String getCustomBreadthUnit() {
        return this.customBreadthUnit;
    }

    public void setCustomBreadthUnit(String customBreadthUnit) {
        this.customBreadthUnit = customBreadthUnit;
    }
}
