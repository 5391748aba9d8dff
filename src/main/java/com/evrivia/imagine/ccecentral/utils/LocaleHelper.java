/*
 * Stores the chosen app language in its own private preferences and applies it to contexts. A
 * single instance, created on the first getInstance call, holds those preferences.
 * updateBaseContextLocale reads the saved language (Hindi when none is saved), makes it the
 * default locale and returns a context whose resources use it. updatePlaceHolder uses that context
 * to refresh the static spinner placeholder, so a new language reaches the placeholder only when
 * updatePlaceHolder runs again.
 */
package com.evrivia.imagine.ccecentral.utils;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.evrivia.imagine.ccecentral.R;

import java.util.Locale;

public class LocaleHelper {

    public static final String LANGUAGE_EN = "en";
    public static final String LANGUAGE_HI = "hi";


    private static final String TAG = "LocaleHelper";

    private static LocaleHelper localeHelper;

    private SharedPreferences mPrefs;

    private static final String PREF_KEY_LANGUAGE = "PREF_KEY_LANGUAGE";

    /**
     * Replaced by updatePlaceHolder with the localized R.string.select text; until then it holds
     * this English default.
     */
    public static String SPINNER_PLACEHOLDER = "Select…";

    private LocaleHelper(Context context) {
        this.mPrefs = context.getSharedPreferences("Lang_prefs", Context.MODE_PRIVATE);
    }

    /**
     * Synchronized so only one instance is created. The context from that first call opens the
     * preferences, and later contexts are ignored.
     */
    public static synchronized LocaleHelper getInstance(Context context) {
        if (localeHelper == null) {
            localeHelper = new LocaleHelper(context);
        }
        return localeHelper;
    }

    /**
     * On API 24 and up a new configuration context is returned. Below that, the given context's
     * resources are updated in place and the same context is returned.
     */
    public Context updateBaseContextLocale(Context context) {
        String language = getLanguage();
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            return updateResourcesLocale(context, locale);
        } else {
            return updateResourcesLocaleLegacy(context, locale);
        }
    }

    public String getLanguage() {
        return mPrefs.getString(PREF_KEY_LANGUAGE, LANGUAGE_HI);
    }

    /**
     * apply writes to disk asynchronously, but getLanguage sees the new value at once.
     */
    public void setLanguage(String language) {
        mPrefs.edit().putString(PREF_KEY_LANGUAGE, language).apply();
    }

    public void updatePlaceHolder(Context context){
        Context ctx = updateBaseContextLocale(context);
        SPINNER_PLACEHOLDER = ctx.getString(R.string.select);
        AppLogger.d(TAG, "updatePlaceHolder: " + SPINNER_PLACEHOLDER);
    }

    @TargetApi(android.os.Build.VERSION_CODES.N)
    private Context updateResourcesLocale(Context context, Locale locale) {
        Configuration configuration = context.getResources().getConfiguration();
        configuration.setLocale(locale);
        configuration.setLayoutDirection(locale);
        return context.createConfigurationContext(configuration);
    }

    @SuppressWarnings("deprecation")
    private Context updateResourcesLocaleLegacy(Context context, Locale locale) {
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.locale = locale;
        configuration.setLayoutDirection(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return context;
    }
}
