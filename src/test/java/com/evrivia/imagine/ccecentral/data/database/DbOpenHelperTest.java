package com.evrivia.imagine.ccecentral.data.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.evrivia.imagine.ccecentral.data.database.model.CceFormData;
import com.evrivia.imagine.ccecentral.data.database.model.CceFormDataDao;
import com.evrivia.imagine.ccecentral.data.database.model.CropDataDao;
import com.evrivia.imagine.ccecentral.data.database.model.DaoMaster;
import com.evrivia.imagine.ccecentral.data.database.model.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.StandardDatabase;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DbOpenHelperTest {

    /** Columns that MigrationV15 (version 16) to MigrationV18 (version 19) add. */
    private static final List<String> FORM_COLUMNS_AFTER_15 = Arrays.asList("CROP_UNIT", "MULTIPLIER",
            "IMEI_NUMBER_STEP_1", "IMEI_NUMBER_STEP_2", "IMEI_NUMBER_STEP_3", "IMEI_NUMBER_STEP_4",
            "IMEI_NUMBER_STEP_5", "STAGE_INFO", "SubPart1", "SubPart2", "SubPart3", "SubPart4", "SubPart5",
            "CUSTOM_LENGTH_UNIT", "CUSTOM_BREADTH_UNIT");
    /**
     * Names here must equal each Property's columnName exactly, case included, because
     * recreateWithout matches them with List.contains; this is why SubPart1 keeps its mixed case.
     */
    private static final List<String> CROP_COLUMNS_AFTER_15 = Arrays.asList("UNIT", "MULTIPLIER");

    private final Application context = RuntimeEnvironment.getApplication();

    @Test
    public void freshDatabaseIsVersion19WithEveryTable() {
        Database db = new DbOpenHelper(context, "fresh.db", null).getWritableDb();
        // getVersion reads SQLite's user_version, which the open helper sets once onCreate or
        // onUpgrade has run.
        assertEquals(19, ((SQLiteDatabase) db.getRawDatabase()).getVersion());
        DaoSession session = new DaoMaster(db).newSession();
        for (AbstractDao<?, ?> dao : session.getAllDaos()) {
            // Every DAO can read its own table back.
            assertEquals(dao.getTablename(), 0, dao.count());
        }
        // Pins the number of DAOs in the session, so adding or removing an entity changes this
        // count.
        assertEquals(11, session.getAllDaos().size());
    }

    @Test
    public void version15DatabaseIsUpgradedThroughTheMigrations() {
        // A version-15 database: today's tables, less the columns the later migrations add.
        SQLiteDatabase old = context.openOrCreateDatabase("old.db", 0, null);
        Database oldDb = new StandardDatabase(old);
        // Starting from today's full schema leaves every other table already at version 19; only
        // the two tables rebuilt below are made older.
        DaoMaster.createAllTables(oldDb, false);
        recreateWithout(oldDb, CceFormDataDao.TABLENAME, CceFormDataDao.Properties.class, FORM_COLUMNS_AFTER_15);
        recreateWithout(oldDb, CropDataDao.TABLENAME, CropDataDao.Properties.class, CROP_COLUMNS_AFTER_15);
        // Only four columns get values; the rest rely on the rebuilt table, whose columns
        // recreateWithout declares with no type or constraint.
        old.execSQL("INSERT INTO CCE_FORM_DATA (EXPERIMENT_NUMBER, USER_ID, STATUS, COMPLETED_STEP) VALUES (?, ?, ?, ?)",
                new Object[]{"0401001", "u1", CceFormData.STATUS_SAVED, 2});
        // Writing user_version 15 makes the next open through DbOpenHelper run its upgrade from 15
        // to 19; the raw handle is closed so the helper opens the file itself.
        old.setVersion(15);
        old.close();

        Database db = new DbOpenHelper(context, "old.db", "u1").getWritableDb();
        assertEquals(19, ((SQLiteDatabase) db.getRawDatabase()).getVersion());
        Database fresh = new DbOpenHelper(context, "fresh.db", null).getWritableDb();
        // Sorted sets ignore column order, so columns a migration appends still match a fresh
        // table that declares them elsewhere.
        assertEquals(columns(fresh, CceFormDataDao.TABLENAME), columns(db, CceFormDataDao.TABLENAME));
        assertEquals(columns(fresh, CropDataDao.TABLENAME), columns(db, CropDataDao.TABLENAME));

        // The old row is kept and takes the new fields.
        CceFormDataDao dao = new DaoMaster(db).newSession().getCceFormDataDao();
        CceFormData form = dao.queryBuilder().where(CceFormDataDao.Properties.ExperimentNumber.eq("0401001")).unique();
        assertEquals(2, form.getCompletedStep());
        form.setSubPart3("part3");
        form.setCustomBreadthUnit("m");
        dao.update(form);
        // A new session bypasses the identity scope of the one that updated the row, so the values
        // must come from the table, proving the new columns hold data.
        CceFormData reread = new DaoMaster(db).newSession().getCceFormDataDao().load(form.getId());
        assertEquals("part3", reread.getSubPart3());
        assertEquals("m", reread.getCustomBreadthUnit());
    }

    @Test
    public void version12DatabaseIsUpgradedKeepingEachFormAndItsId() {
        // A version-12 database: the version-15 one below, less the five columns MigrationV13 adds.
        List<String> after12 = new ArrayList<>(FORM_COLUMNS_AFTER_15);
        after12.addAll(Arrays.asList("CCE_FOR_SELECTION", "PILOT_STUDY_SELECTION", "PILOT_AGENCY_NAME",
                "PILOT_AGENCY_CODE", "CCE_PLOT_SELECTION_METHOD"));
        SQLiteDatabase old = context.openOrCreateDatabase("v12.db", 0, null);
        Database oldDb = new StandardDatabase(old);
        DaoMaster.createAllTables(oldDb, false);
        recreateWithout(oldDb, CceFormDataDao.TABLENAME, CceFormDataDao.Properties.class, after12);
        recreateWithout(oldDb, CropDataDao.TABLENAME, CropDataDao.Properties.class, CROP_COLUMNS_AFTER_15);
        // A row as the app wrote it then: every NOT NULL column holds a value.
        String[] zeroColumns = {"LEVEL", "PICKING_COUNT", "KHATA_AREA", "PLOT_LENGTH", "PLOT_BREADTH", "CCE_AREA",
                "CCE_AREA_SIDE_1", "CCE_AREA_SIDE_2", "CCE_AREA_SIDE_3", "CCE_AREA_SIDE_4", "HAS_TREES",
                "CREATED_DATE", "SEED_USED_PER_UNIT", "MANURE_USED_PER_UNIT", "CHEMICAL_FERTILIZER_USED_PER_UNIT",
                "IS_RAINFED", "AVERAGE_YEILD", "PEST_DAMAGE", "MULTI_PICKING", "FAILURES", "SUBMISSION_PENDING",
                "ALREADY_EXISTS_FORM_2", "HAS_NOTIFIED"};
        // The row has explicit ID 7, then experiment number, user, step 2 and
        // ALREADY_EXISTS_FORM_1 as 1; nCopies adds one ", 0" per name, so the 23 names in
        // zeroColumns get 23 zeros after those five values.
        old.execSQL("INSERT INTO CCE_FORM_DATA (ID, EXPERIMENT_NUMBER, USER_ID, COMPLETED_STEP, ALREADY_EXISTS_FORM_1, "
                + String.join(", ", zeroColumns) + ") VALUES (7, '0401001', 'u1', 2, 1"
                + String.join("", Collections.nCopies(zeroColumns.length, ", 0")) + ")");
        old.setVersion(12);
        old.close();

        Database db = new DbOpenHelper(context, "v12.db", "u1").getWritableDb();
        assertEquals(19, ((SQLiteDatabase) db.getRawDatabase()).getVersion());
        Database fresh = new DbOpenHelper(context, "fresh.db", null).getWritableDb();
        assertEquals(columns(fresh, CceFormDataDao.TABLENAME), columns(db, CceFormDataDao.TABLENAME));
        // The form keeps its ID (stages point at it by FORM_ID) and its values.
        CceFormDataDao dao = new DaoMaster(db).newSession().getCceFormDataDao();
        // Loading by the literal key 7 checks the upgrade kept the primary key instead of
        // renumbering the row.
        CceFormData form = dao.load(7L);
        assertEquals("0401001", form.getExperimentNumber());
        assertEquals(2, form.getCompletedStep());
        assertTrue(form.getAlreadyExistsForm1());
        // A new form leaves the five added fields empty, as on a fresh database.
        CceFormData added = new CceFormData();
        added.setUserId("u1");
        // No assertion follows: the check is that inserting into the upgraded table succeeds while
        // the five added columns get no values.
        dao.insert(added);
    }

    /**
     * Rebuilds a table keeping every column whose Property columnName is not in dropped, taking
     * the names reflectively from the static fields of the DAO's Properties class. Columns are
     * created bare, with no type or constraint, except ID. The anchored regex turns ID into
     * INTEGER PRIMARY KEY AUTOINCREMENT only when ID is the first name appended. Any existing rows
     * are lost, so rows are inserted only after this call.
     */
    private static void recreateWithout(Database db, String table, Class<?> properties, List<String> dropped) {
        StringBuilder cols = new StringBuilder();
        for (java.lang.reflect.Field f : properties.getFields()) {
            try {
                String name = ((Property) f.get(null)).columnName;
                if (!dropped.contains(name)) {
                    cols.append(cols.length() == 0 ? "" : ",").append('"').append(name).append('"');
                }
            } catch (IllegalAccessException e) {
                // Turning the reflective failure into an AssertionError fails the test with its
                // cause instead of forcing a checked exception on the callers.
                throw new AssertionError(e);
            }
        }
        db.execSQL("DROP TABLE \"" + table + "\"");
        db.execSQL("CREATE TABLE \"" + table + "\" (" + cols.toString().replaceFirst("^\"ID\"", "\"ID\" INTEGER PRIMARY KEY AUTOINCREMENT") + ")");
    }

    private static Set<String> columns(Database db, String table) {
        Set<String> names = new TreeSet<>();
        try (Cursor c = db.rawQuery("PRAGMA table_info(\"" + table + "\")", null)) {
            while (c.moveToNext()) {
                names.add(c.getString(c.getColumnIndexOrThrow("name")));
            }
        }
        // A missing table gives no rows, so failing on an empty set stops two absent tables from
        // comparing equal.
        assertTrue(table, !names.isEmpty());
        return names;
    }
}
