/*
 * Starts the form 2 upload chain as an Android scheduled job, and only for a user in the server
 * logged-in mode. onStartJob subscribes to FormUploadUtils.uploadForm2Stage1 with the injected
 * scheduler provider, data manager and gson, and keeps the subscription in the inherited
 * disposable. On success it finishes the job, queues the stage 2 job and then the form image
 * upload job. A failure goes to handleJobError and queues neither.
 */
package com.evrivia.imagine.ccecentral.job;

import android.app.job.JobParameters;

import com.evrivia.imagine.ccecentral.data.DataManager;
import com.evrivia.imagine.ccecentral.utils.FormUploadUtils;
import com.google.gson.Gson;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class UploadForm2StageJobService extends BaseJobService {

    private static final String TAG = "UploadForm2StageJob";

    @Inject
    Gson gson;

    @Override
    public boolean onStartJob(final JobParameters job) {

        // A false return tells JobScheduler nothing is in progress, so the job ends without
        // uploading.
        if (dataManager.getCurrentUserLoggedInMode() != DataManager.LoggedInMode.LOGGED_IN_MODE_SERVER.getType()) {
            return false;
        }

        disposable = FormUploadUtils.uploadForm2Stage1(schedulerProvider, dataManager, gson)
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        // The false argument means the job is not rescheduled. doOnComplete runs
                        // before the subscriber's completion action, so on success the order is
                        // jobFinished, then stage 2 scheduling, then image upload scheduling.
                        jobFinished(job, false);
                        dataManager.scheduleForms2Stage2UploadJob();
                    }
                })
                .subscribe(new Action() {
                    @Override
                    public void run() throws Exception {
                        // This runs only when the stage 1 upload completes, after the doOnComplete
                        // action, so images are queued only after a successful upload.
                        dataManager.scheduleFormsImageUploadJob();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        handleJobError(throwable, job);
                    }
                });

        // True keeps the job open while the upload runs asynchronously, until jobFinished is
        // called.
        return true;
    }

}
