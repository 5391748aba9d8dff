/*
 * Sets the presenter field of an ApprovalActivity from a Dagger provider.
 */
package com.evrivia.imagine.ccecentral.userInterface.forms.form2.approval;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApprovalActivity_MembersInjector implements MembersInjector<ApprovalActivity> {
  private final Provider<ApprovalMvpPresenter<ApprovalMvpView>> presenterProvider;

  public ApprovalActivity_MembersInjector(
      Provider<ApprovalMvpPresenter<ApprovalMvpView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ApprovalActivity> create(
      Provider<ApprovalMvpPresenter<ApprovalMvpView>> presenterProvider) {
    return new ApprovalActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ApprovalActivity instance) {
    // A fresh value is taken from the provider on each injectMembers call.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      ApprovalActivity instance, ApprovalMvpPresenter<ApprovalMvpView> presenter) {
    // Writes the field directly, so the presenter field must be visible within this package rather
    // than private.
    instance.presenter = presenter;
  }
}
