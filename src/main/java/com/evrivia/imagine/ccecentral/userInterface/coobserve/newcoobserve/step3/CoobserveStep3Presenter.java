/*
 * Drives the third step of a co-observe form: it loads the saved form record and a comma-separated
 * list of objection reasons, and it lets the user add location- and time-tagged weighing photos,
 * generate a four-digit validation number and enter a dry weight that is checked against the green
 * weight. On submit, the entered fields are validated and written into the shared coobserveData,
 * the default SssyId is attached, and the record is saved locally and then uploaded. If that
 * fails, an upload job is scheduled for later. The fields coobserveData, weighingImages and
 * reasons are filled asynchronously after onAttach, so the click handlers assume those loads have
 * already finished. Most work runs as RxJava chains added to the composite disposable; loading is
 * shown on subscribe and hidden in doFinally only while the view is still attached.
 */
package com.evrivia.imagine.ccecentral.userInterface.coobserve.newcoobserve.step3;

import android.content.Context;

import com.evrivia.imagine.ccecentral.R;
import com.evrivia.imagine.ccecentral.data.DataManager;
import com.evrivia.imagine.ccecentral.data.database.model.CoobserveData;
import com.evrivia.imagine.ccecentral.data.database.model.ImageCoordinates;
import com.evrivia.imagine.ccecentral.data.database.model.SssyId;
import com.evrivia.imagine.ccecentral.data.network.gson.ApiException;
import com.evrivia.imagine.ccecentral.data.network.model.coobserve.CoobserveRequest;
import com.evrivia.imagine.ccecentral.data.network.model.coobserve.CoobserveResponse;
import com.evrivia.imagine.ccecentral.userInterface.base.BasePresenter;
import com.evrivia.imagine.ccecentral.userInterface.custom.EvaluationFailedException;
import com.evrivia.imagine.ccecentral.utils.AppLogger;
import com.evrivia.imagine.ccecentral.utils.CommonUtils;
import com.evrivia.imagine.ccecentral.utils.DataUtils;
import com.evrivia.imagine.ccecentral.utils.FormUtils;
import com.evrivia.imagine.ccecentral.utils.ImageUtils;
import com.evrivia.imagine.ccecentral.utils.Pair;
import com.evrivia.imagine.ccecentral.utils.rx.SchedulerProvider;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.plugins.RxJavaPlugins;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.concurrent.Callable;

import javax.inject.Inject;

/**
 * Presenter for the third co-observe step, bound to any view type that implements
 * CoobserveStep3MvpView.
 */
