/*
 * Supplies the default body of onAttach(MvpView). It casts the view to CoobserveStep2MvpView and
 * calls the typed onAttach.
 */
package com.evrivia.imagine.ccecentral.userInterface.coobserve.newcoobserve.step2;

import com.evrivia.imagine.ccecentral.userInterface.base.MvpView;

public final class CoobserveStep2MvpPresenter$_CC<V extends CoobserveStep2MvpView> {
  public static /* synthetic */ void $default$onAttach(CoobserveStep2MvpPresenter _this, MvpView view) {
    _this.onAttach((CoobserveStep2MvpView)view);
  }
}
