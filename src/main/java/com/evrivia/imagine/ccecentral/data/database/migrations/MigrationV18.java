/*
 * Adds two TEXT unit columns, CUSTOM_LENGTH_UNIT and CUSTOM_BREADTH_UNIT, to CCE_FORM_DATA in one
 * transaction, and reports 19 as its version.
 */
package com.evrivia.imagine.ccecentral.data.database.migrations;

import com.evrivia.imagine.ccecentral.utils.AppLogger;

import org.greenrobot.greendao.database.Database;

public class MigrationV18 implements Migration {

    private static final String TAG = "MigrationV18";

    @Override
    public Integer getVersion() {
        return 19;
    }

    @Override
    public void runMigration(Database database) {
        AppLogger.d(TAG, "starting...");
        database.beginTransaction();
        try {

            //Add new column to CCE form Data [ TEXT ]
           database.execSQL("ALTER TABLE CCE_FORM_DATA ADD COLUMN 'CUSTOM_LENGTH_UNIT' TEXT;");
           database.execSQL("ALTER TABLE CCE_FORM_DATA ADD COLUMN 'CUSTOM_BREADTH_UNIT' TEXT;");
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        AppLogger.d(TAG, "success...");
    }
}
