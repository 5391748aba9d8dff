/*
 * Holds a static forwarding body for an onAttach that takes a plain MvpView. It casts the view to
 * CoobserveListMvpView and calls the typed onAttach overload.
 */
package com.evrivia.imagine.ccecentral.userInterface.coobserve.list;

import com.android.tools.r8.annotations.SynthesizedClassV2;
import com.evrivia.imagine.ccecentral.userInterface.base.MvpView;

@SynthesizedClassV2(kind = 8, versionHash = "7a5b85d3ee2e0991ca3502602e9389a98f55c0576b887125894a7ec03823f8d3")
public final class CoobserveListMvpPresenter$_CC<V extends CoobserveListMvpView> {
    @Deprecated
    public static void $default$onAttach(CoobserveListMvpPresenter coobserveListMvpPresenter, MvpView mvpView) {
        // The cast throws ClassCastException if the view does not implement CoobserveListMvpView.
        coobserveListMvpPresenter.onAttach((CoobserveListMvpView) mvpView);
    }
}
