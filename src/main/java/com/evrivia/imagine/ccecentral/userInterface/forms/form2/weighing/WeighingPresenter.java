/*
 * Drives the weighing step of a crop-cutting form. It turns the loaded form data into one picking
 * entry per recorded crop picking stage, plus an empty entry for the next picking when more
 * pickings are allowed. As the user types, it keeps green weight, dry weight, driage ratio and
 * moisture consistent through the shared fields wetWeight, dryWeight and driageRatio. Skip flags
 * swallow the change callbacks that the presenter's own writes to the view would trigger. Saving
 * has two phases: onSaveClicked validates the inputs into a new CropPickingStage and asks for
 * confirmation. onSaveConfirmed then merges the stage into the form, stores it locally and uploads
 * it, scheduling a background upload when the network fails.
 */
package com.evrivia.imagine.ccecentral.userInterface.forms.form2.weighing;

import android.text.TextUtils;

import com.evrivia.imagine.ccecentral.R;
import com.evrivia.imagine.ccecentral.data.DataManager;
import com.evrivia.imagine.ccecentral.data.database.model.CceFormData;
import com.evrivia.imagine.ccecentral.data.database.model.CropData;
import com.evrivia.imagine.ccecentral.data.database.model.CropPickingStage;
import com.evrivia.imagine.ccecentral.data.database.model.ImageCoordinates;
import com.evrivia.imagine.ccecentral.data.network.model.NewForm2StagesRequest;
import com.evrivia.imagine.ccecentral.data.network.model.UpdateResponse;
import com.evrivia.imagine.ccecentral.data.network.model.WeighingConfig;
import com.evrivia.imagine.ccecentral.data.network.model.config.Config;
import com.evrivia.imagine.ccecentral.data.network.model.config.DecimalConfig;
import com.evrivia.imagine.ccecentral.data.network.model.config.IntegerConfig;
import com.evrivia.imagine.ccecentral.userInterface.custom.EvaluationFailedException;
import com.evrivia.imagine.ccecentral.userInterface.forms.form2.images.BaseImagesPresenter;
import com.evrivia.imagine.ccecentral.utils.AppLogger;
import com.evrivia.imagine.ccecentral.utils.CommonUtils;
import com.evrivia.imagine.ccecentral.utils.DataUtils;
import com.evrivia.imagine.ccecentral.utils.FormUtils;
import com.evrivia.imagine.ccecentral.utils.Pair;
import com.evrivia.imagine.ccecentral.utils.rx.SchedulerProvider;
import com.google.gson.Gson;

import io.reactivex.CompletableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.plugins.RxJavaPlugins;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import javax.inject.Inject;

/**
 * Presenter for the weighing view. The photo lists come from BaseImagesPresenter; the refresh
 * overrides below rebuild the field, form 8, weighing and crop photo rows from the current form
 * data.
 */
