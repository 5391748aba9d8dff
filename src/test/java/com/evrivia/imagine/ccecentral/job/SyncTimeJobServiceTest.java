/*
 * Creates the time-sync job service through Robolectric, so that its injection runs as it would
 * when the system starts it. The test then runs the job by hand and checks that the job replaces a
 * seeded time offset with one measured against the backend. The backend is started once per class,
 * and its URL is set in cce.baseUrl before the service exists.
 */
package com.evrivia.imagine.ccecentral.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.evrivia.imagine.ccecentral.CCEApplication;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendStandIn;

/** A job service created by the system is injected through dagger-android and does its work. */
@RunWith(RobolectricTestRunner.class)
public class SyncTimeJobServiceTest {

    private static BackendStandIn backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = new BackendStandIn();
        backend.start(0);
        System.setProperty("cce.baseUrl", backend.baseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Test
    public void injectedJobStoresTheServerTimeOffset() throws Exception {
        SyncTimeJobService service = Robolectric.setupService(SyncTimeJobService.class);
        CCEApplication app = (CCEApplication) RuntimeEnvironment.getApplication();
        // assertSame shows the service received the application's own DataManager instance, so an
        // offset it stores is the one the app reads.
        assertSame(app.getComponent().getDataManager(), service.dataManager);
        // This seeds one day, 24*60*60*1000 = 86,400,000 ms, so a result under 60,000 ms
        // afterwards can only come from the job overwriting it.
        service.dataManager.setTimeDifference(24 * 60 * 60 * 1000L);

        // true means the work goes on asynchronously and ends with jobFinished. No JobParameters
        // are passed because the job is started by hand.
        assertTrue(service.onStartJob(null));
        // The loop polls every 20 ms for at most 10 s, so a job that never finishes fails the
        // assertion below rather than hanging the test.
        long deadline = System.currentTimeMillis() + 10000;
        while (!shadowOf(service).getIsJobFinished() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }

        assertTrue(shadowOf(service).getIsJobFinished());
        // No reschedule request means the job treated the sync as done.
        assertFalse(shadowOf(service).getIsRescheduleNeeded());
        assertEquals(1, backend.requests("serverTimeStamp").size());
        // The stand-in runs on this machine's clock, so the offset is about zero.
        assertTrue(Math.abs(service.dataManager.getTimeDifference()) < 60000);
    }
}
