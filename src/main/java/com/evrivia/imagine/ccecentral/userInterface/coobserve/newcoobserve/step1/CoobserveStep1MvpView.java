/*
 * Lists the calls the presenter makes on the step-1 screen to show or hide the reason and stage
 * fields, relabel the action button, fill stage choices and open step 2.
 */
package com.evrivia.imagine.ccecentral.userInterface.coobserve.newcoobserve.step1;

import com.evrivia.imagine.ccecentral.userInterface.base.MvpView;

import java.util.List;

public interface CoobserveStep1MvpView extends MvpView {
  void hideOtherField();
  void showOtherField();
  void showNextButton();
  void showSubmitButton();
  void goToStep2(String experiment, Integer stage, boolean multiPicking);
  void setPickingOptions(List<String> values);
  void showMultiPickingOptions();
  void hideMultiPickingOptions();
}
