/*
 * Adds two INTEGER flag columns to CCE_FORM_DATA and rebuilds the two-column index on
 * IMAGE_COORDINATES, all in one transaction, and reports 2 as its version. Column names come from
 * the greenDAO Properties, so they match the DAO's own names.
 */
package com.evrivia.imagine.ccecentral.data.database.migrations;

import com.evrivia.imagine.ccecentral.data.database.model.CceFormDataDao;
import com.evrivia.imagine.ccecentral.data.database.model.ImageCoordinatesDao;

import org.greenrobot.greendao.database.Database;

public class MigrationV2 implements Migration {

    public MigrationV2() {
    }

    @Override
    public Integer getVersion() {
        return 2;
    }

    @Override
    public void runMigration(Database db) {
        db.beginTransaction();
        try {

            //Add new fields to CceFormData [ INTEGER NOT NULL DEFAULT 0 => false ]
            db.execSQL("ALTER TABLE CCE_FORM_DATA ADD COLUMN " + CceFormDataDao.Properties.AlreadyExistsForm1.columnName + " INTEGER NOT NULL DEFAULT 0");
            db.execSQL("ALTER TABLE CCE_FORM_DATA ADD COLUMN " + CceFormDataDao.Properties.AlreadyExistsForm2.columnName + " INTEGER NOT NULL DEFAULT 0");
            //Renew index of ImageCoordinate
            db.execSQL("DROP INDEX IF EXISTS IDX_IMAGE_COORDINATES_TYPE_EXPERIMENT_NO");
            db.execSQL("CREATE INDEX IDX_IMAGE_COORDINATES_TYPE_EXPERIMENT_NO ON \"IMAGE_COORDINATES\" (\"" +
                    ImageCoordinatesDao.Properties.Type.columnName + "\" ASC," +
                    "\"" + ImageCoordinatesDao.Properties.ExperimentNo.columnName + "\" ASC);");

            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
