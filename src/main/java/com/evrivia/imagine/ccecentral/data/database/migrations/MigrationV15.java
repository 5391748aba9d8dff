/*
 * Adds a TEXT column and a REAL column to both CCE_FORM_DATA and CROP_DATA in one transaction, and
 * reports 16 as its version.
 */
package com.evrivia.imagine.ccecentral.data.database.migrations;

import com.evrivia.imagine.ccecentral.utils.AppLogger;

import org.greenrobot.greendao.database.Database;

public class MigrationV15 implements Migration {

    private static final String TAG = "MigrationV15";

    @Override
    public Integer getVersion() {
        return 16;
    }

    @Override
    public void runMigration(Database database) {
        AppLogger.d(TAG, "starting...");
        database.beginTransaction();
        try {

            //Add new columns to CCE form Data and Crop Data [ TEXT, REAL ]
            database.execSQL("ALTER TABLE CCE_FORM_DATA ADD COLUMN 'CROP_UNIT' TEXT;");
            database.execSQL("ALTER TABLE CCE_FORM_DATA ADD COLUMN 'MULTIPLIER' REAL;");
            database.execSQL("ALTER TABLE CROP_DATA ADD COLUMN 'UNIT' TEXT;");
            database.execSQL("ALTER TABLE CROP_DATA ADD COLUMN 'MULTIPLIER' REAL;");


            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        AppLogger.d(TAG, "success...");
    }
}
