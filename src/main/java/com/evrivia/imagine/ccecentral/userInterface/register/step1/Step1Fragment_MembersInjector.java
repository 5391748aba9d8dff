/*
 * Injects a Step1Fragment by setting its presenter field to a value from the provider.
 * injectPresenter writes the field directly from this class, so that field cannot be private.
 */
package com.evrivia.imagine.ccecentral.userInterface.register.step1;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Step1Fragment_MembersInjector implements MembersInjector<Step1Fragment> {
  private final Provider<Step1MvpPresenter<Step1MvpView>> presenterProvider;

  public Step1Fragment_MembersInjector(
      Provider<Step1MvpPresenter<Step1MvpView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<Step1Fragment> create(
      Provider<Step1MvpPresenter<Step1MvpView>> presenterProvider) {
    return new Step1Fragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(Step1Fragment instance) {
    // The provider is asked once per injection, so each fragment instance receives whatever the
    // provider returns at that moment.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(Step1Fragment instance,
      Step1MvpPresenter<Step1MvpView> presenter) {
    instance.presenter = presenter;
  }
}
