/*
 * Maps ImageCoordinates objects to rows of IMAGE_COORDINATES and back for greenDAO. The ordinals
 * in Properties fix the column layout. createTable declares columns in that order, bindValues
 * fills parameter ordinal plus one, and both readEntity forms read cursor column offset plus
 * ordinal, so all four must change together. The ID column is the key. An insert without an id
 * leaves ID for SQLite to assign, and updateKeyAfterInsert writes the assigned id back into the
 * entity.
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
 * DAO for table "IMAGE_COORDINATES". Photos belong to a form or co-observation through EXPERIMENT_NO and TYPE
 * (1 field, 2 crop, 3 weighing, 4 form 8); a server id is stored once only.
 */
public class ImageCoordinatesDao extends AbstractDao<ImageCoordinates, Long> {

    public static final String TABLENAME = "IMAGE_COORDINATES";

    /**
     * Properties of entity ImageCoordinates.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property's ordinal is its cursor column index and its bind index minus one.
         * Reordering entries here without also changing createTable, bindValues and readEntity
         * would misread every column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "ID");
        public final static Property PrivatePath = new Property(1, String.class, "privatePath", false, "PRIVATE_PATH");
        public final static Property PublicPath = new Property(2, String.class, "publicPath", false, "PUBLIC_PATH");
        public final static Property Latitude = new Property(3, double.class, "latitude", false, "LATITUDE");
        public final static Property Longitude = new Property(4, double.class, "longitude", false, "LONGITUDE");
        /**
         * Accuracy is a float in the entity but REAL in the table. It is widened to double when
         * bound and narrowed back with getFloat when read, so a value such as 4.5 returns
         * unchanged.
         */
        public final static Property Accuracy = new Property(5, float.class, "accuracy", false, "ACCURACY");
        public final static Property Time = new Property(6, long.class, "time", false, "TIME");
        public final static Property Type = new Property(7, int.class, "type", false, "TYPE");
        public final static Property ExperimentNo = new Property(8, String.class, "experimentNo", false, "EXPERIMENT_NO");
        public final static Property StageNo = new Property(9, int.class, "stageNo", false, "STAGE_NO");
        public final static Property ServerId = new Property(10, String.class, "serverId", false, "SERVER_ID");
        public final static Property Uploaded = new Property(11, boolean.class, "uploaded", false, "UPLOADED");
        public final static Property DeleteAble = new Property(12, boolean.class, "deleteAble", false, "DELETE_ABLE");
        public final static Property PostId = new Property(13, String.class, "postId", false, "POST_ID");
        public final static Property SssyId = new Property(14, String.class, "sssyId", false, "SSSY_ID");
    }

    public ImageCoordinatesDao(DaoConfig config) {
        super(config);
    }

    public ImageCoordinatesDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With an empty prefix, CREATE fails if the table or index already exists. IF NOT EXISTS
        // lets the call be repeated.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // AUTOINCREMENT stops SQLite from reusing the id of a deleted row: with rows 1 to 5 and
        // row 5 deleted, the next insert still gets 6. SQLite allows any number of NULLs in the
        // UNIQUE SERVER_ID column, so rows without a server id never conflict.
        db.execSQL("CREATE TABLE " + constraint + "\"IMAGE_COORDINATES\" (" + //
                "\"ID\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"PRIVATE_PATH\" TEXT," + // 1: privatePath
                "\"PUBLIC_PATH\" TEXT," + // 2: publicPath
                "\"LATITUDE\" REAL NOT NULL ," + // 3: latitude
                "\"LONGITUDE\" REAL NOT NULL ," + // 4: longitude
                "\"ACCURACY\" REAL NOT NULL ," + // 5: accuracy
                "\"TIME\" INTEGER NOT NULL ," + // 6: time
                "\"TYPE\" INTEGER NOT NULL ," + // 7: type
                "\"EXPERIMENT_NO\" TEXT," + // 8: experimentNo
                "\"STAGE_NO\" INTEGER NOT NULL ," + // 9: stageNo
                "\"SERVER_ID\" TEXT UNIQUE ," + // 10: serverId
                "\"UPLOADED\" INTEGER NOT NULL ," + // 11: uploaded
                "\"DELETE_ABLE\" INTEGER NOT NULL ," + // 12: deleteAble
                "\"POST_ID\" TEXT," + // 13: postId
                "\"SSSY_ID\" TEXT);"); // 14: sssyId
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_IMAGE_COORDINATES_TYPE_EXPERIMENT_NO ON \"IMAGE_COORDINATES\"" +
                " (\"TYPE\" ASC,\"EXPERIMENT_NO\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // SQLite drops the TYPE and EXPERIMENT_NO index together with the table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"IMAGE_COORDINATES\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ImageCoordinates entity) {
        // Null fields are skipped below rather than bound. Clearing first resets every parameter
        // to NULL, so a value left from an earlier binding of this statement cannot end up in this
        // row.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves parameter 1 NULL, so SQLite assigns the next id on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String privatePath = entity.getPrivatePath();
        if (privatePath != null) {
            stmt.bindString(2, privatePath);
        }

        String publicPath = entity.getPublicPath();
        if (publicPath != null) {
            stmt.bindString(3, publicPath);
        }
        // Primitive fields always hold a value, matching their NOT NULL columns, so they are bound
        // without a null check.
        stmt.bindDouble(4, entity.getLatitude());
        stmt.bindDouble(5, entity.getLongitude());
        stmt.bindDouble(6, entity.getAccuracy());
        stmt.bindLong(7, entity.getTime());
        stmt.bindLong(8, entity.getType());

        String experimentNo = entity.getExperimentNo();
        if (experimentNo != null) {
            stmt.bindString(9, experimentNo);
        }
        stmt.bindLong(10, entity.getStageNo());

        String serverId = entity.getServerId();
        if (serverId != null) {
            stmt.bindString(11, serverId);
        }
        // true is stored as 1 and false as 0. readEntity turns any nonzero value back into true.
        stmt.bindLong(12, entity.getUploaded() ? 1L: 0L);
        stmt.bindLong(13, entity.getDeleteAble() ? 1L: 0L);

        String postId = entity.getPostId();
        if (postId != null) {
            stmt.bindString(14, postId);
        }

        String sssyId = entity.getSssyId();
        if (sssyId != null) {
            stmt.bindString(15, sssyId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ImageCoordinates entity) {
        // Binds the platform SQLiteStatement exactly as the DatabaseStatement overload above does.
        // The two must stay identical, or a row would depend on which statement type is used.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String privatePath = entity.getPrivatePath();
        if (privatePath != null) {
            stmt.bindString(2, privatePath);
        }

        String publicPath = entity.getPublicPath();
        if (publicPath != null) {
            stmt.bindString(3, publicPath);
        }
        stmt.bindDouble(4, entity.getLatitude());
        stmt.bindDouble(5, entity.getLongitude());
        stmt.bindDouble(6, entity.getAccuracy());
        stmt.bindLong(7, entity.getTime());
        stmt.bindLong(8, entity.getType());

        String experimentNo = entity.getExperimentNo();
        if (experimentNo != null) {
            stmt.bindString(9, experimentNo);
        }
        stmt.bindLong(10, entity.getStageNo());

        String serverId = entity.getServerId();
        if (serverId != null) {
            stmt.bindString(11, serverId);
        }
        stmt.bindLong(12, entity.getUploaded() ? 1L: 0L);
        stmt.bindLong(13, entity.getDeleteAble() ? 1L: 0L);

        String postId = entity.getPostId();
        if (postId != null) {
            stmt.bindString(14, postId);
        }

        String sssyId = entity.getSssyId();
        if (sssyId != null) {
            stmt.bindString(15, sssyId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The id is read at offset rather than at column 0, so the key can come from a cursor
        // where this table's columns start later. A NULL id gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public ImageCoordinates readEntity(Cursor cursor, int offset) {
        // Nullable columns are checked with isNull so NULL becomes a Java null. NOT NULL columns
        // are read directly. With offset 3, the id comes from column 3 and sssyId from column 17.
        ImageCoordinates entity = new ImageCoordinates( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // privatePath
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // publicPath
            cursor.getDouble(offset + 3), // latitude
            cursor.getDouble(offset + 4), // longitude
            cursor.getFloat(offset + 5), // accuracy
            cursor.getLong(offset + 6), // time
            cursor.getInt(offset + 7), // type
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // experimentNo
            cursor.getInt(offset + 9), // stageNo
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // serverId
            cursor.getShort(offset + 11) != 0, // uploaded
            cursor.getShort(offset + 12) != 0, // deleteAble
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // postId
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14) // sssyId
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ImageCoordinates entity, int offset) {
        // Refills an existing instance from the same column layout, so it must follow the
        // constructor call above field for field.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPrivatePath(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPublicPath(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLatitude(cursor.getDouble(offset + 3));
        entity.setLongitude(cursor.getDouble(offset + 4));
        entity.setAccuracy(cursor.getFloat(offset + 5));
        entity.setTime(cursor.getLong(offset + 6));
        entity.setType(cursor.getInt(offset + 7));
        entity.setExperimentNo(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setStageNo(cursor.getInt(offset + 9));
        entity.setServerId(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setUploaded(cursor.getShort(offset + 11) != 0);
        entity.setDeleteAble(cursor.getShort(offset + 12) != 0);
        entity.setPostId(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setSssyId(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
     }

    @Override
    protected final Long updateKeyAfterInsert(ImageCoordinates entity, long rowId) {
        // For an INTEGER PRIMARY KEY column, the SQLite rowid is the ID value itself, so rowId is
        // the new id. Storing it gives this instance the key that getKey and hasKey report.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ImageCoordinates entity) {
        // A null entity gives a null key instead of an exception.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ImageCoordinates entity) {
        // Unlike getKey, this reads the id directly, so entity must not be null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
