/*
 * Keeps this device's Firebase Cloud Messaging topic subscriptions in line with state stored in
 * PreferencesHelper. updateTopicSubscription wraps a single subscribe or unsubscribe Task in a
 * Completable. The two public methods read the stored state on the io scheduler, continue on the
 * computation scheduler and make the needed topic calls through that wrapper. They write the new
 * state back only after success. Failures go to RxJava's global error handler and still reach the
 * caller, who must subscribe for anything to happen.
 */
package com.evrivia.imagine.ccecentral.notification;

import com.evrivia.imagine.ccecentral.data.prefs.PreferencesHelper;
import com.evrivia.imagine.ccecentral.utils.AppLogger;
import com.evrivia.imagine.ccecentral.utils.CommonUtils;
import com.evrivia.imagine.ccecentral.utils.rx.SchedulerProvider;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.CompletableSource;
import io.reactivex.Single;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.Callable;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * subscribe/unsubscribe from topics
 */

@Singleton
public class FCMSubscriptionHelper {
    private static final String TAG = FCMSubscriptionHelper.class.getSimpleName();

    private static final String TOPIC_ALL = "all";

    private final PreferencesHelper preferencesHelper;
    private SchedulerProvider schedulerProvider;

    @Inject
    FCMSubscriptionHelper(PreferencesHelper preferencesHelper, SchedulerProvider schedulerProvider) {
        this.preferencesHelper = preferencesHelper;
        this.schedulerProvider = schedulerProvider;
    }

    /**
     * Completable.create defers the work, so the Firebase call is made on each subscription rather
     * than when this method returns. The emitter signals once, when the Task finishes.
     */
    private Completable updateTopicSubscription(String topic, boolean subscription) {
        return Completable.create(new CompletableOnSubscribe() {
            @Override
            public void subscribe(final CompletableEmitter emitter) throws Exception {
                Task<Void> fcmTask;
                if (subscription) {
                    fcmTask = FirebaseMessaging.getInstance().subscribeToTopic(topic);
                } else {
                    fcmTask = FirebaseMessaging.getInstance().unsubscribeFromTopic(topic);
                }

                fcmTask.addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(Task<Void> task) {
                        if (!task.isSuccessful()) {
                            // The Task's own exception is not attached; the message names only the
                            // topic and the direction.
                            emitter.onError(new Exception("failed to update subscription topic: " + topic + " : " + subscription));
                        } else {
                            emitter.onComplete();
                            AppLogger.d(TAG, "subscription updated successfully: " + topic + " : " + subscription);
                        }
                    }
                });
            }
        });
    }

    public Completable subscribeToGlobalTopicIfNot() {
        return Single.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                return preferencesHelper.getGlobalTopicSubscribed();
            }
        })
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.computation())
                .flatMapCompletable(new Function<Boolean, io.reactivex.CompletableSource>() {
                    @Override
                    public CompletableSource apply(Boolean subscribed) throws Exception {
                        // When already subscribed, this completes at once without contacting
                        // Firebase.
                        return subscribed ? Completable.complete() : updateTopicSubscription(TOPIC_ALL, true);
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        // This runs on either branch, so the flag is written again even when it
                        // was already true. It is not written when subscribing fails, so a later
                        // call tries again.
                        preferencesHelper.setGlobalTopicSubscribed(true);
                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // doOnError only observes; the same error still ends the returned
                        // Completable.
                        RxJavaPlugins.onError(throwable);
                    }
                });
    }

    /**
     * stateName must be non-null because it is lowercased while the chain is built. The log line
     * is also written at that point, before anyone subscribes.
     */
    public Completable subscribeToState(final String stateName) {
        AppLogger.d(TAG, "subscribeToState: " + stateName);
        return Single.fromCallable(new Callable<String>() {
            @Override
            public String call() {
                return preferencesHelper.getLastSubscribedTopic();
            }
        })
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.computation())
                .flatMapCompletable(new Function<String, CompletableSource>() {
                    @Override
                    public CompletableSource apply(String lastTopic) {
                        // An empty stored topic, as on first use, means there is nothing to leave.
                        return CommonUtils.isEmpty(lastTopic)
                                ? Completable.complete()
                                : updateTopicSubscription(lastTopic, false);
                    }
                })
                .andThen(updateTopicSubscription(stateName.toLowerCase(), true))
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        preferencesHelper.setLastSubscribedTopic(stateName.toLowerCase());
                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        RxJavaPlugins.onError(throwable);
                    }
                });
    }

}
