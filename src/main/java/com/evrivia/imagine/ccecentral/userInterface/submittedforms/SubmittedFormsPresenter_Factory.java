/*
 * Dagger factory that builds SubmittedFormsPresenter from three providers. get delegates to
 * provideInstance, which calls each provider once per presenter built, so whether the dependencies
 * are shared depends on how those providers are scoped. create wraps the providers in a new
 * factory, while newSubmittedFormsPresenter skips providers and passes ready instances straight to
 * the constructor.
 */
package com.evrivia.imagine.ccecentral.userInterface.submittedforms;

import com.evrivia.imagine.ccecentral.data.DataManager;
import com.evrivia.imagine.ccecentral.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class SubmittedFormsPresenter_Factory<V extends SubmittedFormsMvpView> implements Factory<SubmittedFormsPresenter<V>> {
  /**
   * Kept as providers rather than instances, so each get call pulls fresh values from them.
   */
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public SubmittedFormsPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public SubmittedFormsPresenter<V> get() {
    // Each call builds a new presenter; the factory holds no instance.
    return provideInstance(
        dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static <V extends SubmittedFormsMvpView> SubmittedFormsPresenter<V> provideInstance(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // Arguments are pulled in constructor order: data manager, scheduler provider, then composite
    // disposable.
    return new SubmittedFormsPresenter<V>(
        dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends SubmittedFormsMvpView> SubmittedFormsPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new SubmittedFormsPresenter_Factory<V>(
        dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static <V extends SubmittedFormsMvpView> SubmittedFormsPresenter<V> newSubmittedFormsPresenter(
      DataManager dataManager,
      SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    // Takes the dependencies directly, for callers that already hold them.
    return new SubmittedFormsPresenter<V>(dataManager, schedulerProvider, compositeDisposable);
  }
}
