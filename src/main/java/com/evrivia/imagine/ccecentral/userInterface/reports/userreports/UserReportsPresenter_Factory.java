/*
 * Builds UserReportsPresenter instances for dependency injection by holding one Provider per
 * constructor argument. It calls get() on each of them every time a presenter is requested. create
 * wraps the four providers in a factory, provideInstance resolves them and calls the constructor,
 * and newUserReportsPresenter takes dependencies that are already resolved. The view type V is
 * only a type parameter, and nothing here depends on the concrete view.
 */
package com.evrivia.imagine.ccecentral.userInterface.reports.userreports;

import com.evrivia.imagine.ccecentral.data.DataManager;
import com.evrivia.imagine.ccecentral.utils.rx.SchedulerProvider;
import com.google.gson.Gson;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class UserReportsPresenter_Factory<V extends UserReportsMvpView> implements Factory<UserReportsPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<Gson> gsonProvider;

  public UserReportsPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider, Provider<Gson> gsonProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public UserReportsPresenter<V> get() {
    // Delegates to the static provideInstance, so instance and static paths build presenters the
    // same way.
    return provideInstance(dataManagerProvider, schedulerProvider, compositeDisposableProvider, gsonProvider);
  }

  /**
   * Dependencies are resolved in the constructor's order: data manager, schedulers, composite
   * disposable, then Gson.
   */
  public static <V extends UserReportsMvpView> UserReportsPresenter<V> provideInstance(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider, Provider<Gson> gsonProvider) {
    return new UserReportsPresenter<>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get(), gsonProvider.get());
  }

  public static <V extends UserReportsMvpView> UserReportsPresenter_Factory<V> create(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider, Provider<Gson> gsonProvider) {
    return new UserReportsPresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider, gsonProvider);
  }

  /**
   * Bypasses the providers, for callers that already hold the four dependencies.
   */
  public static <V extends UserReportsMvpView> UserReportsPresenter<V> newUserReportsPresenter(
      DataManager dataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable, Gson gson) {
    return new UserReportsPresenter<V>(dataManager, schedulerProvider, compositeDisposable, gson);
  }
}
