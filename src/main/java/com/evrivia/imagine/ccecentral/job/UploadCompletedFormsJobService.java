/*
 * Uploads completed forms through FormUploadUtils with the injected Gson for a user in server
 * login mode, then schedules the forms image-upload job. The job is marked finished in
 * doOnComplete, which runs before the subscriber's completion action, so the follow-up job is
 * scheduled right after this one reports done. On error neither step happens and handleJobError
 * takes over.
 */
package com.evrivia.imagine.ccecentral.job;

import android.app.job.JobParameters;

import com.evrivia.imagine.ccecentral.data.DataManager;
import com.evrivia.imagine.ccecentral.utils.FormUploadUtils;
import com.google.gson.Gson;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class UploadCompletedFormsJobService extends BaseJobService {

    private static final String TAG = "UploadCompletedFormsJob";
    /**
     * Set by UploadCompletedFormsJobService_MembersInjector and passed on to the upload utility.
     */
    @Inject
    Gson gson;

    @Override
    public boolean onStartJob(final JobParameters job) {
        if (dataManager.getCurrentUserLoggedInMode() != DataManager.LoggedInMode.LOGGED_IN_MODE_SERVER
                .getType()) {
            return false;
        }

        disposable = FormUploadUtils.uploadCompletedForms(schedulerProvider, dataManager, gson)
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        jobFinished(job, false);
                    }
                })
                .subscribe(new Action() {
                    @Override
                    public void run() throws Exception {
                        dataManager.scheduleFormsImageUploadJob();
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
