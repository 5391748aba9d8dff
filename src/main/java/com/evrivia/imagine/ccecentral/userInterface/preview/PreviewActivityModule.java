/*
 * Tells Dagger how to build what the preview screen injects. It binds the presenter interface to
 * the concrete PreviewPresenter, and it creates a LinearLayoutManager and a LayoutInflater from
 * the PreviewActivity instance.
 */
package com.evrivia.imagine.ccecentral.userInterface.preview;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.Module;
import dagger.Provides;

@Module
public class PreviewActivityModule {

    @Provides
    PreviewMvpPresenter<PreviewMvpView> providesPreviewMvpPresenter(PreviewPresenter<PreviewMvpView> presenter){
        return presenter;
    }

    @Provides
    LinearLayoutManager provideLinearLayoutManager(PreviewActivity activity){
        return new LinearLayoutManager(activity);
    }

    @Provides
    LayoutInflater provideLayoutInflater(PreviewActivity activity){
        return LayoutInflater.from(activity);
    }
}
