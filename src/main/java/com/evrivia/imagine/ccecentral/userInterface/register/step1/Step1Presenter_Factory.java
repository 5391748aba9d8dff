/*
 * Creates Step1Presenter instances for injection from three providers: a DataManager, a
 * SchedulerProvider and a CompositeDisposable. get asks each provider once and passes the results
 * to the presenter's constructor, so every call yields a new presenter. newStep1Presenter does the
 * same from ready values, and create builds the factory itself. The type parameter only fixes the
 * presenter's view type and is not checked at run time.
 */
package com.evrivia.imagine.ccecentral.userInterface.register.step1;

import com.evrivia.imagine.ccecentral.data.DataManager;
import com.evrivia.imagine.ccecentral.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class Step1Presenter_Factory<V extends Step1MvpView> implements Factory<Step1Presenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public Step1Presenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public Step1Presenter<V> get() {
    return provideInstance(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static <V extends Step1MvpView> Step1Presenter<V> provideInstance(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // A fresh CompositeDisposable is passed on each call only if that provider creates one per
    // request. Otherwise, presenters share it.
    return new Step1Presenter<V>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends Step1MvpView> Step1Presenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new Step1Presenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static <V extends Step1MvpView> Step1Presenter<V> newStep1Presenter(
      DataManager dataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    // This bypasses the providers entirely, so the caller owns the lifetime of each argument.
    return new Step1Presenter<V>(dataManager, schedulerProvider, compositeDisposable);
  }
}
