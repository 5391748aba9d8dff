/*
 * Opens the app's greenDAO database and brings an older schema up to date. On upgrade it first
 * lets the inherited helper run, then applies, in ascending version order, every migration whose
 * version is greater than the stored one. For example, a migration reporting version 13 runs for a
 * database at version 12 but is skipped for one already at 13. The user id given at construction
 * is handed only to MigrationV10. A fresh database goes through the inherited onCreate instead, so
 * none of these migrations run there.
 */
package com.evrivia.imagine.ccecentral.data.database;

import android.content.Context;

import com.evrivia.imagine.ccecentral.data.database.migrations.Migration;
import com.evrivia.imagine.ccecentral.data.database.migrations.MigrationV10;
import com.evrivia.imagine.ccecentral.data.database.migrations.MigrationV11;
import com.evrivia.imagine.ccecentral.data.database.migrations.MigrationV12;
import com.evrivia.imagine.ccecentral.data.database.migrations.MigrationV13;
import com.evrivia.imagine.ccecentral.data.database.migrations.MigrationV14;
import com.evrivia.imagine.ccecentral.data.database.migrations.MigrationV15;
import com.evrivia.imagine.ccecentral.data.database.migrations.MigrationV16;
import com.evrivia.imagine.ccecentral.data.database.migrations.MigrationV17;
import com.evrivia.imagine.ccecentral.data.database.migrations.MigrationV18;
import com.evrivia.imagine.ccecentral.data.database.migrations.MigrationV2;
import com.evrivia.imagine.ccecentral.data.database.migrations.MigrationV3;
import com.evrivia.imagine.ccecentral.data.database.migrations.MigrationV4;
import com.evrivia.imagine.ccecentral.data.database.migrations.MigrationV5;
import com.evrivia.imagine.ccecentral.data.database.migrations.MigrationV6;
import com.evrivia.imagine.ccecentral.data.database.migrations.MigrationV7;
import com.evrivia.imagine.ccecentral.data.database.migrations.MigrationV8;
import com.evrivia.imagine.ccecentral.data.database.migrations.MigrationV9;
import com.evrivia.imagine.ccecentral.data.database.model.DaoMaster;
import com.evrivia.imagine.ccecentral.dependency.DatabaseInfo;
import com.evrivia.imagine.ccecentral.dependency.UserInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.query.QueryBuilder;

@Singleton
public class DbOpenHelper extends DaoMaster.OpenHelper {

    private static final String TAG = "DbOpenHelper";
    private final String userId;

    /**
     * userId may be null, and it then reaches MigrationV10 unchanged.
     */
    @Inject
    public DbOpenHelper(Context context, @DatabaseInfo String name,@Nullable @UserInfo String userId) {
        super(context, name);
        this.userId = userId;
        // These QueryBuilder flags are static, so turning SQL and value logging off here affects
        // every greenDAO query in the process, not only this database's.
        QueryBuilder.LOG_SQL = false;
        QueryBuilder.LOG_VALUES = false;
    }

    @Override
    public void onUpgrade(Database database, int oldVersion, int newVersion) {
        // The parent upgrade runs before any migration, so the migrations see the schema as the
        // parent leaves it.
        super.onUpgrade(database, oldVersion, newVersion);
        List<Migration> migrations = getMigrations();

        // Run every migration newer than the version being upgraded from, in version order
        for (Migration migration : migrations) {
            // newVersion is not consulted: every listed migration above oldVersion runs.
            // getVersion returns a boxed number, which is unboxed for this test and compared with
            // compareTo when sorting, so a null version would throw.
            if (oldVersion < migration.getVersion()) {
                migration.runMigration(database);
            }
        }
    }

    private List<Migration> getMigrations() {
        List<Migration> migrations = new ArrayList<>();
        migrations.add(new MigrationV2());
        migrations.add(new MigrationV3());
        migrations.add(new MigrationV4());
        migrations.add(new MigrationV5());
        migrations.add(new MigrationV6());
        migrations.add(new MigrationV7());
        migrations.add(new MigrationV8());
        migrations.add(new MigrationV9());
        migrations.add(new MigrationV10(userId));
        migrations.add(new MigrationV11());
        migrations.add(new MigrationV12());
        migrations.add(new MigrationV13());
        migrations.add(new MigrationV14());
        migrations.add(new MigrationV15());
        migrations.add(new MigrationV16());
        migrations.add(new MigrationV17());
        migrations.add(new MigrationV18());
        // Sorting by version makes the run order independent of the order of the add calls above,
        // so a new migration can be added anywhere in the list.
        Collections.sort(migrations, new Comparator<Migration>() {
            @Override public int compare(Migration o1, Migration o2) {
                return o1.getVersion().compareTo(o2.getVersion());
            }
        });
        return migrations;
    }
}
