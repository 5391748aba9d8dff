/*
 * Static helper that forwards an onAttach call taking a general MvpView to the one-argument OTP
 * overload, casting the view to OTPMvpView, so any other view type fails the cast.
 */
package com.evrivia.imagine.ccecentral.userInterface.otp;

import com.android.tools.r8.annotations.SynthesizedClassV2;
import com.evrivia.imagine.ccecentral.userInterface.base.MvpView;

@SynthesizedClassV2(kind = 8, versionHash = "7a5b85d3ee2e0991ca3502602e9389a98f55c0576b887125894a7ec03823f8d3")
public final class OtpMvpPresenter$_CC<V extends OTPMvpView> {
    @Deprecated
    public static void $default$onAttach(OtpMvpPresenter presenter, MvpView view) {
        presenter.onAttach((OTPMvpView) view);
    }
}
