/*
 * Keeps the host BaseActivity from onAttach until onDetach and sends the MvpView calls to it.
 * distanceBetween and getExternalStoragePath are the exceptions and are computed here. While no
 * host is held, the forwarded calls do nothing and isNetworkConnected returns false. A fragment
 * that implements SMSCallback has an SMS receiver registered through the host in onStart and
 * unregistered from the host in onStop. A subclass passes its Unbinder to setUnBinder so that
 * onDestroyView releases it, and it implements setUp, which runs from onViewCreated.
 */
package com.evrivia.imagine.ccecentral.userInterface.base;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.fragment.app.Fragment;

import butterknife.Unbinder;

import com.evrivia.imagine.ccecentral.sms.SMSCallback;
import com.evrivia.imagine.ccecentral.sms.SMSReceiver;

import dagger.android.support.AndroidSupportInjection;

/**
 * Base of the screens' fragments. It injects the fragment through its host's fragment injector when
 * it attaches (unless hasInjector() is false), runs setUp(view) once the view exists, unbinds the
 * views when they are destroyed, and passes the MvpView helpers on to the host BaseActivity.
 * resetToHomeFromForm1 is left to each fragment.
 */
public abstract class BaseFragment extends Fragment implements MvpView {

    /**
     * Null before onAttach, after onDetach, or when the host is not a BaseActivity.
     */
    private BaseActivity mActivity;

    private Unbinder mUnBinder;

    /**
     * Non-null only between an onStart that registered a receiver and the next onStop.
     */
    private SMSReceiver mSMSReceiver;

    @Override
    public void onAttach(Context context) {
        if (hasInjector()) {
            // Injection comes before super.onAttach, so the subclass's @Inject fields are set
            // before its onCreate and onCreateView run.
            AndroidSupportInjection.inject(this);
        }
        super.onAttach(context);
        if (context instanceof BaseActivity) {
            // A host of any other type leaves mActivity null, so the forwarded helpers do nothing
            // and no SMS receiver is registered.
            mActivity = (BaseActivity) context;
        }
    }

    /**
     * False for a fragment that is in no injector map, or that injects itself.
     */
    public boolean hasInjector() {
        return true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the view exists, so a subclass can look up or bind views in setUp.
        setUp(view);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (this instanceof SMSCallback && mActivity != null) {
            // The host checks the RECEIVE_SMS permission and registers the receiver on itself.
            mSMSReceiver = mActivity.registerSMSReceiver((SMSCallback) this);
        }
    }

    @Override
    public void onStop() {
        if (mSMSReceiver != null) {
            // The receiver was registered on the host, so it is unregistered through that same
            // host.
            mActivity.unregisterReceiver(mSMSReceiver);
            // Cleared so the next onStart registers a new receiver instead of reusing this one.
            mSMSReceiver = null;
        }
        super.onStop();
    }

    @Override
    public void showLoading() {
        // Without a host the call is dropped silently, and the same holds for each forwarding
        // method below.
        if (mActivity != null) {
            mActivity.showLoading();
        }
    }

    @Override
    public void hideLoading() {
        if (mActivity != null) {
            mActivity.hideLoading();
        }
    }

    @Override
    public void showMessage(String message) {
        if (mActivity != null) {
            mActivity.showMessage(message);
        }
    }

    @Override
    public void showMessage(int resId) {
        if (mActivity != null) {
            mActivity.showMessage(resId);
        }
    }

    @Override
    public void showMessage(int resId, String message) {
        if (mActivity != null) {
            mActivity.showMessage(resId, message);
        }
    }

    @Override
    public void showMessageLong(String message) {
        if (mActivity != null) {
            mActivity.showMessageLong(message);
        }
    }

    @Override
    public void showMessageLong(int resId) {
        if (mActivity != null) {
            mActivity.showMessageLong(resId);
        }
    }

    @Override
    public void onError(String message) {
        if (mActivity != null) {
            mActivity.onError(message);
        }
    }

    @Override
    public void onError(int resId) {
        if (mActivity != null) {
            mActivity.onError(resId);
        }
    }

    @Override
    public void showLoggedOutMessageDialog(int message) {
        if (mActivity != null) {
            mActivity.showLoggedOutMessageDialog(message);
        }
    }

    @Override
    public void showGpsErrorDialog() {
        if (mActivity != null) {
            mActivity.showGpsErrorDialog();
        }
    }

    @Override
    public void showHighAccuracyWarning() {
        if (mActivity != null) {
            mActivity.showHighAccuracyWarning();
        }
    }

    /**
     * In metres.
     */
    @Override
    public float distanceBetween(double currentLatitude, double currentLongitude, double vaLatitude, double vaLongitude) {
        float[] results = new float[1];
        // Location.distanceBetween writes the distance into results[0]; no host is needed, so this
        // works even when detached.
        Location.distanceBetween(currentLatitude, currentLongitude, vaLatitude, vaLongitude, results);
        return results[0];
    }

    @Override
    public boolean isNetworkConnected() {
        // Reports offline while detached, because there is no host to ask.
        return mActivity != null && mActivity.isNetworkConnected();
    }

    @Override
    public void hideKeyboard() {
        if (mActivity != null) {
            mActivity.hideKeyboard();
        }
    }

    @Override
    public void openActivityOnTokenExpire() {
        if (mActivity != null) {
            mActivity.openActivityOnTokenExpire();
        }
    }

    @Override
    public void resetToHome() {
        if (mActivity != null) {
            mActivity.resetToHome();
        }
    }

    @Override
    public String getExternalStoragePath() {
        // Read straight from Environment, so a host is not needed.
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    public BaseActivity getBaseActivity() {
        // Null whenever mActivity is, so callers must check.
        return mActivity;
    }

    public void setUnBinder(Unbinder unBinder) {
        mUnBinder = unBinder;
    }

    @Override
    public void onDestroyView() {
        if (mUnBinder != null) {
            mUnBinder.unbind();
            // Cleared so that a second onDestroyView does not unbind again, and a new view can get
            // a new unbinder.
            mUnBinder = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        // Dropping the reference keeps the fragment from holding on to an activity it has left.
        mActivity = null;
        super.onDetach();
    }

    protected abstract void setUp(View view);
}
