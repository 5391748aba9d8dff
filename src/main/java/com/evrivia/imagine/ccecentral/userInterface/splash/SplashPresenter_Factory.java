/*
 * Builds SplashPresenter instances for injection from four providers: data manager, scheduler
 * provider, composite disposable and notification subscription helper. get calls provideInstance,
 * which asks each provider once per call, in constructor order, and constructs a new presenter
 * from the results. create only wraps the providers without resolving them, while
 * newSplashPresenter builds a presenter directly from values that are already resolved. The type
 * parameter V is erased at runtime, so the same construction serves any SplashMvpView subtype.
 */
package com.evrivia.imagine.ccecentral.userInterface.splash;

import com.evrivia.imagine.ccecentral.data.DataManager;
import com.evrivia.imagine.ccecentral.notification.FCMSubscriptionHelper;
import com.evrivia.imagine.ccecentral.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class SplashPresenter_Factory<V extends SplashMvpView> implements Factory<SplashPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<FCMSubscriptionHelper> fcmSubscriptionHelperProvider;

  public SplashPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<FCMSubscriptionHelper> fcmSubscriptionHelperProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.fcmSubscriptionHelperProvider = fcmSubscriptionHelperProvider;
  }

  /**
   * Each call yields a newly constructed presenter, whose dependencies are whatever the providers
   * return at that moment.
   */
  @Override
  public SplashPresenter<V> get() {
    return provideInstance(dataManagerProvider, schedulerProvider, compositeDisposableProvider, fcmSubscriptionHelperProvider);
  }

  public static <V extends SplashMvpView> SplashPresenter<V> provideInstance(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<FCMSubscriptionHelper> fcmSubscriptionHelperProvider) {
    return new SplashPresenter<V>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get(), fcmSubscriptionHelperProvider.get());
  }

  /**
   * Stores the four providers without calling them, so no dependency is created until get.
   */
  public static <V extends SplashMvpView> SplashPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<FCMSubscriptionHelper> fcmSubscriptionHelperProvider) {
    return new SplashPresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider, fcmSubscriptionHelperProvider);
  }

  /**
   * Takes resolved dependencies instead of providers, for callers that already hold them.
   */
  public static <V extends SplashMvpView> SplashPresenter<V> newSplashPresenter(
      DataManager dataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable, FCMSubscriptionHelper fcmSubscriptionHelper) {
    return new SplashPresenter<V>(dataManager, schedulerProvider, compositeDisposable, fcmSubscriptionHelper);
  }
}
