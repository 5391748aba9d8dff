/*
 * Maps ExperimentId objects to the EXPERIMENT_ID table. Its ID column is both the primary key and
 * the id held in the object, and the used flag is stored as 0 or 1. The bindValues pair writes an
 * entity into a prepared statement, and the readEntity pair rebuilds one from a cursor, both in
 * the column order fixed by Properties. The key is a primitive long and so is always present,
 * which means an entity never given an id is written with ID 0.
 */
package com.evrivia.imagine.ccecentral.data.database.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "EXPERIMENT_ID". The key is the experiment id itself, not a generated row id.
 */
public class ExperimentIdDao extends AbstractDao<ExperimentId, Long> {

    public static final String TABLENAME = "EXPERIMENT_ID";

    /**
     * Properties of entity ExperimentId.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 and 1 match the column order in createTable and the cursor offsets used by
         * readEntity; only Id is marked as the primary key.
         */
        public final static Property Id = new Property(0, long.class, "id", true, "ID");
        public final static Property Used = new Property(1, boolean.class, "used", false, "USED");
    }

    public ExperimentIdDao(DaoConfig config) {
        super(config);
    }

    public ExperimentIdDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // For example, createTable(db, true) runs CREATE TABLE IF NOT EXISTS "EXPERIMENT_ID"
        // (...), which does nothing when the table already exists, while false makes that case
        // fail.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"EXPERIMENT_ID\" (" + //
                "\"ID\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"USED\" INTEGER NOT NULL );"); // 1: used
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"EXPERIMENT_ID\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ExperimentId entity) {
        // Clearing first drops any value left from an earlier use of the statement; bind indexes
        // start at 1, so ID is 1 and USED is 2, with true written as 1 and false as 0.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getUsed() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ExperimentId entity) {
        // Same binding as the overload above, but for the plain Android statement; the two must
        // stay in step.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getUsed() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the row, so the key is the column at
        // offset + 0.
        return cursor.getLong(offset + 0);
    }

    @Override
    public ExperimentId readEntity(Cursor cursor, int offset) {
        // Any nonzero USED value reads back as true, so a stored 1 gives true and 0 gives false.
        ExperimentId entity = new ExperimentId( //
            cursor.getLong(offset + 0), // id
            cursor.getShort(offset + 1) != 0 // used
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ExperimentId entity, int offset) {
        // Refills an existing object in place, which isEntityUpdateable permits.
        entity.setId(cursor.getLong(offset + 0));
        entity.setUsed(cursor.getShort(offset + 1) != 0);
     }

    @Override
    protected final Long updateKeyAfterInsert(ExperimentId entity, long rowId) {
        // Because ID is declared INTEGER PRIMARY KEY, SQLite's row id is that column, so rowId
        // equals the id that was bound and setting it back leaves the value unchanged.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ExperimentId entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ExperimentId entity) {
        // A primitive long id can never be absent, so this always throws, and any base-class call
        // that reaches it, such as save, fails as a result.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets readEntity(cursor, entity, offset) refresh existing objects, such as
        // those cached in the identity scope.
        return true;
    }
}
