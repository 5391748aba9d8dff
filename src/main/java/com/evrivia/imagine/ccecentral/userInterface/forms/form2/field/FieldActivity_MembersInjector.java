/*
 * Fills the field screen's presenter. injectMembers takes one value from the provider and writes
 * it straight into FieldActivity.presenter, so that field must stay visible to this package.
 */
package com.evrivia.imagine.ccecentral.userInterface.forms.form2.field;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FieldActivity_MembersInjector implements MembersInjector<FieldActivity> {
  private final Provider<FieldMvpPresenter<FieldMvpView>> presenterProvider;

  public FieldActivity_MembersInjector(
      Provider<FieldMvpPresenter<FieldMvpView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FieldActivity> create(
      Provider<FieldMvpPresenter<FieldMvpView>> presenterProvider) {
    return new FieldActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FieldActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(FieldActivity instance,
      FieldMvpPresenter<FieldMvpView> presenter) {
    // Plain assignment with no null check; a second call replaces the presenter set earlier.
    instance.presenter = presenter;
  }
}
