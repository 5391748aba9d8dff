/*
 * Adds the CCE_FORM_STATISTICS table and the PlotDimensionLength TEXT column on CCE_FORM_DATA in
 * one transaction, and reports 6 as its version.
 */
package com.evrivia.imagine.ccecentral.data.database.migrations;

import com.evrivia.imagine.ccecentral.data.database.model.CceFormDataDao;
import com.evrivia.imagine.ccecentral.utils.AppLogger;

import org.greenrobot.greendao.database.Database;

public class MigrationV6 implements Migration {
    private static final String TAG = "MigrationV6";

    public MigrationV6() {
    }

    @Override
    public Integer getVersion() {
        return 6;
    }

    @Override
    public void runMigration(Database db) {
        AppLogger.d(TAG, "starting...");
        db.beginTransaction();
        try {

            //Add new table
            db.execSQL("CREATE TABLE IF NOT EXISTS \"CCE_FORM_STATISTICS\" (\"SURVEY_ID\" TEXT PRIMARY KEY NOT NULL ,\"STAGE\" INTEGER NOT NULL );");

            //Add new column
            db.execSQL("ALTER TABLE CCE_FORM_DATA ADD COLUMN " + CceFormDataDao.Properties.PlotDimensionLength.columnName + " TEXT");

            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        AppLogger.d(TAG, "success...");
    }
}
