// Stand-in for com.google.android.gms.location.LocationSettingsResponse (play-services-location, off
// the class path): the answer of a SettingsClient check whose settings are met.
package com.google.android.gms.location;

public class LocationSettingsResponse {

    LocationSettingsResponse() {
    }
}
