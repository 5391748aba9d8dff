/*
 * Creates the CO_OBSERVE_DATA table and adds a timestamp column to TIMESTAMPS in one transaction.
 * It reports 3 as its version and logs the start and the success.
 */
package com.evrivia.imagine.ccecentral.data.database.migrations;

import com.evrivia.imagine.ccecentral.data.database.model.TimestampsDao;
import com.evrivia.imagine.ccecentral.utils.AppLogger;

import org.greenrobot.greendao.database.Database;

public class MigrationV3 implements Migration {
    private static final String TAG = "MigrationV3";

    public MigrationV3() {
    }

    @Override
    public Integer getVersion() {
        return 3;
    }

    @Override
    public void runMigration(Database db) {
        AppLogger.d(TAG, "starting...");
        db.beginTransaction();
        try {

            //Add new table CoObserveData
            db.execSQL("CREATE TABLE \"CO_OBSERVE_DATA\" (\"EXPERIMENT_NO\" TEXT PRIMARY KEY NOT NULL ,\"GREEN_WEIGHT\" REAL NOT NULL ,\"DRY_WEIGHT\" REAL NOT NULL ,\"WEIGHT_UNIT\" TEXT NOT NULL ,\"CREATED_AT\" INTEGER NOT NULL ,\"USER_ID\" TEXT NOT NULL ,\"MEDIA_ID\" TEXT,\"HAS_OBJECTION\" INTEGER NOT NULL ,\"OBJECTION_REASON\" TEXT,\"SSSYID\" TEXT,\"ALREADY_EXISTS\" INTEGER NOT NULL ,\"FAILURES\" INTEGER NOT NULL );");

            //Add field to Timestamp
            db.execSQL("ALTER TABLE TIMESTAMPS ADD COLUMN " + TimestampsDao.Properties.CoobserveListTimestamp.columnName + " INTEGER NOT NULL DEFAULT 0");

            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        AppLogger.d(TAG, "success...");
    }
}
