/*
 * Steps a view performs for the location flow: updates, permission requests, opening settings, and
 * rationale or warning dialogs.
 */
package com.evrivia.imagine.ccecentral.userInterface.base;

public interface LocationViewActions {
   void  startLocationUpdates();
   void  requestLocationIfAlreadyProvided();
   void  requestLocationAndStoragePermissions();
   void  bindPhotoHeaders();
   void  openPermissionSettings();
   void  showLocationFinalWarningDialog ();
   void  showLocationPermissionRationale();
}
