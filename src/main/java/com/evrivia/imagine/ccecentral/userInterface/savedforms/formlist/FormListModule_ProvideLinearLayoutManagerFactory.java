/*
 * Supplies a LinearLayoutManager by taking the fragment from its provider and passing it to
 * FormListModule.provideLinearLayoutManager through provideInstance and
 * proxyProvideLinearLayoutManager. A null result is rejected. Each get builds a new manager; the
 * fragment ends up sharing one between its RecyclerView and scroll listener only because it is
 * injected once into a field.
 */
package com.evrivia.imagine.ccecentral.userInterface.savedforms.formlist;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FormListModule_ProvideLinearLayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final FormListModule module;

  private final Provider<FormListFragment> fragmentProvider;

  public FormListModule_ProvideLinearLayoutManagerFactory(FormListModule module,
      Provider<FormListFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public LinearLayoutManager get() {
    return provideInstance(module, fragmentProvider);
  }

  public static LinearLayoutManager provideInstance(FormListModule module,
      Provider<FormListFragment> fragmentProvider) {
    return proxyProvideLinearLayoutManager(module, fragmentProvider.get());
  }

  public static FormListModule_ProvideLinearLayoutManagerFactory create(FormListModule module,
      Provider<FormListFragment> fragmentProvider) {
    return new FormListModule_ProvideLinearLayoutManagerFactory(module, fragmentProvider);
  }

  public static LinearLayoutManager proxyProvideLinearLayoutManager(FormListModule instance,
      FormListFragment fragment) {
    // Throws a NullPointerException with this message rather than returning null to the fragment.
    return Preconditions.checkNotNull(instance.provideLinearLayoutManager(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
