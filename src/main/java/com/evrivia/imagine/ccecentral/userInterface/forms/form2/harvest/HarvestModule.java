/*
 * Supplies HarvestPresenter wherever a HarvestMvpPresenter of HarvestMvpView is requested,
 * returning the given instance unchanged.
 */
package com.evrivia.imagine.ccecentral.userInterface.forms.form2.harvest;

import dagger.Module;
import dagger.Provides;

@Module
public class HarvestModule {

  @Provides
  HarvestMvpPresenter<HarvestMvpView> providePresenter(
      HarvestPresenter<HarvestMvpView> presenter) {
    return presenter;
  }
}
