/*
 * Dagger factory that builds the home pager adapter by handing the current MainActivity from its
 * provider to the module.
 */
package com.evrivia.imagine.ccecentral.userInterface.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivityModule_ProvidePagerAdapterFactory implements Factory<MainActivityPagerAdapter> {
  private final MainActivityModule module;

  private final Provider<MainActivity> mainActivityProvider;

  public MainActivityModule_ProvidePagerAdapterFactory(MainActivityModule module,
      Provider<MainActivity> mainActivityProvider) {
    this.module = module;
    this.mainActivityProvider = mainActivityProvider;
  }

  @Override
  public MainActivityPagerAdapter get() {
    return provideInstance(module, mainActivityProvider);
  }

  public static MainActivityPagerAdapter provideInstance(MainActivityModule module,
      Provider<MainActivity> mainActivityProvider) {
    // Nothing is cached here; each get builds a new adapter around the activity supplied by the
    // provider.
    return proxyProvidePagerAdapter(module, mainActivityProvider.get());
  }

  public static MainActivityModule_ProvidePagerAdapterFactory create(MainActivityModule module,
      Provider<MainActivity> mainActivityProvider) {
    return new MainActivityModule_ProvidePagerAdapterFactory(module, mainActivityProvider);
  }

  public static MainActivityPagerAdapter proxyProvidePagerAdapter(MainActivityModule instance,
      MainActivity activity) {
    // A null return from the module fails here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.providePagerAdapter(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
