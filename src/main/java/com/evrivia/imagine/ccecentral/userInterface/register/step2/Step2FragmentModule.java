/*
 * Binds the presenter interface that the fragment requests to the concrete Step2Presenter.
 */
package com.evrivia.imagine.ccecentral.userInterface.register.step2;

import dagger.Module;
import dagger.Provides;

@Module
public class Step2FragmentModule {

  @Provides
  Step2MvpPresenter<Step2MvpView> provideRegisterStep2Presenter(
      Step2Presenter<Step2MvpView> presenter) {
    return presenter;
  }

}
