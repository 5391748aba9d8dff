/*
 * Dagger factory that produces a LayoutInflater by calling the module's provideLayoutInflater with
 * the activity from its provider. get() resolves the activity on each call.
 */
package com.evrivia.imagine.ccecentral.userInterface.submittedforms;

import android.view.LayoutInflater;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubmittedFormsActivityModule_ProvideLayoutInflaterFactory implements Factory<LayoutInflater> {
  private final SubmittedFormsActivityModule module;

  private final Provider<SubmittedFormsActivity> mActivityProvider;

  public SubmittedFormsActivityModule_ProvideLayoutInflaterFactory(SubmittedFormsActivityModule module,
      Provider<SubmittedFormsActivity> mActivityProvider) {
    this.module = module;
    this.mActivityProvider = mActivityProvider;
  }

  @Override
  public LayoutInflater get() {
    return provideInstance(module, mActivityProvider);
  }

  public static LayoutInflater provideInstance(SubmittedFormsActivityModule module,
      Provider<SubmittedFormsActivity> mActivityProvider) {
    // Resolves the activity here, so each call uses whatever instance the provider returns at that
    // moment.
    return proxyProvideLayoutInflater(module, mActivityProvider.get());
  }

  public static SubmittedFormsActivityModule_ProvideLayoutInflaterFactory create(
      SubmittedFormsActivityModule module, Provider<SubmittedFormsActivity> mActivityProvider) {
    // Stores the module and provider without resolving anything yet.
    return new SubmittedFormsActivityModule_ProvideLayoutInflaterFactory(module, mActivityProvider);
  }

  public static LayoutInflater proxyProvideLayoutInflater(SubmittedFormsActivityModule instance,
      SubmittedFormsActivity backupActivity) {
    // A null from the module method throws a NullPointerException carrying this message instead of
    // being injected.
    return Preconditions.checkNotNull(instance.provideLayoutInflater(backupActivity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
