/*
 * Timber tree for release builds, kept as one shared instance created lazily by getInstance. Each
 * message reaching log is written to Crashlytics as a line with priority, tag and text, and any
 * throwable is recorded as an exception. The message is also printed to Logcat, but only at
 * warning priority or above.
 */
package com.evrivia.imagine.ccecentral.utils;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import timber.log.Timber;

/**
 * A tree that writes warning and error logs to Logcat and reports all logs
 * and exceptions to a crash reporting service - Crashlytics.
 */
public class ReleaseTree extends Timber.Tree {

    private static ReleaseTree releaseTree;

    FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();


    private ReleaseTree() {
    }

    public static ReleaseTree getInstance() {
        if (releaseTree == null) {
            releaseTree = new ReleaseTree();
        }
        return releaseTree;
    }

    @Override
    protected boolean isLoggable(String tag, int priority) {
        // Lets WARN, ERROR and ASSERT through and filters out VERBOSE, DEBUG and INFO.
        return !(priority == Log.VERBOSE || priority == Log.DEBUG || priority == Log.INFO);
    }


    @Override
    protected void log(int priority, String tag, String message, Throwable t) {
        crashlytics.log("Priority " + priority + " Tag " + tag + " Message " + message);
        if (t != null) {
            crashlytics.recordException(t);
        }
        if (isLoggable(tag, priority)) {
            Log.println(priority, tag, message);
        }

    }

}
