/*
 * Turns the Application into a Context binding. get() pulls the Application from
 * applicationProvider, passes it to ApplicationModule.provideContext, and the proxy rejects a null
 * result. The module and the provider are the only state held.
 */
package com.evrivia.imagine.ccecentral.dependency.module;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideContextFactory implements Factory<Context> {
  private final ApplicationModule module;

  /**
   * Resolved inside each get() rather than in the constructor, so no Application is needed until a
   * Context is requested.
   */
  private final Provider<Application> applicationProvider;

  public ApplicationModule_ProvideContextFactory(ApplicationModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    return provideInstance(module, applicationProvider);
  }

  /**
   * The Provider is unwrapped here, so the proxy takes a concrete Application and can be called by
   * code that already holds one.
   */
  public static Context provideInstance(ApplicationModule module, Provider<Application> applicationProvider) {
    return proxyProvideContext(module, applicationProvider.get());
  }

  public static ApplicationModule_ProvideContextFactory create(ApplicationModule module, Provider<Application> applicationProvider) {
    return new ApplicationModule_ProvideContextFactory(module, applicationProvider);
  }

  /**
   * A null Context from provideContext throws NullPointerException with the quoted message.
   */
  public static Context proxyProvideContext(ApplicationModule instance, Application application) {
    return Preconditions.checkNotNull(
        instance.provideContext(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
