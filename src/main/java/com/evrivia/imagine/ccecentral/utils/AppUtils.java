package com.evrivia.imagine.ccecentral.utils;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

public final class AppUtils {

    private AppUtils() {
    }

    /**
     * The device's Android id.
     */
    @SuppressLint("HardwareIds")
    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * Opens this app's store listing, in the store app when there is one, otherwise in a browser.
     */
    public static void openPlayStoreForApp(Context context) {
        String appPackageName = context.getPackageName();
        try {
            startView(context, "market://details?id=" + appPackageName);
        } catch (ActivityNotFoundException e) {
            startView(context, "https://play.google.com/store/apps/details?id=" + appPackageName);
        }
    }

    /**
     * Searches the store for the given text, e.g. a file extension, to find an app that opens it.
     */
    public static void openPlayStoreSearch(String query, Context context) {
        try {
            startView(context, "market://search?q=" + Uri.encode(query) + "&c=apps");
        } catch (ActivityNotFoundException e) {
            startView(context, "https://play.google.com/store/search?q=" + Uri.encode(query) + "&c=apps");
        }
    }

    public static void openLink(Context context, String url) {
        startView(context, url);
    }

    /**
     * Makes the whole text of the view tappable, drawn in the given color.
     */
    public static void applyClickableSpan(TextView textView, ClickableSpan clickableSpan, int color) {
        SpannableString spannable = new SpannableString(textView.getText());
        spannable.setSpan(clickableSpan, 0, spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(color), 0, spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannable);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private static void startView(Context context, String uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
