/*
 * Dagger factory for SavedFormsPresenter: it holds one provider per constructor argument and
 * builds a new presenter on every get by asking each provider for a value at that moment. create
 * wraps providers into a factory, provideInstance does the build from providers, and
 * newSavedFormsPresenter builds directly from ready instances.
 */
package com.evrivia.imagine.ccecentral.userInterface.savedforms;

import com.evrivia.imagine.ccecentral.data.DataManager;
import com.evrivia.imagine.ccecentral.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class SavedFormsPresenter_Factory<V extends SavedFormsMvpView>
    implements Factory<SavedFormsPresenter<V>> {
  /**
   * One provider per constructor parameter, fixed when the factory is built.
   */
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public SavedFormsPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public SavedFormsPresenter<V> get() {
    // Nothing is cached here: two get calls give two presenters, each with whatever the providers
    // return at that time.
    return provideInstance(
        dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static <V extends SavedFormsMvpView> SavedFormsPresenter<V> provideInstance(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // Argument order must match the presenter constructor: data manager, scheduler provider,
    // composite disposable.
    return new SavedFormsPresenter<V>(
        dataManagerProvider.get(),
        schedulerProvider.get(),
        compositeDisposableProvider.get());
  }

  public static <V extends SavedFormsMvpView> SavedFormsPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new SavedFormsPresenter_Factory<V>(
        dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static <V extends SavedFormsMvpView> SavedFormsPresenter<V> newSavedFormsPresenter(
      DataManager dataManager,
      SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    // Skips providers entirely, so callers supply already-built dependencies.
    return new SavedFormsPresenter<V>(dataManager, schedulerProvider, compositeDisposable);
  }
}
