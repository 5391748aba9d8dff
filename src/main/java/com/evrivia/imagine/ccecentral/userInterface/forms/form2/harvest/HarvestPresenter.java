/*
 * Drives the harvest step of a form-2 screen: it sets up and fills the view from the held
 * CceFormData, checks edits field by field, and on save validates every input, stores the form and
 * uploads a stage request. setPreloadedData starts background loaders that invert each
 * code-to-label picker map into a label-to-code map and hand sorted labels to the view. Those maps
 * and weatherList are shared state that evaluateContent later reads to turn chosen labels back
 * into codes, so a save relies on the loaders having finished. A form whose completed step has
 * reached CURRENT_STEP is shown read-only instead of editable. On save, validation and server
 * errors go to the base handlers, and network errors hand the upload to a background job.
 */
package com.evrivia.imagine.ccecentral.userInterface.forms.form2.harvest;

import com.evrivia.imagine.ccecentral.R;
import com.evrivia.imagine.ccecentral.data.DataManager;
import com.evrivia.imagine.ccecentral.data.database.model.CceFormData;
import com.evrivia.imagine.ccecentral.data.database.model.CropData;
import com.evrivia.imagine.ccecentral.data.database.model.CropPickingStage;
import com.evrivia.imagine.ccecentral.data.network.model.HarvestConfig;
import com.evrivia.imagine.ccecentral.data.network.model.NewForm2StagesRequest;
import com.evrivia.imagine.ccecentral.data.network.model.UpdateResponse;
import com.evrivia.imagine.ccecentral.userInterface.custom.EvaluationFailedException;
import com.evrivia.imagine.ccecentral.userInterface.forms.form2.images.BaseImagesPresenter;
import com.evrivia.imagine.ccecentral.utils.AppLogger;
import com.evrivia.imagine.ccecentral.utils.CommonUtils;
import com.evrivia.imagine.ccecentral.utils.DataUtils;
import com.evrivia.imagine.ccecentral.utils.FormUtils;
import com.evrivia.imagine.ccecentral.utils.Pair;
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

/**
 * Generic over the view, so any HarvestMvpView subtype can use it; photo adding is delegated to
 * BaseImagesPresenter.
 */
public class HarvestPresenter<V extends HarvestMvpView> extends BaseImagesPresenter<V> implements HarvestMvpPresenter<V> {

    private static final String TAG = "HarvestPresenter";
    /**
     * Completion threshold: a form whose completedStep is at least 5 counts as done here, and a
     * successful evaluation writes 5 back. Example: completedStep 4 keeps the form editable, while
     * 5 or 6 freezes it.
     */
    private static final int CURRENT_STEP = 5;

    /**
     * Sorted weather labels in the order the view shows them; evaluateContent indexes it with the
     * chosen position, so it must match the displayed list. It is set on the UI thread once the
     * weather loader finishes and stays null when weather is hidden.
     */
    private List<String> weatherList;
    /**
     * Label-to-code maps built from the picker options, written on a computation thread by the
     * loaders and read during save to store the code for a chosen label. Each stays null if its
     * loader never runs, e.g. the weather and stress maps when those fields are hidden, and the
     * weight-units map on a completed form.
     */
    private Map<String, String> invertedIrrigationMap;
    private Map<String, String> invertedWeatherMap;
    private Map<String, String> invertedWeightUnitsMap;
    private Map<String, String> invertedStressMap;

    /**
     * Handed to DataUtils when the upload request is built; the constructor also assigns it.
     */
    @Inject
    Gson gson;

    @Inject
    public HarvestPresenter(DataManager dataManager,
                            SchedulerProvider schedulerProvider,
                            CompositeDisposable compositeDisposable,
                            Gson gson) {
        super(dataManager, schedulerProvider, compositeDisposable);
        this.gson = gson;
    }

