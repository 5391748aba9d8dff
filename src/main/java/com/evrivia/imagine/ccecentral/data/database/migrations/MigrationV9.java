/*
 * Upgrades the local SQLite schema to version 9 in one transaction. It adds dry-weight objection
 * columns to CO_OBSERVE_DATA, two sets of agent and absence columns to CROP_PICKING_STAGE, four
 * location level columns to CCE_FORM_DATA and a saved-list timestamp to TIMESTAMPS. It then fills
 * the new picking stage columns from each stage's parent form and creates two unique indexes on
 * CO_OBSERVE_DATA. runMigration is the only entry point, and both private helpers run inside its
 * transaction, while getVersion reports the version number this work belongs to through the
 * Migration interface.
 */
package com.evrivia.imagine.ccecentral.data.database.migrations;

import com.evrivia.imagine.ccecentral.data.database.model.CceFormDataDao;
import com.evrivia.imagine.ccecentral.data.database.model.CoobserveDataDao;
import com.evrivia.imagine.ccecentral.data.database.model.CropPickingStageDao;
import com.evrivia.imagine.ccecentral.data.database.model.TimestampsDao;
import com.evrivia.imagine.ccecentral.utils.AppLogger;

import org.greenrobot.greendao.database.Database;

public class MigrationV9 implements Migration {

    private static final String TAG = "MigrationV9";

    /**
     * Reports 9, the schema version these changes belong to, to whatever runs Migration
     * implementations.
     */
    @Override
    public Integer getVersion() {
        return 9;
    }

