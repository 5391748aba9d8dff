/*
 * Fills the injected fields of an UploadForm2Stage2JobService from three Dagger providers. The
 * constructor or create stores the providers. injectMembers then takes one value from each: the
 * data manager and scheduler provider go through the BaseJobService injector, and gson is set last
 * by this class. The base-class fields are therefore in place before the subclass field.
 */
package com.evrivia.imagine.ccecentral.job;

import com.evrivia.imagine.ccecentral.data.DataManager;
import com.evrivia.imagine.ccecentral.utils.rx.SchedulerProvider;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadForm2Stage2JobService_MembersInjector implements MembersInjector<UploadForm2Stage2JobService> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<Gson> gsonProvider;

  public UploadForm2Stage2JobService_MembersInjector(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<Gson> gsonProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<UploadForm2Stage2JobService> create(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<Gson> gsonProvider) {
    return new UploadForm2Stage2JobService_MembersInjector(dataManagerProvider, schedulerProvider, gsonProvider);
  }

  @Override
  public void injectMembers(UploadForm2Stage2JobService instance) {
    BaseJobService_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    BaseJobService_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  /**
   * Being public and static, this lets a caller set gson without building this injector. It writes
   * the package-private field directly, which only works from the same package.
   */
  public static void injectGson(UploadForm2Stage2JobService instance, Gson gson) {
    instance.gson = gson;
  }
}
