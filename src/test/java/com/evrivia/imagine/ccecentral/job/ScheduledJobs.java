package com.evrivia.imagine.ccecentral.job;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.Context;

import com.evrivia.imagine.ccecentral.userInterface.main.SignIn;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Test support: runs a job the app scheduled with JobScheduler as the system would - the pending JobInfo is taken
 * from Robolectric's JobScheduler, its service created (and injected by Android) and started with the job's
 * parameters, then the job is waited for until it calls jobFinished.
 */
public final class ScheduledJobs {

    private ScheduledJobs() {
    }

    public static JobScheduler scheduler() {
        return (JobScheduler) RuntimeEnvironment.getApplication().getSystemService(Context.JOB_SCHEDULER_SERVICE);
    }

    /** The pending job of this service, or null. */
    public static JobInfo pending(Class<? extends JobService> service) {
        for (JobInfo info : scheduler().getAllPendingJobs()) {
            if (info.getService().getClassName().equals(service.getName())) return info;
        }
        return null;
    }

    /**
     * Runs the pending job of this service until it finishes; returns the service (its shadow tells the outcome). A
     * job scheduled by another job's last step is waited for.
     */
    public static <T extends JobService> T run(Class<T> service) {
        long end = System.currentTimeMillis() + 5000;
        while (pending(service) == null && System.currentTimeMillis() < end) SignIn.waitUntil(() -> true);
        JobInfo info = pending(service);
        assertNotNull(service.getSimpleName() + " is not scheduled", info);
        scheduler().cancel(info.getId());
        T job = Robolectric.buildService(service).create().get();
        JobParameters params = new JobParameters(null, null, info.getId(), info.getExtras(),
                info.getTransientExtras(), null, 0, false, false, false, null, null, null);
        if (job.onStartJob(params)) {
            SignIn.waitUntil(() -> shadowOf(job).getIsJobFinished());
        }
        return job;
    }
}
