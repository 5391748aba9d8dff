/*
 * Maps CoobserveData objects to and from rows of the CO_OBSERVE_DATA SQLite table through
 * greenDAO's AbstractDao, which calls these hooks during insert, update, load and query.
 * Properties gives each field a fixed position from 0 to 21. That position is the cursor column
 * offset in readEntity, and plus one it is the 1-based parameter index in bindValues; createTable
 * declares the columns in the same order. Writes go from the entity through bindValues into a
 * statement, reads go from a cursor through readEntity into an entity, and after an insert
 * updateKeyAfterInsert copies the new row id back. Changing a column means editing Properties,
 * createTable, both bindValues and both readEntity together.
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
 * DAO for table "CO_OBSERVE_DATA".
 */
public class CoobserveDataDao extends AbstractDao<CoobserveData, Long> {

    /**
     * Table name also spelled out literally in the createTable and dropTable SQL strings, so a
     * rename must touch all of them.
     */
    public static final String TABLENAME = "CO_OBSERVE_DATA";

    /**
     * Properties of entity CoobserveData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Only Id is flagged as primary key; it maps to _id, declared INTEGER PRIMARY KEY
         * AUTOINCREMENT, which makes it the alias of SQLite's rowid.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ExperimentNo = new Property(1, String.class, "experimentNo", false, "EXPERIMENT_NO");
        /**
         * Float fields are bound with bindDouble and read back with getFloat, so the value is
         * widened to double on write and narrowed to float on read.
         */
        public final static Property GreenWeight = new Property(2, float.class, "greenWeight", false, "GREEN_WEIGHT");
        public final static Property DryWeight = new Property(3, float.class, "dryWeight", false, "DRY_WEIGHT");
        public final static Property WeightUnit = new Property(4, String.class, "weightUnit", false, "WEIGHT_UNIT");
        /**
         * The field createdDate is stored under CREATED_AT, so queries must go through this
         * Property or that column name, not the field name.
         */
        public final static Property CreatedDate = new Property(5, long.class, "createdDate", false, "CREATED_AT");
        public final static Property UserId = new Property(6, String.class, "userId", false, "USER_ID");
        public final static Property MediaId = new Property(7, String.class, "mediaId", false, "MEDIA_ID");
        public final static Property HasObjection = new Property(8, boolean.class, "hasObjection", false, "HAS_OBJECTION");
        public final static Property ObjectionReason = new Property(9, String.class, "objectionReason", false, "OBJECTION_REASON");
        public final static Property SssyID = new Property(10, String.class, "sssyID", false, "SSSYID");
        public final static Property AlreadyExists = new Property(11, boolean.class, "alreadyExists", false, "ALREADY_EXISTS");
        public final static Property Failures = new Property(12, int.class, "failures", false, "FAILURES");
        public final static Property PhysicallyPresent = new Property(13, boolean.class, "physicallyPresent", false, "PHYSICALLY_PRESENT");
        /**
         * RandomNumber, Status and RandomNumberDryWeight are boxed Integer so a missing value can
         * be stored as NULL, unlike the int columns Failures and Stage.
         */
        public final static Property RandomNumber = new Property(14, Integer.class, "randomNumber", false, "RANDOM_NUMBER");
        public final static Property AbsenceReason = new Property(15, String.class, "absenceReason", false, "ABSENCE_REASON");
        /**
         * Status is meant to hold one of the CoobserveData STATUS_ constants 1 to 4, but nothing
         * here checks the range; a NULL column stays null.
         */
        public final static Property Status = new Property(16, Integer.class, "status", false, "STATUS");
        public final static Property Stage = new Property(17, int.class, "stage", false, "STAGE");
        public final static Property MultiPicking = new Property(18, boolean.class, "multiPicking", false, "MULTI_PICKING");
        public final static Property HasObjectionDryWeight = new Property(19, boolean.class, "hasObjectionDryWeight", false, "HAS_OBJECTION_DRY_WEIGHT");
        public final static Property ObjectionReasonDryWeight = new Property(20, String.class, "objectionReasonDryWeight", false, "OBJECTION_REASON_DRY_WEIGHT");
        public final static Property RandomNumberDryWeight = new Property(21, Integer.class, "randomNumberDryWeight", false, "RANDOM_NUMBER_DRY_WEIGHT");
    }


    public CoobserveDataDao(DaoConfig config) {
        super(config);
    }

    public CoobserveDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the table and both indexes get IF NOT EXISTS, so running this on
        // an existing schema leaves it as it is instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"CO_OBSERVE_DATA\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"EXPERIMENT_NO\" TEXT," + // 1: experimentNo
                "\"GREEN_WEIGHT\" REAL NOT NULL ," + // 2: greenWeight
                "\"DRY_WEIGHT\" REAL NOT NULL ," + // 3: dryWeight
                "\"WEIGHT_UNIT\" TEXT," + // 4: weightUnit
                "\"CREATED_AT\" INTEGER NOT NULL ," + // 5: createdDate
                "\"USER_ID\" TEXT NOT NULL ," + // 6: userId
                "\"MEDIA_ID\" TEXT," + // 7: mediaId
                "\"HAS_OBJECTION\" INTEGER NOT NULL ," + // 8: hasObjection
                "\"OBJECTION_REASON\" TEXT," + // 9: objectionReason
                "\"SSSYID\" TEXT," + // 10: sssyID
                "\"ALREADY_EXISTS\" INTEGER NOT NULL ," + // 11: alreadyExists
                "\"FAILURES\" INTEGER NOT NULL ," + // 12: failures
                "\"PHYSICALLY_PRESENT\" INTEGER NOT NULL ," + // 13: physicallyPresent
                "\"RANDOM_NUMBER\" INTEGER," + // 14: randomNumber
                "\"ABSENCE_REASON\" TEXT," + // 15: absenceReason
                "\"STATUS\" INTEGER," + // 16: status
                "\"STAGE\" INTEGER NOT NULL ," + // 17: stage
                "\"MULTI_PICKING\" INTEGER NOT NULL ," + // 18: multiPicking
                "\"HAS_OBJECTION_DRY_WEIGHT\" INTEGER NOT NULL ," + // 19: hasObjectionDryWeight
                "\"OBJECTION_REASON_DRY_WEIGHT\" TEXT," + // 20: objectionReasonDryWeight
                "\"RANDOM_NUMBER_DRY_WEIGHT\" INTEGER);"); // 21: randomNumberDryWeight
        // Each experimentNo may hold a given randomNumber at most once, and inserting a second row
        // with the same pair fails with a constraint error. SQLite treats NULLs as distinct in
        // unique indexes, so any number of rows may share an experimentNo with a NULL
        // randomNumber.
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_CO_OBSERVE_DATA_EXPERIMENT_NO_RANDOM_NUMBER ON \"CO_OBSERVE_DATA\"" +
                " (\"EXPERIMENT_NO\" ASC,\"RANDOM_NUMBER\" ASC);");
        // Same rule for the dry-weight random number, checked apart from the first index: a row
        // can pass one index and break the other.
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_CO_OBSERVE_DATA_EXPERIMENT_NO_RANDOM_NUMBER_DRY_WEIGHT ON \"CO_OBSERVE_DATA\"" +
                " (\"EXPERIMENT_NO\" ASC,\"RANDOM_NUMBER_DRY_WEIGHT\" ASC);");
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // Dropping the table also makes SQLite remove both of its indexes.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CO_OBSERVE_DATA\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CoobserveData entity) {
        // Statements are reused across entities, and null fields below are skipped rather than
        // bound. Without this clear, a skipped parameter would keep the previous entity's value
        // instead of being NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // A null id leaves parameter 1 unbound, so it is NULL and SQLite assigns the next
            // autoincrement key on insert.
            stmt.bindLong(1, id);
        }

        String experimentNo = entity.getExperimentNo();
        if (experimentNo != null) {
            stmt.bindString(2, experimentNo);
        }
        stmt.bindDouble(3, entity.getGreenWeight());
        stmt.bindDouble(4, entity.getDryWeight());

        String weightUnit = entity.getWeightUnit();
        if (weightUnit != null) {
            stmt.bindString(5, weightUnit);
        }
        stmt.bindLong(6, entity.getCreatedDate());
        // userId is bound with no null check, so it must be set before insert or update; its
        // column is NOT NULL.
        stmt.bindString(7, entity.getUserId());

        String mediaId = entity.getMediaId();
        if (mediaId != null) {
            stmt.bindString(8, mediaId);
        }
        // Booleans are stored as 1 or 0; readEntity turns any nonzero value back into true.
        stmt.bindLong(9, entity.getHasObjection() ? 1L : 0L);

        String objectionReason = entity.getObjectionReason();
        if (objectionReason != null) {
            stmt.bindString(10, objectionReason);
        }

        String sssyID = entity.getSssyID();
        if (sssyID != null) {
            stmt.bindString(11, sssyID);
        }
        stmt.bindLong(12, entity.getAlreadyExists() ? 1L : 0L);
        // failures is a count kept by incrementFailureCount and setFailures, and it is written
        // exactly as held.
        stmt.bindLong(13, entity.getFailures());
        stmt.bindLong(14, entity.getPhysicallyPresent() ? 1L : 0L);

        // Integer fields are unboxed only after the null check. A null randomNumber is left
        // unbound and stored as NULL, which the unique index allows many times.
        Integer randomNumber = entity.getRandomNumber();
        if (randomNumber != null) {
            stmt.bindLong(15, randomNumber);
        }

        String absenceReason = entity.getAbsenceReason();
        if (absenceReason != null) {
            stmt.bindString(16, absenceReason);
        }

        Integer status = entity.getStatus();
        if (status != null) {
            stmt.bindLong(17, status);
        }
        // stage is always bound, so an entity built with the no-arg constructor writes 0 unless
        // setStage was called, not DEFAULT_PICKING_STAGE.
        stmt.bindLong(18, entity.getStage());
        stmt.bindLong(19, entity.getMultiPicking() ? 1L : 0L);
        stmt.bindLong(20, entity.getHasObjectionDryWeight() ? 1L : 0L);

        String objectionReasonDryWeight = entity.getObjectionReasonDryWeight();
        if (objectionReasonDryWeight != null) {
            stmt.bindString(21, objectionReasonDryWeight);
        }

        Integer randomNumberDryWeight = entity.getRandomNumberDryWeight();
        if (randomNumberDryWeight != null) {
            // Index 22 is property 21 plus one, the last of the 22 columns.
            stmt.bindLong(22, randomNumberDryWeight);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CoobserveData entity) {
        // Same mapping as the DatabaseStatement overload, but for a raw Android SQLiteStatement;
        // the two must stay identical, parameter for parameter.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String experimentNo = entity.getExperimentNo();
        if (experimentNo != null) {
            stmt.bindString(2, experimentNo);
        }
        stmt.bindDouble(3, entity.getGreenWeight());
        stmt.bindDouble(4, entity.getDryWeight());

        String weightUnit = entity.getWeightUnit();
        if (weightUnit != null) {
            stmt.bindString(5, weightUnit);
        }
        stmt.bindLong(6, entity.getCreatedDate());
        stmt.bindString(7, entity.getUserId());

        String mediaId = entity.getMediaId();
        if (mediaId != null) {
            stmt.bindString(8, mediaId);
        }
        stmt.bindLong(9, entity.getHasObjection() ? 1L : 0L);

        String objectionReason = entity.getObjectionReason();
        if (objectionReason != null) {
            stmt.bindString(10, objectionReason);
        }

        String sssyID = entity.getSssyID();
        if (sssyID != null) {
            stmt.bindString(11, sssyID);
        }
        stmt.bindLong(12, entity.getAlreadyExists() ? 1L : 0L);
        stmt.bindLong(13, entity.getFailures());
        stmt.bindLong(14, entity.getPhysicallyPresent() ? 1L : 0L);

        Integer randomNumber = entity.getRandomNumber();
        if (randomNumber != null) {
            stmt.bindLong(15, randomNumber);
        }

        String absenceReason = entity.getAbsenceReason();
        if (absenceReason != null) {
            stmt.bindString(16, absenceReason);
        }

        Integer status = entity.getStatus();
        if (status != null) {
            stmt.bindLong(17, status);
        }
        stmt.bindLong(18, entity.getStage());
        stmt.bindLong(19, entity.getMultiPicking() ? 1L : 0L);
        stmt.bindLong(20, entity.getHasObjectionDryWeight() ? 1L : 0L);

        String objectionReasonDryWeight = entity.getObjectionReasonDryWeight();
        if (objectionReasonDryWeight != null) {
            stmt.bindString(21, objectionReasonDryWeight);
        }

        Integer randomNumberDryWeight = entity.getRandomNumberDryWeight();
        if (randomNumberDryWeight != null) {
            stmt.bindLong(22, randomNumberDryWeight);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits at offset + 0, the Id property's position, and a NULL there is returned as
        // null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public CoobserveData readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor, so the same code can read
        // rows where other columns come first. For offset 3, id is read from column 3 and
        // randomNumberDryWeight from column 24. Nullable columns are checked with isNull first so
        // NULL stays null, while NOT NULL columns are read directly.
        CoobserveData entity = new CoobserveData( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // experimentNo
                cursor.getFloat(offset + 2), // greenWeight
                cursor.getFloat(offset + 3), // dryWeight
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // weightUnit
                cursor.getLong(offset + 5), // createdDate
                cursor.getString(offset + 6), // userId
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // mediaId
                cursor.getShort(offset + 8) != 0, // hasObjection
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // objectionReason
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // sssyID
                cursor.getShort(offset + 11) != 0, // alreadyExists
                cursor.getInt(offset + 12), // failures
                cursor.getShort(offset + 13) != 0, // physicallyPresent
                cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14), // randomNumber
                cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // absenceReason
                cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16), // status
                cursor.getInt(offset + 17), // stage
                cursor.getShort(offset + 18) != 0, // multiPicking
                cursor.getShort(offset + 19) != 0, // hasObjectionDryWeight
                cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // objectionReasonDryWeight
                cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21) // randomNumberDryWeight
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, CoobserveData entity, int offset) {
        // Refills an existing instance in place using the same column mapping. The transient photo
        // lists are not touched, so photos already attached stay on the entity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setExperimentNo(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setGreenWeight(cursor.getFloat(offset + 2));
        entity.setDryWeight(cursor.getFloat(offset + 3));
        entity.setWeightUnit(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCreatedDate(cursor.getLong(offset + 5));
        // Read without an isNull check because the USER_ID column is declared NOT NULL.
        entity.setUserId(cursor.getString(offset + 6));
        entity.setMediaId(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setHasObjection(cursor.getShort(offset + 8) != 0);
        entity.setObjectionReason(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setSssyID(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setAlreadyExists(cursor.getShort(offset + 11) != 0);
        entity.setFailures(cursor.getInt(offset + 12));
        entity.setPhysicallyPresent(cursor.getShort(offset + 13) != 0);
        entity.setRandomNumber(cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14));
        entity.setAbsenceReason(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setStatus(cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16));
        entity.setStage(cursor.getInt(offset + 17));
        entity.setMultiPicking(cursor.getShort(offset + 18) != 0);
        entity.setHasObjectionDryWeight(cursor.getShort(offset + 19) != 0);
        entity.setObjectionReasonDryWeight(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setRandomNumberDryWeight(cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21));
    }

    @Override
    protected final Long updateKeyAfterInsert(CoobserveData entity, long rowId) {
        // The rowId from the insert is the new _id, since an INTEGER PRIMARY KEY aliases the
        // rowid. Storing it lets a later update or delete find the row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(CoobserveData entity) {
        // A null entity yields a null key instead of an exception.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CoobserveData entity) {
        // Unlike getKey, this needs a non-null entity. A null id means the entity has no row yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets AbstractDao run update statements for this entity.
        return true;
    }

}
