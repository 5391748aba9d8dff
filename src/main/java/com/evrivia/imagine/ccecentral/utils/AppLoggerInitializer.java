package com.evrivia.imagine.ccecentral.utils;

import timber.log.Timber;

/**
 * Plants the release logging tree.
 */
public class AppLoggerInitializer {

    /**
     * Each call plants another tree, so repeated calls duplicate every log line.
     */
    static void init() {
        Timber.plant(ReleaseTree.getInstance());
    }
}
