/*
 * Provides a static default for the one-argument onAttach that takes a base MvpView. It casts the
 * view to PreviewMvpView and forwards it to the presenter's onAttach(V). Any view of another type
 * fails the cast with a ClassCastException.
 */
package com.evrivia.imagine.ccecentral.userInterface.preview;

import com.android.tools.r8.annotations.SynthesizedClassV2;
import com.evrivia.imagine.ccecentral.userInterface.base.MvpView;

@SynthesizedClassV2(kind = 8, versionHash = "7a5b85d3ee2e0991ca3502602e9389a98f55c0576b887125894a7ec03823f8d3")
public final /* synthetic */ class PreviewMvpPresenter$_CC<V extends PreviewMvpView> {
    @Deprecated
    public static void $default$onAttach(PreviewMvpPresenter previewMvpPresenter, MvpView mvpView) {
        previewMvpPresenter.onAttach((PreviewMvpView) mvpView);
    }
}
