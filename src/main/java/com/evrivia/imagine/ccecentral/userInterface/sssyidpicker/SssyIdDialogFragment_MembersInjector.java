/*
 * Sets the dialog fragment's presenter field from a Provider when injectMembers runs;
 * injectMembers is the step that AndroidSupportInjection.inject in onCreateView leads to. The
 * static injectPresenter writes the field directly, which requires the field to stay
 * package-visible.
 */
package com.evrivia.imagine.ccecentral.userInterface.sssyidpicker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SssyIdDialogFragment_MembersInjector implements MembersInjector<SssyIdDialogFragment> {
  private final Provider<SssyIdMvpPresenter<SssyIdMvpView>> presenterProvider;

  public SssyIdDialogFragment_MembersInjector(
      Provider<SssyIdMvpPresenter<SssyIdMvpView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SssyIdDialogFragment> create(
      Provider<SssyIdMvpPresenter<SssyIdMvpView>> presenterProvider) {
    return new SssyIdDialogFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SssyIdDialogFragment instance) {
    // Takes a value from the provider on each call; whether it is a new presenter depends on how
    // the provider is bound.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SssyIdDialogFragment instance,
      SssyIdMvpPresenter<SssyIdMvpView> presenter) {
    instance.presenter = presenter;
  }
}
