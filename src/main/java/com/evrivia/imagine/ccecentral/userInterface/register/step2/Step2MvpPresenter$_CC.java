/*
 * Lets the base MvpPresenter onAttach(MvpView) reach Step2MvpPresenter's deprecated
 * single-argument onAttach by casting the view to Step2MvpView; a view of any other type fails
 * that cast.
 */
package com.evrivia.imagine.ccecentral.userInterface.register.step2;

import com.android.tools.r8.annotations.SynthesizedClassV2;
import com.evrivia.imagine.ccecentral.userInterface.base.MvpView;

@SynthesizedClassV2(kind = 8, versionHash = "7a5b85d3ee2e0991ca3502602e9389a98f55c0576b887125894a7ec03823f8d3")
public final class Step2MvpPresenter$_CC<V extends Step2MvpView> {
  @Deprecated
  public static void $default$onAttach(Step2MvpPresenter $this, MvpView mvpView) {
    $this.onAttach((Step2MvpView) mvpView);
  }
}
