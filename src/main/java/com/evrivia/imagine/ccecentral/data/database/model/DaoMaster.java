/*
 * Ties schema version 19 to the fixed set of DAO classes. createAllTables and dropAllTables run
 * each DAO's table SQL, the constructor registers the same classes so their configs land in
 * daoConfigMap, and newSession passes that map to a new DaoSession. OpenHelper creates every table
 * on a new database; DevOpenHelper, on a version change, drops and recreates them, losing all
 * stored rows. newDevSession chains helper, master and session in one call.
 */
package com.evrivia.imagine.ccecentral.data.database.model;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/** 
 * Master of DAO (schema version 19): knows all DAOs.
*/
public class DaoMaster extends AbstractDaoMaster {
    /**
     * The open helper compares this with the version stored in an existing database; raising it
     * makes onUpgrade run on the next open.
     */
    public static final int SCHEMA_VERSION = 19;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // Each DAO listed here must also be listed in dropAllTables and registered in the
        // constructor, or its table and config fall out of step.
        BugReportDao.createTable(db, ifNotExists);
        CCEFormStatisticsDao.createTable(db, ifNotExists);
        CceFormDataDao.createTable(db, ifNotExists);
        CoobserveDataDao.createTable(db, ifNotExists);
        CropDataDao.createTable(db, ifNotExists);
        CropPickingStageDao.createTable(db, ifNotExists);
        ExperimentIdDao.createTable(db, ifNotExists);
        ImageCoordinatesDao.createTable(db, ifNotExists);
        LocationHierarchyDBDao.createTable(db, ifNotExists);
        SssyIdDao.createTable(db, ifNotExists);
        TimestampsDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        BugReportDao.dropTable(db, ifExists);
        CCEFormStatisticsDao.dropTable(db, ifExists);
        CceFormDataDao.dropTable(db, ifExists);
        CoobserveDataDao.dropTable(db, ifExists);
        CropDataDao.dropTable(db, ifExists);
        CropPickingStageDao.dropTable(db, ifExists);
        ExperimentIdDao.dropTable(db, ifExists);
        ImageCoordinatesDao.dropTable(db, ifExists);
        LocationHierarchyDBDao.dropTable(db, ifExists);
        SssyIdDao.dropTable(db, ifExists);
        TimestampsDao.dropTable(db, ifExists);
    }
    
    /**
     * Left abstract so each subclass must supply its own onUpgrade.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // Passes false because onCreate runs on a database with no tables yet, so plain CREATE
            // statements are enough.
            createAllTables(db, false);
        }
    }
    
    /** Opens a session on a database whose tables are dropped on every schema upgrade. */
    public static DaoSession newDevSession(Context context, String name) {
        // getWritableDb opens the file and runs onCreate or onUpgrade as needed before the master
        // is built.
        Database db = new DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }
    
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }
        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }
        
        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // ifExists true keeps the drop from failing on tables absent from the older schema;
            // every row in every table is lost before onCreate rebuilds them.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    public DaoMaster(SQLiteDatabase db) {
        // Wraps the platform database in greenDAO's Database interface so both constructors share
        // one path.
        this(new StandardDatabase(db));
    }
    
    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Registering a DAO class adds its config to daoConfigMap, which newSession hands to each
        // DaoSession.
        registerDaoClass(BugReportDao.class);
        registerDaoClass(CCEFormStatisticsDao.class);
        registerDaoClass(CceFormDataDao.class);
        registerDaoClass(CoobserveDataDao.class);
        registerDaoClass(CropDataDao.class);
        registerDaoClass(CropPickingStageDao.class);
        registerDaoClass(ExperimentIdDao.class);
        registerDaoClass(ImageCoordinatesDao.class);
        registerDaoClass(LocationHierarchyDBDao.class);
        registerDaoClass(SssyIdDao.class);
        registerDaoClass(TimestampsDao.class);
    }
    
    public DaoSession newSession() {
        // The default session uses a session-wide identity scope, so entities loaded within one
        // session are cached by key.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
    
}
