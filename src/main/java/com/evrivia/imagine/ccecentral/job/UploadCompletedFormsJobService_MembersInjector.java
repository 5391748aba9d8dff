/*
 * Fills an UploadCompletedFormsJobService. injectMembers first sets the inherited data manager and
 * scheduler provider through BaseJobService_MembersInjector, then the service's own Gson field.
 * Each of the three providers is asked for a value on every call.
 */
package com.evrivia.imagine.ccecentral.job;

import com.evrivia.imagine.ccecentral.data.DataManager;
import com.evrivia.imagine.ccecentral.utils.rx.SchedulerProvider;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadCompletedFormsJobService_MembersInjector implements MembersInjector<UploadCompletedFormsJobService> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<Gson> gsonProvider;

  public UploadCompletedFormsJobService_MembersInjector(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<Gson> gsonProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Static factory that behaves like the constructor, taking the providers in the same order.
   */
  public static MembersInjector<UploadCompletedFormsJobService> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<Gson> gsonProvider) {
    return new UploadCompletedFormsJobService_MembersInjector(dataManagerProvider, schedulerProvider, gsonProvider);
  }

  @Override
  public void injectMembers(UploadCompletedFormsJobService instance) {
    BaseJobService_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    BaseJobService_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  /**
   * Assigns the package-private gson field directly; making the field private or moving the
   * service to another package would stop this from compiling.
   */
  public static void injectGson(UploadCompletedFormsJobService instance, Gson gson) {
    instance.gson = gson;
  }
}
