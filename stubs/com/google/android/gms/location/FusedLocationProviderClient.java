// Stand-in for com.google.android.gms.location.FusedLocationProviderClient (play-services-location,
// off the class path: the fused provider needs the Google Play services app). Answers from Android's
// LocationManager, fusing its GPS and network providers: fixes those providers report (on a device,
// or set through Robolectric's ShadowLocationManager) reach the registered LocationCallbacks as
// LocationResults, and provider on/off changes reach them as LocationAvailability. Calls answer with
// completed (served) Tasks.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Map;

public class FusedLocationProviderClient {

    private static final String[] PROVIDERS = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};

    private final LocationManager locationManager;
    private final Map<LocationCallback, LocationListener> listeners = new IdentityHashMap<>();

    FusedLocationProviderClient(Context context) {
        locationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * Registers the callback with each provider, no more often than the request's fastest interval;
     * the callback runs on the given looper (the calling thread's when null). Registering the same
     * callback again replaces its earlier request.
     */
    public synchronized Task<Void> requestLocationUpdates(LocationRequest request, final LocationCallback callback,
                                                          Looper looper) {
        removeLocationUpdates(callback);
        LocationListener listener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
            }

            @Override
            public void onProviderEnabled(String provider) {
                callback.onLocationAvailability(new LocationAvailability(isAnyProviderEnabled()));
            }

            @Override
            public void onProviderDisabled(String provider) {
                callback.onLocationAvailability(new LocationAvailability(isAnyProviderEnabled()));
            }
        };
        Looper target = looper != null ? looper : Looper.myLooper();
        for (String provider : PROVIDERS) {
            if (locationManager.getAllProviders().contains(provider)) {
                locationManager.requestLocationUpdates(provider, request.getFastestInterval(), 0f, listener, target);
            }
        }
        listeners.put(callback, listener);
        return Tasks.forResult(null);
    }

    public synchronized Task<Void> removeLocationUpdates(LocationCallback callback) {
        LocationListener listener = listeners.remove(callback);
        if (listener != null) {
            locationManager.removeUpdates(listener);
        }
        return Tasks.forResult(null);
    }

    private boolean isAnyProviderEnabled() {
        for (String provider : PROVIDERS) {
            if (locationManager.isProviderEnabled(provider)) {
                return true;
            }
        }
        return false;
    }
}
