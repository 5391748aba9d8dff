/*
 * Dagger factory for SubmittedFormsRecyclerAdapter, whose only dependency is a LayoutInflater. get
 * and provideInstance fetch the inflater from its provider on every call and construct a new
 * adapter. create wraps the provider in a factory, and newSubmittedFormsRecyclerAdapter takes an
 * inflater directly.
 */
package com.evrivia.imagine.ccecentral.userInterface.submittedforms;

import android.view.LayoutInflater;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubmittedFormsRecyclerAdapter_Factory implements Factory<SubmittedFormsRecyclerAdapter> {
  private final Provider<LayoutInflater> layoutInflaterProvider;

  public SubmittedFormsRecyclerAdapter_Factory(Provider<LayoutInflater> layoutInflaterProvider) {
    this.layoutInflaterProvider = layoutInflaterProvider;
  }

  @Override
  public SubmittedFormsRecyclerAdapter get() {
    // No adapter is cached, so each call returns a new one.
    return provideInstance(layoutInflaterProvider);
  }

  public static SubmittedFormsRecyclerAdapter provideInstance(
      Provider<LayoutInflater> layoutInflaterProvider) {
    return new SubmittedFormsRecyclerAdapter(layoutInflaterProvider.get());
  }

  public static SubmittedFormsRecyclerAdapter_Factory create(
      Provider<LayoutInflater> layoutInflaterProvider) {
    return new SubmittedFormsRecyclerAdapter_Factory(layoutInflaterProvider);
  }

  public static SubmittedFormsRecyclerAdapter newSubmittedFormsRecyclerAdapter(
      LayoutInflater layoutInflater) {
    return new SubmittedFormsRecyclerAdapter(layoutInflater);
  }
}
