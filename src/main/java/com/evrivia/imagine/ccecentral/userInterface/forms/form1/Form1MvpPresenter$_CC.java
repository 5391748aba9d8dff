/*
 * Routes an onAttach call that carries a plain MvpView to the presenter's Form1MvpView overload.
 * It casts the view on the way.
 */
package com.evrivia.imagine.ccecentral.userInterface.forms.form1;

import com.android.tools.r8.annotations.SynthesizedClassV2;
import com.evrivia.imagine.ccecentral.userInterface.base.MvpView;

@SynthesizedClassV2(kind = 8, versionHash = "7a5b85d3ee2e0991ca3502602e9389a98f55c0576b887125894a7ec03823f8d3")
public final class Form1MvpPresenter$_CC<V extends Form1MvpView> {
    @Deprecated
    public static void $default$onAttach(Form1MvpPresenter form1MvpPresenter, MvpView mvpView) {
        // The cast throws ClassCastException when the view does not implement Form1MvpView.
        form1MvpPresenter.onAttach((Form1MvpView) mvpView);
    }
}
