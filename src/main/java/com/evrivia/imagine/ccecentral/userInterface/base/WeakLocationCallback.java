/*
 * Forwards location results and availability changes to a wrapped LocationCallback that it holds
 * only weakly. Registering this wrapper with the location client therefore does not by itself keep
 * the wrapped callback, or what it references, alive. Once the wrapped callback has been
 * collected, both events are dropped.
 */
package com.evrivia.imagine.ccecentral.userInterface.base;

import com.evrivia.imagine.ccecentral.utils.AppLogger;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

import java.lang.ref.WeakReference;

/**
 * This is only a wrapper/Filter for actual LocationCallback class
 * so that view reference is not leaked
 */
public class WeakLocationCallback extends LocationCallback {
  private static final String TAG = "WeakLocationCallback";

  private final WeakReference<LocationCallback> locationCallbackRef;

  /**
   * The caller must keep its own strong reference to the callback. Otherwise the callback can be
   * collected and updates stop reaching it.
   */
  WeakLocationCallback(LocationCallback callback) {
    locationCallbackRef = new WeakReference<>(callback);
  }

  @Override
  public void onLocationResult(LocationResult locationResult) {
    super.onLocationResult(locationResult);
    AppLogger.d(TAG, "onLocationResult: ");
    LocationCallback callback = locationCallbackRef.get();
    if (callback == null) {
      return;
    }
    callback.onLocationResult(locationResult);
  }

  @Override
  public void onLocationAvailability(LocationAvailability locationAvailability) {
    super.onLocationAvailability(locationAvailability);
    LocationCallback callback = locationCallbackRef.get();
    if (callback == null) {
      return;
    }
    callback.onLocationAvailability(locationAvailability);
  }
}
