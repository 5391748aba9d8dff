/*
 * Sets the gson field of a FieldPresenter that has already been built. injectMembers does this
 * with a value from the held provider, and the static injectGson does it with a value the caller
 * supplies. The factory calls injectGson right after it constructs the presenter.
 */
package com.evrivia.imagine.ccecentral.userInterface.forms.form2.field;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FieldPresenter_MembersInjector<V extends FieldMvpView> implements MembersInjector<FieldPresenter<V>> {
  private final Provider<Gson> gsonProvider;

  public FieldPresenter_MembersInjector(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;}

  public static <V extends FieldMvpView> MembersInjector<FieldPresenter<V>> create(Provider<Gson> gsonProvider) {
    return new FieldPresenter_MembersInjector<V>(gsonProvider);}

  @Override
  public void injectMembers(FieldPresenter<V> instance) {
    injectGson(instance, gsonProvider.get());
  }

  /**
   * Assigns the field directly, so the field must be reachable from this package. There is no null
   * check, so a null gson is stored as it is.
   */
  public static <V extends FieldMvpView> void injectGson(FieldPresenter<V> instance,
      Gson gson) {
    instance.gson = gson;
  }
}
