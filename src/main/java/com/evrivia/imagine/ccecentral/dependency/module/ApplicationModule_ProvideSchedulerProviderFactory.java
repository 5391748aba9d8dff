/*
 * Supplies a SchedulerProvider by calling ApplicationModule.provideSchedulerProvider. get() goes
 * through provideInstance to the proxy, which rejects a null result.
 */
package com.evrivia.imagine.ccecentral.dependency.module;

import com.evrivia.imagine.ccecentral.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideSchedulerProviderFactory implements Factory<SchedulerProvider> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideSchedulerProviderFactory(ApplicationModule module) {
    this.module = module;
  }

  /**
   * Invokes the module on every request; this factory holds no SchedulerProvider, so reuse depends
   * on the module.
   */
  @Override
  public SchedulerProvider get() {
    return provideInstance(module);
  }

  public static SchedulerProvider provideInstance(ApplicationModule module) {
    return proxyProvideSchedulerProvider(module);
  }

  /**
   * Builds the factory around the module it will call.
   */
  public static ApplicationModule_ProvideSchedulerProviderFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideSchedulerProviderFactory(module);
  }

  /**
   * Static entry calling the module directly; a null return throws NullPointerException with the
   * quoted message.
   */
  public static SchedulerProvider proxyProvideSchedulerProvider(ApplicationModule instance) {
    return Preconditions.checkNotNull(
        instance.provideSchedulerProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
