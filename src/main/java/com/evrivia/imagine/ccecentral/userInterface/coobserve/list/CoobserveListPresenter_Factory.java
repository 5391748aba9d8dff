/*
 * Builds CoobserveListPresenter instances for Dagger from providers of DataManager,
 * SchedulerProvider and CompositeDisposable. get() resolves all three providers and constructs a
 * new presenter on every call, so this factory caches no presenter. create wraps the providers in
 * a factory, and newCoobserveListPresenter builds a presenter directly from dependencies that are
 * already resolved. The type parameter V only fixes the view type of the presenter it produces.
 */
package com.evrivia.imagine.ccecentral.userInterface.coobserve.list;

import com.evrivia.imagine.ccecentral.data.DataManager;
import com.evrivia.imagine.ccecentral.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class CoobserveListPresenter_Factory<V extends CoobserveListMvpView> implements Factory<CoobserveListPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public CoobserveListPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public CoobserveListPresenter<V> get() {
    return provideInstance(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static <V extends CoobserveListMvpView> CoobserveListPresenter<V> provideInstance(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // Dependencies are resolved in constructor order: data manager, then schedulers, then the
    // disposable container. Each presenter gets whatever CompositeDisposable the provider returns,
    // so whether presenters share one depends on that provider's binding.
    return new CoobserveListPresenter<V>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends CoobserveListMvpView> CoobserveListPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new CoobserveListPresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static <V extends CoobserveListMvpView> CoobserveListPresenter<V> newCoobserveListPresenter(
      DataManager dataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new CoobserveListPresenter<V>(dataManager, schedulerProvider, compositeDisposable);
  }
}
