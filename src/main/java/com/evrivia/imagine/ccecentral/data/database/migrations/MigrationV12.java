/*
 * Adds a TEXT column named by the DAO's Cordinates property to CCE_FORM_DATA inside one
 * transaction, logging before and after.
 */
package com.evrivia.imagine.ccecentral.data.database.migrations;

import com.evrivia.imagine.ccecentral.data.database.model.CceFormDataDao;
import com.evrivia.imagine.ccecentral.utils.AppLogger;

import org.greenrobot.greendao.database.Database;

public class MigrationV12 implements Migration {

    private static final String TAG = "MigrationV12";

    @Override
    public Integer getVersion() {
        return 12;
    }

    @Override
    public void runMigration(Database db) {
        AppLogger.d(TAG, "starting...");
        db.beginTransaction();
        try {
            db.execSQL("ALTER TABLE CCE_FORM_DATA ADD COLUMN " + CceFormDataDao.Properties.Cordinates.columnName + " TEXT");
            // Reached only if the ALTER succeeded; without it endTransaction rolls the ALTER back
            // and the exception reaches the caller.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        AppLogger.d(TAG, "success...");
    }
}