    @Override
    public void runMigration(Database db) {
        AppLogger.d(TAG, "starting...");
        // Every statement in both helpers runs in this one transaction. If any execSQL throws,
        // setTransactionSuccessful is skipped and endTransaction in the finally block rolls
        // everything back, so columns added before the failure are undone too.
        db.beginTransaction();
        try {
            doCoobserverChanges(db);
            doLocationChanges(db);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        // Only reached when no statement threw; on failure the exception leaves runMigration after
        // the rollback and this log line is skipped.
        AppLogger.d(TAG, "success...");
    }

    /**
     * Adds four nullable TEXT columns for location levels 3 to 6, and rows that already exist get
     * NULL in each. Names come from CceFormDataDao.Properties so they equal the column names that
     * DAO uses.
     */
    private void doLocationChanges(Database db) {
        db.execSQL("ALTER TABLE CCE_FORM_DATA ADD COLUMN " + CceFormDataDao.Properties.LocationLevel3Id.columnName + " TEXT");
        db.execSQL("ALTER TABLE CCE_FORM_DATA ADD COLUMN " + CceFormDataDao.Properties.LocationLevel4Id.columnName + " TEXT");
        db.execSQL("ALTER TABLE CCE_FORM_DATA ADD COLUMN " + CceFormDataDao.Properties.LocationLevel5Id.columnName + " TEXT");
        db.execSQL("ALTER TABLE CCE_FORM_DATA ADD COLUMN " + CceFormDataDao.Properties.LocationLevel6Id.columnName + " TEXT");
    }

    private void doCoobserverChanges(Database db) {
        // SQLite accepts an added NOT NULL column only with a non-null default, so DEFAULT 0 is
        // what lets this run on a table that already has rows; each existing row reads 0 here.
        db.execSQL("ALTER TABLE CO_OBSERVE_DATA ADD COLUMN " + CoobserveDataDao.Properties.HasObjectionDryWeight.columnName + " INTEGER NOT NULL DEFAULT 0");
        db.execSQL("ALTER TABLE CO_OBSERVE_DATA ADD COLUMN " + CoobserveDataDao.Properties.ObjectionReasonDryWeight.columnName + " TEXT");
        db.execSQL("ALTER TABLE CO_OBSERVE_DATA ADD COLUMN " + CoobserveDataDao.Properties.RandomNumberDryWeight.columnName + " INTEGER");

        // All eight picking stage columns must exist before the UPDATE statements below refer to
        // them by name.
        db.execSQL("ALTER TABLE CROP_PICKING_STAGE ADD COLUMN " + CropPickingStageDao.Properties.Otp.columnName + " TEXT");
        db.execSQL("ALTER TABLE CROP_PICKING_STAGE ADD COLUMN " + CropPickingStageDao.Properties.AgentName.columnName + " TEXT");
        db.execSQL("ALTER TABLE CROP_PICKING_STAGE ADD COLUMN " + CropPickingStageDao.Properties.AgentMobile.columnName + " TEXT");
        db.execSQL("ALTER TABLE CROP_PICKING_STAGE ADD COLUMN " + CropPickingStageDao.Properties.AbsenceReason.columnName + " TEXT");

        db.execSQL("ALTER TABLE CROP_PICKING_STAGE ADD COLUMN " + CropPickingStageDao.Properties.OtpOtherPlaces.columnName + " TEXT");
        db.execSQL("ALTER TABLE CROP_PICKING_STAGE ADD COLUMN " + CropPickingStageDao.Properties.AgentNameOtherPlaces.columnName + " TEXT");
        db.execSQL("ALTER TABLE CROP_PICKING_STAGE ADD COLUMN " + CropPickingStageDao.Properties.AgentMobileOtherPlaces.columnName + " TEXT");
        db.execSQL("ALTER TABLE CROP_PICKING_STAGE ADD COLUMN " + CropPickingStageDao.Properties.AbsenceReasonOtherPlaces.columnName + " TEXT");

        // Copy the form-level agent details into both sets of picking stage columns
        db.execSQL("UPDATE CROP_PICKING_STAGE  SET OTP = (select OTP from CCE_FORM_DATA WHERE CROP_PICKING_STAGE.FORM_ID = CCE_FORM_DATA.ID)");
        // Like the statement above, each UPDATE fills one column with a correlated subquery on
        // FORM_ID = CCE_FORM_DATA.ID; a stage whose FORM_ID matches no form gets NULL.
        db.execSQL("UPDATE CROP_PICKING_STAGE  SET OTP_OTHER_PLACES = (select OTP from CCE_FORM_DATA WHERE CROP_PICKING_STAGE.FORM_ID = CCE_FORM_DATA.ID)");
        db.execSQL("UPDATE CROP_PICKING_STAGE  SET AGENT_NAME = (select AGENT_NAME from CCE_FORM_DATA WHERE CROP_PICKING_STAGE.FORM_ID = CCE_FORM_DATA.ID)");
        db.execSQL("UPDATE CROP_PICKING_STAGE  SET AGENT_NAME_OTHER_PLACES = (select AGENT_NAME from CCE_FORM_DATA WHERE CROP_PICKING_STAGE.FORM_ID = CCE_FORM_DATA.ID)");
        db.execSQL("UPDATE CROP_PICKING_STAGE  SET AGENT_MOBILE = (select AGENT_MOBILE from CCE_FORM_DATA WHERE CROP_PICKING_STAGE.FORM_ID = CCE_FORM_DATA.ID)");
        db.execSQL("UPDATE CROP_PICKING_STAGE  SET AGENT_MOBILE_OTHER_PLACES = (select AGENT_MOBILE from CCE_FORM_DATA WHERE CROP_PICKING_STAGE.FORM_ID = CCE_FORM_DATA.ID)");
        db.execSQL("UPDATE CROP_PICKING_STAGE  SET ABSENCE_REASON = (select ABSENCE_REASON from CCE_FORM_DATA WHERE CROP_PICKING_STAGE.FORM_ID = CCE_FORM_DATA.ID)");
        db.execSQL("UPDATE CROP_PICKING_STAGE  SET ABSENCE_REASON_OTHER_PLACES = (select ABSENCE_REASON from CCE_FORM_DATA WHERE CROP_PICKING_STAGE.FORM_ID = CCE_FORM_DATA.ID)");

        // Creating a unique index fails if existing rows already share an (EXPERIMENT_NO,
        // RANDOM_NUMBER) pair, and that exception rolls back the whole migration.
        db.execSQL("CREATE UNIQUE INDEX IDX_CO_OBSERVE_DATA_EXPERIMENT_NO_RANDOM_NUMBER ON \"CO_OBSERVE_DATA\" (\"EXPERIMENT_NO\" ASC,\"RANDOM_NUMBER\" ASC);");
        // RANDOM_NUMBER_DRY_WEIGHT was just added, so existing rows hold NULL there, and SQLite
        // treats NULLs as distinct in a unique index. This index therefore cannot conflict on old
        // data, yet later rows repeating a non-null pair are rejected.
        db.execSQL("CREATE UNIQUE INDEX IDX_CO_OBSERVE_DATA_EXPERIMENT_NO_RANDOM_NUMBER_DRY_WEIGHT ON \"CO_OBSERVE_DATA\" (\"EXPERIMENT_NO\" ASC,\"RANDOM_NUMBER_DRY_WEIGHT\" ASC);");

        // As with the objection flag, DEFAULT 0 is required for a NOT NULL column added to a
        // populated table, so existing rows start at 0.
        db.execSQL("ALTER TABLE TIMESTAMPS ADD COLUMN " + TimestampsDao.Properties.CoobserveListSavedTimestamp.columnName + " INTEGER NOT NULL DEFAULT 0");
    }
}
