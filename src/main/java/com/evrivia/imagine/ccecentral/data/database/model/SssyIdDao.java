/*
 * Maps SssyId objects to rows of SSSY_ID for greenDAO. The ordinals in Properties fix the column
 * order: createTable declares it, bindValues fills parameter ordinal plus one, and readEntity
 * reads offset plus ordinal. The entity has no key column, so the key type is Void, the key
 * methods return null or false, and an insert's rowid is never written back. isDefault lives in a
 * column named DEFAULT, an SQL keyword, which works because every statement here quotes it.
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
 * DAO for table "SSSY_ID". Rows have no key; the unique index on (ID, USER_ID) makes insertOrReplace
 * replace a stored season scheme of the same user.
 */
public class SssyIdDao extends AbstractDao<SssyId, Void> {

    public static final String TABLENAME = "SSSY_ID";

    /**
     * Properties of entity SssyId.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, String.class, "id", false, "ID");
        /**
         * Any hand-written SQL must also quote the DEFAULT column name, since unquoted it is read
         * as the SQL keyword.
         */
        public final static Property IsDefault = new Property(1, boolean.class, "isDefault", false, "DEFAULT");
        public final static Property SeasonName = new Property(2, String.class, "seasonName", false, "SEASON_NAME");
        public final static Property Level3 = new Property(3, String.class, "level3", false, "LEVEL_3");
        public final static Property Level4 = new Property(4, String.class, "level4", false, "LEVEL_4");
        public final static Property Level5 = new Property(5, String.class, "level5", false, "LEVEL_5");
        public final static Property Level6 = new Property(6, String.class, "level6", false, "LEVEL_6");
        public final static Property Level7 = new Property(7, String.class, "level7", false, "LEVEL_7");
        public final static Property UserId = new Property(8, String.class, "userId", false, "USER_ID");
    }

    public SssyIdDao(DaoConfig config) {
        super(config);
    }

    public SssyIdDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Without IF NOT EXISTS, a second call fails on the existing table or index.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The unique index covers ID together with USER_ID, so two users with the same scheme id
        // get two rows. SQLite treats NULLs in that index as distinct, so insertOrReplace never
        // replaces a row whose ID or USER_ID is NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"SSSY_ID\" (" + //
                "\"ID\" TEXT," + // 0: id
                "\"DEFAULT\" INTEGER NOT NULL ," + // 1: isDefault
                "\"SEASON_NAME\" TEXT," + // 2: seasonName
                "\"LEVEL_3\" TEXT," + // 3: level3
                "\"LEVEL_4\" TEXT," + // 4: level4
                "\"LEVEL_5\" TEXT," + // 5: level5
                "\"LEVEL_6\" TEXT," + // 6: level6
                "\"LEVEL_7\" TEXT," + // 7: level7
                "\"USER_ID\" TEXT);"); // 8: userId
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_SSSY_ID_ID_USER_ID ON \"SSSY_ID\"" +
                " (\"ID\" ASC,\"USER_ID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // SQLite drops the unique index together with the table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SSSY_ID\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SssyId entity) {
        // Null strings are skipped. Clearing first leaves those parameters NULL instead of holding
        // a value from an earlier binding.
        stmt.clearBindings();

        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
        // isDefault is stored as 1 or 0 in a NOT NULL column, so it is always bound.
        stmt.bindLong(2, entity.getIsDefault() ? 1L: 0L);

        String seasonName = entity.getSeasonName();
        if (seasonName != null) {
            stmt.bindString(3, seasonName);
        }

        String level3 = entity.getLevel3();
        if (level3 != null) {
            stmt.bindString(4, level3);
        }

        String level4 = entity.getLevel4();
        if (level4 != null) {
            stmt.bindString(5, level4);
        }

        String level5 = entity.getLevel5();
        if (level5 != null) {
            stmt.bindString(6, level5);
        }

        String level6 = entity.getLevel6();
        if (level6 != null) {
            stmt.bindString(7, level6);
        }

        String level7 = entity.getLevel7();
        if (level7 != null) {
            stmt.bindString(8, level7);
        }

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(9, userId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SssyId entity) {
        // Binds exactly as the DatabaseStatement overload above; the two must change together.
        stmt.clearBindings();

        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
        stmt.bindLong(2, entity.getIsDefault() ? 1L: 0L);

        String seasonName = entity.getSeasonName();
        if (seasonName != null) {
            stmt.bindString(3, seasonName);
        }

        String level3 = entity.getLevel3();
        if (level3 != null) {
            stmt.bindString(4, level3);
        }

        String level4 = entity.getLevel4();
        if (level4 != null) {
            stmt.bindString(5, level4);
        }

        String level5 = entity.getLevel5();
        if (level5 != null) {
            stmt.bindString(6, level5);
        }

        String level6 = entity.getLevel6();
        if (level6 != null) {
            stmt.bindString(7, level6);
        }

        String level7 = entity.getLevel7();
        if (level7 != null) {
            stmt.bindString(8, level7);
        }

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(9, userId);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // No key column exists, so every row gives a null key.
        return null;
    }

    @Override
    public SssyId readEntity(Cursor cursor, int offset) {
        // Every text column is checked with isNull so NULL reads as a Java null. DEFAULT is read
        // as a short, and any nonzero value counts as true. With offset 4, the userId comes from
        // column 12.
        SssyId entity = new SssyId( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.getShort(offset + 1) != 0, // isDefault
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // seasonName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // level3
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // level4
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // level5
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // level6
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // level7
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // userId
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, SssyId entity, int offset) {
        // Refills an existing instance in the same column order as the constructor call above.
        // Both must list the columns alike.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setIsDefault(cursor.getShort(offset + 1) != 0);
        entity.setSeasonName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLevel3(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setLevel4(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setLevel5(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setLevel6(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setLevel7(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setUserId(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
     }

    /**
     * The rowid from the insert is dropped; the entity has no field for it.
     */
    @Override
    protected final Void updateKeyAfterInsert(SssyId entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }

    @Override
    public Void getKey(SssyId entity) {
        // No key exists, so null is returned even for a null entity.
        return null;
    }

    @Override
    public boolean hasKey(SssyId entity) {
        // Every entity counts as keyless, whatever its id field holds, so key-based lookups have
        // nothing to use.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
