/*
 * Shares downloaded report files with other apps through content URIs and posts a notification
 * that opens them. showReportDownloadedNotification and hasHandlerForFile turn a File into a
 * content URI under one fixed authority. They pair that URI with a MIME type worked out from the
 * file name by getFileExtension, so both build the same ACTION_VIEW intent. The first wraps the
 * intent in a tappable notification; the second only checks whether any installed activity can
 * open it.
 */
package com.evrivia.imagine.ccecentral.notification;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.FileProvider;

import com.evrivia.imagine.ccecentral.R;

import java.io.File;

public class CCEFileProvider extends FileProvider {

    /**
     * The authority is the app's package name plus ".cce.provider". FileProvider resolves it only
     * if a provider with that exact authority is declared, and it throws IllegalArgumentException
     * for a file outside the provider's configured paths.
     */
    private static Uri getUriForFile(Context context, File file) {
        return getUriForFile(context, context.getApplicationContext().getPackageName() + ".cce.provider", file);
    }

    public static void showReportDownloadedNotification(File file, Context context) {
        String mimeType = getMimeTypeForFile(file);
        Uri uri = getUriForFile(context, file);

        Intent viewIntent = new Intent(Intent.ACTION_VIEW);
        viewIntent.setDataAndType(uri, mimeType);
        // NEW_TASK is needed because the activity is started from outside an activity, and the
        // read grant lets the receiving app open the content URI.
        viewIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        PendingIntent viewPendingIntent = PendingIntent.getActivity(context, 0, viewIntent, 0);

        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, "REPORTS")
                .setSmallIcon(R.drawable.ic_notification)
                .setColor(context.getResources().getColor(R.color.notification))
                .setContentTitle(context.getString(R.string.report_downloaded))
                .setContentText(file.getName())
                .setContentIntent(viewPendingIntent)
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT);

        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        // Using the current time, cast to int, as the id gives each download its own notification
        // in most cases instead of replacing the previous one.
        notificationManager.notify((int) System.currentTimeMillis(), mBuilder.build());
    }

    private static String getMimeTypeForFile(File file) {
        MimeTypeMap mime = MimeTypeMap.getSingleton();
        String ext = getFileExtension(file.getName());
        // getFileExtension keeps the leading dot, for example ".pdf", so substring(1) looks up
        // "pdf". A name with no dot leaves the type null.
        return ext == null ? null : mime.getMimeTypeFromExtension(ext.substring(1));
    }

    public static boolean hasHandlerForFile(File file, Context context) {
        Uri uri = getUriForFile(context, file);
        Intent viewIntent = new Intent(Intent.ACTION_VIEW);
        viewIntent.setDataAndType(uri, getMimeTypeForFile(file));
        if (viewIntent.resolveActivity(context.getPackageManager()) != null) {
            return true;
        }
        return false;
    }

    /**
     * Example: "Report.PDF?x=1" loses the query, lastIndexOf finds ".PDF", and ".pdf" is returned.
     * "a.pdf%20b" gives ".pdf". "site.com/file" gives ".com" after the cut at the slash. A name
     * with no dot returns null.
     */
    public static String getFileExtension(String url) {
        if (url.contains("?")) {
            url = url.substring(0, url.indexOf("?"));
        }

        if (url.lastIndexOf(".") == -1) {
            return null;
        } else {
            String ext = url.substring(url.lastIndexOf("."));

            if (ext.contains("%")) {
                ext = ext.substring(0, ext.indexOf("%"));
            }

            if (ext.contains("/")) {
                ext = ext.substring(0, ext.indexOf("/"));
            }

            return ext.toLowerCase();
        }
    }
}
