// Stand-in for com.google.android.gms.location.LocationServices (play-services-location, off the
// class path: its fused provider runs in the Google Play services app, which this host does not have).
// Hands out the LocationManager-based FusedLocationProviderClient and SettingsClient stand-ins.
package com.google.android.gms.location;

import android.content.Context;

public class LocationServices {

    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }

    public static SettingsClient getSettingsClient(Context context) {
        return new SettingsClient(context);
    }
}
