/*
 * Injects a SyncCCEFormsStatsService, which declares no injected fields of its own. injectMembers
 * therefore only sets the inherited data manager and scheduler provider through
 * BaseJobService_MembersInjector, asking both providers for a value on each call.
 */
package com.evrivia.imagine.ccecentral.job;

import com.evrivia.imagine.ccecentral.data.DataManager;
import com.evrivia.imagine.ccecentral.utils.rx.SchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SyncCCEFormsStatsService_MembersInjector implements MembersInjector<SyncCCEFormsStatsService> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public SyncCCEFormsStatsService_MembersInjector(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Static factory that returns a new injector over the same two providers; nothing is cached
   * between calls.
   */
  public static MembersInjector<SyncCCEFormsStatsService> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new SyncCCEFormsStatsService_MembersInjector(dataManagerProvider,
        schedulerProvider);
  }

  @Override
  public void injectMembers(SyncCCEFormsStatsService instance) {
    BaseJobService_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    // onStartJob reads the scheduler provider for every scheduler it uses, so this must be set
    // before the job starts.
    BaseJobService_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
  }
}
