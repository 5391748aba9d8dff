/*
 * Holds a static method that stands in for the presenter's deprecated two-argument onAttach. It
 * casts the given view to WeighingMvpView and forwards it, with the form id, to onAttach on the
 * same presenter.
 */
package com.evrivia.imagine.ccecentral.userInterface.forms.form2.weighing;

import com.android.tools.r8.annotations.SynthesizedClassV2;
import com.evrivia.imagine.ccecentral.userInterface.forms.form2.images.BaseImagesMvpView;

@SynthesizedClassV2(kind = 8, versionHash = "7a5b85d3ee2e0991ca3502602e9389a98f55c0576b887125894a7ec03823f8d3")
public final class WeighingMvpPresenter$_CC<V extends WeighingMvpView> {
    @Deprecated
    public static void $default$onAttach(WeighingMvpPresenter weighingMvpPresenter, BaseImagesMvpView baseImagesMvpView, String string) {
        // The cast throws ClassCastException unless the passed view implements WeighingMvpView.
        weighingMvpPresenter.onAttach((WeighingMvpView) baseImagesMvpView, string);
    }
}
