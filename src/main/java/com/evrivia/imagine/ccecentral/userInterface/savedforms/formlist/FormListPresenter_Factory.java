/*
 * Dagger factory that builds FormListPresenter instances from providers for its three
 * dependencies. get() calls provideInstance, which pulls a fresh value from each provider and
 * constructs a new presenter every time, so nothing is cached here. create wraps the providers in
 * a factory. newFormListPresenter skips the providers and takes the dependencies directly.
 */
package com.evrivia.imagine.ccecentral.userInterface.savedforms.formlist;

import com.evrivia.imagine.ccecentral.data.DataManager;
import com.evrivia.imagine.ccecentral.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class FormListPresenter_Factory<V extends FormListMvpView>
    implements Factory<FormListPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public FormListPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public FormListPresenter<V> get() {
    // Each call gives a new presenter, with whatever the providers return at that moment.
    return provideInstance(
        dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  /**
   * Resolves each provider in the order data manager, schedulers, disposables, then passes the
   * values to the injectable constructor.
   */
  public static <V extends FormListMvpView> FormListPresenter<V> provideInstance(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new FormListPresenter<V>(
        dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends FormListMvpView> FormListPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new FormListPresenter_Factory<V>(
        dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  /**
   * For callers that already hold the dependencies, so no providers are involved.
   */
  public static <V extends FormListMvpView> FormListPresenter<V> newFormListPresenter(
      DataManager dataManager,
      SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new FormListPresenter<V>(dataManager, schedulerProvider, compositeDisposable);
  }
}
