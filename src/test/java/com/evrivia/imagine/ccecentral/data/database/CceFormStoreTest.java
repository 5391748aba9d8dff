/*
 * Saves a CCE form with two picking stages and two photos through greenDAO, then reads it back
 * through a second session and checks scalar fields, defaults, stage order and one stored photo
 * row. Saving keeps a fixed order: the form row goes first, its generated id is copied into each
 * stage, and only then are stages written. The photos get their experiment number and type before
 * they are written, because those are the columns the read-back query filters on. The stage and
 * image helpers fill just the fields the assertions read.
 */
package com.evrivia.imagine.ccecentral.data.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.evrivia.imagine.ccecentral.data.database.model.CceFormData;
import com.evrivia.imagine.ccecentral.data.database.model.CceFormDataDao;
import com.evrivia.imagine.ccecentral.data.database.model.CropPickingStage;
import com.evrivia.imagine.ccecentral.data.database.model.DaoMaster;
import com.evrivia.imagine.ccecentral.data.database.model.DaoSession;
import com.evrivia.imagine.ccecentral.data.database.model.ImageCoordinates;
import com.evrivia.imagine.ccecentral.data.database.model.ImageCoordinatesDao;

import org.greenrobot.greendao.database.Database;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

/**
 * A CCE form saved and read back through the DAO layer, in the steps AppDbHelper.saveCCEForm and
 * getCCEForm take (AppDbHelper itself does not compile yet: CommonUtils is missing R).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CceFormStoreTest {

    @Test
    public void formIsSavedAndReadBackWithPickingStagesAndImages() {
        Database db = new DbOpenHelper(RuntimeEnvironment.getApplication(), "forms.db", null).getWritableDb();
        DaoSession session = new DaoMaster(db).newSession();

        CceFormData form = new CceFormData();
        form.setExperimentNumber("0401001");
        form.setUserId("u1");
        form.setCompletedStep(3);
        form.setKhataArea(2.5f);
        form.setCceLength(5.0);
        form.setIsRainfed(true);
        form.setVillageCommitteePresent(false);
        form.setSubPart1("part1");
        form.setCropPickingStages(Arrays.asList(stage(2, 4.5f), stage(1, 3.0f)));
        ImageCoordinates field = image(12.5, 1000L);
        ImageCoordinates weighing = image(13.5, 2000L);
        form.addFieldPhoto(field);
        form.addWeighingPhoto(weighing);

        // insertOrReplace returns the row id; the stages can only be linked to the form through
        // FORM_ID after this call.
        long formId = session.getCceFormDataDao().insertOrReplace(form);
        for (CropPickingStage s : form.getCropPickingStages()) {
            s.setFormId(formId);
        }
        session.getCropPickingStageDao().insertOrReplaceInTx(form.getCropPickingStages());
        field.setExperimentNo("0401001");
        // Types 1 and 3 keep field and weighing photos apart in one table; the query below selects
        // type 3 and expects exactly the weighing photo.
        field.setType(1);
        weighing.setExperimentNo("0401001");
        weighing.setType(3);
        session.getImageCoordinatesDao().insertOrReplaceInTx(form.getFieldPhotos());
        session.getImageCoordinatesDao().insertOrReplaceInTx(form.getWeighingPhotos());

        // A new session reads from the tables, not from the first session's identity scope.
        DaoSession reader = new DaoMaster(db).newSession();
        CceFormData read = reader.getCceFormDataDao().queryBuilder()
                .where(CceFormDataDao.Properties.ExperimentNumber.eq("0401001")).unique();
        assertEquals("u1", read.getUserId());
        assertEquals(3, read.getCompletedStep());
        assertEquals(2.5f, read.getKhataArea(), 0f);
        assertEquals(5.0, read.getCceLength(), 0);
        // Breadth was never set, so it must read back as null rather than as a zero default.
        assertNull(read.getCceBreadth());
        assertTrue(read.getIsRainfed());
        assertFalse(read.getVillageCommitteePresent());
        assertEquals("part1", read.getSubPart1());
        // Status was never set in this test, so STATUS_SAVED is the value a form carries once
        // stored this way.
        assertEquals(CceFormData.STATUS_SAVED, read.getStatus());

        List<CropPickingStage> stages = read.getCropPickingStages();
        assertEquals(2, stages.size());
        // Stages were added as 2 then 1 but come back with stage 1 first, which puts stage 2's
        // green weight of 4.5 at index 1.
        assertEquals(1, stages.get(0).getStage());
        assertEquals(4.5f, stages.get(1).getGreenWeight(), 0f);

        List<ImageCoordinates> weighingPhotos = reader.getImageCoordinatesDao().queryBuilder()
                .where(ImageCoordinatesDao.Properties.ExperimentNo.like("0401001"),
                        ImageCoordinatesDao.Properties.Type.eq(3)).list();
        assertEquals(1, weighingPhotos.size());
        assertEquals(13.5, weighingPhotos.get(0).getLatitude(), 0);
        assertEquals(2000L, weighingPhotos.get(0).getTime());
        // DeleteAble was never set on the image, so true is what a stored image reads back by
        // default.
        assertTrue(weighingPhotos.get(0).getDeleteAble());
    }

    private static CropPickingStage stage(int number, float greenWeight) {
        CropPickingStage stage = new CropPickingStage();
        stage.setStage(number);
        stage.setGreenWeight(greenWeight);
        return stage;
    }

    private static ImageCoordinates image(double latitude, long time) {
        ImageCoordinates image = new ImageCoordinates();
        // The path is built from the time, so 1000 gives /photos/1000.jpg and each call with a
        // different time yields a distinct path.
        image.setPrivatePath("/photos/" + time + ".jpg");
        image.setLatitude(latitude);
        image.setTime(time);
        return image;
    }
}
