/*
 * Supplies a LayoutInflater by taking the CoobserveListActivity from its provider and passing it
 * to CoobserveListModule.provideLayoutInflater. get() and provideInstance resolve the activity on
 * each call. proxyProvideLayoutInflater is the shared last step, which invokes the module method
 * and rejects a null result.
 */
package com.evrivia.imagine.ccecentral.userInterface.coobserve.list;

import android.view.LayoutInflater;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoobserveListModule_ProvideLayoutInflaterFactory implements Factory<LayoutInflater> {
  private final CoobserveListModule module;

  private final Provider<CoobserveListActivity> coobserveListActivityProvider;

  public CoobserveListModule_ProvideLayoutInflaterFactory(CoobserveListModule module,
      Provider<CoobserveListActivity> coobserveListActivityProvider) {
    this.module = module;
    this.coobserveListActivityProvider = coobserveListActivityProvider;
  }

  @Override
  public LayoutInflater get() {
    return provideInstance(module, coobserveListActivityProvider);
  }

  public static LayoutInflater provideInstance(CoobserveListModule module,
      Provider<CoobserveListActivity> coobserveListActivityProvider) {
    // The activity is fetched here on every get(), so the inflater always comes from whatever
    // activity the provider currently returns.
    return proxyProvideLayoutInflater(module, coobserveListActivityProvider.get());
  }

  public static CoobserveListModule_ProvideLayoutInflaterFactory create(CoobserveListModule module,
      Provider<CoobserveListActivity> coobserveListActivityProvider) {
    return new CoobserveListModule_ProvideLayoutInflaterFactory(module, coobserveListActivityProvider);
  }

  public static LayoutInflater proxyProvideLayoutInflater(CoobserveListModule instance,
      CoobserveListActivity coobserveListActivity) {
    // Preconditions.checkNotNull throws a NullPointerException carrying this message if the module
    // method returns null, so a missing inflater fails at injection time.
    return Preconditions.checkNotNull(instance.provideLayoutInflater(coobserveListActivity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
