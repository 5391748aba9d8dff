/*
 * Dagger member injector that fills the activity's presenter field. injectMembers takes a value
 * from the provider and passes it to injectPresenter, which writes the package-visible field
 * directly.
 */
package com.evrivia.imagine.ccecentral.userInterface.edituser;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditUserActivity_MembersInjector implements MembersInjector<EditUserActivity> {
  private final Provider<EditUserMvpPresenter<EditUserMvpView>> presenterProvider;

  public EditUserActivity_MembersInjector(
      Provider<EditUserMvpPresenter<EditUserMvpView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EditUserActivity> create(
      Provider<EditUserMvpPresenter<EditUserMvpView>> presenterProvider) {
    return new EditUserActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EditUserActivity instance) {
    // Whether each call yields a new presenter depends on how the provider is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(EditUserActivity instance,
      EditUserMvpPresenter<EditUserMvpView> presenter) {
    instance.presenter = presenter;
  }
}
