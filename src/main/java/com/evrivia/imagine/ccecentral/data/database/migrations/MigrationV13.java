/*
 * Rebuilds CCE_FORM_DATA in four steps that must run in this order: widen the old table, create
 * CCE_FORM_DATA_3 with the full column set and its constraints, copy every row across by column
 * name, then drop the old table and rename the new one into its place. All statements share one
 * database transaction opened and closed in runMigration, so a failure at any step leaves the
 * earlier table in place. The copy's column list is built from CceFormDataDao property names
 * rather than typed out. AppLogger records the start and, only when no exception escapes, the
 * success.
 */
package com.evrivia.imagine.ccecentral.data.database.migrations;

import com.evrivia.imagine.ccecentral.data.database.model.CceFormDataDao;
import com.evrivia.imagine.ccecentral.utils.AppLogger;

import org.greenrobot.greendao.database.Database;

/**
 * Adds five CCE form columns, then rebuilds CCE_FORM_DATA inside one transaction, keeping every
 * row and its ID.
 */
public class MigrationV13 implements Migration {
    /**
     * Log tag for both AppLogger messages, so this step's start and success lines carry its own
     * name.
     */
    private static final String TAG = "MigrationV13";

    /**
     * Reports 13 through the Migration contract. The body assumes the old table already has the
     * columns named by YieldUnitKey and Cordinates, because the copy selects them from
     * CCE_FORM_DATA; if either is absent the INSERT fails with a no such column error.
     */
    @Override
    public Integer getVersion() {
        return 13;
    }

