package com.evrivia.imagine.ccecentral.userInterface.coobserve.newcoobserve.step2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CoobserveStep2Activity_MembersInjector implements MembersInjector<CoobserveStep2Activity> {
  private final Provider<CoobserveStep2MvpPresenter<CoobserveStep2MvpView>> presenterProvider;

  public CoobserveStep2Activity_MembersInjector(
      Provider<CoobserveStep2MvpPresenter<CoobserveStep2MvpView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CoobserveStep2Activity> create(
      Provider<CoobserveStep2MvpPresenter<CoobserveStep2MvpView>> presenterProvider) {
    return new CoobserveStep2Activity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CoobserveStep2Activity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CoobserveStep2Activity instance, CoobserveStep2MvpPresenter<CoobserveStep2MvpView> presenter) {
    instance.presenter = presenter;
  }
}
