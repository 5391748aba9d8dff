/*
 * Static helper that gives the generic one-argument onAttach its default body.
 */
package com.evrivia.imagine.ccecentral.userInterface.coobserve.newcoobserve.step3;

import com.android.tools.r8.annotations.SynthesizedClassV2;
import com.evrivia.imagine.ccecentral.userInterface.base.MvpView;

@SynthesizedClassV2(kind = 8, versionHash = "7a5b85d3ee2e0991ca3502602e9389a98f55c0576b887125894a7ec03823f8d3")
public final class CoobserveStep3MvpPresenter$_CC<V extends CoobserveStep3MvpView> {
    public static void $default$onAttach(CoobserveStep3MvpPresenter $this, MvpView mvpView) {
        // Casts the view and forwards it to the typed overload. A view of another type throws
        // ClassCastException.
        $this.onAttach((CoobserveStep3MvpView) mvpView);
    }
}
