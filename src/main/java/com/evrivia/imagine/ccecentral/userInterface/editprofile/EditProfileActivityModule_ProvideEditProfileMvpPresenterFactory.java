/*
 * Factory that supplies the edit-profile presenter interface by passing a concrete presenter from
 * its provider through the module's binding method. get() obtains a new concrete presenter from
 * the provider every time and checks the module's result for null. The static helpers give the
 * same behaviour to callers that hold a provider or an instance directly.
 */
package com.evrivia.imagine.ccecentral.userInterface.editprofile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditProfileActivityModule_ProvideEditProfileMvpPresenterFactory implements Factory<EditProfileMvpPresenter<EditProfileMvpView>> {
  private final EditProfileActivityModule module;

  private final Provider<EditProfilePresenter<EditProfileMvpView>> presenterProvider;

  public EditProfileActivityModule_ProvideEditProfileMvpPresenterFactory(
      EditProfileActivityModule module,
      Provider<EditProfilePresenter<EditProfileMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public EditProfileMvpPresenter<EditProfileMvpView> get() {
    return provideInstance(module, presenterProvider);
  }

  public static EditProfileMvpPresenter<EditProfileMvpView> provideInstance(
      EditProfileActivityModule module,
      Provider<EditProfilePresenter<EditProfileMvpView>> presenterProvider) {
    return proxyProvideEditProfileMvpPresenter(module, presenterProvider.get());
  }

  public static EditProfileActivityModule_ProvideEditProfileMvpPresenterFactory create(
      EditProfileActivityModule module,
      Provider<EditProfilePresenter<EditProfileMvpView>> presenterProvider) {
    return new EditProfileActivityModule_ProvideEditProfileMvpPresenterFactory(module, presenterProvider);
  }

  public static EditProfileMvpPresenter<EditProfileMvpView> proxyProvideEditProfileMvpPresenter(
      EditProfileActivityModule instance,
      EditProfilePresenter<EditProfileMvpView> presenter) {
    // A null from the module throws NullPointerException with this message rather than injecting
    // null.
    return Preconditions.checkNotNull(instance.provideEditProfileMvpPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
