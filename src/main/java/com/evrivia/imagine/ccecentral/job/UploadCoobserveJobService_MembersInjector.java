/*
 * Injects an UploadCoobserveJobService by setting only the inherited data manager and scheduler
 * provider through BaseJobService_MembersInjector. The service declares no injected fields of its
 * own, and the providers are queried afresh on each injectMembers call.
 */
package com.evrivia.imagine.ccecentral.job;

import com.evrivia.imagine.ccecentral.data.DataManager;
import com.evrivia.imagine.ccecentral.utils.rx.SchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadCoobserveJobService_MembersInjector implements MembersInjector<UploadCoobserveJobService> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public UploadCoobserveJobService_MembersInjector(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Static factory that returns a new injector over the given providers.
   */
  public static MembersInjector<UploadCoobserveJobService> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new UploadCoobserveJobService_MembersInjector(dataManagerProvider, schedulerProvider);
  }

  @Override
  public void injectMembers(UploadCoobserveJobService instance) {
    // The scheduler provider matters here, because the service passes it into each upload.
    BaseJobService_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    BaseJobService_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
  }
}
