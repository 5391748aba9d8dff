// Stand-in for com.google.android.gms.location.LocationCallback (play-services-location, off the class
// path): what FusedLocationProviderClient calls with each result and availability change.
package com.google.android.gms.location;

public abstract class LocationCallback {

    public void onLocationResult(LocationResult result) {
    }

    public void onLocationAvailability(LocationAvailability availability) {
    }
}
