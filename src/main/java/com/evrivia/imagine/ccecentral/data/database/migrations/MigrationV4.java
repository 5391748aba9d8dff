/*
 * Extends CCE_FORM_DATA and CO_OBSERVE_DATA with new columns, then rebuilds CO_OBSERVE_DATA to
 * drop some NOT NULL rules and to replace the EXPERIMENT_NO key with an autoincrement _id. All
 * steps run in one transaction, so a failure anywhere leaves both tables as they were. It reports
 * 4 as its version.
 */
package com.evrivia.imagine.ccecentral.data.database.migrations;

import com.evrivia.imagine.ccecentral.data.database.model.CceFormDataDao;
import com.evrivia.imagine.ccecentral.data.database.model.CoobserveDataDao;
import com.evrivia.imagine.ccecentral.utils.AppLogger;

import org.greenrobot.greendao.database.Database;

public class MigrationV4 implements Migration {
    private static final String TAG = "MigrationV4";

    public MigrationV4() {
    }

    @Override
    public Integer getVersion() {
        return 4;
    }

    @Override
    public void runMigration(Database db) {
        AppLogger.d(TAG, "starting...");
        db.beginTransaction();
        try {

            //Addition to CCE Form Data
            db.execSQL("ALTER TABLE CCE_FORM_DATA ADD COLUMN " + CceFormDataDao.Properties.HasNotified.columnName + " INTEGER NOT NULL DEFAULT 0");

            //Addition to CO Observe Data
            db.execSQL("ALTER TABLE CO_OBSERVE_DATA ADD COLUMN " + CoobserveDataDao.Properties.PhysicallyPresent.columnName + " INTEGER NOT NULL DEFAULT 0");
            db.execSQL("ALTER TABLE CO_OBSERVE_DATA ADD COLUMN " + CoobserveDataDao.Properties.RandomNumber.columnName + " INTEGER");
            db.execSQL("ALTER TABLE CO_OBSERVE_DATA ADD COLUMN " + CoobserveDataDao.Properties.AbsenceReason.columnName + " TEXT");
            db.execSQL("ALTER TABLE CO_OBSERVE_DATA ADD COLUMN " + CoobserveDataDao.Properties.Status.columnName + " INTEGER");

            //Remove NOT NULL constraint from CO Observe
            //1.Create new table
            db.execSQL("CREATE TABLE \"CO_OBSERVE_DATA_2\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"EXPERIMENT_NO\" TEXT,\"GREEN_WEIGHT\" REAL NOT NULL ,\"DRY_WEIGHT\" REAL NOT NULL ,\"WEIGHT_UNIT\" TEXT,\"CREATED_AT\" INTEGER NOT NULL ,\"USER_ID\" TEXT NOT NULL ,\"MEDIA_ID\" TEXT,\"HAS_OBJECTION\" INTEGER NOT NULL ,\"OBJECTION_REASON\" TEXT,\"SSSYID\" TEXT,\"ALREADY_EXISTS\" INTEGER NOT NULL ,\"FAILURES\" INTEGER NOT NULL ,\"PHYSICALLY_PRESENT\" INTEGER NOT NULL ,\"RANDOM_NUMBER\" INTEGER,\"ABSENCE_REASON\" TEXT,\"STATUS\" INTEGER);");

            //2.Copy data to newly created table
            db.execSQL("INSERT INTO CO_OBSERVE_DATA_2(\"" +
                    CoobserveDataDao.Properties.ExperimentNo.columnName + "\",\"" +
                    CoobserveDataDao.Properties.GreenWeight.columnName + "\",\"" +
                    CoobserveDataDao.Properties.DryWeight.columnName + "\",\"" +
                    CoobserveDataDao.Properties.WeightUnit.columnName + "\",\"" +
                    CoobserveDataDao.Properties.CreatedDate.columnName + "\",\"" +
                    CoobserveDataDao.Properties.UserId.columnName + "\",\"" +
                    CoobserveDataDao.Properties.MediaId.columnName + "\",\"" +
                    CoobserveDataDao.Properties.HasObjection.columnName + "\",\"" +
                    CoobserveDataDao.Properties.ObjectionReason.columnName + "\",\"" +
                    CoobserveDataDao.Properties.SssyID.columnName + "\",\"" +
                    CoobserveDataDao.Properties.AlreadyExists.columnName + "\",\"" +
                    CoobserveDataDao.Properties.Failures.columnName + "\",\"" +
                    CoobserveDataDao.Properties.PhysicallyPresent.columnName + "\",\"" +
                    CoobserveDataDao.Properties.RandomNumber.columnName + "\",\"" +
                    CoobserveDataDao.Properties.AbsenceReason.columnName + "\",\"" +
                    CoobserveDataDao.Properties.Status.columnName + "\") SELECT * FROM CO_OBSERVE_DATA;");

            //3.Drop old table
            db.execSQL("DROP TABLE CO_OBSERVE_DATA;");

            //4.Rename newly created table
            db.execSQL("ALTER TABLE CO_OBSERVE_DATA_2 RENAME TO CO_OBSERVE_DATA;");

            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        AppLogger.d(TAG, "success...");
    }
}
