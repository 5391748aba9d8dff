/*
 * Adds one nullable TEXT column, named by CceFormDataDao's OtherUserDetails property, to
 * CCE_FORM_DATA in a single transaction, and reports 5 as its version.
 */
package com.evrivia.imagine.ccecentral.data.database.migrations;

import com.evrivia.imagine.ccecentral.data.database.model.CceFormDataDao;
import com.evrivia.imagine.ccecentral.utils.AppLogger;

import org.greenrobot.greendao.database.Database;

public class MigrationV5 implements Migration {
    private static final String TAG = "MigrationV5";

    public MigrationV5() {
    }

    @Override
    public Integer getVersion() {
        return 5;
    }

    @Override
    public void runMigration(Database db) {
        AppLogger.d(TAG, "starting...");
        db.beginTransaction();
        try {

            // With no DEFAULT, existing forms read NULL here. If the column already exists, the
            // ALTER throws and endTransaction rolls back.
            db.execSQL("ALTER TABLE CCE_FORM_DATA ADD COLUMN " + CceFormDataDao.Properties.OtherUserDetails.columnName + " TEXT");

            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        AppLogger.d(TAG, "success...");
    }
}
