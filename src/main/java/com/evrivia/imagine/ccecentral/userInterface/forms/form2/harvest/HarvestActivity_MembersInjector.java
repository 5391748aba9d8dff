/*
 * Fills the presenter field of a HarvestActivity. injectMembers takes one presenter from the
 * stored Provider and passes it to injectPresenter, which writes it straight into the activity's
 * field.
 */
package com.evrivia.imagine.ccecentral.userInterface.forms.form2.harvest;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HarvestActivity_MembersInjector implements MembersInjector<HarvestActivity> {
  private final Provider<HarvestMvpPresenter<HarvestMvpView>> presenterProvider;

  public HarvestActivity_MembersInjector(
      Provider<HarvestMvpPresenter<HarvestMvpView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HarvestActivity> create(
      Provider<HarvestMvpPresenter<HarvestMvpView>> presenterProvider) {
    return new HarvestActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HarvestActivity instance) {
    // get() is called anew on every injection, so whether activities share one presenter is up to
    // the provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(HarvestActivity instance,
      HarvestMvpPresenter<HarvestMvpView> presenter) {
    instance.presenter = presenter;
  }
}
