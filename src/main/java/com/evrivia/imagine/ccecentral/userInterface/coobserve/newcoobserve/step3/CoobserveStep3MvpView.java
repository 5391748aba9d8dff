/*
 * Commands the presenter issues to the step-3 screen: filling fields and reason choices, managing
 * the photo list, toggling objection and other-reason inputs, showing weights and errors, and
 * closing. Location actions come from LocationViewActions.
 */
package com.evrivia.imagine.ccecentral.userInterface.coobserve.newcoobserve.step3;

import com.evrivia.imagine.ccecentral.userInterface.base.LocationViewActions;
import com.evrivia.imagine.ccecentral.userInterface.base.MvpView;

import java.util.List;

public interface CoobserveStep3MvpView extends MvpView, LocationViewActions {

  void setExperimentNumber(String experimentNumber);

  void setValidationNumber(String number);

  void setObjectionReasons(List<String> reasons);

  void clearAllWeighingImages();

  void addWeighingPhoto(String uri);

  void openImagePicker();

  void showObjectionReasons();

  void hideObjectionReasons();

  /**
   * The boxed Integer allows a null stage position.
   */
  void showPickingStage(Integer stagePosition);

  void showDeleteImageDialog(int id);

  void resetReasonSpinner();

  void showOtherField();

  void hideOtherField();

  void finishActivity();

  void setGreenWeight(float weight);

  void showDryWeightError();

  void clearDryWeightError();

  void setyWeightUnits(String weightUnit);
}
