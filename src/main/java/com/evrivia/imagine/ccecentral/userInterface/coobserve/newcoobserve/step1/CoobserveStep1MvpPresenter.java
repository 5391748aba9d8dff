/*
 * Declares the events the step-1 screen forwards to its presenter: each switch change and the
 * submit with every form value.
 */
package com.evrivia.imagine.ccecentral.userInterface.coobserve.newcoobserve.step1;

import com.evrivia.imagine.ccecentral.userInterface.base.MvpPresenter;

public interface CoobserveStep1MvpPresenter<V extends CoobserveStep1MvpView> extends MvpPresenter<V> {
  void onPresentToggled(boolean isPresent);
  /**
   * Both booleans are true when switch position 0 is checked. The strings arrive trimmed, and
   * stage is the spinner's current item.
   */
  void onSubmitClicked(String experimentNo, String confirmExperimentNo, boolean isPresent, String otherReason, boolean multiPicking, String stage);
  void onMultiPickingToggled(boolean isMultiPicking);
}
