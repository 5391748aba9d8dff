/*
 * Checks that the application Robolectric builds from the manifest is a CCEApplication whose
 * component hands out one shared DataManager, the same one injected into its field. It also checks
 * that a SyncTimeJobService job is pending at startup, and that Glide has an ImageStreamLoader
 * among its loaders for a server media id.
 */
package com.evrivia.imagine.ccecentral;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.ModelLoader;
import com.evrivia.imagine.ccecentral.data.AppDataManager;
import com.evrivia.imagine.ccecentral.data.DataManager;
import com.evrivia.imagine.ccecentral.data.glide.ImageStreamLoader;
import com.evrivia.imagine.ccecentral.job.SyncTimeJobService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The process starts from the manifest's CCEApplication: its Dagger graph is built and injected. */
@RunWith(RobolectricTestRunner.class)
public class CCEApplicationTest {

    @Test
    public void applicationBuildsAndInjectsItsGraph() {
        CCEApplication app = (CCEApplication) RuntimeEnvironment.getApplication();

        DataManager dataManager = app.getComponent().getDataManager();
        assertTrue(dataManager instanceof AppDataManager);
        // Two calls returning the same instance show the component keeps one DataManager rather
        // than building a new one per call.
        assertSame(dataManager, app.getComponent().getDataManager());
        assertSame(dataManager, app.dataManager);

        boolean timeSyncScheduled = false;
        for (JobInfo job : app.getSystemService(JobScheduler.class).getAllPendingJobs()) {
            // The flag is ORed over every pending job, so one SyncTimeJobService job anywhere in
            // the list passes, whatever else is scheduled.
            timeSyncScheduled |= job.getService().getClassName().equals(SyncTimeJobService.class.getName());
        }
        assertTrue(timeSyncScheduled);

        // A server media id goes to the loader that downloads it through ApiService.
        List<ModelLoader<String, ?>> loaders =
                Glide.get(app).getRegistry().getModelLoaders("0f8fad5b-d9cb-469f-a165-70867728950e");
        boolean throughApi = false;
        for (ModelLoader<String, ?> loader : loaders) {
            // Glide may return several loaders for a String model; the test only needs one of them
            // to be an ImageStreamLoader.
            throughApi |= loader instanceof ImageStreamLoader;
        }
        assertTrue(throughApi);
    }
}
