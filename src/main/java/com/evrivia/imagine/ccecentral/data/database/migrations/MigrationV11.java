package com.evrivia.imagine.ccecentral.data.database.migrations;

import org.greenrobot.greendao.database.Database;

/*
 * Database object for Migration V11
 */

public class MigrationV11 implements Migration {
    @Override
    public Integer getVersion() {
        return 11;
    }

    @Override
    public void runMigration(Database db) {
        // Rebuilds LOCATION_HIERARCHY so the unique key becomes (ID, PARENT_ID, USER_ID), which
        // lets one ID repeat under different parents for the same user. Dropping the table also
        // drops the older index, so the names do not clash.
        db.execSQL("CREATE TABLE \"LOCATION_HIERARCHY_2\" (" +  //Location data
                "\"ID\" TEXT," + // id
                "\"NAME\" TEXT," + // name
                "\"LEVEL\" INTEGER NOT NULL ," + // level
                "\"PARENT_ID\" TEXT," + // parentId
                "\"USER_ID\" TEXT);"); // userId
        //INSERT INTO
        db.execSQL("INSERT INTO LOCATION_HIERARCHY_2 SELECT * FROM LOCATION_HIERARCHY;");

        //DROP LOCATION HIERARCHY
        db.execSQL("DROP TABLE LOCATION_HIERARCHY;");

        //ALTER TABLE
        db.execSQL("ALTER TABLE LOCATION_HIERARCHY_2 RENAME TO LOCATION_HIERARCHY;");

        //composite keys (primary key) index
        db.execSQL("CREATE UNIQUE INDEX IDX_LOCATION_HIERARCHY_ID_PARENT_ID_USER_ID ON \"LOCATION_HIERARCHY\" (\"ID\" ASC,\"PARENT_ID\" ASC,\"USER_ID\" ASC);");

    }

}
