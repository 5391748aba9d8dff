/*
 * Sets the presenter's package-private gson field, the only field marked for injection in the
 * presenter. injectMembers reads the provider on each call, and the static injectGson lets the
 * factory assign a value directly right after construction.
 */
package com.evrivia.imagine.ccecentral.userInterface.forms;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewFormPartsPresenter_MembersInjector<V extends NewFormPartsMvpView> implements MembersInjector<NewFormPartsPresenter<V>> {
  private final Provider<Gson> gsonProvider;

  public NewFormPartsPresenter_MembersInjector(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  public static <V extends NewFormPartsMvpView> MembersInjector<NewFormPartsPresenter<V>> create(
      Provider<Gson> gsonProvider) {
    return new NewFormPartsPresenter_MembersInjector<V>(gsonProvider);
  }

  @Override
  public void injectMembers(NewFormPartsPresenter<V> instance) {
    injectGson(instance, gsonProvider.get());
  }

  public static <V extends NewFormPartsMvpView> void injectGson(NewFormPartsPresenter<V> instance,
      Gson gson) {
    instance.gson = gson;
  }
}
