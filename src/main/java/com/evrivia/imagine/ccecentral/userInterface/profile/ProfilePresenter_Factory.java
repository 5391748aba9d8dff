/*
 * Builds ProfilePresenter instances from three providers, for the DataManager, the
 * SchedulerProvider and the CompositeDisposable. create wraps the providers in a factory. get asks
 * each provider for a value and builds a new presenter from them. newProfilePresenter builds one
 * from values the caller already holds.
 */
package com.evrivia.imagine.ccecentral.userInterface.profile;

import com.evrivia.imagine.ccecentral.data.DataManager;
import com.evrivia.imagine.ccecentral.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ProfilePresenter_Factory<V extends ProfileMvpView> implements Factory<ProfilePresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public ProfilePresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public ProfilePresenter<V> get() {
    // Every call builds a new presenter and asks each provider again, so whether presenters share
    // a dependency depends on what the providers return.
    return provideInstance(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  /**
   * Static form of get: takes one value from each provider, in constructor order, and passes them
   * to the constructor.
   */
  public static <V extends ProfileMvpView> ProfilePresenter<V> provideInstance(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new ProfilePresenter<V>(
        dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends ProfileMvpView> ProfilePresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // Stores the providers only; no presenter is built until get is called.
    return new ProfilePresenter_Factory<V>(
        dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static <V extends ProfileMvpView> ProfilePresenter<V> newProfilePresenter(
      DataManager dataManager,
      SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    // For callers that already hold the dependencies; no providers are involved.
    return new ProfilePresenter<V>(dataManager, schedulerProvider, compositeDisposable);
  }
}