public class CoobserveStep3Presenter<V extends CoobserveStep3MvpView> extends BasePresenter<V>
        implements CoobserveStep3MvpPresenter<V> {

    private static final String TAG = "CoobserveStep3Presenter";

    /**
     * Starts false. The first permission rejection shows the rationale and sets it; any later
     * rejection sends the user to settings and closes the screen.
     */
    private boolean hasRequestedLocationPermission;
    /**
     * Null until loadForm's query emits. It is mutated in place by validation and submit, and read
     * by almost every handler.
     */
    private CoobserveData coobserveData;
    /**
     * Photos picked on this screen, in the order they were shown. Delete positions from the view
     * index into this list, and at submit the photos are merged into the record's weighing photos.
     */
    private List<ImageCoordinates> weighingImages;
    /**
     * Parsed from the saved comma-separated string. Position 0 is treated as no selection and the
     * last entry as the free-text other reason.
     */
    private List<String> reasons;

    @Inject
    public CoobserveStep3Presenter(DataManager dataManager,
                                   SchedulerProvider schedulerProvider,
                                   CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
        // Created here so that size() and contains() work before any photo has been picked.
        weighingImages = new ArrayList<>();
    }

    @Override
    public void onAttach(V mvpView, String experimentNumber, Integer stage) {
        // The view must be attached first, because every following call goes through getMvpView().
        // loadForm and loadReasons only start queries, whose results arrive later on the ui
        // scheduler.
        onAttach(mvpView);
        getMvpView().requestLocationIfAlreadyProvided();
        loadForm(experimentNumber, stage);
        loadReasons();
        getMvpView().setExperimentNumber(experimentNumber);
    }

    private void loadReasons() {
        getCompositeDisposable().add(
                Single.fromCallable(new Callable<String>() {
                    @Override
                    public String call() {
                        // Read on io and split on computation. For example, "Late,Wet,Other"
                        // becomes [Late, Wet, Other]. An empty string splits into a single empty
                        // entry.
                        return getDataManager().getSavedCoobserveReasons();
                    }
                })
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().computation())
                        .map(new Function<String, List<String>>() {
                            @Override
                            public List<String> apply(String s) {
                                // Arrays.asList returns a fixed-size list backed by the split
                                // array.
                                return Arrays.asList(s.split(","));
                            }
                        })
                        .observeOn(getSchedulerProvider().ui())
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) {
                                getMvpView().showLoading();
                            }
                        })
                        .doFinally(new Action() {
                            @Override
                            public void run() {
                                if (isViewAttached())
                                    getMvpView().hideLoading();
                            }
                        })
                        .subscribe(new Consumer<List<String>>() {
                            @Override
                            public void accept(List<String> strings) {
                                reasons = strings;
                                // The same list is kept so that isOtherReasonSelected and
                                // evaluateData can index it with spinner positions.
                                getMvpView().setObjectionReasons(reasons);
                            }
                        })
        );
    }

    /**
     * Fetches the record for the experiment number and stage off the ui thread, stores it in the
     * field and only then fills the view from it.
     */
    private void loadForm(String experimentNumber, Integer stage) {
        getCompositeDisposable().add(
                getDataManager().getCoobserveData(experimentNumber, stage)
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(new Consumer<CoobserveData>() {
                            @Override
                            public void accept(CoobserveData coobserveData) {
                                CoobserveStep3Presenter.this.coobserveData = coobserveData;
                                setPreloadedData();
                            }
                        })
        );

    }

    private void setPreloadedData() {
        // The picking-stage label is shown only when the record is marked as multi-picking.
        if (coobserveData.getMultiPicking()) {
            getMvpView().showPickingStage(coobserveData.getStage());
        }
        loadWeightUnits();
        loadValidationNumberIfAlreadyExists();
        getMvpView().setGreenWeight(coobserveData.getGreenWeight());
    }

    private void loadValidationNumberIfAlreadyExists() {
        // A null number means none has been generated yet. A stored number is shown zero-padded,
        // so 42 appears as "0042".
        if (coobserveData.getRandomNumberDryWeight() != null)
            getMvpView().setValidationNumber(parseValidationNumber(coobserveData.getRandomNumberDryWeight()));
    }

    private void loadWeightUnits() {
        // The stored unit and the configured unit list are both handed to FormUtils.getValue, and
        // its result is shown.
        getMvpView().setyWeightUnits(
                FormUtils.getValue(coobserveData.getWeightUnit(),
                        getCurrentConfigData().getWeightUnits())
        );
    }

    /**
     * The checks run in order and the first one that fails stops the method: photo count, a known
     * location, GPS accuracy, the location checks against both stored photo lists, and the
     * last-update check. The picker opens only when all of them pass.
     */
    @Override
    public void onAddPhotosClicked() {
        // Returns silently once the form holds two or more weighing photos, counting both the saved
        // ones and those added on this screen.
        int photoCount = weighingImages.size();
        // Saved photos that also appear in weighingImages are not counted again; this relies on
        // ImageCoordinates.equals. For example, one picked photo plus two saved photos, one of
        // which is the picked one, gives 1 + 1 = 2, so the method returns.
        for (ImageCoordinates saved : coobserveData.getWeighingPhotos()) {
            if (!weighingImages.contains(saved)) photoCount++;
        }
        if (photoCount >= 2) {
            return;
        }
        // A latitude of -1 is treated as no location received yet.
        if (getDataManager().getLat() == -1) {
            getMvpView().showMessage(R.string.fetching_location_pls_wait);
            return;
        }
        if (isAccuracyTooHigh()) {
            getMvpView().showMessage(R.string.err_gps_accuracy);
            return;
        }
        // Both the form-8 photos and the existing weighing photos go through preformLocationCheck.
        // A false result from either one aborts before the picker opens.
        if (!preformLocationCheck(coobserveData.getForm8Photos())) {
            return;
        }
        if (!preformLocationCheck(coobserveData.getWeighingPhotos())) {
            return;
        }
        if (!checkLastLocationUpdate()) {
            return;
        }
        getMvpView().openImagePicker();
    }

    @Override
    public void onImagePicked(File file, final Context context) {
        AppLogger.d(TAG, file.getAbsolutePath());
        getCompositeDisposable().add(
                ImageUtils.compressAndDeleteOriginalFile(file, getDataManager(), getSchedulerProvider())
                        .observeOn(getSchedulerProvider().io())
                        .map(new Function<File, ImageUtils.ImagePair>() {
                            @Override
                            public ImageUtils.ImagePair apply(File file) throws Exception {
                                return ImageUtils.createPublicCopy(file, context);
                            }
                        })
                        .observeOn(getSchedulerProvider().io())
                        .map(new Function<ImageUtils.ImagePair, Pair<ImageUtils.ImagePair, Long>>() {
                            @Override
                            public Pair<ImageUtils.ImagePair, Long> apply(ImageUtils.ImagePair imagePair) {
                                // The offset may be null, and the next step handles that case.
                                return Pair.create(imagePair, getDataManager().getTimeDifference());
                            }
                        })
                        .observeOn(getSchedulerProvider().computation())
                        .map(new Function<Pair<ImageUtils.ImagePair, Long>, ImageCoordinates>() {
                            @Override
                            public ImageCoordinates apply(Pair<ImageUtils.ImagePair, Long> imagePairLongPair) {
                                ImageCoordinates coordinates  = new ImageCoordinates();
                                // If no image pair came through, both paths stay unset but
                                // location and time are still filled in.
                                if (imagePairLongPair.first != null) {
                                    coordinates.setPrivatePath(imagePairLongPair.first.getPrivateFile().getAbsolutePath());
                                    coordinates.setPublicPath(imagePairLongPair.first.getPublicFile().getAbsolutePath());
                                }
                                // Location is read from DataManager when this step runs, so it is
                                // the most recent fix from onLocationAcquired.
                                coordinates.setLatitude(getDataManager().getLat());
                                coordinates.setLongitude(getDataManager().getLng());
                                coordinates.setAccuracy(getDataManager().getAccuracy());
                                // The stage is copied from the loaded record, so this requires
                                // loadForm to have finished.
                                coordinates.setStageNo(coobserveData.getStage());
                                // A null offset means the device clock is used as it is. Otherwise
                                // the offset is added: a clock of 1,000,000 ms and an offset of
                                // 5,000 give 1,005,000.
                                if (imagePairLongPair.second == null) {
                                    coordinates.setTime(System.currentTimeMillis());
                                } else {
                                    coordinates.setTime(System.currentTimeMillis() + imagePairLongPair.second);
                                }
                                return coordinates;
                            }
                        })
                        .observeOn(getSchedulerProvider().ui())
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) {
                                getMvpView().showLoading();
                            }
                        })
                        .doFinally(new Action() {
                            @Override
                            public void run() {
                                if (isViewAttached())
                                    getMvpView().hideLoading();
                            }
                        })
                        .subscribe(new Consumer<ImageCoordinates>() {
                            @Override
                            public void accept(ImageCoordinates coordinates) {
                                weighingImages.add(coordinates);
                                getMvpView().addWeighingPhoto(coordinates.getPrivatePath());
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                // Failures are only passed to RxJava's global error handler; the
                                // user sees no message, and loading is hidden by doFinally.
                                RxJavaPlugins.onError(throwable);
                            }
                        })
        );
    }

    @Override
    public void onImageDeleteClicked(int position) {
        getMvpView().showDeleteImageDialog(position);
    }

    @Override
    public void onDeleteImageConfirmed(final int position) {
        // The entry is read before the asynchronous work starts, so the chain deletes this
        // instance's files and database row.
        final ImageCoordinates imageCoordinates = weighingImages.get(position);
        getCompositeDisposable().add(
                Completable.fromAction(new Action() {
                    @Override
                    public void run() {
                        ImageUtils.deleteFile(imageCoordinates.getPrivatePath());
                        ImageUtils.deleteFile(imageCoordinates.getPublicPath());
                    }
                }).subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().io())
                        .andThen(getDataManager().deleteImageCoordinate(imageCoordinates.getId()))
                        .observeOn(getSchedulerProvider().computation())
                        .doOnComplete(new Action() {
                            @Override
                            public void run() {
                                // position is an int, so this calls List.remove(int) and removes
                                // by index, not by object.
                                weighingImages.remove(position);
                            }
                        })
                        .observeOn(getSchedulerProvider().ui())
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) {
                                getMvpView().showLoading();
                            }
                        })
                        .doFinally(new Action() {
                            @Override
                            public void run() {
                                if (isViewAttached())
                                    getMvpView().hideLoading();
                            }
                        })
                        .subscribe(new Action() {
                            @Override
                            public void run() {
                                // The whole list is redrawn instead of removing one thumbnail, so
                                // view positions match weighingImages indices again.
                                refreshWeighingImages();
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                RxJavaPlugins.onError(throwable);
                            }
                        }));
    }

    /**
     * Clears every thumbnail, then re-adds one per entry of weighingImages in list order.
     */
    private void refreshWeighingImages() {
        getMvpView().clearAllWeighingImages();
        setImages();
    }

    private void setImages() {
        for (ImageCoordinates coordinates : weighingImages) {
            getMvpView().addWeighingPhoto(coordinates.getPrivatePath());
        }
    }

    @Override
    public void onLocationPermissionAccepted() {
        if (isViewAttached()) {
            getMvpView().startLocationUpdates();
        }
    }

    @Override
    public void onLocationPermissionRejected() {
        // The rationale's OK button leads to onPermissionRationaleOKClicked, which requests the
        // permissions again; a second rejection takes the else branch.
        if (!hasRequestedLocationPermission) {
            getMvpView().showLocationPermissionRationale();
            hasRequestedLocationPermission = true;
        } else {
            getMvpView().openPermissionSettings();
            getMvpView().showMessageLong(R.string.enable_permissions);
            getMvpView().finishActivity();
        }
    }

    @Override
    public void onLocationAcquired(double lat, double lng, float accuracy) {
        // This stored location is what onAddPhotosClicked checks and onImagePicked stamps on each
        // photo.
        getDataManager().setCurrentLocation(lat, lng, accuracy);
    }

    @Override
    public void onPermissionRationaleOKClicked() {
        getMvpView().requestLocationAndStoragePermissions();
    }

    @Override
    public void onLocationSettingsRejected() {
        getMvpView().showLocationFinalWarningDialog();
    }

    /**
     * Generates a number, writes it into the record, saves the record and only then shows the
     * number. A parse or save failure goes to handleEvaluationException instead.
     */
    @Override
    public void onGenerateNumberClicked() {
        getCompositeDisposable().add(
                Single.fromCallable(new Callable<String>() {
                    @Override
                    public String call() {
                        Random random = new Random();
                        // nextInt(9999) yields 0 to 9998, and adding 1 gives 1 to 9999, never 0.
                        // For example, 41 becomes 42 and is shown as "0042".
                        return parseValidationNumber(random.nextInt(9999) + 1);
                    }
                })
                        .subscribeOn(getSchedulerProvider().computation())
                        .observeOn(getSchedulerProvider().io())
                        .flatMap(new Function<String, SingleSource<String>>() {
                            @Override
                            public SingleSource<String> apply(String s) {
                                // toSingleDefault re-emits the generated string once the save
                                // completes, so the view shows only a number that has been stored.
                                return saveValidationNumber(s).toSingleDefault(s);
                            }
                        })
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(
                                new Consumer<String>() {
                                    @Override
                                    public void accept(String validationNumber) {
                                        getMvpView().setValidationNumber(validationNumber);
                                    }
                                },
                                new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) {
                                        handleEvaluationException(throwable);
                                    }
                                }
                        )
        );
    }

    private String parseValidationNumber(int number) {
        // Pads to at least four digits: 5 becomes "0005" and 9999 stays "9999".
        return String.format(Locale.getDefault(), "%04d", number);
    }


    /**
     * The number is parsed into the record when the Completable is subscribed. andThen runs the
     * save only if that parse succeeds; otherwise the EvaluationFailedException ends the chain.
     */
    private Completable saveValidationNumber(final String validationNumber) {
        return Completable.fromAction(new Action() {
            @Override
            public void run() throws EvaluationFailedException {
                setRandomNumber(validationNumber);
            }
        }).andThen(getDataManager().saveCoobserveData(coobserveData));
    }

    @Override
    public void onDryWeightChanged(CharSequence text) {
        validateWeight(text);
    }

    /**
     * An entry greater than the green weight shows the error, and an entry equal to it is
     * accepted. With a green weight of 10, "12" shows the error and "10" clears it. If parsing
     * throws, the exception goes to the global handler and the current error state is left as it
     * is.
     */
    private void validateWeight(CharSequence text) {
        try {
            float weight = FormUtils.parseFloat(text.toString());
            if (weight > coobserveData.getGreenWeight()) {
                getMvpView().showDryWeightError();
            } else {
                getMvpView().clearDryWeightError();
            }
        } catch (Exception e) {
            RxJavaPlugins.onError(e);
        }
    }

    @Override
    public void onObjectionToggled(boolean toggled) {
        // Turning the objection off also hides the other field and resets the spinner, so no stale
        // selection is shown when it is turned back on.
        if (toggled) {
            getMvpView().showObjectionReasons();
        } else {
            getMvpView().hideObjectionReasons();
            getMvpView().hideOtherField();
            getMvpView().resetReasonSpinner();
        }
    }

    @Override
    public void onReasonSelected(int position) {
        // Only the last spinner position shows the free-text field.
        if (isOtherReasonSelected(position)) getMvpView().showOtherField();
        else getMvpView().hideOtherField();
    }

    /**
     * Used by both number generation and submit. "0042" is stored as 42; text that cannot be
     * parsed is reported and rethrown as an invalid-number evaluation failure.
     */
    private void setRandomNumber(String validationNumber) throws EvaluationFailedException {
        try {
            coobserveData.setRandomNumberDryWeight(Integer.parseInt(validationNumber));
        } catch (Exception e) {
            RxJavaPlugins.onError(e);
            throw new EvaluationFailedException(R.string.invalid_validation_number);
        }
    }

    private boolean isOtherReasonSelected(int position) {
        // With reasons [Late, Wet, Other], only position 2 counts as the other reason.
        return position == reasons.size() - 1;
    }

    @Override
    public void onSubmitClicked(String validationNumber,
                                String dryWeight,
                                boolean objected,
                                int reasonPosition,
                                String otherReason) {
        // Steps run in order: validate, attach the default SssyId, save locally, upload. Because
        // the save comes before the upload, the record is stored even when the upload fails. On
        // success, the image-upload job is scheduled and the user is sent home.
        getCompositeDisposable().add(
                evaluateData(validationNumber, dryWeight, objected, reasonPosition, otherReason)
                        .subscribeOn(getSchedulerProvider().computation())
                        .observeOn(getSchedulerProvider().io())
                        .flatMap(new Function<CoobserveData, SingleSource<CoobserveData>>() {
                            @Override
                            public SingleSource<CoobserveData> apply(final CoobserveData coobserveData) {
                                return getDataManager().getDefaultSssyId().map(new Function<SssyId, CoobserveData>() {
                                    @Override
                                    public CoobserveData apply(SssyId sssyId) {
                                        // Sets the id on the same record that evaluateData
                                        // returned, which is the presenter's field.
                                        coobserveData.setSssyID(sssyId.getId());
                                        return coobserveData;
                                    }
                                });
                            }
                        })
                        .flatMap(new Function<CoobserveData, SingleSource<CoobserveData>>() {
                            @Override
                            public SingleSource<CoobserveData> apply(CoobserveData coobserveData) {
                                // toSingleDefault passes the saved record on to the upload step.
                                return getDataManager().saveCoobserveData(coobserveData)
                                        .toSingleDefault(coobserveData);
                            }
                        })
                        .observeOn(getSchedulerProvider().computation())
                        .flatMapCompletable(new Function<CoobserveData, CompletableSource>() {
                            @Override
                            public CompletableSource apply(CoobserveData coobserveData) {
                                return uploadForm(coobserveData);
                            }
                        })
                        .observeOn(getSchedulerProvider().ui())
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) {
                                getMvpView().showLoading();
                            }
                        })
                        .doFinally(new Action() {
                            @Override
                            public void run() {
                                if (isViewAttached()) {
                                    getMvpView().hideLoading();
                                }
                            }
                        })
                        .subscribe(
                                new Action() {
                                    @Override
                                    public void run() {
                                        getMvpView().showMessage(R.string.form_submitted_success);
                                        getDataManager().scheduleCoobserveImageUploadJob();
                                        getMvpView().resetToHome();
                                    }
                                }, new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) {
                                        // Every error goes to the global handler,
                                        // handleEvaluationException and handleApiError. Only an
                                        // EvaluationFailedException keeps the user on this screen
                                        // to correct the input; both other branches schedule the
                                        // upload job and return home.
                                        RxJavaPlugins.onError(throwable);
                                        handleEvaluationException(throwable);
                                        handleApiError(throwable);
                                        if (throwable instanceof EvaluationFailedException) {
                                            return;
                                        } else if (throwable instanceof ApiException) {
                                            // The record is marked as upload-failed in a
                                            // subscription that is not added to the composite
                                            // disposable, so it is not disposed along with the
                                            // presenter's other work.
                                            getDataManager()
                                                    .setCoobserveUploadFailed(coobserveData)
                                                    .subscribeOn(getSchedulerProvider().io())
                                                    .subscribe();
                                            getMvpView().showMessageLong(R.string.something_went_wrong_keep_trying);
                                            getMvpView().resetToHome();
                                            getDataManager().scheduleCoobserveUploadJob();
                                        } else {
                                            // Errors that are neither evaluation nor API errors
                                            // take this branch; the record saved earlier is left
                                            // for the scheduled job.
                                            getMvpView().showMessageLong(R.string.form_will_be_uploaded_later);
                                            getDataManager().scheduleCoobserveUploadJob();
                                            getMvpView().resetToHome();
                                        }
                                    }
                                })
        );
    }

    /**
     * Checks run in order, and the first failure throws an EvaluationFailedException. The shared
     * record is changed in place, so fields set by earlier checks stay set when a later check
     * fails. For example, the validation number is already stored when the dry weight turns out to
     * be missing.
     */
    private Single<CoobserveData> evaluateData(final String validationNumber,
                                               final String dryWt,
                                               final boolean objected,
                                               final int reasonPosition,
                                               final String otherReason) {
        return Single.fromCallable(new Callable<CoobserveData>() {
            @Override
            public CoobserveData call() throws Exception {
                if (CommonUtils.isEmpty(validationNumber)) {
                    throw new EvaluationFailedException(R.string.generate_validation_number_first);
                } else {
                    setRandomNumber(validationNumber);
                }
                if (weighingImages.isEmpty()) {
                    throw new EvaluationFailedException(R.string.at_least_one_weighing_image);
                }
                // A repeated submit after a failed validation must not add the same photos twice
                coobserveData.getWeighingPhotos().removeAll(weighingImages);
                // Because of the removeAll before it, each picked photo appears in the record
                // exactly once; this relies on ImageCoordinates.equals.
                coobserveData.getWeighingPhotos().addAll(weighingImages);
                if (CommonUtils.isEmpty(dryWt)) {
                    throw new EvaluationFailedException(R.string.missing_dry_weight);
                } else {
                    try {
                        // "12.5" parses to 12.5, while "abc" throws NumberFormatException and
                        // becomes the invalid-dry-weight failure.
                        coobserveData.setDryWeight(Float.parseFloat(dryWt));
                    } catch (Exception e) {
                        RxJavaPlugins.onError(e);
                        throw new EvaluationFailedException(R.string.invalid_dry_weight);
                    }
                }
                // Equal weights pass. With a green weight of 10 and a dry weight of 10.5,
                // validation fails.
                if (coobserveData.getGreenWeight() < coobserveData.getDryWeight()) {
                    throw new EvaluationFailedException(R.string.error_dry_weight);
                }
                coobserveData.setHasObjectionDryWeight(objected);
                if (objected) {
                    final int position = reasonPosition;
                    // Position 0 of the spinner counts as no reason chosen.
                    if (position == 0) {
                        throw new EvaluationFailedException(R.string.please_select_objection_reason);
                    } else if (isOtherReasonSelected(position)) {
                        if (CommonUtils.isEmpty(otherReason)) {
                            throw new EvaluationFailedException(R.string.specify_objection_reason);
                        } else if (otherReason.length() < 20) {
                            throw new EvaluationFailedException(R.string.reason_min_length, String.valueOf(20));
                        } else {
                            coobserveData.setObjectionReasonDryWeight(otherReason);
                        }

                    } else {
                        // The spinner position indexes reasons directly, so position 1 stores the
                        // second parsed entry.
                        coobserveData.setObjectionReasonDryWeight(reasons.get(reasonPosition));
                    }
                }
                // Set only after every check above has passed.
                coobserveData.setStatus(3);
                return coobserveData;
            }
        });
    }

    /**
     * Builds the request with DataUtils.createCoobserveRequest, uploads it on io, then updates the
     * local row with the server-side id from the response.
     */
    private Completable uploadForm(CoobserveData coobserveData) {
        return Single.just(coobserveData)
                .map(new Function<CoobserveData, CoobserveRequest>() {
                    @Override
                    public CoobserveRequest apply(CoobserveData coobserveData) {
                        return DataUtils.createCoobserveRequest(coobserveData, true);
                    }
                })
                .observeOn(getSchedulerProvider().io())
                .flatMap(new Function<CoobserveRequest, SingleSource<CoobserveResponse>>() {
                    @Override
                    public SingleSource<CoobserveResponse> apply(CoobserveRequest coobserveRequest) {
                        return getDataManager().uploadCoobserveData(coobserveRequest);
                    }
                })
                .observeOn(getSchedulerProvider().io())
                .flatMapCompletable(new Function<CoobserveResponse, CompletableSource>() {
                    @Override
                    public CompletableSource apply(CoobserveResponse response) {
                        // The local id is read from the presenter's field, which is the same
                        // object that evaluateData returned and submit passed in.
                        return getDataManager()
                                .updateMediaIdAndStatusForCoobserve(CoobserveStep3Presenter.this.coobserveData.getId(),
                                        response.getData().getId(), true);
                    }
                });
    }
}
