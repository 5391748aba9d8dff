package com.evrivia.imagine.ccecentral.data.database.migrations;

import com.evrivia.imagine.ccecentral.data.database.model.CceFormDataDao;
import com.evrivia.imagine.ccecentral.data.database.model.CropDataDao;
import com.evrivia.imagine.ccecentral.data.database.model.CropPickingStageDao;
import com.evrivia.imagine.ccecentral.data.database.model.LocationHierarchyDBDao;
import com.evrivia.imagine.ccecentral.data.database.model.SssyIdDao;
import com.evrivia.imagine.ccecentral.data.database.model.TimestampsDao;

import org.greenrobot.greendao.database.Database;

/*
 * Database object for Migration V10
 */

public class MigrationV10 implements Migration {

    /**
     * May be null. In that case the location, crop and SSSY_ID rebuilds copy no rows, so those
     * tables come out empty.
     */
    private String userId;

    public MigrationV10(String userId) {
        this.userId = userId;
    }

    @Override
    public Integer getVersion() {
        return 10;
    }


    @Override
    public void runMigration(Database db) {
        // Migration for CCE FORM DATA
        db.execSQL("ALTER TABLE CCE_FORM_DATA ADD COLUMN " + CceFormDataDao.Properties.YieldUnitKey.columnName + " TEXT");

        // Migration for LOCATION HIERARCHY
        performLocationMigration(db);

        // Migration for CROP DATA
        performCropMigration(db);

        // Migration for SSSYID DATA
        performSssyidMigration(db);

        //Migration for Timestamps
        performTimestampMigration(db);

        //Migration for Crop Picking Stages
        performPickingMigration(db);

    }

    // userId as a SQL string literal body, with single quotes doubled
    private String escapedUserId() {
        // String.valueOf turns a null userId into "null", so the column default becomes the text
        // 'null'. Example: userId o'k becomes o''k, giving DEFAULT 'o''k'.
        return String.valueOf(userId).replace("'", "''");
    }

    /**
     * Tags every existing row with the current user by adding USER_ID with that user as its
     * default. It then rebuilds the table so a unique (ID, USER_ID) index can be added. SELECT *
     * copies by position, so the old table must hold ID, NAME, LEVEL and PARENT_ID in that order,
     * then the new USER_ID. DROP must come before RENAME so the name is free. Duplicate (ID,
     * USER_ID) pairs make the index creation fail.
     */
    private void performLocationMigration(Database db) {
        // add user_id column to location hierarchy
        db.execSQL("ALTER TABLE LOCATION_HIERARCHY ADD COLUMN " + LocationHierarchyDBDao.Properties.UserId.columnName + " TEXT DEFAULT '" + escapedUserId() + "'");

        // recreate location hierarchy table for the composite key index
        db.execSQL("CREATE TABLE \"LOCATION_HIERARCHY_2\" (" +  //Location data
                "\"ID\" TEXT," + // id
                "\"NAME\" TEXT," + // name
                "\"LEVEL\" INTEGER NOT NULL ," + // level
                "\"PARENT_ID\" TEXT," + // parentId
                "\"USER_ID\" TEXT);"); // userId

        //INSERT INTO
        if (userId != null)
            db.execSQL("INSERT INTO LOCATION_HIERARCHY_2 SELECT * FROM LOCATION_HIERARCHY;");

        //DROP LOCATION HIERARCHY
        db.execSQL("DROP TABLE LOCATION_HIERARCHY;");

        //ALTER TABLE
        db.execSQL("ALTER TABLE LOCATION_HIERARCHY_2 RENAME TO LOCATION_HIERARCHY;");

        //composite keys (primary key) index
        db.execSQL("CREATE UNIQUE INDEX IDX_LOCATION_HIERARCHY_ID_USER_ID ON \"LOCATION_HIERARCHY\" (\"ID\" ASC,\"USER_ID\" ASC);");
    }

