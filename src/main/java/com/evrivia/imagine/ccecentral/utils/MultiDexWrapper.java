/*
 * Offers a static install hook that accepts the Application and does nothing with it.
 */
package com.evrivia.imagine.ccecentral.utils;

import android.app.Application;

public class MultiDexWrapper {

    public static void install(Application application) {
    }

}
