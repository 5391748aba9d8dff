/*
 * Sends a logout request for the stored logged-out access token in the background and clears that
 * token once the server answers. onStartJob reads the token on the io scheduler, passes it to
 * dataManager.logoutApi, and on success sets the stored token to null and finishes without a
 * retry. On failure the error is reported to RxJavaPlugins, and the error's type decides whether
 * the job is retried. The subscription is kept in the inherited disposable so that
 * BaseJobService.onStopJob can cancel it.
 */
package com.evrivia.imagine.ccecentral.job;

import android.app.job.JobParameters;

import com.evrivia.imagine.ccecentral.data.network.model.LogoutResponse;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.Callable;

public class LogoutJobService extends BaseJobService {

    @Override
    public boolean onStartJob(final JobParameters jobParameters) {
        try {
            // fromCallable waits until subscription to read the token, on the io scheduler set
            // just below. If the read returns null, RxJava fails the Single with a
            // NullPointerException.
            disposable = Single.fromCallable(new Callable<String>() {
                @Override
                public String call() throws Exception {
                    return dataManager.getLoggedOutAccessToken();
                }
            })
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.io())
                    .flatMap(new Function<String, SingleSource<LogoutResponse>>() {
                        @Override
                        public SingleSource<LogoutResponse> apply(String accessToken) throws Exception {
                            return dataManager.logoutApi(accessToken);
                        }
                    })
                    .subscribe(new Consumer<LogoutResponse>() {
                        @Override
                        public void accept(LogoutResponse logoutResponse) throws Exception {
                            // The token is cleared only after a successful response, so a failed
                            // call leaves it stored for a retried run.
                            dataManager.setLoggedOutAccessToken(null);
                            jobFinished(jobParameters, false);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            RxJavaPlugins.onError(throwable);

                            if (throwable instanceof HttpException) { // we check for HttpExceptions that should be retried (HTTP 5** error)
                                HttpException exception = (HttpException) throwable;
                                int code = exception.code();

                                boolean shouldRetry = false;
                                // Only server errors are retried. For example, a 503 sets
                                // shouldRetry to true, while a 401 or a 404 ends the job for good.
                                if (code >= 500) {
                                    shouldRetry = true;
                                }
                                jobFinished(jobParameters, shouldRetry);
                            } else {
                                // Any other error is retried, except a NullPointerException, which
                                // ends the job without a retry. That case includes a stored token
                                // that reads as null.
                                jobFinished(jobParameters, !(throwable instanceof NullPointerException));
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
        // return true so onStopJob will be called and we handle stopping the job
        return true;
    }
}