    /**
     * Field visibility, mandatory marks and input types all come from the harvest config, so they
     * are applied once, right after the base attach. The harvest date flag comes from the general
     * config, not the harvest config.
     */
    @Override
    public void onAttach(V mvpView, String formId) {
        super.onAttach(mvpView, formId);

        getMvpView().hideFieldsByConfig(getHarvestConfig(), getCurrentConfigData().isHarvestDateRequired());
        getMvpView().mandateFieldsByConfig(getHarvestConfig());
        getMvpView().applyInputTypesByConfig(getHarvestConfig());
    }

    /**
     * The four option loaders run asynchronously, so their results can reach the view after
     * freezeForm or populateWaterSources has already run.
     */
    @Override
    public void setPreloadedData(CceFormData cceFormData) {
        getMvpView().setHeaderValues(cceFormData.getLocationLevel7(), cceFormData.getKhataNumber());

        loadIrrigationOptions(cceFormData);
        loadStressOptions(cceFormData);
        loadWeatherOptions(cceFormData);
        loadWeightUnits(cceFormData);

        getMvpView().setExperimentNumber(cceFormData.getExperimentNumber());
        // The area unit label is resolved against the configured area units; the seeds mandatory
        // flag is passed along with it.
        getMvpView().setAreaUnit(FormUtils.getValue(cceFormData.getPlotAreaUnit(), getCurrentConfigData().getAreaUnits()), getHarvestConfig().getSeedsConfig().isMandatory());
        // Completed forms get fixed values and lose the save button; editable ones get the
        // water-source choices instead.
        if (isCompleted(cceFormData)) {
            freezeForm(cceFormData);
        } else {
            populateWaterSources();
        }
    }

    private void populateWaterSources() {
        getMvpView().populateWaterSources();
    }

    /**
     * Fills the view from stored values only. Weight-unit codes are turned into labels through the
     * config map directly, since loadWeightUnits does not run for completed forms. Example:
     * manureUsedPerUnit 0 sets manure-used to false and any other value sets it to true, while the
     * trimmed number is shown either way.
     */
    private void freezeForm(CceFormData cceFormData) {
        getMvpView().hideSaveButton();

        getMvpView().setSeedsUsed(FormUtils.trim(cceFormData.getSeedUsedPerUnit()));
        getMvpView().setWeightUnits(getCurrentConfigData().getWeightUnits().get(cceFormData.getSeedsWeightUnit()),
                getCurrentConfigData().getWeightUnits().get(cceFormData.getManureWeightUnit()),
                getCurrentConfigData().getWeightUnits().get(cceFormData.getFertilizerWeightUnit()));

        getMvpView().setManureUsed(cceFormData.getManureUsedPerUnit() != 0);
        getMvpView().setManure(FormUtils.trim(cceFormData.getManureUsedPerUnit()));

        getMvpView().setFertilizerUsed(cceFormData.getChemicalFertilizerUsedPerUnit() != 0);
        getMvpView().setFertilizer(FormUtils.trim(cceFormData.getChemicalFertilizerUsedPerUnit()));

        getMvpView().setDateOfHarvesting(cceFormData.getDateOfHarvesting());
        getMvpView().setDamage(FormUtils.trim(cceFormData.getPestDamage()));
        getMvpView().populateAndSetWaterSourceRainfed(cceFormData.getIsRainfed());
    }

