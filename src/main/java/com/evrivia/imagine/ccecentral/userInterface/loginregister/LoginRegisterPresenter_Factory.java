/*
 * Builds LoginRegisterPresenter objects from three providers for the data manager, the scheduler
 * provider and the disposable container. get calls the static provideInstance, which pulls one
 * value from each provider and constructs a new presenter, so every get returns a distinct
 * presenter object. create wraps the providers in a factory. newLoginRegisterPresenter builds
 * straight from ready values without any provider. The type parameter V stays open, so one factory
 * class serves any view type that extends LoginRegisterMvpView.
 */
package com.evrivia.imagine.ccecentral.userInterface.loginregister;

import com.evrivia.imagine.ccecentral.data.DataManager;
import com.evrivia.imagine.ccecentral.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class LoginRegisterPresenter_Factory<V extends LoginRegisterMvpView> implements Factory<LoginRegisterPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public LoginRegisterPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public LoginRegisterPresenter<V> get() {
    return provideInstance(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static <V extends LoginRegisterMvpView> LoginRegisterPresenter<V> provideInstance(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // The providers are queried in the constructor's argument order: data manager first, then
    // scheduler provider, then disposable container.
    return new LoginRegisterPresenter<V>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends LoginRegisterMvpView> LoginRegisterPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new LoginRegisterPresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static <V extends LoginRegisterMvpView> LoginRegisterPresenter<V> newLoginRegisterPresenter(
      DataManager dataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new LoginRegisterPresenter<V>(dataManager, schedulerProvider, compositeDisposable);
  }
}
