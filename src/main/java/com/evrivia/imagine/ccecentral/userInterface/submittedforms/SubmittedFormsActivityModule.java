/*
 * Dagger module that builds a LinearLayoutManager and a LayoutInflater from the submitted-forms
 * activity, and binds the presenter interface the activity injects to SubmittedFormsPresenter.
 */
package com.evrivia.imagine.ccecentral.userInterface.submittedforms;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.Module;
import dagger.Provides;

@Module
public class SubmittedFormsActivityModule {
    @Provides
    LinearLayoutManager provideLinearLayoutManager(SubmittedFormsActivity activity) {
        // A LinearLayoutManager built from a context alone lays out rows vertically.
        return new LinearLayoutManager(activity);
    }

    @Provides
    LayoutInflater provideLayoutInflater(SubmittedFormsActivity activity) {
        return LayoutInflater.from(activity);
    }

    @Provides
    SubmittedFormsMvpPresenter<SubmittedFormsMvpView> provideSubmittedFormsMvpPresenter(
            SubmittedFormsPresenter<SubmittedFormsMvpView> presenter) {
        return presenter;
    }
}
