package com.evrivia.imagine.ccecentral.userInterface.coobserve.newcoobserve.step3;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CoobserveStep3Activity_MembersInjector implements MembersInjector<CoobserveStep3Activity> {
  private final Provider<CoobserveStep3MvpPresenter<CoobserveStep3MvpView>> presenterProvider;

  public CoobserveStep3Activity_MembersInjector(
      Provider<CoobserveStep3MvpPresenter<CoobserveStep3MvpView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CoobserveStep3Activity> create(
      Provider<CoobserveStep3MvpPresenter<CoobserveStep3MvpView>> presenterProvider) {
    return new CoobserveStep3Activity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CoobserveStep3Activity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CoobserveStep3Activity instance, CoobserveStep3MvpPresenter<CoobserveStep3MvpView> presenter) {
    instance.presenter = presenter;
  }
}
