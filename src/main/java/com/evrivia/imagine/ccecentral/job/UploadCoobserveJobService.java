/*
 * Uploads every pending coobserve record and then schedules the coobserve image-upload job. The
 * stored list is fetched on io and split into single records on computation. Each record is
 * uploaded through CoobserveUploadUtils, and each response updates that record's media id and
 * completion status on io. The job finishes without rescheduling once all updates complete. Any
 * error goes to handleJobError and skips scheduling the image job.
 */
package com.evrivia.imagine.ccecentral.job;

import android.app.job.JobParameters;

import com.evrivia.imagine.ccecentral.data.DataManager;
import com.evrivia.imagine.ccecentral.data.database.model.CoobserveData;
import com.evrivia.imagine.ccecentral.data.network.model.coobserve.CoobserveResponse;
import com.evrivia.imagine.ccecentral.utils.CoobserveUploadUtils;

import io.reactivex.CompletableSource;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;

public class UploadCoobserveJobService extends BaseJobService {

    private static final String TAG = "UploadCoobserveJobServi";

    @Override
    public boolean onStartJob(final JobParameters job) {
        if (dataManager.getCurrentUserLoggedInMode() != DataManager.LoggedInMode.LOGGED_IN_MODE_SERVER
                .getType()) {
            return false;
        }
        disposable = dataManager.getPendingCoobserveData()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.computation())
                .flatMapObservable(new Function<List<CoobserveData>, ObservableSource<CoobserveData>>() {
                    @Override
                    public ObservableSource<CoobserveData> apply(List<CoobserveData> coobserveDataList) {
                        // An empty list completes at once, so the job still finishes and the image
                        // job is still scheduled.
                        return Observable.fromIterable(coobserveDataList);
                    }
                })
                .flatMap(new Function<CoobserveData, ObservableSource<CoobserveResponse>>() {
                    @Override
                    public ObservableSource<CoobserveResponse> apply(CoobserveData coobserveData) {
                        return CoobserveUploadUtils
                                .upload(schedulerProvider, dataManager, coobserveData, (coobserveData.getStatus() != null))
                                .toObservable();
                    }
                })
                .observeOn(schedulerProvider.io(), true)
                .flatMapCompletable(new Function<CoobserveResponse, CompletableSource>() {
                    @Override
                    public CompletableSource apply(CoobserveResponse response) {
                        return dataManager.updateMediaIdAndStatusForCoobserve(response.getId(),
                                response.getData().getId(), response.isCompleted());
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() {
                        jobFinished(job, false);
                    }
                })
                .subscribe(new Action() {
                    @Override
                    public void run() {
                        dataManager.scheduleCoobserveImageUploadJob();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        handleJobError(throwable, job);
                    }
                });

        return true;
    }
}
