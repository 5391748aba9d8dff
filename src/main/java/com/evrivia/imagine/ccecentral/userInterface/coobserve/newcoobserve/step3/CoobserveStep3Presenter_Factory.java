/*
 * Builds presenters for the third step of a new co-observation from three injected dependencies: a
 * DataManager, a SchedulerProvider and a CompositeDisposable. Each Provider is queried again on
 * every get(), so whether presenters share a DataManager depends on how those providers are
 * scoped. create() wraps the providers in a reusable factory, while newCoobserveStep3Presenter
 * skips providers entirely for callers that already hold concrete instances. The view type V is
 * only a type parameter here and no view is attached during construction.
 */
package com.evrivia.imagine.ccecentral.userInterface.coobserve.newcoobserve.step3;

import com.evrivia.imagine.ccecentral.data.DataManager;
import com.evrivia.imagine.ccecentral.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Holds providers rather than instances so that each get() resolves fresh dependencies at the
 * moment it is called.
 */
public final class CoobserveStep3Presenter_Factory<V extends CoobserveStep3MvpView> implements Factory<CoobserveStep3Presenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public CoobserveStep3Presenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public CoobserveStep3Presenter<V> get() {
    // Delegates to the static path so instance and static construction share one code route.
    return provideInstance(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static <V extends CoobserveStep3MvpView> CoobserveStep3Presenter<V> provideInstance(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // Arguments are pulled in constructor order, so a provider that fails surfaces here before any
    // presenter exists.
    return new CoobserveStep3Presenter<>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends CoobserveStep3MvpView> CoobserveStep3Presenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new CoobserveStep3Presenter_Factory<>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static <V extends CoobserveStep3MvpView> CoobserveStep3Presenter<V> newCoobserveStep3Presenter(
      DataManager dataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new CoobserveStep3Presenter<>(dataManager, schedulerProvider, compositeDisposable);
  }
}
