/*
 * Forwards an attach call made with the base MvpView type to the presenter's view-typed onAttach
 * by casting the view, so a view that is not a NewFormPartsMvpView fails with ClassCastException.
 */
package com.evrivia.imagine.ccecentral.userInterface.forms;

import com.android.tools.r8.annotations.SynthesizedClassV2;
import com.evrivia.imagine.ccecentral.userInterface.base.MvpView;

@SynthesizedClassV2(kind = 8, versionHash = "7a5b85d3ee2e0991ca3502602e9389a98f55c0576b887125894a7ec03823f8d3")
public final class NewFormPartsMvpPresenter$_CC<V extends NewFormPartsMvpView> {
    @Deprecated
    public static void $default$onAttach(NewFormPartsMvpPresenter _this, MvpView mvpView) {
        _this.onAttach((NewFormPartsMvpView) mvpView);
    }
}
