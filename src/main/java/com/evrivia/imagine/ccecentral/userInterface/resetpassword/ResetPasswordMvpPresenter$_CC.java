/*
 * Holds a static form of the one-argument onAttach. It casts the given MvpView to
 * ResetPasswordMvpView and forwards it, so any other view type throws ClassCastException.
 */
package com.evrivia.imagine.ccecentral.userInterface.resetpassword;

import com.android.tools.r8.annotations.SynthesizedClassV2;
import com.evrivia.imagine.ccecentral.userInterface.base.MvpView;

@SynthesizedClassV2(kind = 8, versionHash = "7a5b85d3ee2e0991ca3502602e9389a98f55c0576b887125894a7ec03823f8d3")
public final class ResetPasswordMvpPresenter$_CC <V extends ResetPasswordMvpView> {
  @Deprecated
  public static void $default$onAttach(ResetPasswordMvpPresenter receiver, MvpView mvpView) {
    receiver.onAttach((ResetPasswordMvpView) mvpView);
  }
}