    /**
     * Runs the whole rebuild. Any SQLException from execSQL propagates to the caller after the
     * finally block has rolled the transaction back, leaving the table as it was before the call.
     */
    @Override
    public void runMigration(Database db) {
        // Logged before the transaction opens, so it appears even when the migration later fails;
        // a start line with no matching success line marks a rolled-back run.
        AppLogger.d(TAG, "starting...");

        // One transaction covers every statement below, including the ALTERs. SQLite runs ALTER
        // TABLE, CREATE, DROP and RENAME transactionally, so a rollback also undoes the added
        // columns and any partly built CCE_FORM_DATA_3.
        db.beginTransaction();
        // Everything from the first ALTER through setTransactionSuccessful sits inside this try,
        // so endTransaction in the finally block runs whether a statement succeeds or throws.
        try {
        // The old table gets these columns first so that the copy below can select them; rows
        // existing now hold NULL in each.
        db.execSQL("ALTER TABLE CCE_FORM_DATA ADD COLUMN " + CceFormDataDao.Properties.CceForSelection.columnName + " TEXT");
        db.execSQL("ALTER TABLE CCE_FORM_DATA ADD COLUMN " + CceFormDataDao.Properties.PilotStudySelection.columnName + " TEXT");
        db.execSQL("ALTER TABLE CCE_FORM_DATA ADD COLUMN " + CceFormDataDao.Properties.PilotAgencyName.columnName + " TEXT");
        db.execSQL("ALTER TABLE CCE_FORM_DATA ADD COLUMN " + CceFormDataDao.Properties.PilotAgencyCode.columnName + " TEXT");
        // Precondition: none of these five columns may exist yet. If CCE_FORM_DATA already has
        // one, for example the column named by CceForSelection, ADD COLUMN fails with a duplicate
        // column error and the whole transaction rolls back.
        db.execSQL("ALTER TABLE CCE_FORM_DATA ADD COLUMN " + CceFormDataDao.Properties.CcePlotSelectionMethod.columnName + " TEXT");

        // The new table is the target shape: ID is INTEGER PRIMARY KEY AUTOINCREMENT,
        // PHOTO_POST_ID is UNIQUE, and many columns are NOT NULL. This CREATE TABLE has no IF NOT
        // EXISTS, so a leftover CCE_FORM_DATA_3 makes it fail and the transaction roll back. A
        // column added here but left out of the columns string below gets NULL in every copied
        // row, and a NOT NULL column with no default would reject every row.
        db.execSQL("CREATE TABLE \"CCE_FORM_DATA_3\" (" +  //CCE form data
                "\"ID\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // id
                "\"EXPERIMENT_NUMBER\" TEXT," + // experimentNumber
                "\"SSSY_ID\" TEXT," + // sssyID
                "\"SEASON\" TEXT," + // season
                "\"LEVEL\" INTEGER NOT NULL ," + // level
                "\"ADDRESS_ID\" TEXT," + // addressId
                "\"LOCATION_LEVEL_2\" TEXT," + // locationLevel2
                "\"LOCATION_LEVEL_3_TYPE\" TEXT," + // locationLevel3Type
                "\"LOCATION_LEVEL_3\" TEXT," + // locationLevel3
                "\"LOCATION_LEVEL_4_TYPE\" TEXT," + // locationLevel4Type
                "\"LOCATION_LEVEL_4\" TEXT," + // locationLevel4
                "\"LOCATION_LEVEL_5_TYPE\" TEXT," + // locationLevel5Type
                "\"LOCATION_LEVEL_5\" TEXT," + // locationLevel5
                "\"LOCATION_LEVEL_6_TYPE\" TEXT," + // locationLevel6Type
                "\"LOCATION_LEVEL_6\" TEXT," + // locationLevel6
                "\"LOCATION_LEVEL_7_TYPE\" TEXT," + // locationLevel7Type
                "\"LOCATION_LEVEL_7\" TEXT," + // locationLevel7
                "\"KHATA_NUMBER\" TEXT," + // KhataNumber
                "\"PICKING_COUNT\" INTEGER NOT NULL ," + // pickingCount
                "\"PLOT_AREA_UNIT\" TEXT," + // plotAreaUnit
                "\"CCE_AREA_UNIT\" TEXT," + // cceAreaUnit
                "\"SEEDS_WEIGHT_UNIT\" TEXT," + // seedsWeightUnit
                "\"MANURE_WEIGHT_UNIT\" TEXT," + // manureWeightUnit
                "\"FERTILIZER_WEIGHT_UNIT\" TEXT," + // fertilizerWeightUnit
                "\"KHATA_AREA\" REAL NOT NULL ," + // khataArea
                "\"PLOT_LENGTH\" INTEGER NOT NULL ," + // PlotLength
                "\"DRIAGE_RATIO\" REAL," + // driageRatio
                "\"CCE_LENGTH\" REAL," +// cceLength
                "\"CCE_BREADTH\" REAL," +// cceBreadth
                "\"PLOT_BREADTH\" INTEGER NOT NULL ," + // PlotBreadth
                "\"PLOT_DIMENSION\" TEXT," + // plotDimension
                "\"CULTIVATOR_NAME\" TEXT," + // cultivatorName
                "\"CULTIVATOR_MOBILE\" TEXT," + // cultivatorMobile
                "\"CULTIVATOR_AADHAR\" TEXT," + // cultivatorAadhar
                "\"CCE_AREA\" REAL NOT NULL ," + // cceArea
                "\"CCE_AREA_SHAPE\" TEXT," + // cceAreaShape
                "\"CCE_AREA_SIDE_1\" INTEGER NOT NULL ," + // cceAreaSide1
                "\"CCE_AREA_SIDE_2\" INTEGER NOT NULL ," + // cceAreaSide2
                "\"CCE_AREA_SIDE_3\" INTEGER NOT NULL ," + // cceAreaSide3
                "\"CCE_AREA_SIDE_4\" INTEGER NOT NULL ," + // cceAreaSide4
                "\"CCE_LAND_TYPE\" TEXT," + // cceLandType
                "\"CULTIVATION_SYSTEM\" TEXT," + // cultivationSystem
                "\"RANDOM_NOS\" TEXT," + // randomNumbers
                "\"CROP_ID\" TEXT," + // CropId
                "\"HAS_TREES\" INTEGER NOT NULL ," + // hasTrees
                "\"CROP_NAME\" TEXT," + // cropName
                "\"CROP_VARIETY\" TEXT," + // cropVariety
                "\"SEED_VARIETY_NAME\" TEXT," + // seedVarietyName
                "\"SEED_VARIETY_SOURCE\" TEXT," + // seedVarietySource
                "\"CREATED_DATE\" INTEGER NOT NULL ," + // createdDate
                "\"SEED_USED_PER_UNIT\" REAL NOT NULL ," + // seedUsedPerUnit
                "\"DATE_OF_SOWING\" TEXT," + // dateOfSowing
                "\"SOWING_TIME\" TEXT," + // sowingTime
                "\"DATE_OF_CUTTING\" TEXT," + // dateOfCutting
                "\"MANURE_USED_PER_UNIT\" REAL NOT NULL ," + // manureUsedPerUnit
                "\"CHEMICAL_FERTILIZER_USED_PER_UNIT\" REAL NOT NULL ," + // chemicalFertilizerUsedPerUnit
                "\"IS_RAINFED\" INTEGER NOT NULL ," + // isRainfed
                "\"SOURCE_OF_IRRIGATION\" TEXT," + // sourceOfIrrigation
                "\"WEATHER_CONDITION\" TEXT," + // weatherCondition
                "\"DATE_OF_HARVESTING\" TEXT," + // dateOfHarvesting
                "\"AVERAGE_YEILD\" REAL NOT NULL ," + // averageYeild
                "\"CCE_PRODUCE_TYPE\" TEXT," + // cceProduceType
                "\"REMARKS\" TEXT," + // remarks
                "\"PEST_DAMAGE\" REAL NOT NULL ," + // pestDamage
                "\"STRESS_TYPE\" TEXT," + // stressType
                "\"DATE_OF_LIKELY_HARVEST\" TEXT," + // dateOfLikelyHarvest
                "\"SUPERVISOR_NAME\" TEXT," + // supervisorName
                "\"SUPERVISOR_MOBILE\" TEXT," + // supervisorMobile
                "\"SUPERVISOR_DESIGNATION\" TEXT," + // supervisorDesignation
                "\"OTP\" TEXT," + // otp
                "\"AGENT_NAME\" TEXT," + // agentName
                "\"AGENT_MOBILE\" TEXT," + // agentMobile
                "\"VILLAGE_COMMITTEE_PRESENT\" INTEGER," + // villageCommitteePresent
                "\"PHOTO_POST_ID\" TEXT UNIQUE ," + // photoPostId
                "\"STATUS\" TEXT," + // status
                "\"USER_ID\" TEXT NOT NULL ," + // userId
                "\"MULTI_PICKING\" INTEGER NOT NULL ," + // multiPicking
                "\"COMPLETED_STEP\" INTEGER NOT NULL ," + // completedStep
                "\"FAILURES\" INTEGER NOT NULL ," + // failures
                "\"SUBMISSION_PENDING\" INTEGER NOT NULL ," + // submissionPending
                "\"ALREADY_EXISTS_FORM_1\" INTEGER NOT NULL ," + // isAlreadyExistsForm1
                "\"ALREADY_EXISTS_FORM_2\" INTEGER NOT NULL ," + // isAlreadyExistsForm2
                "\"HAS_NOTIFIED\" INTEGER NOT NULL ," + // hasNotified
                "\"OTHER_USER_DETAILS\" TEXT," + // otherUserDetails
                "\"PLOT_DIMENSION_LENGTH\" TEXT," + // plotDimensionLength
                "\"ABSENCE_REASON\" TEXT," + // absence_reason
                "\"LOCATION_LEVEL_3_ID\" TEXT," + // location_level_3_id
                "\"LOCATION_LEVEL_4_ID\" TEXT," + // location_level_4_id
                "\"LOCATION_LEVEL_5_ID\" TEXT," + // location_level_5_id
                "\"LOCATION_LEVEL_6_ID\" TEXT," + // location_level_6_id
                "\"YIELD_UNIT_KEY\" TEXT," + // yieldUnitKey
                "\"cordinates\" TEXT," + // cordinates
                "\"CCE_FOR_SELECTION\" TEXT," + // cceForSelection
                "\"PILOT_STUDY_SELECTION\" TEXT," + // pilotStudySelection
                "\"PILOT_AGENCY_NAME\" TEXT," + // pilotAgencyName
                "\"PILOT_AGENCY_CODE\" TEXT," + // pilotAgencyCode
                "\"CCE_PLOT_SELECTION_METHOD\" TEXT);"); // ccePlotSelectionMethod

        // The copy names the same columns on both sides, so each value keeps its column whatever
        // the old table's order. ID is copied, so CROP_PICKING_STAGE.FORM_ID still finds its form.
        // Column names come from the DAO so they stay in
        // step with the entity.
        String columns = "\"ID\",\"" +
                CceFormDataDao.Properties.ExperimentNumber.columnName + "\",\"" +
                CceFormDataDao.Properties.SssyID.columnName + "\",\"" +
                CceFormDataDao.Properties.Season.columnName + "\",\"" +
                CceFormDataDao.Properties.Level.columnName + "\",\"" +
                CceFormDataDao.Properties.AddressID.columnName + "\",\"" +
                CceFormDataDao.Properties.LocationLevel2.columnName + "\",\"" +
                CceFormDataDao.Properties.LocationLevel3Type.columnName + "\",\"" +
                CceFormDataDao.Properties.LocationLevel3.columnName + "\",\"" +
                CceFormDataDao.Properties.LocationLevel4Type.columnName + "\",\"" +
                CceFormDataDao.Properties.LocationLevel4.columnName + "\",\"" +
                CceFormDataDao.Properties.LocationLevel5Type.columnName + "\",\"" +
                CceFormDataDao.Properties.LocationLevel5.columnName + "\",\"" +
                CceFormDataDao.Properties.LocationLevel6Type.columnName + "\",\"" +
                CceFormDataDao.Properties.LocationLevel6.columnName + "\",\"" +
                CceFormDataDao.Properties.LocationLevel7Type.columnName + "\",\"" +
                CceFormDataDao.Properties.LocationLevel7.columnName + "\",\"" +
                CceFormDataDao.Properties.KhataNumber.columnName + "\",\"" +
                CceFormDataDao.Properties.PickingCount.columnName + "\",\"" +
                CceFormDataDao.Properties.PlotAreaUnit.columnName + "\",\"" +
                CceFormDataDao.Properties.CceAreaUnit.columnName + "\",\"" +
                CceFormDataDao.Properties.SeedsWeightUnit.columnName + "\",\"" +
                CceFormDataDao.Properties.ManureWeightUnit.columnName + "\",\"" +
                CceFormDataDao.Properties.FertilizerWeightUnit.columnName + "\",\"" +
                CceFormDataDao.Properties.KhataArea.columnName + "\",\"" +
                CceFormDataDao.Properties.PlotLength.columnName + "\",\"" +
                CceFormDataDao.Properties.DriageRatio.columnName + "\",\"" +
                CceFormDataDao.Properties.CceLength.columnName + "\",\"" +
                CceFormDataDao.Properties.CceBreadth.columnName + "\",\"" +
                CceFormDataDao.Properties.PlotBreadth.columnName + "\",\"" +
                CceFormDataDao.Properties.PlotDimension.columnName + "\",\"" +
                CceFormDataDao.Properties.CultivatorName.columnName + "\",\"" +
                CceFormDataDao.Properties.CultivatorMobile.columnName + "\",\"" +
                CceFormDataDao.Properties.CultivatorAadhar.columnName + "\",\"" +
                CceFormDataDao.Properties.CceArea.columnName + "\",\"" +
                CceFormDataDao.Properties.CceAreaShape.columnName + "\",\"" +
                CceFormDataDao.Properties.CceAreaSide1.columnName + "\",\"" +
                CceFormDataDao.Properties.CceAreaSide2.columnName + "\",\"" +
                CceFormDataDao.Properties.CceAreaSide3.columnName + "\",\"" +
                CceFormDataDao.Properties.CceAreaSide4.columnName + "\",\"" +
                CceFormDataDao.Properties.CceLandType.columnName + "\",\"" +
                CceFormDataDao.Properties.CultivationSystem.columnName + "\",\"" +
                CceFormDataDao.Properties.RandomNumbers.columnName + "\",\"" +
                CceFormDataDao.Properties.CropID.columnName + "\",\"" +
                CceFormDataDao.Properties.HasTrees.columnName + "\",\"" +
                CceFormDataDao.Properties.CropName.columnName + "\",\"" +
                CceFormDataDao.Properties.CropVariety.columnName + "\",\"" +
                CceFormDataDao.Properties.SeedVarietyName.columnName + "\",\"" +
                CceFormDataDao.Properties.SeedVarietySource.columnName + "\",\"" +
                CceFormDataDao.Properties.CreatedDate.columnName + "\",\"" +
                CceFormDataDao.Properties.SeedUsedPerUnit.columnName + "\",\"" +
                CceFormDataDao.Properties.DateOfSowing.columnName + "\",\"" +
                CceFormDataDao.Properties.SowingTime.columnName + "\",\"" +
                CceFormDataDao.Properties.DateOfCutting.columnName + "\",\"" +
                CceFormDataDao.Properties.ManureUsedPerUnit.columnName + "\",\"" +
                CceFormDataDao.Properties.ChemicalFertilizerUsedPerUnit.columnName + "\",\"" +
                CceFormDataDao.Properties.IsRainfed.columnName + "\",\"" +
                CceFormDataDao.Properties.SourceOfIrrigation.columnName + "\",\"" +
                CceFormDataDao.Properties.WeatherCondition.columnName + "\",\"" +
                CceFormDataDao.Properties.DateOfHarvesting.columnName + "\",\"" +
                CceFormDataDao.Properties.AverageYeild.columnName + "\",\"" +
                CceFormDataDao.Properties.CceProduceType.columnName + "\",\"" +
                CceFormDataDao.Properties.OtherUserDetails.columnName + "\",\"" +
                CceFormDataDao.Properties.PlotDimensionLength.columnName + "\",\"" +
                CceFormDataDao.Properties.AbsenceReason.columnName + "\",\"" +
                CceFormDataDao.Properties.LocationLevel3Id.columnName + "\",\"" +
                CceFormDataDao.Properties.Remarks.columnName + "\",\"" +
                CceFormDataDao.Properties.PestDamage.columnName + "\",\"" +
                CceFormDataDao.Properties.StressType.columnName + "\",\"" +
                CceFormDataDao.Properties.DateOfLikelyHarvest.columnName + "\",\"" +
                CceFormDataDao.Properties.SupervisorName.columnName + "\",\"" +
                CceFormDataDao.Properties.SupervisorMobile.columnName + "\",\"" +
                CceFormDataDao.Properties.SupervisorDesignation.columnName + "\",\"" +
                CceFormDataDao.Properties.Otp.columnName + "\",\"" +
                CceFormDataDao.Properties.AgentName.columnName + "\",\"" +
                CceFormDataDao.Properties.AgentMobile.columnName + "\",\"" +
                CceFormDataDao.Properties.VillageCommitteePresent.columnName + "\",\"" +
                CceFormDataDao.Properties.PhotoPostId.columnName + "\",\"" +
                CceFormDataDao.Properties.Status.columnName + "\",\"" +
                CceFormDataDao.Properties.UserId.columnName + "\",\"" +
                CceFormDataDao.Properties.MultiPicking.columnName + "\",\"" +
                CceFormDataDao.Properties.CompletedStep.columnName + "\",\"" +
                CceFormDataDao.Properties.Failures.columnName + "\",\"" +
                CceFormDataDao.Properties.SubmissionPending.columnName + "\",\"" +
                CceFormDataDao.Properties.AlreadyExistsForm1.columnName + "\",\"" +
                CceFormDataDao.Properties.AlreadyExistsForm2.columnName + "\",\"" +
                CceFormDataDao.Properties.HasNotified.columnName + "\",\"" +
                CceFormDataDao.Properties.LocationLevel4Id.columnName + "\",\"" +
                CceFormDataDao.Properties.LocationLevel5Id.columnName + "\",\"" +
                CceFormDataDao.Properties.LocationLevel6Id.columnName + "\",\"" +
                CceFormDataDao.Properties.YieldUnitKey.columnName + "\",\"" +
                CceFormDataDao.Properties.Cordinates.columnName + "\",\"" +
                CceFormDataDao.Properties.CceForSelection.columnName + "\",\"" +
                CceFormDataDao.Properties.PilotStudySelection.columnName + "\",\"" +
                CceFormDataDao.Properties.PilotAgencyName.columnName + "\",\"" +
                CceFormDataDao.Properties.PilotAgencyCode.columnName + "\",\"" +
                CceFormDataDao.Properties.CcePlotSelectionMethod.columnName + "\"";
        // Copies all rows in one statement, and the new table's constraints apply to each copied
        // row. A NULL in USER_ID, LEVEL or another NOT NULL column, or two rows sharing a non-NULL
        // PHOTO_POST_ID, aborts the insert and rolls everything back. NULL PHOTO_POST_ID values
        // may repeat, because SQLite's UNIQUE treats NULLs as distinct. An old row with ID 42 and
        // no pilot data arrives as ID 42 with NULL in the five new columns. An empty old table
        // copies zero rows, and the migration still completes.
        db.execSQL("INSERT INTO CCE_FORM_DATA_3(" + columns + ") SELECT " + columns + " FROM CCE_FORM_DATA;");

        // The drop comes only after the copy has succeeded inside the same transaction, so no row
        // is lost between them. DROP TABLE also removes indexes and triggers defined on the old
        // table. The rebuilt table starts with only the automatic indexes from its PRIMARY KEY and
        // UNIQUE clauses, so no other index on CCE_FORM_DATA survives the rebuild.
        db.execSQL("DROP TABLE CCE_FORM_DATA;");
        // Renaming gives the new table the name the DAO queries. Because the copied IDs were
        // inserted explicitly, AUTOINCREMENT continues above the largest of them: if the highest
        // copied ID is 42, the next form inserted gets an ID of at least 43.
        db.execSQL("ALTER TABLE CCE_FORM_DATA_3 RENAME TO CCE_FORM_DATA;");
        // Placed after the last statement, this is reached only if every ALTER, the CREATE, the
        // copy, the DROP and the RENAME succeeded. It is what lets endTransaction keep the changes
        // instead of rolling them back.
        db.setTransactionSuccessful();
        } finally {
            // Always runs. It keeps the changes when setTransactionSuccessful was called and rolls
            // them back otherwise; an exception then continues to the caller, and the success log
            // below is skipped.
            db.endTransaction();
        }

        // Reached only when endTransaction ran after setTransactionSuccessful and no exception
        // escaped.
        AppLogger.d(TAG, "success...");
    }
}
