/*
 * Runs the splash sequence once a view attaches. It starts a 2500 ms timer that picks the next
 * screen from the stored login mode and token age. Alongside that it runs three staggered
 * repeating dot animations, a stored minimum-version check, a stored last-version check and a
 * global notification topic subscription. All of these are added to one CompositeDisposable, so
 * disposing it, as the forced-update path and missing Play services both do, stops the timer and
 * the animations together. Stored values are read on the io scheduler, and view calls are
 * delivered on the ui scheduler.
 */
package com.evrivia.imagine.ccecentral.userInterface.splash;

import com.evrivia.imagine.ccecentral.R;
import com.evrivia.imagine.ccecentral.data.DataManager;
import com.evrivia.imagine.ccecentral.data.network.model.ConfigData;
import com.evrivia.imagine.ccecentral.notification.FCMSubscriptionHelper;
import com.evrivia.imagine.ccecentral.userInterface.base.BasePresenter;
import com.evrivia.imagine.ccecentral.utils.AppLogger;
import com.evrivia.imagine.ccecentral.utils.rx.SchedulerProvider;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class SplashPresenter<V extends SplashMvpView> extends BasePresenter<V>
        implements SplashMvpPresenter<V> {

    private static final String TAG = "SplashPresenter";
    /**
     * Duration in ms of each half of a dot pulse; the dots start 300 ms apart and each one repeats
     * every 900 ms.
     */
    private static final int ANIM_TIME = 300;
    private static final int SPLASH_TIME_OUT = 2500;
    private final FCMSubscriptionHelper fcmSubscriptionHelper;


    @Inject
    public SplashPresenter(DataManager dataManager,
                    SchedulerProvider schedulerProvider,
                    CompositeDisposable compositeDisposable,
                    FCMSubscriptionHelper fcmSubscriptionHelper) {
        super(dataManager, schedulerProvider, compositeDisposable);
        this.fcmSubscriptionHelper = fcmSubscriptionHelper;
    }

    @Override
    public void onAttach(V mvpView) {
        super.onAttach(mvpView);
        getCompositeDisposable().add(Single.timer(SPLASH_TIME_OUT, TimeUnit.MILLISECONDS,
                getSchedulerProvider().computation())
                .observeOn(getSchedulerProvider().io())
                .map(aLong -> getDataManager().getCurrentUserLoggedInMode()
                        == DataManager.LoggedInMode.LOGGED_IN_MODE_SERVER.getType())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(
                        aBoolean -> {
                            if (aBoolean) {
                                // Even with a server login, a token older than the config timeout
                                // logs the user out and shows the auto-logout message instead of
                                // opening main.
                                if (isTokenTimeExpired()) {
                                    getDataManager().setUserAsLoggedOut(null);
                                    getMvpView().showLoggedOutMessageDialog(R.string.auto_logout_msg);
                                } else {
                                    getMvpView().openMainActivity();
                                }
                            } else {
                                getMvpView().openLoginRegisterActivity();
                            }
                        },
                        throwable -> {
                            throwable.printStackTrace();
                            RxJavaPlugins.onError(throwable);
                        }));
        // These start right after the timer is queued, so they overlap the 2500 ms wait. A forced
        // update cancels navigation only if its check finishes within that wait.
        startAnimation();
        checkMinVersion();
        checkVersionUpdated();
        getCompositeDisposable().add(fcmSubscriptionHelper.subscribeToGlobalTopicIfNot()
                .subscribe());
    }

    @SuppressWarnings("ResultOfMethodCallIgnored")
    private void checkVersionUpdated() {
        getCompositeDisposable().add(Single.fromCallable(new Callable<Integer>() {
            @Override
            public Integer call() {
                return getDataManager().getLastVersionCode();
            }
        })
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<Integer>() {
                               @Override
                               public void accept(Integer integer) {
                                   if (integer < 543
                                           && integer < 19) {
                                       AppLogger.d("logging out!");
                                       getDataManager().setLastVersionCode(543);
                                       getDataManager().setUserAsLoggedOut(null);
                                   }
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                RxJavaPlugins.onError(throwable);
                            }
                        }));
    }

    /**
     * Example: a stored minimum of 544 maps to true, shows the dialog and disposes every
     * subscription in the shared container, including the timer and the dot animations, so only
     * the dialog remains. A stored minimum of 543 or less does nothing.
     */
    private void checkMinVersion() {
        getCompositeDisposable().add(
                Single.fromCallable(() -> getDataManager().getMinSupportedVersionCode())
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().computation())
                        .map(minVersion -> minVersion > 543)
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(forceUpdate -> {
                            if (forceUpdate) {
                                showForceUpdateDialog();
                                getCompositeDisposable().dispose();
                            }
                        }, throwable -> RxJavaPlugins.onError(throwable)));
    }

    private void showForceUpdateDialog() {
        getMvpView().showForceUpdateDialog();
    }

    /**
     * Three intervals share a 900 ms period (ANIM_TIME * 3) with start delays of 0, 300 and 600
     * ms. Dot 1 pulses at 0, 900, 1800 ms, dot 2 at 300, 1200 ms, and dot 3 at 600, 1500 ms. Each
     * pulse takes 600 ms in the view, so each dot rests 300 ms and the cycle runs until the
     * container is disposed.
     */
    private void startAnimation() {
        getCompositeDisposable().add(Observable.interval(0,
                ANIM_TIME * 3, TimeUnit.MILLISECONDS, getSchedulerProvider().computation())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(aLong -> getMvpView().startAnim1(ANIM_TIME)));
        getCompositeDisposable().add(Observable.interval(ANIM_TIME, ANIM_TIME * 3,
                TimeUnit.MILLISECONDS, getSchedulerProvider().computation())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(aLong -> getMvpView().startAnim2(ANIM_TIME)));
        getCompositeDisposable().add(Observable.interval(ANIM_TIME * 2, ANIM_TIME * 3,
                TimeUnit.MILLISECONDS, getSchedulerProvider().computation())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(aLong -> getMvpView().startAnim3(ANIM_TIME)));
    }

    @Override
    public void trackSplashScreen(Map<String, String> map) {
        getDataManager().trackSplashScreen(map);
    }

    /**
     * Disposing the shared container cancels navigation and the animations, leaving the Play
     * services dialog to decide what happens next.
     */
    @Override
    public void onMissingGoogleServices() {
        getCompositeDisposable().dispose();
    }

    @Override
    public void onGoogleApiDialogDismissed() {
        getMvpView().finishActivity();
    }

    /**
     * The token's age is now minus the stored token time, compared directly with the config
     * timeout. Example: a token stored 4000 ms ago with a timeout of 3000 counts as expired. With
     * no config data, the token is treated as valid.
     */
    private boolean isTokenTimeExpired() {
        ConfigData configData = getCurrentConfigData();
        if (configData == null) {
            return false;
        }
        long tokenTime = System.currentTimeMillis() - getDataManager().getTokenTime();
        AppLogger.d(TAG, "isTokenTimeExpired: " + tokenTime);
        return tokenTime > configData.getTimeOut();
    }

}
