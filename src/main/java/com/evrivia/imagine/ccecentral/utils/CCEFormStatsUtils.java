/*
 * Records which step of a crop cutting form was reached and builds the request that reports those
 * records. insertStatsAndScheduleJob turns form data into a CCEFormStatistics row, stores it
 * through DataManager and then asks DataManager to schedule the stats sync job. createRequest
 * packs stored rows into a CCEFormStatsRequest. getSurveyIds reads the survey ids back out in the
 * same order, for matching a sent request with its rows.
 */
package com.evrivia.imagine.ccecentral.utils;

import com.evrivia.imagine.ccecentral.data.DataManager;
import com.evrivia.imagine.ccecentral.data.database.model.CCEFormStatistics;
import com.evrivia.imagine.ccecentral.data.database.model.CceFormData;
import com.evrivia.imagine.ccecentral.data.network.model.CCEFormStatsRequest;
import com.evrivia.imagine.ccecentral.data.network.model.NotificationItem;
import com.evrivia.imagine.ccecentral.utils.rx.SchedulerProvider;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Single;
import io.reactivex.functions.Action;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class CCEFormStatsUtils {

    /**
     * The returned Completable is cold: nothing is read, inserted or scheduled until it is
     * subscribed. The mapping runs on the computation scheduler and the insert on the io
     * scheduler. A non-null step overrides the form's completed step.
     */
    public static Completable insertStatsAndScheduleJob(final CceFormData cceFormData, final DataManager dataManager, SchedulerProvider schedulerProvider, final Integer step) {
        return Single.just(cceFormData)
                .observeOn(schedulerProvider.computation())
                .map(new Function<CceFormData, CCEFormStatistics>() {
                    @Override
                    public CCEFormStatistics apply(@io.reactivex.annotations.NonNull CceFormData cceFormData) {
                        // The photo post id is preferred as the survey id, and the experiment
                        // number is used only when that id is empty.
                        String surveyId = cceFormData.getPhotoPostId();
                        if (CommonUtils.isEmpty(surveyId)) {
                            surveyId = cceFormData.getExperimentNumber();
                        }
                        return new CCEFormStatistics(surveyId, step == null ? cceFormData.getCompletedStep() : step);
                    }
                })
                .observeOn(schedulerProvider.io())
                .flatMapCompletable(new Function<CCEFormStatistics, CompletableSource>() {
                    @Override
                    public CompletableSource apply(@io.reactivex.annotations.NonNull CCEFormStatistics cceFormStatistics) {
                        return dataManager.insertCCEStats(cceFormStatistics);
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() {
                        dataManager.scheduleStatsSyncJob();
                    }
                });
    }

    public static CCEFormStatsRequest createRequest(List<CCEFormStatistics> list) {
        CCEFormStatsRequest request = new CCEFormStatsRequest();
        // For a null or empty list, the request goes back without a notification array being set.
        if (list != null && !list.isEmpty()) {
            List<NotificationItem> notificationItems = new ArrayList<>(list.size());
            for (CCEFormStatistics item : list) {
                notificationItems.add(new NotificationItem(item.getStage(), item.getSurveyID()));
            }
            request.setNotificationArray(notificationItems);
        }
        return request;
    }

    public static List<String> getSurveyIds(CCEFormStatsRequest requests) {
        // Returns null rather than an empty list when there is nothing to read.
        if (requests == null || requests.getNotificationArray() == null) return null;
        List<String> surveyIds = new ArrayList<>(requests.getNotificationArray().size());
        for (NotificationItem item : requests.getNotificationArray()) {
            surveyIds.add(item.getSurveyID());
        }
        return surveyIds;
    }
}
