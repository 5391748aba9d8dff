/*
 * Builds CoobserveListAdapter instances for Dagger from a LayoutInflater provider. get()
 * constructs a new adapter on every call, and create wraps a provider in a factory.
 * newCoobserveListAdapter builds an adapter straight from an inflater that is already in hand.
 */
package com.evrivia.imagine.ccecentral.userInterface.coobserve.list;

import android.view.LayoutInflater;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoobserveListAdapter_Factory implements Factory<CoobserveListAdapter> {
  private final Provider<LayoutInflater> layoutInflaterProvider;

  public CoobserveListAdapter_Factory(Provider<LayoutInflater> layoutInflaterProvider) {
    this.layoutInflaterProvider = layoutInflaterProvider;
  }

  @Override
  public CoobserveListAdapter get() {
    return provideInstance(layoutInflaterProvider);
  }

  public static CoobserveListAdapter provideInstance(
      Provider<LayoutInflater> layoutInflaterProvider) {
    // The inflater is taken from its provider only at this point, on each build, not when the
    // factory is constructed.
    return new CoobserveListAdapter(layoutInflaterProvider.get());
  }

  public static CoobserveListAdapter_Factory create(
      Provider<LayoutInflater> layoutInflaterProvider) {
    return new CoobserveListAdapter_Factory(layoutInflaterProvider);
  }

  public static CoobserveListAdapter newCoobserveListAdapter(LayoutInflater layoutInflater) {
    return new CoobserveListAdapter(layoutInflater);
  }
}
