/*
 * A Dagger factory that builds Step2Presenter instances from three providers: a DataManager, a
 * SchedulerProvider and a CompositeDisposable. The instance path through get() pulls from the
 * stored providers. The static helpers let callers build a factory, or a presenter, without going
 * through an instance.
 */
package com.evrivia.imagine.ccecentral.userInterface.register.step2;

import com.evrivia.imagine.ccecentral.data.DataManager;
import com.evrivia.imagine.ccecentral.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class Step2Presenter_Factory<V extends Step2MvpView> implements Factory<Step2Presenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public Step2Presenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public Step2Presenter<V> get() {
    // Each call asks all three providers again and returns a new presenter. Nothing is cached
    // here, so whether dependencies are shared depends on how the providers are scoped.
    return provideInstance(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static <V extends Step2MvpView> Step2Presenter<V> provideInstance(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // Providers are resolved in constructor argument order: data manager, then scheduler provider,
    // then composite disposable.
    return new Step2Presenter<V>(
        dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends Step2MvpView> Step2Presenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // Only stores the providers; none of them is resolved until get() is called.
    return new Step2Presenter_Factory<V>(
        dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static <V extends Step2MvpView> Step2Presenter<V> newStep2Presenter(
      DataManager dataManager,
      SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    // Builds a presenter from dependencies already in hand, with no providers involved.
    return new Step2Presenter<V>(dataManager, schedulerProvider, compositeDisposable);
  }
}
