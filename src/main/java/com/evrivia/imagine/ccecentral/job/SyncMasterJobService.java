/*
 * Runs the master-data sync from SyncMasterUtils, but only for a user in server login mode whose
 * role names include PRIMARY_WORKER. Completion finishes the job without rescheduling, and errors
 * go to handleJobError.
 */
package com.evrivia.imagine.ccecentral.job;

import android.app.job.JobParameters;

import com.evrivia.imagine.ccecentral.data.DataManager;
import com.evrivia.imagine.ccecentral.utils.AppConstants;
import com.evrivia.imagine.ccecentral.utils.SyncMasterUtils;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public class SyncMasterJobService extends BaseJobService {

    private static final String TAG = "SyncMasterJobService";

    @Override
    public boolean onStartJob(final JobParameters job) {
        // Checked first so that the contains call below is never made on null role names.
        if (dataManager.getCurrentUserRoleNames() == null) {
            return false;
        }

        if (dataManager.getCurrentUserLoggedInMode() != DataManager.LoggedInMode.LOGGED_IN_MODE_SERVER.getType()
                || !dataManager.getCurrentUserRoleNames().contains(AppConstants.PRIMARY_WORKER)) {
            return false;
        }

        disposable = SyncMasterUtils.sync(dataManager, schedulerProvider)
                .observeOn(schedulerProvider.computation())
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        jobFinished(job, false);
                    }
                })
                .subscribe(new Action() {
                    @Override
                    public void run() {
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        SyncMasterJobService.this.handleJobError(e, job);
                    }
                });

        return true;
    }
}
