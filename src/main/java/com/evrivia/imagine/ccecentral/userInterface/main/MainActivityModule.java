/*
 * Dagger module for the home screen: builds the pager adapter from the activity's fragment manager
 * and resources, and supplies MainPresenter wherever MainMvpPresenter is requested.
 */
package com.evrivia.imagine.ccecentral.userInterface.main;

import dagger.Module;
import dagger.Provides;

@Module
public class MainActivityModule {

    @Provides
    MainActivityPagerAdapter providePagerAdapter(MainActivity activity) {
        return new MainActivityPagerAdapter(activity.getSupportFragmentManager(), activity);
    }

    @Provides
    MainMvpPresenter<MainMvpView> provideMainPresenter(
        MainPresenter<MainMvpView> presenter) {
        return presenter;
    }
}
