/*
 * Supplies the DbHelper interface by fetching an AppDbHelper from mAppDbHelperProvider and handing
 * it to ApplicationModule.provideDbHelper. get() flows through provideInstance, which resolves the
 * provider, into the proxy, which calls the module and rejects null. Consumers see only the
 * DbHelper type.
 */
package com.evrivia.imagine.ccecentral.dependency.module;

import com.evrivia.imagine.ccecentral.data.database.AppDbHelper;
import com.evrivia.imagine.ccecentral.data.database.DbHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideDbHelperFactory implements Factory<DbHelper> {
  private final ApplicationModule module;

  /**
   * Provider of the concrete helper; it is queried each time get() runs, so whether one instance
   * is reused depends on this provider.
   */
  private final Provider<AppDbHelper> mAppDbHelperProvider;

  public ApplicationModule_ProvideDbHelperFactory(ApplicationModule module, Provider<AppDbHelper> mAppDbHelperProvider) {
    this.module = module;
    this.mAppDbHelperProvider = mAppDbHelperProvider;
  }

  @Override
  public DbHelper get() {
    return provideInstance(module, mAppDbHelperProvider);
  }

  /**
   * Unwraps the provider before the proxy call, so the module receives a ready AppDbHelper.
   */
  public static DbHelper provideInstance(ApplicationModule module, Provider<AppDbHelper> mAppDbHelperProvider) {
    return proxyProvideDbHelper(module, mAppDbHelperProvider.get());
  }

  public static ApplicationModule_ProvideDbHelperFactory create(ApplicationModule module, Provider<AppDbHelper> mAppDbHelperProvider) {
    return new ApplicationModule_ProvideDbHelperFactory(module, mAppDbHelperProvider);
  }

  /**
   * Static path for callers holding an AppDbHelper; if provideDbHelper returns null, a
   * NullPointerException with the quoted message is thrown.
   */
  public static DbHelper proxyProvideDbHelper(ApplicationModule instance, AppDbHelper mAppDbHelper) {
    return Preconditions.checkNotNull(
        instance.provideDbHelper(mAppDbHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
