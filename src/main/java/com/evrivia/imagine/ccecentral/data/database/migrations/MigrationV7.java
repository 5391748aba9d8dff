/*
 * Adds two NOT NULL INTEGER columns, Stage and MultiPicking, to CO_OBSERVE_DATA in one
 * transaction, and reports 7 as its version.
 */
package com.evrivia.imagine.ccecentral.data.database.migrations;

import com.evrivia.imagine.ccecentral.data.database.model.CoobserveDataDao;
import com.evrivia.imagine.ccecentral.utils.AppLogger;

import org.greenrobot.greendao.database.Database;

public class MigrationV7 implements Migration {
    private static final String TAG = "MigrationV7";

    public MigrationV7() {
    }

    @Override
    public Integer getVersion() {
        return 7;
    }

    @Override
    public void runMigration(Database db) {
        AppLogger.d(TAG, "starting...");
        db.beginTransaction();
        try {

            //Add new column
            db.execSQL("ALTER TABLE CO_OBSERVE_DATA ADD COLUMN " + CoobserveDataDao.Properties.Stage.columnName + " INTEGER NOT NULL DEFAULT 1");

            db.execSQL("ALTER TABLE CO_OBSERVE_DATA ADD COLUMN " + CoobserveDataDao.Properties.MultiPicking.columnName + " INTEGER NOT NULL DEFAULT 0");

            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        AppLogger.d(TAG, "success...");
    }
}
