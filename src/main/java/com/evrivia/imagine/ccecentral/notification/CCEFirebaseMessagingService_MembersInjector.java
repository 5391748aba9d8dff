/*
 * Sets the injected fields of CCEFirebaseMessagingService for Dagger. The instance holds three
 * providers; injectMembers asks each one for a value and writes it into the matching @Inject
 * field. This is why those fields are package-visible rather than private. The static inject
 * methods set a single field directly, and create builds an injector from providers.
 */
package com.evrivia.imagine.ccecentral.notification;

import com.evrivia.imagine.ccecentral.data.DataManager;
import com.evrivia.imagine.ccecentral.utils.rx.SchedulerProvider;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CCEFirebaseMessagingService_MembersInjector
    implements MembersInjector<CCEFirebaseMessagingService> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public CCEFirebaseMessagingService_MembersInjector(
      Provider<DataManager> dataManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.gsonProvider = gsonProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static MembersInjector<CCEFirebaseMessagingService> create(
      Provider<DataManager> dataManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new CCEFirebaseMessagingService_MembersInjector(dataManagerProvider, gsonProvider, schedulerProvider);
  }

  @Override
  public void injectMembers(CCEFirebaseMessagingService instance) {
    // Each call takes a value from every provider. Whether that value is a shared instance depends
    // on how the provider is bound.
    injectDataManager(instance, dataManagerProvider.get());
    injectGson(instance, gsonProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
  }

  public static void injectDataManager(CCEFirebaseMessagingService instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }

  public static void injectGson(CCEFirebaseMessagingService instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectSchedulerProvider(CCEFirebaseMessagingService instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }
}
