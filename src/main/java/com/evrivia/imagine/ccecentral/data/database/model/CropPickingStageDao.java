/*
 * Maps CropPickingStage objects to and from rows of the CROP_PICKING_STAGE table for greenDAO.
 * Each Properties ordinal fixes a field's position, and three places must keep that order: the
 * column order in createTable, the bind parameter number in bindValues (ordinal + 1), and the
 * cursor column in readEntity (offset + ordinal). On insert, greenDAO binds values and then hands
 * the new row id to updateKeyAfterInsert, which stores it in the entity.
 * _queryCceFormData_CropPickingStages builds one query under a lock, keeps it, and reuses it on
 * each thread to list a form's rows sorted by stage.
 */
package com.evrivia.imagine.ccecentral.data.database.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/** 
 * DAO for table "CROP_PICKING_STAGE".
*/
public class CropPickingStageDao extends AbstractDao<CropPickingStage, Long> {

    /**
     * Must match the table name written into the SQL of createTable and dropTable, which spell it
     * out rather than use this constant.
     */
    public static final String TABLENAME = "CROP_PICKING_STAGE";

    /**
     * Properties of entity CropPickingStage.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column ordinal used by readEntity as offset + ordinal, one
         * less than the bind index in bindValues; the true flag marks Id as the primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "ID");
        public final static Property Stage = new Property(1, int.class, "stage", false, "STAGE");
        /**
         * Boolean fields are stored as INTEGER 1 or 0 and turned back into booleans by comparing
         * against zero when read.
         */
        public final static Property Driage = new Property(2, boolean.class, "driage", false, "DRIAGE");
        public final static Property DriageRatio = new Property(3, float.class, "driageRatio", false, "DRIAGE_RATIO");
        public final static Property DriedAtField = new Property(4, boolean.class, "driedAtField", false, "DRIED_AT_FIELD");
        public final static Property GreenWeight = new Property(5, float.class, "greenWeight", false, "GREEN_WEIGHT");
        public final static Property DryWeight = new Property(6, float.class, "dryWeight", false, "DRY_WEIGHT");
        /**
         * Fields of type String are nullable TEXT columns, while fields of primitive type are
         * declared NOT NULL in createTable and are always bound.
         */
        public final static Property DryWeightDate = new Property(7, String.class, "dryWeightDate", false, "DRY_WEIGHT_DATE");
        public final static Property MoisturePercentage = new Property(8, float.class, "moisturePercentage", false, "MOISTURE_PERCENTAGE");
        public final static Property Fruits = new Property(9, int.class, "fruits", false, "FRUITS");
        public final static Property Trees = new Property(10, int.class, "trees", false, "TREES");
        public final static Property MorePicking = new Property(11, boolean.class, "morePicking", false, "MORE_PICKING");
        /**
         * Stage and FormId together form a unique index, so a form can hold each stage number at
         * most once; the relationship query also filters on this column.
         */
        public final static Property FormId = new Property(12, long.class, "formId", false, "FORM_ID");
        public final static Property Otp = new Property(13, String.class, "otp", false, "OTP");
        public final static Property AgentName = new Property(14, String.class, "agentName", false, "AGENT_NAME");
        public final static Property AgentMobile = new Property(15, String.class, "agentMobile", false, "AGENT_MOBILE");
        public final static Property AbsenceReason = new Property(16, String.class, "absenceReason", false, "ABSENCE_REASON");
        public final static Property OtpOtherPlaces = new Property(17, String.class, "otpOtherPlaces", false, "OTP_OTHER_PLACES");
        public final static Property AgentNameOtherPlaces = new Property(18, String.class, "agentNameOtherPlaces", false, "AGENT_NAME_OTHER_PLACES");
        public final static Property AgentMobileOtherPlaces = new Property(19, String.class, "agentMobileOtherPlaces", false, "AGENT_MOBILE_OTHER_PLACES");
        public final static Property AbsenceReasonOtherPlaces = new Property(20, String.class, "absenceReasonOtherPlaces", false, "ABSENCE_REASON_OTHER_PLACES");
        public final static Property WeightUnitKey = new Property(21, String.class, "weightUnitKey", false, "WEIGHT_UNIT_KEY");
    }

    /**
     * Query template built once, on first use, inside a lock on this DAO, then shared by all
     * callers through per-thread copies.
     */
    private Query<CropPickingStage> cceFormData_CropPickingStagesQuery;

    public CropPickingStageDao(DaoConfig config) {
        super(config);
    }
    
    public CropPickingStageDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // One prefix is used for both the table and the index statements, so with ifNotExists true
        // a second call on an existing database leaves both in place instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must match the Properties ordinals. With ID as INTEGER PRIMARY KEY
        // AUTOINCREMENT, SQLite assigns a new increasing id whenever ID is inserted as NULL. The
        // unique index on (STAGE, FORM_ID) makes a second insert with the same stage and form
        // fail.
        db.execSQL("CREATE TABLE " + constraint + "\"CROP_PICKING_STAGE\" (" + //
                "\"ID\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"STAGE\" INTEGER NOT NULL ," + // 1: stage
                "\"DRIAGE\" INTEGER NOT NULL ," + // 2: driage
                "\"DRIAGE_RATIO\" REAL NOT NULL ," + // 3: driageRatio
                "\"DRIED_AT_FIELD\" INTEGER NOT NULL ," + // 4: driedAtField
                "\"GREEN_WEIGHT\" REAL NOT NULL ," + // 5: greenWeight
                "\"DRY_WEIGHT\" REAL NOT NULL ," + // 6: dryWeight
                "\"DRY_WEIGHT_DATE\" TEXT," + // 7: dryWeightDate
                "\"MOISTURE_PERCENTAGE\" REAL NOT NULL ," + // 8: moisturePercentage
                "\"FRUITS\" INTEGER NOT NULL ," + // 9: fruits
                "\"TREES\" INTEGER NOT NULL ," + // 10: trees
                "\"MORE_PICKING\" INTEGER NOT NULL ," + // 11: morePicking
                "\"FORM_ID\" INTEGER NOT NULL ," + // 12: formId
                "\"OTP\" TEXT," + // 13: otp
                "\"AGENT_NAME\" TEXT," + // 14: agentName
                "\"AGENT_MOBILE\" TEXT," + // 15: agentMobile
                "\"ABSENCE_REASON\" TEXT," + // 16: absenceReason
                "\"OTP_OTHER_PLACES\" TEXT," + // 17: otpOtherPlaces
                "\"AGENT_NAME_OTHER_PLACES\" TEXT," + // 18: agentNameOtherPlaces
                "\"AGENT_MOBILE_OTHER_PLACES\" TEXT," + // 19: agentMobileOtherPlaces
                "\"ABSENCE_REASON_OTHER_PLACES\" TEXT," + // 20: absenceReasonOtherPlaces
                "\"WEIGHT_UNIT_KEY\" TEXT);"); // 21: weightUnitKey
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_CROP_PICKING_STAGE_STAGE_FORM_ID ON \"CROP_PICKING_STAGE\"" +
                " (\"STAGE\" ASC,\"FORM_ID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, a missing table is not an error; the whole table and its rows are
        // removed.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CROP_PICKING_STAGE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CropPickingStage entity) {
        // Nulls are skipped rather than bound, so clearing first makes every skipped parameter
        // NULL; without it, a reused statement would still hold the previous entity's id or
        // strings.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 as NULL, so SQLite picks the key on insert; a set id makes
        // the statement target that exact row.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getStage());
        // Booleans become 1 or 0 to fit the INTEGER column, for example driage true binds 1.
        stmt.bindLong(3, entity.getDriage() ? 1L: 0L);
        // The float is widened to double before binding, so 0.1f is stored as 0.10000000149011612,
        // and reading it back with getFloat returns 0.1f.
        stmt.bindDouble(4, entity.getDriageRatio());
        stmt.bindLong(5, entity.getDriedAtField() ? 1L: 0L);
        stmt.bindDouble(6, entity.getGreenWeight());
        stmt.bindDouble(7, entity.getDryWeight());
 
        String dryWeightDate = entity.getDryWeightDate();
        if (dryWeightDate != null) {
            stmt.bindString(8, dryWeightDate);
        }
        stmt.bindDouble(9, entity.getMoisturePercentage());
        stmt.bindLong(10, entity.getFruits());
        stmt.bindLong(11, entity.getTrees());
        stmt.bindLong(12, entity.getMorePicking() ? 1L: 0L);
        // formId is a primitive long, so it is always bound, and 0 is stored when it was never
        // set.
        stmt.bindLong(13, entity.getFormId());
 
        String otp = entity.getOtp();
        if (otp != null) {
            stmt.bindString(14, otp);
        }
 
        String agentName = entity.getAgentName();
        if (agentName != null) {
            stmt.bindString(15, agentName);
        }
 
        String agentMobile = entity.getAgentMobile();
        if (agentMobile != null) {
            stmt.bindString(16, agentMobile);
        }
 
        String absenceReason = entity.getAbsenceReason();
        if (absenceReason != null) {
            stmt.bindString(17, absenceReason);
        }
 
        String otpOtherPlaces = entity.getOtpOtherPlaces();
        if (otpOtherPlaces != null) {
            stmt.bindString(18, otpOtherPlaces);
        }
 
        String agentNameOtherPlaces = entity.getAgentNameOtherPlaces();
        if (agentNameOtherPlaces != null) {
            stmt.bindString(19, agentNameOtherPlaces);
        }
 
        String agentMobileOtherPlaces = entity.getAgentMobileOtherPlaces();
        if (agentMobileOtherPlaces != null) {
            stmt.bindString(20, agentMobileOtherPlaces);
        }
 
        String absenceReasonOtherPlaces = entity.getAbsenceReasonOtherPlaces();
        if (absenceReasonOtherPlaces != null) {
            stmt.bindString(21, absenceReasonOtherPlaces);
        }
 
        String weightUnitKey = entity.getWeightUnitKey();
        if (weightUnitKey != null) {
            stmt.bindString(22, weightUnitKey);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CropPickingStage entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getStage());
        stmt.bindLong(3, entity.getDriage() ? 1L: 0L);
        stmt.bindDouble(4, entity.getDriageRatio());
        stmt.bindLong(5, entity.getDriedAtField() ? 1L: 0L);
        stmt.bindDouble(6, entity.getGreenWeight());
        stmt.bindDouble(7, entity.getDryWeight());
 
        String dryWeightDate = entity.getDryWeightDate();
        if (dryWeightDate != null) {
            stmt.bindString(8, dryWeightDate);
        }
        stmt.bindDouble(9, entity.getMoisturePercentage());
        stmt.bindLong(10, entity.getFruits());
        stmt.bindLong(11, entity.getTrees());
        stmt.bindLong(12, entity.getMorePicking() ? 1L: 0L);
        stmt.bindLong(13, entity.getFormId());
 
        String otp = entity.getOtp();
        if (otp != null) {
            stmt.bindString(14, otp);
        }
 
        String agentName = entity.getAgentName();
        if (agentName != null) {
            stmt.bindString(15, agentName);
        }
 
        String agentMobile = entity.getAgentMobile();
        if (agentMobile != null) {
            stmt.bindString(16, agentMobile);
        }
 
        String absenceReason = entity.getAbsenceReason();
        if (absenceReason != null) {
            stmt.bindString(17, absenceReason);
        }
 
        String otpOtherPlaces = entity.getOtpOtherPlaces();
        if (otpOtherPlaces != null) {
            stmt.bindString(18, otpOtherPlaces);
        }
 
        String agentNameOtherPlaces = entity.getAgentNameOtherPlaces();
        if (agentNameOtherPlaces != null) {
            stmt.bindString(19, agentNameOtherPlaces);
        }
 
        String agentMobileOtherPlaces = entity.getAgentMobileOtherPlaces();
        if (agentMobileOtherPlaces != null) {
            stmt.bindString(20, agentMobileOtherPlaces);
        }
 
        String absenceReasonOtherPlaces = entity.getAbsenceReasonOtherPlaces();
        if (absenceReasonOtherPlaces != null) {
            stmt.bindString(21, absenceReasonOtherPlaces);
        }
 
        String weightUnitKey = entity.getWeightUnitKey();
        if (weightUnitKey != null) {
            stmt.bindString(22, weightUnitKey);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is always the first column of the entity's block, read as null when ID is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public CropPickingStage readEntity(Cursor cursor, int offset) {
        // offset lets the entity's columns start partway through a cursor row; with offset 0,
        // DRIAGE is column 2. The argument order must match the CropPickingStage constructor's
        // parameter order. Booleans come back as stored value != 0, and TEXT columns are checked
        // with isNull so a NULL becomes null rather than a string.
        CropPickingStage entity = new CropPickingStage( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // stage
            cursor.getShort(offset + 2) != 0, // driage
            cursor.getFloat(offset + 3), // driageRatio
            cursor.getShort(offset + 4) != 0, // driedAtField
            cursor.getFloat(offset + 5), // greenWeight
            cursor.getFloat(offset + 6), // dryWeight
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // dryWeightDate
            cursor.getFloat(offset + 8), // moisturePercentage
            cursor.getInt(offset + 9), // fruits
            cursor.getInt(offset + 10), // trees
            cursor.getShort(offset + 11) != 0, // morePicking
            cursor.getLong(offset + 12), // formId
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // otp
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // agentName
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // agentMobile
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // absenceReason
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // otpOtherPlaces
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // agentNameOtherPlaces
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // agentMobileOtherPlaces
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // absenceReasonOtherPlaces
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21) // weightUnitKey
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CropPickingStage entity, int offset) {
        // Overwrites every field of an existing object in place instead of allocating one, using
        // the same column layout as the constructing readEntity; both must change together.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setStage(cursor.getInt(offset + 1));
        entity.setDriage(cursor.getShort(offset + 2) != 0);
        entity.setDriageRatio(cursor.getFloat(offset + 3));
        entity.setDriedAtField(cursor.getShort(offset + 4) != 0);
        entity.setGreenWeight(cursor.getFloat(offset + 5));
        entity.setDryWeight(cursor.getFloat(offset + 6));
        entity.setDryWeightDate(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setMoisturePercentage(cursor.getFloat(offset + 8));
        entity.setFruits(cursor.getInt(offset + 9));
        entity.setTrees(cursor.getInt(offset + 10));
        entity.setMorePicking(cursor.getShort(offset + 11) != 0);
        entity.setFormId(cursor.getLong(offset + 12));
        entity.setOtp(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setAgentName(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setAgentMobile(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setAbsenceReason(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setOtpOtherPlaces(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setAgentNameOtherPlaces(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setAgentMobileOtherPlaces(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setAbsenceReasonOtherPlaces(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setWeightUnitKey(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(CropPickingStage entity, long rowId) {
        // The row id SQLite returned from the insert becomes the entity's id, so later updates or
        // deletes of the same object target that row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(CropPickingStage entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(CropPickingStage entity) {
        // An entity whose id is still null counts as not yet stored.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO run update calls for this entity type.
        return true;
    }
    
    /** Internal query to resolve the "cropPickingStages" to-many relationship of CceFormData. */
    public List<CropPickingStage> _queryCceFormData_CropPickingStages(long formId) {
        // The lock ensures only one thread builds and stores the shared query when several arrive
        // at once on first use.
        synchronized (this) {
            if (cceFormData_CropPickingStagesQuery == null) {
                QueryBuilder<CropPickingStage> queryBuilder = queryBuilder();
                // eq(null) only reserves parameter 0; the real formId is set on every call below.
                queryBuilder.where(Properties.FormId.eq(null));
                // T is the alias greenDAO gives the main table in generated SQL, so rows with
                // stages 3, 1, 2 come back as 1, 2, 3.
                queryBuilder.orderRaw("T.'STAGE' ASC");
                cceFormData_CropPickingStagesQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives each thread its own copy, so setting the parameter here cannot
        // race with another thread using the shared template.
        Query<CropPickingStage> query = cceFormData_CropPickingStagesQuery.forCurrentThread();
        query.setParameter(0, formId);
        // Returns an empty list when the form has no stage rows.
        return query.list();
    }

}
