/*
 * Drives the seeds step of the second form: it shapes the fields from the crop config, fills three
 * pickers, looks up saved crop figures for the form, and validates, saves and uploads the entries.
 * onAttach applies the config, then setPreloadedData starts the picker loaders and the crop
 * lookup; each loader stores a label-to-code map that onCropVarietySelected and evaluateContent
 * later use to turn a chosen label into its stored code. onSaveClicked chains evaluateContent, a
 * local save, request building and an upload, all held in the shared CompositeDisposable. A form
 * whose completed step has reached this step is shown read-only with no save button.
 */
package com.evrivia.imagine.ccecentral.userInterface.forms.form2.seeds;

import com.evrivia.imagine.ccecentral.R;
import com.evrivia.imagine.ccecentral.data.DataManager;
import com.evrivia.imagine.ccecentral.data.database.model.CceFormData;
import com.evrivia.imagine.ccecentral.data.database.model.CropData;
import com.evrivia.imagine.ccecentral.data.network.model.CropConfig;
import com.evrivia.imagine.ccecentral.data.network.model.NewForm2StagesRequest;
import com.evrivia.imagine.ccecentral.data.network.model.UpdateResponse;
import com.evrivia.imagine.ccecentral.userInterface.custom.EvaluationFailedException;
import com.evrivia.imagine.ccecentral.userInterface.forms.form2.images.BaseImagesPresenter;
import com.evrivia.imagine.ccecentral.utils.AppLogger;
import com.evrivia.imagine.ccecentral.utils.CommonUtils;
import com.evrivia.imagine.ccecentral.utils.DataUtils;
import com.evrivia.imagine.ccecentral.utils.rx.SchedulerProvider;
import com.google.gson.Gson;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.plugins.RxJavaPlugins;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import javax.inject.Inject;

public class SeedsPresenter<V extends SeedsMvpView> extends BaseImagesPresenter<V> implements SeedsMvpPresenter<V> {
    /**
     * Crop variety code checked by isCropVarietyLocal; when the selected variety maps to it, the
     * seed variety name field is hidden and evaluateContent does not require a name.
     */
    private static final String KEY_CROP_VARIETY_LOCAL = "01";
    private static final String TAG = "SeedsPresenter";
    /**
     * Step number of this screen: evaluateContent writes it as the completed step, and isCompleted
     * treats any form at or past it as finished.
     */
    private static final int CURRENT_STEP = 3;
    /**
     * Set by the constructor and set again by field injection; used to build the stage request in
     * onSaveClicked.
     */
    @Inject
    Gson gson;
    /**
     * These three maps are keyed by the displayed option label and give the stored code; each
     * stays null until its loader runs, and a loader whose field is hidden by config never runs.
     */
    private Map<String, String> invertedCultivationSystemMap;
    private Map<String, String> invertedCropVarietyMap;
    private Map<String, String> invertedSeedSourceMap;
    /**
     * Saved crops for the form's SSSY ID as last loaded by getCropsForSssyId; may be null.
     */
    private List<CropData> cropDatas;

