/*
 * Produces the screenshot adapter: get() takes the current fragment from its provider and calls
 * the module's provideListAdapter. The static helpers expose the same path without an instance.
 */
package com.evrivia.imagine.ccecentral.userInterface.bugreport.newbug;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewBugModule_ProvideListAdapterFactory implements Factory<ScreenShotsAdapter> {
  private final NewBugModule module;

  private final Provider<NewBugFragment> newBugFragmentProvider;

  public NewBugModule_ProvideListAdapterFactory(
      NewBugModule module, Provider<NewBugFragment> newBugFragmentProvider) {
    this.module = module;
    this.newBugFragmentProvider = newBugFragmentProvider;
  }

  @Override
  public ScreenShotsAdapter get() {
    return provideInstance(module, newBugFragmentProvider);
  }

  public static ScreenShotsAdapter provideInstance(
      NewBugModule module, Provider<NewBugFragment> newBugFragmentProvider) {
    // There is no caching, so each get() builds a new adapter.
    return proxyProvideListAdapter(module, newBugFragmentProvider.get());
  }

  public static NewBugModule_ProvideListAdapterFactory create(
      NewBugModule module, Provider<NewBugFragment> newBugFragmentProvider) {
    return new NewBugModule_ProvideListAdapterFactory(module, newBugFragmentProvider);
  }

  public static ScreenShotsAdapter proxyProvideListAdapter(
      NewBugModule instance, NewBugFragment fragment) {
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        instance.provideListAdapter(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
