package com.evrivia.imagine.ccecentral.userInterface.base;

import android.location.Location;

import com.evrivia.imagine.ccecentral.R;
import com.evrivia.imagine.ccecentral.data.DataManager;
import com.evrivia.imagine.ccecentral.data.database.model.CceFormData;
import com.evrivia.imagine.ccecentral.data.database.model.ImageCoordinates;
import com.evrivia.imagine.ccecentral.data.network.gson.ApiException;
import com.evrivia.imagine.ccecentral.data.network.model.ConfigData;
import com.evrivia.imagine.ccecentral.data.network.model.Error;
import com.evrivia.imagine.ccecentral.userInterface.custom.EvaluationFailedException;
import com.evrivia.imagine.ccecentral.utils.CommonUtils;
import com.evrivia.imagine.ccecentral.utils.rx.SchedulerProvider;
import com.google.gson.Gson;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

/**
 * Base of every presenter: holds the attached view, the data manager, the schedulers and the
 * subscriptions made while the view is attached, and turns the app's error types into messages.
 */
public class BasePresenter<V extends MvpView> implements MvpPresenter<V> {

    /**
     * A fix less accurate than this, in metres, is not good enough to tag a photo.
     */
    private static final float MAX_GPS_ACCURACY = 30f;

    /**
     * A new photo must be taken within this many metres of the photos already in the list.
     */
    private static final float MAX_DISTANCE_FROM_PHOTOS = 100f;

    /**
     * A fix older than this, in milliseconds, is stale.
     */
    private static final long MAX_LOCATION_AGE = 2 * 60 * 1000;

    private final DataManager mDataManager;
    private final SchedulerProvider mSchedulerProvider;
    private final CompositeDisposable mCompositeDisposable;

    private V mMvpView;

    public BasePresenter(DataManager dataManager,
                         SchedulerProvider schedulerProvider,
                         CompositeDisposable compositeDisposable) {
        this.mDataManager = dataManager;
        this.mSchedulerProvider = schedulerProvider;
        this.mCompositeDisposable = compositeDisposable;
    }

    @Override
    public void onAttach(V mvpView) {
        mMvpView = mvpView;
    }

    /**
     * Cancels what was subscribed while attached; the presenter can be attached again afterwards.
     */
    @Override
    public void onDetach() {
        mCompositeDisposable.clear();
        mMvpView = null;
    }

    @Override
    public boolean isViewAttached() {
        return mMvpView != null;
    }

    public V getMvpView() {
        return mMvpView;
    }

    public DataManager getDataManager() {
        return mDataManager;
    }

    public SchedulerProvider getSchedulerProvider() {
        return mSchedulerProvider;
    }

    public CompositeDisposable getCompositeDisposable() {
        return mCompositeDisposable;
    }

    public ConfigData getCurrentConfigData() {
        return mDataManager.getCurrentConfigData();
    }

    /**
     * Shows the server's error text of an ApiException, or of an HttpException's body (a generic
     * message when the body has none); other errors are left to the caller.
     */
    public void handleApiError(Throwable throwable) {
        handleApiError(throwable, false);
    }

    /**
     * As handleApiError(Throwable), with the message shown for longer when longMessage is true.
     */
    public void handleApiError(Throwable throwable, boolean longMessage) {
        if (!(throwable instanceof ApiException || throwable instanceof HttpException) || !isViewAttached()) {
            return;
        }
        String message = throwable.getMessage();
        if (throwable instanceof HttpException) {
            try {
                message = new Gson().fromJson(((HttpException) throwable).response().errorBody().string(),
                        Error.class).getError();
            } catch (Exception e) {
                message = null;
            }
        }
        if (CommonUtils.isEmpty(message)) {
            getMvpView().showMessage(R.string.generic_error_text);
        } else if (longMessage) {
            getMvpView().showMessageLong(message);
        } else {
            getMvpView().showMessage(message);
        }
    }

    /**
     * Shows the message of an EvaluationFailedException: its string resource (formatted with the
     * extra text when there is one), or its plain message.
     */
    public void handleEvaluationException(Throwable throwable) {
        if (!(throwable instanceof EvaluationFailedException) || !isViewAttached()) {
            return;
        }
        EvaluationFailedException exception = (EvaluationFailedException) throwable;
        if (exception.getMessageResId() == 0) {
            getMvpView().showMessage(exception.getMessage());
        } else if (exception.getExtraText() != null) {
            getMvpView().showMessage(exception.getMessageResId(), exception.getExtraText());
        } else {
            getMvpView().showMessage(exception.getMessageResId());
        }
    }

    /**
     * Shows the server text carried by a CustomException.
     */
    public void handleCustomError(Throwable throwable) {
        if (throwable instanceof CustomException && isViewAttached()) {
            getMvpView().showMessage(throwable.getMessage());
        }
    }

    /**
     * True when the current fix is less accurate than a photo needs.
     */
    protected boolean isAccuracyTooHigh() {
        return mDataManager.getAccuracy() > MAX_GPS_ACCURACY;
    }

    /**
     * True once a real fix is stored: -1 marks no fix yet, and 0, 0 is no position.
     */
    protected boolean isValidCoordinates() {
        double lat = mDataManager.getLat();
        double lng = mDataManager.getLng();
        if (lat == -1 && lng == -1) {
            return false;
        }
        if (lat == 0 && lng == 0) {
            return false;
        }
        return lat >= -90 && lat <= 90 && lng >= -180 && lng <= 180;
    }

    /**
     * True when the current fix is within the allowed distance of the first photo of the list, or
     * the list has no photo yet.
     */
    protected boolean preformLocationCheck(List<ImageCoordinates> photos) {
        if (photos == null || photos.isEmpty()) {
            return true;
        }
        ImageCoordinates first = photos.get(0);
        return distanceTo(first.getLatitude(), first.getLongitude()) <= MAX_DISTANCE_FROM_PHOTOS;
    }

    /**
     * True when the stored fix is recent. A stale fix asks the user to wait for a new one.
     */
    protected boolean checkLastLocationUpdate() {
        if (System.currentTimeMillis() - mDataManager.getLastLocationUpdateTime() <= MAX_LOCATION_AGE) {
            return true;
        }
        if (isViewAttached()) {
            getMvpView().showMessage(R.string.fetching_location_pls_wait);
        }
        return false;
    }

    /**
     * Metres between the current fix and the farm, which the form's first field photo stands for;
     * null while the form has no field photo.
     */
    protected Float getDistance(CceFormData cceFormData) {
        if (cceFormData == null || cceFormData.getFieldPhotos() == null
                || cceFormData.getFieldPhotos().isEmpty()) {
            return null;
        }
        ImageCoordinates farm = cceFormData.getFieldPhotos().get(0);
        return distanceTo(farm.getLatitude(), farm.getLongitude());
    }

    private float distanceTo(double latitude, double longitude) {
        float[] results = new float[1];
        Location.distanceBetween(mDataManager.getLat(), mDataManager.getLng(), latitude, longitude, results);
        return results[0];
    }
}
