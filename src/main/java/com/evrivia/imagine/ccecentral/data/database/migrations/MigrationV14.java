/*
 * Adds five TEXT columns to CCE_FORM_DATA only if the table lacks them, and reports 15 as its
 * version. runMigration probes the table's columns with an empty query, runs the ALTER statements
 * when they are needed, and commits both in a single transaction.
 */
package com.evrivia.imagine.ccecentral.data.database.migrations;

import android.database.Cursor;

import com.evrivia.imagine.ccecentral.utils.AppLogger;

import org.greenrobot.greendao.database.Database;

public class MigrationV14 implements Migration {

    private static final String TAG = "MigrationV13";

    @Override
    public Integer getVersion() {
        return 15;
    }

    @Override
    public void runMigration(Database database) {
        AppLogger.d(TAG, "starting...");
        database.beginTransaction();
        try {

            // MigrationV13 adds the same five columns, so a database it upgraded already holds them.
            Cursor cursor = database.rawQuery("SELECT * FROM CCE_FORM_DATA LIMIT 0", null);
            // LIMIT 0 yields no rows, but the cursor still knows the column names, so
            // getColumnIndex returns -1 exactly when CCE_FOR_SELECTION is missing.
            int cceForSelectionIndex = cursor.getColumnIndex("CCE_FOR_SELECTION");
            cursor.close();
            // One probe decides for all five columns. Adding a name that already exists throws,
            // and endTransaction then rolls the whole step back.
            if (cceForSelectionIndex < 0) {
                //Add new column to CCE form Data [ TEXT ]
                database.execSQL("ALTER TABLE CCE_FORM_DATA ADD COLUMN 'CCE_FOR_SELECTION' TEXT;");
                database.execSQL("ALTER TABLE CCE_FORM_DATA ADD COLUMN 'PILOT_STUDY_SELECTION' TEXT;");
                database.execSQL("ALTER TABLE CCE_FORM_DATA ADD COLUMN 'PILOT_AGENCY_NAME' TEXT;");
                database.execSQL("ALTER TABLE CCE_FORM_DATA ADD COLUMN 'PILOT_AGENCY_CODE' TEXT;");
                database.execSQL("ALTER TABLE CCE_FORM_DATA ADD COLUMN 'CCE_PLOT_SELECTION_METHOD' TEXT;");
            }


            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        AppLogger.d(TAG, "success...");
    }
}
