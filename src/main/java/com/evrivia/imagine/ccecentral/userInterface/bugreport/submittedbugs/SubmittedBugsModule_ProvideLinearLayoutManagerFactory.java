package com.evrivia.imagine.ccecentral.userInterface.bugreport.submittedbugs;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubmittedBugsModule_ProvideLinearLayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final SubmittedBugsModule module;

  private final Provider<SubmittedBugsFragment> fragmentProvider;

  public SubmittedBugsModule_ProvideLinearLayoutManagerFactory(
      SubmittedBugsModule module, Provider<SubmittedBugsFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public LinearLayoutManager get() {
    return provideInstance(module, fragmentProvider);
  }

  public static LinearLayoutManager provideInstance(
      SubmittedBugsModule module, Provider<SubmittedBugsFragment> fragmentProvider) {
    return proxyProvideLinearLayoutManager(module, fragmentProvider.get());
  }

  public static SubmittedBugsModule_ProvideLinearLayoutManagerFactory create(
      SubmittedBugsModule module, Provider<SubmittedBugsFragment> fragmentProvider) {
    return new SubmittedBugsModule_ProvideLinearLayoutManagerFactory(module, fragmentProvider);
  }

  public static LinearLayoutManager proxyProvideLinearLayoutManager(
      SubmittedBugsModule instance, SubmittedBugsFragment fragment) {
    return Preconditions.checkNotNull(
        instance.provideLinearLayoutManager(fragment),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
