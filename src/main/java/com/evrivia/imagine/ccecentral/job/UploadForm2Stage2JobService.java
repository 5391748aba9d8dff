/*
 * Runs the stage-two form upload from FormUploadUtils with the injected Gson for a user in server
 * login mode. On completion it marks the job finished and then schedules the stage-three upload
 * job. Both steps happen in doOnComplete, so the subscriber's completion action is empty. An error
 * skips both steps and goes to handleJobError.
 */
package com.evrivia.imagine.ccecentral.job;

import android.app.job.JobParameters;

import com.evrivia.imagine.ccecentral.data.DataManager;
import com.evrivia.imagine.ccecentral.utils.FormUploadUtils;
import com.google.gson.Gson;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class UploadForm2Stage2JobService extends BaseJobService {

    private static final String TAG = "UploadForm2Stage2Job";
    @Inject
    Gson gson;

    @Override
    public boolean onStartJob(final JobParameters job) {
        if (dataManager.getCurrentUserLoggedInMode() != DataManager.LoggedInMode.LOGGED_IN_MODE_SERVER
                .getType()) {
            return false;
        }

        disposable = FormUploadUtils.uploadForm2Stage2(schedulerProvider, dataManager, gson)
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        jobFinished(job, false);
                        // Reached only after the stage-two upload completes, so this job never
                        // schedules stage three after a failed stage two.
                        dataManager.scheduleForms2Stage3UploadJob();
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

        return true;
    }
}
