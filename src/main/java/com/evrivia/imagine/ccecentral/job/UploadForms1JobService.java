/*
 * Uploads the remaining stage 1 forms as an Android scheduled job, and only for a user in the
 * server logged-in mode. onStartJob subscribes to FormUploadUtils.uploadRemainingStage1CCEForms
 * with the inherited scheduler provider and data manager; no gson is needed. The subscription is
 * kept in the base-class disposable. Completion only finishes the job, and errors are passed to
 * handleJobError.
 */
package com.evrivia.imagine.ccecentral.job;

import android.app.job.JobParameters;

import com.evrivia.imagine.ccecentral.data.DataManager;
import com.evrivia.imagine.ccecentral.utils.FormUploadUtils;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public class UploadForms1JobService extends BaseJobService {

    private static final String TAG = "UploadForms1JobService";

    @Override
    public boolean onStartJob(final JobParameters job) {

        // Returning false ends the job immediately as having no work in progress.
        if (dataManager.getCurrentUserLoggedInMode() != DataManager.LoggedInMode.LOGGED_IN_MODE_SERVER.getType()) {
            return false;
        }

        disposable = FormUploadUtils.uploadRemainingStage1CCEForms(schedulerProvider, dataManager)
                .doOnComplete(new Action() {
                    @Override
                    public void run() {
                        // The false argument stops JobScheduler from rescheduling the job. This
                        // runs only on successful completion.
                        jobFinished(job, false);
                    }
                })
                .subscribe(new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        handleJobError(throwable, job);
                    }
                });

        // True tells JobScheduler the work continues asynchronously until jobFinished is called.
        return true;
    }

}
