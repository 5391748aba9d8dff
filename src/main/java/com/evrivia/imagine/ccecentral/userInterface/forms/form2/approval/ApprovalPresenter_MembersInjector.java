/*
 * Sets the presenter's @Inject gson field from a provider. injectMembers pulls the value and
 * passes it to injectGson, which the presenter factory also calls directly.
 */
package com.evrivia.imagine.ccecentral.userInterface.forms.form2.approval;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApprovalPresenter_MembersInjector<V extends ApprovalMvpView> implements MembersInjector<ApprovalPresenter<V>> {
  private final Provider<Gson> gsonProvider;

  public ApprovalPresenter_MembersInjector(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  public static <V extends ApprovalMvpView> MembersInjector<ApprovalPresenter<V>> create(
      Provider<Gson> gsonProvider) {
    return new ApprovalPresenter_MembersInjector<V>(gsonProvider);
  }

  @Override
  public void injectMembers(ApprovalPresenter<V> instance) {
    injectGson(instance, gsonProvider.get());
  }

  public static <V extends ApprovalMvpView> void injectGson(ApprovalPresenter<V> instance,
      Gson gson) {
    // Writes the package-private field directly, which works only because this class shares the
    // presenter's package.
    instance.gson = gson;
  }
}
