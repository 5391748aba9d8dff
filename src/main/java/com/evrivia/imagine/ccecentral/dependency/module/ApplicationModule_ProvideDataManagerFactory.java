/*
 * Exposes the DataManager interface to the graph by passing an AppDataManager from
 * appDataManagerProvider through ApplicationModule.provideDataManager. get() goes through
 * provideInstance, which resolves the provider, then to the proxy, which calls the module and
 * rejects null. Users of DataManager thus depend on the interface, not on AppDataManager.
 */
package com.evrivia.imagine.ccecentral.dependency.module;

import com.evrivia.imagine.ccecentral.data.AppDataManager;
import com.evrivia.imagine.ccecentral.data.DataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideDataManagerFactory implements Factory<DataManager> {
  private final ApplicationModule module;

  /**
   * Source of the concrete AppDataManager; it is asked on each get(), so any reuse comes from how
   * this provider is built.
   */
  private final Provider<AppDataManager> appDataManagerProvider;

  public ApplicationModule_ProvideDataManagerFactory(ApplicationModule module, Provider<AppDataManager> appDataManagerProvider) {
    this.module = module;
    this.appDataManagerProvider = appDataManagerProvider;
  }

  @Override
  public DataManager get() {
    return provideInstance(module, appDataManagerProvider);
  }

  /**
   * Resolves the provider first, then delegates to the proxy with the concrete object.
   */
  public static DataManager provideInstance(ApplicationModule module, Provider<AppDataManager> appDataManagerProvider) {
    return proxyProvideDataManager(module, appDataManagerProvider.get());
  }

  public static ApplicationModule_ProvideDataManagerFactory create(ApplicationModule module, Provider<AppDataManager> appDataManagerProvider) {
    return new ApplicationModule_ProvideDataManagerFactory(module, appDataManagerProvider);
  }

  /**
   * Static entry taking an AppDataManager directly; a null from provideDataManager throws
   * NullPointerException with the quoted message.
   */
  public static DataManager proxyProvideDataManager(ApplicationModule instance, AppDataManager appDataManager) {
    return Preconditions.checkNotNull(
        instance.provideDataManager(appDataManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
