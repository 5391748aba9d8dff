/*
 * Builds PreviewPresenter instances for Dagger from three providers: DataManager,
 * SchedulerProvider and CompositeDisposable. get() delegates to provideInstance, which asks each
 * provider once and calls the presenter's constructor, so every call yields a new presenter.
 * create() wraps the providers in a factory. newPreviewPresenter builds a presenter from ready
 * values without using any provider. The type parameter V only carries through to the presenter's
 * view type.
 */
package com.evrivia.imagine.ccecentral.userInterface.preview;

import com.evrivia.imagine.ccecentral.data.DataManager;
import com.evrivia.imagine.ccecentral.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class PreviewPresenter_Factory<V extends PreviewMvpView> implements Factory<PreviewPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public PreviewPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public PreviewPresenter<V> get() {
    return provideInstance(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  /**
   * Whether presenters share one CompositeDisposable depends on compositeDisposableProvider, not
   * on this method.
   */
  public static <V extends PreviewMvpView> PreviewPresenter<V> provideInstance(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // Providers are read in constructor order: data manager, schedulers, then the disposable
    // container.
    return new PreviewPresenter<>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends PreviewMvpView> PreviewPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new PreviewPresenter_Factory<>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static <V extends PreviewMvpView> PreviewPresenter<V> newPreviewPresenter(
      DataManager dataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new PreviewPresenter<>(dataManager, schedulerProvider, compositeDisposable);
  }
}
