// Stand-in for com.google.android.gms.location.LocationSettingsStatusCodes (play-services-location,
// off the class path): the status codes of a location settings check, on top of the served
// CommonStatusCodes (RESOLUTION_REQUIRED etc.).
package com.google.android.gms.location;

import com.google.android.gms.common.api.CommonStatusCodes;

public final class LocationSettingsStatusCodes extends CommonStatusCodes {

    public static final int SETTINGS_CHANGE_UNAVAILABLE = 8502;

    private LocationSettingsStatusCodes() {
    }
}
