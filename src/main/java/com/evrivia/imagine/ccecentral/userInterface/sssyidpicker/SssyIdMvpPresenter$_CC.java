/*
 * Gives the one-argument onAttach from MvpPresenter a static default body. It casts the MvpView to
 * SssyIdMvpView and calls the interface's typed onAttach, so a view of any other type fails with
 * ClassCastException.
 */
package com.evrivia.imagine.ccecentral.userInterface.sssyidpicker;

import com.android.tools.r8.annotations.SynthesizedClassV2;
import com.evrivia.imagine.ccecentral.userInterface.base.MvpView;

@SynthesizedClassV2(kind = 8, versionHash = "7a5b85d3ee2e0991ca3502602e9389a98f55c0576b887125894a7ec03823f8d3")
public final class SssyIdMvpPresenter$_CC<V extends SssyIdMvpView> {
    @Deprecated
    public static void $default$onAttach(SssyIdMvpPresenter sssyIdMvpPresenter, MvpView mvpView) {
        sssyIdMvpPresenter.onAttach((SssyIdMvpView) mvpView);
    }
}
