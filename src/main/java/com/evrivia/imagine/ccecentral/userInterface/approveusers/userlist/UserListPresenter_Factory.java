/*
 * Builds UserListPresenter instances for Dagger from providers of DataManager, SchedulerProvider
 * and CompositeDisposable. get() resolves all three providers and constructs a new presenter on
 * each call, so any sharing of a presenter comes from scoping around this factory and not from the
 * factory itself. The static create wraps the providers, and newUserListPresenter builds a
 * presenter from values that are already resolved. The type parameter V only carries the view type
 * through; construction does not depend on it.
 */
package com.evrivia.imagine.ccecentral.userInterface.approveusers.userlist;

import com.evrivia.imagine.ccecentral.data.DataManager;
import com.evrivia.imagine.ccecentral.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class UserListPresenter_Factory<V extends UserListMvpView> implements Factory<UserListPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public UserListPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public UserListPresenter<V> get() {
    return provideInstance(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static <V extends UserListMvpView> UserListPresenter<V> provideInstance(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // compositeDisposableProvider is asked again on each call, so each new presenter gets whatever
    // container that provider returns, which may be a fresh one.
    return new UserListPresenter<>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends UserListMvpView> UserListPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new UserListPresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static <V extends UserListMvpView> UserListPresenter<V> newUserListPresenter(
      DataManager dataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new UserListPresenter<>(dataManager, schedulerProvider, compositeDisposable);
  }
}