public class WeighingPresenter<V extends WeighingMvpView> extends BaseImagesPresenter<V>
        implements WeighingMvpPresenter<V> {
    private static final String TAG = "WeighingPresenter";
    /**
     * Minimum length of an agent absence reason in validateAgentInfo: a 9-character reason is
     * rejected and a 10-character one is accepted.
     */
    private static final int ABSENCE_REASON_MIN_LENGTH = 10;
    /**
     * Completed-step value written when weighing is saved outside post-harvest. Any form whose
     * completedStep is at least this value counts as weighed, which fixes the yield unit and locks
     * the form in freezeForm.
     */
    private static final int CURRENT_STEP = 4;
    /**
     * Completed-step value written in post-harvest mode, either when the last stage in the list is
     * updated or when a final picking is added.
     */
    private static final int CURRENT_STEP_POST_HARVEST = 7;
    /**
     * True while dry weight is derived from green weight and driage ratio. False means the user
     * types dry weight and moisture is derived from it. Only the onDriage* callbacks change it.
     */
    private boolean isDriageEnabled = true;
    /**
     * Set in setPreloadedData: true for single-picking forms, or when DataUtils reports that the
     * picking count has been reached. It decides whether the final yield fields are shown and
     * whether addNewStage validates yield, unit and produce type.
     */
    private boolean isLastPicking = false;
    /**
     * Number of weighing photos when the form was loaded. evaluateContent rejects a save unless
     * the list has grown, so each save needs at least one new weighing photo.
     */
    private int oldWeighingImagesSize;
    /**
     * Label map for the green weight unit picker. loadGreenWeightUnit chooses it from config
     * according to the level-2 code.
     */
    private Map<String, String> greenWeightUnitMap;
    /**
     * Inverse of greenWeightUnitMap (label to key), filled asynchronously by loadWeightUnits.
     * evaluateContent uses it to turn the selected unit label back into the key stored on the
     * stage.
     */
    private Map<String, String> invertedWeightUnitsMap;
    /**
     * Sorted produce type labels exactly as handed to the view. addNewStage uses the picker index
     * from the view as an index into this list.
     */
    private List<String> productionList;
    /**
     * Inverse produce type map (label to key), used to store the chosen produce type key on the
     * form.
     */
    private Map<String, String> invertedProductionMap;
    /**
     * Inverse yield unit map (label to key), filled in loadYieldUnits and read in addNewStage and
     * the multiplier branch.
     */
    private Map<String, String> invertedYieldUnitsMap;
    /**
     * Single emitting the inverted weight unit map. setPreloadedData zips with it so that
     * setupForm only runs once unit data exists.
     */
    private Single<Map<String, String>> weightUnitsLoader;
    /**
     * Last valid green weight typed. Reset to 0 whenever the input fails the config rule or
     * parsing.
     */
    private float wetWeight;
    /**
     * Last valid dry weight typed. It is 0 when invalid or cleared, and updateMoisture treats 0 as
     * nothing entered.
     */
    private float dryWeight;
    /**
     * Current driage ratio. It is seeded from the form by updateDriageFromCrop and set to 0 when
     * the typed ratio is invalid.
     */
    private float driageRatio;
    /**
     * Set when config has no yield units. addNewStage then skips the yield unit check.
     */
    private boolean skipYieldUnitCheck = false;
    private boolean isPostHarvest;
    /**
     * Level-2 code loaded off the main thread by loadStateCode, or "" when none is stored.
     * freezeForm passes it to the isStateGujarat check, and it stays null until that load
     * completes.
     */
    private String stateCode;

    /**
     * Skip flags. Before the presenter writes a dry weight or moisture value into the view, it
     * sets the matching flag. The next change callback for that field then resets the flag and
     * returns early, so derived values do not recompute each other in a loop.
     */
    private boolean shouldSkipDriageChanged;
    private boolean shouldSkipDryWeightChange;
    private boolean shouldSkipMoistureChanged;

    /**
     * Used to build the stage upload request in onSaveConfirmed. The constructor also assigns it.
     */
    @Inject
    Gson gson;

    @Inject
    public WeighingPresenter(DataManager dataManager,
                             SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable, Gson gson) {
        super(dataManager, schedulerProvider, compositeDisposable);
        this.gson = gson;
    }

    /**
     * Called when view (activity) attached to presenter.
     *
     * @param view        The view that was attached
     * @param formId      The id of the form, passed on to the base attach
     * @param postHarvest true if the form is in post harvest mode
     */
    @Override
    public void onAttach(V view, String formId, boolean postHarvest) {
        // The base attach runs first so that getMvpView is usable. The same WeighingConfig then
        // drives field visibility, mandatory markers and input types.
        onAttach(view, formId);
        this.isPostHarvest = postHarvest;
        getMvpView().hideFieldsByConfig(getWeighingConfig());
        getMvpView().mandateFieldsByConfig(getWeighingConfig());
        getMvpView().applyInputTypesByConfig(getWeighingConfig());
        // Runs asynchronously, so stateCode may still be null right after attach.
        loadStateCode();
    }

    private void loadStateCode() {
        // Reads the level-2 code on the io scheduler and maps null to "" before handing it to the
        // UI thread.
        getCompositeDisposable().add(Single.fromCallable(new Callable<String>() {
            @Override
            public String call() {
                String level2Code = getDataManager().getLevel2Code();
                return level2Code == null ? "" : level2Code;
            }
        })
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) {
                        stateCode = s;
                    }
                }));
    }

    /**
     * Called when form data got loaded. This is where actual data gets set on view.
     *
     * @param formData The loaded form data
     */
    @Override
    public void setPreloadedData(final CceFormData formData) {

        // Production options load asynchronously from the presenter's cceFormData; the picker
        // index for weighed forms is resolved inside that chain.
        loadProductionOptions(cceFormData);
        oldWeighingImagesSize = cceFormData.getWeighingPhotos().size();
        // The order matters: loadWeightUnits inverts greenWeightUnitMap immediately when it builds
        // its Single, so the unit map must be chosen first.
        loadGreenWeightUnit();
        loadWeightUnits();
        getMvpView().setHeaderValues(cceFormData.getLocationLevel7(), cceFormData.getKhataNumber());
        // For example, a single-picking form is always the last picking. A multi-picking form is
        // the last picking according to DataUtils.isLastPicking, given its picking count and the
        // number of stages already recorded.
        isLastPicking = !formData.getMultiPicking() || DataUtils
                .isLastPicking(formData.getPickingCount(), formData.getCropPickingStages().size());
        getMvpView().setExperimentNumber(formData.getExperimentNumber());

        // Zipping with weightUnitsLoader delays setupForm until the inverted unit map has been
        // emitted. The map value itself is dropped, and setupForm then runs on the UI thread.
        getCompositeDisposable().add(Single.just(1)
                .zipWith(weightUnitsLoader, new BiFunction<Integer, Map<String, String>, Integer>() {
                    @Override
                    public Integer apply(Integer integer, Map<String, String> stringStringMap) {
                        return integer;
                    }
                })
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) {
                        setupForm(formData);
                    }
                }));
        // With a multiplier above 1, average yield is computed from dry weight in setDryWeight, so
        // it starts at 0 until a dry weight exists.
        if (cceFormData.getMultiplier() != null && cceFormData.getMultiplier() > 1) {
            getMvpView().setAverageYield(FormUtils.trim(0f));
        }

    }

    /**
     * Builds the picking rows and then applies lock state and the level-2 code rules. Each row
     * receives the decimal flags taken from the dry and wet config types, the area unit label and
     * the form's driage ratio.
     */
    private void setupForm(CceFormData cceFormData) {
        boolean isDryWeightAllowsDecimal = getWeighingConfig().getDryConfig() instanceof DecimalConfig;
        boolean isGreenWeightAllowsDecimal = getWeighingConfig().getWetConfig() instanceof DecimalConfig;

        // Multi-picking: one row per recorded stage. In post-harvest only one row gets an editable
        // dry weight. With stage dry weights [0, 3, 0], row 0 is editable; row 2 would also
        // qualify, but dryWeightAdded is already true. With [5, 0, 0], only row 1 qualifies.
        if (cceFormData.getMultiPicking()) {
            int index = 0;
            boolean dryWeightAdded = false;
            for (CropPickingStage item : cceFormData.getCropPickingStages()) {
                boolean isDryWeightEditable = isDryWeightEditableForMultiPicking(cceFormData, index);
                getMvpView().addPickingViewHolder(
                        item.getStage(),
                        cceFormData.getMultiPicking(),
                        cceFormData.getHasTrees(),
                        false,
                        !isLastPicking,
                        item, FormUtils
                                .getValue(this.cceFormData.getPlotAreaUnit(), getCurrentConfigData().getAreaUnits()),
                        FormUtils.trim(this.cceFormData.getDriageRatio()),
                        isDriageRatioPercent(),
                        isDryWeightAllowsDecimal,
                        isGreenWeightAllowsDecimal,
                        isPostHarvest && !dryWeightAdded && isDryWeightEditable,
                        isPostHarvest, greenWeightUnitMap);

                if (!dryWeightAdded) {
                    dryWeightAdded = isDryWeightEditable;
                }
                index++;
            }
            // Adds an empty row for the next picking when fewer stages than the picking count
            // exist and the last stage asked for more picking, or when no stage exists yet. For
            // example, with a picking count of 3 and 2 stages whose last has morePicking set, a
            // new row for stage 3 appears.
            if (index < cceFormData.getPickingCount() && (cceFormData.getCropPickingStages().isEmpty()
                    || cceFormData.getCropPickingStages().get(cceFormData.getCropPickingStages().size() - 1)
                    .getMorePicking())) {
                getMvpView().addPickingViewHolder(
                        index + 1,
                        cceFormData.getMultiPicking(),
                        cceFormData.getHasTrees(),
                        true,
                        !isLastPicking,
                        null, FormUtils
                                .getValue(this.cceFormData.getPlotAreaUnit(), getCurrentConfigData().getAreaUnits()),
                        FormUtils.trim(this.cceFormData.getDriageRatio()),
                        isDriageRatioPercent(),
                        isDryWeightAllowsDecimal,
                        isGreenWeightAllowsDecimal,
                        true,
                        isPostHarvest, greenWeightUnitMap);
                // Only new entries seed driageRatio from the form, so that typing a green weight
                // derives dry weight with the stored ratio.
                updateDriageFromCrop();
            }
        } else {
            // Single picking: row 1 is either a new entry or, once weighing is complete, the first
            // stored stage shown read-only.
            getMvpView().addPickingViewHolder(
                    1,
                    cceFormData.getMultiPicking(),
                    cceFormData.getHasTrees(),
                    !isCompletedWeighing(cceFormData),
                    !isLastPicking,
                    isCompletedWeighing(cceFormData) ? cceFormData.getCropPickingStages().get(0) : null, FormUtils
                            .getValue(this.cceFormData.getPlotAreaUnit(), getCurrentConfigData().getAreaUnits()),
                    FormUtils.trim(this.cceFormData.getDriageRatio()),
                    isDriageRatioPercent(),
                    isDryWeightAllowsDecimal,
                    isGreenWeightAllowsDecimal,
                    isDryWeightEditableForSinglePicking(cceFormData),
                    isPostHarvest, greenWeightUnitMap);
            updateDriageFromCrop();
        }
        // Intermediate pickings that are not yet weighed hide the yield fields. Otherwise
        // showFinalFields shows them and also loads the yield units.
        if (!isLastPicking && !isCompletedWeighing(cceFormData)) {
            getMvpView().hideFinalFields();
        } else {
            showFinalFields();
        }
        if (isCompletedWeighing(cceFormData)) {
            freezeForm(cceFormData);
        }
        // Under level-2 code 09, dry weight stays directly typeable and driage is not mandatory.
        if(getDataManager().getLevel2Code().equalsIgnoreCase("09")){
            setDryWeightFocusable(true);
            getMvpView().removeMandateDriage();
        }
        // Under level-2 code 08, dry weight and driage are cleared, disabled and optional. The dry
        // weight mandate is removed only while completedStep is below 6.
        if(getDataManager().getLevel2Code().equalsIgnoreCase("08")){
            getMvpView().clearAndDisableDryWeight();
            getMvpView().removeMandateDryWeightDate();
            getMvpView().removeMandateDriage();
            getMvpView().removeMandateMoisture();
            getMvpView().disableAndHideDriage();
            if (this.cceFormData.getCompletedStep() < 6) {
                getMvpView().removeMandateDryWeight();
            }
        }
    }

    /**
     * Chooses the green weight unit labels. Codes 08 and 21 use the green weight unit list. Code
     * 22 uses the same list minus one key: "01" for the crop named "Maize (Makka)" and "07" for
     * other crops. Every other code uses the general weight units.
     */
    private void loadGreenWeightUnit() {

        if(getDataManager().getLevel2Code().equalsIgnoreCase("08") || getDataManager().getLevel2Code().equalsIgnoreCase("21")){
            greenWeightUnitMap = getCurrentConfigData().getGreenWeightUnit();
        } else {
            try {
                if(getDataManager().getLevel2Code().equalsIgnoreCase("22")){
                    if(cceFormData.getCropName().equals("Maize (Makka)")){
                        greenWeightUnitMap = getCurrentConfigData().getGreenWeightUnit();
                        // remove works on the map returned by config, so the entry is dropped from
                        // that map object.
                        greenWeightUnitMap.remove("01");
                    } else {
                        greenWeightUnitMap = getCurrentConfigData().getGreenWeightUnit();
                        greenWeightUnitMap.remove("07");
                    }
                } else {
                    greenWeightUnitMap = getCurrentConfigData().getWeightUnits();
                }
            } catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * CommonUtils.invert runs at once on the calling thread, because Single.just takes an
     * evaluated value; only the delivery happens on the computation scheduler. setPreloadedData
     * subscribes to the same Single a second time.
     */
    private void loadWeightUnits() {
        weightUnitsLoader = Single.just(CommonUtils.invert(greenWeightUnitMap))
                .subscribeOn(getSchedulerProvider().computation())
                .observeOn(getSchedulerProvider().computation());

        getCompositeDisposable().add(weightUnitsLoader.subscribe(new Consumer<Map<String, String>>() {
            @Override
            public void accept(Map<String, String> stringStringMap) {
                invertedWeightUnitsMap = stringStringMap;
            }
        }));
    }

    /**
     * With no yield units in config, the option is hidden and addNewStage skips the unit check.
     * Otherwise the labels are inverted and sorted on the computation scheduler and delivered to
     * the view on the UI thread.
     */
    private void loadYieldUnits() {
        if (getCurrentConfigData().getPickerData().getYieldUnits() == null) {
            getMvpView().hideYieldUnitOption();
            skipYieldUnitCheck = true;
        } else {
            getCompositeDisposable().add(Single.just(
                    CommonUtils.invert(getCurrentConfigData().getPickerData().getYieldUnits().getOptions()))
                    .subscribeOn(getSchedulerProvider().computation())
                    .observeOn(getSchedulerProvider().computation())
                    .map(new Function<Map<String, String>, ArrayList<String>>() {
                        @Override
                        public ArrayList<String> apply(Map<String, String> stringStringMap) {
                            invertedYieldUnitsMap = stringStringMap;
                            // A weighed form shows only its stored unit label. A one-item list
                            // makes the subscriber set that label as fixed rather than offering a
                            // choice.
                            if (cceFormData.getCompletedStep() >= CURRENT_STEP) {
                                String value = getCurrentConfigData().getPickerData().getYieldUnits().getOptions()
                                        .get(cceFormData.getYieldUnitKey());
                                ArrayList<String> list = new ArrayList<>(1);
                                list.add(value);
                                return list;
                            } else {

                                return CommonUtils.createSortedOptionsList(stringStringMap);
                            }
                        }
                    })
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(new Consumer<List<String>>() {
                        @Override
                        public void accept(List<String> optionsList) {
                            // A one-entry list is fixed. With a multiplier above 1, the second
                            // entry of the sorted list is forced and its key stored on the form.
                            // Otherwise the user chooses from the whole list.
                            if (optionsList.size() == 1) {
                                getMvpView().setYieldUnit(optionsList.get(0));
                            }else{
                                if (cceFormData.getMultiplier() != null){
                                    if (cceFormData.getMultiplier() > 1){
                                        getMvpView().setYieldUnit(optionsList.get(1));
                                        cceFormData.setYieldUnitKey(invertedYieldUnitsMap.get(optionsList.get(1)));

                                    }
                                    else {
                                        getMvpView().setYieldUnits(optionsList);
                                    }
                                }
                                else {
                                    getMvpView().setYieldUnits(optionsList);
                                }
                            }

                        }
                    }));
        }
    }

    /**
     * A stage's dry weight is editable only while it is still 0, and for later stages only if the
     * previous stage already has a non-zero dry weight. The exact float comparison with 0f means
     * "not entered". The index must be a valid position in the stage list.
     */
    private boolean isDryWeightEditableForMultiPicking(CceFormData cceFormData, int index) {
        CropPickingStage item = cceFormData.getCropPickingStages().get(index);
        boolean isDryWeightEditable;
        if (index == 0) {
            isDryWeightEditable = item.getDryWeight() == 0f;
        } else {
            CropPickingStage previousItem = cceFormData.getCropPickingStages().get(index - 1);
            isDryWeightEditable = item.getDryWeight() == 0f && previousItem.getDryWeight() != 0f;
        }
        return isDryWeightEditable;
    }

    /**
     * Single picking allows dry weight entry only in post-harvest and while the first stage has no
     * dry weight.
     */
    private boolean isDryWeightEditableForSinglePicking(CceFormData cceFormData) {
        return isPostHarvest && isDryWeightEditableForMultiPicking(cceFormData, 0);
    }

    /**
     * A null ratio on the form leaves driageRatio unchanged, which is 0 on a fresh presenter.
     */
    private void updateDriageFromCrop() {
        if (cceFormData.getDriageRatio() != null) {
            driageRatio = cceFormData.getDriageRatio().floatValue();
        }
    }

    /**
     * Locks a weighed form. The save button stays visible only in post-harvest while dry weight or
     * trees are still missing; code 08 uses the RJ variant of that check. The stored average yield
     * and remarks are shown, and a missing dry weight together with a matching state code opens
     * the 500 dialog.
     */
    private void freezeForm(CceFormData cceFormData) {
        if (getDataManager().getLevel2Code().equalsIgnoreCase("08")) {
            if (!isPostHarvest || !CommonUtils.hasNotFilledDryWeightOrTreesAtRJ(cceFormData)) {
                getMvpView().hideSaveButton();
            }
            getMvpView().setAverageYield(FormUtils.trim((float) cceFormData.getAverageYeild()));
            getMvpView().setRemarks(cceFormData.getRemarks());

            if (CommonUtils.hasNotFilledDryWeightOrTreesAtRJ(cceFormData) && CommonUtils.isStateGujarat(stateCode)) {
                getMvpView().showYield500Dialog();
            }
        }else{
            if (!isPostHarvest || !CommonUtils.hasNotFilledDryWeightOrTrees(cceFormData)) {
                getMvpView().hideSaveButton();
            }
            getMvpView().setAverageYield(FormUtils.trim((float) cceFormData.getAverageYeild()));
            getMvpView().setRemarks(cceFormData.getRemarks());

            if (CommonUtils.hasNotFilledDryWeightOrTrees(cceFormData) && CommonUtils.isStateGujarat(stateCode)) {
                getMvpView().showYield500Dialog();
            }
        }

    }

    /**
     * Checks if given form is completed or not.
     *
     * @param cceFormData The form to check
     * @return true if completed
     */
    @Override
    public boolean isCompleted(CceFormData cceFormData) {
        // In post-harvest, a form is complete once nothing is missing from dry weight or trees;
        // code 08 uses the RJ variant. Otherwise it is complete once completedStep has reached
        // CURRENT_STEP.
        if(getDataManager().getLevel2Code().equalsIgnoreCase("08")){
            return isPostHarvest ? !CommonUtils.hasNotFilledDryWeightOrTreesAtRJ(cceFormData)
                    : cceFormData.getCompletedStep() >= CURRENT_STEP;
        } else{
            return isPostHarvest ? !CommonUtils.hasNotFilledDryWeightOrTrees(cceFormData)
                    : cceFormData.getCompletedStep() >= CURRENT_STEP;
        }
    }

    /**
     * Ignores the mode: this only asks whether the weighing step itself was saved.
     */
    private boolean isCompletedWeighing(CceFormData cceFormData) {
        return cceFormData.getCompletedStep() >= CURRENT_STEP;
    }

    /**
     * Called when driage ratio changed.
     *
     * @param driage The driage ratio currently set
     */
    @Override
    public void onDriageChanged(CharSequence driage) {
        // A pending skip is consumed here without validating the value.
        if (shouldSkipDriageChanged) {
            shouldSkipDriageChanged = false;
            return;
        }
        handleDriageChanged(driage);
    }

    /**
     * Called when wet weight edit text changed
     *
     * @param wetWeight The wet weight currently set
     */
    @Override
    public void onGreenWeightChanged(CharSequence wetWeight, int position) {
        // With driage off, dry weight was typed against the old wet weight, so both it and the
        // moisture derived from it are cleared after the wet weight is re-read.
        handleGreenWeightChange(wetWeight, position);
        if (!isDriageEnabled) {
            clearMoisture();
            clearDryWeight();
        }
    }

    /**
     * Called when dry weight edit text changed
     *
     * @param dryWeight The dry weight currently set
     */
    @Override
    public void onDryWeightChanged(CharSequence dryWeight, CharSequence wetWeight, int position) {
        // The flag is set by setDryWeight and clearDryWeight, so values written by the presenter
        // are not re-validated as user input.
        if (shouldSkipDryWeightChange) {
            shouldSkipDryWeightChange = false;
            return;
        }
        handleDryWeightChange(dryWeight, position);
        if (!isPostHarvest) {
            //Outside post harvest the given wet weight is evaluated again as well
            handleGreenWeightChange(wetWeight, position);
        }
    }

    /**
     * Called when moisture changed.
     *
     * @param moisture The moisture currently set
     */
    @Override
    public void onMoistureChanged(CharSequence moisture) {
        // The empty check comes before the flag check, so an empty value never consumes a pending
        // skip.
        if (moisture.length() == 0) {
            hideMoistureError();
            clearDryWeight();
            return;
        }
        if (shouldSkipMoistureChanged) {
            shouldSkipMoistureChanged = false;
            return;
        }
        try {
            // An invalid percentage is routed through the catch so that it shares the error
            // display with parse failures. A valid value derives dry weight: wet 10 with moisture
            // 20 gives 8.
            if (!FormUtils.isValidPercentage(moisture.toString())) {
                throw new Exception();
            }
            updateDryWeightBasedOnMoisture(Float.parseFloat(moisture.toString()));
        } catch (Exception e) {
            e.printStackTrace();
            showMoistureError();
        }
    }

    private void showMoistureError() {
        getMvpView().showMoistureError();
    }

    private void hideMoistureError() {
        getMvpView().hideMoistureError();
    }

    @Override
    public void onFruitsChanged(CharSequence fruitsCount) {
        // Live check against the config rule; onSaveClicked repeats the same rule.
        if (!getWeighingConfig().getFruitsConfig().evaluate(fruitsCount)) {
            showFruitsError();
        } else {
            hideFruitsError();
        }
    }

    private void showFruitsError() {
        getMvpView().showFruitsError(getWeighingConfig().getFruitsConfig().getErrorMessage());
    }

    private void hideFruitsError() {
        getMvpView().hideFruitsError();
    }

    @Override
    public void onTreesChanged(CharSequence treesCount) {
        if (!getWeighingConfig().getTreesConfig().evaluate(treesCount)) {
            showTreesError();
        } else {
            hideTreesError();
        }
    }

    /**
     * This method is called when driage is disabled.
     */
    @Override
    public void onDriageDisabled() {

        // Under code 09, turning driage off also drops every dry weight mandate and disables dry
        // weight. handleDriageChanged then clears dry weight and shows moisture.
        isDriageEnabled = false;
        getMvpView().clearAndHideDriageRatio();
        if(getDataManager().getLevel2Code().equalsIgnoreCase("09")){
            getMvpView().removeMandateDryWeight();
            getMvpView().removeMandateDryWeightDate();
            getMvpView().removeMandateDriage();
            getMvpView().removeMandateMoisture();
            getMvpView().disableDryWeight();
        }
        handleDriageChanged();
    }

    /**
     * This method is called when driage is enabled.
     */
    @Override
    public void onDriageEnabled() {
        // Under code 09, driage on makes dry weight and its date mandatory again, while driage
        // itself stays optional.
        isDriageEnabled = true;
        getMvpView().showDriageRatio();
        if(getDataManager().getLevel2Code().equalsIgnoreCase("09")){
            getMvpView().mandateDryWeight();
            getMvpView().mandateDryWeightDate();
            getMvpView().removeMandateDriage();
        }
        handleDriageChanged();
    }

    @Override
    public void onDriageNotApplicable() {
        // Driage still counts as enabled, so dry weight keeps following the ratio held by the
        // view, but dry weight and its date are no longer mandatory.
        isDriageEnabled = true;
        getMvpView().hideDriageRatioAndSet1();
        getMvpView().removeMandateDryWeight();
        getMvpView().removeMandateDryWeightDate();
        handleDriageChanged();
    }

    /**
     * User checked if farmer has more picking or not. Update View in case it need it.
     *
     * @param morePicking The picking state, true if more picking is pending.
     */
    @Override
    public void onFurtherPickingCheckedChanged(boolean morePicking) {
        // Every time more picking is unchecked, showFinalFields reloads the yield units.
        if (!morePicking) {
            showFinalFields();
        } else {
            getMvpView().hideFinalFields();
        }
    }

    /**
     * Inverts the produce type options and sorts their labels. For a weighed form it also finds
     * the picker position of the stored produce type, and -1 means no preselection. The sorted
     * list is kept in productionList because addNewStage indexes it with the position from the
     * view.
     */
    private void loadProductionOptions(final CceFormData cceFormData) {

        getCompositeDisposable().add(Single.just(CommonUtils.invert(getProductionPickerData()))
                .subscribeOn(getSchedulerProvider().computation())
                .observeOn(getSchedulerProvider().computation())
                .map(new Function<Map<String, String>, ArrayList<String>>() {
                    @Override
                    public ArrayList<String> apply(Map<String, String> stringStringMap) {
                        invertedProductionMap = stringStringMap;
                        return CommonUtils.createSortedOptionsList(stringStringMap);
                    }
                })
                .observeOn(getSchedulerProvider().computation())
                .map(new Function<ArrayList<String>, Pair<ArrayList<String>, Integer>>() {
                    @Override
                    public Pair<ArrayList<String>, Integer> apply(ArrayList<String> optionsList) {
                        return Pair.create(optionsList, isCompletedWeighing(cceFormData) ? CommonUtils
                                .getSelectedPickerPosition(getProductionPickerData(), optionsList,
                                        WeighingPresenter.this.cceFormData.getCceProduceType()) : -1);
                    }
                })
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<Pair<ArrayList<String>, Integer>>() {
                    @Override
                    public void accept(Pair<ArrayList<String>, Integer> pair) {
                        productionList = pair.first;
                        getMvpView().setProductionOptions(pair.first);
                        // The position can be -1 or missing when nothing should be preselected.
                        if (pair.second != null && pair.second >= 0) {
                            getMvpView().setProduction(pair.second);
                        }

                    }
                }));
    }

    /**
     * Showing the final fields always reloads the yield unit options, so they reflect the form's
     * current multiplier and step.
     */
    private void showFinalFields() {
        getMvpView().showFinalFields();
        loadYieldUnits();
    }

    /**
     * Reads produce type options freshly from the current config on each call.
     */
    private Map<String, String> getProductionPickerData() {
        return getDataManager().getCurrentConfigData().getPickerData().getProduceType().getOptions();
    }

    /**
     * If dried at other places is selected then clear and disable dry weight, hide driage
     * and remove the mandates of the associated fields.
     */
    @Override
    public void onDriedAtOherPlaces() {
        // Every dry-weight-related mandate and error is removed. The final call re-enables the dry
        // weight and moisture inputs after they were cleared and disabled.
        getMvpView().clearAndDisableDryWeight();
        getMvpView().removeMandateDryWeightDate();
        getMvpView().removeMandateDriage();
        getMvpView().disableAndHideDriage();
        getMvpView().removeMandateDryWeight();
        getMvpView().removeMandateMoisture();
        getMvpView().removeDryWeightError();
        getMvpView().enableDryWeightAndMoisture();
    }

    /**
     * Called when dried at field is selected. Updates the mandates and the enabled state
     * of dry weight and its associated fields.
     */
    @Override
    public void onDriedAtField() {
        // Code 08 keeps dry weight cleared, disabled and optional even when dried at the field.
        // Other codes make dry weight, its date, driage and moisture mandatory.
        if (getDataManager().getLevel2Code().equalsIgnoreCase("08")) {
            getMvpView().clearAndDisableDryWeight();
            getMvpView().removeMandateDryWeight();
            getMvpView().removeMandateDryWeightDate();
            getMvpView().removeMandateDriage();
            getMvpView().removeMandateMoisture();
            getMvpView().disableAndHideDriage();
        }else{
            getMvpView().mandateDryWeightDate();
            getMvpView().mandateDriage();
            getMvpView().showDriage();
            getMvpView().mandateDryWeight();
            getMvpView().mandateMoisture();
            getMvpView().enableDryWeightAndMoisture();
            getMvpView().removeDryWeightError();
        }

    }

    private void enableDryWeight(boolean isPostHarvestAndDryWeightNotEntered) {
        if(getDataManager().getLevel2Code().equalsIgnoreCase("28")){
            getMvpView().enabledDryWeight(isPostHarvestAndDryWeightNotEntered);
            shouldSkipDryWeightChange = false;
        }
    }

    /**
     * Called when selecting a calendar date for dry weight date
     * <p>
     * Dry weight date min limit is cutting date
     * Dry weight date max limit is the crop's max date
     */
    @Override
    public void onDryWeightDateClicked(final String date) {
        // Loads the crop on the io scheduler to get its maximum date. The picker's lower bound is
        // the cutting date converted to milliseconds.
        getCompositeDisposable().add(getDataManager().getCrop(cceFormData.getCropID(), cceFormData.getSssyID()).subscribeOn(getSchedulerProvider().io())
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
                        // doFinally can run after the view has detached, so hideLoading is
                        // guarded.
                        if (isViewAttached()) {
                            getMvpView().hideLoading();
                        }
                    }
                })
                .subscribe(new Consumer<CropData>() {
                    @Override
                    public void accept(CropData cropData) {
                        getMvpView().showDryWeightDatePicker(date,
                                CommonUtils.getTimeInMillis(cceFormData.getDateOfCutting()),
                                cropData.getMaxDate());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        RxJavaPlugins.onError(throwable);
                    }
                }));
    }

    @Override
    public void onAgentPresentToggled(boolean isAgentPresent, boolean isPrimaryAgent) {
        if (isAgentPresent) {
            getMvpView().showAgentFields(isPrimaryAgent);
        } else {
            getMvpView().hideAgentFields(isPrimaryAgent);
        }
    }

    @Override
    public void onAgentPhoneChanged(CharSequence mobile) {
        // The phone is only checked once exactly 10 characters are typed. Shorter input shows no
        // error, and no error is cleared here.
        if (mobile.length() != 10) {
            return;
        }
        if (!FormUtils.isValidPhone(mobile)) {
            getMvpView().showAgentPhoneError(R.string.invalid_mobile_no);
        }
    }

    /**
     * Mode switch. Dry weight is cleared first. With driage on, dry weight is recomputed from wet
     * weight and ratio, moisture is hidden and cleared, and dry weight is focusable only under
     * code 09. With driage off, moisture is shown and dry weight is typeable.
     */
    private void handleDriageChanged() {
        clearDryWeight();
        if (isDriageEnabled) {
            updateDryWeightBasedOnDriageRatio();
            updateMoistureVisibility(false);
            setDryWeightFocusable(getDataManager().getLevel2Code().equalsIgnoreCase("09"));
            clearMoisture();
        } else {
            updateMoistureVisibility(true);
            setDryWeightFocusable(true);
        }
    }

    private void updateMoistureVisibility(boolean isVisibleOrInvisible) {
        getMvpView().updateMoistureVisibility(isVisibleOrInvisible);
    }

    private void setDryWeightFocusable(boolean isFocusable) {
        getMvpView().setDryWeightFocusable(isFocusable);
    }

    private void showTreesError() {
        getMvpView().showTreesError(getWeighingConfig().getTreesConfig().getErrorMessage());
    }

    private void hideTreesError() {
        getMvpView().hideTreesError();
    }

    /**
     * The flag is set before the view write so that onDryWeightChanged does not recompute moisture
     * from the rounded dry weight. Any failure clears moisture.
     */
    private void updateDryWeightBasedOnMoisture(float moisture) {
        try {
            shouldSkipDryWeightChange = true;
            setDryWeight(calculateDryWeightFromMoisture(wetWeight, moisture));
        } catch (Exception e) {
            e.printStackTrace();
            clearMoisture();
        }
    }

    /**
     * If the config rule fails, dry weight drops to 0, moisture is cleared and the config error is
     * shown.
     */
    private void handleDryWeightChange(CharSequence dryWeightText, int position) {
        try {
            if (!getWeighingConfig().getDryConfig().evaluate(dryWeightText)) {
                clearMoisture();
                dryWeight = 0f;
                invalidDryWeightError();
                return;
            }
            try {
                dryWeight = Float.parseFloat(dryWeightText.toString());
                // Dry weight above the wet weight is rejected through the inner catch. For
                // example, wet 10 and dry 12 shows the error, clears moisture and resets dry
                // weight to 0.
                if (dryWeight > getWetWeight(position)) {
                    showDryWeightError();
                    throw new Exception();
                }
                hideDryWeightError();
                updateMoisture(position);
            } catch (Exception e) {
                e.printStackTrace();
                clearMoisture();
                dryWeight = 0f;
            }
        } catch (Exception e) {
            RxJavaPlugins.onError(e);
        }
    }

    /**
     * In post-harvest, the green weight stored on the stage at this position is used, and the
     * position must be a valid stage index. Otherwise the last typed wet weight is used.
     */
    private float getWetWeight(int position) {
        return isPostHarvest ? cceFormData.getCropPickingStages().get(position).getGreenWeight() : wetWeight;
    }

    /**
     * Fetched freshly from the current config on every call, so config changes apply without
     * reattaching.
     */
    private WeighingConfig getWeighingConfig() {
        return getDataManager().getCurrentConfigData().getWeighingConfig();
    }

    private void invalidDryWeightError() {
        getMvpView().invalidDryWeightError(
                getWeighingConfig().getDryConfig().getErrorMessage());
    }

    private void hideDryWeightError() {
        getMvpView().hideDryWeightError();
    }

    private void showDryWeightError() {
        getMvpView().showDryWeightError();
    }

    @Override
    protected void refreshFieldImages() {
        // Each refresh clears the view's row list and re-adds every photo, with a per-photo
        // decision on the delete button.
        getMvpView().removeFieldImages();
        for (ImageCoordinates coordinates : cceFormData.getFieldPhotos()) {
            getMvpView().addFieldPhoto(coordinates, hasDeleteButton(coordinates));
        }
    }

    @Override
    protected void refreshForm8Images() {
        getMvpView().removeForm8Images();
        for (ImageCoordinates coordinates : cceFormData.getForm8Photos()) {
            getMvpView().addForm8Photo(coordinates, hasDeleteButton(coordinates));
        }
    }

    @Override
    protected void refreshWeighingImages() {
        getMvpView().removeWeighingImages();
        for (ImageCoordinates coordinates : cceFormData.getWeighingPhotos()) {
            getMvpView().addWeighingPhoto(coordinates, hasDeleteButton(coordinates));
        }
    }

    @Override
    protected void refreshCropImages() {
        getMvpView().removeCropImages();
        for (ImageCoordinates coordinates : cceFormData.getCropPhotos()) {
            getMvpView().addCropPhoto(coordinates, hasDeleteButton(coordinates));
        }
    }

    @Override
    protected boolean hideDeleteButtonOnExistingImages() {
        return true;
    }

    /**
     * In post-harvest, only photos flagged as temporarily deletable can be removed. Otherwise
     * photos stay deletable until the form is complete.
     */
    private boolean hasDeleteButton(ImageCoordinates coordinates) {
        return isPostHarvest ? coordinates.isTempDeleteAble : !isCompleted(cceFormData);
    }

    /**
     * Whether a ratio is valid depends on whether config treats ratios as percentages. An invalid
     * or unparsable ratio clears dry weight and sets the ratio to 0.
     */
    private void handleDriageChanged(CharSequence driageChanged) {
        if (!FormUtils.isValidDriageRatio(driageChanged.toString(), isDriageRatioPercent())) {
            invalidDriageError();
            clearDryWeight();
            driageRatio = 0f;
            return;
        }
        try {
            driageRatio = Float.parseFloat(driageChanged.toString());
            updateDryWeightBasedOnDriageRatio();
        } catch (Exception e) {
            e.printStackTrace();
            clearDryWeight();
            driageRatio = 0f;
        }
    }

    /**
     * A wet weight failing the config rule resets wetWeight to 0 and clears moisture. Dry weight
     * is cleared only when it was derived from driage, so a typed dry weight survives.
     */
    private void handleGreenWeightChange(CharSequence greenWeightText, int position) {
        try {
            if (!getWeighingConfig().getWetConfig().evaluate(greenWeightText)) {
                clearMoisture();
                wetWeight = 0f;
                showInvalidWetWeightError();
                if (isDriageEnabled) {
                    clearDryWeight();
                }
                return;
            }
            try {
                // After a valid wet weight, moisture is recomputed, which only applies when dry
                // weight is typed. Dry weight is recomputed when driage is on.
                wetWeight = Float.parseFloat(greenWeightText.toString());
                updateMoisture(position);
                if (isDriageEnabled) {
                    updateDryWeightBasedOnDriageRatio();
                }
            } catch (Exception e) {
                e.printStackTrace();
                clearMoisture();
                if (isDriageEnabled) {
                    clearDryWeight();
                }
                wetWeight = 0f;
            }
        } catch (Exception e) {
            RxJavaPlugins.onError(e);
        }
    }

    /**
     * Moisture is derived only when dry weight is typed, that is in post-harvest or with driage
     * off. A zero dry or wet weight clears it, which also avoids dividing by zero. For example,
     * wet 10 and dry 8 give (10 - 8) / 10 * 100 = 20.
     */
    private void updateMoisture(int position) {
        if (isPostHarvest || !isDriageEnabled) {
            if (dryWeight == 0f) {
                clearMoisture();
                return;
            }
            if (getWetWeight(position) == 0f) {
                clearMoisture();
                return;
            }
            try {
                // The flag keeps onMoistureChanged from turning the rounded moisture back into a
                // dry weight.
                shouldSkipMoistureChanged = true;
                updateMoisture(
                        (getWetWeight(position) - dryWeight) /
                                getWetWeight(position) * 100);
            } catch (Exception e) {
                e.printStackTrace();
                clearMoisture();
            }
        }
    }

    private void updateMoisture(float moisturePercentage) {
        // The view receives the percentage formatted by FormUtils.formatFloat4.
        getMvpView().updateMoisture(FormUtils.formatFloat4(moisturePercentage));
    }

    private void showInvalidWetWeightError() {
        getMvpView()
                .showInvalidWetWeightError(getWeighingConfig().getWetConfig().getErrorMessage());
    }

    private void invalidDriageError() {
        getMvpView().showDriageError();
    }

    /**
     * Uses the current wetWeight and driageRatio fields. A ratio of 0 yields a dry weight of 0.
     */
    private void updateDryWeightBasedOnDriageRatio() {
        try {
            setDryWeight(calculateDryWeightFromDriage(wetWeight, driageRatio));
        } catch (Exception e) {
            e.printStackTrace();
            clearMoisture();
        }
    }

    private void clearMoisture() {
        getMvpView().clearMoisture();
    }

    /**
     * The skip flag is set before the view write, and the dryWeight field is reset to match the
     * empty field.
     */
    private void clearDryWeight() {
        shouldSkipDryWeightChange = true;
        getMvpView().clearDryWeight();
        dryWeight = 0f;
    }

    /**
     * Writes a derived dry weight to the view as an integer or a decimal, according to the dry
     * config type. The dryWeight field itself is not changed here.
     */
    private void setDryWeight(float dryWeight) {
        shouldSkipDryWeightChange = true;
        Config dryWeightConfig = getWeighingConfig().getDryConfig();
        getMvpView().setDryWeight(dryWeightConfig instanceof IntegerConfig
                ? FormUtils.formatInt(dryWeight)
                : FormUtils.formatFloat4(dryWeight));

        //Here we are calculating Average yield
        if (cceFormData.getMultiplier() != null && cceFormData.getMultiplier() > 1){
            double yield = dryWeight * cceFormData.getMultiplier();
            getMvpView().setAverageYield(FormUtils.trim((float) yield));
        }
    }

    @Override
    public void onYieldChanged(CharSequence yield) {
        // An empty yield shows no error here; whether yield is required is only checked in
        // addNewStage when the form is saved.
        if (CommonUtils.isEmpty(yield)) {
            getMvpView().hideYieldError();
        } else if (!getWeighingConfig().getYieldConfig().evaluate(yield)) {
            getMvpView().showYieldError(getWeighingConfig().getYieldConfig().getErrorMessage());
        } else {
            getMvpView().hideYieldError();
        }
    }

    @Override
    public void onDryWeightDateSelected(Calendar selectedDate) {
        getMvpView().setDryWeightDate(CommonUtils.getTime(selectedDate));
    }

    @Override
    public void onSaveConfirmed(final CropPickingStage cropPickingStage, final boolean isFuturePicking,
                                final String averageYield, final String averageYieldUnit, final int cceProduceType, final String remarks, final String IMEINumber) {
        // Builds the updated form on the computation scheduler. Post-harvest replaces an existing
        // stage; otherwise a new stage is appended with yield checks. The form is then saved
        // locally on io, the request is built on computation, uploaded on io, and the result
        // delivered on the UI thread.
        getCompositeDisposable().add(Single.fromCallable(new Callable<CceFormData>() {
            @Override
            public CceFormData call() throws Exception {
                return isPostHarvest
                        ? updateStage(cropPickingStage) : addNewStage(cropPickingStage, isFuturePicking,
                        averageYield, averageYieldUnit, cceProduceType, remarks, IMEINumber);
            }
        })
                .subscribeOn(getSchedulerProvider().computation())
                .observeOn(getSchedulerProvider().io())
                .flatMap(new Function<CceFormData, SingleSource<CceFormData>>() {
                    @Override
                    public SingleSource<CceFormData> apply(final CceFormData cceFormData) {
                        // Turns the local save into a Single that emits the same form, so the
                        // request can be built from it.
                        return getDataManager().saveCCEForm(cceFormData).toSingleDefault(cceFormData);
                    }
                })
                .observeOn(getSchedulerProvider().computation())
                .map(new Function<CceFormData, NewForm2StagesRequest>() {
                    @Override
                    public NewForm2StagesRequest apply(CceFormData cceFormData) {
                        return DataUtils.createForm2Stage3Request(cceFormData, gson);
                    }
                })
                .observeOn(getSchedulerProvider().io())
                .flatMap(new Function<NewForm2StagesRequest, SingleSource<UpdateResponse>>() {
                    @Override
                    public SingleSource<UpdateResponse> apply(NewForm2StagesRequest saveStageWeighingRequest) {
                        // Logs the request as JSON before upload.
                        AppLogger.d("==Form3Stage1==" +new Gson().toJson(saveStageWeighingRequest));
                        return getDataManager().uploadPart2partial(saveStageWeighingRequest);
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
                }).subscribe(new Consumer<UpdateResponse>() {
                    @Override
                    public void accept(UpdateResponse saveWeighingResponse) {
                        // On success, pending images are scheduled for upload, the server message
                        // is shown and the screen closes.
                        getDataManager().scheduleFormsImageUploadJob();
                        getMvpView().showMessageLong(saveWeighingResponse.getData());
                        getMvpView().finishActivityWithResult();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Validation failures show their message through
                        // handleEvaluationException. Network failures happen after the local save,
                        // so the form is kept and scheduled for a later stage upload, and the
                        // screen closes.
                        RxJavaPlugins.onError(throwable);
                        handleEvaluationException(throwable);
                        handleApiError(throwable, true);
                        if (throwable instanceof UnknownHostException
                                || throwable instanceof SocketTimeoutException
                                || throwable instanceof ConnectException) {
                            getMvpView().showMessageLong(R.string.form_will_be_uploaded_later);
                            getDataManager().scheduleForms2Stage3UploadJob();
                            getMvpView().finishActivityWithResult();
                        }
                    }
                }));
    }

    /**
     * Replaces the stage at the index CommonUtils maps from its stage number. Updating the last
     * stage in the list marks the post-harvest step complete. Coordinates are stored as "lat,lng"
     * only when neither value is 0.0.
     */
    private CceFormData updateStage(CropPickingStage cropPickingStage) throws EvaluationFailedException {
        cceFormData.getCropPickingStages().set(CommonUtils
                        .mapPickingStageToIndex(cropPickingStage.getStage()),
                cropPickingStage);
        if (cceFormData.getCropPickingStages().get(cceFormData.getCropPickingStages().size() - 1)
                .getStage() == cropPickingStage.getStage()) {
            cceFormData.setCompletedStep(CURRENT_STEP_POST_HARVEST);
        }
        cceFormData.setStageInfo("3");

        if (getDataManager().getLat() != 0.0 && getDataManager().getLng() != 0.0) {
            String cceCords = getDataManager().getLat() + "," + getDataManager().getLng();
            cceFormData.setCordinates(cceCords);
        }

        return cceFormData;
    }

    /**
     * Yield, yield unit, produce type, remarks and the completed step are validated and written
     * only for the last picking, or when no further picking is planned. In every case the stage is
     * appended and the IMEI and stage info are set.
     */
    private CceFormData addNewStage(CropPickingStage cropPickingStage, boolean isFuturePicking,
                                    String averageYield, String averageYieldUnit, int cceProduceType, String remarks, String IMEINumber)
            throws EvaluationFailedException {

        if (isLastPicking || !isFuturePicking) {
            if (getWeighingConfig().getYieldConfig().isMandatory()) {
                // When yield is mandatory, the checks run in order: empty, config rule, then
                // parse. Each failure throws an error the dialog can show.
                if (CommonUtils.isEmpty(averageYield)) {
                    throw new EvaluationFailedException(R.string.missing_avg_yield);
                } else if (!getWeighingConfig().getYieldConfig().evaluate(averageYield)) {
                    throw new EvaluationFailedException(getWeighingConfig().getYieldConfig().getErrorMessage());
                } else {
                    try {
                        cceFormData.setAverageYeild(Double.parseDouble(averageYield));
                    } catch (Exception e) {
                        RxJavaPlugins.onError(e);
                        throw new EvaluationFailedException(getWeighingConfig().getYieldConfig().getErrorMessage());
                    }
                }

                // A unit label whose key is "00" is rejected as no unit chosen; otherwise its key
                // is stored on the form.
                if (!skipYieldUnitCheck) {
                    if (CommonUtils.isEmpty(averageYieldUnit)
                            || invertedYieldUnitsMap.get(averageYieldUnit).equals("00")) {
                        throw new EvaluationFailedException(R.string.specify_yield_unit);
                    }
                    cceFormData.setYieldUnitKey(invertedYieldUnitsMap.get(averageYieldUnit));
                }
            } else if (!TextUtils.isEmpty(averageYield) && !getWeighingConfig().getYieldConfig().evaluate(averageYield)) {
                throw new EvaluationFailedException(getWeighingConfig().getYieldConfig().getErrorMessage());
            }

            // Parsing again covers the optional case. An empty yield fails to parse, is reported
            // to the RxJava handler, and leaves the stored average yield unchanged.
            try {
                cceFormData.setAverageYeild(Double.parseDouble(averageYield));
            } catch (Exception e) {
                RxJavaPlugins.onError(e);
            }

            // The picker index from the view selects a label in productionList; a label mapping to
            // key "00" means no produce type was chosen.
            String produceType = productionList.get(cceProduceType);
            if (CommonUtils.isEmpty(produceType) || invertedProductionMap.get(produceType).equals("00")) {
                throw new EvaluationFailedException(R.string.missing_cce_production);
            }
            cceFormData.setCceProduceType(invertedProductionMap.get(produceType));
            cceFormData.setRemarks(remarks);
            cceFormData.setCompletedStep(isPostHarvest ? CURRENT_STEP_POST_HARVEST : CURRENT_STEP);
        }
        cceFormData.getCropPickingStages().add(cropPickingStage);
        cceFormData.setImeiNumberStep3(IMEINumber);
        cceFormData.setStageInfo("3");
        return cceFormData;
    }

    @Override
    public void onDryWeight500Set(final String dryWeightText) {
        // Validates the dry weight for 500 units of green weight and turns it into a ratio. For
        // example, 400 gives 0.8, and anything above 500 is rejected.
        getCompositeDisposable().add(Single.fromCallable(new Callable<Float>() {
            @Override
            public Float call() throws Exception {
                if (CommonUtils.isEmpty(dryWeightText)) {
                    throw new EvaluationFailedException(R.string.missing_dry_weight);
                } else if (!getWeighingConfig().getDryConfig().evaluate(dryWeightText)) {
                    throw new EvaluationFailedException(getWeighingConfig().getDryConfig()
                            .getErrorMessage());
                }
                try {
                    float dryWeight = Float.parseFloat(dryWeightText);
                    if (dryWeight > 500) {
                        throw new EvaluationFailedException(R.string.dry_weight_500);
                    }
                    return dryWeight / 500;
                } catch (NumberFormatException e) {
                    throw new EvaluationFailedException(R.string.invalid_dry_weight);
                }
            }
        })
                .subscribeOn(getSchedulerProvider().computation())
                .observeOn(getSchedulerProvider().computation())
                .map(new Function<Float, CceFormData>() {
                    @Override
                    public CceFormData apply(Float driage) {
                        // Every stage switches to driage with the same ratio. Because the ratio is
                        // at most 1, it is used as a fraction: green 2 at ratio 0.8 gives dry 1.6.
                        for (CropPickingStage stage : cceFormData.getCropPickingStages()) {
                            stage.setDriage(true);
                            stage.setDriageRatio(driage);
                            stage.setDryWeight(calculateDryWeightFromDriage(stage.getGreenWeight(), driage));
                        }
                        return cceFormData;
                    }
                })
                .observeOn(getSchedulerProvider().io())
                .flatMapCompletable(new Function<CceFormData, CompletableSource>() {
                    @Override
                    public CompletableSource apply(CceFormData cceFormData) {
                        return getDataManager().saveCCEForm(cceFormData);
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
                .subscribe(new Action() {
                    // Once the updated form is stored locally, the dialog closes and the screen
                    // finishes. No upload runs here.
                    @Override
                    public void run() {
                        getMvpView().dismissYield500Dialog();
                        getMvpView().finishActivityWithResult();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        handleEvaluationException(throwable);
                    }
                }));

    }

    @Override
    public void onSaveClicked(final int driageSelectedPos,
                              final int stage,
                              final String dryWeightDate,
                              final boolean isDriedAtField,
                              final boolean isDriageEnabled,
                              final String driageRatio,
                              final String greenWeight,
                              final String dryWeight,
                              final String greenWeightUnit,
                              final String moisture,
                              final String fruitsPerTree,
                              final String treesPerUnit,
                              final boolean isFuturePicking,
                              final boolean isPrimaryAgentPresent,
                              final String primaryAgentValidationNumber,
                              final String primaryAgentName,
                              final String primaryAgentPhone,
                              final String primaryAgentAbsenceReason,
                              final boolean isSecondaryAgentPresent,
                              final String secondaryAgentValidationNumber,
                              final String secondaryAgentName,
                              final String secondaryAgentPhone,
                              final String secondaryAgentAbsenceReason,
                              final String averageYield,
                              final String averageYieldUnit,
                              final int cceProduceType, final String reMarks, final String IMEINumber) {
        // Validation runs on the computation scheduler. On success, the confirmation dialog
        // receives the validated stage together with the raw yield, unit, produce index, remarks
        // and driage text, which are the values onSaveConfirmed takes.
        getCompositeDisposable().add(evaluateContent(driageSelectedPos, stage, dryWeightDate, isDriedAtField, isDriageEnabled,
                driageRatio, greenWeight, dryWeight, greenWeightUnit, moisture,
                fruitsPerTree, treesPerUnit,
                isFuturePicking,
                isPrimaryAgentPresent, primaryAgentValidationNumber, primaryAgentName, primaryAgentPhone, primaryAgentAbsenceReason,
                isSecondaryAgentPresent, secondaryAgentValidationNumber, secondaryAgentName, secondaryAgentPhone, secondaryAgentAbsenceReason,
                IMEINumber
                )
                .subscribeOn(getSchedulerProvider().computation())
                .observeOn(getSchedulerProvider().io())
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
                }).subscribe(new Consumer<CropPickingStage>() {
                    @Override
                    public void accept(CropPickingStage cropPickingStage) {
                        AppLogger.d("==Inside crop Picking Stage", new Gson().toJson(cropPickingStage));
                        getMvpView().showConfirmationDialog(cceFormData.getMultiPicking(),
                                cceFormData.getHasTrees(),
                                cropPickingStage,
                                FormUtils.getValue(WeighingPresenter.this.cceFormData.getPlotAreaUnit(), getCurrentConfigData().getAreaUnits()),
                                isFuturePicking,
                                averageYield, averageYieldUnit, cceProduceType, reMarks, driageRatio,
                                getWeighingConfig().getDryConfig() instanceof DecimalConfig,
                                getWeighingConfig().getWetConfig() instanceof DecimalConfig,
                                isPostHarvest, greenWeightUnitMap, IMEINumber);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Errors are reported to the RxJava handler and then shown through
                        // handleEvaluationException.
                        RxJavaPlugins.onError(throwable);
                        handleEvaluationException(throwable);
                    }
                }));

    }

    private Single<CropPickingStage> evaluateContent(final int driageSelectedPos,
                                                     final int stage,
                                                     final String dryWeightDate,
                                                     final boolean isDriedAtField,
                                                     final boolean isDriageEnabled,
                                                     final String driageRatio,
                                                     final String greenWeight,
                                                     final String dryWeight,
                                                     final String greenWeightUnit,
                                                     final String moisture,
                                                     final String fruitsPerTree,
                                                     final String treesPerUnit,
                                                     final boolean isFuturePicking,
                                                     final boolean isPrimaryAgentPresent,
                                                     final String primaryAgentValidationNumber,
                                                     final String primaryAgentName,
                                                     final String primaryAgentPhone,
                                                     final String primaryAgentAbsenceReason,
                                                     final boolean isSecondaryAgentPresent,
                                                     final String secondaryAgentValidationNumber,
                                                     final String secondaryAgentName,
                                                     final String secondaryAgentPhone,
                                                     final String secondaryAgentAbsenceReason, final String imeiNumber
                                                     ) {
        // Builds a new stage from the raw inputs. The first failed check throws
        // EvaluationFailedException, which ends the Single with that error. The checks run in
        // order: the trees branch or the weights branch, then agents, then a new weighing photo,
        // then coordinates.
        return Single.fromCallable(new Callable<CropPickingStage>() {
            @Override
            public CropPickingStage call() throws Exception {
                CropPickingStage cropPickingStage = new CropPickingStage();
                cropPickingStage.setStage(stage);
                cropPickingStage.setMorePicking(isFuturePicking);
                cropPickingStage.setDriedAtField(isDriedAtField);
                cropPickingStage.setDriage(isDriageEnabled);

                // Tree crops record the trees per unit and fruits per tree, both as integers, and
                // skip all weight checks.
                if (cceFormData.getHasTrees()) {
                    int treesPerUnitInt;
                    if (CommonUtils.isEmpty(treesPerUnit)) {
                        throw new EvaluationFailedException(R.string.missing_trees, FormUtils
                                .getValue(WeighingPresenter.this.cceFormData.getPlotAreaUnit(), getCurrentConfigData().getAreaUnits()));
                    } else if (!getWeighingConfig().getTreesConfig().evaluate(treesPerUnit)) {
                        throw new EvaluationFailedException(getWeighingConfig().getTreesConfig().getErrorMessage());
                    } else if (CommonUtils.isEmpty(fruitsPerTree)) {
                        throw new EvaluationFailedException(R.string.missing_fruits);
                    } else if (!getWeighingConfig().getFruitsConfig().evaluate(fruitsPerTree)) {
                        throw new EvaluationFailedException(getWeighingConfig().getFruitsConfig().getErrorMessage());
                    } else {
                        treesPerUnitInt = Integer.parseInt(treesPerUnit);
                    }
                    cropPickingStage.setFruits(Integer.parseInt(fruitsPerTree));
                    cropPickingStage.setTrees(treesPerUnitInt);
                } else {
                    // Dry weight date rules by level-2 code. Under 09 the date is required only
                    // when driage is on and driageSelectedPos is not 2. Under 32 it is optional
                    // for "Banana", "Banana - Plaintain" and "Tapioca". Every other code requires
                    // it.
                    if (getDataManager().getLevel2Code().equalsIgnoreCase("09")) {
                        if (isDriageEnabled) {
                            if (driageSelectedPos != 2) {
                                if (CommonUtils.isEmpty(dryWeightDate)) {
                                    throw new EvaluationFailedException(R.string.missing_dry_weight_date);
                                } else {
                                    cropPickingStage.setDryWeightDate(dryWeightDate);
                                }
                            } else {
                                cropPickingStage.setDryWeightDate(dryWeightDate);
                            }
                        } else {
                            cropPickingStage.setDryWeightDate(dryWeightDate);
                        }
                    }else if (getDataManager().getLevel2Code().equalsIgnoreCase("32")) {
                        if (cceFormData.getCropName().equals("Banana") || cceFormData.getCropName().equals("Banana - Plaintain") || cceFormData.getCropName().equals("Tapioca")) {
                            cropPickingStage.setDryWeightDate(dryWeightDate);
                        } else {
                            if (CommonUtils.isEmpty(dryWeightDate)) {
                                throw new EvaluationFailedException(R.string.missing_dry_weight_date);
                            } else {
                                cropPickingStage.setDryWeightDate(dryWeightDate);
                            }
                        }
                    } else {
                        if (CommonUtils.isEmpty(dryWeightDate)) {
                            throw new EvaluationFailedException(R.string.missing_dry_weight_date);
                        } else {
                            cropPickingStage.setDryWeightDate(dryWeightDate);
                        }
                    }

                    // Green weight checks run in order: required, config rule, then float parse.
                    if (CommonUtils.isEmpty(greenWeight)) {
                        throw new EvaluationFailedException(R.string.missing_green_weight);
                    } else if (!getWeighingConfig().getWetConfig().evaluate(greenWeight)) {
                        throw new EvaluationFailedException(getWeighingConfig().getWetConfig().getErrorMessage());
                    } else {
                        try {
                            cropPickingStage.setGreenWeight(Float.parseFloat(greenWeight));
                        } catch (Exception e) {
                            throw new EvaluationFailedException(R.string.invalid_green_weight);
                        }
                    }

                    // An empty unit label, or one whose key is "00", means no unit was chosen;
                    // otherwise the key found in invertedWeightUnitsMap is stored on the stage.
                    if (CommonUtils.isEmpty(greenWeightUnit)
                            || "00".equals(invertedWeightUnitsMap.get(greenWeightUnit))) {
                        throw new EvaluationFailedException(R.string.specify_weight_unit);
                    } else {
                        cropPickingStage.setWeightUnitKey(invertedWeightUnitsMap.get(greenWeightUnit));
                    }

                    // In post-harvest or when dried at the field, dry weight is checked more
                    // strictly. Under 09, an empty dry weight with driage off counts as 0.
                    // Elsewhere it must be positive once completedStep is at least 6, and also
                    // earlier unless the code is 08. It must then pass the config rule.
                    if (isPostHarvest || isDriedAtField) {
                        if (getDataManager().getLevel2Code().equalsIgnoreCase("09")) {
                            String dryWeightStr = dryWeight;
                            if (!isDriageEnabled && CommonUtils.isEmpty(dryWeightStr)) {
                                dryWeightStr = "0";
                            }
                            setDryWeight(cropPickingStage, dryWeightStr);
                        } else {
                            if (cceFormData.getCompletedStep() >= 6) {
                                if (CommonUtils.isEmpty(dryWeight) || Float.parseFloat(dryWeight) <= 0) {
                                    throw new EvaluationFailedException(R.string.missing_dry_weight);
                                }
                            } else {
                                if (getDataManager().getLevel2Code().equalsIgnoreCase("08")) {
                                    //Dry weight is not mandatory for level 2 code 08
                                } else {
                                    if (CommonUtils.isEmpty(dryWeight) || Float.parseFloat(dryWeight) <= 0) {
                                        throw new EvaluationFailedException(R.string.missing_dry_weight);
                                    }
                                }
                            }
                            if (!getWeighingConfig().getDryConfig().evaluate(dryWeight)) {
                                throw new EvaluationFailedException(getWeighingConfig().getDryConfig()
                                        .getErrorMessage());
                            }
                            setDryWeight(cropPickingStage, dryWeight);
                        }
                    } else {
                        // Outside those cases, the typed value is stored as given by
                        // FormUtils.parseFloat.
                        setDryWeight(cropPickingStage, dryWeight);
                    }

                    // Driage mode checks the ratio, and the other mode checks moisture. Under 09
                    // an empty dry weight is passed on as "0".
                    if (isDriageEnabled) {
                        doDriageValidations(cropPickingStage, driageRatio, dryWeight, isDriedAtField);
                    } else {
                        if (getDataManager().getLevel2Code().equalsIgnoreCase("09")) {
                            String dryWeightStr = dryWeight;
                            if (CommonUtils.isEmpty(dryWeightStr)) {
                                dryWeightStr = "0";
                            }
                            doMoistureValidations(cropPickingStage, moisture, dryWeightStr, isDriedAtField);
                        } else {
                            doMoistureValidations(cropPickingStage, moisture, dryWeight, isDriedAtField);
                        }
                    }
                }

                // The primary agent is always validated; the secondary agent only in post-harvest.
                validateAgentInfo(cropPickingStage, isPrimaryAgentPresent, primaryAgentValidationNumber,
                        primaryAgentName, primaryAgentPhone, primaryAgentAbsenceReason, true);

                if (isPostHarvest) {
                    validateAgentInfo(cropPickingStage, isSecondaryAgentPresent, secondaryAgentValidationNumber,
                            secondaryAgentName, secondaryAgentPhone, secondaryAgentAbsenceReason, false);
                }

                // Requires that the weighing photo list grew since load, so that each saved
                // picking has its own weighing image.
                if (cceFormData.getWeighingPhotos().size() <= oldWeighingImagesSize) {
                    throw new EvaluationFailedException(R.string.at_least_one_weighing_image);
                }

                if (!isValidCoordinates()) {
                    throw new EvaluationFailedException(R.string.err_lat_lng_msg);
                }
                return cropPickingStage;
            }
        });
    }

    /**
     * A present agent needs a validation number that parses as an int ("1234" passes, "12a4"
     * fails), a valid name, and a valid phone that differs from the farmer's. An absent agent
     * needs a reason of at least ten characters. Primary and secondary agents write to separate
     * stage fields.
     */
    private void validateAgentInfo(CropPickingStage cropPickingStage,
                                   boolean isAgentPresent,
                                   String agentValidationNumber,
                                   String agentName,
                                   String agentPhone,
                                   String agentAbsenceReason,
                                   boolean isPrimaryAgent) throws EvaluationFailedException {
        if (isAgentPresent) {
            if (CommonUtils.isEmpty(agentValidationNumber)) {
                throw new EvaluationFailedException(R.string.missing_validation_number);
            } else {
                try {
                    Integer.parseInt(agentValidationNumber);
                    if (isPrimaryAgent) {
                        cropPickingStage.setOtp(agentValidationNumber);
                    } else {
                        cropPickingStage.setOtpOtherPlaces(agentValidationNumber);
                    }
                } catch (Exception e) {
                    throw new EvaluationFailedException(R.string.invalid_validation_number);
                }
            }
            if (CommonUtils.isEmpty(agentName)) {
                throw new EvaluationFailedException(R.string.missing_agent_name);
            } else if (!FormUtils.isValidName(agentName)) {
                throw new EvaluationFailedException(R.string.invalid_agent_name);
            } else {
                if (isPrimaryAgent) {
                    cropPickingStage.setAgentName(agentName);
                } else {
                    cropPickingStage.setAgentNameOtherPlaces(agentName);
                }
            }
            if (CommonUtils.isEmpty(agentPhone)) {
                throw new EvaluationFailedException(R.string.missing_agent_phone);
            } else if (!FormUtils.isValidPhone(agentPhone)) {
                throw new EvaluationFailedException(R.string.invalid_agent_phone);
            } else if (isPhoneSameAsFarmerPhone(agentPhone)) {
                throw new EvaluationFailedException(R.string.agent_phone_not_same_as_farmer);
            } else {
                try {
                    if (isPrimaryAgent) {
                        cropPickingStage.setAgentMobile(agentPhone);
                    } else {
                        cropPickingStage.setAgentMobileOtherPlaces(agentPhone);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    throw new EvaluationFailedException(R.string.invalid_agent_phone);
                }
            }
        } else {
            if (CommonUtils.isEmpty(agentAbsenceReason)) {
                throw new EvaluationFailedException(R.string.specify_a_reason_ic_not_present);
            }
            if (agentAbsenceReason.length() < ABSENCE_REASON_MIN_LENGTH) {
                throw new EvaluationFailedException(R.string.reason_min_length,
                        String.valueOf(ABSENCE_REASON_MIN_LENGTH));
            }
            if (isPrimaryAgent) {
                cropPickingStage.setAbsenceReason(agentAbsenceReason);
            } else {
                cropPickingStage.setAbsenceReasonOtherPlaces(agentAbsenceReason);
            }

        }
    }

    /**
     * An exact character match with the stored farmer mobile. With no farmer mobile stored, the
     * result is false.
     */
    private boolean isPhoneSameAsFarmerPhone(CharSequence phone) {
        return !CommonUtils.isEmpty(cceFormData.getCultivatorMobile())
                && cceFormData.getCultivatorMobile().contentEquals(phone);
    }

    /**
     * Any parse failure becomes the invalid dry weight message.
     */
    private void setDryWeight(CropPickingStage cropPickingStage, String dryWeight) throws EvaluationFailedException {
        try {
            cropPickingStage.setDryWeight(FormUtils.parseFloat(dryWeight));
        } catch (Exception e) {
            throw new EvaluationFailedException(R.string.invalid_dry_weight);
        }
    }

    /**
     * Runs only in post-harvest or when dried at the field. Under 09, an empty moisture counts as
     * 0 while the presenter's isDriageEnabled field is false; that field is read here, not the
     * value passed to evaluateContent. Code 08 skips moisture and stores dry weight only when
     * present. Other codes require a valid moisture percentage.
     */
    private void doMoistureValidations(CropPickingStage cropPickingStage, String moisture, String dryWeight, boolean isDriedAtField) throws EvaluationFailedException {
        if (isPostHarvest || isDriedAtField) {
            if (getDataManager().getLevel2Code().equalsIgnoreCase("09")) {
                String moistureStr = moisture;
                if (!isDriageEnabled && CommonUtils.isEmpty(moistureStr)) {
                    moistureStr = "0";
                }

                if (CommonUtils.isEmpty(moistureStr)) {
                    throw new EvaluationFailedException(R.string.missing_moisture);
                } else if (!FormUtils.isValidPercentage(moistureStr)) {
                    throw new EvaluationFailedException(R.string.invalid_moisture);
                } else {

                    cropPickingStage.setMoisturePercentage(Float.parseFloat(moistureStr));
                    try {
                        cropPickingStage.setDryWeight(Float.parseFloat(dryWeight));
                    } catch (Exception e) {
                        RxJavaPlugins.onError(e);
                        throw new EvaluationFailedException(getWeighingConfig().getDryConfig().getErrorMessage());
                    }

                }
            } else {
                if (getDataManager().getLevel2Code().equalsIgnoreCase("08")) {
                    //Moisture is not validated for level 2 code 08, dry weight is optional
                    if (!dryWeight.isEmpty()) {
                        try {
                            cropPickingStage.setDryWeight(Float.parseFloat(dryWeight));
                        } catch (Exception e) {
                            RxJavaPlugins.onError(e);
                            throw new EvaluationFailedException(getWeighingConfig().getDryConfig().getErrorMessage());
                        }
                    }
                } else {
                    if (CommonUtils.isEmpty(moisture)) {
                        throw new EvaluationFailedException(R.string.missing_moisture);
                    } else if (!FormUtils.isValidPercentage(moisture)) {
                        throw new EvaluationFailedException(R.string.invalid_moisture);
                    } else {
                        cropPickingStage.setMoisturePercentage(Float.parseFloat(moisture));
                        try {
                            cropPickingStage.setDryWeight(Float.parseFloat(dryWeight));
                        } catch (Exception e) {
                            RxJavaPlugins.onError(e);
                            throw new EvaluationFailedException(getWeighingConfig().getDryConfig().getErrorMessage());
                        }
                    }
                }

            }
        }
    }

    /**
     * Runs only when dried at the field. The ratio is required except under code 09, must be valid
     * for the percent mode, and is stored only when not empty. Dry weight is then parsed and
     * stored.
     */
    private void doDriageValidations(CropPickingStage cropPickingStage, String driageRatio, String dryWeight, boolean isDriedAtField) throws EvaluationFailedException {
        if (isDriedAtField) {
            if (!getDataManager().getLevel2Code().equalsIgnoreCase("09")) {
                if (CommonUtils.isEmpty(driageRatio)) {
                    throw new EvaluationFailedException(R.string.missing_driage_ratio);
                }
            }

            if (!FormUtils.isValidDriageRatio(driageRatio, isDriageRatioPercent())) {
                throw new EvaluationFailedException(R.string.invalid_driage_ratio);
            } else {
                if (!driageRatio.isEmpty()) {
                    cropPickingStage.setDriageRatio(Float.parseFloat(driageRatio));
                }
                try {
                    cropPickingStage.setDryWeight(Float.parseFloat(dryWeight));
                } catch (Exception e) {
                    RxJavaPlugins.onError(e);
                    throw new EvaluationFailedException(getWeighingConfig().getDryConfig().getErrorMessage());
                }
            }
        }
    }

    /**
     * Whether config treats driage ratios as percentages rather than fractions.
     */
    private boolean isDriageRatioPercent() {
        return getCurrentConfigData().isDriageRatioPercent();
    }

    /**
     * Ratios above 1 are read as percentages and others as fractions: wet 10 with ratio 80 or 0.8
     * both give 8. A ratio of exactly 1 keeps the full wet weight.
     */
    private static float calculateDryWeightFromDriage(float wetWeight, float driage) {
        return wetWeight * driage / (driage > 1 ? 100 : 1);
    }

    /**
     * Dry weight is the non-moisture share of wet weight: wet 10 with moisture 15 gives 10 * 85 /
     * 100 = 8.5.
     */
    private static float calculateDryWeightFromMoisture(float wetWeight, float moisture) {
        return wetWeight * (100 - moisture) / 100;
    }
}
