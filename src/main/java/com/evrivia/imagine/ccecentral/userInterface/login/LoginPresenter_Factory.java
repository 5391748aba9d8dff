/*
 * Builds LoginPresenter instances from four providers: the data manager, scheduler provider,
 * composite disposable and FCM subscription helper. get and provideInstance pull one value from
 * each provider per call and pass them to the constructor in that fixed order. newLoginPresenter
 * does the same with values the caller already has. The type V only ties the presenter's generic
 * parameter to LoginMvpView and adds no runtime state.
 */
package com.evrivia.imagine.ccecentral.userInterface.login;

import com.evrivia.imagine.ccecentral.data.DataManager;
import com.evrivia.imagine.ccecentral.notification.FCMSubscriptionHelper;
import com.evrivia.imagine.ccecentral.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class LoginPresenter_Factory<V extends LoginMvpView> implements Factory<LoginPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * Each presenter gets its own CompositeDisposable only if this provider returns a new one on
   * each get. provideInstance calls get once per presenter.
   */
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<FCMSubscriptionHelper> fcmSubscriptionHelperProvider;

  public LoginPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<FCMSubscriptionHelper> fcmSubscriptionHelperProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.fcmSubscriptionHelperProvider = fcmSubscriptionHelperProvider;
  }

  @Override
  public LoginPresenter<V> get() {
    return provideInstance(dataManagerProvider, schedulerProvider, compositeDisposableProvider, fcmSubscriptionHelperProvider);
  }

  public static <V extends LoginMvpView> LoginPresenter<V> provideInstance(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<FCMSubscriptionHelper> fcmSubscriptionHelperProvider) {
    // The argument order must match the LoginPresenter constructor: data manager, scheduler,
    // disposable, then FCM helper. Each provider's get runs once per presenter built.
    return new LoginPresenter<>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get(), fcmSubscriptionHelperProvider.get());
  }

  /**
   * create only stores the providers. Nothing is fetched until get is called.
   */
  public static <V extends LoginMvpView> LoginPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<FCMSubscriptionHelper> fcmSubscriptionHelperProvider) {
    return new LoginPresenter_Factory<>(dataManagerProvider, schedulerProvider, compositeDisposableProvider, fcmSubscriptionHelperProvider);
  }

  public static <V extends LoginMvpView> LoginPresenter<V> newLoginPresenter(DataManager dataManager,
      SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable,
      FCMSubscriptionHelper fcmSubscriptionHelper) {
    // Used when all four dependencies are already at hand, so the providers are skipped.
    return new LoginPresenter<>(dataManager, schedulerProvider, compositeDisposable, fcmSubscriptionHelper);
  }
}
