/*
 * Injects an ImageUploadJobService by setting only the DataManager and SchedulerProvider fields it
 * inherits from BaseJobService, using BaseJobService_MembersInjector's static setters. The job
 * declares no injected fields of its own, so injectMembers has nothing more to set.
 */
package com.evrivia.imagine.ccecentral.job;

import com.evrivia.imagine.ccecentral.data.DataManager;
import com.evrivia.imagine.ccecentral.utils.rx.SchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImageUploadJobService_MembersInjector implements MembersInjector<ImageUploadJobService> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public ImageUploadJobService_MembersInjector(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static MembersInjector<ImageUploadJobService> create(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    return new ImageUploadJobService_MembersInjector(dataManagerProvider, schedulerProvider);
  }

  @Override
  public void injectMembers(ImageUploadJobService instance) {
    // Each call resolves both providers anew, writing DataManager first and then
    // SchedulerProvider.
    BaseJobService_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    BaseJobService_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
  }
}
