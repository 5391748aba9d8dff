/*
 * Holds a static helper that sends the deprecated one-argument onAttach call, given a base
 * MvpView, on to the typed NewBugMvpView overload.
 */
package com.evrivia.imagine.ccecentral.userInterface.bugreport.newbug;

import com.android.tools.r8.annotations.SynthesizedClassV2;
import com.evrivia.imagine.ccecentral.userInterface.base.MvpView;

@SynthesizedClassV2(kind = 8, versionHash = "7a5b85d3ee2e0991ca3502602e9389a98f55c0576b887125894a7ec03823f8d3")
public final class NewBugMvpPresenter$_CC<V extends NewBugMvpView> {
    @Deprecated
    public static void $default$onAttach(NewBugMvpPresenter presenter, MvpView mvpView) {
        // The cast throws ClassCastException if the view passed in is not a NewBugMvpView.
        presenter.onAttach((NewBugMvpView)mvpView);
    }
}
