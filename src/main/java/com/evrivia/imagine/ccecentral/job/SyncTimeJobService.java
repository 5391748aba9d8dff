/*
 * Fetches the server's current timestamp and stores its offset from the local clock through the
 * data manager. Unlike the other jobs here, it has no login-mode check. It also uses the shared io
 * and computation schedulers directly rather than the injected scheduler provider.
 */
package com.evrivia.imagine.ccecentral.job;

import android.app.job.JobParameters;

import com.evrivia.imagine.ccecentral.data.network.model.TimeStampResponse;
import com.evrivia.imagine.ccecentral.utils.AppLogger;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class SyncTimeJobService extends BaseJobService {

    private static final String TAG = "SyncTimeJobService";

    @Override
    public boolean onStartJob(final JobParameters job) {
        disposable = dataManager.getServerTime()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .map(new Function<TimeStampResponse, Long>() {
                    @Override
                    public Long apply(TimeStampResponse timeStampResponse) {
                        // Computes the server value minus the local System.currentTimeMillis().
                        // For example, a server reading of 1000500 against a local 1000000 stores
                        // 500. A negative result means the local clock is ahead.
                        return timeStampResponse.getData().getCurrentTimeStamp() -
                                System.currentTimeMillis();
                    }
                })
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long difference) {
                        AppLogger.d(TAG, "diff: " + difference);
                        dataManager.setTimeDifference(difference);
                        jobFinished(job, false);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        SyncTimeJobService.this.handleJobError(throwable, job);
                    }
                });

        return true;
    }
}
