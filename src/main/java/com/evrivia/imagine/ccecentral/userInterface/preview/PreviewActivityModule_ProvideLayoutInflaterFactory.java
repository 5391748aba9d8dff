/*
 * Supplies a LayoutInflater to Dagger. get() goes through provideInstance, which asks
 * activityProvider for the PreviewActivity, and then through proxyProvideLayoutInflater, which
 * calls PreviewActivityModule.provideLayoutInflater. checkNotNull turns a null result into a
 * NullPointerException carrying the message shown. create() and the static methods let callers use
 * this path without holding a factory of their own.
 */
package com.evrivia.imagine.ccecentral.userInterface.preview;

import android.view.LayoutInflater;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreviewActivityModule_ProvideLayoutInflaterFactory implements Factory<LayoutInflater> {
  private final PreviewActivityModule module;

  private final Provider<PreviewActivity> activityProvider;

  public PreviewActivityModule_ProvideLayoutInflaterFactory(PreviewActivityModule module,
      Provider<PreviewActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public LayoutInflater get() {
    return provideInstance(module, activityProvider);
  }

  public static LayoutInflater provideInstance(PreviewActivityModule module,
      Provider<PreviewActivity> activityProvider) {
    return proxyProvideLayoutInflater(module, activityProvider.get());
  }

  public static PreviewActivityModule_ProvideLayoutInflaterFactory create(
      PreviewActivityModule module, Provider<PreviewActivity> activityProvider) {
    return new PreviewActivityModule_ProvideLayoutInflaterFactory(module, activityProvider);
  }

  public static LayoutInflater proxyProvideLayoutInflater(PreviewActivityModule instance,
      PreviewActivity activity) {
    return Preconditions.checkNotNull(
        instance.provideLayoutInflater(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
