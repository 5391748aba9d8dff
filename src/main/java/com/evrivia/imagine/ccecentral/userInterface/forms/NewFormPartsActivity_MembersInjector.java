package com.evrivia.imagine.ccecentral.userInterface.forms;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewFormPartsActivity_MembersInjector implements MembersInjector<NewFormPartsActivity> {
  private final Provider<NewFormPartsMvpPresenter<NewFormPartsMvpView>> presenterProvider;

  public NewFormPartsActivity_MembersInjector(
      Provider<NewFormPartsMvpPresenter<NewFormPartsMvpView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NewFormPartsActivity> create(
      Provider<NewFormPartsMvpPresenter<NewFormPartsMvpView>> presenterProvider) {
    return new NewFormPartsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NewFormPartsActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(NewFormPartsActivity instance, NewFormPartsMvpPresenter<NewFormPartsMvpView> presenter) {
    instance.presenter = presenter;
  }
}
