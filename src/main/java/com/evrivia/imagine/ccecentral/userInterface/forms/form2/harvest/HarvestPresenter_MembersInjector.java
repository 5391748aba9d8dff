/*
 * Sets the gson field on an existing HarvestPresenter. injectMembers takes a Gson from the stored
 * provider and passes it to injectGson, which assigns the field directly. HarvestPresenter_Factory
 * also calls injectGson itself right after construction.
 */
package com.evrivia.imagine.ccecentral.userInterface.forms.form2.harvest;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HarvestPresenter_MembersInjector<V extends HarvestMvpView> implements MembersInjector<HarvestPresenter<V>> {
  private final Provider<Gson> gsonProvider;

  public HarvestPresenter_MembersInjector(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  public static <V extends HarvestMvpView> MembersInjector<HarvestPresenter<V>> create(
      Provider<Gson> gsonProvider) {
    return new HarvestPresenter_MembersInjector<V>(gsonProvider);
  }

  @Override
  public void injectMembers(HarvestPresenter<V> instance) {
    injectGson(instance, gsonProvider.get());
  }

  public static <V extends HarvestMvpView> void injectGson(HarvestPresenter<V> instance, Gson gson) {
    instance.gson = gson;
  }
}
