/*
 * Runs the fifth and last form 2 upload stage as an Android scheduled job, and only for a user in
 * the server logged-in mode. onStartJob subscribes to FormUploadUtils.uploadForm2Stage5 with the
 * injected scheduler provider, data manager and gson, and stores the subscription in the inherited
 * disposable. Unlike the earlier stages, completion only finishes the job and schedules nothing
 * further. Errors go to handleJobError.
 */
package com.evrivia.imagine.ccecentral.job;

import android.app.job.JobParameters;

import com.evrivia.imagine.ccecentral.data.DataManager;
import com.evrivia.imagine.ccecentral.utils.FormUploadUtils;
import com.google.gson.Gson;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class UploadForm2Stage5JobService extends BaseJobService {

    private static final String TAG = "UploadForm2Stage5Job";

    @Inject
    Gson gson;

    @Override
    public boolean onStartJob(final JobParameters job) {

        // Returning false reports that no work is running, so the job ends at once.
        if (dataManager.getCurrentUserLoggedInMode() != DataManager.LoggedInMode.LOGGED_IN_MODE_SERVER.getType()) {
            return false;
        }

        disposable = FormUploadUtils.uploadForm2Stage5(schedulerProvider, dataManager, gson)
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        // The false argument stops JobScheduler from rescheduling the job. No next
                        // stage is queued, so the chain ends here.
                        jobFinished(job, false);
                    }
                })
                .subscribe(new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        handleJobError(throwable, job);
                    }
                });

        // True keeps the job alive while the upload runs, until jobFinished is called.
        return true;
    }

}
