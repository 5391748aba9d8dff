/*
 * Supplies the default body of onAttach(MvpView) for Step1MvpPresenter. It casts the view to
 * Step1MvpView and forwards to the presenter's onAttach, so a view of any other type fails with
 * ClassCastException.
 */
package com.evrivia.imagine.ccecentral.userInterface.register.step1;

import com.android.tools.r8.annotations.SynthesizedClassV2;
import com.evrivia.imagine.ccecentral.userInterface.base.MvpView;

@SynthesizedClassV2(kind = 8, versionHash = "7a5b85d3ee2e0991ca3502602e9389a98f55c0576b887125894a7ec03823f8d3")
public final class Step1MvpPresenter$_CC<V extends Step1MvpView> {
    @Deprecated
    public static void $default$onAttach(Step1MvpPresenter step1MvpPresenter, MvpView view) {
        step1MvpPresenter.onAttach((Step1MvpView) view);
    }
}
