/*
 * Keeps the reason and the location values in the fragment's arguments and fields, so they can be
 * given before or after the view exists. setMessage and setLocationData store first and touch the
 * views only while they are bound. onCreateView replays whatever was stored. ButterKnife's unbind
 * in onDestroyView nulls the bound views, and the null checks on tvCloser and tvAccuracy rely on
 * that. The host's dismiss listener runs after the fragment's own dismiss handling.
 */
package com.evrivia.imagine.ccecentral.userInterface.base;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.evrivia.imagine.ccecentral.R;
import com.evrivia.imagine.ccecentral.utils.CommonUtils;

/**
 * Popup shown when the GPS fix is not good enough to take a photo: it says why, shows the fix, its
 * accuracy and, once the farm position is known, the farm position and the distance to it. Retry
 * goes to the host's LocationPopupActionCallBack; the close icon dismisses it.
 */
public class LocationDialogFragment extends DialogFragment {

    /**
     * Argument key of the reason's string resource; the reason lives in the arguments so a view
     * created later reads the latest one.
     */
    private static final String KEY_MESSAGE = "MESSAGE";

    @BindView(R.id.tv_accuracy)
    TextView tvAccuracy;

    @BindView(R.id.tv_distance)
    TextView tvDistance;

    @BindView(R.id.tv_closer)
    TextView tvCloser;

    @BindView(R.id.tv_current_lat)
    TextView tvCurrentLatitude;

    @BindView(R.id.tv_current_long)
    TextView tvCurrentLongitude;

    @BindView(R.id.tv_previous_lat)
    TextView tvPreviousLatitude;

    @BindView(R.id.tv_previous_long)
    TextView tvPreviousLongitude;

    @BindView(R.id.viewPreviousLatitude)
    View viewPreviousLatitude;

    @BindView(R.id.btnRetry)
    Button btnRetry;

    @BindView(R.id.ivClose)
    ImageView ivClose;

    private Unbinder unbinder;

    private LocationPopupActionCallBack locationPopupActionCallBack;

    private DialogInterface.OnDismissListener onDismissListener;

    /**
     * The last values given to setLocationData, shown when the view is (re)created.
     */
    private double[] location;
    /**
     * Meaningful only once location is non-null; showLocationData reads all three together.
     */
    private int accuracy;
    private Integer distance;

    /**
     * messageResId must be a string resource, because onCreateView hands it straight to setText.
     */
    public static LocationDialogFragment newInstance(int messageResId) {
        Bundle args = new Bundle();
        args.putInt(KEY_MESSAGE, messageResId);
        LocationDialogFragment fragment = new LocationDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setLocationPopupActionCallBack(LocationPopupActionCallBack locationPopupActionCallBack) {
        this.locationPopupActionCallBack = locationPopupActionCallBack;
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    /**
     * Shows another reason in a dialog that is already open.
     */
    public void setMessage(int messageResId) {
        // Stored in the arguments as well, so a view created after this call shows the new reason;
        // this needs the arguments set by newInstance.
        getArguments().putInt(KEY_MESSAGE, messageResId);
        // tvCloser is null before onCreateView and after unbind, so the text is set only on a live
        // view.
        if (tvCloser != null) {
            tvCloser.setText(messageResId);
        }
    }

    /**
     * Farm position first (0, 0 when unknown), then the device fix, its accuracy in metres and the
     * distance between them (null when it cannot be computed).
     */
    public void setLocationData(double formLatitude, double formLongitude, double currentLatitude,
                                double currentLongitude, int accuracy, Integer distance) {
        // Array order is farm latitude, farm longitude, device latitude, device longitude;
        // showLocationData reads indexes 0 to 3 in that order.
        this.location = new double[]{formLatitude, formLongitude, currentLatitude, currentLongitude};
        this.accuracy = accuracy;
        this.distance = distance;
        // tvAccuracy stands in for every bound view: while it is null, the values wait for
        // onCreateView.
        if (tvAccuracy != null) {
            showLocationData();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_location, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The reason comes from the arguments, so the latest setMessage value wins over the one
        // given to newInstance.
        tvCloser.setText(getArguments().getInt(KEY_MESSAGE));
        // Retry only forwards to the host and leaves the dialog open; with no callback set, the
        // button does nothing.
        btnRetry.setOnClickListener(v -> {
            if (locationPopupActionCallBack != null) {
                locationPopupActionCallBack.onRetryClick();
            }
        });
        ivClose.setOnClickListener(v -> dismiss());
        // Values given before the view existed are shown now; with none, the distance line and the
        // farm rows are hidden.
        if (location != null) {
            showLocationData();
        } else {
            tvDistance.setVisibility(View.GONE);
            viewPreviousLatitude.setVisibility(View.GONE);
        }
        return view;
    }

    private void showLocationData() {
        // A farm at exactly 0, 0 counts as unknown, the value callers pass when it is unknown; for
        // example 12.5, 0 is still shown.
        boolean farmKnown = location[0] != 0 || location[1] != 0;
        viewPreviousLatitude.setVisibility(farmKnown ? View.VISIBLE : View.GONE);
        tvPreviousLatitude.setText(getString(R.string.location_farm_lat, CommonUtils.formatDouble4(location[0])));
        tvPreviousLongitude.setText(getString(R.string.location_farm_long, CommonUtils.formatDouble4(location[1])));
        tvCurrentLatitude.setText(getString(R.string.location_current_lat, CommonUtils.formatDouble4(location[2])));
        tvCurrentLongitude.setText(getString(R.string.location_current_long, CommonUtils.formatDouble4(location[3])));
        tvAccuracy.setText(getString(R.string.location_accuracy, accuracy));
        // null hides the distance line instead of showing a number; otherwise the whole metres
        // passed in are shown.
        if (distance == null) {
            tvDistance.setVisibility(View.GONE);
        } else {
            tvDistance.setVisibility(View.VISIBLE);
            tvDistance.setText(getString(R.string.location_distance, distance));
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // super runs first, so the fragment's own dismiss handling completes before the host
        // reacts.
        super.onDismiss(dialog);
        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialog);
        }
    }

    @Override
    public void onDestroyView() {
        // Guards against a view that was never bound or a second call; clearing unbinder keeps
        // unbind from running twice.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }
}
