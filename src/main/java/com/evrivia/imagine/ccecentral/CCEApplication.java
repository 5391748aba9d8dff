/*
 * Application entry point that sets up app-wide services when the process starts.
 * attachBaseContext runs first and wraps the base context in the stored locale. onCreate then
 * enables crash reporting, installs a global RxJava error handler and builds the Dagger component,
 * which fills the @Inject fields. Those injected objects feed the Glide module, the default font
 * config and the time-sync job, and a notification channel is registered. The class also hands
 * Dagger's activity and service injectors to the framework and can wipe the app's data directory.
 */
package com.evrivia.imagine.ccecentral;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;

import com.evrivia.imagine.ccecentral.data.DataManager;
import com.evrivia.imagine.ccecentral.data.network.ApiHeader;
import com.evrivia.imagine.ccecentral.data.network.ApiService;
import com.evrivia.imagine.ccecentral.dependency.component.ApplicationComponent;
import com.evrivia.imagine.ccecentral.dependency.component.DaggerApplicationComponent;
import com.evrivia.imagine.ccecentral.dependency.module.CCEGlideModule;
import com.evrivia.imagine.ccecentral.utils.AppLogger;
import com.evrivia.imagine.ccecentral.utils.LocaleHelper;
import com.evrivia.imagine.ccecentral.utils.LocaleManager;
import com.evrivia.imagine.ccecentral.utils.MultiDexWrapper;
import com.evrivia.imagine.ccecentral.utils.rx.SchedulerProvider;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.joanzapata.iconify.Iconify;
import com.joanzapata.iconify.fonts.FontAwesomeModule;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;
import dagger.android.HasServiceInjector;

import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

import java.io.File;

import javax.inject.Inject;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

public class CCEApplication extends Application implements HasActivityInjector, HasServiceInjector {

  public static final String REPORTS_CHANNEL_ID = "REPORTS";
  /**
   * Built once at class load from platform and build values, giving text like "Android-29 ; 1.3.44
   * ; 7d31c68a ; " followed by device, model and product separated by spaces. The field is not
   * final, so other code can replace it.
   */
  public static String USER_AGENT = "Android-" + Build.VERSION.SDK_INT + " ; " + BuildConfig.VERSION_NAME + " ; " + BuildConfig.GIT_SHA + " ; " + Build.DEVICE
      + " " + Build.MODEL + " " + Build.PRODUCT;

  @Inject DispatchingAndroidInjector<Activity> activityDispatchingAndroidInjector;
  @Inject ApiService apiService;
  @Inject SchedulerProvider schedulerProvider;
  @Inject DataManager dataManager;
  @Inject ApiHeader mApiHeader;
  @Inject CalligraphyConfig mCalligraphyConfig;
  @Inject DispatchingAndroidInjector<Service> serviceDispatchingAndroidInjector;
  /**
   * Static so onConfigurationChanged can reapply the locale. It is set in attachBaseContext, which
   * the platform calls before onCreate and before any configuration change.
   */
  public static LocaleManager localeManager;
  private ApplicationComponent mApplicationComponent;

  @Override
  public void onCreate() {
    super.onCreate();

    FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
    // Installed before the rest of startup so that RxJava errors with no subscriber to receive
    // them are logged instead of being rethrown by RxJava's default handling.
    setupDefaultRxJavaErrorHandler();

    AppLogger.init();
    /*Initializing DI for application*/
    mApplicationComponent = DaggerApplicationComponent.builder()
        .application(this)
        .build();
    // Fills every @Inject field. The steps below read apiService, schedulerProvider,
    // mCalligraphyConfig and dataManager, so they must stay after this call or they would see
    // null.
    mApplicationComponent.inject(this);

    setupGlideModule();

    CalligraphyConfig.initDefault(mCalligraphyConfig);

    Iconify.with(new FontAwesomeModule());

    createNotificationChannelsForOreoAbove();

    /* Schedule time sync job on app launch */
    dataManager.scheduleTimeSyncJob();
  }

  /**
   * Glide creates its module itself, so the module cannot be injected and instead reads these
   * static fields. This method must run after injection.
   */
  private void setupGlideModule() {
    CCEGlideModule.apiService = apiService;
    CCEGlideModule.schedulerProvider = schedulerProvider;
  }

  private void createNotificationChannelsForOreoAbove() {
    // Notification channels exist only from API 26, so older devices skip this step.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      CharSequence name = getString(R.string.reports);
      String description = getString(R.string.reports_notification_description);
      int importance = NotificationManager.IMPORTANCE_HIGH;
      NotificationChannel reportsNotificationChannel = new NotificationChannel(REPORTS_CHANNEL_ID, name, importance);
      reportsNotificationChannel.setDescription(description);
      NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
      if (notificationManager != null) {
        notificationManager.createNotificationChannel(reportsNotificationChannel);
      }
    }
  }

  public ApplicationComponent getComponent() {
    return mApplicationComponent;
  }

  public void setComponent(ApplicationComponent applicationComponent) {
    mApplicationComponent = applicationComponent;
  }

  private void setupDefaultRxJavaErrorHandler() {
    // Prints and logs each error without rethrowing it, so such errors never crash the process.
    RxJavaPlugins.setErrorHandler(new Consumer<Throwable>() {
      @Override
      public void accept(final Throwable throwable) throws Exception {
        throwable.printStackTrace();
        AppLogger.e(throwable, null);
      }
    });
  }

  @Override
  protected void attachBaseContext(Context base) {
    // The locale-adjusted context is passed to the superclass, so resources fetched through this
    // application resolve in the stored language.
    localeManager = new LocaleManager(base);
    super.attachBaseContext(localeManager.setLocale(base));
    MultiDexWrapper.install(this);
  }

  @Override
  public void onConfigurationChanged(final Configuration newConfig) {
    super.onConfigurationChanged(newConfig);

    // A system configuration change can reset the locale, so the stored one is applied again.
    localeManager.setLocale(this);
  }

  @Override
  public AndroidInjector<Activity> activityInjector() {
    return activityDispatchingAndroidInjector;
  }

  public void initLanguage() {
    LocaleHelper.getInstance(this).updatePlaceHolder(this);
  }

  @Override
  public AndroidInjector<Service> serviceInjector() {
    return serviceDispatchingAndroidInjector;
  }

  /**
   * Deletes every entry in the parent of the cache directory, which is the app's data directory,
   * except the entry named "lib". The result of each deleteDir call is ignored.
   */
  public void clearApplicationData() {
    File cacheDirectory = getCacheDir();
    File applicationDirectory = new File(cacheDirectory.getParent());
    if (applicationDirectory.exists()) {
      String[] fileNames = applicationDirectory.list();
      for (String fileName : fileNames) {
        if (!fileName.equals("lib")) {
          deleteDir(new File(applicationDirectory, fileName));
        }
      }
    }
  }

  /**
   * Works depth-first, removing a directory's children before the directory itself. The first
   * child that fails to delete stops the walk and returns false, leaving the remaining entries in
   * place. A plain file skips the loop and is deleted directly.
   */
  public static boolean deleteDir(File dir) {
    if (dir != null && dir.isDirectory()) {
      String[] children = dir.list();
      for (int i = 0; i < children.length; i++) {
        boolean success = deleteDir(new File(dir, children[i]));
        if (!success) {
          return false;
        }
      }
    }
    return dir.delete();
  }
}
