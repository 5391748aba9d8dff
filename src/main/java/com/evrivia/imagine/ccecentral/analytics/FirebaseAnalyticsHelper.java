/*
 * Sends analytics to Firebase Analytics through one instance obtained from the injected context at
 * construction. logUser sets the user id and five named user properties. Each tracker turns its
 * parameter map into a Bundle, logs it under a fixed event name ("splash" or "login"), then writes
 * the same bundle to the debug log.
 */
package com.evrivia.imagine.ccecentral.analytics;

import android.content.Context;
import android.os.Bundle;

import com.evrivia.imagine.ccecentral.utils.AppLogger;
import com.evrivia.imagine.ccecentral.utils.CommonUtils;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class FirebaseAnalyticsHelper implements AnalyticsHelper {

    /**
     * Obtained once in the constructor and shared by all three methods.
     */
    private FirebaseAnalytics instance;

    /**
     * Fixed property keys that logUser pairs with its arguments, in the order name, mobile, type,
     * state, district.
     */
    private static final String USER_NAME = "USER_NAME";
    private static final String USER_MOBILE = "USER_MOBILE";
    private static final String USER_TYPE = "USER_TYPE";
    private static final String USER_STATE = "USER_STATE";
    private static final String USER_DISTRICT = "USER_DISTRICT";

    @Inject
    FirebaseAnalyticsHelper(Context context) {

        instance = FirebaseAnalytics.getInstance(context);
    }

    @Override
    public void logUser(String id, String name, String mobile, String type, String state, String district) {
        instance.setUserId(id);
        instance.setUserProperty(USER_NAME, name);
        instance.setUserProperty(USER_MOBILE, mobile);
        instance.setUserProperty(USER_TYPE, type);
        instance.setUserProperty(USER_STATE, state);
        instance.setUserProperty(USER_DISTRICT, district);
    }

    @Override
    public void trackSplashScreen(Map<String, String> parameters) {
        // The same bundle is both logged as the event and printed, so the debug line shows exactly
        // what was sent.
        Bundle bundle = CommonUtils.toBundleFromMap(parameters);
        instance.logEvent("splash", bundle);
        AppLogger.d("=helper=splash", bundle.toString());
    }

    @Override
    public void trackLoginSuccess(Map<String, String> parameters) {
        Bundle bundle = CommonUtils.toBundleFromMap(parameters);
        instance.logEvent("login", bundle);
        AppLogger.d("=helper=login", bundle.toString());
    }
}
