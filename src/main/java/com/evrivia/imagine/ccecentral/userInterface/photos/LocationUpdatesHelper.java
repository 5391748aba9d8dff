/*
 * Walks a photo screen through location access and reports each outcome to its LocationPresenter.
 * requestLocationIfAlreadyProvided either reports the permissions as accepted at once or asks the
 * system, whose answer the activity passes to onRequestPermissionsResult. startLocationUpdates
 * checks the device settings, shows the system resolution dialog when they can be fixed, and
 * registers for fused updates once they pass. The dialog's answer comes back through
 * onActivityResult, which runs the check again. Each fix is kept in lastLocation and pushed to the
 * presenter, and requestingUpdates records whether a callback is registered so that
 * stopLocationUpdates removes it only once.
 */
package com.evrivia.imagine.ccecentral.userInterface.photos;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.evrivia.imagine.ccecentral.R;
import com.evrivia.imagine.ccecentral.userInterface.base.LocationPresenter;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * The location steps of the photo screens (form part 1, the form 2 steps, co-observation steps 2
 * and 3): permissions, location settings and fused location updates, each outcome reported to the
 * screen's LocationPresenter. The activity forwards its permission and activity results here.
 */
public class LocationUpdatesHelper {

    /**
     * The activity must forward its results with these codes unchanged, and any other request it
     * makes must use different codes, or those results would be taken as these.
     */
    public static final int REQUEST_LOCATION_PERMISSIONS = 601;
    public static final int REQUEST_CHECK_LOCATION_SETTINGS = 602;

    /**
     * In milliseconds: fixes are asked for about every 5 s and are never delivered faster than
     * every 2 s, even when other requests produce them sooner.
     */
    private static final long UPDATE_INTERVAL = 5000;
    private static final long FASTEST_UPDATE_INTERVAL = 2000;

    private final Activity activity;
    private final LocationPresenter presenter;
    private final FusedLocationProviderClient locationClient;
    /**
     * The same request drives both the settings check and the updates, so the settings are checked
     * for the high-accuracy mode that is then used.
     */
    private final LocationRequest locationRequest = LocationRequest.create()
            .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
            .setInterval(UPDATE_INTERVAL)
            .setFastestInterval(FASTEST_UPDATE_INTERVAL);

