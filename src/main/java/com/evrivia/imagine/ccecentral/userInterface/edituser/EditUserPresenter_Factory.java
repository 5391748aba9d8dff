/*
 * Builds EditUserPresenter instances from three providers: a data manager, a scheduler provider
 * and a composite disposable. Each get() call reads one value from every provider and passes them
 * to the presenter constructor, so every call returns a new presenter even when the providers hand
 * back shared objects. The static helpers let a caller build either the factory itself or a
 * presenter directly, without holding a factory instance.
 */
package com.evrivia.imagine.ccecentral.userInterface.edituser;

import com.evrivia.imagine.ccecentral.data.DataManager;
import com.evrivia.imagine.ccecentral.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class EditUserPresenter_Factory<V extends EditUserMvpView> implements Factory<EditUserPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public EditUserPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public EditUserPresenter<V> get() {
    return provideInstance(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static <V extends EditUserMvpView> EditUserPresenter<V> provideInstance(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // The providers are read in the same order as the constructor parameters, and only at this
    // point, not when the factory is created.
    return new EditUserPresenter<V>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends EditUserMvpView> EditUserPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new EditUserPresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  /**
   * For callers that already hold resolved objects rather than providers; no provider is involved.
   */
  public static <V extends EditUserMvpView> EditUserPresenter<V> newEditUserPresenter(
      DataManager dataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new EditUserPresenter<V>(dataManager, schedulerProvider, compositeDisposable);
  }
}
