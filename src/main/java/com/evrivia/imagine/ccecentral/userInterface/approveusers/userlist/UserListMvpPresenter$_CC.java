/*
 * Holds a static bridge that forwards the untyped onAttach(MvpView) to the typed onAttach of
 * UserListMvpPresenter after casting the view.
 */
package com.evrivia.imagine.ccecentral.userInterface.approveusers.userlist;

import com.android.tools.r8.annotations.SynthesizedClassV2;
import com.evrivia.imagine.ccecentral.userInterface.base.MvpView;

@SynthesizedClassV2(kind = 8, versionHash = "7a5b85d3ee2e0991ca3502602e9389a98f55c0576b887125894a7ec03823f8d3")
public final class UserListMvpPresenter$_CC<V extends UserListMvpView> {
    // Bridges the base onAttach(MvpView) to the typed onAttach of the presenter
    @Deprecated
    public static void $default$onAttach(UserListMvpPresenter presenter, MvpView view) {
        // The cast throws ClassCastException if the given view is not a UserListMvpView.
        presenter.onAttach((UserListMvpView) view);
    }
}
