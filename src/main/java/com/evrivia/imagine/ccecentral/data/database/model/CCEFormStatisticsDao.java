/*
 * Maps CCEFormStatistics to the CCE_FORM_STATISTICS table, keyed by the surveyID string rather
 * than a numeric row id. bindValues writes the two fields and readEntity rebuilds them from a
 * cursor. Because the caller supplies the key, updateKeyAfterInsert returns the existing surveyID
 * instead of the SQLite rowId.
 */
package com.evrivia.imagine.ccecentral.data.database.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class CCEFormStatisticsDao extends AbstractDao<CCEFormStatistics, String> {

    public static final String TABLENAME = "CCE_FORM_STATISTICS";

    public CCEFormStatisticsDao(DaoConfig config) {
        super(config);
    }

    public CCEFormStatisticsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // SURVEY_ID is TEXT PRIMARY KEY NOT NULL, so the table holds at most one row per survey
        // and rejects a row without a survey ID.
        db.execSQL("CREATE TABLE " + constraint + "\"CCE_FORM_STATISTICS\" (" +
                "\"SURVEY_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: surveyID
                "\"STAGE\" INTEGER NOT NULL );"); // 1: stage
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CCE_FORM_STATISTICS\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CCEFormStatistics entity) {
        stmt.clearBindings();

        String surveyID = entity.getSurveyID();
        // A null surveyID leaves slot 1 NULL, which the NOT NULL primary key rejects on insert. A
        // plain insert with a surveyID already present conflicts with the primary key.
        if (surveyID != null) {
            stmt.bindString(1, surveyID);
        }
        // The int stage is widened to long for binding and read back with getInt, so any int value
        // round-trips unchanged.
        stmt.bindLong(2, entity.getStage());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CCEFormStatistics entity) {
        // Same bindings as the DatabaseStatement overload; the two must stay in step.
        stmt.clearBindings();

        String surveyID = entity.getSurveyID();
        if (surveyID != null) {
            stmt.bindString(1, surveyID);
        }
        stmt.bindLong(2, entity.getStage());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public CCEFormStatistics readEntity(Cursor cursor, int offset) {
        CCEFormStatistics entity = new CCEFormStatistics(
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // surveyID
                cursor.getInt(offset + 1) // stage
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CCEFormStatistics entity, int offset) {
        entity.setSurveyID(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setStage(cursor.getInt(offset + 1));
    }

    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(CCEFormStatistics entity, long rowId) {
        // The rowId is ignored: a TEXT primary key is not the rowid, so the inserted row's key is
        // the surveyID the entity already carries.
        return entity.getSurveyID();
    }

    /** @inheritdoc */
    @Override
    public String getKey(CCEFormStatistics entity) {
        if (entity != null) {
            return entity.getSurveyID();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(CCEFormStatistics entity) {
        // False when surveyID is null; like BugReportDao.hasKey it needs a non-null entity.
        return entity.getSurveyID() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag set: surveyID is read at cursor offset 0 and bound
         * at slot 1.
         */
        public final static Property SurveyID = new Property(0, String.class, "surveyID", true, "SURVEY_ID");
        public final static Property Stage = new Property(1, int.class, "stage", false, "STAGE");
    }

}
