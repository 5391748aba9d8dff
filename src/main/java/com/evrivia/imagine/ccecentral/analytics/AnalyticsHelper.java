/*
 * Declares analytics reporting: two event trackers that take string parameter maps, and one call
 * that records the user's identity and attributes.
 */
package com.evrivia.imagine.ccecentral.analytics;

import java.util.Map;

public interface AnalyticsHelper {

    void trackSplashScreen(Map<String, String> parameters);

    void trackLoginSuccess(Map<String, String> parameters);

    void logUser(String id, String name, String mobile, String type, String state, String district);

}
