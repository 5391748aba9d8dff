/*
 * Runs the second step of a new coobserve form. When attached it loads the objection reasons, the
 * weight units and any saved validation number. It then collects weighing and form 8 photos, each
 * tagged with the current location, time and stage, and finally validates, saves and uploads the
 * form. All input gathers in one shared CoobserveData instance, which the photo handlers, the
 * number generator and the evaluation step each change before it is saved and sent. onAttach must
 * run first, because it stores the experiment number, stage and multi-picking flag and starts
 * loading the reasons and the unit map that evaluation reads.
 */
package com.evrivia.imagine.ccecentral.userInterface.coobserve.newcoobserve.step2;

import android.content.Context;

import com.evrivia.imagine.ccecentral.R;
import com.evrivia.imagine.ccecentral.data.DataManager;
import com.evrivia.imagine.ccecentral.data.database.model.CoobserveData;
import com.evrivia.imagine.ccecentral.data.database.model.ImageCoordinates;
import com.evrivia.imagine.ccecentral.data.network.gson.ApiException;
import com.evrivia.imagine.ccecentral.userInterface.base.BasePresenter;
import com.evrivia.imagine.ccecentral.userInterface.custom.EvaluationFailedException;
import com.evrivia.imagine.ccecentral.userInterface.photos.PhotoPickerDialogFragment;
import com.evrivia.imagine.ccecentral.utils.AppConstants;
import com.evrivia.imagine.ccecentral.utils.AppLogger;
import com.evrivia.imagine.ccecentral.utils.CommonUtils;
import com.evrivia.imagine.ccecentral.utils.DataUtils;
import com.evrivia.imagine.ccecentral.utils.FormUtils;
import com.evrivia.imagine.ccecentral.utils.ImageUtils;
import com.evrivia.imagine.ccecentral.utils.LocaleHelper;
import com.evrivia.imagine.ccecentral.utils.Pair;
import com.evrivia.imagine.ccecentral.utils.rx.SchedulerProvider;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.plugins.RxJavaPlugins;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import javax.inject.Inject;

