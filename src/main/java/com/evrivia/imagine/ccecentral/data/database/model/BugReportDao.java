/*
 * Maps BugReport objects to the BUG_REPORT table for greenDAO. createTable and dropTable manage
 * the schema, bindValues writes an entity's fields into a prepared statement, and readKey and
 * readEntity rebuild them from a cursor row. The column order in createTable, the 1-based bind
 * slots, the 0-based cursor offsets and the Properties ordinals all follow one sequence, so adding
 * or moving a column means changing all four. The autoincrement id is copied back into the entity
 * after insert through updateKeyAfterInsert.
 */
package com.evrivia.imagine.ccecentral.data.database.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class BugReportDao extends AbstractDao<BugReport, Long> {

    public static final String TABLENAME = "BUG_REPORT";

    public BugReportDao(DaoConfig config) {
        super(config);
    }

    public BugReportDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // when the table already exists does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // PHOTO_PATHS is UNIQUE: two reports with the same non-null photo paths string cannot both
        // be stored, while any number may leave it NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"BUG_REPORT\" (" +
                "\"ID\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"NUMBER\" INTEGER NOT NULL ," + // 1: number
                "\"CATEGORY\" TEXT," + // 2: category
                "\"REFERRER_SCREEN\" TEXT," + // 3: referrerScreen
                "\"COMMENT\" TEXT," + // 4: comment
                "\"STATUS\" TEXT," + // 5: status
                "\"CREATED_AT\" INTEGER NOT NULL ," + // 6: createdAt
                "\"PHOTO_PATHS\" TEXT UNIQUE ," + // 7: photoPaths
                "\"USER_ID\" TEXT NOT NULL ," + // 8: userId
                "\"UPLOADED\" INTEGER NOT NULL );"); // 9: uploaded
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BUG_REPORT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BugReport entity) {
        // Clearing first matters because nullable fields below are bound only when non-null. A
        // skipped slot then stays NULL instead of keeping a value from an earlier bind on the same
        // statement.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves slot 1 unbound and therefore NULL, which lets AUTOINCREMENT choose the
        // key on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Bind slot is column index plus one: number is column 1 and binds to slot 2, and
        // createdAt is column 6 and binds to slot 7.
        stmt.bindLong(2, entity.getNumber());

        String category = entity.getCategory();
        if (category != null) {
            stmt.bindString(3, category);
        }

        String referrerScreen = entity.getReferrerScreen();
        if (referrerScreen != null) {
            stmt.bindString(4, referrerScreen);
        }

        String comment = entity.getComment();
        if (comment != null) {
            stmt.bindString(5, comment);
        }

        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(6, status);
        }
        stmt.bindLong(7, entity.getCreatedAt());

        String photoPaths = entity.getPhotoPaths();
        if (photoPaths != null) {
            stmt.bindString(8, photoPaths);
        }
        // userId is bound without a null check to match its NOT NULL column, so callers must set
        // it before saving.
        stmt.bindString(9, entity.getUserId());
        // The boolean is stored as 1 or 0 in the INTEGER column; readEntity turns any non-zero
        // value back into true.
        stmt.bindLong(10, entity.getUploaded() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, BugReport entity) {
        // Same bindings as the DatabaseStatement overload but for the plain Android
        // SQLiteStatement; both overloads must change together when a column changes.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getNumber());

        String category = entity.getCategory();
        if (category != null) {
            stmt.bindString(3, category);
        }

        String referrerScreen = entity.getReferrerScreen();
        if (referrerScreen != null) {
            stmt.bindString(4, referrerScreen);
        }

        String comment = entity.getComment();
        if (comment != null) {
            stmt.bindString(5, comment);
        }

        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(6, status);
        }
        stmt.bindLong(7, entity.getCreatedAt());

        String photoPaths = entity.getPhotoPaths();
        if (photoPaths != null) {
            stmt.bindString(8, photoPaths);
        }
        stmt.bindString(9, entity.getUserId());
        stmt.bindLong(10, entity.getUploaded() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column at offset; a NULL id gives null instead of a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public BugReport readEntity(Cursor cursor, int offset) {
        // offset lets the entity's columns start later in a wider row: with offset 3 the id comes
        // from cursor column 3 and uploaded from column 12. Columns declared NOT NULL are read
        // without isNull checks.
        BugReport entity = new BugReport(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.getLong(offset + 1), // number
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // category
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // referrerScreen
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // comment
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // status
                cursor.getLong(offset + 6), // createdAt
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // photoPaths
                cursor.getString(offset + 8), // userId
                cursor.getShort(offset + 9) != 0 // uploaded
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, BugReport entity, int offset) {
        // Fills an existing object from the row with the same offsets as the constructor path
        // above, overwriting every field.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setNumber(cursor.getLong(offset + 1));
        entity.setCategory(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setReferrerScreen(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setComment(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setStatus(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCreatedAt(cursor.getLong(offset + 6));
        entity.setPhotoPaths(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setUserId(cursor.getString(offset + 8));
        entity.setUploaded(cursor.getShort(offset + 9) != 0);
     }

    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(BugReport entity, long rowId) {
        // For an INTEGER PRIMARY KEY column SQLite uses the id as the rowid, so the insert's rowId
        // is the new id. Storing it lets the same object be updated or deleted later.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(BugReport entity) {
        // Accepts null, unlike hasKey below, which calls getId directly and so needs a non-null
        // argument.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(BugReport entity) {
        // An entity has a key only once an id is set, either by the caller or by
        // updateKeyAfterInsert.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Each Property records ordinal, Java type, field name, primary-key flag and column name. The
     * ordinal equals the cursor offset in readEntity and is one less than the bind slot.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "ID");
        /**
         * Primitive long.class here, against Long.class for the id, matches a NOT NULL column read
         * without an isNull check.
         */
        public final static Property Number = new Property(1, long.class, "number", false, "NUMBER");
        public final static Property Category = new Property(2, String.class, "category", false, "CATEGORY");
        public final static Property ReferrerScreen = new Property(3, String.class, "referrerScreen", false, "REFERRER_SCREEN");
        public final static Property Comment = new Property(4, String.class, "comment", false, "COMMENT");
        public final static Property Status = new Property(5, String.class, "status", false, "STATUS");
        public final static Property CreatedAt = new Property(6, long.class, "createdAt", false, "CREATED_AT");
        public final static Property PhotoPaths = new Property(7, String.class, "photoPaths", false, "PHOTO_PATHS");
        public final static Property UserId = new Property(8, String.class, "userId", false, "USER_ID");
        public final static Property Uploaded = new Property(9, boolean.class, "uploaded", false, "UPLOADED");
    }

}
