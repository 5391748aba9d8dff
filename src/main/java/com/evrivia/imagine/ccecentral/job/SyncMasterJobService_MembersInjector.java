/*
 * Injects a SyncMasterJobService by setting only the inherited data manager and scheduler provider
 * through BaseJobService_MembersInjector, since the service adds no injected fields. Both
 * providers are queried on each injectMembers call.
 */
package com.evrivia.imagine.ccecentral.job;

import com.evrivia.imagine.ccecentral.data.DataManager;
import com.evrivia.imagine.ccecentral.utils.rx.SchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SyncMasterJobService_MembersInjector implements MembersInjector<SyncMasterJobService> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public SyncMasterJobService_MembersInjector(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Static factory that builds a fresh injector around the two given providers.
   */
  public static MembersInjector<SyncMasterJobService> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new SyncMasterJobService_MembersInjector(dataManagerProvider, schedulerProvider);
  }

  @Override
  public void injectMembers(SyncMasterJobService instance) {
    // Both fields must be set before onStartJob runs, because it passes both to
    // SyncMasterUtils.sync.
    BaseJobService_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    BaseJobService_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
  }
}
