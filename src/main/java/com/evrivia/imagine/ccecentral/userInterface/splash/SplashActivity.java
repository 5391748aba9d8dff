/*
 * Shows the splash screen: the logo GIF plays once and three dots pulse in turn while the
 * presenter decides where to go next. On each start it asks Firebase Remote Config for
 * forceUpdateVersionCode. When activation succeeds, it either shows the force-update dialog or
 * attaches the presenter. Only that attach starts the presenter's timer, dot animations and
 * navigation. On each resume it checks Google Play services; if they are missing, the presenter
 * stops its work and the activity finishes once the error dialog is dismissed. The presenter
 * drives this screen back through the SplashMvpView methods.
 */
package com.evrivia.imagine.ccecentral.userInterface.splash;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.collection.ArrayMap;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.evrivia.imagine.ccecentral.R;
import com.evrivia.imagine.ccecentral.userInterface.base.BaseActivity;
import com.evrivia.imagine.ccecentral.userInterface.loginregister.LoginRegisterActivity;
import com.evrivia.imagine.ccecentral.userInterface.main.MainActivity;
import com.evrivia.imagine.ccecentral.utils.AppConstants;
import com.evrivia.imagine.ccecentral.utils.AppLogger;
import com.evrivia.imagine.ccecentral.utils.AppUtils;
import com.evrivia.imagine.ccecentral.utils.ImageUtils;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import javax.inject.Inject;

public class SplashActivity extends BaseActivity implements SplashMvpView {

