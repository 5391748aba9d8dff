/*
 * Fills the two injected fields of a BaseJobService, the DataManager and the SchedulerProvider,
 * from their providers. injectMembers resolves each provider once per call and writes through the
 * static setters, which the subclass injectors also call for these inherited fields. The setters
 * assign package-private fields directly, so this class has to stay in the same package as
 * BaseJobService.
 */
package com.evrivia.imagine.ccecentral.job;

import com.evrivia.imagine.ccecentral.data.DataManager;
import com.evrivia.imagine.ccecentral.utils.rx.SchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseJobService_MembersInjector implements MembersInjector<BaseJobService> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public BaseJobService_MembersInjector(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static MembersInjector<BaseJobService> create(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    return new BaseJobService_MembersInjector(dataManagerProvider, schedulerProvider);
  }

  @Override
  public void injectMembers(BaseJobService instance) {
    // DataManager is written first, then SchedulerProvider, each from a fresh get() on its
    // provider.
    injectDataManager(instance, dataManagerProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
  }

  public static void injectDataManager(BaseJobService instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }

  public static void injectSchedulerProvider(
      BaseJobService instance, SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }
}
