/*
 * Makes sure CCE_FORM_DATA has SubPart1 to SubPart5 by adding all five TEXT columns when SubPart1
 * is absent, and reports 18 as its version. The column probe and the ALTER statements share one
 * transaction.
 */
package com.evrivia.imagine.ccecentral.data.database.migrations;

import android.database.Cursor;

import com.evrivia.imagine.ccecentral.utils.AppLogger;

import org.greenrobot.greendao.database.Database;

public class MigrationV17 implements Migration {

    private static final String TAG = "MigrationV17";

    @Override
    public Integer getVersion() {
        return 18;
    }

    @Override
    public void runMigration(Database database) {
        AppLogger.d(TAG, "starting...");
        database.beginTransaction();
        try {
            Cursor cursor = database.rawQuery("SELECT * FROM CCE_FORM_DATA", null);
            // The query's cursor exposes the table's column names. getColumnIndex returns -1 when
            // SubPart1 is absent, which is the only case that adds columns.
            int subPart1Index = cursor.getColumnIndex("SubPart1");
            cursor.close();
            // The decision rests on SubPart1 alone, so all five columns are treated as present or
            // absent together.
            if (subPart1Index < 0) {
                //Add new column to CCE form Data [ TEXT ]

                database.execSQL("ALTER TABLE CCE_FORM_DATA ADD COLUMN 'SubPart1' TEXT;");
                database.execSQL("ALTER TABLE CCE_FORM_DATA ADD COLUMN 'SubPart2' TEXT;");
                database.execSQL("ALTER TABLE CCE_FORM_DATA ADD COLUMN 'SubPart3' TEXT;");
                database.execSQL("ALTER TABLE CCE_FORM_DATA ADD COLUMN 'SubPart4' TEXT;");
                database.execSQL("ALTER TABLE CCE_FORM_DATA ADD COLUMN 'SubPart5' TEXT;");
            }

            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        AppLogger.d(TAG, "success...");
    }
}
