/*
 * Builds ApprovalPresenter instances from four providers. get() delegates to provideInstance,
 * which pulls one value from each provider and passes them to the constructor. It then sets the
 * gson field again through the members injector. create wraps the providers in a factory, and
 * newApprovalPresenter constructs from ready values without that field step.
 */
package com.evrivia.imagine.ccecentral.userInterface.forms.form2.approval;

import com.evrivia.imagine.ccecentral.data.DataManager;
import com.evrivia.imagine.ccecentral.utils.rx.SchedulerProvider;
import com.google.gson.Gson;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ApprovalPresenter_Factory<V extends ApprovalMvpView> implements Factory<ApprovalPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<Gson> gsonProvider;

  public ApprovalPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider, Provider<Gson> gsonProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ApprovalPresenter<V> get() {
    return provideInstance(dataManagerProvider, schedulerProvider, compositeDisposableProvider, gsonProvider);
  }

  public static <V extends ApprovalMvpView> ApprovalPresenter<V> provideInstance(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider, Provider<Gson> gsonProvider) {
    // gsonProvider.get() is called twice, once for the constructor and once for field injection.
    // An unscoped provider may therefore leave the field holding a different Gson instance than
    // the constructor received.
    ApprovalPresenter<V> instance = new ApprovalPresenter<V>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get(), gsonProvider.get());
    ApprovalPresenter_MembersInjector.injectGson(instance, gsonProvider.get());
    return instance;
  }

  public static <V extends ApprovalMvpView> ApprovalPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider, Provider<Gson> gsonProvider) {
    return new ApprovalPresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider, gsonProvider);
  }

  /**
   * Only the constructor assigns gson here, since no field injection follows.
   */
  public static <V extends ApprovalMvpView> ApprovalPresenter<V> newApprovalPresenter(
      DataManager dataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable, Gson gson) {
    return new ApprovalPresenter<V>(dataManager, schedulerProvider, compositeDisposable, gson);
  }
}
