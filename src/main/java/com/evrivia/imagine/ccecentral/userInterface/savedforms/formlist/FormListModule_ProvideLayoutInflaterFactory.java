/*
 * Supplies a LayoutInflater for the fragment's graph. get calls provideInstance, which takes the
 * fragment from its provider and hands it to proxyProvideLayoutInflater. That method calls
 * FormListModule.provideLayoutInflater and rejects a null result. Nothing is cached, so each get
 * creates a new inflater from the fragment's context.
 */
package com.evrivia.imagine.ccecentral.userInterface.savedforms.formlist;

import android.view.LayoutInflater;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FormListModule_ProvideLayoutInflaterFactory implements Factory<LayoutInflater> {
  private final FormListModule module;

  private final Provider<FormListFragment> fragmentProvider;

  public FormListModule_ProvideLayoutInflaterFactory(FormListModule module,
      Provider<FormListFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public LayoutInflater get() {
    return provideInstance(module, fragmentProvider);
  }

  public static LayoutInflater provideInstance(FormListModule module,
      Provider<FormListFragment> fragmentProvider) {
    return proxyProvideLayoutInflater(module, fragmentProvider.get());
  }

  public static FormListModule_ProvideLayoutInflaterFactory create(FormListModule module,
      Provider<FormListFragment> fragmentProvider) {
    return new FormListModule_ProvideLayoutInflaterFactory(module, fragmentProvider);
  }

  public static LayoutInflater proxyProvideLayoutInflater(FormListModule instance,
      FormListFragment fragment) {
    // checkNotNull throws a NullPointerException with this message if the module method returned
    // null.
    return Preconditions.checkNotNull(instance.provideLayoutInflater(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
