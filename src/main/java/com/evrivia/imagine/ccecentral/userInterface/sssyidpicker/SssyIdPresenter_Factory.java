/*
 * Dagger factory that builds SssyIdPresenter instances from three providers for the data manager,
 * schedulers and disposable container. get() asks each provider for a value on every call and
 * constructs a new presenter each time, so instances are shared only if the providers themselves
 * return shared objects.
 */
package com.evrivia.imagine.ccecentral.userInterface.sssyidpicker;

import com.evrivia.imagine.ccecentral.data.DataManager;
import com.evrivia.imagine.ccecentral.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class SssyIdPresenter_Factory<V extends SssyIdMvpView> implements Factory<SssyIdPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public SssyIdPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public SssyIdPresenter<V> get() {
    // Delegates to the static builder so generated code can create presenters without holding a
    // factory.
    return provideInstance(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  /**
   * Resolves each provider once and passes the values to the presenter constructor.
   */
  public static <V extends SssyIdMvpView> SssyIdPresenter<V> provideInstance(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new SssyIdPresenter<V>(
        dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  /**
   * Wraps the providers without resolving them; no presenter is built until get() is called.
   */
  public static <V extends SssyIdMvpView> SssyIdPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new SssyIdPresenter_Factory<V>(
        dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  /**
   * Builds a presenter from values that have already been resolved.
   */
  public static <V extends SssyIdMvpView> SssyIdPresenter<V> newSssyIdPresenter(
      DataManager dataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new SssyIdPresenter<V>(dataManager, schedulerProvider, compositeDisposable);
  }
}
