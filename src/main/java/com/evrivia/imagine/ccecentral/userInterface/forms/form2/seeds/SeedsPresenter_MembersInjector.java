/*
 * Dagger members injector for SeedsPresenter: it writes the gson field, which is package-private,
 * from its provider; the factory calls injectGson right after construction.
 */
package com.evrivia.imagine.ccecentral.userInterface.forms.form2.seeds;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SeedsPresenter_MembersInjector<V extends SeedsMvpView> implements MembersInjector<SeedsPresenter<V>> {
  private final Provider<Gson> gsonProvider;

  public SeedsPresenter_MembersInjector(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  public static <V extends SeedsMvpView> MembersInjector<SeedsPresenter<V>> create(
      Provider<Gson> gsonProvider) {
    return new SeedsPresenter_MembersInjector<V>(gsonProvider);
  }

  @Override
  public void injectMembers(SeedsPresenter<V> instance) {
    injectGson(instance, gsonProvider.get());
  }

  /**
   * Assigns the field directly, replacing whatever the constructor set.
   */
  public static <V extends SeedsMvpView> void injectGson(SeedsPresenter<V> instance, Gson gson) {
    instance.gson = gson;
  }
}
