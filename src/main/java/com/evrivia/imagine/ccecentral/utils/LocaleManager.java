package com.evrivia.imagine.ccecentral.utils;

import android.content.Context;

/**
 * Applies the language stored by LocaleHelper to a context, and stores a newly chosen one.
 */
public class LocaleManager {

    private final LocaleHelper localeHelper;

    public LocaleManager(Context context) {
        localeHelper = LocaleHelper.getInstance(context);
    }

    /**
     * Returns the context to use, with the stored language applied.
     */
    public Context setLocale(Context context) {
        return localeHelper.updateBaseContextLocale(context);
    }

    public Context setNewLocale(Context context, String language) {
        localeHelper.setLanguage(language);
        return setLocale(context);
    }
}
