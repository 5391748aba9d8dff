/*
 * Static helper that takes onAttach with a plain MvpView, casts the view to ForgotPasswordMvpView,
 * and calls the presenter's typed onAttach; any other view type fails the cast.
 */
package com.evrivia.imagine.ccecentral.userInterface.forgotpassword;

import com.android.tools.r8.annotations.SynthesizedClassV2;
import com.evrivia.imagine.ccecentral.userInterface.base.MvpView;

@SynthesizedClassV2(kind = 8, versionHash = "7a5b85d3ee2e0991ca3502602e9389a98f55c0576b887125894a7ec03823f8d3")
public final /* synthetic */ class ForgotPasswordMvpPresenter$_CC<V extends ForgotPasswordMvpView> {
    @Deprecated
    public static void $default$onAttach(ForgotPasswordMvpPresenter _this, MvpView mvpView) {
        _this.onAttach((ForgotPasswordMvpView) mvpView);
    }
}
