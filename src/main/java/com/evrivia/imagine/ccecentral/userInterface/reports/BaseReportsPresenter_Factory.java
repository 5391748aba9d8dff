/*
 * A Dagger factory for BaseReportsPresenter that holds providers for the presenter's three
 * constructor dependencies. get() creates a fresh presenter from those providers. create builds
 * the factory itself, and newBaseReportsPresenter constructs a presenter from dependencies the
 * caller already has. The type V only narrows which view type the presenter accepts.
 */
package com.evrivia.imagine.ccecentral.userInterface.reports;

import com.evrivia.imagine.ccecentral.data.DataManager;
import com.evrivia.imagine.ccecentral.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class BaseReportsPresenter_Factory<V extends BaseReportsMvpView>
    implements Factory<BaseReportsPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public BaseReportsPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public BaseReportsPresenter<V> get() {
    // No caching: every get() asks each provider again and constructs a new presenter.
    return provideInstance(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static <V extends BaseReportsMvpView> BaseReportsPresenter<V> provideInstance(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // Arguments reach the @Inject constructor in its order: data manager, scheduler provider,
    // composite disposable.
    return new BaseReportsPresenter<V>(
        dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends BaseReportsMvpView> BaseReportsPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // Wraps the providers without resolving any of them; resolution waits until get().
    return new BaseReportsPresenter_Factory<V>(
        dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static <V extends BaseReportsMvpView> BaseReportsPresenter<V> newBaseReportsPresenter(
      DataManager dataManager,
      SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    // Bypasses providers entirely; the caller supplies ready dependencies.
    return new BaseReportsPresenter<V>(dataManager, schedulerProvider, compositeDisposable);
  }
}
