/*
 * Contract for one schema step: its version and the changes it applies.
 */
package com.evrivia.imagine.ccecentral.data.database.migrations;

import org.greenrobot.greendao.database.Database;

public interface Migration {
    Integer getVersion();
    void runMigration(Database db);
}
