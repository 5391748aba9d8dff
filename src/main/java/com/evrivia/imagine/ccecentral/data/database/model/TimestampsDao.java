/*
 * Maps Timestamps entities to rows of the TIMESTAMPS table for greenDAO's AbstractDao, which
 * drives inserts, updates and loads through the overrides here. Writes go through bindValues,
 * which fills statement parameters 1 to 7 in column order. Reads go through readKey and
 * readEntity, which take columns offset+0 to offset+6 from a cursor. The column order in
 * createTable, the Properties ordinals and the bind and read indexes must stay aligned, since
 * parameter n binds column ordinal n-1. After an insert, updateKeyAfterInsert copies the new row
 * id into the entity so later updates find the row by ID.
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
 * DAO for table "TIMESTAMPS": per user, the server time stamps of the last incremental syncs.
 */
public class TimestampsDao extends AbstractDao<Timestamps, Long> {

    /**
     * Must match the quoted table name written into the SQL of createTable and dropTable.
     */
    public static final String TABLENAME = "TIMESTAMPS";

    /**
     * Properties of entity Timestamps.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 6 are the cursor offsets used by readEntity, and the true flag marks ID as
         * the primary key column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "ID");
        public final static Property UserId = new Property(1, String.class, "userId", false, "USER_ID");
        public final static Property SavedFormsTimestamp = new Property(2, long.class, "savedFormsTimestamp", false, "SAVED_FORMS_TIMESTAMP");
        public final static Property SubmittedFormsTimestamp = new Property(3, long.class, "submittedFormsTimestamp", false, "SUBMITTED_FORMS_TIMESTAMP");
        public final static Property CoobserveListTimestamp = new Property(4, long.class, "coobserveListTimestamp", false, "COOBSERVE_LIST_TIMESTAMP");
        public final static Property CoobserveListSavedTimestamp = new Property(5, long.class, "coobserveListSavedTimestamp", false, "COOBSERVE_LIST_SAVED_TIMESTAMP");
        public final static Property MasterTimestamp = new Property(6, long.class, "masterTimestamp", false, "MASTER_TIMESTAMP");
    }

    public TimestampsDao(DaoConfig config) {
        super(config);
    }

    public TimestampsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists set, the CREATE runs without error when the table is already there, so
        // it can be issued on every open.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // USER_ID is NOT NULL to match @NotNull on the entity; the timestamp columns are NOT NULL
        // because they hold primitive longs, so a new entity stores 0 rather than NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"TIMESTAMPS\" (" + //
                "\"ID\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER_ID\" TEXT NOT NULL ," + // 1: userId
                "\"SAVED_FORMS_TIMESTAMP\" INTEGER NOT NULL ," + // 2: savedFormsTimestamp
                "\"SUBMITTED_FORMS_TIMESTAMP\" INTEGER NOT NULL ," + // 3: submittedFormsTimestamp
                "\"COOBSERVE_LIST_TIMESTAMP\" INTEGER NOT NULL ," + // 4: coobserveListTimestamp
                "\"COOBSERVE_LIST_SAVED_TIMESTAMP\" INTEGER NOT NULL ," + // 5: coobserveListSavedTimestamp
                "\"MASTER_TIMESTAMP\" INTEGER NOT NULL );"); // 6: masterTimestamp
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TIMESTAMPS\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Timestamps entity) {
        // Statements are reused across entities, so the previous bindings, above all an id, are
        // cleared first or they would leak into this row.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves parameter 1 unbound, hence NULL, and SQLite's INTEGER PRIMARY KEY
        // AUTOINCREMENT then assigns the next row id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // userId fills a NOT NULL column, so it has to be set before the entity is inserted.
        stmt.bindString(2, entity.getUserId());
        stmt.bindLong(3, entity.getSavedFormsTimestamp());
        stmt.bindLong(4, entity.getSubmittedFormsTimestamp());
        stmt.bindLong(5, entity.getCoobserveListTimestamp());
        stmt.bindLong(6, entity.getCoobserveListSavedTimestamp());
        stmt.bindLong(7, entity.getMasterTimestamp());
    }

    /**
     * Same binding for a plain Android SQLiteStatement; both overloads must keep identical
     * indexes.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Timestamps entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindString(2, entity.getUserId());
        stmt.bindLong(3, entity.getSavedFormsTimestamp());
        stmt.bindLong(4, entity.getSubmittedFormsTimestamp());
        stmt.bindLong(5, entity.getCoobserveListTimestamp());
        stmt.bindLong(6, entity.getCoobserveListSavedTimestamp());
        stmt.bindLong(7, entity.getMasterTimestamp());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // ID is nullable in the cursor, so a NULL column yields a null key rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Timestamps readEntity(Cursor cursor, int offset) {
        // offset lets columns be read from a wider cursor, for example offset 3 reads id from
        // column 3 and masterTimestamp from column 9.
        Timestamps entity = new Timestamps( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getString(offset + 1), // userId
            cursor.getLong(offset + 2), // savedFormsTimestamp
            cursor.getLong(offset + 3), // submittedFormsTimestamp
            cursor.getLong(offset + 4), // coobserveListTimestamp
            cursor.getLong(offset + 5), // coobserveListSavedTimestamp
            cursor.getLong(offset + 6) // masterTimestamp
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Timestamps entity, int offset) {
        // Refreshes an existing entity in place with the same column mapping as the
        // constructor-based readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.getString(offset + 1));
        entity.setSavedFormsTimestamp(cursor.getLong(offset + 2));
        entity.setSubmittedFormsTimestamp(cursor.getLong(offset + 3));
        entity.setCoobserveListTimestamp(cursor.getLong(offset + 4));
        entity.setCoobserveListSavedTimestamp(cursor.getLong(offset + 5));
        entity.setMasterTimestamp(cursor.getLong(offset + 6));
     }

    @Override
    protected final Long updateKeyAfterInsert(Timestamps entity, long rowId) {
        // The SQLite row id of the insert becomes the entity id and is returned as the key
        // greenDAO tracks it under.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Timestamps entity) {
        // A null entity gives a null key instead of an exception.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Timestamps entity) {
        // Unlike getKey, this dereferences entity, so it must not be null; a null id means no ID
        // has been set yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Tells AbstractDao that entities of this type can be updated and refreshed in place,
        // which the setters and the three-argument readEntity support.
        return true;
    }
}
