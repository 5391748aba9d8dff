/*
 * Translates between CceFormData objects and rows of a 112-column SQLite table for greenDAO. The
 * Properties list, the CREATE TABLE text, both bindValues overloads and both readEntity methods
 * all walk the same column order: the column at ordinal n is read from cursor offset+n and bound
 * at statement index n+1. Primitive fields become NOT NULL columns and are always written. Object
 * fields (String, Long, Double, Boolean) are written only when non-null and come back as null from
 * SQL NULL. Adding, removing or moving a column means editing every one of these lists together,
 * or values land in the wrong columns.
 */
package com.evrivia.imagine.ccecentral.data.database.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CCE_FORM_DATA". The picking stages of a form are read through CropPickingStageDao;
 * its photos are stored in IMAGE_COORDINATES by experiment number.
 */
public class CceFormDataDao extends AbstractDao<CceFormData, Long> {

    /**
     * Bare table name. createTable and dropTable spell it out again in quoted SQL, so a rename has
     * to touch all three places.
     */
    public static final String TABLENAME = "CCE_FORM_DATA";

    /**
     * Properties of entity CceFormData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the only property flagged as primary key (fourth argument true). Its Long
         * type lets an unsaved entity carry null until SQLite assigns the row id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "ID");
        /**
         * Each Property's first argument is its ordinal, which is also the cursor offset in
         * readEntity and one less than the bind index in bindValues. ExperimentNumber is ordinal
         * 1, so it is read at offset+1 and bound at index 2.
         */
        public final static Property ExperimentNumber = new Property(1, String.class, "experimentNumber", false, "EXPERIMENT_NUMBER");
        /**
         * String properties map to plain TEXT columns with no constraint, so an empty string and
         * null are stored as different values and stay different when read back.
         */
        public final static Property SssyID = new Property(2, String.class, "sssyID", false, "SSSY_ID");
        public final static Property Season = new Property(3, String.class, "season", false, "SEASON");
        /**
         * Primitive int, so the column is declared INTEGER NOT NULL and an unset level is stored
         * as 0 rather than NULL.
         */
        public final static Property Level = new Property(4, int.class, "level", false, "LEVEL");
        public final static Property AddressID = new Property(5, String.class, "addressID", false, "ADDRESS_ID");
        /**
         * Level 2 has a single column. Levels 3 to 7 each pair a Type column with a value column,
         * and levels 3 to 6 also get an Id column at ordinals 88 to 91.
         */
        public final static Property LocationLevel2 = new Property(6, String.class, "locationLevel2", false, "LOCATION_LEVEL_2");
        public final static Property LocationLevel3Type = new Property(7, String.class, "locationLevel3Type", false, "LOCATION_LEVEL_3_TYPE");
        public final static Property LocationLevel3 = new Property(8, String.class, "locationLevel3", false, "LOCATION_LEVEL_3");
        public final static Property LocationLevel4Type = new Property(9, String.class, "locationLevel4Type", false, "LOCATION_LEVEL_4_TYPE");
        public final static Property LocationLevel4 = new Property(10, String.class, "locationLevel4", false, "LOCATION_LEVEL_4");
        public final static Property LocationLevel5Type = new Property(11, String.class, "locationLevel5Type", false, "LOCATION_LEVEL_5_TYPE");
        public final static Property LocationLevel5 = new Property(12, String.class, "locationLevel5", false, "LOCATION_LEVEL_5");
        public final static Property LocationLevel6Type = new Property(13, String.class, "locationLevel6Type", false, "LOCATION_LEVEL_6_TYPE");
        public final static Property LocationLevel6 = new Property(14, String.class, "locationLevel6", false, "LOCATION_LEVEL_6");
        public final static Property LocationLevel7Type = new Property(15, String.class, "locationLevel7Type", false, "LOCATION_LEVEL_7_TYPE");
        public final static Property LocationLevel7 = new Property(16, String.class, "locationLevel7", false, "LOCATION_LEVEL_7");
        public final static Property KhataNumber = new Property(17, String.class, "khataNumber", false, "KHATA_NUMBER");
        /**
         * PickingCount is an int like Level: always written, never null, and 0 when the form never
         * set it.
         */
        public final static Property PickingCount = new Property(18, int.class, "pickingCount", false, "PICKING_COUNT");
        public final static Property PlotAreaUnit = new Property(19, String.class, "plotAreaUnit", false, "PLOT_AREA_UNIT");
        public final static Property CceAreaUnit = new Property(20, String.class, "cceAreaUnit", false, "CCE_AREA_UNIT");
        public final static Property SeedsWeightUnit = new Property(21, String.class, "seedsWeightUnit", false, "SEEDS_WEIGHT_UNIT");
        public final static Property ManureWeightUnit = new Property(22, String.class, "manureWeightUnit", false, "MANURE_WEIGHT_UNIT");
        public final static Property FertilizerWeightUnit = new Property(23, String.class, "fertilizerWeightUnit", false, "FERTILIZER_WEIGHT_UNIT");
        /**
         * float properties are stored in REAL columns. bindValues widens them to double, and
         * readEntity narrows them back with getFloat.
         */
        public final static Property KhataArea = new Property(24, float.class, "khataArea", false, "KHATA_AREA");
        /**
         * Boxed Double, unlike the float fields around it, so DRIAGE_RATIO has no NOT NULL and can
         * keep "no value" apart from 0.0.
         */
        public final static Property DriageRatio = new Property(25, Double.class, "driageRatio", false, "DRIAGE_RATIO");
        public final static Property CceLength = new Property(26, Double.class, "cceLength", false, "CCE_LENGTH");
        public final static Property CceBreadth = new Property(27, Double.class, "cceBreadth", false, "CCE_BREADTH");
        public final static Property PlotLength = new Property(28, int.class, "plotLength", false, "PLOT_LENGTH");
        public final static Property PlotBreadth = new Property(29, int.class, "plotBreadth", false, "PLOT_BREADTH");
        public final static Property CustomLengthUnit = new Property(30, String.class, "customLengthUnit", false, "CUSTOM_LENGTH_UNIT");
        public final static Property CustomBreadthUnit = new Property(31, String.class, "customBreadthUnit", false, "CUSTOM_BREADTH_UNIT");
        public final static Property PlotDimension = new Property(32, String.class, "plotDimension", false, "PLOT_DIMENSION");
        public final static Property CultivatorName = new Property(33, String.class, "cultivatorName", false, "CULTIVATOR_NAME");
        public final static Property CultivatorMobile = new Property(34, String.class, "cultivatorMobile", false, "CULTIVATOR_MOBILE");
        public final static Property CultivatorAadhar = new Property(35, String.class, "cultivatorAadhar", false, "CULTIVATOR_AADHAR");
        /**
         * CceArea is a float like KhataArea, so it is NOT NULL and reads as 0.0 when never set.
         */
        public final static Property CceArea = new Property(36, float.class, "cceArea", false, "CCE_AREA");
        public final static Property CceAreaShape = new Property(37, String.class, "cceAreaShape", false, "CCE_AREA_SHAPE");
        /**
         * The four side properties are ints, each its own NOT NULL column at ordinals 38 to 41.
         */
        public final static Property CceAreaSide1 = new Property(38, int.class, "cceAreaSide1", false, "CCE_AREA_SIDE_1");
        public final static Property CceAreaSide2 = new Property(39, int.class, "cceAreaSide2", false, "CCE_AREA_SIDE_2");
        public final static Property CceAreaSide3 = new Property(40, int.class, "cceAreaSide3", false, "CCE_AREA_SIDE_3");
        public final static Property CceAreaSide4 = new Property(41, int.class, "cceAreaSide4", false, "CCE_AREA_SIDE_4");
        public final static Property CceLandType = new Property(42, String.class, "cceLandType", false, "CCE_LAND_TYPE");
        public final static Property CultivationSystem = new Property(43, String.class, "cultivationSystem", false, "CULTIVATION_SYSTEM");
        /**
         * The column name RANDOM_NOS differs from the property name randomNumbers. Hand-written
         * SQL must use Properties.RandomNumbers.columnName rather than build the name from the
         * field.
         */
        public final static Property RandomNumbers = new Property(44, String.class, "randomNumbers", false, "RANDOM_NOS");
        public final static Property CropID = new Property(45, String.class, "cropID", false, "CROP_ID");
        /**
         * boolean properties map to INTEGER NOT NULL columns holding 1 or 0.
         */
        public final static Property HasTrees = new Property(46, boolean.class, "hasTrees", false, "HAS_TREES");
        public final static Property CropName = new Property(47, String.class, "cropName", false, "CROP_NAME");
        public final static Property CropVariety = new Property(48, String.class, "cropVariety", false, "CROP_VARIETY");
        public final static Property SeedVarietyName = new Property(49, String.class, "seedVarietyName", false, "SEED_VARIETY_NAME");
        public final static Property SeedVarietySource = new Property(50, String.class, "seedVarietySource", false, "SEED_VARIETY_SOURCE");
        /**
         * A long stored as INTEGER NOT NULL and read back with getLong, so the full 64-bit value
         * survives the round trip.
         */
        public final static Property CreatedDate = new Property(51, long.class, "createdDate", false, "CREATED_DATE");
        public final static Property SeedUsedPerUnit = new Property(52, float.class, "seedUsedPerUnit", false, "SEED_USED_PER_UNIT");
        /**
         * Dates other than createdDate are TEXT. SQL comparisons or ORDER BY on them compare
         * strings, not points in time.
         */
        public final static Property DateOfSowing = new Property(53, String.class, "dateOfSowing", false, "DATE_OF_SOWING");
        public final static Property SowingTime = new Property(54, String.class, "sowingTime", false, "SOWING_TIME");
        public final static Property DateOfCutting = new Property(55, String.class, "dateOfCutting", false, "DATE_OF_CUTTING");
        public final static Property ManureUsedPerUnit = new Property(56, float.class, "manureUsedPerUnit", false, "MANURE_USED_PER_UNIT");
        public final static Property ChemicalFertilizerUsedPerUnit = new Property(57, float.class, "chemicalFertilizerUsedPerUnit", false, "CHEMICAL_FERTILIZER_USED_PER_UNIT");
        public final static Property IsRainfed = new Property(58, boolean.class, "isRainfed", false, "IS_RAINFED");
        public final static Property SourceOfIrrigation = new Property(59, String.class, "sourceOfIrrigation", false, "SOURCE_OF_IRRIGATION");
        public final static Property WeatherCondition = new Property(60, String.class, "weatherCondition", false, "WEATHER_CONDITION");
        public final static Property DateOfHarvesting = new Property(61, String.class, "dateOfHarvesting", false, "DATE_OF_HARVESTING");
        /**
         * Declared double, not float, so it is bound and read without any narrowing.
         */
        public final static Property AverageYeild = new Property(62, double.class, "averageYeild", false, "AVERAGE_YEILD");
        public final static Property CceProduceType = new Property(63, String.class, "cceProduceType", false, "CCE_PRODUCE_TYPE");
        public final static Property Remarks = new Property(64, String.class, "remarks", false, "REMARKS");
        public final static Property PestDamage = new Property(65, float.class, "pestDamage", false, "PEST_DAMAGE");
        public final static Property StressType = new Property(66, String.class, "stressType", false, "STRESS_TYPE");
        public final static Property DateOfLikelyHarvest = new Property(67, String.class, "dateOfLikelyHarvest", false, "DATE_OF_LIKELY_HARVEST");
        public final static Property SupervisorName = new Property(68, String.class, "supervisorName", false, "SUPERVISOR_NAME");
        public final static Property SupervisorMobile = new Property(69, String.class, "supervisorMobile", false, "SUPERVISOR_MOBILE");
        public final static Property SupervisorDesignation = new Property(70, String.class, "supervisorDesignation", false, "SUPERVISOR_DESIGNATION");
        public final static Property Otp = new Property(71, String.class, "otp", false, "OTP");
        public final static Property AgentName = new Property(72, String.class, "agentName", false, "AGENT_NAME");
        public final static Property AgentMobile = new Property(73, String.class, "agentMobile", false, "AGENT_MOBILE");
        /**
         * Boxed Boolean, the only three-state flag here: SQL NULL, 0 and 1 come back as null,
         * false and true.
         */
        public final static Property VillageCommitteePresent = new Property(74, Boolean.class, "villageCommitteePresent", false, "VILLAGE_COMMITTEE_PRESENT");
        /**
         * Its column carries a UNIQUE constraint, so no two rows can share the same non-null
         * value. Several rows may still hold NULL, because SQLite treats each NULL as distinct.
         */
        public final static Property PhotoPostId = new Property(75, String.class, "photoPostId", false, "PHOTO_POST_ID");
        public final static Property Status = new Property(76, String.class, "status", false, "STATUS");
        /**
         * The only String column declared NOT NULL. bindValues binds it without a null check.
         */
        public final static Property UserId = new Property(77, String.class, "userId", false, "USER_ID");
        public final static Property MultiPicking = new Property(78, boolean.class, "multiPicking", false, "MULTI_PICKING");
        /**
         * CompletedStep, Failures and the flags after them are all primitives, so every row stores
         * a definite value for each.
         */
        public final static Property CompletedStep = new Property(79, int.class, "completedStep", false, "COMPLETED_STEP");
        public final static Property Failures = new Property(80, int.class, "failures", false, "FAILURES");
        public final static Property SubmissionPending = new Property(81, boolean.class, "submissionPending", false, "SUBMISSION_PENDING");
        public final static Property AlreadyExistsForm1 = new Property(82, boolean.class, "alreadyExistsForm1", false, "ALREADY_EXISTS_FORM_1");
        public final static Property AlreadyExistsForm2 = new Property(83, boolean.class, "alreadyExistsForm2", false, "ALREADY_EXISTS_FORM_2");
        public final static Property HasNotified = new Property(84, boolean.class, "hasNotified", false, "HAS_NOTIFIED");
        public final static Property OtherUserDetails = new Property(85, String.class, "otherUserDetails", false, "OTHER_USER_DETAILS");
        public final static Property PlotDimensionLength = new Property(86, String.class, "plotDimensionLength", false, "PLOT_DIMENSION_LENGTH");
        public final static Property AbsenceReason = new Property(87, String.class, "absenceReason", false, "ABSENCE_REASON");
        public final static Property LocationLevel3Id = new Property(88, String.class, "locationLevel3Id", false, "LOCATION_LEVEL_3_ID");
        public final static Property LocationLevel4Id = new Property(89, String.class, "locationLevel4Id", false, "LOCATION_LEVEL_4_ID");
        public final static Property LocationLevel5Id = new Property(90, String.class, "locationLevel5Id", false, "LOCATION_LEVEL_5_ID");
        public final static Property LocationLevel6Id = new Property(91, String.class, "locationLevel6Id", false, "LOCATION_LEVEL_6_ID");
        /**
         * The property name starts with a capital letter while the column is YIELD_UNIT_KEY.
         * QueryBuilder code refers to it through this constant.
         */
        public final static Property YieldUnitKey = new Property(92, String.class, "YieldUnitKey", false, "YIELD_UNIT_KEY");
        /**
         * The column name is lower-case cordinates, unlike its upper-case neighbours. createTable
         * quotes it the same way, and SQLite matches identifiers without regard to case.
         */
        public final static Property Cordinates = new Property(93, String.class, "cordinates", false, "cordinates");
        public final static Property CceForSelection = new Property(94, String.class, "cceForSelection", false, "CCE_FOR_SELECTION");
        public final static Property PilotStudySelection = new Property(95, String.class, "pilotStudySelection", false, "PILOT_STUDY_SELECTION");
        public final static Property PilotAgencyName = new Property(96, String.class, "pilotAgencyName", false, "PILOT_AGENCY_NAME");
        public final static Property PilotAgencyCode = new Property(97, String.class, "pilotAgencyCode", false, "PILOT_AGENCY_CODE");
        public final static Property CcePlotSelectionMethod = new Property(98, String.class, "ccePlotSelectionMethod", false, "CCE_PLOT_SELECTION_METHOD");
        public final static Property CropUnit = new Property(99, String.class, "cropUnit", false, "CROP_UNIT");
        /**
         * A nullable Double like DriageRatio, CceLength and CceBreadth. These four are the only
         * REAL columns without NOT NULL.
         */
        public final static Property Multiplier = new Property(100, Double.class, "multiplier", false, "MULTIPLIER");
        /**
         * Five separate TEXT columns, one per step, at ordinals 101 to 105. All are nullable, so a
         * step never recorded stays NULL.
         */
        public final static Property ImeiNumberStep1 = new Property(101, String.class, "imeiNumberStep1", false, "IMEI_NUMBER_STEP_1");
        public final static Property ImeiNumberStep2 = new Property(102, String.class, "imeiNumberStep2", false, "IMEI_NUMBER_STEP_2");
        public final static Property ImeiNumberStep3 = new Property(103, String.class, "imeiNumberStep3", false, "IMEI_NUMBER_STEP_3");
        public final static Property ImeiNumberStep4 = new Property(104, String.class, "imeiNumberStep4", false, "IMEI_NUMBER_STEP_4");
        public final static Property ImeiNumberStep5 = new Property(105, String.class, "imeiNumberStep5", false, "IMEI_NUMBER_STEP_5");
        public final static Property StageInfo = new Property(106, String.class, "stageInfo", false, "STAGE_INFO");
        /**
         * The five SubPart columns use mixed-case names identical to their properties, quoted the
         * same way in createTable.
         */
        public final static Property SubPart1 = new Property(107, String.class, "SubPart1", false, "SubPart1");
        public final static Property SubPart2 = new Property(108, String.class, "SubPart2", false, "SubPart2");
        public final static Property SubPart3 = new Property(109, String.class, "SubPart3", false, "SubPart3");
        public final static Property SubPart4 = new Property(110, String.class, "SubPart4", false, "SubPart4");
        /**
         * Ordinal 111 is the last, giving 112 columns. bindValues therefore ends at index 112 and
         * readEntity at offset+111.
         */
        public final static Property SubPart5 = new Property(111, String.class, "SubPart5", false, "SubPart5");
    }

    /**
     * Session handed to every attached entity. It stays null when the DAO is built with the
     * config-only constructor.
     */
    private DaoSession daoSession;

    /**
     * Without a session, attachEntity passes null to each entity.
     */
    public CceFormDataDao(DaoConfig config) {
        super(config);
    }

    /**
     * The usual constructor when the DAO belongs to a DaoSession. Keeping the session lets
     * attachEntity hand it on.
     */
    public CceFormDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it on
        // a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Columns appear in Properties ordinal order, and the trailing number on each line is that
        // ordinal. Every primitive field gets NOT NULL. ID is INTEGER PRIMARY KEY AUTOINCREMENT,
        // so SQLite never reuses the id of a deleted row, and PHOTO_POST_ID is UNIQUE.
        db.execSQL("CREATE TABLE " + constraint + "\"CCE_FORM_DATA\" (" + //
                "\"ID\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"EXPERIMENT_NUMBER\" TEXT," + // 1: experimentNumber
                "\"SSSY_ID\" TEXT," + // 2: sssyID
                "\"SEASON\" TEXT," + // 3: season
                "\"LEVEL\" INTEGER NOT NULL ," + // 4: level
                "\"ADDRESS_ID\" TEXT," + // 5: addressID
                "\"LOCATION_LEVEL_2\" TEXT," + // 6: locationLevel2
                "\"LOCATION_LEVEL_3_TYPE\" TEXT," + // 7: locationLevel3Type
                "\"LOCATION_LEVEL_3\" TEXT," + // 8: locationLevel3
                "\"LOCATION_LEVEL_4_TYPE\" TEXT," + // 9: locationLevel4Type
                "\"LOCATION_LEVEL_4\" TEXT," + // 10: locationLevel4
                "\"LOCATION_LEVEL_5_TYPE\" TEXT," + // 11: locationLevel5Type
                "\"LOCATION_LEVEL_5\" TEXT," + // 12: locationLevel5
                "\"LOCATION_LEVEL_6_TYPE\" TEXT," + // 13: locationLevel6Type
                "\"LOCATION_LEVEL_6\" TEXT," + // 14: locationLevel6
                "\"LOCATION_LEVEL_7_TYPE\" TEXT," + // 15: locationLevel7Type
                "\"LOCATION_LEVEL_7\" TEXT," + // 16: locationLevel7
                "\"KHATA_NUMBER\" TEXT," + // 17: khataNumber
                "\"PICKING_COUNT\" INTEGER NOT NULL ," + // 18: pickingCount
                "\"PLOT_AREA_UNIT\" TEXT," + // 19: plotAreaUnit
                "\"CCE_AREA_UNIT\" TEXT," + // 20: cceAreaUnit
                "\"SEEDS_WEIGHT_UNIT\" TEXT," + // 21: seedsWeightUnit
                "\"MANURE_WEIGHT_UNIT\" TEXT," + // 22: manureWeightUnit
                "\"FERTILIZER_WEIGHT_UNIT\" TEXT," + // 23: fertilizerWeightUnit
                "\"KHATA_AREA\" REAL NOT NULL ," + // 24: khataArea
                "\"DRIAGE_RATIO\" REAL," + // 25: driageRatio
                "\"CCE_LENGTH\" REAL," + // 26: cceLength
                "\"CCE_BREADTH\" REAL," + // 27: cceBreadth
                "\"PLOT_LENGTH\" INTEGER NOT NULL ," + // 28: plotLength
                "\"PLOT_BREADTH\" INTEGER NOT NULL ," + // 29: plotBreadth
                "\"CUSTOM_LENGTH_UNIT\" TEXT," + // 30: customLengthUnit
                "\"CUSTOM_BREADTH_UNIT\" TEXT," + // 31: customBreadthUnit
                "\"PLOT_DIMENSION\" TEXT," + // 32: plotDimension
                "\"CULTIVATOR_NAME\" TEXT," + // 33: cultivatorName
                "\"CULTIVATOR_MOBILE\" TEXT," + // 34: cultivatorMobile
                "\"CULTIVATOR_AADHAR\" TEXT," + // 35: cultivatorAadhar
                "\"CCE_AREA\" REAL NOT NULL ," + // 36: cceArea
                "\"CCE_AREA_SHAPE\" TEXT," + // 37: cceAreaShape
                "\"CCE_AREA_SIDE_1\" INTEGER NOT NULL ," + // 38: cceAreaSide1
                "\"CCE_AREA_SIDE_2\" INTEGER NOT NULL ," + // 39: cceAreaSide2
                "\"CCE_AREA_SIDE_3\" INTEGER NOT NULL ," + // 40: cceAreaSide3
                "\"CCE_AREA_SIDE_4\" INTEGER NOT NULL ," + // 41: cceAreaSide4
                "\"CCE_LAND_TYPE\" TEXT," + // 42: cceLandType
                "\"CULTIVATION_SYSTEM\" TEXT," + // 43: cultivationSystem
                "\"RANDOM_NOS\" TEXT," + // 44: randomNumbers
                "\"CROP_ID\" TEXT," + // 45: cropID
                "\"HAS_TREES\" INTEGER NOT NULL ," + // 46: hasTrees
                "\"CROP_NAME\" TEXT," + // 47: cropName
                "\"CROP_VARIETY\" TEXT," + // 48: cropVariety
                "\"SEED_VARIETY_NAME\" TEXT," + // 49: seedVarietyName
                "\"SEED_VARIETY_SOURCE\" TEXT," + // 50: seedVarietySource
                "\"CREATED_DATE\" INTEGER NOT NULL ," + // 51: createdDate
                "\"SEED_USED_PER_UNIT\" REAL NOT NULL ," + // 52: seedUsedPerUnit
                "\"DATE_OF_SOWING\" TEXT," + // 53: dateOfSowing
                "\"SOWING_TIME\" TEXT," + // 54: sowingTime
                "\"DATE_OF_CUTTING\" TEXT," + // 55: dateOfCutting
                "\"MANURE_USED_PER_UNIT\" REAL NOT NULL ," + // 56: manureUsedPerUnit
                "\"CHEMICAL_FERTILIZER_USED_PER_UNIT\" REAL NOT NULL ," + // 57: chemicalFertilizerUsedPerUnit
                "\"IS_RAINFED\" INTEGER NOT NULL ," + // 58: isRainfed
                "\"SOURCE_OF_IRRIGATION\" TEXT," + // 59: sourceOfIrrigation
                "\"WEATHER_CONDITION\" TEXT," + // 60: weatherCondition
                "\"DATE_OF_HARVESTING\" TEXT," + // 61: dateOfHarvesting
                "\"AVERAGE_YEILD\" REAL NOT NULL ," + // 62: averageYeild
                "\"CCE_PRODUCE_TYPE\" TEXT," + // 63: cceProduceType
                "\"REMARKS\" TEXT," + // 64: remarks
                "\"PEST_DAMAGE\" REAL NOT NULL ," + // 65: pestDamage
                "\"STRESS_TYPE\" TEXT," + // 66: stressType
                "\"DATE_OF_LIKELY_HARVEST\" TEXT," + // 67: dateOfLikelyHarvest
                "\"SUPERVISOR_NAME\" TEXT," + // 68: supervisorName
                "\"SUPERVISOR_MOBILE\" TEXT," + // 69: supervisorMobile
                "\"SUPERVISOR_DESIGNATION\" TEXT," + // 70: supervisorDesignation
                "\"OTP\" TEXT," + // 71: otp
                "\"AGENT_NAME\" TEXT," + // 72: agentName
                "\"AGENT_MOBILE\" TEXT," + // 73: agentMobile
                "\"VILLAGE_COMMITTEE_PRESENT\" INTEGER," + // 74: villageCommitteePresent
                "\"PHOTO_POST_ID\" TEXT UNIQUE ," + // 75: photoPostId
                "\"STATUS\" TEXT," + // 76: status
                "\"USER_ID\" TEXT NOT NULL ," + // 77: userId
                "\"MULTI_PICKING\" INTEGER NOT NULL ," + // 78: multiPicking
                "\"COMPLETED_STEP\" INTEGER NOT NULL ," + // 79: completedStep
                "\"FAILURES\" INTEGER NOT NULL ," + // 80: failures
                "\"SUBMISSION_PENDING\" INTEGER NOT NULL ," + // 81: submissionPending
                "\"ALREADY_EXISTS_FORM_1\" INTEGER NOT NULL ," + // 82: alreadyExistsForm1
                "\"ALREADY_EXISTS_FORM_2\" INTEGER NOT NULL ," + // 83: alreadyExistsForm2
                "\"HAS_NOTIFIED\" INTEGER NOT NULL ," + // 84: hasNotified
                "\"OTHER_USER_DETAILS\" TEXT," + // 85: otherUserDetails
                "\"PLOT_DIMENSION_LENGTH\" TEXT," + // 86: plotDimensionLength
                "\"ABSENCE_REASON\" TEXT," + // 87: absenceReason
                "\"LOCATION_LEVEL_3_ID\" TEXT," + // 88: locationLevel3Id
                "\"LOCATION_LEVEL_4_ID\" TEXT," + // 89: locationLevel4Id
                "\"LOCATION_LEVEL_5_ID\" TEXT," + // 90: locationLevel5Id
                "\"LOCATION_LEVEL_6_ID\" TEXT," + // 91: locationLevel6Id
                "\"YIELD_UNIT_KEY\" TEXT," + // 92: YieldUnitKey
                "\"cordinates\" TEXT," + // 93: cordinates
                "\"CCE_FOR_SELECTION\" TEXT," + // 94: cceForSelection
                "\"PILOT_STUDY_SELECTION\" TEXT," + // 95: pilotStudySelection
                "\"PILOT_AGENCY_NAME\" TEXT," + // 96: pilotAgencyName
                "\"PILOT_AGENCY_CODE\" TEXT," + // 97: pilotAgencyCode
                "\"CCE_PLOT_SELECTION_METHOD\" TEXT," + // 98: ccePlotSelectionMethod
                "\"CROP_UNIT\" TEXT," + // 99: cropUnit
                "\"MULTIPLIER\" REAL," + // 100: multiplier
                "\"IMEI_NUMBER_STEP_1\" TEXT," + // 101: imeiNumberStep1
                "\"IMEI_NUMBER_STEP_2\" TEXT," + // 102: imeiNumberStep2
                "\"IMEI_NUMBER_STEP_3\" TEXT," + // 103: imeiNumberStep3
                "\"IMEI_NUMBER_STEP_4\" TEXT," + // 104: imeiNumberStep4
                "\"IMEI_NUMBER_STEP_5\" TEXT," + // 105: imeiNumberStep5
                "\"STAGE_INFO\" TEXT," + // 106: stageInfo
                "\"SubPart1\" TEXT," + // 107: SubPart1
                "\"SubPart2\" TEXT," + // 108: SubPart2
                "\"SubPart3\" TEXT," + // 109: SubPart3
                "\"SubPart4\" TEXT," + // 110: SubPart4
                "\"SubPart5\" TEXT);"); // 111: SubPart5
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists adds IF EXISTS, which turns a drop of a missing table into a no-op. Without it,
        // SQLite reports an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CCE_FORM_DATA\"";
        db.execSQL(sql);
    }

    /**
     * Fills an insert or update statement from the entity through greenDAO's DatabaseStatement
     * wrapper. Bind index = ordinal + 1, because SQL parameters count from 1 while ordinals count
     * from 0. For example, cropName is ordinal 47 and is bound at 48.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, CceFormData entity) {
        // Statements are reused across entities, so earlier values are cleared first. A field
        // skipped below because it is null then goes in as NULL instead of the previous entity's
        // value.
        stmt.clearBindings();

        // A null id leaves parameter 1 as NULL, which makes SQLite choose a new row id for the
        // INTEGER PRIMARY KEY. updateKeyAfterInsert then stores that id back on the entity.
        Long id = entity.getId();
        if (id != null) {
            // A preset id is used as the row id. A plain insert with an id already in the table
            // breaks the primary key.
            stmt.bindLong(1, id);
        }

        // Each nullable field follows the same pattern: read it once into a local, and bind it
        // only when non-null.
        String experimentNumber = entity.getExperimentNumber();
        if (experimentNumber != null) {
            // An empty experimentNumber is not null, so it is bound as an empty string rather than
            // left NULL.
            stmt.bindString(2, experimentNumber);
        }

        String sssyID = entity.getSssyID();
        if (sssyID != null) {
            stmt.bindString(3, sssyID);
        }

        String season = entity.getSeason();
        if (season != null) {
            stmt.bindString(4, season);
        }
        // Primitive fields are bound unconditionally. Level 0 is stored as 0, never as NULL, which
        // matches the NOT NULL column.
        stmt.bindLong(5, entity.getLevel());

        String addressID = entity.getAddressID();
        if (addressID != null) {
            stmt.bindString(6, addressID);
        }

        String locationLevel2 = entity.getLocationLevel2();
        if (locationLevel2 != null) {
            stmt.bindString(7, locationLevel2);
        }

        String locationLevel3Type = entity.getLocationLevel3Type();
        if (locationLevel3Type != null) {
            stmt.bindString(8, locationLevel3Type);
        }

        String locationLevel3 = entity.getLocationLevel3();
        if (locationLevel3 != null) {
            stmt.bindString(9, locationLevel3);
        }

        String locationLevel4Type = entity.getLocationLevel4Type();
        if (locationLevel4Type != null) {
            stmt.bindString(10, locationLevel4Type);
        }

        String locationLevel4 = entity.getLocationLevel4();
        if (locationLevel4 != null) {
            stmt.bindString(11, locationLevel4);
        }

        String locationLevel5Type = entity.getLocationLevel5Type();
        if (locationLevel5Type != null) {
            stmt.bindString(12, locationLevel5Type);
        }

        String locationLevel5 = entity.getLocationLevel5();
        if (locationLevel5 != null) {
            stmt.bindString(13, locationLevel5);
        }

        String locationLevel6Type = entity.getLocationLevel6Type();
        if (locationLevel6Type != null) {
            stmt.bindString(14, locationLevel6Type);
        }

        String locationLevel6 = entity.getLocationLevel6();
        if (locationLevel6 != null) {
            stmt.bindString(15, locationLevel6);
        }

        String locationLevel7Type = entity.getLocationLevel7Type();
        if (locationLevel7Type != null) {
            stmt.bindString(16, locationLevel7Type);
        }

        String locationLevel7 = entity.getLocationLevel7();
        if (locationLevel7 != null) {
            stmt.bindString(17, locationLevel7);
        }

        String khataNumber = entity.getKhataNumber();
        if (khataNumber != null) {
            stmt.bindString(18, khataNumber);
        }
        // pickingCount is an int, widened to long for bindLong.
        stmt.bindLong(19, entity.getPickingCount());

        String plotAreaUnit = entity.getPlotAreaUnit();
        if (plotAreaUnit != null) {
            stmt.bindString(20, plotAreaUnit);
        }

        String cceAreaUnit = entity.getCceAreaUnit();
        if (cceAreaUnit != null) {
            stmt.bindString(21, cceAreaUnit);
        }

        String seedsWeightUnit = entity.getSeedsWeightUnit();
        if (seedsWeightUnit != null) {
            stmt.bindString(22, seedsWeightUnit);
        }

        String manureWeightUnit = entity.getManureWeightUnit();
        if (manureWeightUnit != null) {
            stmt.bindString(23, manureWeightUnit);
        }

        String fertilizerWeightUnit = entity.getFertilizerWeightUnit();
        if (fertilizerWeightUnit != null) {
            stmt.bindString(24, fertilizerWeightUnit);
        }
        // bindDouble widens the float, so 0.1f is written as 0.10000000149011612. readEntity's
        // getFloat narrows it back to 0.1f, so the round trip loses nothing.
        stmt.bindDouble(25, entity.getKhataArea());

        // The null test must come before bindDouble, because passing the Double there unboxes it
        // and a null would throw NullPointerException.
        Double driageRatio = entity.getDriageRatio();
        if (driageRatio != null) {
            stmt.bindDouble(26, driageRatio);
        }

        Double cceLength = entity.getCceLength();
        if (cceLength != null) {
            stmt.bindDouble(27, cceLength);
        }

        Double cceBreadth = entity.getCceBreadth();
        if (cceBreadth != null) {
            stmt.bindDouble(28, cceBreadth);
        }
        // plotLength and plotBreadth are ints, so a dimension never set is stored as 0.
        stmt.bindLong(29, entity.getPlotLength());
        stmt.bindLong(30, entity.getPlotBreadth());

        String customLengthUnit = entity.getCustomLengthUnit();
        if (customLengthUnit != null) {
            stmt.bindString(31, customLengthUnit);
        }

        String customBreadthUnit = entity.getCustomBreadthUnit();
        if (customBreadthUnit != null) {
            stmt.bindString(32, customBreadthUnit);
        }

        String plotDimension = entity.getPlotDimension();
        if (plotDimension != null) {
            stmt.bindString(33, plotDimension);
        }

        String cultivatorName = entity.getCultivatorName();
        if (cultivatorName != null) {
            stmt.bindString(34, cultivatorName);
        }

        String cultivatorMobile = entity.getCultivatorMobile();
        if (cultivatorMobile != null) {
            stmt.bindString(35, cultivatorMobile);
        }

        // The value is stored as whatever text the entity holds. No format or check-digit test
        // happens here.
        String cultivatorAadhar = entity.getCultivatorAadhar();
        if (cultivatorAadhar != null) {
            stmt.bindString(36, cultivatorAadhar);
        }
        // cceArea, a float, is widened the same way as khataArea.
        stmt.bindDouble(37, entity.getCceArea());

        String cceAreaShape = entity.getCceAreaShape();
        if (cceAreaShape != null) {
            stmt.bindString(38, cceAreaShape);
        }
        // The four side lengths are ints and are always written, 0 for any side never set.
        stmt.bindLong(39, entity.getCceAreaSide1());
        stmt.bindLong(40, entity.getCceAreaSide2());
        stmt.bindLong(41, entity.getCceAreaSide3());
        stmt.bindLong(42, entity.getCceAreaSide4());

        String cceLandType = entity.getCceLandType();
        if (cceLandType != null) {
            stmt.bindString(43, cceLandType);
        }

        String cultivationSystem = entity.getCultivationSystem();
        if (cultivationSystem != null) {
            stmt.bindString(44, cultivationSystem);
        }

        // randomNumbers is ordinal 44, bound at 45, and lands in the column named RANDOM_NOS.
        String randomNumbers = entity.getRandomNumbers();
        if (randomNumbers != null) {
            stmt.bindString(45, randomNumbers);
        }

        String cropID = entity.getCropID();
        if (cropID != null) {
            stmt.bindString(46, cropID);
        }
        // Booleans become 1L or 0L. readEntity turns any non-zero value back into true.
        stmt.bindLong(47, entity.getHasTrees() ? 1L: 0L);

        String cropName = entity.getCropName();
        if (cropName != null) {
            stmt.bindString(48, cropName);
        }

        String cropVariety = entity.getCropVariety();
        if (cropVariety != null) {
            stmt.bindString(49, cropVariety);
        }

        String seedVarietyName = entity.getSeedVarietyName();
        if (seedVarietyName != null) {
            stmt.bindString(50, seedVarietyName);
        }

        String seedVarietySource = entity.getSeedVarietySource();
        if (seedVarietySource != null) {
            stmt.bindString(51, seedVarietySource);
        }
        // createdDate is bound as a long with no conversion.
        stmt.bindLong(52, entity.getCreatedDate());
        stmt.bindDouble(53, entity.getSeedUsedPerUnit());

        String dateOfSowing = entity.getDateOfSowing();
        if (dateOfSowing != null) {
            stmt.bindString(54, dateOfSowing);
        }

        String sowingTime = entity.getSowingTime();
        if (sowingTime != null) {
            stmt.bindString(55, sowingTime);
        }

        String dateOfCutting = entity.getDateOfCutting();
        if (dateOfCutting != null) {
            stmt.bindString(56, dateOfCutting);
        }
        stmt.bindDouble(57, entity.getManureUsedPerUnit());
        stmt.bindDouble(58, entity.getChemicalFertilizerUsedPerUnit());
        // isRainfed is a primitive boolean, so it is stored as 0 even when never set.
        stmt.bindLong(59, entity.getIsRainfed() ? 1L: 0L);

        String sourceOfIrrigation = entity.getSourceOfIrrigation();
        if (sourceOfIrrigation != null) {
            stmt.bindString(60, sourceOfIrrigation);
        }

        String weatherCondition = entity.getWeatherCondition();
        if (weatherCondition != null) {
            stmt.bindString(61, weatherCondition);
        }

        String dateOfHarvesting = entity.getDateOfHarvesting();
        if (dateOfHarvesting != null) {
            stmt.bindString(62, dateOfHarvesting);
        }
        // averageYeild is already a double, so no widening occurs here.
        stmt.bindDouble(63, entity.getAverageYeild());

        String cceProduceType = entity.getCceProduceType();
        if (cceProduceType != null) {
            stmt.bindString(64, cceProduceType);
        }

        String remarks = entity.getRemarks();
        if (remarks != null) {
            stmt.bindString(65, remarks);
        }
        // pestDamage is a float, widened like the other float fields.
        stmt.bindDouble(66, entity.getPestDamage());

        String stressType = entity.getStressType();
        if (stressType != null) {
            stmt.bindString(67, stressType);
        }

        String dateOfLikelyHarvest = entity.getDateOfLikelyHarvest();
        if (dateOfLikelyHarvest != null) {
            stmt.bindString(68, dateOfLikelyHarvest);
        }

        String supervisorName = entity.getSupervisorName();
        if (supervisorName != null) {
            stmt.bindString(69, supervisorName);
        }

        String supervisorMobile = entity.getSupervisorMobile();
        if (supervisorMobile != null) {
            stmt.bindString(70, supervisorMobile);
        }

        String supervisorDesignation = entity.getSupervisorDesignation();
        if (supervisorDesignation != null) {
            stmt.bindString(71, supervisorDesignation);
        }

        String otp = entity.getOtp();
        if (otp != null) {
            stmt.bindString(72, otp);
        }

        String agentName = entity.getAgentName();
        if (agentName != null) {
            stmt.bindString(73, agentName);
        }

        String agentMobile = entity.getAgentMobile();
        if (agentMobile != null) {
            stmt.bindString(74, agentMobile);
        }

        // villageCommitteePresent is the only Boolean object. null skips the bind and leaves NULL,
        // which readEntity turns back into null rather than false.
        Boolean villageCommitteePresent = entity.getVillageCommitteePresent();
        if (villageCommitteePresent != null) {
            stmt.bindLong(75, villageCommitteePresent ? 1L: 0L);
        }

        // A non-null photoPostId that another row already holds breaks the UNIQUE constraint, and
        // the insert or update fails.
        String photoPostId = entity.getPhotoPostId();
        if (photoPostId != null) {
            stmt.bindString(76, photoPostId);
        }

        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(77, status);
        }
        // userId is bound without a null check, so it must be set on every entity before insert or
        // update. The column is NOT NULL.
        stmt.bindString(78, entity.getUserId());
        // Indexes 79 to 85 are all primitives and are written on every call: four flags as 1 or 0,
        // plus the two ints completedStep and failures.
        stmt.bindLong(79, entity.getMultiPicking() ? 1L: 0L);
        stmt.bindLong(80, entity.getCompletedStep());
        stmt.bindLong(81, entity.getFailures());
        // submissionPending, alreadyExistsForm1, alreadyExistsForm2 and hasNotified follow the
        // same 1L/0L encoding as the other booleans.
        stmt.bindLong(82, entity.getSubmissionPending() ? 1L: 0L);
        stmt.bindLong(83, entity.getAlreadyExistsForm1() ? 1L: 0L);
        stmt.bindLong(84, entity.getAlreadyExistsForm2() ? 1L: 0L);
        stmt.bindLong(85, entity.getHasNotified() ? 1L: 0L);

        String otherUserDetails = entity.getOtherUserDetails();
        if (otherUserDetails != null) {
            stmt.bindString(86, otherUserDetails);
        }

        String plotDimensionLength = entity.getPlotDimensionLength();
        if (plotDimensionLength != null) {
            stmt.bindString(87, plotDimensionLength);
        }

        String absenceReason = entity.getAbsenceReason();
        if (absenceReason != null) {
            stmt.bindString(88, absenceReason);
        }

        String locationLevel3Id = entity.getLocationLevel3Id();
        if (locationLevel3Id != null) {
            stmt.bindString(89, locationLevel3Id);
        }

        String locationLevel4Id = entity.getLocationLevel4Id();
        if (locationLevel4Id != null) {
            stmt.bindString(90, locationLevel4Id);
        }

        String locationLevel5Id = entity.getLocationLevel5Id();
        if (locationLevel5Id != null) {
            stmt.bindString(91, locationLevel5Id);
        }

        String locationLevel6Id = entity.getLocationLevel6Id();
        if (locationLevel6Id != null) {
            stmt.bindString(92, locationLevel6Id);
        }

        // The local keeps the property's capitalised name. It is ordinal 92, so it binds at 93
        // into YIELD_UNIT_KEY.
        String YieldUnitKey = entity.getYieldUnitKey();
        if (YieldUnitKey != null) {
            stmt.bindString(93, YieldUnitKey);
        }

        // cordinates is ordinal 93, bound at 94 into the lower-case column.
        String cordinates = entity.getCordinates();
        if (cordinates != null) {
            stmt.bindString(94, cordinates);
        }

        String cceForSelection = entity.getCceForSelection();
        if (cceForSelection != null) {
            stmt.bindString(95, cceForSelection);
        }

        String pilotStudySelection = entity.getPilotStudySelection();
        if (pilotStudySelection != null) {
            stmt.bindString(96, pilotStudySelection);
        }

        String pilotAgencyName = entity.getPilotAgencyName();
        if (pilotAgencyName != null) {
            stmt.bindString(97, pilotAgencyName);
        }

        String pilotAgencyCode = entity.getPilotAgencyCode();
        if (pilotAgencyCode != null) {
            stmt.bindString(98, pilotAgencyCode);
        }

        String ccePlotSelectionMethod = entity.getCcePlotSelectionMethod();
        if (ccePlotSelectionMethod != null) {
            stmt.bindString(99, ccePlotSelectionMethod);
        }

        String cropUnit = entity.getCropUnit();
        if (cropUnit != null) {
            stmt.bindString(100, cropUnit);
        }

        // multiplier is unboxed only after the null test, as with the other Double fields.
        Double multiplier = entity.getMultiplier();
        if (multiplier != null) {
            stmt.bindDouble(101, multiplier);
        }

        // The five IMEI step strings bind at 102 to 106 (ordinals 101 to 105). Each is left NULL
        // when unset.
        String imeiNumberStep1 = entity.getImeiNumberStep1();
        if (imeiNumberStep1 != null) {
            stmt.bindString(102, imeiNumberStep1);
        }

        String imeiNumberStep2 = entity.getImeiNumberStep2();
        if (imeiNumberStep2 != null) {
            stmt.bindString(103, imeiNumberStep2);
        }

        String imeiNumberStep3 = entity.getImeiNumberStep3();
        if (imeiNumberStep3 != null) {
            stmt.bindString(104, imeiNumberStep3);
        }

        String imeiNumberStep4 = entity.getImeiNumberStep4();
        if (imeiNumberStep4 != null) {
            stmt.bindString(105, imeiNumberStep4);
        }

        String imeiNumberStep5 = entity.getImeiNumberStep5();
        if (imeiNumberStep5 != null) {
            stmt.bindString(106, imeiNumberStep5);
        }

        // stageInfo is ordinal 106, bound at 107.
        String stageInfo = entity.getStageInfo();
        if (stageInfo != null) {
            stmt.bindString(107, stageInfo);
        }

        // Indexes 108 to 112 carry the five SubPart strings. SubPart1 is ordinal 107, so it binds
        // at 108.
        String SubPart1 = entity.getSubPart1();
        if (SubPart1 != null) {
            stmt.bindString(108, SubPart1);
        }

        String SubPart2 = entity.getSubPart2();
        if (SubPart2 != null) {
            stmt.bindString(109, SubPart2);
        }

        String SubPart3 = entity.getSubPart3();
        if (SubPart3 != null) {
            stmt.bindString(110, SubPart3);
        }

        String SubPart4 = entity.getSubPart4();
        if (SubPart4 != null) {
            stmt.bindString(111, SubPart4);
        }

        // Index 112 is the last parameter, matching the 112 columns in createTable.
        String SubPart5 = entity.getSubPart5();
        if (SubPart5 != null) {
            stmt.bindString(112, SubPart5);
        }
    }

    /**
     * The same bindings for a raw Android SQLiteStatement. greenDAO picks this overload or the
     * other depending on the statement type it holds. Any change to the DatabaseStatement overload
     * must be copied here index for index, or the two paths write different columns.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CceFormData entity) {
        // Cleared for the same reason as in the other overload: skipped nulls must not inherit the
        // previous entity's values.
        stmt.clearBindings();

        // As in the other overload, a null id leaves SQLite to assign the row id.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String experimentNumber = entity.getExperimentNumber();
        if (experimentNumber != null) {
            stmt.bindString(2, experimentNumber);
        }

        String sssyID = entity.getSssyID();
        if (sssyID != null) {
            stmt.bindString(3, sssyID);
        }

        String season = entity.getSeason();
        if (season != null) {
            stmt.bindString(4, season);
        }
        // level is always bound, at index 5 for ordinal 4.
        stmt.bindLong(5, entity.getLevel());

        String addressID = entity.getAddressID();
        if (addressID != null) {
            stmt.bindString(6, addressID);
        }

        String locationLevel2 = entity.getLocationLevel2();
        if (locationLevel2 != null) {
            stmt.bindString(7, locationLevel2);
        }

        String locationLevel3Type = entity.getLocationLevel3Type();
        if (locationLevel3Type != null) {
            stmt.bindString(8, locationLevel3Type);
        }

        String locationLevel3 = entity.getLocationLevel3();
        if (locationLevel3 != null) {
            stmt.bindString(9, locationLevel3);
        }

        String locationLevel4Type = entity.getLocationLevel4Type();
        if (locationLevel4Type != null) {
            stmt.bindString(10, locationLevel4Type);
        }

        String locationLevel4 = entity.getLocationLevel4();
        if (locationLevel4 != null) {
            stmt.bindString(11, locationLevel4);
        }

        String locationLevel5Type = entity.getLocationLevel5Type();
        if (locationLevel5Type != null) {
            stmt.bindString(12, locationLevel5Type);
        }

        String locationLevel5 = entity.getLocationLevel5();
        if (locationLevel5 != null) {
            stmt.bindString(13, locationLevel5);
        }

        String locationLevel6Type = entity.getLocationLevel6Type();
        if (locationLevel6Type != null) {
            stmt.bindString(14, locationLevel6Type);
        }

        String locationLevel6 = entity.getLocationLevel6();
        if (locationLevel6 != null) {
            stmt.bindString(15, locationLevel6);
        }

        String locationLevel7Type = entity.getLocationLevel7Type();
        if (locationLevel7Type != null) {
            stmt.bindString(16, locationLevel7Type);
        }

        String locationLevel7 = entity.getLocationLevel7();
        if (locationLevel7 != null) {
            stmt.bindString(17, locationLevel7);
        }

        String khataNumber = entity.getKhataNumber();
        if (khataNumber != null) {
            stmt.bindString(18, khataNumber);
        }
        stmt.bindLong(19, entity.getPickingCount());

        String plotAreaUnit = entity.getPlotAreaUnit();
        if (plotAreaUnit != null) {
            stmt.bindString(20, plotAreaUnit);
        }

        String cceAreaUnit = entity.getCceAreaUnit();
        if (cceAreaUnit != null) {
            stmt.bindString(21, cceAreaUnit);
        }

        String seedsWeightUnit = entity.getSeedsWeightUnit();
        if (seedsWeightUnit != null) {
            stmt.bindString(22, seedsWeightUnit);
        }

        String manureWeightUnit = entity.getManureWeightUnit();
        if (manureWeightUnit != null) {
            stmt.bindString(23, manureWeightUnit);
        }

        String fertilizerWeightUnit = entity.getFertilizerWeightUnit();
        if (fertilizerWeightUnit != null) {
            stmt.bindString(24, fertilizerWeightUnit);
        }
        // The same float-to-double widening as the other overload. The stored REAL is identical
        // whichever path wrote it.
        stmt.bindDouble(25, entity.getKhataArea());

        Double driageRatio = entity.getDriageRatio();
        if (driageRatio != null) {
            stmt.bindDouble(26, driageRatio);
        }

        Double cceLength = entity.getCceLength();
        if (cceLength != null) {
            stmt.bindDouble(27, cceLength);
        }

        Double cceBreadth = entity.getCceBreadth();
        if (cceBreadth != null) {
            stmt.bindDouble(28, cceBreadth);
        }
        stmt.bindLong(29, entity.getPlotLength());
        stmt.bindLong(30, entity.getPlotBreadth());

        String customLengthUnit = entity.getCustomLengthUnit();
        if (customLengthUnit != null) {
            stmt.bindString(31, customLengthUnit);
        }

        String customBreadthUnit = entity.getCustomBreadthUnit();
        if (customBreadthUnit != null) {
            stmt.bindString(32, customBreadthUnit);
        }

        String plotDimension = entity.getPlotDimension();
        if (plotDimension != null) {
            stmt.bindString(33, plotDimension);
        }

        String cultivatorName = entity.getCultivatorName();
        if (cultivatorName != null) {
            stmt.bindString(34, cultivatorName);
        }

        String cultivatorMobile = entity.getCultivatorMobile();
        if (cultivatorMobile != null) {
            stmt.bindString(35, cultivatorMobile);
        }

        String cultivatorAadhar = entity.getCultivatorAadhar();
        if (cultivatorAadhar != null) {
            stmt.bindString(36, cultivatorAadhar);
        }
        stmt.bindDouble(37, entity.getCceArea());

        String cceAreaShape = entity.getCceAreaShape();
        if (cceAreaShape != null) {
            stmt.bindString(38, cceAreaShape);
        }
        stmt.bindLong(39, entity.getCceAreaSide1());
        stmt.bindLong(40, entity.getCceAreaSide2());
        stmt.bindLong(41, entity.getCceAreaSide3());
        stmt.bindLong(42, entity.getCceAreaSide4());

        String cceLandType = entity.getCceLandType();
        if (cceLandType != null) {
            stmt.bindString(43, cceLandType);
        }

        String cultivationSystem = entity.getCultivationSystem();
        if (cultivationSystem != null) {
            stmt.bindString(44, cultivationSystem);
        }

        String randomNumbers = entity.getRandomNumbers();
        if (randomNumbers != null) {
            stmt.bindString(45, randomNumbers);
        }

        String cropID = entity.getCropID();
        if (cropID != null) {
            stmt.bindString(46, cropID);
        }
        // hasTrees is encoded as 1L or 0L, the same as in the DatabaseStatement overload.
        stmt.bindLong(47, entity.getHasTrees() ? 1L: 0L);

        String cropName = entity.getCropName();
        if (cropName != null) {
            stmt.bindString(48, cropName);
        }

        String cropVariety = entity.getCropVariety();
        if (cropVariety != null) {
            stmt.bindString(49, cropVariety);
        }

        String seedVarietyName = entity.getSeedVarietyName();
        if (seedVarietyName != null) {
            stmt.bindString(50, seedVarietyName);
        }

        String seedVarietySource = entity.getSeedVarietySource();
        if (seedVarietySource != null) {
            stmt.bindString(51, seedVarietySource);
        }
        stmt.bindLong(52, entity.getCreatedDate());
        stmt.bindDouble(53, entity.getSeedUsedPerUnit());

        String dateOfSowing = entity.getDateOfSowing();
        if (dateOfSowing != null) {
            stmt.bindString(54, dateOfSowing);
        }

        String sowingTime = entity.getSowingTime();
        if (sowingTime != null) {
            stmt.bindString(55, sowingTime);
        }

        String dateOfCutting = entity.getDateOfCutting();
        if (dateOfCutting != null) {
            stmt.bindString(56, dateOfCutting);
        }
        stmt.bindDouble(57, entity.getManureUsedPerUnit());
        stmt.bindDouble(58, entity.getChemicalFertilizerUsedPerUnit());
        stmt.bindLong(59, entity.getIsRainfed() ? 1L: 0L);

        String sourceOfIrrigation = entity.getSourceOfIrrigation();
        if (sourceOfIrrigation != null) {
            stmt.bindString(60, sourceOfIrrigation);
        }

        String weatherCondition = entity.getWeatherCondition();
        if (weatherCondition != null) {
            stmt.bindString(61, weatherCondition);
        }

        String dateOfHarvesting = entity.getDateOfHarvesting();
        if (dateOfHarvesting != null) {
            stmt.bindString(62, dateOfHarvesting);
        }
        stmt.bindDouble(63, entity.getAverageYeild());

        String cceProduceType = entity.getCceProduceType();
        if (cceProduceType != null) {
            stmt.bindString(64, cceProduceType);
        }

        String remarks = entity.getRemarks();
        if (remarks != null) {
            stmt.bindString(65, remarks);
        }
        stmt.bindDouble(66, entity.getPestDamage());

        String stressType = entity.getStressType();
        if (stressType != null) {
            stmt.bindString(67, stressType);
        }

        String dateOfLikelyHarvest = entity.getDateOfLikelyHarvest();
        if (dateOfLikelyHarvest != null) {
            stmt.bindString(68, dateOfLikelyHarvest);
        }

        String supervisorName = entity.getSupervisorName();
        if (supervisorName != null) {
            stmt.bindString(69, supervisorName);
        }

        String supervisorMobile = entity.getSupervisorMobile();
        if (supervisorMobile != null) {
            stmt.bindString(70, supervisorMobile);
        }

        String supervisorDesignation = entity.getSupervisorDesignation();
        if (supervisorDesignation != null) {
            stmt.bindString(71, supervisorDesignation);
        }

        String otp = entity.getOtp();
        if (otp != null) {
            stmt.bindString(72, otp);
        }

        String agentName = entity.getAgentName();
        if (agentName != null) {
            stmt.bindString(73, agentName);
        }

        String agentMobile = entity.getAgentMobile();
        if (agentMobile != null) {
            stmt.bindString(74, agentMobile);
        }

        // The three-state flag again: left NULL when null, otherwise 1 or 0.
        Boolean villageCommitteePresent = entity.getVillageCommitteePresent();
        if (villageCommitteePresent != null) {
            stmt.bindLong(75, villageCommitteePresent ? 1L: 0L);
        }

        // The UNIQUE rule on PHOTO_POST_ID applies on this path too.
        String photoPostId = entity.getPhotoPostId();
        if (photoPostId != null) {
            stmt.bindString(76, photoPostId);
        }

        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(77, status);
        }
        // userId again binds with no null check, so the entity must carry one.
        stmt.bindString(78, entity.getUserId());
        stmt.bindLong(79, entity.getMultiPicking() ? 1L: 0L);
        stmt.bindLong(80, entity.getCompletedStep());
        // failures and completedStep are ints stored as they are.
        stmt.bindLong(81, entity.getFailures());
        stmt.bindLong(82, entity.getSubmissionPending() ? 1L: 0L);
        stmt.bindLong(83, entity.getAlreadyExistsForm1() ? 1L: 0L);
        stmt.bindLong(84, entity.getAlreadyExistsForm2() ? 1L: 0L);
        stmt.bindLong(85, entity.getHasNotified() ? 1L: 0L);

        String otherUserDetails = entity.getOtherUserDetails();
        if (otherUserDetails != null) {
            stmt.bindString(86, otherUserDetails);
        }

        String plotDimensionLength = entity.getPlotDimensionLength();
        if (plotDimensionLength != null) {
            stmt.bindString(87, plotDimensionLength);
        }

        String absenceReason = entity.getAbsenceReason();
        if (absenceReason != null) {
            stmt.bindString(88, absenceReason);
        }

        String locationLevel3Id = entity.getLocationLevel3Id();
        if (locationLevel3Id != null) {
            stmt.bindString(89, locationLevel3Id);
        }

        String locationLevel4Id = entity.getLocationLevel4Id();
        if (locationLevel4Id != null) {
            stmt.bindString(90, locationLevel4Id);
        }

        String locationLevel5Id = entity.getLocationLevel5Id();
        if (locationLevel5Id != null) {
            stmt.bindString(91, locationLevel5Id);
        }

        String locationLevel6Id = entity.getLocationLevel6Id();
        if (locationLevel6Id != null) {
            stmt.bindString(92, locationLevel6Id);
        }

        String YieldUnitKey = entity.getYieldUnitKey();
        if (YieldUnitKey != null) {
            stmt.bindString(93, YieldUnitKey);
        }

        String cordinates = entity.getCordinates();
        if (cordinates != null) {
            stmt.bindString(94, cordinates);
        }

        String cceForSelection = entity.getCceForSelection();
        if (cceForSelection != null) {
            stmt.bindString(95, cceForSelection);
        }

        String pilotStudySelection = entity.getPilotStudySelection();
        if (pilotStudySelection != null) {
            stmt.bindString(96, pilotStudySelection);
        }

        String pilotAgencyName = entity.getPilotAgencyName();
        if (pilotAgencyName != null) {
            stmt.bindString(97, pilotAgencyName);
        }

        String pilotAgencyCode = entity.getPilotAgencyCode();
        if (pilotAgencyCode != null) {
            stmt.bindString(98, pilotAgencyCode);
        }

        String ccePlotSelectionMethod = entity.getCcePlotSelectionMethod();
        if (ccePlotSelectionMethod != null) {
            stmt.bindString(99, ccePlotSelectionMethod);
        }

        String cropUnit = entity.getCropUnit();
        if (cropUnit != null) {
            stmt.bindString(100, cropUnit);
        }

        // As above, the null test guards the unboxing of multiplier.
        Double multiplier = entity.getMultiplier();
        if (multiplier != null) {
            stmt.bindDouble(101, multiplier);
        }

        String imeiNumberStep1 = entity.getImeiNumberStep1();
        if (imeiNumberStep1 != null) {
            stmt.bindString(102, imeiNumberStep1);
        }

        String imeiNumberStep2 = entity.getImeiNumberStep2();
        if (imeiNumberStep2 != null) {
            stmt.bindString(103, imeiNumberStep2);
        }

        String imeiNumberStep3 = entity.getImeiNumberStep3();
        if (imeiNumberStep3 != null) {
            stmt.bindString(104, imeiNumberStep3);
        }

        String imeiNumberStep4 = entity.getImeiNumberStep4();
        if (imeiNumberStep4 != null) {
            stmt.bindString(105, imeiNumberStep4);
        }

        String imeiNumberStep5 = entity.getImeiNumberStep5();
        if (imeiNumberStep5 != null) {
            stmt.bindString(106, imeiNumberStep5);
        }

        String stageInfo = entity.getStageInfo();
        if (stageInfo != null) {
            stmt.bindString(107, stageInfo);
        }

        String SubPart1 = entity.getSubPart1();
        if (SubPart1 != null) {
            stmt.bindString(108, SubPart1);
        }

        String SubPart2 = entity.getSubPart2();
        if (SubPart2 != null) {
            stmt.bindString(109, SubPart2);
        }

        String SubPart3 = entity.getSubPart3();
        if (SubPart3 != null) {
            stmt.bindString(110, SubPart3);
        }

        String SubPart4 = entity.getSubPart4();
        if (SubPart4 != null) {
            stmt.bindString(111, SubPart4);
        }

        // The last binding, index 112 for ordinal 111.
        String SubPart5 = entity.getSubPart5();
        if (SubPart5 != null) {
            stmt.bindString(112, SubPart5);
        }
    }

    /**
     * Reads only the primary key at column offset. The offset lets greenDAO read this entity from
     * a cursor whose columns do not start at 0.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // SQL NULL gives a null key. Otherwise the INTEGER is read as a long and boxed.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * Builds a new entity from the current cursor row. Column i of this entity sits at offset + i,
     * so the constructor arguments must follow the ordinal order exactly.
     */
    @Override
    public CceFormData readEntity(Cursor cursor, int offset) {
        // Nullable columns go through isNull first, so SQL NULL becomes Java null. NOT NULL
        // columns are read directly: booleans via getShort() != 0, floats via getFloat, and Double
        // fields via getDouble after the null test.
        CceFormData entity = new CceFormData( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // experimentNumber
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // sssyID
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // season
            cursor.getInt(offset + 4), // level
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // addressID
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // locationLevel2
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // locationLevel3Type
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // locationLevel3
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // locationLevel4Type
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // locationLevel4
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // locationLevel5Type
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // locationLevel5
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // locationLevel6Type
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // locationLevel6
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // locationLevel7Type
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // locationLevel7
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // khataNumber
            cursor.getInt(offset + 18), // pickingCount
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // plotAreaUnit
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // cceAreaUnit
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // seedsWeightUnit
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // manureWeightUnit
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // fertilizerWeightUnit
            cursor.getFloat(offset + 24), // khataArea
            cursor.isNull(offset + 25) ? null : cursor.getDouble(offset + 25), // driageRatio
            cursor.isNull(offset + 26) ? null : cursor.getDouble(offset + 26), // cceLength
            cursor.isNull(offset + 27) ? null : cursor.getDouble(offset + 27), // cceBreadth
            cursor.getInt(offset + 28), // plotLength
            cursor.getInt(offset + 29), // plotBreadth
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // customLengthUnit
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // customBreadthUnit
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // plotDimension
            cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // cultivatorName
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // cultivatorMobile
            cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // cultivatorAadhar
            cursor.getFloat(offset + 36), // cceArea
            cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37), // cceAreaShape
            cursor.getInt(offset + 38), // cceAreaSide1
            cursor.getInt(offset + 39), // cceAreaSide2
            cursor.getInt(offset + 40), // cceAreaSide3
            cursor.getInt(offset + 41), // cceAreaSide4
            cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42), // cceLandType
            cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43), // cultivationSystem
            cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44), // randomNumbers
            cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45), // cropID
            cursor.getShort(offset + 46) != 0, // hasTrees
            cursor.isNull(offset + 47) ? null : cursor.getString(offset + 47), // cropName
            cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48), // cropVariety
            cursor.isNull(offset + 49) ? null : cursor.getString(offset + 49), // seedVarietyName
            cursor.isNull(offset + 50) ? null : cursor.getString(offset + 50), // seedVarietySource
            cursor.getLong(offset + 51), // createdDate
            cursor.getFloat(offset + 52), // seedUsedPerUnit
            cursor.isNull(offset + 53) ? null : cursor.getString(offset + 53), // dateOfSowing
            cursor.isNull(offset + 54) ? null : cursor.getString(offset + 54), // sowingTime
            cursor.isNull(offset + 55) ? null : cursor.getString(offset + 55), // dateOfCutting
            cursor.getFloat(offset + 56), // manureUsedPerUnit
            cursor.getFloat(offset + 57), // chemicalFertilizerUsedPerUnit
            cursor.getShort(offset + 58) != 0, // isRainfed
            cursor.isNull(offset + 59) ? null : cursor.getString(offset + 59), // sourceOfIrrigation
            cursor.isNull(offset + 60) ? null : cursor.getString(offset + 60), // weatherCondition
            cursor.isNull(offset + 61) ? null : cursor.getString(offset + 61), // dateOfHarvesting
            cursor.getDouble(offset + 62), // averageYeild
            cursor.isNull(offset + 63) ? null : cursor.getString(offset + 63), // cceProduceType
            cursor.isNull(offset + 64) ? null : cursor.getString(offset + 64), // remarks
            cursor.getFloat(offset + 65), // pestDamage
            cursor.isNull(offset + 66) ? null : cursor.getString(offset + 66), // stressType
            cursor.isNull(offset + 67) ? null : cursor.getString(offset + 67), // dateOfLikelyHarvest
            cursor.isNull(offset + 68) ? null : cursor.getString(offset + 68), // supervisorName
            cursor.isNull(offset + 69) ? null : cursor.getString(offset + 69), // supervisorMobile
            cursor.isNull(offset + 70) ? null : cursor.getString(offset + 70), // supervisorDesignation
            cursor.isNull(offset + 71) ? null : cursor.getString(offset + 71), // otp
            cursor.isNull(offset + 72) ? null : cursor.getString(offset + 72), // agentName
            cursor.isNull(offset + 73) ? null : cursor.getString(offset + 73), // agentMobile
            cursor.isNull(offset + 74) ? null : cursor.getShort(offset + 74) != 0, // villageCommitteePresent
            cursor.isNull(offset + 75) ? null : cursor.getString(offset + 75), // photoPostId
            cursor.isNull(offset + 76) ? null : cursor.getString(offset + 76), // status
            cursor.getString(offset + 77), // userId
            cursor.getShort(offset + 78) != 0, // multiPicking
            cursor.getInt(offset + 79), // completedStep
            cursor.getInt(offset + 80), // failures
            cursor.getShort(offset + 81) != 0, // submissionPending
            cursor.getShort(offset + 82) != 0, // alreadyExistsForm1
            cursor.getShort(offset + 83) != 0, // alreadyExistsForm2
            cursor.getShort(offset + 84) != 0, // hasNotified
            cursor.isNull(offset + 85) ? null : cursor.getString(offset + 85), // otherUserDetails
            cursor.isNull(offset + 86) ? null : cursor.getString(offset + 86), // plotDimensionLength
            cursor.isNull(offset + 87) ? null : cursor.getString(offset + 87), // absenceReason
            cursor.isNull(offset + 88) ? null : cursor.getString(offset + 88), // locationLevel3Id
            cursor.isNull(offset + 89) ? null : cursor.getString(offset + 89), // locationLevel4Id
            cursor.isNull(offset + 90) ? null : cursor.getString(offset + 90), // locationLevel5Id
            cursor.isNull(offset + 91) ? null : cursor.getString(offset + 91), // locationLevel6Id
            cursor.isNull(offset + 92) ? null : cursor.getString(offset + 92), // YieldUnitKey
            cursor.isNull(offset + 93) ? null : cursor.getString(offset + 93), // cordinates
            cursor.isNull(offset + 94) ? null : cursor.getString(offset + 94), // cceForSelection
            cursor.isNull(offset + 95) ? null : cursor.getString(offset + 95), // pilotStudySelection
            cursor.isNull(offset + 96) ? null : cursor.getString(offset + 96), // pilotAgencyName
            cursor.isNull(offset + 97) ? null : cursor.getString(offset + 97), // pilotAgencyCode
            cursor.isNull(offset + 98) ? null : cursor.getString(offset + 98), // ccePlotSelectionMethod
            cursor.isNull(offset + 99) ? null : cursor.getString(offset + 99), // cropUnit
            cursor.isNull(offset + 100) ? null : cursor.getDouble(offset + 100), // multiplier
            cursor.isNull(offset + 101) ? null : cursor.getString(offset + 101), // imeiNumberStep1
            cursor.isNull(offset + 102) ? null : cursor.getString(offset + 102), // imeiNumberStep2
            cursor.isNull(offset + 103) ? null : cursor.getString(offset + 103), // imeiNumberStep3
            cursor.isNull(offset + 104) ? null : cursor.getString(offset + 104), // imeiNumberStep4
            cursor.isNull(offset + 105) ? null : cursor.getString(offset + 105), // imeiNumberStep5
            cursor.isNull(offset + 106) ? null : cursor.getString(offset + 106), // stageInfo
            cursor.isNull(offset + 107) ? null : cursor.getString(offset + 107), // SubPart1
            cursor.isNull(offset + 108) ? null : cursor.getString(offset + 108), // SubPart2
            cursor.isNull(offset + 109) ? null : cursor.getString(offset + 109), // SubPart3
            cursor.isNull(offset + 110) ? null : cursor.getString(offset + 110), // SubPart4
            cursor.isNull(offset + 111) ? null : cursor.getString(offset + 111) // SubPart5
        );
        // The entity leaves here without a session; attachEntity is what hands one over.
        return entity;
    }

    /**
     * Refreshes an existing entity in place from the cursor row, column for column. It uses the
     * same null handling and ordinal order as the constructor-based readEntity, so keep the two in
     * step.
     */
    @Override
    public void readEntity(Cursor cursor, CceFormData entity, int offset) {
        // Every setter runs, so object fields whose column is NULL are overwritten with null
        // rather than left at their old values.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setExperimentNumber(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSssyID(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSeason(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        // level comes from a NOT NULL column, so getInt needs no isNull guard.
        entity.setLevel(cursor.getInt(offset + 4));
        entity.setAddressID(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setLocationLevel2(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setLocationLevel3Type(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setLocationLevel3(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setLocationLevel4Type(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setLocationLevel4(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setLocationLevel5Type(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setLocationLevel5(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setLocationLevel6Type(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setLocationLevel6(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setLocationLevel7Type(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setLocationLevel7(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setKhataNumber(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setPickingCount(cursor.getInt(offset + 18));
        entity.setPlotAreaUnit(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setCceAreaUnit(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setSeedsWeightUnit(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setManureWeightUnit(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setFertilizerWeightUnit(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        // getFloat narrows the REAL value back to the float field.
        entity.setKhataArea(cursor.getFloat(offset + 24));
        entity.setDriageRatio(cursor.isNull(offset + 25) ? null : cursor.getDouble(offset + 25));
        entity.setCceLength(cursor.isNull(offset + 26) ? null : cursor.getDouble(offset + 26));
        entity.setCceBreadth(cursor.isNull(offset + 27) ? null : cursor.getDouble(offset + 27));
        entity.setPlotLength(cursor.getInt(offset + 28));
        entity.setPlotBreadth(cursor.getInt(offset + 29));
        entity.setCustomLengthUnit(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setCustomBreadthUnit(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setPlotDimension(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setCultivatorName(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setCultivatorMobile(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setCultivatorAadhar(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        entity.setCceArea(cursor.getFloat(offset + 36));
        entity.setCceAreaShape(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
        entity.setCceAreaSide1(cursor.getInt(offset + 38));
        entity.setCceAreaSide2(cursor.getInt(offset + 39));
        entity.setCceAreaSide3(cursor.getInt(offset + 40));
        entity.setCceAreaSide4(cursor.getInt(offset + 41));
        entity.setCceLandType(cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42));
        entity.setCultivationSystem(cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43));
        entity.setRandomNumbers(cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44));
        entity.setCropID(cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45));
        // Any non-zero stored value reads as true, and 0 reads as false.
        entity.setHasTrees(cursor.getShort(offset + 46) != 0);
        entity.setCropName(cursor.isNull(offset + 47) ? null : cursor.getString(offset + 47));
        entity.setCropVariety(cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48));
        entity.setSeedVarietyName(cursor.isNull(offset + 49) ? null : cursor.getString(offset + 49));
        entity.setSeedVarietySource(cursor.isNull(offset + 50) ? null : cursor.getString(offset + 50));
        // createdDate is read back as a full long.
        entity.setCreatedDate(cursor.getLong(offset + 51));
        entity.setSeedUsedPerUnit(cursor.getFloat(offset + 52));
        entity.setDateOfSowing(cursor.isNull(offset + 53) ? null : cursor.getString(offset + 53));
        entity.setSowingTime(cursor.isNull(offset + 54) ? null : cursor.getString(offset + 54));
        entity.setDateOfCutting(cursor.isNull(offset + 55) ? null : cursor.getString(offset + 55));
        entity.setManureUsedPerUnit(cursor.getFloat(offset + 56));
        entity.setChemicalFertilizerUsedPerUnit(cursor.getFloat(offset + 57));
        entity.setIsRainfed(cursor.getShort(offset + 58) != 0);
        entity.setSourceOfIrrigation(cursor.isNull(offset + 59) ? null : cursor.getString(offset + 59));
        entity.setWeatherCondition(cursor.isNull(offset + 60) ? null : cursor.getString(offset + 60));
        entity.setDateOfHarvesting(cursor.isNull(offset + 61) ? null : cursor.getString(offset + 61));
        // averageYeild is read with getDouble, keeping the full precision it was written with.
        entity.setAverageYeild(cursor.getDouble(offset + 62));
        entity.setCceProduceType(cursor.isNull(offset + 63) ? null : cursor.getString(offset + 63));
        entity.setRemarks(cursor.isNull(offset + 64) ? null : cursor.getString(offset + 64));
        entity.setPestDamage(cursor.getFloat(offset + 65));
        entity.setStressType(cursor.isNull(offset + 66) ? null : cursor.getString(offset + 66));
        entity.setDateOfLikelyHarvest(cursor.isNull(offset + 67) ? null : cursor.getString(offset + 67));
        entity.setSupervisorName(cursor.isNull(offset + 68) ? null : cursor.getString(offset + 68));
        entity.setSupervisorMobile(cursor.isNull(offset + 69) ? null : cursor.getString(offset + 69));
        entity.setSupervisorDesignation(cursor.isNull(offset + 70) ? null : cursor.getString(offset + 70));
        entity.setOtp(cursor.isNull(offset + 71) ? null : cursor.getString(offset + 71));
        entity.setAgentName(cursor.isNull(offset + 72) ? null : cursor.getString(offset + 72));
        entity.setAgentMobile(cursor.isNull(offset + 73) ? null : cursor.getString(offset + 73));
        // A three-state read: NULL gives null, 0 gives false, and any other value gives true.
        entity.setVillageCommitteePresent(cursor.isNull(offset + 74) ? null : cursor.getShort(offset + 74) != 0);
        entity.setPhotoPostId(cursor.isNull(offset + 75) ? null : cursor.getString(offset + 75));
        entity.setStatus(cursor.isNull(offset + 76) ? null : cursor.getString(offset + 76));
        // userId is read without an isNull check because its column is NOT NULL.
        entity.setUserId(cursor.getString(offset + 77));
        entity.setMultiPicking(cursor.getShort(offset + 78) != 0);
        entity.setCompletedStep(cursor.getInt(offset + 79));
        entity.setFailures(cursor.getInt(offset + 80));
        entity.setSubmissionPending(cursor.getShort(offset + 81) != 0);
        entity.setAlreadyExistsForm1(cursor.getShort(offset + 82) != 0);
        entity.setAlreadyExistsForm2(cursor.getShort(offset + 83) != 0);
        entity.setHasNotified(cursor.getShort(offset + 84) != 0);
        entity.setOtherUserDetails(cursor.isNull(offset + 85) ? null : cursor.getString(offset + 85));
        entity.setPlotDimensionLength(cursor.isNull(offset + 86) ? null : cursor.getString(offset + 86));
        entity.setAbsenceReason(cursor.isNull(offset + 87) ? null : cursor.getString(offset + 87));
        entity.setLocationLevel3Id(cursor.isNull(offset + 88) ? null : cursor.getString(offset + 88));
        entity.setLocationLevel4Id(cursor.isNull(offset + 89) ? null : cursor.getString(offset + 89));
        entity.setLocationLevel5Id(cursor.isNull(offset + 90) ? null : cursor.getString(offset + 90));
        entity.setLocationLevel6Id(cursor.isNull(offset + 91) ? null : cursor.getString(offset + 91));
        entity.setYieldUnitKey(cursor.isNull(offset + 92) ? null : cursor.getString(offset + 92));
        entity.setCordinates(cursor.isNull(offset + 93) ? null : cursor.getString(offset + 93));
        entity.setCceForSelection(cursor.isNull(offset + 94) ? null : cursor.getString(offset + 94));
        entity.setPilotStudySelection(cursor.isNull(offset + 95) ? null : cursor.getString(offset + 95));
        entity.setPilotAgencyName(cursor.isNull(offset + 96) ? null : cursor.getString(offset + 96));
        entity.setPilotAgencyCode(cursor.isNull(offset + 97) ? null : cursor.getString(offset + 97));
        entity.setCcePlotSelectionMethod(cursor.isNull(offset + 98) ? null : cursor.getString(offset + 98));
        entity.setCropUnit(cursor.isNull(offset + 99) ? null : cursor.getString(offset + 99));
        // multiplier stays null when the column is NULL, so callers must handle a missing
        // multiplier before unboxing it.
        entity.setMultiplier(cursor.isNull(offset + 100) ? null : cursor.getDouble(offset + 100));
        entity.setImeiNumberStep1(cursor.isNull(offset + 101) ? null : cursor.getString(offset + 101));
        entity.setImeiNumberStep2(cursor.isNull(offset + 102) ? null : cursor.getString(offset + 102));
        entity.setImeiNumberStep3(cursor.isNull(offset + 103) ? null : cursor.getString(offset + 103));
        entity.setImeiNumberStep4(cursor.isNull(offset + 104) ? null : cursor.getString(offset + 104));
        entity.setImeiNumberStep5(cursor.isNull(offset + 105) ? null : cursor.getString(offset + 105));
        entity.setStageInfo(cursor.isNull(offset + 106) ? null : cursor.getString(offset + 106));
        entity.setSubPart1(cursor.isNull(offset + 107) ? null : cursor.getString(offset + 107));
        entity.setSubPart2(cursor.isNull(offset + 108) ? null : cursor.getString(offset + 108));
        entity.setSubPart3(cursor.isNull(offset + 109) ? null : cursor.getString(offset + 109));
        entity.setSubPart4(cursor.isNull(offset + 110) ? null : cursor.getString(offset + 110));
        // The last column, at offset+111.
        entity.setSubPart5(cursor.isNull(offset + 111) ? null : cursor.getString(offset + 111));
     }

    /**
     * Runs after an insert with the row id SQLite used. Writing it into the entity lets later
     * updates and deletes find the row. Because ID is an INTEGER PRIMARY KEY, rowId equals the id
     * column, including when the id was preset.
     */
    @Override
    protected final Long updateKeyAfterInsert(CceFormData entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    /**
     * Tolerates null: a null entity yields a null key instead of an exception.
     */
    @Override
    public Long getKey(CceFormData entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, this calls getId on the entity directly, so the entity must be non-null. An
     * unsaved entity with a null id reports false.
     */
    @Override
    public boolean hasKey(CceFormData entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true declares CceFormData mutable, so an existing entity may be changed in place,
     * as updateKeyAfterInsert and the three-argument readEntity do.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Lets the base class do its attaching first, then gives the entity this DAO's session.
     */
    @Override
    protected final void attachEntity(CceFormData entity) {
        super.attachEntity(entity);
        // The session is null when the config-only constructor was used.
        entity.__setDaoSession(daoSession);
    }
}
