/*
 * Injects a SyncTimeJobService, which has no injected fields of its own, by setting the inherited
 * data manager and scheduler provider through BaseJobService_MembersInjector on each injectMembers
 * call.
 */
package com.evrivia.imagine.ccecentral.job;

import com.evrivia.imagine.ccecentral.data.DataManager;
import com.evrivia.imagine.ccecentral.utils.rx.SchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SyncTimeJobService_MembersInjector implements MembersInjector<SyncTimeJobService> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public SyncTimeJobService_MembersInjector(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Static factory that returns a new injector holding the two providers. The scheduler provider
   * is injected even though this service's onStartJob does not read it.
   */
  public static MembersInjector<SyncTimeJobService> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new SyncTimeJobService_MembersInjector(dataManagerProvider, schedulerProvider);
  }

  @Override
  public void injectMembers(SyncTimeJobService instance) {
    BaseJobService_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    BaseJobService_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
  }
}