public class CoobserveStep2Presenter<V extends CoobserveStep2MvpView> extends BasePresenter<V>
        implements CoobserveStep2MvpPresenter<V> {

    private static final String TAG = "CoobserveStep2Presenter";
    /**
     * One form record for the life of the presenter; photo lists, validation number and evaluated
     * fields all accumulate here, and saving it twice saves the same instance.
     */
    private final CoobserveData coobserveData = new CoobserveData();
    /**
     * Set after the first permission rejection, so a second rejection sends the user to settings
     * instead of showing the rationale again.
     */
    private boolean hasRequestedLocationPermission;
    private String experimentNumber;
    private int stage;
    private boolean isMultiPicking;
    /**
     * Filled asynchronously by loadReasons; spinner positions index straight into this list, and
     * its last entry is treated as the free-text "other" choice.
     */
    private List<String> reasons;
    /**
     * Filled asynchronously by loadWeightUnits; evaluateData looks up the selected spinner text
     * here to get the unit value stored on the form.
     */
    private Map<String, String> invertedWeightUnitsMap;

    @Inject
    public CoobserveStep2Presenter(DataManager dataManager,
                                   SchedulerProvider schedulerProvider,
                                   CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void onAttach(V coobserveStep2View, String experimentNumber, Integer stage, boolean isMultiPicking) {
        // The base attach must happen first so that getMvpView returns this view for every call
        // below.
        super.onAttach(coobserveStep2View);
        getMvpView().requestLocationIfAlreadyProvided();
        loadReasons();
        loadWeightUnits();
        getMvpView().setExperimentNumber(experimentNumber);
        // The fields are stored before loadValidationNumberIfAlreadyExists, which reads
        // experimentNumber and stage to find a saved record; loadReasons and loadWeightUnits do
        // not read them.
        this.experimentNumber = experimentNumber;
        this.stage = stage;
        this.isMultiPicking = isMultiPicking;
        if (isMultiPicking) {
            getMvpView().showPickingStage(stage);
        }
        loadValidationNumberIfAlreadyExists();
    }

    private void loadValidationNumberIfAlreadyExists() {
        // Restores a previously generated number for this experiment and stage, formatting it to
        // four digits before showing it.
        getCompositeDisposable().add(getDataManager()
                .getCoobserveData(experimentNumber, stage)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().computation())
                .map(surveyData -> parseValidationNumber(surveyData.getRandomNumber()))
                .observeOn(getSchedulerProvider().ui())
                .subscribe(number -> getMvpView().setValidationNumber(number)));
    }

    private void loadWeightUnits() {
        // The inverted map is kept for evaluateData, while only a sorted option list built from it
        // reaches the spinner.
        getCompositeDisposable().add(
                Single.just(CommonUtils.invert(getCurrentConfigData().getWeightUnits()))
                        .subscribeOn(getSchedulerProvider().computation())
                        .observeOn(getSchedulerProvider().computation())
                        .map(stringStringMap -> {
                            this.invertedWeightUnitsMap = stringStringMap;
                            return CommonUtils.createSortedOptionsList(stringStringMap);
                        })
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(weightUnits -> {
                            getMvpView().setWeightUnits(weightUnits);
                        })
        );
    }

    private void loadReasons() {
        // The saved reasons come as one comma-separated string; for example "A,B,Other" becomes a
        // three-item list whose last item is the "other" choice.
        getCompositeDisposable().add(Single.fromCallable(() -> getDataManager().getSavedCoobserveReasons())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().computation())
                .map(s -> Arrays.asList(s.split(",")))
                .observeOn(getSchedulerProvider().ui())
                .doOnSubscribe(disposable -> getMvpView().showLoading())
                .doFinally(() -> {
                    // The view may have detached before the chain finished, so hideLoading is only
                    // called while it is still attached.
                    if (isViewAttached()) {
                        getMvpView().hideLoading();
                    }
                })
                .subscribe(
                        reasons -> {
                            this.reasons = reasons;
                            getMvpView().setObjectionReasons(reasons);
                        }
                ));
    }


    @Override
    public void onAddPhotosClicked(final int type) {
        // Type 3 is a weighing photo, type 4 a form 8 photo; at most two of each
        if (type == PhotoPickerDialogFragment.IMAGE_TYPE_WEIGHING && coobserveData.getWeighingPhotos().size() >= AppConstants.MAX_IMAGE_PER_CATEGORY_COOBSERVE) {
            return;
        }
        if (type == PhotoPickerDialogFragment.IMAGE_TYPE_FORM_8 && coobserveData.getForm8Photos().size() >= AppConstants.MAX_IMAGE_PER_CATEGORY_COOBSERVE) {
            return;
        }
        // A latitude of -1 is treated as no location yet, so the picker stays closed until a fix
        // arrives.
        if (getDataManager().getLat() == -1) {
            getMvpView().showMessage(R.string.fetching_location_pls_wait);
            return;
        }
        if (isAccuracyTooHigh()) {
            getMvpView().showMessage(R.string.err_gps_accuracy);
            return;
        }
        // Both existing photo lists and the age of the last location update must pass the
        // inherited checks before a new photo may be taken.
        if (!preformLocationCheck(coobserveData.getForm8Photos())) return;
        if (!preformLocationCheck(coobserveData.getWeighingPhotos())) return;
        if (!checkLastLocationUpdate()) return;
        getMvpView().openImagePicker(type);
    }

    @Override
    public void onImagePicked(File file, int type, Context context) {
        AppLogger.d(TAG, file.getAbsolutePath());
        // The original file is compressed and deleted, a public copy is made, and the stored time
        // difference is paired with the result so the timestamp can be corrected.
        getCompositeDisposable().add(ImageUtils.compressAndDeleteOriginalFile(file, getDataManager(), getSchedulerProvider())
                .observeOn(getSchedulerProvider().io())
                .map(file1 -> ImageUtils.createPublicCopy(file1, context))
                .observeOn(getSchedulerProvider().io())
                .map(imagePair -> Pair.create(imagePair, getDataManager().getTimeDifference()))
                .observeOn(getSchedulerProvider().computation())
                .map(pair -> {
                    ImageCoordinates imageCoordinate = new ImageCoordinates();
                    // With no image pair, only the location, stage and time are recorded and both
                    // paths are left unset.
                    if (pair.first != null) {
                        imageCoordinate.setPrivatePath(pair.first.getPrivateFile().getAbsolutePath());
                        imageCoordinate.setPublicPath(pair.first.getPublicFile().getAbsolutePath());
                    }
                    imageCoordinate.setLatitude(getDataManager().getLat());
                    imageCoordinate.setLongitude(getDataManager().getLng());
                    imageCoordinate.setAccuracy(getDataManager().getAccuracy());
                    imageCoordinate.setStageNo(stage);
                    // A missing time difference falls back to the device clock; otherwise it is
                    // added, so a difference of 2000 ms stores the current time plus two seconds.
                    if (pair.second == null) {
                        imageCoordinate.setTime(System.currentTimeMillis());
                    } else {
                        imageCoordinate.setTime(System.currentTimeMillis() + pair.second);
                    }
                    return imageCoordinate;
                })
                .observeOn(getSchedulerProvider().ui())
                .doOnSubscribe(disposable -> getMvpView().showLoading())
                .doFinally(() -> {
                    if (isViewAttached()) {
                        getMvpView().hideLoading();
                    }
                })
                .subscribe(imageCoordinates -> {
                    // The photo joins the shared list only after processing succeeds, so the
                    // per-category limits in onAddPhotosClicked count finished photos only.
                    switch (type) {
                        case PhotoPickerDialogFragment.IMAGE_TYPE_WEIGHING:
                            coobserveData.getWeighingPhotos().add(imageCoordinates);
                            getMvpView().addWeighingPhoto(imageCoordinates.getPrivatePath());
                            break;

                        case PhotoPickerDialogFragment.IMAGE_TYPE_FORM_8:
                            coobserveData.getForm8Photos().add(imageCoordinates);
                            getMvpView().addForm2Photo(imageCoordinates.getPrivatePath());
                            break;
                    }
                }, RxJavaPlugins::onError));
    }

    @Override
    public void onImageDeleteClicked(int type, int index) {
        getMvpView().showDeleteImageDialog(type, index);
    }

    @Override
    public void onDeleteImageConfirmed(final int type, final int index) {
        final List<ImageCoordinates> imageCoordinates;
        // Any type other than form 8 falls through to the weighing list.
        if (type == PhotoPickerDialogFragment.IMAGE_TYPE_FORM_8) {
            imageCoordinates = coobserveData.getForm8Photos();
        } else {
            imageCoordinates = coobserveData.getWeighingPhotos();
        }
        // The item is read before the async work starts, so the files and database row deleted are
        // the ones at this index when the user confirmed.
        ImageCoordinates imageCoordinate = imageCoordinates.get(index);
        getCompositeDisposable().add(
                Completable.fromAction(() -> {
                    ImageUtils.deleteFile(imageCoordinate.getPrivatePath());
                    ImageUtils.deleteFile(imageCoordinate.getPublicPath());
                })
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().io())
                        .andThen(getDataManager().deleteImageCoordinate(imageCoordinate.getId()))
                        .observeOn(getSchedulerProvider().computation())
                        .doOnComplete(() -> imageCoordinates.remove(index))
                        .observeOn(getSchedulerProvider().ui())
                        .doOnSubscribe(disposable -> getMvpView().showLoading())
                        .doFinally(() -> {
                            if (isViewAttached()) {
                                getMvpView().hideLoading();
                            }
                        })
                        .subscribe(() -> {
                            // The view is cleared and rebuilt from the list because removing one
                            // item shifts the indexes of all later thumbnails.
                            if (type == PhotoPickerDialogFragment.IMAGE_TYPE_WEIGHING) {
                                refreshWeighingImages();
                            } else if (type == PhotoPickerDialogFragment.IMAGE_TYPE_FORM_8) {
                                refreshForm8Images();
                            }
                        }, RxJavaPlugins::onError)
        );
    }

    @Override
    public void onWeightUnitSelected(String weightUnit) {
        // Choosing the spinner placeholder leaves the dry weight unit as it was.
        if (LocaleHelper.SPINNER_PLACEHOLDER.equals(weightUnit)) return;
        getMvpView().setDryWeightUnit(weightUnit);
    }


    private void refreshForm8Images() {
        getMvpView().clearAllForm8Images();
        setImages(coobserveData.getForm8Photos(), PhotoPickerDialogFragment.IMAGE_TYPE_FORM_8);
    }

    private void refreshWeighingImages() {
        getMvpView().clearAllWeighingImages();
        setImages(coobserveData.getWeighingPhotos(), PhotoPickerDialogFragment.IMAGE_TYPE_WEIGHING);
    }

    /**
     * Re-adds each stored photo by its private path, in list order, to the gallery that matches
     * imageType.
     */
    private void setImages(List<ImageCoordinates> images, int imageType) {
        for (ImageCoordinates imageCoordinate : images) {
            if (imageType == PhotoPickerDialogFragment.IMAGE_TYPE_WEIGHING) {
                getMvpView().addWeighingPhoto(imageCoordinate.getPrivatePath());
            } else {
                getMvpView().addForm2Photo(imageCoordinate.getPrivatePath());
            }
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
        // Only the first rejection shows the rationale; any later rejection opens settings, warns
        // the user and closes the screen.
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
    public void onLocationAcquired(double latitude, double longitude, float accuracy) {
        // The location is stored in the data manager, where the photo checks and image coordinates
        // read it.
        getDataManager().setCurrentLocation(latitude, longitude, accuracy);
    }

    @Override
    public void onPermissionRationaleOKClicked() {
        getMvpView().requestLocationAndStoragePermissions();
    }

    @Override
    public void onLocationSettingsRejected() {
        getMvpView().showLocationFinalWarningDialog();
    }

    @Override
    public void onSubmitClicked(String validationNumberString, boolean dryWeightSwitchState, String weightUnitString,
                                String greenWeightString, String dryWeightString, boolean hasObjection,
                                int objectionSpinnerPosition, String otherField) {
        // Data Validations
        getCompositeDisposable().add(evaluateData(validationNumberString,
                dryWeightSwitchState, weightUnitString, greenWeightString,
                dryWeightString, hasObjection, objectionSpinnerPosition, otherField)
                .subscribeOn(getSchedulerProvider().computation())
                .observeOn(getSchedulerProvider().io())
                .flatMap(coobserveData ->
                        getDataManager().getDefaultSssyId()
                                .map(sssyId -> {
                                    coobserveData.setSssyID(sssyId.getId());
                                    return coobserveData;
                                }))
                .flatMap(coobserveData ->
                        getDataManager().saveCoobserveData(coobserveData)
                                .toSingleDefault(coobserveData))
                .observeOn(getSchedulerProvider().computation())
                .flatMapCompletable(coobserveData -> uploadForm(coobserveData, dryWeightSwitchState))
                .observeOn(getSchedulerProvider().ui())
                .doOnSubscribe(disposable -> getMvpView().showLoading())
                .doFinally(() -> {
                    if (isViewAttached()) {
                        getMvpView().hideLoading();
                    }
                })
                .subscribe(() -> {
                    // The message depends on the dried switch, matching the submit and save
                    // buttons that onDriedHarvestedToggled shows.
                    getMvpView().showMessage(dryWeightSwitchState ? R.string.form_submitted_success
                            : R.string.form_saved_success);
                    getDataManager().scheduleCoobserveImageUploadJob();
                    getMvpView().resetToHome();
                }, throwable -> {
                    // Every error is reported and given to both handlers; only after that is the
                    // kind of error checked to pick the follow-up.
                    RxJavaPlugins.onError(throwable);
                    handleEvaluationException(throwable);
                    handleApiError(throwable);
                    // A validation failure keeps the user on the form to correct it, and nothing
                    // is scheduled.
                    if (throwable instanceof EvaluationFailedException) {
                        return;
                    } else if (throwable instanceof ApiException) {
                        // An API error marks the stored record as failed, schedules the upload job
                        // to retry it and returns home.
                        getDataManager().setCoobserveUploadFailed(coobserveData)
                                .subscribeOn(getSchedulerProvider().io())
                                .subscribe();
                        getMvpView().showMessageLong(R.string.something_went_wrong_keep_trying);
                        getMvpView().resetToHome();
                        getDataManager().scheduleCoobserveUploadJob();
                    } else {
                        // Any other error, such as a network failure, leaves the saved record for
                        // the scheduled upload job.
                        getMvpView().showMessageLong(R.string.form_will_be_uploaded_later);
                        getDataManager().scheduleCoobserveUploadJob();
                        getMvpView().resetToHome();
                    }
                }));
    }

    private Completable uploadForm(CoobserveData coobserveData, boolean dryWeightSwitchState) {
        // Builds the request from the record, uploads it, then stores the returned media id and
        // the dried flag against the shared record's id.
        return Single.just(coobserveData)
                .map(coobserveData1 -> DataUtils.createCoobserveRequest(coobserveData1, dryWeightSwitchState))
                .observeOn(getSchedulerProvider().io())
                .flatMap(mediaRequest -> getDataManager().uploadCoobserveData(mediaRequest))
                .observeOn(getSchedulerProvider().io())
                .flatMapCompletable(response ->
                        getDataManager().updateMediaIdAndStatusForCoobserve(
                                this.coobserveData.getId(), response.getData().getId(), dryWeightSwitchState));
    }

    @Override
    public void onGenerateNumberClicked() {
        // nextInt(9999) + 1 gives a value from 1 to 9999, which is formatted to four digits, for
        // example 7 becomes "0007".
        getCompositeDisposable().add(Single.fromCallable(() -> {
            Random number = new Random();
            return parseValidationNumber(number.nextInt(9999) + 1);
        })
                .subscribeOn(getSchedulerProvider().computation())
                .observeOn(getSchedulerProvider().io())
                .flatMap(integer -> saveValidationNumber(integer).toSingleDefault(integer))
                .observeOn(getSchedulerProvider().ui())
                .subscribe(number -> getMvpView().setValidationNumber(number),
                        throwable -> handleEvaluationException(throwable)));
    }

    private String parseValidationNumber(int randomNumber) {
        // Pads to four digits with leading zeros; a number above 9999 would keep all of its
        // digits.
        return String.format(Locale.getDefault(), "%04d", randomNumber);
    }

    private Completable saveValidationNumber(String validationNumber) {
        // The identifying fields are filled in before saving, so the stored record can be found
        // again by experiment and stage.
        return Completable.fromAction(() -> {
                    setExperimentNumber();
                    setStage();
                    setMultipicking();
                    setRandomNumber(validationNumber);
                }
        ).andThen(getDataManager().saveCoobserveData(coobserveData));
    }

    private void setExperimentNumber() {
        // The experiment number is stored in upper case whatever the user typed.
        coobserveData.setExperimentNo(experimentNumber.toUpperCase());
    }

    private void setStage() {
        coobserveData.setStage(this.stage);
    }

    private void setMultipicking() {
        coobserveData.setMultiPicking(isMultiPicking);
    }

    @Override
    public void onGreenWeightChanged(CharSequence greenWeight, CharSequence dryWeight) {
        // Both weight callbacks run the same check, so changing either field updates the dry
        // weight error.
        validateWeight(dryWeight, greenWeight);
    }

    @Override
    public void onDryWeightChanged(CharSequence greenWeight, CharSequence dryWeight) {
        validateWeight(dryWeight, greenWeight);
    }

    @Override
    public void onDriedHarvestedToggled(boolean isDriedHarvested) {
        // The dried state enables dry weight entry and switches the action from save to submit,
        // which also decides whether evaluation sets status 3.
        if (isDriedHarvested) {
            getMvpView().enableDryWeight();
            getMvpView().showSubmitButton();
        } else {
            getMvpView().disableDryWeight();
            getMvpView().showSaveButton();
        }
    }

    private void validateWeight(CharSequence dryWeight, CharSequence greenWeight) {
        try {
            // Dry weight above green weight shows an error, for example dry 5 against green 3;
            // equal values are allowed.
            if (FormUtils.parseFloat(dryWeight.toString()) > FormUtils.parseFloat(greenWeight.toString())) {
                getMvpView().showDryWeightError();
            } else {
                getMvpView().clearDryWeightError();
            }
        } catch (Exception e) {
            // Unparseable text is only reported here, and the field's error state is left as it
            // was.
            RxJavaPlugins.onError(e);
        }
    }

    @Override
    public void onObjectionToggled(boolean isObjection) {
        if (isObjection) {
            getMvpView().showObjectionReasons();
        } else {
            // Turning the objection off also hides the free-text field and resets the spinner, so
            // no stale reason remains shown.
            getMvpView().hideObjectionReasons();
            getMvpView().hideOtherField();
            getMvpView().resetReasonSpinner();
        }
    }

    @Override
    public void onReasonSelected(int position) {
        if (isOtherReasonSelected(position)) {
            getMvpView().showOtherField();
        } else {
            getMvpView().hideOtherField();
        }
    }

    private Single<CoobserveData> evaluateData(final String validationNumberString,
                                               final boolean dryWeightSwitchState,
                                               final String weightUnitString, String greenWeightString,
                                               String dryWeightString, boolean hasObjection,
                                               int objectionSpinnerPosition, String otherField) {
        // Checks run in a fixed order and stop at the first EvaluationFailedException, which names
        // the message shown to the user; fields set before the failure stay on the shared record.
        return Single.fromCallable(() -> {
                    coobserveData.setPhysicallyPresent(true);
                    setExperimentNumber();
                    setStage();
                    setMultipicking();
                    if (CommonUtils.isEmpty(validationNumberString)) {
                        throw new EvaluationFailedException(R.string.generate_validation_number_first);
                    }
                    // A validation number that does not parse as an integer fails here through
                    // setRandomNumber.
                    setRandomNumber(validationNumberString);
                    if (coobserveData.getWeighingPhotos().isEmpty()) {
                        throw new EvaluationFailedException(R.string.at_least_one_weighing_image);
                    }
                    if (coobserveData.getForm8Photos().isEmpty()) {
                        throw new EvaluationFailedException(R.string.at_least_one_form_2_image);
                    }

                    if (CommonUtils.isEmpty(greenWeightString)) {
                        throw new EvaluationFailedException(R.string.missing_green_weight);
                    }

                    try {
                        coobserveData.setGreenWeight(Float.parseFloat(greenWeightString));
                    } catch (Exception e) {
                        RxJavaPlugins.onError(e);
                        throw new EvaluationFailedException(R.string.invalid_green_weight);
                    }

                    // Needs invertedWeightUnitsMap from loadWeightUnits; a selected unit whose
                    // value is "00" is rejected like an empty one.
                    if (CommonUtils.isEmpty(weightUnitString)
                            || invertedWeightUnitsMap.get(weightUnitString).equals("00")) {
                        throw new EvaluationFailedException(R.string.specify_weight_unit);
                    }
                    coobserveData.setWeightUnit(invertedWeightUnitsMap.get(weightUnitString));

                    // Dry weight is required and parsed only when the dried switch is on; with it
                    // off, any text in the field is never parsed.
                    if (dryWeightSwitchState) {
                        if (CommonUtils.isEmpty(dryWeightString)) {
                            throw new EvaluationFailedException(R.string.missing_dry_weight);
                        } else {
                            try {
                                if (!CommonUtils.isEmpty(dryWeightString)) {
                                    coobserveData.setDryWeight(Float.parseFloat(dryWeightString));
                                }
                            } catch (Exception e) {
                                RxJavaPlugins.onError(e);
                                throw new EvaluationFailedException(R.string.invalid_dry_weight);
                            }
                        }
                    }

                    // With dry weight text present, a green weight below the stored dry weight
                    // fails, for example green 3 against dry 5.
                    if (!CommonUtils.isEmpty(dryWeightString) &&
                            (coobserveData.getGreenWeight() < coobserveData.getDryWeight())) {
                        throw new EvaluationFailedException(R.string.error_dry_weight);
                    }

                    coobserveData.setHasObjection(hasObjection);
                    if (hasObjection) {
                        // Position 0 counts as no choice made, and the last position requires free
                        // text of at least 20 characters.
                        if (objectionSpinnerPosition == 0) {
                            throw new EvaluationFailedException(R.string.please_select_objection_reason);
                        } else if (isOtherReasonSelected(objectionSpinnerPosition)) {
                            if (CommonUtils.isEmpty(otherField)) {
                                throw new EvaluationFailedException(R.string.specify_objection_reason);
                            } else if (otherField.length() < 20) {
                                throw new EvaluationFailedException(R.string.reason_min_length, String.valueOf(20));
                            } else {
                                coobserveData.setObjectionReason(otherField);
                            }
                        } else {
                            // Any other position takes the reason text at the same index of the
                            // loaded list.
                            coobserveData.setObjectionReason(reasons.get(objectionSpinnerPosition));
                        }
                    }

                    // The creation time comes from the data manager's offset timestamp, not the
                    // raw device clock.
                    coobserveData.setCreatedDate(getDataManager().getOffsetTimeStamp());
                    // Status 3 is set only for a dried submission; otherwise the record's existing
                    // status is kept.
                    if (dryWeightSwitchState)
                        coobserveData.setStatus(3);
                    return coobserveData;
                }
        );
    }

    private void setRandomNumber(String validationNumberString) throws EvaluationFailedException {
        try {
            // The text is stored as an integer, so leading zeros are dropped and "0042" is stored
            // as 42.
            coobserveData.setRandomNumber(Integer.parseInt(validationNumberString));
        } catch (Exception e) {
            RxJavaPlugins.onError(e);
            throw new EvaluationFailedException(R.string.invalid_validation_number);
        }
    }

    private boolean isOtherReasonSelected(int objectionSpinnerPosition) {
        // The last entry of the loaded reasons list is treated as the "other" option.
        return objectionSpinnerPosition == reasons.size() - 1;
    }
}
