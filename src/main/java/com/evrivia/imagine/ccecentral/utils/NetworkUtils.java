/*
 * Reports whether the device has an active network, using ConnectivityManager.
 */
package com.evrivia.imagine.ccecentral.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkUtils {

    private NetworkUtils() {
    }

    /**
     * True when the active network is connected or connecting.
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service counts as offline.
        if (cm == null) {
            return false;
        }
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // No active network gives false; connecting already counts, so a request may still fail.
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
    }
}
