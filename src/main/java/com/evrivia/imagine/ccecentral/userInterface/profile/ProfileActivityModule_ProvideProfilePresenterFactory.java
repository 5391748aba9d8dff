/*
 * A Dagger factory for the presenter binding in ProfileActivityModule. get pulls a
 * ProfilePresenter from its provider, passes it through the module's provide method, and rejects a
 * null result. Each call asks the provider again, so sharing of the instance depends on the
 * provider.
 */
package com.evrivia.imagine.ccecentral.userInterface.profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileActivityModule_ProvideProfilePresenterFactory
    implements Factory<ProfileMvpPresenter<ProfileMvpView>> {
  private final ProfileActivityModule module;

  private final Provider<ProfilePresenter<ProfileMvpView>> presenterProvider;

  public ProfileActivityModule_ProvideProfilePresenterFactory(
      ProfileActivityModule module, Provider<ProfilePresenter<ProfileMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ProfileMvpPresenter<ProfileMvpView> get() {
    return provideInstance(module, presenterProvider);
  }

  public static ProfileMvpPresenter<ProfileMvpView> provideInstance(
      ProfileActivityModule module,
      Provider<ProfilePresenter<ProfileMvpView>> presenterProvider) {
    // The provider is read once per call, and its result goes straight to the module method.
    return proxyProvideProfilePresenter(module, presenterProvider.get());
  }

  public static ProfileActivityModule_ProvideProfilePresenterFactory create(
      ProfileActivityModule module,
      Provider<ProfilePresenter<ProfileMvpView>> presenterProvider) {
    return new ProfileActivityModule_ProvideProfilePresenterFactory(module, presenterProvider);
  }

  /**
   * Throws NullPointerException with the given message if the module returns null. A null
   * presenter therefore never reaches the activity.
   */
  public static ProfileMvpPresenter<ProfileMvpView> proxyProvideProfilePresenter(
      ProfileActivityModule instance, ProfilePresenter<ProfileMvpView> presenter) {
    return Preconditions.checkNotNull(
        instance.provideProfilePresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