    @Inject
    public SeedsPresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
                   CompositeDisposable compositeDisposable, Gson gson) {
        super(dataManager, schedulerProvider, compositeDisposable);
        this.gson = gson;
    }

    /**
     * Calling equals on the constant makes a null code return false instead of throwing.
     */
    private static boolean isCropVarietyLocal(String cropVarietyCode) {
        return KEY_CROP_VARIETY_LOCAL.equals(cropVarietyCode);
    }

    /**
     * Visibility, mandatory flags and input types come from the crop config and are applied once
     * the view is attached, before setPreloadedData fills any values.
     */
    @Override
    public void onAttach(V mvpView, String formId) {
        super.onAttach(mvpView, formId);
        getMvpView().hideFieldsByConfig(getCropConfig());
        getMvpView().mandateFieldsByConfig(getCropConfig(), getDataManager()
                .getLevel2Code());
        getMvpView().applyInputTypesByConfig(getCropConfig());
    }

    /**
     * Each loader is started on its own, so the three pickers may be filled in any order.
     */
    private void loadPickers(CceFormData cceFormData) {
        loadCultivationPickerData(cceFormData);
        loadCropVarietyPickerData(cceFormData);
        loadSeedSourcePickerData(cceFormData);
    }

    /**
     * Skips the work when the field is hidden, which leaves invertedCultivationSystemMap null. The
     * inversion in Single.just runs on the calling thread when the chain is built; only the map
     * step runs on the computation scheduler. A completed form gets a one-item list holding the
     * label for its stored code, and a one-item list is set as the fixed value rather than as
     * options, so a config with a single option behaves the same way.
     */
    private void loadCultivationPickerData(CceFormData cceFormData) {
        if (!getCropConfig().getCultivationSystemConfig().isVisible()) {
            return;
        }
        getCompositeDisposable().add(
                Single.just(CommonUtils.invert(getCultivationPickerData()))
                        .subscribeOn(getSchedulerProvider()
                                .computation())
                        .observeOn(getSchedulerProvider().computation())
                        .map(new Function<Map<String, String>, List<String>>() {
                            @Override
                            public List<String> apply(Map<String, String> invertedPickerValues) throws Exception {
                                invertedCultivationSystemMap = invertedPickerValues;
                                if (isCompleted(cceFormData)) {
                                    String value = getCultivationPickerData().get(cceFormData.getCultivationSystem());
                                    List<String> retVal = new ArrayList<>(1);
                                    retVal.add(value);
                                    return retVal;
                                } else {
                                    return CommonUtils.createSortedOptionsList(invertedPickerValues);
                                }
                            }
                        })
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(new Consumer<List<String>>() {
                            @Override
                            public void accept(List<String> options) throws Exception {
                                if (options.size() == 1) {
                                    getMvpView().setCultivationSystem(options.get(0));
                                } else {
                                    getMvpView().setCultivationSystemOptions(options);
                                }
                            }
                        }));
    }

    /**
     * Same flow as the cultivation loader; the map it stores is what onCropVarietySelected and
     * evaluateContent read to turn the crop variety label into its code.
     */
    private void loadCropVarietyPickerData(CceFormData cceFormData) {
        if (!getCropConfig().getCropVarietyConfig().isVisible()) {
            return;
        }
        getCompositeDisposable().add(
                Single.just(CommonUtils.invert(getCropVarietyPickerData()))
                        .subscribeOn(getSchedulerProvider()
                                .computation())
                        .observeOn(getSchedulerProvider().computation())
                        .map(new Function<Map<String, String>, List<String>>() {
                            @Override
                            public List<String> apply(Map<String, String> invertedPickerValues) throws Exception {
                                invertedCropVarietyMap = invertedPickerValues;
                                if (isCompleted(cceFormData)) {
                                    String value = getCropVarietyPickerData().get(cceFormData.getCropVariety());
                                    List<String> retVal = new ArrayList<>(1);
                                    retVal.add(value);
                                    return retVal;
                                } else {
                                    return CommonUtils.createSortedOptionsList(invertedPickerValues);
                                }
                            }
                        })
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(new Consumer<List<String>>() {
                            @Override
                            public void accept(List<String> options) throws Exception {
                                if (options.size() == 1) {
                                    getMvpView().setCropVariety(options.get(0));
                                } else {
                                    getMvpView().setCropVarietyOptions(options);
                                }
                            }
                        }));
    }

    /**
     * Same flow again for the seed variety source picker, filling invertedSeedSourceMap.
     */
    private void loadSeedSourcePickerData(CceFormData cceFormData) {
        if (!getCropConfig().getSeedVarietySourceConfig().isVisible()) {
            return;
        }
        getCompositeDisposable().add(
                Single.just(CommonUtils.invert(getSeedSourcePickerData()))
                        .subscribeOn(getSchedulerProvider()
                                .computation())
                        .observeOn(getSchedulerProvider().computation())
                        .map(new Function<Map<String, String>, List<String>>() {
                            @Override
                            public List<String> apply(Map<String, String> invertedPickerValues) throws Exception {
                                invertedSeedSourceMap = invertedPickerValues;
                                if (isCompleted(cceFormData)) {
                                    String value = getSeedSourcePickerData().get(cceFormData.getSeedVarietySource());
                                    List<String> retVal = new ArrayList<>(1);
                                    retVal.add(value);
                                    return retVal;
                                } else {
                                    return CommonUtils.createSortedOptionsList(invertedPickerValues);
                                }
                            }
                        })
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(new Consumer<List<String>>() {
                            @Override
                            public void accept(List<String> options) throws Exception {
                                if (options.size() == 1) {
                                    getMvpView().setSeedSource(options.get(0));
                                } else {
                                    getMvpView().setSeedSourceOptions(options);
                                }
                            }
                        }));
    }

    /**
     * Read fresh from the current config data on every call rather than cached.
     */
    private CropConfig getCropConfig() {
        return getDataManager().getCurrentConfigData().getCropConfig();
    }

    /**
     * Header, pickers, experiment number and crop name are filled first; the crop lookup and
     * picker loaders finish later, asynchronously.
     */
    @Override
    public void setPreloadedData(CceFormData preloadedData) {
        getMvpView().setHeaderValues(preloadedData.getLocationLevel7(), preloadedData.getKhataNumber());
        loadPickers(preloadedData);
        getMvpView().setExperimentNumber(preloadedData.getExperimentNumber());
        getMvpView().setCropName(preloadedData.getCropName());
        getCropsForSssyId(preloadedData.getSssyID());

        // A completed form is frozen after its values are set, so the save button is gone and the
        // seed variety name is fixed.
        if (isCompleted(preloadedData)) {
            freezeForm(preloadedData);
        }
    }

    private void freezeForm(CceFormData preloadedData) {
        getMvpView().hideSaveButton();
        getMvpView().fixSeedVarietyName(preloadedData.getSeedVarietyName());
    }

    /**
     * With CURRENT_STEP at 3, a completed step of 3 or 4 counts as done, while 2 leaves the form
     * editable.
     */
    @Override
    public boolean isCompleted(CceFormData preloadedData) {
        return preloadedData.getCompletedStep() >= CURRENT_STEP;
    }

    /**
     * Picker options keyed by stored code with the label as value; the loaders look up a completed
     * form's label here.
     */
    private Map<String, String> getCultivationPickerData() {
        return getDataManager().getCurrentConfigData().getPickerData().getCultivationSystem()
                .getOptions();
    }

    private Map<String, String> getCropVarietyPickerData() {
        return getDataManager().getCurrentConfigData().getPickerData().getCropVariety()
                .getOptions();
    }

    private Map<String, String> getSeedSourcePickerData() {
        return getDataManager().getCurrentConfigData().getPickerData().getSeedVarietySource()
                .getOptions();
    }

    /**
     * Loads saved crops on the io scheduler and copies the driage ratio, multiplier and unit of
     * the first matching crop into cceFormData. The subscriber ignores the emitted name list, so
     * the lasting effects are those copies and the cropDatas field.
     */
    private void getCropsForSssyId(String sssyId) {
        AppLogger.d(TAG, "loadCropsForSssyId: sssyId: " + sssyId);
        getCompositeDisposable().add(getDataManager().getSavedCrops(sssyId)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().computation())
                .map(new Function<List<CropData>, List<String>>() {
                    @Override
                    public List<String> apply(List<CropData> cropDatas) {
                        SeedsPresenter.this.cropDatas = cropDatas;
                        if (cropDatas == null) {
                            return null;
                        }
                        List<String> retVal = new ArrayList<>(cropDatas.size() + 1);
                        for (CropData cropData : cropDatas) {
                            retVal.add(cropData.getCropName());
                            // Substring test: a form crop name such as "Paddy Kharif" matches a
                            // saved crop named "Paddy", so the first saved crop whose name appears
                            // inside it wins.
                            if (cceFormData.getCropName().contains(cropData.getCropName())) {
                                cceFormData.setDriageRatio(cropData.getDriageRatio());
                                cceFormData.setMultiplier(cropData.getMultiplier());
                                cceFormData.setCropUnit(cropData.getUnit());
                                // The loop stops at the first match, so the returned list holds
                                // names only up to that crop.
                                break;
                            }
                        }
                        return retVal;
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
                .subscribe(new Consumer<List<String>>() {
                    @Override
                    public void accept(List<String> cropVarieties) {
                    }
                })
        );
    }

    /**
     * Validation runs on the computation scheduler, the local save and upload on io, and results
     * come back on the ui scheduler. Because evaluateContent sets the completed step before the
     * save, the form is stored as completed even if the upload then fails.
     */
    @Override
    public void onSaveClicked(String cultivationSystem, String cropVariety, String seedVarietyName, String seedVarietySource, String IMEINumber) {
        getCompositeDisposable().add(evaluateContent(cultivationSystem, cropVariety, seedVarietyName, seedVarietySource, IMEINumber)
                .subscribeOn(getSchedulerProvider().computation())
                .observeOn(getSchedulerProvider().io())
                .flatMap(new Function<CceFormData, SingleSource<CceFormData>>() {
                    @Override
                    public SingleSource<CceFormData> apply(CceFormData cceFormData) {
                        // toSingleDefault passes the same form object on once the save completes.
                        return getDataManager().saveCCEForm(cceFormData).toSingleDefault(cceFormData);
                    }
                })
                .observeOn(getSchedulerProvider().computation())
                .map(new Function<CceFormData, NewForm2StagesRequest>() {
                    @Override
                    public NewForm2StagesRequest apply(CceFormData cceFormData) {
                        // The request is built from the form after the local save, with the values
                        // evaluateContent just wrote.
                        return DataUtils.createForm2Stage2Request(cceFormData, gson);
                    }
                })
                .observeOn(getSchedulerProvider().io())
                .flatMap(new Function<NewForm2StagesRequest, SingleSource<UpdateResponse>>() {
                    @Override
                    public SingleSource<UpdateResponse> apply(NewForm2StagesRequest cceRequest) {
                        AppLogger.d("==Form2Stage2==" + new Gson().toJson(cceRequest));
                        return getDataManager().uploadPart2partial(cceRequest);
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
                .subscribe(new Consumer<UpdateResponse>() {
                               @Override
                               public void accept(UpdateResponse response) {
                                   // On success the image upload job is scheduled before the
                                   // screen closes.
                                   getDataManager().scheduleFormsImageUploadJob();
                                   getMvpView().showMessageLong(response.getData());
                                   getMvpView().finishActivityWithResult();
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) {
                                   // Every error goes through all three handlers in turn, whether
                                   // it is a validation failure or an API failure.
                                   RxJavaPlugins.onError(throwable);
                                   handleEvaluationException(throwable);
                                   handleApiError(throwable, true);
                                   // On network failures the upload is retried later by a scheduled job
                                   if (throwable instanceof UnknownHostException
                                           || throwable instanceof SocketTimeoutException
                                           || throwable instanceof ConnectException) {
                                       getMvpView().showMessageLong(R.string.form_will_be_uploaded_later);
                                       getDataManager().scheduleForms2Stage2UploadJob();
                                       getMvpView().finishActivityWithResult();
                                   }
                               }
                           }
                ));
    }

    /**
     * Turns the chosen label into its code; if that code is the local variety code, the seed
     * variety name field is hidden, and any other code shows it again, but only while the crop
     * variety field is visible.
     */
    @Override
    public void onCropVarietySelected(String selectedValue) {
        String cropVariety = invertedCropVarietyMap.get(selectedValue);
        AppLogger.d(TAG, "onCropVarietySelected: " + selectedValue);
        AppLogger.d(TAG, "onCropVarietySelected: " + cropVariety);
        if (getCropConfig().getCropVarietyConfig().isVisible()) {
            if (isCropVarietyLocal(cropVariety)) {
                getMvpView().hideSeedVarietyName();
            } else {
                getMvpView().showSeedVarietyName();
            }
        }
    }

    /**
     * Runs on subscription, so the checks happen on the computation scheduler set in
     * onSaveClicked. The checks run in order and the first failure throws
     * EvaluationFailedException, which ends the chain in the error consumer. A selected label that
     * maps to code "00" is treated the same as an empty one.
     */
    private Single<CceFormData> evaluateContent(final String cultivationSystem, final String cropVariety, final String seedVarietyName,
                                                final String seedVarietySource, final String IMEINumber) {
        return Single.fromCallable(new Callable<CceFormData>() {
            @Override
            public CceFormData call() throws Exception {
                if (getCropConfig().getCultivationSystemConfig().isMandatory()
                        && (CommonUtils.isEmpty(cultivationSystem) || invertedCultivationSystemMap.get(cultivationSystem).equals("00"))) {
                    throw new EvaluationFailedException(R.string.missing_cultivation_system);
                }

                if (getCropConfig().getCropVarietyConfig().isMandatory() &&
                        (CommonUtils.isEmpty(cropVariety) || invertedCropVarietyMap.get(cropVariety).equals("00"))) {
                    throw new EvaluationFailedException(R.string.missing_crop_variety);
                }

                // For level 2 codes "08" and "09" the seed variety name is never checked. For any
                // other code a name is required unless the variety is local, and a null crop
                // variety map yields a null code, which is not local, so the name is then
                // required.
                if (!getDataManager().getLevel2Code().equalsIgnoreCase("09") &&
                        !getDataManager().getLevel2Code().equalsIgnoreCase("08")) {
                    if (!isCropVarietyLocal(invertedCropVarietyMap == null ? null
                            : invertedCropVarietyMap.get(cropVariety))) {
                        if (CommonUtils.isEmpty(seedVarietyName)) {
                            throw new EvaluationFailedException(R.string.missing_seed_variety_name);
                        }
                        // After the empty check, the name must also pass the config's own rule,
                        // whose error message is shown on failure.
                        if (!getCropConfig().getSeedVarietyNameConfig().evaluate(seedVarietyName)) {
                            throw new EvaluationFailedException(getCropConfig()
                                    .getSeedVarietyNameConfig().getErrorMessage());
                        }
                    }
                }

                if (getCropConfig().getSeedVarietySourceConfig().isMandatory() &&
                        (CommonUtils.isEmpty(seedVarietySource) || invertedSeedSourceMap.get(seedVarietySource).equals("00"))) {
                    throw new EvaluationFailedException(R.string.missing_seed_variety_src);
                }
                // The coordinate check comes after every field check, so field errors are reported
                // first.
                if (!isValidCoordinates()) {
                    throw new EvaluationFailedException(R.string.err_lat_lng_msg);
                }
                // Each code lookup is guarded on its own; a failure, such as a null map for a
                // hidden picker, is only reported to RxJavaPlugins and the save goes on with the
                // other values.
                try {
                    cceFormData.setCropVariety(invertedCropVarietyMap.get(cropVariety));
                } catch (Exception e) {
                    RxJavaPlugins.onError(e);
                }
                try {
                    cceFormData.setSeedVarietySource(invertedSeedSourceMap.get(seedVarietySource));
                } catch (Exception e) {
                    RxJavaPlugins.onError(e);
                }
                try {
                    cceFormData.setCultivationSystem(invertedCultivationSystemMap.get(cultivationSystem));
                } catch (Exception e) {
                    RxJavaPlugins.onError(e);
                }
                // The same form object is changed in place and returned for saving and upload.
                cceFormData.setSeedVarietyName(seedVarietyName);
                cceFormData.setCompletedStep(CURRENT_STEP);
                cceFormData.setImeiNumberStep2(IMEINumber);
                cceFormData.setStageInfo("2");
                return cceFormData;
            }
        });
    }
}
