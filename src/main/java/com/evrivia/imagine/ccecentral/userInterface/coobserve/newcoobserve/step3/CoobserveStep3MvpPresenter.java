/*
 * Declares the events the step-3 screen reports to its presenter, covering setup, objection
 * choice, weighing photos, dry weight and final submission. Location handling comes through
 * LocationPresenter.
 */
package com.evrivia.imagine.ccecentral.userInterface.coobserve.newcoobserve.step3;

import android.content.Context;

import com.evrivia.imagine.ccecentral.userInterface.base.LocationPresenter;
import com.evrivia.imagine.ccecentral.userInterface.base.MvpPresenter;

import java.io.File;

public interface CoobserveStep3MvpPresenter<V extends CoobserveStep3MvpView> extends MvpPresenter<V>,
    LocationPresenter {

  void onAttach(V mvpView);

  /**
   * stage is a boxed Integer, so it can be null, and unboxing it without a check would
   * throw.
   */
  void onAttach(V mvpView, String experimentNumber, Integer stage);

  void onObjectionToggled(boolean isChecked);

  void onReasonSelected(int position);

  void onGenerateNumberClicked();

  void onAddPhotosClicked();

  void onImagePicked(File imageFile, Context context);

  /**
   * Deletion is split into a request and a confirmation, both identified by image position.
   */
  void onImageDeleteClicked(int position);

  void onDeleteImageConfirmed(int position);

  /**
   * The view passes every form value here as arguments, so the presenter does not read them back
   * from the view.
   */
  void onSubmitClicked(String validationNumber, String dryWeight, boolean isObjection,
      int reasonPosition, String otherReason);

  /**
   * Receives raw text on each change, before any number parsing.
   */
  void onDryWeightChanged(CharSequence text);

}
