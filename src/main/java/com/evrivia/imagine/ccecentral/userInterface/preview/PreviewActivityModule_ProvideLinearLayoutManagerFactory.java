/*
 * Supplies a LinearLayoutManager to Dagger. get() goes through provideInstance, which asks
 * activityProvider for the PreviewActivity, and then through proxyProvideLinearLayoutManager,
 * which calls PreviewActivityModule.provideLinearLayoutManager. checkNotNull turns a null result
 * into a NullPointerException. The static create() builds the factory from a module and a
 * provider.
 */
package com.evrivia.imagine.ccecentral.userInterface.preview;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreviewActivityModule_ProvideLinearLayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final PreviewActivityModule module;

  private final Provider<PreviewActivity> activityProvider;

  public PreviewActivityModule_ProvideLinearLayoutManagerFactory(PreviewActivityModule module,
      Provider<PreviewActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public LinearLayoutManager get() {
    return provideInstance(module, activityProvider);
  }

  public static LinearLayoutManager provideInstance(PreviewActivityModule module,
      Provider<PreviewActivity> activityProvider) {
    return proxyProvideLinearLayoutManager(module, activityProvider.get());
  }

  public static PreviewActivityModule_ProvideLinearLayoutManagerFactory create(
      PreviewActivityModule module, Provider<PreviewActivity> activityProvider) {
    return new PreviewActivityModule_ProvideLinearLayoutManagerFactory(module, activityProvider);
  }

  public static LinearLayoutManager proxyProvideLinearLayoutManager(PreviewActivityModule instance,
      PreviewActivity activity) {
    return Preconditions.checkNotNull(
        instance.provideLinearLayoutManager(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
