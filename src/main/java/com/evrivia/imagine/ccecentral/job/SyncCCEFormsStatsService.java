/*
 * Uploads locally stored CCE form statistics and then deletes the ones that were sent. The job
 * loads all statistics rows, turns them into one CCEFormStatsRequest and uploads it. Once the
 * server answers, it derives survey ids from that same request and clears the stats for those ids.
 * Loading and clearing run on io and building the request runs on computation. Success finishes
 * the job without rescheduling, and any failure goes to handleJobError.
 */
package com.evrivia.imagine.ccecentral.job;

import android.app.job.JobParameters;

import com.evrivia.imagine.ccecentral.data.DataManager;
import com.evrivia.imagine.ccecentral.data.database.model.CCEFormStatistics;
import com.evrivia.imagine.ccecentral.data.network.model.BaseResponse;
import com.evrivia.imagine.ccecentral.data.network.model.CCEFormStatsRequest;
import com.evrivia.imagine.ccecentral.utils.CCEFormStatsUtils;

import io.reactivex.CompletableSource;
import io.reactivex.SingleSource;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;

public class SyncCCEFormsStatsService extends BaseJobService {

    private static final String TAG = "SyncCCEFormsStatsServic";

    @Override
    public boolean onStartJob(final JobParameters job) {
        // Only a user in server login mode syncs; otherwise returning false tells the system there
        // is no pending work.
        if (dataManager.getCurrentUserLoggedInMode() != DataManager.LoggedInMode.LOGGED_IN_MODE_SERVER
                .getType()) {
            return false;
        }

        disposable = dataManager
                .getAllCCEStats()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.computation())
                .map(new Function<List<CCEFormStatistics>, CCEFormStatsRequest>() {
                    @Override
                    public CCEFormStatsRequest apply(List<CCEFormStatistics> statistics) {
                        return CCEFormStatsUtils.createRequest(statistics);
                    }
                })
                .observeOn(schedulerProvider.io())
                .flatMap(new Function<CCEFormStatsRequest, SingleSource<List<String>>>() {
                    @Override
                    public SingleSource<List<String>> apply(final CCEFormStatsRequest cceFormStatsRequest) {
                        return dataManager.uploadCCeFormStats(cceFormStatsRequest)
                                .observeOn(schedulerProvider.computation())
                                .map(new Function<BaseResponse, List<String>>() {
                                    @Override
                                    public List<String> apply(BaseResponse baseResponse) {
                                        // The response body is ignored. The ids come from the
                                        // request that was sent, so clearing is tied to what was
                                        // uploaded rather than to a fresh read of the table.
                                        return CCEFormStatsUtils.getSurveyIds(cceFormStatsRequest);
                                    }
                                });
                    }
                })
                .observeOn(schedulerProvider.io())
                .flatMapCompletable(new Function<List<String>, CompletableSource>() {
                    @Override
                    public CompletableSource apply(List<String> surveyIds) {
                        // Clearing runs only after a successful upload; if the upload fails, the
                        // stats stay stored for the next run.
                        return dataManager.clearCCEStats(surveyIds);
                    }
                })
                .subscribe(new Action() {
                    @Override
                    public void run() throws Exception {
                        jobFinished(job, false);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) {
                        SyncCCEFormsStatsService.this.handleJobError(e, job);
                    }
                });

        return true;
    }
}
