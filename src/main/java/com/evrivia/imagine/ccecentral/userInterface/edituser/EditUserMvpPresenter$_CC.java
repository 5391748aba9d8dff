/*
 * Static form of the bridge from the base onAttach(MvpView) to the typed onAttach: the view is
 * cast to EditUserMvpView, so any other view type fails with ClassCastException.
 */
package com.evrivia.imagine.ccecentral.userInterface.edituser;

import com.android.tools.r8.annotations.SynthesizedClassV2;
import com.evrivia.imagine.ccecentral.userInterface.base.MvpView;

@SynthesizedClassV2(kind = 8, versionHash = "7a5b85d3ee2e0991ca3502602e9389a98f55c0576b887125894a7ec03823f8d3")
public final /* synthetic */ class EditUserMvpPresenter$_CC<V extends EditUserMvpView> {
    @Deprecated
    public static void $default$onAttach(EditUserMvpPresenter editUserMvpPresenter, MvpView mvpView) {
        editUserMvpPresenter.onAttach((EditUserMvpView) mvpView);
    }
}