    /**
     * Runs on the main looper given in requestUpdates, so the presenter is called on the main
     * thread; a result without a location is ignored and leaves the previous fix.
     */
    private final LocationCallback locationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            Location location = locationResult.getLastLocation();
            if (location != null) {
                lastLocation = location;
                presenter.onLocationAcquired(location.getLatitude(), location.getLongitude(),
                        location.getAccuracy());
            }
        }
    };

    /**
     * Set only after the callback is registered, so stopping before that makes no removal call.
     */
    private boolean requestingUpdates;

    /**
     * Not cleared by stopLocationUpdates, so the last fix stays readable after updates stop.
     */
    private Location lastLocation;

    public LocationUpdatesHelper(Activity activity, LocationPresenter presenter) {
        this.activity = activity;
        this.presenter = presenter;
        this.locationClient = LocationServices.getFusedLocationProviderClient(activity);
    }

    /**
     * Storage is asked for only where Android still has a storage permission to grant.
     */
    private static String[] getPermissions() {
        List<String> permissions = new ArrayList<>(3);
        permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
        permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        // For example, on API 28 three permissions are asked for and on API 29 or later only the
        // two location ones.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        return permissions.toArray(new String[0]);
    }

    /**
     * Every permission must be granted, so below API 29 a refused storage permission also counts
     * as missing location access.
     */
    private boolean hasPermissions() {
        for (String permission : getPermissions()) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * When all are granted, the system dialog is skipped and acceptance is reported straight away.
     */
    public void requestLocationIfAlreadyProvided() {
        if (hasPermissions()) {
            presenter.onLocationPermissionAccepted();
        } else {
            requestLocationAndStoragePermissions();
        }
    }

    public void requestLocationAndStoragePermissions() {
        ActivityCompat.requestPermissions(activity, getPermissions(), REQUEST_LOCATION_PERMISSIONS);
    }

    public void onRequestPermissionsResult(int requestCode, int[] grantResults) {
        // Other codes are ignored, so the activity can forward every permission result here.
        if (requestCode != REQUEST_LOCATION_PERMISSIONS) {
            return;
        }
        // An empty result, which the system gives when the request is interrupted, counts as
        // rejection; for example [GRANTED, DENIED] also gives false.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            presenter.onLocationPermissionAccepted();
        } else {
            presenter.onLocationPermissionRejected();
        }
    }

    /**
     * Checks the location settings first; when they are off the user is asked to turn them on.
     */
    public void startLocationUpdates() {
        LocationSettingsRequest settingsRequest = new LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest)
                .build();
        // The listeners are bound to the activity, so they are dropped when it stops.
        LocationServices.getSettingsClient(activity)
                .checkLocationSettings(settingsRequest)
                .addOnSuccessListener(activity, response -> requestUpdates())
                .addOnFailureListener(activity, e -> {
                    // The answer to the system dialog arrives in onActivityResult; returning here
                    // keeps the rejection from being reported while the dialog is open.
                    if (e instanceof ResolvableApiException) {
                        try {
                            ((ResolvableApiException) e).startResolutionForResult(activity,
                                    REQUEST_CHECK_LOCATION_SETTINGS);
                            return;
                        } catch (IntentSender.SendIntentException ignored) {
                            // falls through to the rejection below
                        }
                    }
                    // Reached for failures that cannot be resolved and when the dialog cannot be
                    // started.
                    presenter.onLocationSettingsRejected();
                });
    }

    /**
     * Permissions are checked again at the top, so the missing-permission lint warning is
     * suppressed.
     */
    @SuppressWarnings("MissingPermission")
    private void requestUpdates() {
        if (!hasPermissions()) {
            // Returns without telling the presenter, so nothing further happens on this path.
            return;
        }
        locationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper());
        requestingUpdates = true;
    }

    /**
     * The latest fix of the updates, or null before the first one.
     */
    public Location getLastLocation() {
        return lastLocation;
    }

    public void stopLocationUpdates() {
        // Calling this when no callback is registered does nothing.
        if (requestingUpdates) {
            locationClient.removeLocationUpdates(locationCallback);
            requestingUpdates = false;
        }
    }

    /**
     * Returns true when the result was the answer to the location settings request.
     */
    public boolean onActivityResult(int requestCode, int resultCode) {
        if (requestCode != REQUEST_CHECK_LOCATION_SETTINGS) {
            // False tells the activity the result is not this helper's to handle.
            return false;
        }
        if (resultCode == Activity.RESULT_OK) {
            // OK reruns the whole settings check rather than registering directly, so the settings
            // are confirmed first.
            startLocationUpdates();
        } else {
            presenter.onLocationSettingsRejected();
        }
        return true;
    }

    public void openPermissionSettings() {
        // Opens this app's details screen in the system settings, where permissions can be granted
        // by hand; nothing is reported back here.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }

    /**
     * Location stays required: the user either turns it on or leaves the screen.
     */
    public void showLocationFinalWarningDialog() {
        // Not cancelable, so the user must choose: OK checks the settings again and Cancel
        // finishes the activity.
        new AlertDialog.Builder(activity)
                .setMessage(R.string.location_services_required)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> startLocationUpdates())
                .setNegativeButton(R.string.cancel, (dialog, which) -> activity.finish())
                .show();
    }

    public void showLocationPermissionRationale() {
        // The single button hands the next step to the presenter.
        new AlertDialog.Builder(activity)
                .setMessage(R.string.enable_permissions)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok,
                        (dialog, which) -> presenter.onPermissionRationaleOKClicked())
                .show();
    }
}
