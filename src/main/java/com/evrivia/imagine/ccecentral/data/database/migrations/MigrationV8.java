/*
 * Adds a nullable TEXT column for CceFormDataDao's AbsenceReason property to CCE_FORM_DATA in one
 * transaction, and reports 8 as its version.
 */
package com.evrivia.imagine.ccecentral.data.database.migrations;

import com.evrivia.imagine.ccecentral.data.database.model.CceFormDataDao;
import com.evrivia.imagine.ccecentral.utils.AppLogger;

import org.greenrobot.greendao.database.Database;

public class MigrationV8 implements Migration {
    private static final String TAG = "MigrationV8";

    public MigrationV8() {
    }

    @Override
    public Integer getVersion() {
        return 8;
    }

    @Override
    public void runMigration(Database db) {
        AppLogger.d(TAG, "starting...");
        db.beginTransaction();
        try {

            //Add new column
            db.execSQL("ALTER TABLE CCE_FORM_DATA ADD COLUMN " + CceFormDataDao.Properties.AbsenceReason.columnName + " TEXT");

            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        AppLogger.d(TAG, "success...");
    }
}
