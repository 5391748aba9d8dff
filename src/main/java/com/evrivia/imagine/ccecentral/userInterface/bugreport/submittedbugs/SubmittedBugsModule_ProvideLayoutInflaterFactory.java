package com.evrivia.imagine.ccecentral.userInterface.bugreport.submittedbugs;

import android.view.LayoutInflater;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubmittedBugsModule_ProvideLayoutInflaterFactory implements Factory<LayoutInflater> {
  private final SubmittedBugsModule module;

  private final Provider<SubmittedBugsFragment> fragmentProvider;

  public SubmittedBugsModule_ProvideLayoutInflaterFactory(
      SubmittedBugsModule module, Provider<SubmittedBugsFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public LayoutInflater get() {
    return provideInstance(module, fragmentProvider);
  }

  public static LayoutInflater provideInstance(
      SubmittedBugsModule module, Provider<SubmittedBugsFragment> fragmentProvider) {
    return proxyProvideLayoutInflater(module, fragmentProvider.get());
  }

  public static SubmittedBugsModule_ProvideLayoutInflaterFactory create(
      SubmittedBugsModule module, Provider<SubmittedBugsFragment> fragmentProvider) {
    return new SubmittedBugsModule_ProvideLayoutInflaterFactory(module, fragmentProvider);
  }

  public static LayoutInflater proxyProvideLayoutInflater(
      SubmittedBugsModule instance, SubmittedBugsFragment fragment) {
    return Preconditions.checkNotNull(
        instance.provideLayoutInflater(fragment),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
