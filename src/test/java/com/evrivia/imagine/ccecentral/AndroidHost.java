package com.evrivia.imagine.ccecentral;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;

import androidx.core.content.FileProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

/**
 * Test support: the parts of Android that Robolectric, the app's host here, leaves out. When the app's process starts,
 * Android creates the content providers its manifest declares (Robolectric creates none), and Android runs the
 * services the app starts (Robolectric only records them).
 */
public final class AndroidHost {

    private static Application started;
    private static int startId;

    private AndroidHost() {
    }

    /** The process start: the manifest's providers are created (once per application), then the services they start run. */
    public static void startProcess() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        if (started != app) {
            started = app;
            // A new process has none of the last one's static state: FileProvider's cache of path roots goes.
            Field cache = FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((Map<?, ?>) cache.get(null)).clear();
            ProviderInfo[] providers = app.getPackageManager()
                    .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
            for (ProviderInfo provider : providers) {
                Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider);
            }
        }
        runStartedServices();
    }

    /** Runs each service the app started: created, handed its intent, and destroyed when it stopped itself. */
    public static void runStartedServices() throws ClassNotFoundException {
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            Class<? extends Service> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Service.class);
            ServiceController<? extends Service> service = Robolectric.buildService(type, intent).create()
                    .startCommand(0, ++startId);
            if (shadowOf(service.get()).isStoppedBySelf()) service.destroy();
        }
    }

    /** The user's tap on the app's icon: the process starts and the manifest's MAIN/LAUNCHER activity is launched. */
    public static Activity launch() throws Exception {
        startProcess();
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(launcher, 0);
        if (found.isEmpty()) throw new AssertionError("the manifest declares no MAIN/LAUNCHER activity");
        launcher.setClassName(app.getPackageName(), found.get(0).activityInfo.name);
        return Robolectric.buildActivity(Class.forName(found.get(0).activityInfo.name).asSubclass(Activity.class), launcher)
                .setup().get();
    }
}
