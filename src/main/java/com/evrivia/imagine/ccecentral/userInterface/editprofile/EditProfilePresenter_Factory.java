/*
 * Supplies EditProfilePresenter instances through Dagger's Factory interface. It keeps the three
 * providers for the presenter's constructor arguments and, on each get(), reads one value from
 * each and passes them to that constructor; the static helpers offer the same construction from
 * providers or from plain instances.
 */
package com.evrivia.imagine.ccecentral.userInterface.editprofile;

import com.evrivia.imagine.ccecentral.data.DataManager;
import com.evrivia.imagine.ccecentral.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class EditProfilePresenter_Factory<V extends EditProfileMvpView> implements Factory<EditProfilePresenter<V>> {
  /**
   * Providers are kept rather than their values, so each get() asks them again.
   */
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public EditProfilePresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public EditProfilePresenter<V> get() {
    return provideInstance(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static <V extends EditProfileMvpView> EditProfilePresenter<V> provideInstance(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new EditProfilePresenter<>(
        dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  /**
   * Wraps the providers in a factory without calling them.
   */
  public static <V extends EditProfileMvpView> EditProfilePresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new EditProfilePresenter_Factory<>(
        dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  /**
   * Builds a presenter directly from ready instances, with no providers involved.
   */
  public static <V extends EditProfileMvpView> EditProfilePresenter<V> newEditProfilePresenter(
      DataManager dataManager,
      SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new EditProfilePresenter<>(dataManager, schedulerProvider, compositeDisposable);
  }
}
