/*
 * Dagger module for the co-observe list screen: it supplies a LayoutInflater bound to the list
 * activity and exposes the concrete presenter under its MVP interface type.
 */
package com.evrivia.imagine.ccecentral.userInterface.coobserve.list;

import android.view.LayoutInflater;

import dagger.Module;
import dagger.Provides;

@Module
public class CoobserveListModule {

    @Provides
    LayoutInflater provideLayoutInflater(CoobserveListActivity activity) {
        return LayoutInflater.from(activity);
    }

    @Provides
    CoobserveListMvpPresenter<CoobserveListMvpView> providePresenter(
            CoobserveListPresenter<CoobserveListMvpView> presenter) {
        // Returns the injected presenter unchanged, so requests for the interface type receive the
        // CoobserveListPresenter instance.
        return presenter;
    }
}
