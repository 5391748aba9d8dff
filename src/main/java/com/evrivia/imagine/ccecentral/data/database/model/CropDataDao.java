/*
 * Maps CropData objects to and from the CROP_DATA SQLite table for greenDAO's AbstractDao.
 * createTable and dropTable manage the schema. The two bindValues methods copy an entity's fields
 * into a prepared statement's numbered parameters for writes, and the two readEntity methods copy
 * a cursor row back into a new or existing entity. All of them share one column order fixed by the
 * Properties ordinals: ordinal n is bind parameter n + 1 and cursor column offset + n, so any
 * column change must be made in every one of these places together. The table has no primary key,
 * so the key methods return null or false.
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
 * DAO for table "CROP_DATA".
 */
public class CropDataDao extends AbstractDao<CropData, Void> {

    /**
     * Table name as it appears, quoted, in the SQL strings below.
     */
    public static final String TABLENAME = "CROP_DATA";

    /**
     * Properties of entity CropData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the zero-based ordinal, which also fixes the cursor column
         * readEntity reads; the last is the SQL column name used when building queries, and false
         * marks that this property is not the primary key.
         */
        public final static Property CropName = new Property(0, String.class, "cropName", false, "CROP_NAME");
        public final static Property Category = new Property(1, String.class, "category", false, "CATEGORY");
        public final static Property CropID = new Property(2, String.class, "cropID", false, "CROP_ID");
        public final static Property Type = new Property(3, String.class, "type", false, "TYPE");
        public final static Property SssyId = new Property(4, String.class, "sssyId", false, "SSSY_ID");
        public final static Property PickingType = new Property(5, String.class, "pickingType", false, "PICKING_TYPE");
        /**
         * Declared as primitive boolean.class to match the NOT NULL INTEGER column, which holds 1
         * or 0.
         */
        public final static Property HasTrees = new Property(6, boolean.class, "hasTrees", false, "HAS_TREES");
        public final static Property DriageRatio = new Property(7, Double.class, "driageRatio", false, "DRIAGE_RATIO");
        public final static Property CceLength = new Property(8, Double.class, "cceLength", false, "CCE_LENGTH");
        public final static Property CceBreadth = new Property(9, Double.class, "cceBreadth", false, "CCE_BREADTH");
        public final static Property MinDate = new Property(10, Long.class, "minDate", false, "MIN_DATE");
        public final static Property MaxDate = new Property(11, Long.class, "maxDate", false, "MAX_DATE");
        public final static Property UserId = new Property(12, String.class, "userId", false, "USER_ID");
        public final static Property Unit = new Property(13, String.class, "unit", false, "UNIT");
        public final static Property Multiplier = new Property(14, Double.class, "multiplier", false, "MULTIPLIER");
    }

    public CropDataDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as the other constructor but also passes the session on to AbstractDao.
     */
    public CropDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix goes on both the table and the index statement, so with ifNotExists true
        // a call against an existing schema does nothing, while with false it fails if either
        // already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only HAS_TREES is NOT NULL; every other column accepts NULL, which bindValues produces
        // by leaving a parameter unbound. The unique index created after the table rejects a
        // second row with the same CROP_ID, SSSY_ID and USER_ID, but because SQLite treats NULLs
        // as distinct in unique indexes, rows where any of the three is null never collide.
        db.execSQL("CREATE TABLE " + constraint + "\"CROP_DATA\" (" + //
                "\"CROP_NAME\" TEXT," + // 0: cropName
                "\"CATEGORY\" TEXT," + // 1: category
                "\"CROP_ID\" TEXT," + // 2: cropID
                "\"TYPE\" TEXT," + // 3: type
                "\"SSSY_ID\" TEXT," + // 4: sssyId
                "\"PICKING_TYPE\" TEXT," + // 5: pickingType
                "\"HAS_TREES\" INTEGER NOT NULL ," + // 6: hasTrees
                "\"DRIAGE_RATIO\" REAL," + // 7: driageRatio
                "\"CCE_LENGTH\" REAL," + // 8: cceLength
                "\"CCE_BREADTH\" REAL," + // 9: cceBreadth
                "\"MIN_DATE\" INTEGER," + // 10: minDate
                "\"MAX_DATE\" INTEGER," + // 11: maxDate
                "\"USER_ID\" TEXT," + // 12: userId
                "\"UNIT\" TEXT," + // 13: unit
                "\"MULTIPLIER\" REAL);"); // 14: multiplier
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_CROP_DATA_CROP_ID_SSSY_ID_USER_ID " +
                "ON \"CROP_DATA\"" +
                " (\"CROP_ID\" ASC," +
                "\"SSSY_ID\" ASC," +
                "\"USER_ID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true this becomes DROP TABLE IF EXISTS "CROP_DATA", a no-op on a missing
        // table; in SQLite dropping the table also drops its unique index.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CROP_DATA\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CropData entity) {
        // Clearing first matters if the statement is reused for another row: a null field is
        // skipped below, and without this call its parameter would keep the previous entity's
        // value instead of binding as NULL.
        stmt.clearBindings();
 
        String cropName = entity.getCropName();
        if (cropName != null) {
            // Parameter indexes are one-based, one above the property ordinal: cropName is ordinal
            // 0 and binds at 1, and multiplier is ordinal 14 and binds at 15.
            stmt.bindString(1, cropName);
        }
 
        String category = entity.getCategory();
        if (category != null) {
            stmt.bindString(2, category);
        }
 
        String cropID = entity.getCropID();
        if (cropID != null) {
            stmt.bindString(3, cropID);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(4, type);
        }
 
        String sssyId = entity.getSssyId();
        if (sssyId != null) {
            stmt.bindString(5, sssyId);
        }
 
        String pickingType = entity.getPickingType();
        if (pickingType != null) {
            stmt.bindString(6, pickingType);
        }
        // Always bound, never skipped, because the column is NOT NULL; true becomes 1 and false 0.
        stmt.bindLong(7, entity.getHasTrees() ? 1L: 0L);
 
        Double driageRatio = entity.getDriageRatio();
        if (driageRatio != null) {
            stmt.bindDouble(8, driageRatio);
        }
 
        Double cceLength = entity.getCceLength();
        if (cceLength != null) {
            stmt.bindDouble(9, cceLength);
        }
 
        Double cceBreadth = entity.getCceBreadth();
        if (cceBreadth != null) {
            stmt.bindDouble(10, cceBreadth);
        }
 
        Long minDate = entity.getMinDate();
        if (minDate != null) {
            stmt.bindLong(11, minDate);
        }
 
        Long maxDate = entity.getMaxDate();
        if (maxDate != null) {
            stmt.bindLong(12, maxDate);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(13, userId);
        }
 
        String unit = entity.getUnit();
        if (unit != null) {
            stmt.bindString(14, unit);
        }
 
        Double multiplier = entity.getMultiplier();
        if (multiplier != null) {
            stmt.bindDouble(15, multiplier);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload but against Android's SQLiteStatement
     * directly; the two bodies must stay identical or rows written through one path would differ
     * from the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CropData entity) {
        // Cleared for the same reason as in the other overload.
        stmt.clearBindings();
 
        String cropName = entity.getCropName();
        if (cropName != null) {
            stmt.bindString(1, cropName);
        }
 
        String category = entity.getCategory();
        if (category != null) {
            stmt.bindString(2, category);
        }
 
        String cropID = entity.getCropID();
        if (cropID != null) {
            stmt.bindString(3, cropID);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(4, type);
        }
 
        String sssyId = entity.getSssyId();
        if (sssyId != null) {
            stmt.bindString(5, sssyId);
        }
 
        String pickingType = entity.getPickingType();
        if (pickingType != null) {
            stmt.bindString(6, pickingType);
        }
        stmt.bindLong(7, entity.getHasTrees() ? 1L: 0L);
 
        Double driageRatio = entity.getDriageRatio();
        if (driageRatio != null) {
            stmt.bindDouble(8, driageRatio);
        }
 
        Double cceLength = entity.getCceLength();
        if (cceLength != null) {
            stmt.bindDouble(9, cceLength);
        }
 
        Double cceBreadth = entity.getCceBreadth();
        if (cceBreadth != null) {
            stmt.bindDouble(10, cceBreadth);
        }
 
        Long minDate = entity.getMinDate();
        if (minDate != null) {
            stmt.bindLong(11, minDate);
        }
 
        Long maxDate = entity.getMaxDate();
        if (maxDate != null) {
            stmt.bindLong(12, maxDate);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(13, userId);
        }
 
        String unit = entity.getUnit();
        if (unit != null) {
            stmt.bindString(14, unit);
        }
 
        Double multiplier = entity.getMultiplier();
        if (multiplier != null) {
            stmt.bindDouble(15, multiplier);
        }
    }

    /**
     * Always null because the table has no key column; Void is the key type declared on the class.
     */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    /** @inheritdoc */
    @Override
    public CropData readEntity(Cursor cursor, int offset) {
        // Each nullable column is tested with isNull first, since getString, getDouble and getLong
        // do not hand back a Java null for a numeric NULL, so a missing value could turn into
        // zero. With offset 0 and CROP_ID NULL, column 2 yields null for cropID. hasTrees skips
        // the test and reads as true for any nonzero short, matching the 1 or 0 that bindValues
        // writes.
        CropData entity = new CropData( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // cropName
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // category
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // cropID
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // type
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // sssyId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // pickingType
            cursor.getShort(offset + 6) != 0, // hasTrees
            cursor.isNull(offset + 7) ? null : cursor.getDouble(offset + 7), // driageRatio
            cursor.isNull(offset + 8) ? null : cursor.getDouble(offset + 8), // cceLength
            cursor.isNull(offset + 9) ? null : cursor.getDouble(offset + 9), // cceBreadth
            cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10), // minDate
            cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11), // maxDate
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // userId
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // unit
            cursor.isNull(offset + 14) ? null : cursor.getDouble(offset + 14) // multiplier
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CropData entity, int offset) {
        // Refills an existing instance in place, overwriting every field and setting nullable ones
        // back to null, so nothing from the instance's earlier state survives.
        entity.setCropName(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setCategory(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCropID(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setType(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSssyId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPickingType(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        // No isNull test, as the column is NOT NULL; any nonzero value reads as true.
        entity.setHasTrees(cursor.getShort(offset + 6) != 0);
        entity.setDriageRatio(cursor.isNull(offset + 7) ? null : cursor.getDouble(offset + 7));
        entity.setCceLength(cursor.isNull(offset + 8) ? null : cursor.getDouble(offset + 8));
        entity.setCceBreadth(cursor.isNull(offset + 9) ? null : cursor.getDouble(offset + 9));
        entity.setMinDate(cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10));
        entity.setMaxDate(cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11));
        entity.setUserId(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setUnit(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setMultiplier(cursor.isNull(offset + 14) ? null : cursor.getDouble(offset + 14));
     }
    
    /** @inheritdoc */
    @Override
    protected final Void updateKeyAfterInsert(CropData entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
     
    /** @inheritdoc */
    @Override
    public Void getKey(CropData entity) {
        // There is no key to extract, so every entity yields null.
        return null;
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(CropData entity) {
        // Returns false for every instance, since the entity carries no key.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Reports entities as updateable even though no key column exists.
        return true;
    }

}
