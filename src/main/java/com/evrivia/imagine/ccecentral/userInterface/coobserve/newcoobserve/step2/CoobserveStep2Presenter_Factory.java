/*
 * A Dagger factory that builds CoobserveStep2Presenter from three providers: a DataManager, a
 * SchedulerProvider and a CompositeDisposable. get goes through provideInstance, which calls each
 * provider once and constructs a new presenter, so every get returns a distinct presenter. create
 * only wraps the providers, and newCoobserveStep2Presenter builds a presenter from instances that
 * are already available. V only fixes the presenter's view type, and no V value is needed to build
 * one.
 */
package com.evrivia.imagine.ccecentral.userInterface.coobserve.newcoobserve.step2;

import com.evrivia.imagine.ccecentral.data.DataManager;
import com.evrivia.imagine.ccecentral.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class CoobserveStep2Presenter_Factory<V extends CoobserveStep2MvpView> implements Factory<CoobserveStep2Presenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * Each presenter receives whatever CompositeDisposable this provider returns at construction
   * time.
   */
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public CoobserveStep2Presenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public CoobserveStep2Presenter<V> get() {
    return provideInstance(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static <V extends CoobserveStep2MvpView> CoobserveStep2Presenter<V> provideInstance(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // The providers are resolved in constructor-parameter order, and because the three types
    // differ, a swapped argument would not compile.
    return new CoobserveStep2Presenter<V>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends CoobserveStep2MvpView> CoobserveStep2Presenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new CoobserveStep2Presenter_Factory<V>(
        dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static <V extends CoobserveStep2MvpView> CoobserveStep2Presenter<V> newCoobserveStep2Presenter(
      DataManager dataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new CoobserveStep2Presenter<V>(dataManager, schedulerProvider, compositeDisposable);
  }
}
