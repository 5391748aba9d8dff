/*
 * Holds the default body for FormListMvpPresenter's onAttach taking a plain MvpView. It casts the
 * view to FormListMvpView and calls the typed overload, so a view that does not implement
 * FormListMvpView causes a ClassCastException.
 */
package com.evrivia.imagine.ccecentral.userInterface.savedforms.formlist;

import com.android.tools.r8.annotations.SynthesizedClassV2;
import com.evrivia.imagine.ccecentral.userInterface.base.MvpView;

@SynthesizedClassV2(kind = 8, versionHash = "7a5b85d3ee2e0991ca3502602e9389a98f55c0576b887125894a7ec03823f8d3")
public final class FormListMvpPresenter$_CC<V extends FormListMvpView>  {
    @Deprecated
    public static void $default$onAttach(FormListMvpPresenter _this, MvpView view) {
        _this.onAttach((FormListMvpView) view);
    }
}
