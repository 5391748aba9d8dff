/*
 * Binds the presenter interface to the injected CoobserveStep1Presenter instance, returned
 * unchanged.
 */
package com.evrivia.imagine.ccecentral.userInterface.coobserve.newcoobserve.step1;

import dagger.Module;
import dagger.Provides;

@Module
public class CoobserveStep1Module {
  @Provides
  CoobserveStep1MvpPresenter<CoobserveStep1MvpView> providePresenter(
      CoobserveStep1Presenter<CoobserveStep1MvpView> presenter) {
    return presenter;
  }
}