    /**
     * Same rebuild as the location table, with the unique key over (CROP_ID, SSSY_ID, USER_ID).
     * The positional copy needs CROP_DATA's columns in exactly the order of CROP_DATA_2, with
     * USER_ID last.
     */
    private void performCropMigration(Database db) {
        // add user_id column to crop data
        db.execSQL("ALTER TABLE CROP_DATA ADD COLUMN " + CropDataDao.Properties.UserId.columnName + " TEXT DEFAULT '" + escapedUserId() + "'");

        // recreate Crop data table for the composite key index
        db.execSQL("CREATE TABLE \"CROP_DATA_2\" (" +  //Crop data

                "\"CROP_NAME\" TEXT," + // cropName
                "\"CATEGORY\" TEXT," + // category
                "\"CROP_ID\" TEXT," + // cropID
                "\"TYPE\" TEXT," + // type
                "\"SSSY_ID\" TEXT," + // sssyID
                "\"PICKING_TYPE\" TEXT," + // pickingType
                "\"HAS_TREES\" INTEGER NOT NULL ," + // hasTrees
                "\"DRIAGE_RATIO\" REAL," + // driageRatio
                "\"CCE_LENGTH\" REAL," + // cceLength
                "\"CCE_BREADTH\" REAL," + // cceBreadth
                "\"MIN_DATE\" INTEGER," + // minDate
                "\"MAX_DATE\" INTEGER," + // maxDate
                "\"USER_ID\" TEXT);" // userId
        );

        //INSERT INTO TABLE
        if (userId != null)
            db.execSQL("INSERT INTO CROP_DATA_2 SELECT * FROM CROP_DATA;");

        //DROP CROP DATA
        db.execSQL("DROP TABLE CROP_DATA;");

        //ALTER TABLE
        db.execSQL("ALTER TABLE CROP_DATA_2 RENAME TO CROP_DATA;");

        //composite keys (primary key) index
        db.execSQL("CREATE UNIQUE INDEX IDX_CROP_DATA_CROP_ID_SSSY_ID_USER_ID ON \"CROP_DATA\" (\"CROP_ID\" ASC,\"SSSY_ID\" ASC,\"USER_ID\" ASC);");
    }

    /**
     * Same rebuild for SSSY_ID, with a unique (ID, USER_ID) key. DEFAULT is quoted because it is
     * an SQL keyword. The positional copy needs the nine columns in this order.
     */
    private void performSssyidMigration(Database db) {
        // add user_id column to sssyid data
        db.execSQL("ALTER TABLE SSSY_ID ADD COLUMN " + SssyIdDao.Properties.UserId.columnName + " TEXT DEFAULT '" + escapedUserId() + "'");

        // recreate sssyid table for the composite key index
        db.execSQL("CREATE TABLE \"SSSY_ID_2\" (" +  //Sssyid data

                "\"ID\" TEXT," + // id
                "\"DEFAULT\" INTEGER NOT NULL ," + // aDefault
                "\"SEASON_NAME\" TEXT," + // seasonName
                "\"LEVEL_3\" TEXT," + // level3
                "\"LEVEL_4\" TEXT," + // level4
                "\"LEVEL_5\" TEXT," + // level5
                "\"LEVEL_6\" TEXT," + // level6
                "\"LEVEL_7\" TEXT," + // level7
                "\"USER_ID\" TEXT);"); // userId

        //INSERT INTO TABLE
        if (userId != null)
            db.execSQL("INSERT INTO SSSY_ID_2 SELECT * FROM SSSY_ID;");

        //DROP SSSYID DATA
        db.execSQL("DROP TABLE SSSY_ID;");

        //ALTER TABLE
        db.execSQL("ALTER TABLE SSSY_ID_2 RENAME TO SSSY_ID;");

        //composite keys (primary key) index
        db.execSQL("CREATE UNIQUE INDEX IDX_SSSY_ID_ID_USER_ID ON \"SSSY_ID\" (\"ID\" ASC,\"USER_ID\" ASC);");
    }

    //Migrate Timestamp data
    private void performTimestampMigration(Database db) {
        // SQLite accepts ADD COLUMN with NOT NULL only when a non-null default is given, so
        // existing rows get 0.
        db.execSQL("ALTER TABLE TIMESTAMPS ADD COLUMN " + TimestampsDao.Properties.MasterTimestamp.columnName + " INTEGER NOT NULL DEFAULT 0");
    }

    //Migrate Picking Stages for CROP_PICKING_STAGE
    //Weight unit PROPERTY is added to CROP_PICKING_STAGE
    private void performPickingMigration(Database db) {
        // Existing rows get the weight unit key '06'. Rows inserted later without a value get it
        // too, since the default stays on the column.
        db.execSQL("ALTER TABLE CROP_PICKING_STAGE ADD COLUMN " + CropPickingStageDao.Properties.WeightUnitKey.columnName + " TEXT DEFAULT '" + "06" + "'");
    }

}
