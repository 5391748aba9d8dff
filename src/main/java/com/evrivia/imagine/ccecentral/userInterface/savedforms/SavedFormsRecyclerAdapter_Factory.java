/*
 * Dagger factory that builds a new SavedFormsRecyclerAdapter on each get, taking the
 * LayoutInflater from its provider at that moment; create wraps a provider, and
 * newSavedFormsRecyclerAdapter builds from an inflater given directly.
 */
package com.evrivia.imagine.ccecentral.userInterface.savedforms;

import android.view.LayoutInflater;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SavedFormsRecyclerAdapter_Factory implements Factory<SavedFormsRecyclerAdapter> {
  private final Provider<LayoutInflater> layoutInflaterProvider;

  public SavedFormsRecyclerAdapter_Factory(Provider<LayoutInflater> layoutInflaterProvider) {
    this.layoutInflaterProvider = layoutInflaterProvider;
  }

  @Override
  public SavedFormsRecyclerAdapter get() {
    return provideInstance(layoutInflaterProvider);
  }

  public static SavedFormsRecyclerAdapter provideInstance(
      Provider<LayoutInflater> layoutInflaterProvider) {
    // No instance is cached, so every call yields a separate adapter.
    return new SavedFormsRecyclerAdapter(layoutInflaterProvider.get());
  }

  public static SavedFormsRecyclerAdapter_Factory create(
      Provider<LayoutInflater> layoutInflaterProvider) {
    return new SavedFormsRecyclerAdapter_Factory(layoutInflaterProvider);
  }

  public static SavedFormsRecyclerAdapter newSavedFormsRecyclerAdapter(LayoutInflater layoutInflater) {
    return new SavedFormsRecyclerAdapter(layoutInflater);
  }
}
