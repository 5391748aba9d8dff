/*
 * Sends the device's stored FCM registration token to the server for a user logged in against the
 * server, then asks FCMSubscriptionHelper to subscribe to the global topic if needed. The token is
 * wrapped with the app's user agent and device id into an FCMToken before it is posted. The whole
 * chain is one RxJava pipeline built in onStartJob and held in the inherited disposable. Success
 * finishes the job without rescheduling, and an error from any step goes to handleJobError.
 */
package com.evrivia.imagine.ccecentral.job;

import android.app.job.JobParameters;

import com.evrivia.imagine.ccecentral.CCEApplication;
import com.evrivia.imagine.ccecentral.data.DataManager;
import com.evrivia.imagine.ccecentral.data.network.model.FCMToken;
import com.evrivia.imagine.ccecentral.data.network.model.UpdateResponse;
import com.evrivia.imagine.ccecentral.notification.FCMSubscriptionHelper;

import io.reactivex.CompletableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.Callable;

import javax.inject.Inject;

public class SendFCMTokenJobService extends BaseJobService {

    private static final String TAG = "SendFCMTokenJobService";

    /**
     * Set by SendFCMTokenJobService_MembersInjector after construction, and dereferenced once the
     * post has returned a response.
     */
    @Inject
    FCMSubscriptionHelper fcmSubscriptionHelper;


    @Override
    public boolean onStartJob(final JobParameters job) {
        // Any other login mode ends the job at once; returning false tells the system no work is
        // pending, so no jobFinished call is expected.
        if (dataManager.getCurrentUserLoggedInMode() != DataManager.LoggedInMode.LOGGED_IN_MODE_SERVER.getType()) {
            return false;
        }

        // fromCallable defers reading the token until subscription, so the read happens on the io
        // scheduler rather than on the main thread that calls onStartJob.
        disposable = Single.fromCallable(new Callable<String>() {
            @Override
            public String call() {
                return dataManager.getCurrentFcmToken();
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .map(new Function<String, FCMToken>() {
                    @Override
                    public FCMToken apply(String registrationKey) {
                        FCMToken token = new FCMToken();
                        token.setRegistrationKey(registrationKey);
                        token.setDeviceType(CCEApplication.USER_AGENT);
                        token.setDeviceID(dataManager.getDeviceId());
                        return token;
                    }
                })
                .observeOn(Schedulers.io())
                .flatMap(new Function<FCMToken, SingleSource<UpdateResponse>>() {
                    @Override
                    public SingleSource<UpdateResponse> apply(FCMToken token) {
                        return dataManager.postFCMToken(token);
                    }
                })
                .flatMapCompletable(new Function<UpdateResponse, CompletableSource>() {
                    @Override
                    public CompletableSource apply(UpdateResponse response) {
                        // Reached only after the post emits a response; a failed post skips the
                        // topic subscription and goes straight to the error consumer.
                        return fcmSubscriptionHelper.subscribeToGlobalTopicIfNot();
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
                        SendFCMTokenJobService.this.handleJobError(e, job);
                    }
                });

        // Returning true keeps the job alive until jobFinished or handleJobError settles it.
        return true;
    }
}
