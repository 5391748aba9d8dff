/*
 * Tells Dagger to build this screen's tabs adapter from the activity's support FragmentManager and
 * Context, and binds the concrete SavedFormsPresenter to the presenter interface that the activity
 * injects.
 */
package com.evrivia.imagine.ccecentral.userInterface.savedforms;

import dagger.Module;
import dagger.Provides;

@Module
public class SavedFormsActivityModule {

    @Provides SavedFormTabsAdapter provideSavedFormTabsAdapter(SavedFormsActivity activity) {
        return new SavedFormTabsAdapter(activity.getSupportFragmentManager(), activity);
    }

    @Provides SavedFormsMvpPresenter<SavedFormsMvpView> provideSavedFormsMvpPresenter(SavedFormsPresenter<SavedFormsMvpView> savedFormsPresenter) {
        return savedFormsPresenter;
    }
}
