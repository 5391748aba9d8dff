/*
 * Fills the @Inject presenter field of SeedsActivity: injectMembers takes one presenter from the
 * provider and assigns it through injectPresenter, which writes the package-visible field
 * directly. This has to happen before onCreate calls presenter.onAttach, or that call finds null.
 */
package com.evrivia.imagine.ccecentral.userInterface.forms.form2.seeds;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SeedsActivity_MembersInjector implements MembersInjector<SeedsActivity> {
  private final Provider<SeedsMvpPresenter<SeedsMvpView>> presenterProvider;

  public SeedsActivity_MembersInjector(
      Provider<SeedsMvpPresenter<SeedsMvpView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SeedsActivity> create(
      Provider<SeedsMvpPresenter<SeedsMvpView>> presenterProvider) {
    return new SeedsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SeedsActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      SeedsActivity instance, SeedsMvpPresenter<SeedsMvpView> presenter) {
    instance.presenter = presenter;
  }
}
