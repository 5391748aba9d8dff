/*
 * Maps LocationHierarchyDB objects to rows of LOCATION_HIERARCHY for greenDAO. createTable,
 * bindValues and readEntity all follow the column order set by the ordinals in Properties. No
 * column is a key: the key type is Void and each key method returns null or false. So nothing is
 * written back to the entity after an insert, and lookups by key have nothing to match.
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
 * DAO for table "LOCATION_HIERARCHY". Rows have no key; the unique index on (ID, PARENT_ID, USER_ID) makes
 * insertOrReplace replace a stored location.
 */
public class LocationHierarchyDBDao extends AbstractDao<LocationHierarchyDB, Void> {

    public static final String TABLENAME = "LOCATION_HIERARCHY";

    /**
     * Properties of entity LocationHierarchyDB.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal is the cursor column index and the bind index minus one. ID here is an
         * ordinary text column, not a primary key.
         */
        public final static Property Id = new Property(0, String.class, "id", false, "ID");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Level = new Property(2, int.class, "level", false, "LEVEL");
        public final static Property ParentId = new Property(3, String.class, "parentId", false, "PARENT_ID");
        public final static Property UserId = new Property(4, String.class, "userId", false, "USER_ID");
    }

    public LocationHierarchyDBDao(DaoConfig config) {
        super(config);
    }

    public LocationHierarchyDBDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // SQLite treats NULLs in a unique index as distinct. Two rows with the same ID and USER_ID
        // and a NULL PARENT_ID both fit, so insertOrReplace adds a second row instead of replacing
        // the first.
        db.execSQL("CREATE TABLE " + constraint + "\"LOCATION_HIERARCHY\" (" + //
                "\"ID\" TEXT," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"LEVEL\" INTEGER NOT NULL ," + // 2: level
                "\"PARENT_ID\" TEXT," + // 3: parentId
                "\"USER_ID\" TEXT);"); // 4: userId
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_LOCATION_HIERARCHY_ID_PARENT_ID_USER_ID ON \"LOCATION_HIERARCHY\"" +
                " (\"ID\" ASC,\"PARENT_ID\" ASC,\"USER_ID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LOCATION_HIERARCHY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LocationHierarchyDB entity) {
        // Null fields are skipped, not bound. Clearing first makes them NULL instead of keeping a
        // value from an earlier binding.
        stmt.clearBindings();

        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        // level is an int with a NOT NULL column, so it is always bound.
        stmt.bindLong(3, entity.getLevel());

        String parentId = entity.getParentId();
        if (parentId != null) {
            stmt.bindString(4, parentId);
        }

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(5, userId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, LocationHierarchyDB entity) {
        // Must bind exactly as the DatabaseStatement overload above, or rows would differ by
        // statement type.
        stmt.clearBindings();

        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        stmt.bindLong(3, entity.getLevel());

        String parentId = entity.getParentId();
        if (parentId != null) {
            stmt.bindString(4, parentId);
        }

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(5, userId);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // With no key column there is nothing to read, so every row gives null.
        return null;
    }

    @Override
    public LocationHierarchyDB readEntity(Cursor cursor, int offset) {
        // NULL text becomes a Java null, and the NOT NULL level is read directly. The offset
        // shifts every column, so with offset 2 the userId comes from column 6.
        LocationHierarchyDB entity = new LocationHierarchyDB( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.getInt(offset + 2), // level
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // parentId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // userId
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, LocationHierarchyDB entity, int offset) {
        // Fills an existing instance in the same column order as the constructor call above. The
        // two must change together.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setLevel(cursor.getInt(offset + 2));
        entity.setParentId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUserId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }

    /**
     * The rowid SQLite assigned is dropped and the entity is left unchanged, since it has no field
     * to hold it.
     */
    @Override
    protected final Void updateKeyAfterInsert(LocationHierarchyDB entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }

    @Override
    public Void getKey(LocationHierarchyDB entity) {
        return null;
    }

    @Override
    public boolean hasKey(LocationHierarchyDB entity) {
        // Every entity counts as keyless, whatever its ID field holds.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
