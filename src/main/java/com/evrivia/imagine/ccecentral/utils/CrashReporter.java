/*
 * Single injected wrapper around FirebaseCrashlytics. The constructor turns collection on. The
 * other methods attach the user's id, name and phone as keys, record exceptions, or add breadcrumb
 * log lines.
 */
package com.evrivia.imagine.ccecentral.utils;

import android.app.Application;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class CrashReporter {

    private static final String KEY_USER_PHONE = "user_phone";

    FirebaseCrashlytics crashlytics;

    private static final String GIT_SHA = "git_sha";

    @Inject
    CrashReporter(Application application) {

        crashlytics = FirebaseCrashlytics.getInstance();
        crashlytics.setCrashlyticsCollectionEnabled(true);

    }

    public void logUser(String userId, String userFullName, String phoneNumber) {
        crashlytics.setUserId(userId);
        crashlytics.setCustomKey("UserName", userFullName);
        crashlytics.setCustomKey(KEY_USER_PHONE, phoneNumber);
    }

    /**
     * Passes null through the same three setters that logUser uses.
     */
    public void clearUserInfo() {
        logUser(null, null, null);
    }

    public void logException(Throwable throwable) {
        crashlytics.recordException(throwable);
    }

    public void log(String message) {
        crashlytics.log(message);
    }

    /**
     * Joins the parts into one breadcrumb, for example "Priority 4 Tag Sync Message done".
     */
    public void log(int priority, String tag, String message) {
        String priorityLog = "Priority " + priority;
        String tagLog = "Tag " + tag;
        String messageLog = "Message " + message;
        crashlytics.log(priorityLog + " " + tagLog + " " + messageLog);
    }
}
