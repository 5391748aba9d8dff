// Stand-in for com.google.android.gms.location.LocationAvailability (play-services-location, off the
// class path): whether any location provider can currently give fixes.
package com.google.android.gms.location;

public final class LocationAvailability {

    private final boolean available;

    LocationAvailability(boolean available) {
        this.available = available;
    }

    public boolean isLocationAvailable() {
        return available;
    }
}
