/*
 * A static helper forwards the one-argument onAttach taking a plain MvpView to the typed onAttach
 * overload. The cast means a view that is not an ApprovalMvpView fails with a ClassCastException.
 */
package com.evrivia.imagine.ccecentral.userInterface.forms.form2.approval;

import com.android.tools.r8.annotations.SynthesizedClassV2;
import com.evrivia.imagine.ccecentral.userInterface.base.MvpView;

@SynthesizedClassV2(kind = 8, versionHash = "7a5b85d3ee2e0991ca3502602e9389a98f55c0576b887125894a7ec03823f8d3")
public final class ApprovalMvpPresenter$_CC<V extends com.evrivia.imagine.ccecentral.userInterface.forms.form2.approval.ApprovalMvpView> {
  @Deprecated
  public static void $default$onAttach(ApprovalMvpPresenter $this,
      MvpView mvpView) {
    $this.onAttach((ApprovalMvpView) mvpView);
  }
}