    /**
     * Inverts the irrigation options so that code-to-label becomes label-to-code, and keeps the
     * result for save. For a completed form it returns only the stored code's label, so a
     * one-element list goes to setIrrigation; otherwise all labels are sorted and go to
     * setIrrigationOptions. A sorted list that holds just one option also takes the setIrrigation
     * branch.
     */
    private void loadIrrigationOptions(CceFormData cceFormData) {
        getCompositeDisposable().add(Single.just(CommonUtils.invert(getIrrigationPickerData()))
                .subscribeOn(getSchedulerProvider().computation())
                .observeOn(getSchedulerProvider().computation())
                .map(new Function<Map<String, String>, List<String>>() {
                    @Override
                    public List<String> apply(Map<String, String> inverted) {
                        // Side effect inside map: the inverted map is stored here on the
                        // computation thread before the list reaches the view.
                        invertedIrrigationMap = inverted;

                        if (isCompleted(cceFormData)) {
                            String value = getIrrigationPickerData().get(cceFormData.getSourceOfIrrigation());
                            List<String> finalList = new ArrayList<>(1);
                            finalList.add(value);
                            return finalList;
                        }

                        return CommonUtils.createSortedOptionsList(inverted);

                    }
                })
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<List<String>>() {
                    @Override
                    public void accept(List<String> finalList) {
                        if (finalList.size() == 1)
                            getMvpView().setIrrigation(finalList.get(0));
                        else getMvpView().setIrrigationOptions(finalList);
                    }
                }));
    }

    /**
     * Skipped entirely when weather is hidden, which leaves weatherList and invertedWeatherMap
     * null. The second map finds the position of the stored weather code in the sorted list, but
     * only for completed forms. Example: a completed form whose label sits at index 2 yields
     * (list, 2) and the view selects row 2; an editable form yields (list, -1) and nothing is
     * selected.
     */
    private void loadWeatherOptions(CceFormData cceFormData) {
        if(!getHarvestConfig().getWeatherConfig().isVisible()) return;

        getCompositeDisposable().add(Single.just(CommonUtils.invert(getWeatherPickerData()))
                .subscribeOn(getSchedulerProvider().computation())
                .observeOn(getSchedulerProvider().computation())
                .map(new Function<Map<String, String>, ArrayList<String>>() {
                    @Override
                    public ArrayList<String> apply(Map<String, String> invertedMap) {
                        invertedWeatherMap = invertedMap;
                        return CommonUtils.createSortedOptionsList(invertedMap);
                    }
                })
                .observeOn(getSchedulerProvider().computation())
                .map(new Function<ArrayList<String>, Pair<ArrayList<String>, Integer>>() {
                    @Override
                    public Pair<ArrayList<String>, Integer> apply(ArrayList<String> list) {
                        return Pair.create(list, isCompleted(cceFormData)
                                ? CommonUtils.getSelectedPickerPosition(getWeatherPickerData(), list, cceFormData.getWeatherCondition()) : -1);
                    }
                })
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<Pair<ArrayList<String>, Integer>>() {
                    @Override
                    public void accept(Pair<ArrayList<String>, Integer> pair) {
                        // Kept so that a save can map the selected position back to a label.
                        weatherList = pair.first;
                        getMvpView().setWeatherOptions(pair.first);
                        if (pair.second != null && pair.second >= 0) {
                            getMvpView().setWeather(pair.second);
                        }
                    }
                }));
    }

    /**
     * Same shape as loadIrrigationOptions, but guarded by stress visibility: a completed form
     * shows only its stored stress label, and any other form gets every label sorted.
     */
    private void loadStressOptions(CceFormData cceFormData) {
        if(!getHarvestConfig().getStressConfig().isVisible()) return;

        getCompositeDisposable().add(Single.just(CommonUtils.invert(getStressPickerData()))
                .subscribeOn(getSchedulerProvider().computation())
                .observeOn(getSchedulerProvider().computation())
                .map(new Function<Map<String, String>, List<String>>() {
                    @Override
                    public List<String> apply(Map<String, String> inverted) {
                        invertedStressMap = inverted;

                        if (isCompleted(cceFormData)) {
                            String value = getStressPickerData().get(cceFormData.getStressType());
                            List<String> finalList = new ArrayList<>(1);
                            finalList.add(value);
                            return finalList;
                        }

                        return CommonUtils.createSortedOptionsList(inverted);

                    }
                })
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<List<String>>() {
                    @Override
                    public void accept(List<String> finalList) {
                        if (finalList.size() == 1)
                            getMvpView().setStress(finalList.get(0));
                        else getMvpView().setStressOptions(finalList);
                    }
                }));
    }

    /**
     * Not run for completed forms, because freezeForm shows their units directly; so
     * invertedWeightUnitsMap is filled only for editable forms, which are the only ones that keep
     * a save button.
     */
    private void loadWeightUnits(CceFormData cceFormData) {
        if (isCompleted(cceFormData)) return;

        getCompositeDisposable().add(Single.just(CommonUtils.invert(getCurrentConfigData().getWeightUnits()))
                .subscribeOn(getSchedulerProvider().computation())
                .observeOn(getSchedulerProvider().computation())
                .map(new Function<Map<String, String>, ArrayList<String>>() {
                    @Override
                    public ArrayList<String> apply(Map<String, String> inverted) {
                        invertedWeightUnitsMap = inverted;
                        return CommonUtils.createSortedOptionsList(inverted);
                    }
                })
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<List<String>>() {
                    @Override
                    public void accept(List<String> finalList) {
                        getMvpView().setWeightUnits(finalList);
                    }
                }));
    }

    /**
     * Compares with CURRENT_STEP using at-least, so later steps also count as completed.
     */
    @Override
    public boolean isCompleted(CceFormData cceFormData) {
        return cceFormData.getCompletedStep() >= CURRENT_STEP;
    }

    /**
     * Position 1 hides the manure quantity input and any other position shows it;
     * onChemicalChanged below follows the same rule for fertilizer.
     */
    @Override
    public void onManureChanged(int position) {
        if (position == 1) getMvpView().hideManureQuantity();
        else getMvpView().showManureQuantity();
    }

    @Override
    public void onChemicalChanged(int position) {
        if (position == 1) getMvpView().hideChemicalQuantity();
        else getMvpView().showChemicalQuantity();
    }

    /**
     * The irrigation source is shown only when position 1 is picked and the config requires a
     * source; every other case hides it.
     */
    @Override
    public void onWaterSourceChanged(int position) {
        if (position == 1 && getCurrentConfigData().isSourceOfIrrigationRequired())
            getMvpView().showIrrigationSource();
        else getMvpView().hideIrrigationSource();
    }

    /**
     * Each picker getter reads the live config through the data manager and returns a
     * code-to-label option map; the loaders invert these maps, and lookups by a stored code read
     * them directly.
     */
    private Map<String, String> getIrrigationPickerData() {
        return getDataManager()
                .getCurrentConfigData()
                .getPickerData()
                .getSourceOfIrrigation()
                .getOptions();
    }

    private Map<String, String> getWeatherPickerData() {
        return getDataManager()
                .getCurrentConfigData()
                .getPickerData()
                .getWeatherCondition()
                .getOptions();
    }

    private Map<String, String> getStressPickerData() {
        return getDataManager()
                .getCurrentConfigData()
                .getPickerData()
                .getAnyStress()
                .getOptions();
    }

    /**
     * Runs one chain: validation and form update on computation, local save on io, request
     * building on computation, upload on io, and the result on the UI thread. The local save
     * finishes before the upload, so the stored form already carries the completed step when the
     * network is tried. An exception at any stage skips the later stages and lands in the error
     * consumer.
     */
    @Override
    public void onSaveClicked(String seedQuantity, String seedWeightUnit, boolean isManure, String manureQuantity,
                              String manureWeightUnit, boolean isChemical, String chemicalQuantity, String chemicalWeightUnit,
                              boolean isRainfed, String irrigationSource, int weatherPosition, String harvestDate,
                              String damage, String stress, String imei) {

        getCompositeDisposable().add(evaluateContent(seedQuantity, seedWeightUnit, isManure, manureQuantity,
                manureWeightUnit, isChemical, chemicalQuantity, chemicalWeightUnit, isRainfed, irrigationSource,
                weatherPosition, harvestDate, damage, stress, imei)
                .subscribeOn(getSchedulerProvider().computation())
                .observeOn(getSchedulerProvider().io())
                .flatMap(new Function<CceFormData, SingleSource<CceFormData>>() {
                    @Override
                    public SingleSource<CceFormData> apply(CceFormData cceFormData) {
                        // saveCCEForm yields a Completable, and toSingleDefault passes the same
                        // form on once it completes.
                        return getDataManager().saveCCEForm(cceFormData)
                                .toSingleDefault(cceFormData);
                    }
                })
                .observeOn(getSchedulerProvider().computation())
                .map(new Function<CceFormData, NewForm2StagesRequest>() {
                    @Override
                    public NewForm2StagesRequest apply(CceFormData data) {
                        return DataUtils.createForm2Stage4Request(data, gson);
                    }
                })
                .observeOn(getSchedulerProvider().io())
                .flatMap(new Function<NewForm2StagesRequest, SingleSource<UpdateResponse>>() {
                    @Override
                    public SingleSource<UpdateResponse> apply(NewForm2StagesRequest data) {
                        // Debug log of the request as JSON.
                        AppLogger.d("==Form2Stage4==" + new Gson().toJson(data));
                        return getDataManager().uploadPart2partial(data);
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
                        if (isViewAttached()) getMvpView().hideLoading();
                    }
                })
                .subscribe(new Consumer<UpdateResponse>() {
                    @Override
                    public void accept(UpdateResponse updateResponse) {
                        // Photos are uploaded by a separate scheduled job once the form data has
                        // been accepted.
                        getDataManager().scheduleFormsImageUploadJob();

                        getMvpView().showMessageLong(updateResponse.getData());
                        getMvpView().finishActivityWithResult();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Every error is reported to the global handler and then passed to both
                        // the evaluation and the API error handlers; none of these calls stops the
                        // network check below.
                        RxJavaPlugins.onError(throwable);
                        handleEvaluationException(throwable);
                        handleApiError(throwable, true);

                        // Network failures: keep the form and retry the upload in the background
                        if (throwable instanceof UnknownHostException
                                || throwable instanceof SocketTimeoutException
                                || throwable instanceof ConnectException) {
                            // Example: a SocketTimeoutException shows the upload-later message,
                            // schedules the stage upload job and closes the screen, while any
                            // other exception leaves the screen open for correction.
                            getMvpView().showMessageLong(R.string.form_will_be_uploaded_later);
                            getDataManager().scheduleForms2Stage4UploadJob();
                            getMvpView().finishActivityWithResult();
                        }
                    }
                }));
    }

    /**
     * Live check against the seeds config; the same evaluate call gates the value again in
     * checkSeeds.
     */
    @Override
    public void onSeedsChanged(CharSequence text) {
        if (getHarvestConfig().getSeedsConfig().evaluate(text)) getMvpView().hideSeedsError();
        else getMvpView().showSeedsError(getHarvestConfig().getSeedsConfig().getErrorMessage());
    }

    /**
     * The dried flag given to the base comes from the most recent picking stage rather than from
     * the argument: true when that stage was not dried at the field, false when it was.
     */
    @Override
    public void onAddPhotosClicked(boolean dried, int imageType) {
        if(getDataManager().getLevel2Code().equalsIgnoreCase("08")){
            if(getLastCropPickingStage().getDriedAtField()) super.onAddPhotosClicked(false, imageType);
            else super.onAddPhotosClicked(!getLastCropPickingStage().getDriedAtField(), imageType);
        }else{
            super.onAddPhotosClicked(!getLastCropPickingStage().getDriedAtField(), imageType);
        }
    }

    @Override
    public void onManureQuantityChanged(CharSequence text) {
        if (getHarvestConfig().getManureConfig().evaluate(text)) getMvpView().hideManureError();
        else getMvpView().showManureError(getHarvestConfig().getManureConfig().getErrorMessage());
    }

    @Override
    public void onFertilizerChanged(CharSequence text) {
        if (getHarvestConfig().getFertilizerConfig().evaluate(text)) getMvpView().hideFertilizerError();
        else getMvpView().showFertilizerError(getHarvestConfig().getFertilizerConfig().getErrorMessage());
    }

    /**
     * Uses the same percentage check as checkDamage, so text that clears the error here also
     * passes that part of the save.
     */
    @Override
    public void onDamageChanged(CharSequence text) {
        if (FormUtils.isValidPercentage(text.toString())) getMvpView().hideDamageError();
        else getMvpView().showDamageError();
    }

    /**
     * Loads the crop record for the form's crop id and SssyID to get its max date, then opens the
     * picker with it and a second time in millis: the last picking stage's dry-weight date, or the
     * date of cutting when that is empty. Errors go only to the global handler, so the picker just
     * does not open.
     */
    @Override
    public void onHarvestDateClicked() {
        // Read before subscribing, so a form with no picking stages throws here at once.
        final CropPickingStage cropPickingStage = getLastCropPickingStage();

        getCompositeDisposable().add(getDataManager().getCrop(cceFormData.getCropID(), cceFormData.getSssyID())
                .subscribeOn(getSchedulerProvider().io())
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
                        if (isViewAttached()) getMvpView().hideLoading();
                    }
                })
                .subscribe(new Consumer<CropData>() {
                    @Override
                    public void accept(CropData cropData) {
                        getMvpView().openDatePickerForHarvesting(cropData.getMaxDate(),
                                CommonUtils.getTimeInMillis(CommonUtils.isEmpty(cropPickingStage.getDryWeightDate())
                                ? cceFormData.getDateOfCutting() : cropPickingStage.getDryWeightDate()));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        RxJavaPlugins.onError(throwable);
                    }
                }));
    }

    /**
     * The latest stage is the last list element. Precondition: at least one stage, since an empty
     * list makes get(-1) throw IndexOutOfBoundsException.
     */
    private CropPickingStage getLastCropPickingStage() {
        return cceFormData.getCropPickingStages().get(cceFormData.getCropPickingStages().size() - 1);
    }

    /**
     * Validates every input in a fixed order and writes each accepted value into the held form as
     * it goes. The first failure throws EvaluationFailedException with a message and ends the
     * chain before anything is saved, but values set before it stay on the in-memory form. On
     * success the completed step, IMEI and stage info are set, and the same form object is
     * returned.
     */
    private Single<CceFormData> evaluateContent(final String seedQuantity,
                                                final String seedUnit,
                                                final boolean manureUsed,
                                                final String manureQuantity,
                                                final String manureUnit,
                                                final boolean chemicalUsed,
                                                final String chemicalQuantity,
                                                final String chemicalUnit,
                                                final boolean isRainfed,
                                                final String irrigationSource,
                                                final int weatherSelection,
                                                final String harvestDate,
                                                final String damage,
                                                final String stress,
                                                String IMEINumber) {

        // fromCallable defers the checks until subscription, so they run on the computation
        // scheduler chosen in onSaveClicked, and a thrown exception becomes onError.
        return Single.fromCallable(new Callable<CceFormData>() {
            @Override
            public CceFormData call() throws EvaluationFailedException {
                checkSeeds(seedQuantity, seedUnit);

                if (manureUsed) checkManure(manureQuantity, manureUnit);
                if (chemicalUsed) checkFertilizer(chemicalQuantity, chemicalUnit);

                cceFormData.setIsRainfed(isRainfed);
                // The irrigation source is required only for non-rainfed forms whose config asks
                // for it; in every other case the stored source is left as it was.
                if (!isRainfed && getCurrentConfigData().isSourceOfIrrigationRequired()) {
                    // The label is mapped back to its code; an empty label, or the option coded
                    // "00", counts as nothing chosen.
                    if (CommonUtils.isEmpty(irrigationSource) || (invertedIrrigationMap.get(irrigationSource)).equals("00"))
                        throw new EvaluationFailedException(R.string.missing_irrigation);

                    cceFormData.setSourceOfIrrigation(invertedIrrigationMap.get(irrigationSource));
                }

                // Mandatory weather reads the list at the given position directly, so the view
                // must pass a valid index. Optional weather is stored only when it is visible,
                // loaded and in range; any other case keeps the old value. Example: with three
                // labels, position -1 or 3 stores nothing, while position 1 stores that label's
                // code unless the code is "00".
                if(getHarvestConfig().getWeatherConfig().isMandatory()) {
                    String selectedWeather = weatherList.get(weatherSelection);
                    if (CommonUtils.isEmpty(selectedWeather) || invertedWeatherMap.get(selectedWeather).equals("00"))
                        throw new EvaluationFailedException(R.string.missing_weather_condition);

                    cceFormData.setWeatherCondition(invertedWeatherMap.get(selectedWeather));
                } else if (getHarvestConfig().getWeatherConfig().isVisible() && weatherList != null
                        && weatherSelection >= 0 && weatherSelection < weatherList.size()) {
                    String selectedWeather = weatherList.get(weatherSelection);
                    if (!CommonUtils.isEmpty(selectedWeather) && !"00".equals(invertedWeatherMap.get(selectedWeather)))
                        cceFormData.setWeatherCondition(invertedWeatherMap.get(selectedWeather));
                }

                // A missing harvest date fails only when the general config requires one.
                if (getCurrentConfigData().isHarvestDateRequired() && CommonUtils.isEmpty(harvestDate))
                    throw new EvaluationFailedException(R.string.mention_harvesting_date);

                // The date is copied even when it is empty and not required, replacing any earlier
                // value.
                cceFormData.setDateOfHarvesting(harvestDate);

                checkDamage(damage);

                // Stress follows the weather pattern but arrives as a label: when mandatory a real
                // code is required, and when optional it is stored only if the field is visible,
                // the map is loaded and the code is not "00".
                if(getHarvestConfig().getStressConfig().isMandatory()) {
                    if (CommonUtils.isEmpty(stress) || "00".equals(invertedStressMap.get(stress)))
                        throw new EvaluationFailedException(R.string.missing_stress);

                    cceFormData.setStressType(invertedStressMap.get(stress));
                } else if (getHarvestConfig().getStressConfig().isVisible() && invertedStressMap != null
                        && !CommonUtils.isEmpty(stress) && !"00".equals(invertedStressMap.get(stress))) {
                    cceFormData.setStressType(invertedStressMap.get(stress));
                }

                // All four photo groups need at least one image and are checked in this order;
                // after them the location must pass the base coordinate check.
                if (cceFormData.getFieldPhotos().isEmpty())
                    throw new EvaluationFailedException(R.string.at_least_one_field_image);

                if (cceFormData.getCropPhotos().isEmpty())
                    throw new EvaluationFailedException(R.string.at_least_one_cce_image);

                if (cceFormData.getWeighingPhotos().isEmpty())
                    throw new EvaluationFailedException(R.string.at_least_one_weighing_image);

                if (cceFormData.getForm8Photos().isEmpty())
                    throw new EvaluationFailedException(R.string.at_least_one_form_2_image);

                if (!isValidCoordinates())
                    throw new EvaluationFailedException(R.string.err_lat_lng_msg);

                // Marks the form as done, so isCompleted freezes it on the next load; the stage
                // string sent with the request is set alongside.
                cceFormData.setCompletedStep(CURRENT_STEP);
                cceFormData.setImeiNumberStep4(IMEINumber);
                cceFormData.setStageInfo("4");
                return cceFormData;
            }
        });
    }

    /**
     * Mandatory seeds need a quantity and a real unit, and only then is the unit code stored.
     * After that the quantity must always satisfy the seeds config, and a parse failure reports
     * the same config message. Example: quantity "2.5" with a valid unit and a passing rule stores
     * 2.5.
     */
    private void checkSeeds(String seedQuantity, String seedUnit) throws EvaluationFailedException {
        if (getHarvestConfig().getSeedsConfig().isMandatory()) {
            if (CommonUtils.isEmpty(seedQuantity))
                throw new EvaluationFailedException(R.string.missing_seeds_used);

            if (CommonUtils.isEmpty(seedUnit) || "00".equals(invertedWeightUnitsMap.get(seedUnit)))
                throw new EvaluationFailedException(R.string.specify_seed_unit);

            cceFormData.setSeedsWeightUnit(invertedWeightUnitsMap.get(seedUnit));
        }
        if (!getHarvestConfig().getSeedsConfig().evaluate(seedQuantity))
            throw new EvaluationFailedException(getHarvestConfig().getSeedsConfig().getErrorMessage());

        try {
            cceFormData.setSeedUsedPerUnit(FormUtils.parseFloat(seedQuantity));
        } catch (Exception e) {
            RxJavaPlugins.onError(e);
            throw new EvaluationFailedException(getHarvestConfig().getSeedsConfig().getErrorMessage());
        }
    }

    /**
     * Blank damage fails only when the damage config is mandatory. After that the text must pass
     * the percentage check and parse as a float, or invalid_damage is raised.
     */
    private void checkDamage(String damage) throws EvaluationFailedException {
        if(getHarvestConfig().getDamageConfig().isMandatory() && CommonUtils.isEmpty(damage))
            throw new EvaluationFailedException(R.string.missing_damage);

        if (!FormUtils.isValidPercentage(damage))
            throw new EvaluationFailedException(R.string.invalid_damage);

        try {
            cceFormData.setPestDamage(FormUtils.parseFloat(damage));
        } catch (Exception e) {
            RxJavaPlugins.onError(e);
            throw new EvaluationFailedException(R.string.invalid_damage);
        }
    }

    /**
     * Called only when manure is marked as used. Both quantity and unit are required; the unit
     * code is stored before the quantity rule runs, so a later failure leaves the new unit on the
     * form.
     */
    private void checkManure(String manureQuantity, String manureUnit) throws EvaluationFailedException {
        if (CommonUtils.isEmpty(manureQuantity))
            throw new EvaluationFailedException(R.string.missing_manure);

        if (CommonUtils.isEmpty(manureUnit) || invertedWeightUnitsMap.get(manureUnit).equals("00"))
            throw new EvaluationFailedException(R.string.specify_manure_unit);

        cceFormData.setManureWeightUnit(invertedWeightUnitsMap.get(manureUnit));

        if (!getHarvestConfig().getManureConfig().evaluate(manureQuantity))
            throw new EvaluationFailedException(getHarvestConfig().getManureConfig().getErrorMessage());

        try {
            cceFormData.setManureUsedPerUnit(FormUtils.parseFloat(manureQuantity));
        } catch (Exception e) {
            RxJavaPlugins.onError(e);
            throw new EvaluationFailedException(getHarvestConfig().getManureConfig().getErrorMessage());
        }
    }

    /**
     * Same steps as checkManure, applied to chemical fertilizer with its own messages and config.
     */
    private void checkFertilizer(String chemicalQuantity, String chemicalUnit) throws EvaluationFailedException {
        if (CommonUtils.isEmpty(chemicalQuantity))
            throw new EvaluationFailedException(R.string.missing_fertiliser);

        if (CommonUtils.isEmpty(chemicalUnit) || invertedWeightUnitsMap.get(chemicalUnit).equals("00"))
            throw new EvaluationFailedException(R.string.specify_fertilizer_unit);

        cceFormData.setFertilizerWeightUnit(invertedWeightUnitsMap.get(chemicalUnit));

        if (!getHarvestConfig().getFertilizerConfig().evaluate(chemicalQuantity))
            throw new EvaluationFailedException(getHarvestConfig().getFertilizerConfig().getErrorMessage());

        try {
            cceFormData.setChemicalFertilizerUsedPerUnit(FormUtils.parseFloat(chemicalQuantity));
        } catch (Exception e) {
            RxJavaPlugins.onError(e);
            throw new EvaluationFailedException(getHarvestConfig().getFertilizerConfig().getErrorMessage());
        }
    }

    /**
     * All harvest-specific rules (visibility, mandatory flags, numeric checks and their messages)
     * come from this section of the current config.
     */
    private HarvestConfig getHarvestConfig() {
        return getCurrentConfigData().getHarvestConfig();
    }
}
