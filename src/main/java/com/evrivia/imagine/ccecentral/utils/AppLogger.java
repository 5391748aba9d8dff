/*
 * Static facade over Timber that lets callers log without holding a logger. init must run before
 * anything is logged, because Timber drops messages when no tree is planted.
 */
package com.evrivia.imagine.ccecentral.utils;

import timber.log.Timber;

/**
 * Helper class for application logging.
 */
public class AppLogger {

    /**
     * Initializes the timber log.
     */
    public static void init() {
        AppLoggerInitializer.init();
    }

    public static void d(String message, Object... args) {
        Timber.d(message, args);
    }

    public static void d(Throwable t, String message, Object... args) {
        Timber.d(t, addPlaceHolder(message), args);
    }

    public static void i(String message, Object... args) {
        Timber.i(addPlaceHolder(message), args);
    }

    public static void i(Throwable t, String message, Object... args) {
        Timber.i(t, addPlaceHolder(message), args);
    }

    public static void w(String message, Object... args) {
        Timber.w(addPlaceHolder(message), args);
    }

    public static void w(Throwable t, String message, Object... args) {
        Timber.w(t, addPlaceHolder(message), args);
    }

    public static void e(String message, Object... args) {
        Timber.e(message, args);
    }

    public static void e(Throwable t, String message, Object... args) {
        Timber.e(t, addPlaceHolder(message), args);
    }

    /**
     * Most overloads append " : %1$s", so the first argument is printed again at the end: i("Saved
     * %s", "x") becomes "Saved x : x". The d(String) and e(String) overloads do not append it.
     */
    private static String addPlaceHolder(String message) {
        return message + " : %1$s";
    }
}
