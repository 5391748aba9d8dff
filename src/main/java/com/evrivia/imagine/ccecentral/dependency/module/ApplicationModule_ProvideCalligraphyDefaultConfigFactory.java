/*
 * Supplies CalligraphyConfig to the Dagger graph by asking
 * ApplicationModule.provideCalligraphyDefaultConfig. get() passes through provideInstance to the
 * static proxy, which calls the module method and rejects null.
 */
package com.evrivia.imagine.ccecentral.dependency.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

public final class ApplicationModule_ProvideCalligraphyDefaultConfigFactory implements Factory<CalligraphyConfig> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideCalligraphyDefaultConfigFactory(ApplicationModule module) {
    this.module = module;
  }

  /**
   * Calls the module on every get(); this factory stores no result, so whether one config is
   * shared depends on what the module returns.
   */
  @Override
  public CalligraphyConfig get() {
    return provideInstance(module);
  }

  public static CalligraphyConfig provideInstance(ApplicationModule module) {
    return proxyProvideCalligraphyDefaultConfig(module);
  }

  /**
   * Static constructor helper that binds the factory to one module instance.
   */
  public static ApplicationModule_ProvideCalligraphyDefaultConfigFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideCalligraphyDefaultConfigFactory(module);
  }

  /**
   * checkNotNull throws a NullPointerException with the quoted message if the module returns null.
   */
  public static CalligraphyConfig proxyProvideCalligraphyDefaultConfig(ApplicationModule instance) {
    return Preconditions.checkNotNull(
        instance.provideCalligraphyDefaultConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
