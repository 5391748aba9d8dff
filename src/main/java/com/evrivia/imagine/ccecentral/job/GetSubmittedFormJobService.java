package com.evrivia.imagine.ccecentral.job;

import android.app.job.JobParameters;

import com.evrivia.imagine.ccecentral.data.DataManager;
import com.evrivia.imagine.ccecentral.data.network.model.SubmittedFormsResponse;
import com.evrivia.imagine.ccecentral.utils.AppLogger;
import com.evrivia.imagine.ccecentral.utils.DataUtils;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Gets the data of CCE forms already submitted by the user. Only data after the stored
 * submitted-form timestamp are fetched, page by page, and saved locally.
 * <p>
 * The job only runs when the loggedInMode is LOGGED_IN_MODE_SERVER.
 */
public class GetSubmittedFormJobService extends BaseJobService {

    @Inject
    Gson gson;

    @Override
    public boolean onStartJob(final JobParameters jobParameters) {
        // Only server-logged-in users have submitted forms to fetch. Returning false tells the
        // system no work is pending.
        if (dataManager.getCurrentUserLoggedInMode() != DataManager.LoggedInMode.LOGGED_IN_MODE_SERVER.getType()) { // User is not server-logged in
            return false; // don't need rescheduling
        }
        try {
            // The stored timestamp bounds the fetch, so only forms after it are requested.
            disposable = dataManager.getSubmittedFormTimestamp()
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.io())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long timestamp) throws Exception {
                            getData(jobParameters, timestamp);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // A failed timestamp read is reported to RxJavaPlugins and ends the
                            // job without retry.
                            RxJavaPlugins.onError(throwable);
                            jobFinished(jobParameters, false);
                        }
                    });
        } catch (Exception e) {
            // An exception while building the chain is only printed. The method still returns
            // true, so the job counts as running.
            e.printStackTrace();
        }
        // return true so onStopJob will be called and we handle stopping the job
        return true;
    }

    void getData(final JobParameters job, final long timeStamp) {
        disposable = getPageAndNext(0, timeStamp).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        jobFinished(job, false);
                    }
                })
                .subscribe(new Consumer<SubmittedFormsResponse>() {
                    @Override
                    public void accept(SubmittedFormsResponse response) throws Exception {
                        // Empty pages neither save forms nor move the timestamp. A non-empty page
                        // moves the stored timestamp to its own once its forms are saved, so a later
                        // run starts from there. A failed save ends the job through handleJobError.
                        if (response.getData().getCceData().size() > 0) {
                            dataManager.saveCCEForms(DataUtils.createFormDataSubmitted(response.getData().getCceData(), gson)).blockingAwait();
                            dataManager.updateSubmittedFormTimestamp(response.getData().getTimeStamp().longValue()).subscribe();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        handleJobError(throwable, job);
                    }
                });
    }

    /**
     * Gets the next page as long as there are data. This uses the index in the
     * response data object as a page.
     *
     * @param nextIndex the index to be used for fetching the next page.
     * @return Observable for all pages concatenated.
     */
    Observable<SubmittedFormsResponse> getPageAndNext(int nextIndex, final long timeStamp) {
        // Page size is dataManager.getDbLimit(). A nextIndex of -1 marks the last page. E.g. a
        // first response with nextIndex 50 and a second with -1 gives two requests, at 0 and 50,
        // and two emitted pages.
        return dataManager.getSubmittedCCEFormsNetwork(nextIndex, dataManager.getDbLimit(), timeStamp)
                .toObservable()
                .concatMap(new Function<SubmittedFormsResponse, ObservableSource<SubmittedFormsResponse>>() {
                    @Override
                    public ObservableSource<SubmittedFormsResponse> apply(SubmittedFormsResponse submittedFormsResponse) throws Exception {
                        AppLogger.d("==next index", "" + submittedFormsResponse.getData().getNextIndex());
                        if (submittedFormsResponse.getData().getNextIndex() == -1) {
                            return Observable.just(submittedFormsResponse);
                        } else {
                            // concatWith subscribes to the next page only after this one is
                            // emitted, so requests run one at a time and pages arrive in order.
                            return Observable.just(submittedFormsResponse)
                                    .concatWith(getPageAndNext(submittedFormsResponse.getData().getNextIndex(), timeStamp));
                        }
                    }
                });
    }

}
