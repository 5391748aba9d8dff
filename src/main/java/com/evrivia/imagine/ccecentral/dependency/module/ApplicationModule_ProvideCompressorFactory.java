/*
 * Creates the Compressor binding by taking the Application from its provider and passing it to the
 * module's provideCompressor, which returns a compressor limited to 500 by 500 pixels at quality
 * 95.
 */
package com.evrivia.imagine.ccecentral.dependency.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.zelory.compressor.Compressor;

import javax.inject.Provider;

public final class ApplicationModule_ProvideCompressorFactory implements Factory<Compressor> {
  private final ApplicationModule module;

  private final Provider<Application> applicationProvider;

  public ApplicationModule_ProvideCompressorFactory(
      ApplicationModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Compressor get() {
    // Nothing is cached here, so each call builds a new Compressor through the module.
    return provideInstance(module, applicationProvider);
  }

  public static Compressor provideInstance(
      ApplicationModule module, Provider<Application> applicationProvider) {
    return proxyProvideCompressor(module, applicationProvider.get());
  }

  public static ApplicationModule_ProvideCompressorFactory create(
      ApplicationModule module, Provider<Application> applicationProvider) {
    return new ApplicationModule_ProvideCompressorFactory(module, applicationProvider);
  }

  public static Compressor proxyProvideCompressor(
      ApplicationModule instance, Application application) {
    // A null from the module method fails with this message rather than reaching the caller.
    return Preconditions.checkNotNull(
        instance.provideCompressor(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
