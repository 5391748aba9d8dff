/*
 * Builds ChangePasswordPresenter instances for Dagger from three providers: a data manager, a
 * scheduler provider and a composite disposable. get() defers to the static provideInstance, which
 * pulls one value from each provider at call time. Every get() therefore yields a new presenter
 * built from whatever the providers return at that moment. The static create and
 * newChangePasswordPresenter methods let other wiring code build the factory, or a presenter,
 * without holding a factory instance.
 */
package com.evrivia.imagine.ccecentral.userInterface.changepassword;

import com.evrivia.imagine.ccecentral.data.DataManager;
import com.evrivia.imagine.ccecentral.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * The type parameter V only fixes which view type the built presenter is typed for; the factory
 * itself never uses it.
 */
public final class ChangePasswordPresenter_Factory<V extends ChangePasswordMvpView> implements Factory<ChangePasswordPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public ChangePasswordPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public ChangePasswordPresenter<V> get() {
    // Each call constructs a fresh presenter; no instance is cached here.
    return provideInstance(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static <V extends ChangePasswordMvpView> ChangePasswordPresenter<V> provideInstance(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new ChangePasswordPresenter<V>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends ChangePasswordMvpView> ChangePasswordPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new ChangePasswordPresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  /**
   * Builds a presenter directly from ready values, skipping the providers entirely.
   */
  public static <V extends ChangePasswordMvpView> ChangePasswordPresenter<V> newChangePasswordPresenter(
      DataManager dataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new ChangePasswordPresenter<V>(dataManager, schedulerProvider, compositeDisposable);
  }
}
