/*
 * Fills Step2Fragment.presenter with a value taken from presenterProvider on each injectMembers
 * call. The static injectPresenter writes the field directly, which works because the field is
 * package-private and in the same package.
 */
package com.evrivia.imagine.ccecentral.userInterface.register.step2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Step2Fragment_MembersInjector implements MembersInjector<Step2Fragment> {
  private final Provider<Step2MvpPresenter<Step2MvpView>> presenterProvider;

  public Step2Fragment_MembersInjector(
      Provider<Step2MvpPresenter<Step2MvpView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<Step2Fragment> create(
      Provider<Step2MvpPresenter<Step2MvpView>> presenterProvider) {
    return new Step2Fragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(Step2Fragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(Step2Fragment instance,
      Step2MvpPresenter<Step2MvpView> presenter) {
    // A plain assignment, so any presenter already on the instance is replaced.
    instance.presenter = presenter;
  }
}
