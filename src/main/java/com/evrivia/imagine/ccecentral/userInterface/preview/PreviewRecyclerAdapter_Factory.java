/*
 * A Dagger factory that builds a PreviewRecyclerAdapter from a LayoutInflater provider. get
 * delegates to the static provideInstance, which pulls a fresh inflater from the provider on every
 * call. So each get yields a new adapter unless the provider itself caches.
 */
package com.evrivia.imagine.ccecentral.userInterface.preview;

import android.view.LayoutInflater;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreviewRecyclerAdapter_Factory implements Factory<PreviewRecyclerAdapter> {
  private final Provider<LayoutInflater> layoutInflaterProvider;

  public PreviewRecyclerAdapter_Factory(Provider<LayoutInflater> layoutInflaterProvider) {
    this.layoutInflaterProvider = layoutInflaterProvider;
  }

  @Override
  public PreviewRecyclerAdapter get() {
    return provideInstance(layoutInflaterProvider);
  }

  /**
   * Static so callers can build an adapter from any provider without holding a factory instance.
   * The provider is queried once per call.
   */
  public static PreviewRecyclerAdapter provideInstance(
      Provider<LayoutInflater> layoutInflaterProvider) {
    return new PreviewRecyclerAdapter(layoutInflaterProvider.get());
  }

  public static PreviewRecyclerAdapter_Factory create(
      Provider<LayoutInflater> layoutInflaterProvider) {
    return new PreviewRecyclerAdapter_Factory(layoutInflaterProvider);
  }

  /**
   * Builds the adapter from an inflater the caller already holds, skipping the provider entirely.
   */
  public static PreviewRecyclerAdapter newPreviewRecyclerAdapter(LayoutInflater layoutInflater) {
    return new PreviewRecyclerAdapter(layoutInflater);
  }
}
