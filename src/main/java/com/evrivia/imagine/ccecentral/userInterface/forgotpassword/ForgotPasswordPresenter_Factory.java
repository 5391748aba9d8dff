/*
 * Builds ForgotPasswordPresenter instances from providers of the data manager, the scheduler
 * provider and the composite disposable. Each get() reads every provider once and constructs a new
 * presenter, so two get() calls give two separate presenters. create() wraps the providers without
 * resolving them, and newForgotPasswordPresenter builds a presenter from values that are already
 * resolved. A presenter of this type is what the module's providePresenter receives.
 */
package com.evrivia.imagine.ccecentral.userInterface.forgotpassword;

import com.evrivia.imagine.ccecentral.data.DataManager;
import com.evrivia.imagine.ccecentral.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ForgotPasswordPresenter_Factory<V extends ForgotPasswordMvpView> implements Factory<ForgotPasswordPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public ForgotPasswordPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public ForgotPasswordPresenter<V> get() {
    return provideInstance(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static <V extends ForgotPasswordMvpView> ForgotPasswordPresenter<V> provideInstance(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // The dependencies are resolved on each call here, not when the factory is constructed.
    return new ForgotPasswordPresenter<V>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends ForgotPasswordMvpView> ForgotPasswordPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new ForgotPasswordPresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  /**
   * For callers that hold the objects themselves; it bypasses the providers entirely.
   */
  public static <V extends ForgotPasswordMvpView> ForgotPasswordPresenter<V> newForgotPasswordPresenter(
      DataManager dataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new ForgotPasswordPresenter<V>(dataManager, schedulerProvider, compositeDisposable);
  }
}
