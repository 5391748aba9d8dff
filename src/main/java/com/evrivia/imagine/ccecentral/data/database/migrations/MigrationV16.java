/*
 * Adds eleven TEXT columns to CCE_FORM_DATA in one transaction: five IMEI_NUMBER_STEP fields,
 * STAGE_INFO and five SubPart fields. It reports 17 as its version.
 */
package com.evrivia.imagine.ccecentral.data.database.migrations;

import com.evrivia.imagine.ccecentral.utils.AppLogger;

import org.greenrobot.greendao.database.Database;

public class MigrationV16 implements Migration {

    private static final String TAG = "MigrationV16";

    @Override
    public Integer getVersion() {
        return 17;
    }

    @Override
    public void runMigration(Database database) {
        AppLogger.d(TAG, "starting...");
        database.beginTransaction();
        try {

            //Add new column to CCE form Data [ TEXT ]
            database.execSQL("ALTER TABLE CCE_FORM_DATA ADD COLUMN 'IMEI_NUMBER_STEP_1' TEXT;");
            database.execSQL("ALTER TABLE CCE_FORM_DATA ADD COLUMN 'IMEI_NUMBER_STEP_2' TEXT;");
            database.execSQL("ALTER TABLE CCE_FORM_DATA ADD COLUMN 'IMEI_NUMBER_STEP_3' TEXT;");
            database.execSQL("ALTER TABLE CCE_FORM_DATA ADD COLUMN 'IMEI_NUMBER_STEP_4' TEXT;");
            database.execSQL("ALTER TABLE CCE_FORM_DATA ADD COLUMN 'IMEI_NUMBER_STEP_5' TEXT;");
            database.execSQL("ALTER TABLE CCE_FORM_DATA ADD COLUMN 'STAGE_INFO' TEXT;");
            // MigrationV17 adds the same SubPart1 to SubPart5 columns only when SubPart1 is
            // missing, so a database that passed through this step skips that block.
            database.execSQL("ALTER TABLE CCE_FORM_DATA ADD COLUMN 'SubPart1' TEXT;");
            database.execSQL("ALTER TABLE CCE_FORM_DATA ADD COLUMN 'SubPart2' TEXT;");
            database.execSQL("ALTER TABLE CCE_FORM_DATA ADD COLUMN 'SubPart3' TEXT;");
            database.execSQL("ALTER TABLE CCE_FORM_DATA ADD COLUMN 'SubPart4' TEXT;");
            database.execSQL("ALTER TABLE CCE_FORM_DATA ADD COLUMN 'SubPart5' TEXT;");


            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        AppLogger.d(TAG, "success...");
    }
}
