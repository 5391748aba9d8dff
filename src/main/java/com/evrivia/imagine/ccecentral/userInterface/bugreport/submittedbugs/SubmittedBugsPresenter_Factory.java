/*
 * Dagger factory for SubmittedBugsPresenter. It holds providers for the data manager, scheduler
 * provider and disposable composite, and calls the injectable constructor with their current
 * values each time a presenter is requested. Static helpers build either the factory itself or a
 * presenter directly from plain instances.
 */
package com.evrivia.imagine.ccecentral.userInterface.bugreport.submittedbugs;

import com.evrivia.imagine.ccecentral.data.DataManager;
import com.evrivia.imagine.ccecentral.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class SubmittedBugsPresenter_Factory<V extends SubmittedBugsMvpView>
    implements Factory<SubmittedBugsPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public SubmittedBugsPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  /**
   * Each call builds a new presenter. This class keeps no cached instance.
   */
  @Override
  public SubmittedBugsPresenter<V> get() {
    return provideInstance(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  /**
   * Asks each provider for a value at the moment of the call. What those providers return, shared
   * or fresh, depends on how they are bound.
   */
  public static <V extends SubmittedBugsMvpView> SubmittedBugsPresenter<V> provideInstance(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new SubmittedBugsPresenter<V>(
        dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  /**
   * Wraps the three providers in a factory for use in the dependency graph.
   */
  public static <V extends SubmittedBugsMvpView> SubmittedBugsPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new SubmittedBugsPresenter_Factory<V>(
        dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  /**
   * Builds a presenter from instances that are already resolved, without going through providers.
   */
  public static <V extends SubmittedBugsMvpView> SubmittedBugsPresenter<V>
      newSubmittedBugsPresenter(
          DataManager dataManager,
          SchedulerProvider schedulerProvider,
          CompositeDisposable compositeDisposable) {
    return new SubmittedBugsPresenter<V>(dataManager, schedulerProvider, compositeDisposable);
  }
}
