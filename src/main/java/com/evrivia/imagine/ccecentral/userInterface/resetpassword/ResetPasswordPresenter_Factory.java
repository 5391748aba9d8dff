/*
 * Builds reset-password presenters from providers of the data manager, the scheduler provider and
 * the composite disposable. get, through provideInstance, asks each provider for a value and
 * constructs a new presenter on every call, so this factory never reuses an instance itself. The
 * constructor and create only store the providers.
 */
package com.evrivia.imagine.ccecentral.userInterface.resetpassword;

import com.evrivia.imagine.ccecentral.data.DataManager;
import com.evrivia.imagine.ccecentral.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * The type parameter fixes only the presenter's view type; the constructor arguments are the same
 * for every V.
 */
public final class ResetPasswordPresenter_Factory<V extends ResetPasswordMvpView> implements Factory<ResetPasswordPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public ResetPasswordPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public ResetPasswordPresenter<V> get() {
    return provideInstance(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  /**
   * Each call takes one value from each of the three providers, in the order the presenter's
   * constructor expects them.
   */
  public static <V extends ResetPasswordMvpView> ResetPasswordPresenter<V> provideInstance(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new ResetPasswordPresenter<V>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends ResetPasswordMvpView> ResetPasswordPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new ResetPasswordPresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  /**
   * Skips the providers and builds a presenter from instances the caller already holds.
   */
  public static <V extends ResetPasswordMvpView> ResetPasswordPresenter<V> newResetPasswordPresenter(
      DataManager dataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new ResetPasswordPresenter<V>(dataManager, schedulerProvider, compositeDisposable);
  }
}
