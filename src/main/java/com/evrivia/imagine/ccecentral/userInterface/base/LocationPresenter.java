/*
 * Presenter events for the location flow: permission answers, declined settings, and an acquired
 * fix with its accuracy.
 */
package com.evrivia.imagine.ccecentral.userInterface.base;

public interface LocationPresenter {
  void onPermissionRationaleOKClicked();

  void onLocationPermissionAccepted();

  void onLocationPermissionRejected();

  void onLocationSettingsRejected();

  void onLocationAcquired(double latitude, double longitude, float accuracy);
}
