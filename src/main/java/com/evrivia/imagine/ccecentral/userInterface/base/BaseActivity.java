package com.evrivia.imagine.ccecentral.userInterface.base;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.provider.Telephony;
import android.telephony.TelephonyManager;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;

import com.evrivia.imagine.ccecentral.R;
import com.evrivia.imagine.ccecentral.sms.SMSCallback;
import com.evrivia.imagine.ccecentral.sms.SMSReceiver;
import com.evrivia.imagine.ccecentral.userInterface.login.LoginActivity;
import com.evrivia.imagine.ccecentral.userInterface.main.MainActivity;
import com.evrivia.imagine.ccecentral.utils.AppLogger;
import com.evrivia.imagine.ccecentral.utils.CommonUtils;
import com.evrivia.imagine.ccecentral.utils.KeyboardUtils;
import com.evrivia.imagine.ccecentral.utils.LocaleManager;
import com.evrivia.imagine.ccecentral.utils.NetworkUtils;
import com.google.android.material.snackbar.Snackbar;

import dagger.android.AndroidInjection;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * Base of every screen. It injects the activity through dagger-android before super.onCreate,
 * wraps the context with the chosen language and the Calligraphy font, puts a toolbar above the
 * content when useToolbar() says so, and implements the MvpView helpers (loading, messages,
 * dialogs, keyboard, navigation) for the presenters. setUp() runs once onCreate has finished, and
 * then the device's IMEI is handed to showDeviceIMEINumber.
 */
public abstract class BaseActivity extends AppCompatActivity implements MvpView {

    private ProgressDialog mProgressDialog;

    private Unbinder mUnBinder;

    private int toolbarTitle;

    private SMSReceiver mSMSReceiver;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(new LocaleManager(newBase).setLocale(newBase)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The subclasses read their @Inject fields right after super.onCreate.
        if (hasInjector()) {
            AndroidInjection.inject(this);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        setUp();
        showDeviceIMEINumber(getDeviceIMEINumber());
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (this instanceof SMSCallback) {
            mSMSReceiver = registerSMSReceiver((SMSCallback) this);
        }
    }

    @Override
    protected void onStop() {
        if (mSMSReceiver != null) {
            unregisterReceiver(mSMSReceiver);
            mSMSReceiver = null;
        }
        super.onStop();
    }

    /**
     * Received SMS go to callback until the returned receiver is unregistered from this activity.
     * RECEIVE_SMS is asked for when it isn't granted; without it the code is typed.
     */
    public SMSReceiver registerSMSReceiver(SMSCallback callback) {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECEIVE_SMS)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECEIVE_SMS}, 0);
        }
        SMSReceiver receiver = new SMSReceiver(callback);
        registerReceiver(receiver, new IntentFilter(Telephony.Sms.Intents.SMS_RECEIVED_ACTION));
        return receiver;
    }

    /**
     * The IMEI, or null without the READ_PHONE_STATE permission or where the platform withholds it
     * from apps.
     */
    private String getDeviceIMEINumber() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        TelephonyManager telephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        try {
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? telephonyManager.getImei()
                    : telephonyManager.getDeviceId();
        } catch (SecurityException e) {
            // From Android 10 only privileged apps may read it.
            return null;
        }
    }

    /**
     * Receives the device's IMEI (null when it cannot be read) once the screen is created; the
     * form screens keep it to save with the form.
     */
    public void showDeviceIMEINumber(String IMEINumber) {
        AppLogger.d("showDeviceIMEINumber: %s", IMEINumber);
    }

    /**
     * False for a screen that has no binding in the activity injector map.
     */
    protected boolean hasInjector() {
        return true;
    }

    /**
     * True for a screen whose layout has no toolbar of its own: the base then puts one above it,
     * with the up arrow and the title given to setToolBarTitle.
     */
    public boolean useToolbar() {
        return false;
    }

    @Override
    public void setContentView(int layoutResID) {
        if (!useToolbar()) {
            super.setContentView(layoutResID);
            return;
        }
        super.setContentView(R.layout.activity_base);
        getLayoutInflater().inflate(layoutResID, (ViewGroup) findViewById(R.id.content_frame), true);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            if (toolbarTitle != 0) {
                getSupportActionBar().setTitle(toolbarTitle);
            }
        }
    }

    /**
     * May be called before or after setContentView; the title shows once the toolbar is there.
     */
    public void setToolBarTitle(int titleResId) {
        toolbarTitle = titleResId;
        if (useToolbar() && getSupportActionBar() != null) {
            getSupportActionBar().setTitle(titleResId);
        }
    }

    public void setUnBinder(Unbinder unBinder) {
        mUnBinder = unBinder;
    }

    @Override
    public void showLoading() {
        hideLoading();
        mProgressDialog = CommonUtils.showLoadingDialog(this);
    }

    @Override
    public void hideLoading() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.cancel();
        }
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message != null ? message : getString(R.string.generic_error_text),
                Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showMessage(int resId) {
        showMessage(getString(resId));
    }

    /**
     * The string resource is a format whose argument is message.
     */
    @Override
    public void showMessage(int resId, String message) {
        showMessage(getString(resId, message));
    }

    @Override
    public void showMessageLong(String message) {
        Toast.makeText(this, message != null ? message : getString(R.string.generic_error_text),
                Toast.LENGTH_LONG).show();
    }

    @Override
    public void showMessageLong(int resId) {
        showMessageLong(getString(resId));
    }

    @Override
    public void onError(String message) {
        Snackbar.make(findViewById(android.R.id.content),
                message != null ? message : getString(R.string.generic_error_text),
                Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public void onError(int resId) {
        onError(getString(resId));
    }

    /**
     * The session is over: the message is shown until the user confirms, then the login screen
     * opens.
     */
    @Override
    public void showLoggedOutMessageDialog(int message) {
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> openActivityOnTokenExpire())
                .show();
    }

    @Override
    public void showGpsErrorDialog() {
        showLocationSettingsDialog(R.string.location_services_required);
    }

    @Override
    public void showHighAccuracyWarning() {
        showLocationSettingsDialog(R.string.err_gps_accuracy);
    }

    private void showLocationSettingsDialog(int message) {
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok,
                        (dialog, which) -> startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /**
     * In metres.
     */
    @Override
    public float distanceBetween(double currentLatitude, double currentLongitude, double vaLatitude, double vaLongitude) {
        float[] results = new float[1];
        Location.distanceBetween(currentLatitude, currentLongitude, vaLatitude, vaLongitude, results);
        return results[0];
    }

    @Override
    public boolean isNetworkConnected() {
        return NetworkUtils.isNetworkConnected(getApplicationContext());
    }

    @Override
    public void hideKeyboard() {
        KeyboardUtils.hideSoftInput(this);
    }

    @Override
    public void openActivityOnTokenExpire() {
        Intent intent = LoginActivity.getStartIntent(this);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Back to the home screen already in the task, closing everything above it.
     */
    @Override
    public void resetToHome() {
        Intent intent = MainActivity.getStartIntent(this);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    public void resetToHomeFromForm1() {
        finish();
    }

    /**
     * Root of the shared storage; reports are written under CCE/Reports in it.
     */
    @Override
    public String getExternalStoragePath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    @Override
    protected void onDestroy() {
        // The loading dialog would leak its window if it outlived the activity.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        if (mUnBinder != null) {
            mUnBinder.unbind();
        }
        super.onDestroy();
    }

    protected abstract void setUp();
}