    private static final String TAG = "SplashActivity";
    @BindView(R.id.dot_1)
    ImageView dot1;
    @BindView(R.id.dot_2)
    ImageView dot2;
    @BindView(R.id.dot_3)
    ImageView dot3;
    @BindView(R.id.imageView2)
    ImageView ivLogo;
    @Inject
    SplashMvpPresenter<SplashMvpView> mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_splash);

        setUnBinder(ButterKnife.bind(this));
        ImageUtils.loadImage(R.drawable.splash_logo, ivLogo, this);

        // Play the splash GIF only once
        Glide.with(this)
                .load(R.drawable.splash_logo)
                .into(new DrawableImageViewTarget(ivLogo) {
                    // Runs when Glide has decoded the drawable. An animated GIF is capped at one
                    // loop; any other drawable passes through unchanged.
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        if (resource instanceof GifDrawable) {
                            GifDrawable drawable = (GifDrawable) resource;
                            drawable.setLoopCount(1);
                        }
                        // The base call is what puts the drawable into ivLogo, so skipping it
                        // would leave the logo empty.
                        super.onResourceReady(resource, transition);
                    }
                });


    }

    /**
     * The version check runs on every start, so coming back to this screen repeats the Remote
     * Config round and, on success, attaches the presenter again.
     */
    @Override
    protected void onStart() {
        super.onStart();
        getMinAppVersion();
    }

    /**
     * Attaching is what starts the presenter's splash timer and animations, so this runs only
     * after the version check has passed. The one-entry map with key "splash_ke" is sent as the
     * splash tracking event.
     */
    private void setPresenter() {
        mPresenter.onAttach(this);
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("splash_ke", "splash_val");
        mPresenter.trackSplashScreen(map);
    }

    /**
     * Sets a 200-second minimum fetch interval, requests a fetch and activates the values; the
     * decision is made in the completion listener on whatever values are active at that moment.
     * When activation fails, neither the dialog nor the presenter is started, so the splash stays
     * up with no timer or animation running.
     */
    private void getMinAppVersion() {
        FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(200)
                .build();
        firebaseRemoteConfig.setConfigSettingsAsync(configSettings);
        firebaseRemoteConfig.fetch(0);
        firebaseRemoteConfig.activate()
                .addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        // Example: a remote value of 544 is greater than 543 and shows the update
                        // dialog, while 543 or less attaches the presenter. A key with no value
                        // reads as 0 and so also proceeds.
                        long version = firebaseRemoteConfig.getLong("forceUpdateVersionCode");
                        if (543 < version) {
                            showForceUpdateDialog();
                        } else {
                            setPresenter();
                        }
                    }
                });
    }

    @Override
    protected void setUp() {

    }

    /**
     * Play services are rechecked on every resume, which comes after onStart has already begun the
     * version check.
     */
    @Override
    protected void onResume() {
        super.onResume();
        checkGooglePlayServices();
    }

    /**
     * Any result other than SUCCESS first disposes the presenter's subscriptions so the splash
     * timer cannot navigate away. It then shows the platform error dialog with request code 5.
     */
    private void checkGooglePlayServices() {
        GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        int result = googleAPI.isGooglePlayServicesAvailable(this);
        if (result != ConnectionResult.SUCCESS) {
            mPresenter.onMissingGoogleServices();
            // Show the Play Services error dialog; dismissing it closes the activity
            Dialog dialog = googleAPI.getErrorDialog(this, result,
                    5);
            // However the dialog is closed, dismissal goes through the presenter, which finishes
            // this activity.
            dialog.setOnDismissListener(dialog1 -> {
                mPresenter.onGoogleApiDialogDismissed();
            });
            dialog.show();
        }
    }

    /**
     * Second half of a dot pulse. Clearing the listener matters because the view's animator still
     * holds the one set by expand; without this, the end of the shrink would call shrink again.
     */
    private void shrink(final ImageView view, final long animTime) {
        view.animate()
                .scaleY(1f)
                .scaleX(1f)
                .setDuration(animTime)
                .setListener(null)
                .start();
    }

    /**
     * Grows the dot to 1.5 times its size over animTime, then shrinks it back over the same time
     * when that ends. With the presenter's 300 ms, one pulse lasts 600 ms.
     */
    private void expand(final ImageView imageView, final long animTime) {
        imageView.animate()
                .scaleY(1.5f)
                .scaleX(1.5f)
                .setDuration(animTime)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        shrink(imageView, animTime);
                    }
                })
                .start();
    }

    @Override
    protected void onDestroy() {
        mPresenter.onDetach();
        super.onDestroy();
    }

    /**
     * Only the location request code is handled. An empty result or a first result that is not
     * granted shows the location-required message; other codes are ignored.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        AppLogger.d("=======================");
        switch (requestCode) {
            case AppConstants.PERMISSIONS_REQUEST_LOCATION: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    showMessage(R.string.location_services_required);
                }
                return;
            }
        }
    }


    @Override
    public void openLoginRegisterActivity() {
        // Finishing after starting the login screen keeps Back from returning to the splash.
        startActivity(LoginRegisterActivity.getStartIntent(this));
        finish();
    }

    @Override
    public void openMainActivity() {
        // Clearing the task and starting a new one removes the splash from the back stack without
        // calling finish.
        Intent intent = MainActivity.getStartIntent(this);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Each of the three start methods pulses one dot; the presenter offsets their start times so
     * the dots pulse in sequence.
     */
    @Override
    public void startAnim1(long animTime) {
        expand(dot1, animTime);
    }

    @Override
    public void startAnim2(long animTime) {
        expand(dot2, animTime);
    }

    @Override
    public void startAnim3(long animTime) {
        expand(dot3, animTime);
    }

    @Override
    public void finishActivity() {
        finish();
    }

    /**
     * Both buttons close the splash, and Update first opens the store listing through AppUtils.
     * This is reached from the Remote Config check here and from the presenter's stored
     * minimum-version check.
     */
    @Override
    public void showForceUpdateDialog() {
        new AlertDialog.Builder(this)
                .setMessage(R.string.min_version_message)
                .setPositiveButton(R.string.update,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                AppUtils.openPlayStoreForApp(SplashActivity.this);
                                finishActivity();
                            }
                        })
                .setNegativeButton(android.R.string.cancel,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                finishActivity();
                            }
                        })
                .show();
    }
}
