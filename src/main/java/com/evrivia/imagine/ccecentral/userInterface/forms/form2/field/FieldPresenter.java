/*
 * Drives the field-details step of a crop-cutting form, which is step 2. On attach it shapes the
 * view from the CCE config and the level-2 code. setPreloadedData then fills it from the saved
 * CceFormData and locks everything once the form has reached this step. Async loaders fill the
 * inverted picker maps and the sowing-time list. The shape click handlers set selectedImage. The
 * live text handlers and the save pipeline read all of these, so the loaders must have delivered
 * and a shape must be picked before a save can pass. onSaveClicked validates, stores locally,
 * builds a stage request and uploads it, and queues a later upload when the network is
 * unreachable.
 */
package com.evrivia.imagine.ccecentral.userInterface.forms.form2.field;

import com.evrivia.imagine.ccecentral.R;
import com.evrivia.imagine.ccecentral.data.DataManager;
import com.evrivia.imagine.ccecentral.data.database.model.CceFormData;
import com.evrivia.imagine.ccecentral.data.database.model.CropData;
import com.evrivia.imagine.ccecentral.data.network.model.CCEConfig;
import com.evrivia.imagine.ccecentral.data.network.model.NewForm2StagesRequest;
import com.evrivia.imagine.ccecentral.data.network.model.UpdateResponse;
import com.evrivia.imagine.ccecentral.data.network.model.config.Config;
import com.evrivia.imagine.ccecentral.userInterface.custom.EvaluationFailedException;
import com.evrivia.imagine.ccecentral.userInterface.forms.form2.images.BaseImagesPresenter;
import com.evrivia.imagine.ccecentral.utils.AppLogger;
import com.evrivia.imagine.ccecentral.utils.Calculation;
import com.evrivia.imagine.ccecentral.utils.CommonUtils;
import com.evrivia.imagine.ccecentral.utils.DataUtils;
import com.evrivia.imagine.ccecentral.utils.FormUtils;
import com.evrivia.imagine.ccecentral.utils.Pair;
import com.evrivia.imagine.ccecentral.utils.Triple;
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
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import javax.inject.Inject;

public class FieldPresenter<V extends FieldMvpView> extends BaseImagesPresenter<V>
        implements FieldMvpPresenter<V> {

    /**
     * Tag for the debug lines logged when a random-number check fails during validation.
     */
    private static final String TAG = "FieldPresenter";
    /**
     * Step number this screen completes. isCompleted compares the saved step against it and a
     * successful validation writes it back. For example, a form at step 3 counts as completed and
     * opens frozen.
     */
    private static final int CURRENT_STEP = 2;

    /**
     * Filled by field injection and again by the constructor. The save pipeline passes it to
     * DataUtils when building the upload request.
     */
    @Inject
    Gson gson;

    /**
     * Label-to-code map built by inverting the land-type picker data. The save step reads it to
     * turn the chosen label back into a code, and a code of "00" counts as nothing chosen.
     */
    private Map<String, String> invertedLandTypeMap;
    /**
     * Label-to-code map for sowing time, filled by loadSowingTimeOptions. Validation reads it to
     * check for the "00" placeholder and to store the code of the chosen option.
     */
    private Map<String, String> invertedSowingTimeMap;
    /**
     * Label-to-code map for the area unit. It holds whichever of loadAreaUnits or
     * loadCCEPlotAreaUnits ran, and validation looks up the typed unit label in it.
     */
    private Map<String, String> invertedAreaUnitsMap;

    /**
     * The sorted labels shown in the sowing-time picker. The view reports only an index, so
     * validation uses this list to turn the index back into a label.
     */
    private List<String> sowingTimeList;
    /**
     * Set when the preloaded form already carries a plot dimension beside a fixed length and
     * breadth. When set, the area-unit checks are skipped and the unit is saved as "00" instead of
     * a map lookup.
     */
    private boolean isCceAreaUnitPreset = false;
    /**
     * True only while the square is picked under level-2 code "09". onSide1Changed then demands a
     * side of exactly 5.
     */
    private boolean isSquareImageSelected = false;
    /**
     * Set by the triangle handler for some codes. The side handlers use the triangle length check
     * only when the code is also "09".
     */
    private boolean isTriangleImageSelected = false;
    /**
     * Resource id of the picked shape, or -1 before any pick. isSideValid returns false and
     * validateShape throws select_a_shape while it is still -1.
     */
    private int selectedImage = -1;
    /**
     * Records that onCCeAreaChanged disabled side 1. Clearing the area field can then clear side 1
     * and enable it again.
     */
    private boolean enableSide = false;
    /**
     * Records that onSide1Changed disabled the area field, mirroring enableSide for the opposite
     * direction.
     */
    private boolean enableArea = false;

    @Inject
    public FieldPresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
                          CompositeDisposable compositeDisposable, Gson gson) {
        // The base presenter takes the data manager, schedulers and the disposable container that
        // every subscription in this class is added to.
        super(dataManager, schedulerProvider, compositeDisposable);
        this.gson = gson;
    }

    @Override
    public void onAttach(V mvpView, String formId) {
        // Runs first so the view and form id are attached before any getMvpView or config call
        // below.
        super.onAttach(mvpView, formId);
        getMvpView().hideFieldsByConfig(getCCEConfigData());
        getMvpView().mandateFieldsByConfig(getCCEConfigData());
        // Code "28" switches the inputs to its own input types. The same flag drives the area
        // field's input type on the next line.
        getMvpView().applyInputTypesByConfig(getCCEConfigData(), getDataManager().getLevel2Code().equalsIgnoreCase("28"));
        getMvpView().setInputTypeCceArea(getDataManager().getLevel2Code().equalsIgnoreCase("28"));

        // The custom area label is applied only when the config carries non-empty text, otherwise
        // the view keeps its default.
        if (hasCCEAreaText()) {
            getMvpView().setCCEeAreaText(getCurrentConfigData().getCceAreaText());
        }
    }

    private boolean hasCCEAreaText() {
        // Null-safe check used both for the label and for choosing between the two missing-area
        // messages in validateCceArea.
        return getCurrentConfigData() != null
                && !CommonUtils.isEmpty(getCurrentConfigData().getCceAreaText());
    }

    @Override
    public void setPreloadedData(CceFormData cceFormData) {
        // Order matters: the pickers and cutting date start loading first, then shapes and units
        // are set, and freezing comes last so the stored values override the editable setup.
        getMvpView().setHeaderValues(cceFormData.getLocationLevel7(), cceFormData.getKhataNumber());
        loadLandTypeOptions(cceFormData);
        loadSowingTimeOptions(cceFormData);
        loadCuttingDate(cceFormData);
        getMvpView().setExperimentNumber(cceFormData.getExperimentNumber());
        getMvpView().setPlotArea(cceFormData.getKhataArea());
        // The stored unit code is turned into its display label through the config's area-unit
        // map.
        getMvpView().setPlotAreaUnit(FormUtils.getValue(cceFormData.getPlotAreaUnit(), getCurrentConfigData().getAreaUnits()));
        AppLogger.e("==ConfigPlotAreaUnit==" + cceFormData.getPlotAreaUnit());
        AppLogger.e("==ConfigPlotAreaUnits==" + getCurrentConfigData().getPlotAreaUnits());
        AppLogger.e("==ConfigAreaUnit==" + cceFormData.getCceAreaUnit());
        AppLogger.e("==ConfigAreaUnits==" + getCurrentConfigData().getAreaUnits());

        // A preset, non-zero length and breadth lock the plot to a rectangle. Sides are rounded
        // for display while the area uses the raw values. For example, 12.4 and 8.6 show sides 12
        // and 9 and an area of 106.64.
        if (cceFormData.getCceLength() != null && cceFormData.getCceBreadth() != null && cceFormData.getCceLength() != 0 && cceFormData.getCceBreadth() != 0) {
            getMvpView().hideShapes();
            getMvpView().freezeShapePicker();
            getMvpView().freezeAreaAndSides();
            getMvpView().setShape(R.id.image_rectangle);
            getMvpView().setShapeSide1((int) Math.round(cceFormData.getCceLength()));
            getMvpView().setShapeSide2((int) Math.round(cceFormData.getCceBreadth()));
            getMvpView().setCCeArea((float) (cceFormData.getCceLength() * cceFormData.getCceBreadth()));
            // A stored plot dimension means the unit is already fixed, so validation will not ask
            // for one.
            if (!CommonUtils.isEmpty(cceFormData.getPlotDimension())){
                getMvpView().setAreaUnitDimension(cceFormData.getPlotDimension());
                isCceAreaUnitPreset = true;
            }
        } else {


            // Without preset sides, the unit list comes from the config's plot area units for
            // codes "08", "21", "27", "06", "09" and "28", and from its area units for every other
            // code. Code "08" also gets its own titles.
            if (getDataManager().getLevel2Code().equalsIgnoreCase("08")) {
                loadCCEPlotAreaUnits(cceFormData);
                getMvpView().setTitleCuttingDate("Harvesting on the place of cutting");
                getMvpView().setTitleRandomNumbers("Finally selected Random no. from the Random Table");
            } else if (getDataManager().getLevel2Code().equalsIgnoreCase("21") || getDataManager().getLevel2Code().equalsIgnoreCase("27")
                    || getDataManager().getLevel2Code().equalsIgnoreCase("06") || getDataManager().getLevel2Code().equalsIgnoreCase("09")
                    || getDataManager().getLevel2Code().equalsIgnoreCase("28")) {
                loadCCEPlotAreaUnits(cceFormData);
            } else {
                loadAreaUnits(cceFormData);
            }


            // For codes other than "32", "22" and "05", the picker offers the configured shapes. A
            // single configured shape is frozen and pre-selected, and only code "28" still shows
            // it.
            if (!getDataManager().getLevel2Code().equalsIgnoreCase("32") && !getDataManager().getLevel2Code().equalsIgnoreCase("22")
                    && !getDataManager().getLevel2Code().equalsIgnoreCase("05")) {
                getMvpView().setTotalAreaTitle(R.string.field_area);
                Map<String, String> availableShapes = getCurrentConfigData().getAreaShapes();
                if (availableShapes.size() == 1) {
                    getMvpView().freezeShapePicker();

                    if (getDataManager().getLevel2Code().equalsIgnoreCase("28")) {
                        getMvpView().setAvailableShapes(
                                availableShapes.containsKey(CceFormData.SHAPE_SQUARE_KEY), availableShapes.containsKey(CceFormData.SHAPE_RECTANGLE_KEY),
                                availableShapes.containsKey(CceFormData.SHAPE_CIRCLE_KEY), availableShapes.containsKey(CceFormData.SHAPE_TRIANGLE_KEY),
                                availableShapes.containsKey(CceFormData.SHAPE_QUADRILATERAL_KEY));
                    } else {
                        getMvpView().hideShapes();
                    }

                    // Picks the one configured shape so that selectedImage-dependent checks have a
                    // shape even though the user never taps one.
                    setSingleShape();
                } else {
                    getMvpView().setAvailableShapes(
                            availableShapes.containsKey(CceFormData.SHAPE_SQUARE_KEY), availableShapes.containsKey(CceFormData.SHAPE_RECTANGLE_KEY),
                            availableShapes.containsKey(CceFormData.SHAPE_CIRCLE_KEY), availableShapes.containsKey(CceFormData.SHAPE_TRIANGLE_KEY),
                            availableShapes.containsKey(CceFormData.SHAPE_QUADRILATERAL_KEY));
                }
            } else {
                // Under codes "32", "22" and "05", the two banana crop names count trees instead
                // of measuring a shape, so the shape picker is hidden and the total title changes.
                if (cceFormData.getCropName().equals("Banana") || cceFormData.getCropName().equals("Banana - Plaintain")) {
                    getMvpView().hideShapes();
                    getMvpView().setTotalAreaTitle(R.string.field_tree);
                } else {
                    getMvpView().setTotalAreaTitle(R.string.field_area);
                    Map<String, String> areaShapes = getCurrentConfigData().getAreaShapes();
                    // A single configured shape is hidden and auto-selected here, with no
                    // exception for code "28" as there is in the other branch.
                    if (areaShapes.size() == 1) {
                        getMvpView().freezeShapePicker();
                        getMvpView().hideShapes();
                        setSingleShape();
                    } else {
                        getMvpView().setAvailableShapes(
                                areaShapes.containsKey(CceFormData.SHAPE_SQUARE_KEY), areaShapes.containsKey(CceFormData.SHAPE_RECTANGLE_KEY),
                                areaShapes.containsKey(CceFormData.SHAPE_CIRCLE_KEY), areaShapes.containsKey(CceFormData.SHAPE_TRIANGLE_KEY),
                                areaShapes.containsKey(CceFormData.SHAPE_QUADRILATERAL_KEY));
                    }
                }
            }
        }

        // A completed form locks the inputs and reloads the stored shape, sides and random numbers
        // on top of the setup above.
        if (isCompleted(cceFormData)) {
            freezeForm(cceFormData);
        }



        // A missing plot-selection method is treated like "Random Number(Traditional)" and shows
        // the random inputs. Any other method hides them all.
        if (cceFormData.getCcePlotSelectionMethod() != null) {
            if (cceFormData.getCcePlotSelectionMethod().equals("Random Number(Traditional)")) {
                onRandomNumber();

            } else {
                getMvpView().hideAllRandomNumbers();

            }
        } else {
            onRandomNumber();
        }
    }

    /**
     * Callers reach this only when areaShapes has exactly one entry, so the first key is that
     * shape. Its display value, not the key, goes through mapShapeToId, and the id is applied on
     * the UI thread.
     */
    private void setSingleShape() {
        getCompositeDisposable().add(
                Single.fromCallable(new Callable<String>() {
                    @Override
                    public String call() throws Exception {
                        String key = getCurrentConfigData().getAreaShapes().keySet().iterator().next();
                        return getCurrentConfigData().getAreaShapes().get(key);
                    }
                })
                        .subscribeOn(getSchedulerProvider().computation())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(new Consumer<String>() {
                            @Override
                            public void accept(String singleShape) throws Exception {
                                getMvpView().setShape(mapShapeToId(singleShape));
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // Lookup failures are passed to the global RxJava error handler
                                // rather than shown to the user.
                                RxJavaPlugins.onError(throwable);
                            }
                        }));
    }

    /**
     * Locks a completed form. The tree-count path restores the area and three random numbers,
     * while the shape path restores shape, sides, area and two random numbers.
     */
    private void freezeForm(CceFormData cceFormData) {
        getMvpView().hideSaveButton();
        getMvpView().freezeSowingDate(cceFormData.getDateOfSowing());

        if (!getDataManager().getLevel2Code().equalsIgnoreCase("32") && !getDataManager().getLevel2Code().equalsIgnoreCase("22")
                && !getDataManager().getLevel2Code().equalsIgnoreCase("05")) {
            setShapeData();
            getMvpView().freezeShapePicker();
            getMvpView().freezeAreaAndSides();
            loadExistingRandomNumbers();
        } else {
            // Mirrors the banana test in setPreloadedData, so the frozen layout matches what was
            // hidden there.
            if (cceFormData.getCropName().equals("Banana") || cceFormData.getCropName().equals("Banana - Plaintain")) {
                getMvpView().hideShapes();
                getMvpView().freezeAreaAndSides();
                loadExisting3RandomNumbers();
            } else {
                setShapeData();
                getMvpView().freezeShapePicker();
                getMvpView().freezeAreaAndSides();
                loadExistingRandomNumbers();
            }
        }
    }

    @Override
    public boolean isCompleted(CceFormData cceFormData) {
        // A form counts as completed once its saved step is at or beyond this screen's step.
        return cceFormData.getCompletedStep() >= CURRENT_STEP;
    }

    private void loadLandTypeOptions(final CceFormData cceFormData) {
        // Returns at once when the land-type field is hidden by config, leaving
        // invertedLandTypeMap null. Validation then keeps the form's existing land type.
        if (!getCCEConfigData().getLandTypeConfig().isVisible()) return;
        // The inversion inside Single.just runs on the calling thread. Only the map step runs on
        // the computation scheduler.
        getCompositeDisposable().add(Single.just(CommonUtils.invert(getLandTypePickerData()))
                .subscribeOn(getSchedulerProvider().computation())
                .observeOn(getSchedulerProvider().computation())
                .map(new Function<Map<String, String>, List<String>>() {
                    @Override
                    public List<String> apply(Map<String, String> invertedLandTypeData) throws Exception {
                        // Stored as a side effect so the save step can map labels back to codes,
                        // even when only one option is shown.
                        invertedLandTypeMap = invertedLandTypeData;
                        if (isCompleted(cceFormData)) {
                            // The picker data is keyed by code, so the saved code yields its
                            // label, and the frozen form shows just that one value.
                            String value = getLandTypePickerData().get(cceFormData.getCceLandType());
                            List<String> list = new ArrayList<>(1);
                            list.add(value);
                            return list;
                        } else {
                            return CommonUtils.createSortedOptionsList(invertedLandTypeData);
                        }
                    }
                })
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<List<String>>() {
                    @Override
                    public void accept(List<String> landTypeList) throws Exception {
                        // A one-item list sets a fixed value instead of a picker. This also
                        // happens for an editable form whose config offers a single land type.
                        if (landTypeList.size() == 1) {
                            getMvpView().setLandType(landTypeList.get(0));
                        } else {
                            getMvpView().setLandTypeOptions(landTypeList);
                        }
                    }
                }));
    }

    private void loadAreaUnits(final CceFormData cceFormData) {
        // Same pattern as the land-type loader but reading the config's area units, and it always
        // runs without a visibility check.
        getCompositeDisposable().add(Single.just(
                CommonUtils.invert(this.getCurrentConfigData().getAreaUnits()))
                .subscribeOn(getSchedulerProvider().computation())
                .observeOn(getSchedulerProvider().computation())
                .map(new Function<Map<String, String>, List<String>>() {
                    @Override
                    public List<String> apply(Map<String, String> invertedUnitMap)
                            throws Exception {
                        invertedAreaUnitsMap = invertedUnitMap;
                        if (isCompleted(cceFormData)) {
                            // For a completed form the saved unit code is turned into its label. A
                            // code missing from the map puts null into the one-item list.
                            String value = getCurrentConfigData().getAreaUnits().
                                    get((cceFormData.getCceAreaUnit()));
                            List<String> list = new ArrayList<>(1);
                            list.add(value);
                            return list;
                        } else {
                            return CommonUtils.createSortedOptionsList(invertedUnitMap);
                        }
                    }
                })
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<List<String>>() {
                    @Override
                    public void accept(List<String> list) throws Exception {
                        if (list.size() == 1) {
                            getMvpView().setCCeAreaUnit(list.get(0));
                        } else {

                            // Codes "22" and "05" trim the offered units by exact label. Banana
                            // crops lose hectare and square metre, and others lose hectare and
                            // plant count. List.remove ignores a label that is not present.
                            if (getDataManager().getLevel2Code().equalsIgnoreCase("22") || getDataManager().getLevel2Code().equalsIgnoreCase("05")) {

                                if (cceFormData.getCropName().equals("Banana") || cceFormData.getCropName().equals("Banana - Plaintain")) {
                                    list.remove("HECTARE");
                                    list.remove("Square Metre");
                                    getMvpView().setCCeAreaUnits(list);
                                } else {
                                    list.remove("HECTARE");
                                    list.remove("Number of Plant");
                                    getMvpView().setCCeAreaUnits(list);
                                }
                            } else {
                                getMvpView().setCCeAreaUnits(list);
                            }
                        }
                    }
                }));
    }

    private void loadCCEPlotAreaUnits(final CceFormData cceFormData) {
        // Variant of loadAreaUnits built on the config's plot area units, with no label trimming.
        // It writes the same invertedAreaUnitsMap field.
        getCompositeDisposable().add(Single.just(
                CommonUtils.invert(this.getCurrentConfigData().getPlotAreaUnits()))
                .subscribeOn(getSchedulerProvider().computation())
                .observeOn(getSchedulerProvider().computation())
                .map(invertedUnitMap -> {
                    invertedAreaUnitsMap = invertedUnitMap;
                    if (isCompleted(cceFormData)) {
                        // A completed form looks up its saved area-unit code in the plot area
                        // units to get the one label shown.
                        String value = getCurrentConfigData().getPlotAreaUnits().
                                get((cceFormData.getCceAreaUnit()));
                        List<String> list = new ArrayList<>(1);
                        list.add(value);
                        return list;
                    } else {
                        return CommonUtils.createSortedOptionsList(invertedUnitMap);
                    }
                })
                .observeOn(getSchedulerProvider().ui())
                .subscribe(list -> {
                    if (list.size() == 1) {
                        getMvpView().setCCeAreaUnit(list.get(0));
                    } else {
                        getMvpView().setCCeAreaUnits(list);
                    }
                }));
    }

    private void loadSowingTimeOptions(final CceFormData cceFormData) {
        // Hidden by config means no list and no map. Validation then reads a null sowing value and
        // keeps the stored sowing time.
        if (!getCCEConfigData().getSowingTimeConfig().isVisible()) return;
        getCompositeDisposable().add(Single.just(CommonUtils.invert(getSowingTimePickerData()))
                .subscribeOn(getSchedulerProvider().computation())
                .observeOn(getSchedulerProvider().computation())
                .map(new Function<Map<String, String>, ArrayList<String>>() {
                    @Override
                    public ArrayList<String> apply(Map<String, String> invertedSowingTimeData) throws Exception {
                        // The inverted map is kept for validation, then the sorted labels move on
                        // to the position lookup step.
                        invertedSowingTimeMap = invertedSowingTimeData;
                        return CommonUtils.createSortedOptionsList(invertedSowingTimeData);
                    }
                })
                .observeOn(getSchedulerProvider().computation())
                .map(new Function<ArrayList<String>, Pair<ArrayList<String>, Integer>>() {
                    @Override
                    public Pair<ArrayList<String>, Integer> apply(ArrayList<String> optionsList)
                            throws Exception {
                        // Only a completed form preselects an option. An editable form gets -1,
                        // which the subscriber skips, leaving the picker unselected.
                        return Pair.create(optionsList, isCompleted(cceFormData) ?
                                CommonUtils.getSelectedPickerPosition(getSowingTimePickerData(), optionsList, cceFormData.getSowingTime()) : -1);
                    }
                })
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<Pair<ArrayList<String>, Integer>>() {
                    @Override
                    public void accept(Pair<ArrayList<String>, Integer> pair)
                            throws Exception {
                        // The list is stored before the view gets it, so the index the view
                        // reports later indexes this exact order.
                        sowingTimeList = pair.first;
                        getMvpView().setSowingTimeOptions(pair.first);
                        if (pair.second != null && pair.second >= 0) {
                            getMvpView().setSowingTime(pair.second);
                        }
                    }
                }));
    }

    private void loadCuttingDate(CceFormData cceFormData) {
        // A completed form shows its stored cutting date. An open form is stamped with the current
        // time, formatted off the UI thread.
        if (isCompleted(cceFormData)) {
            getMvpView().setCuttingDate(cceFormData.getDateOfCutting());
        } else {
            getCompositeDisposable().add(Single.fromCallable(new Callable<String>() {
                @Override
                public String call() throws Exception {
                    return CommonUtils.getTime(Calendar.getInstance());
                }
            })
                    .subscribeOn(getSchedulerProvider().computation())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(new Consumer<String>() {
                        @Override
                        public void accept(String date) throws Exception {
                            getMvpView().setCuttingDate(date);
                        }
                    }));
        }
    }

    /**
     * Splits the stored "a|b" string on a literal pipe, since split takes a regex. For example,
     * "12|7" freezes 12 and 7. A string with no second part, such as "12|" which split reduces to
     * one item, makes the index throw into the error consumer.
     */
    private void loadExistingRandomNumbers() {
        getCompositeDisposable().add(
                Single.fromCallable(new Callable<Pair<String, String>>() {
                    @Override
                    public Pair<String, String> call() throws Exception {
                        String randomString = cceFormData.getRandomNumbers();
                        String[] randomArray = randomString.split("\\|");
                        return Pair.create(randomArray[0], randomArray[1]);
                    }
                })
                        .subscribeOn(getSchedulerProvider().computation())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(new Consumer<Pair<String, String>>() {
                            @Override
                            public void accept(Pair<String, String> pair)
                                    throws Exception {
                                getMvpView().freezeRandomNumbers(pair.first, pair.second);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                RxJavaPlugins.onError(throwable);
                            }
                        }));
    }

    /**
     * Three-part variant for tree-count forms. For example, "4|15|300" freezes 4, 15 and 300, and
     * the subscriber also restores the stored area into the area field.
     */
    private void loadExisting3RandomNumbers() {
        getCompositeDisposable().add(
                Single.fromCallable(new Callable<Triple<String, String, String>>() {
                    @Override
                    public Triple<String, String, String> call() throws Exception {
                        String randomString = cceFormData.getRandomNumbers();
                        String[] randomArray = randomString.split("\\|");
                        return Triple.create(randomArray[0], randomArray[1], randomArray[2]);
                    }
                })
                        .subscribeOn(getSchedulerProvider().computation())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(new Consumer<Triple<String, String, String>>() {
                            @Override
                            public void accept(Triple<String, String, String> triple)
                                    throws Exception {
                                getMvpView().setCCeArea(cceFormData.getCceArea());
                                getMvpView().freeze3RandomNumbers(triple.first, triple.second,
                                        triple.third);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                RxJavaPlugins.onError(throwable);
                            }
                        }));
    }

    private void setShapeData() throws RuntimeException {
        // The stored shape is a key, so it goes through mapShapeKeyToId rather than the
        // display-name mapper.
        getMvpView().setShape(mapShapeKeyToId(cceFormData.getCceAreaShape()));
        getMvpView().setShapeSide1(cceFormData.getCceAreaSide1());
        getMvpView().setShapeSide2(cceFormData.getCceAreaSide2());
        getMvpView().setShapeSide3(cceFormData.getCceAreaSide3());
        getMvpView().setShapeSide4(cceFormData.getCceAreaSide4());
        getMvpView().setCCeArea(cceFormData.getCceArea());
    }

    /**
     * Matches config display names case-insensitively. Any unmatched or null name falls back to
     * the quadrilateral id.
     */
    private int mapShapeToId(String singleShape) {
        if (CceFormData.SHAPE_SQUARE.equalsIgnoreCase(singleShape)) {
            return R.id.image_square;
        } else if (CceFormData.SHAPE_RECTANGLE.equalsIgnoreCase(singleShape)) {
            return R.id.image_rectangle;
        } else if (CceFormData.SHAPE_CIRCLE.equalsIgnoreCase(singleShape)) {
            return R.id.image_circle;
        } else if (CceFormData.SHAPE_TRIANGLE.equalsIgnoreCase(singleShape)) {
            return R.id.image_triangle;
        } else if (CceFormData.SHAPE_QUADRILATERAL.equalsIgnoreCase(singleShape)) {
            return R.id.image_quadrilateral;
        } else {
            return R.id.image_quadrilateral;
        }
    }

    /**
     * Same mapping keyed by the stored shape keys, with the same quadrilateral fallback for
     * unknown or null keys.
     */
    private int mapShapeKeyToId(String singleShape) {
        if (CceFormData.SHAPE_SQUARE_KEY.equalsIgnoreCase(singleShape)) {
            return R.id.image_square;
        } else if (CceFormData.SHAPE_RECTANGLE_KEY.equalsIgnoreCase(singleShape)) {
            return R.id.image_rectangle;
        } else if (CceFormData.SHAPE_CIRCLE_KEY.equalsIgnoreCase(singleShape)) {
            return R.id.image_circle;
        } else if (CceFormData.SHAPE_TRIANGLE_KEY.equalsIgnoreCase(singleShape)) {
            return R.id.image_triangle;
        } else if (CceFormData.SHAPE_QUADRILATERAL_KEY.equalsIgnoreCase(singleShape)) {
            return R.id.image_quadrilateral;
        } else {
            return R.id.image_quadrilateral;
        }
    }

    /* Shape Image Click Listeners*/

    @Override
    public void onSquareImageSelected() {
        // Picking a square clears the triangle flag and records the shape. The side label and
        // which fixed-length checks apply depend on the level-2 code.
        isTriangleImageSelected = false;
        selectedImage = R.id.image_square;

        if (getDataManager().getLevel2Code().equalsIgnoreCase("08") || getDataManager().getLevel2Code().equalsIgnoreCase("21")) {
            // Codes "08" and "21" label the side from the config's plot dimension side, choosing
            // the unit label only when it is non-empty.
            isSquareImageSelected = false;
            String plotDimensionSide = getCurrentConfigData().getPlotDimensionSide();
            getMvpView().show1Side(!CommonUtils.isEmpty(plotDimensionSide) ? R.string.enter_side_unit : R.string.enter_side_footsteps, plotDimensionSide);
        } else {
            if (getDataManager().getLevel2Code().equalsIgnoreCase("09")) {
                // Code "09" turns on the exact 5 check in onSide1Changed. The label constant is
                // non-empty, so the unit label is always used.
                isSquareImageSelected = true;
                String plotDimension = "METER";
                getMvpView().show1Side(CommonUtils.isEmpty(plotDimension) ? R.string.enter_side_meters : R.string.enter_side_unit, plotDimension);
            } else {
                isSquareImageSelected = false;
                // Other codes label the side from the form's plot dimension and prefill side 1
                // when a positive value is already stored.
                String plotDimension = cceFormData.getPlotDimension();
                getMvpView().show1Side(!CommonUtils.isEmpty(plotDimension) ? R.string.enter_side_unit : R.string.enter_side_footsteps, plotDimension);

                if (cceFormData.getCceAreaSide1() > 0) {
                    getMvpView().setShapeSide1(cceFormData.getCceAreaSide1());
                }
            }
        }
    }

    @Override
    public void onRectangleImageSelected() {
        // A rectangle clears both special-length flags. Codes "08", "21" and "09" take the unit
        // from config and all others from the form.
        isTriangleImageSelected = false;
        isSquareImageSelected = false;
        selectedImage = R.id.image_rectangle;
        if (getDataManager().getLevel2Code().equalsIgnoreCase("08") || getDataManager().getLevel2Code().equalsIgnoreCase("21") || getDataManager().getLevel2Code().equalsIgnoreCase("09")) {
            getMvpView().showLengthBreadth(getCurrentConfigData().getPlotDimensionSide());
        } else {
            getMvpView().showLengthBreadth(cceFormData.getPlotDimension());
        }
    }

    @Override
    public void onTriangleImageSelected() {
        // Only the square flag is cleared up front. The triangle flag is then set for codes "09",
        // "08" and "21", but the side handlers use it only together with code "09".
        isSquareImageSelected = false;
        selectedImage = R.id.image_triangle;

        if (getDataManager().getLevel2Code().equalsIgnoreCase("09") || getDataManager().getLevel2Code().equalsIgnoreCase("08") || getDataManager().getLevel2Code().equalsIgnoreCase("21")) {
            isTriangleImageSelected = true;
            String plotDimensionSide = "METER";
            getMvpView().show3Sides(plotDimensionSide);
        } else {
            isTriangleImageSelected = false;
            getMvpView().show3Sides(cceFormData.getPlotDimension());
        }
    }

    @Override
    public void onCircleImageSelected() {
        // A circle asks for a single radius, and the unit-bearing label is used only when a
        // dimension text is available.
        isSquareImageSelected = false;
        isTriangleImageSelected = false;
        selectedImage = R.id.image_circle;

        if (getDataManager().getLevel2Code().equalsIgnoreCase("08") || getDataManager().getLevel2Code().equalsIgnoreCase("21") || getDataManager().getLevel2Code().equalsIgnoreCase("09")) {
            String plotDimensionSide = getCurrentConfigData().getPlotDimensionSide();
            getMvpView().show1Side(!CommonUtils.isEmpty(plotDimensionSide) ? R.string.radius_unit : R.string.radius, plotDimensionSide);
        } else {
            String plotDimension = cceFormData.getPlotDimension();
            getMvpView().show1Side(!CommonUtils.isEmpty(plotDimension) ? R.string.radius_unit : R.string.radius, plotDimension);
        }
    }

    @Override
    public void onQuadrilateralImageSelected() {
        // Code "08" and the fallback show four sides. Codes "21" and "09" show the trapezium
        // layout, which doQuadValidations checks as two values for code "21".
        isSquareImageSelected = false;
        isTriangleImageSelected = false;
        selectedImage = R.id.image_quadrilateral;

        if (getDataManager().getLevel2Code().equalsIgnoreCase("08")) {
            getMvpView().showAllSides(getCurrentConfigData().getPlotDimensionSide());
        } else if (getDataManager().getLevel2Code().equalsIgnoreCase("21") || getDataManager().getLevel2Code().equalsIgnoreCase("09")) {

            getMvpView().showTrapeziumSides(getCurrentConfigData().getPlotDimensionSide());
        } else {
            getMvpView().showAllSides(cceFormData.getPlotDimension());
        }
    }

    /**
     * Two random-number inputs are the default. Only banana crops under codes "32", "22" and "05"
     * get three inputs and the tree-count label.
     */
    private void onRandomNumber() {
        if (!getDataManager().getLevel2Code().equalsIgnoreCase("32") && !getDataManager().getLevel2Code().equalsIgnoreCase("22")
                && !getDataManager().getLevel2Code().equalsIgnoreCase("05")) {
            getMvpView().show2Random("2Random");
        } else {
            if (cceFormData.getCropName().equals("Banana") || cceFormData.getCropName().equals("Banana - Plaintain")) {
                getMvpView().setCCEeAreaText("CCE Number of Tree");
                getMvpView().show3Random("Banana");
            } else {
                getMvpView().show2Random("2Random");
            }
        }
    }
    /* Inputs */

    @Override
    public void onCCeAreaChanged(CharSequence s, String cceAreaUnit, String plotAreaUnit, boolean isEnabled) {


        // Code "28" couples the area field to side 1 in foot steps. Every other code only
        // validates the area text.
        if(getDataManager().getLevel2Code().equalsIgnoreCase("28")){

            // Only the enabled field drives the other one. The value this handler writes into side
            // 1 reaches onSide1Changed while side 1 is disabled and is ignored there, so the two
            // fields do not keep rewriting each other.
            if(isEnabled){
                // A non-empty area disables side 1 and fills it from the area through
                // Calculation.getFootStep, rounded to a whole step.
                if(s.length()>0){

                    enableSide = true;
                    getMvpView().enableShapeSide1(false);

                    String areaUnderCrop = s.toString();
                    float totalAreaInFloat = Float.parseFloat(areaUnderCrop);
                    int totalAreaInInt = FormUtils.parseInt(areaUnderCrop);

                    // Area below 1 after integer parsing clears side 1 and shows the zero-size
                    // error.
                    if (totalAreaInInt <= 0 ) {
                        getMvpView().clearShapeSide1();
                        getMvpView().setAreaError(R.string.err_plot_size_should_not_be_more_than_0_sqa_meter,"");
                    }else {

                        // Areas from 1 to 100 fill side 1. Anything above 100 clears it and shows
                        // the 100 square-metre error.
                        if (totalAreaInInt <= 100) {

                            double footStep = Calculation.getFootStep(totalAreaInInt);
                            getMvpView().setShapeSide1((int) Math.round(footStep));

                        } else {
                            getMvpView().clearShapeSide1();
                            getMvpView().setAreaError(R.string.err_plot_size_should_not_be_more_than_100_sqa_meter,"");
                        }
                    }



                }else {
                    // Emptying the area undoes the disabling only if this handler caused it.
                    // enableSide stays set afterwards.
                    if(enableSide){
                        getMvpView().clearShapeSide1();
                        getMvpView().enableShapeSide1(true);
                    }
                }
            }

        }else{

            // An empty area clears any area error and skips all checks, so the required-value
            // check is left to save time.
            if (s.length() == 0) {
                getMvpView().clearCCeAreaError();
                return;
            }
            if (getDataManager().getLevel2Code().equalsIgnoreCase("32") || getDataManager().getLevel2Code().equalsIgnoreCase("22")
                    || getDataManager().getLevel2Code().equalsIgnoreCase("05")) {

                // Banana crops accept exactly 3 trees. Integer parsing means "03" passes while
                // "3.0" or text fails.
                if (cceFormData.getCropName().equals("Banana") || cceFormData.getCropName().equals("Banana - Plaintain")) {
                    if (!evaluateCCEBananaTree(s.toString())) {
                        getMvpView().setAreaError("CCE in must be 3 tree");
                    }

                }else{
                    // The config rule runs first. Its failure returns before the field-area
                    // comparison, so only one error shows.
                    if (!getCCEConfigData().getAreaConfig().evaluate(s)) {
                        getMvpView().setAreaError(getCCEConfigData().getAreaConfig().getErrorMessage());
                        return;
                    } else {
                        try {
                            // Any exception, including a parse failure from parseFloat, lands in
                            // the catch and shows the "more than field" error. For example, 3
                            // against a field of 2.5 in the same unit fails.
                            if (checkCceAreaMoreThanFieldArea(Float.parseFloat(s.toString()), cceAreaUnit, plotAreaUnit)) {
                                throw new Exception();
                            }
                            getMvpView().clearCCeAreaError();
                        } catch (Exception e) {
                            getMvpView().setAreaError(R.string.area_crop_more_than_field,
                                    getCurrentConfigData().getCceAreaText());
                        }
                    }
                }

            } else {

                // Same config-then-field-area check for every code outside "28", "32", "22" and
                // "05".
                if (!getCCEConfigData().getAreaConfig().evaluate(s)) {
                    getMvpView().setAreaError(getCCEConfigData().getAreaConfig().getErrorMessage());
                    return;
                } else {
                    try {
                        if (checkCceAreaMoreThanFieldArea(Float.parseFloat(s.toString()), cceAreaUnit, plotAreaUnit)) {
                            throw new Exception();
                        }
                        getMvpView().clearCCeAreaError();
                    } catch (Exception e) {
                        getMvpView().setAreaError(R.string.area_crop_more_than_field,
                                getCurrentConfigData().getCceAreaText());
                    }
                }
            }
        }


    }

    private boolean evaluateCCEBananaTree(String string) {
        try {
            // Returns true only for an integer string equal to 3. Parse failures print a stack
            // trace and return false.
            int tree = Integer.parseInt(string);
            return (tree == 3) ? true : false;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void onSide1Changed(CharSequence s, boolean isEnabled) {
        // Code "28" mirrors onCCeAreaChanged: an enabled side 1 drives the area field, and the
        // area field is disabled while side 1 has text.
        if(getDataManager().getLevel2Code().equalsIgnoreCase("28")){

            if(isEnabled){
                if(s.length()>0){

                    enableArea = true;
                    getMvpView().enableCceArea(false);

                    String footStepEdge = s.toString();

                    int edgeSizeInInt = FormUtils.parseInt(footStepEdge);

                    // Edges below 1 foot step clear the area and show the zero-step error.
                    if (edgeSizeInInt <= 0 ) {
                        getMvpView().clearCceArea();
                        getMvpView().setSide1Error(R.string.err_edge_should_not_be_more_than_0_foot_step);
                    }else {

                        // Edges from 1 to 13 steps set the area to the rounded
                        // Calculation.getSquareMeter result. Larger edges clear the area and show
                        // the step-limit error.
                        if( edgeSizeInInt <= 13){

                            double squareMeter = Calculation.getSquareMeter(edgeSizeInInt);
                            getMvpView().setCCeArea((int) Math.round(squareMeter));

                        }else{
                            getMvpView().clearCceArea();
                            getMvpView().setSide1Error(R.string.err_edge_should_not_be_more_than_10_foot_step);
                        }
                    }



                }else {
                    // Clearing side 1 re-enables the area field only if this handler disabled it.
                    if(enableArea){
                        getMvpView().clearCceArea();
                        getMvpView().enableCceArea(true);
                    }
                }
            }

        }else{
            Config lengthConfig = getCCEConfigData().getLengthConfig();
            // For code "09", a triangle uses the config's triangle length rule and a square
            // demands exactly 5. Every other case uses the general length rule and then the
            // plot-size bound.
            if(getDataManager().getLevel2Code().equalsIgnoreCase("09") && isTriangleImageSelected){
                if (!lengthConfig.evaluateTriangleUp(s)) {
                    getMvpView().setSide1Error("Length must be 10 METERs");
                } else if (!isSideValid(s, 1)) {
                    getMvpView().setSide1Error(R.string.value_not_more_than_field_size);
                }
            }else{
                if(getDataManager().getLevel2Code().equalsIgnoreCase("09") && isSquareImageSelected){
                    // The square rule checks only non-empty text. The value is parsed as an
                    // integer, so "5" passes.
                    if (s.length() > 0) {
                        if(Integer.parseInt(s.toString()) != 5){
                            getMvpView().setSide1Error("Length must be 5 METERs");
                        }
                    }
                }else{
                    if (!lengthConfig.evaluate(s)) {
                        getMvpView().setSide1Error(lengthConfig.getErrorMessage());
                    } else if (!isSideValid(s, 1)) {
                        getMvpView().setSide1Error(R.string.value_not_more_than_field_size);
                    }
                }
            }
        }


    }

    @Override
    public void onSide2Changed(CharSequence s) {
        Config lengthConfig = getCCEConfigData().getLengthConfig();
        // Side 2 follows side 1's rules minus the square case, because a square has only one side.
        if(getDataManager().getLevel2Code().equalsIgnoreCase("09") && isTriangleImageSelected){
            if (!lengthConfig.evaluateTriangleUp(s)) {
                getMvpView().setSide2Error("Length must be 10 METERs");
            } else if (!isSideValid(s, 2)) {
                getMvpView().setSide2Error(R.string.value_not_more_than_field_size);
            }
        }else{
            if (!lengthConfig.evaluate(s)) {
                getMvpView().setSide2Error(lengthConfig.getErrorMessage());
            } else if (!isSideValid(s, 2)) {
                getMvpView().setSide2Error(R.string.value_not_more_than_field_size);
            }
        }

    }

    @Override
    public void onSide3Changed(CharSequence s) {
        Config lengthConfig = getCCEConfigData().getLengthConfig();

        // Side 3 is used by triangles and four-sided shapes, and gets the triangle rule only for
        // code "09".
        if(getDataManager().getLevel2Code().equalsIgnoreCase("09") && isTriangleImageSelected){
            if (!lengthConfig.evaluateTriangleUp(s)) {
                getMvpView().setSide3Error("Length must be 10 METERs");
            }
            else if (!isSideValid(s, 3)) {
                getMvpView().setSide3Error(R.string.value_not_more_than_field_size);
            }
        }else{
            if (!lengthConfig.evaluate(s)) {
                getMvpView().setSide3Error(lengthConfig.getErrorMessage());
            }
            else if (!isSideValid(s, 3)) {
                getMvpView().setSide3Error(R.string.value_not_more_than_field_size);
            }
        }


    }

    @Override
    public void onSide4Changed(CharSequence s) {
        // Side 4 belongs only to four-sided shapes, so it always uses the general length rule
        // followed by the plot-size bound.
        Config lengthConfig = getCCEConfigData().getLengthConfig();
        if (!lengthConfig.evaluate(s)) {
            getMvpView().setSide4Error(lengthConfig.getErrorMessage());
        }
        else if (!isSideValid(s, 4)) {
            getMvpView().setSide4Error(R.string.value_not_more_than_field_size);
        }
    }

    private boolean isSideValid(CharSequence side, int number) {
        // With no positive plot length or breadth on the form there is nothing to compare against,
        // so any side passes.
        if (cceFormData.getPlotLength() <= 0 || cceFormData.getPlotBreadth() <= 0) {

            return true;
        }
        try {
            float p = FormUtils.parseFloat(side.toString());
            // Bounds per shape, for a plot of 20 by 10: a square side must be at most 10, a
            // rectangle length 20 and breadth 10, a circle radius min/2 = 5, and triangle or
            // quadrilateral sides at most 20.
            switch (selectedImage) {
                case R.id.image_square:
                    return p <= cceFormData.getPlotLength()
                            && p <= cceFormData.getPlotBreadth();
                case R.id.image_rectangle:
                    // Only the rectangle uses the side number. Side 1 is the length and any other
                    // number is checked as breadth.
                    if (number == 1) {
                        return p <= cceFormData.getPlotLength();
                    } else {
                        return p <= cceFormData.getPlotBreadth();
                    }
                case R.id.image_circle:
                    return p <= Math.min(cceFormData.getPlotLength(),
                            cceFormData.getPlotBreadth()) / 2;
                case R.id.image_triangle:
                case R.id.image_quadrilateral:
                    return p <= Math.max(cceFormData.getPlotLength(),
                            cceFormData.getPlotBreadth());
                // No shape picked yet, at -1, makes every side invalid.
                default:
                    return false;
            }
        } catch (Exception e) {

            // A parse failure counts as an invalid side rather than letting the exception escape.
            return false;
        }
    }

    @Override
    public void onSowingDateClicked() {
        // Loads the crop on the IO scheduler because the picker's earliest date comes from the
        // crop record. The loading indicator covers the lookup.
        getCompositeDisposable().add(getDataManager().getCrop(cceFormData.getCropID(), cceFormData.getSssyID())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        getMvpView().showLoading();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        // doFinally can run after the view detaches, so the indicator is hidden
                        // only while a view is attached.
                        if (isViewAttached()) {
                            getMvpView().hideLoading();
                        }
                    }
                })
                .subscribe(new Consumer<CropData>() {
                    @Override
                    public void accept(CropData cropData) throws Exception {
                        // The latest selectable sowing date is one day before now, measured from
                        // the moment of the click.
                        Calendar yesterday = Calendar.getInstance();
                        yesterday.add(Calendar.DAY_OF_YEAR, -1);
                        getMvpView().openDatePickerForSowing(yesterday.getTimeInMillis(), cropData.getMinDate());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        RxJavaPlugins.onError(throwable);
                    }
                }));

    }


    @Override
    public void onSaveClicked(String areaUnderCrop, String cceAreaUnit, String plotAreaUnit, String side1,
                              String side2, String side3, String side4, String random1, String random2, String random3,
                              String landType, String sowingDate, int sowingTime, String cuttingDate, String imeiNumber) {

        // Runs validation on the computation scheduler, saves locally on IO, builds the request on
        // computation, uploads on IO, and returns to the UI. An error at any step skips the rest
        // and reaches the error consumer.
        getCompositeDisposable().add(validateContent(areaUnderCrop, cceAreaUnit, plotAreaUnit, side1, side2, side3,
                side4, random1, random2, random3, landType, sowingDate, sowingTime, cuttingDate, imeiNumber)
                .subscribeOn(getSchedulerProvider().computation())
                .observeOn(getSchedulerProvider().io())
                .flatMap(new Function<CceFormData, SingleSource<CceFormData>>() {
                    @Override
                    public SingleSource<CceFormData> apply(final CceFormData cceFormData)
                            throws Exception {
                        // toSingleDefault passes the same form object downstream once the local
                        // save completes, so the request is built from the saved data.
                        return getDataManager().saveCCEForm(cceFormData)
                                .toSingleDefault(cceFormData);
                    }
                })
                .observeOn(getSchedulerProvider().computation())
                .map(new Function<CceFormData, NewForm2StagesRequest>() {
                    @Override
                    public NewForm2StagesRequest apply(CceFormData cceFormData) throws Exception {
                        return DataUtils.createForm2Stage1Request(cceFormData, gson);
                    }
                })
                .observeOn(getSchedulerProvider().io())
                .flatMap(new Function<NewForm2StagesRequest, SingleSource<UpdateResponse>>() {
                    @Override
                    public SingleSource<UpdateResponse> apply(NewForm2StagesRequest form2Stage1Request)
                            throws Exception {
                        // Logs the full request JSON at debug level before the upload call.
                        AppLogger.d("==Form2Stage1==" + new Gson().toJson(form2Stage1Request));
                        return getDataManager().uploadPart2partial(form2Stage1Request);
                    }
                })
                .observeOn(getSchedulerProvider().ui())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        getMvpView().showLoading();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (isViewAttached()) {
                            getMvpView().hideLoading();
                        }
                    }
                })
                .subscribe(new Consumer<UpdateResponse>() {
                    @Override
                    public void accept(UpdateResponse updateResponse) throws Exception {
                        // After a successful upload, the image upload job is scheduled and the
                        // screen closes with the server's message.
                        getDataManager().scheduleFormsImageUploadJob();
                        getMvpView().showMessageLong(updateResponse.getData());
                        getMvpView().finishActivityWithResult();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Every error goes to the global handler first. Validation failures and
                        // API errors are then passed to the base presenter's handlers.
                        RxJavaPlugins.onError(throwable);
                        handleEvaluationException(throwable);
                        handleApiError(throwable, true);
                        // For connection failures the form has already passed the local save step,
                        // so a background stage-1 upload is scheduled and the screen still closes.
                        if (throwable instanceof UnknownHostException
                                || throwable instanceof SocketTimeoutException
                                || throwable instanceof ConnectException) {
                            getMvpView().showMessageLong(R.string.form_will_be_uploaded_later);
                            getDataManager().scheduleForms2Stage1UploadJob();
                            getMvpView().finishActivityWithResult();
                        }
                    }
                }));
    }

    private Single<CceFormData> validateContent(String areaUnderCrop, String cceAreaUnit,
                                                String plotAreaUnit, String side1, String side2, String side3, String side4,
                                                String random1, String random2,String random3, String landType, String sowingDate, final int
                                                        sowingTime, String cuttingDate, String IMEINumber) {
        // fromCallable turns each EvaluationFailedException thrown below into an error signal,
        // which onSaveClicked's error consumer receives. Checks run in order and stop at the first
        // failure.
        return Single.fromCallable(new Callable<CceFormData>() {
            @Override
            public CceFormData call() throws Exception {

                // Defaults kept if no branch sets them. Every branch below sets both or throws.
                float cceArea = 0;
                String shapeCode = "";
                // Codes "32", "22" and "05" split banana tree counting from shape measuring. Every
                // other code always measures a shape.
                if (getDataManager().getLevel2Code().equalsIgnoreCase("32") || getDataManager().getLevel2Code().equalsIgnoreCase("22")
                        || getDataManager().getLevel2Code().equalsIgnoreCase("05")) {

                    if (cceFormData.getCropName().equals("Banana") || cceFormData.getCropName().equals("Banana - Plaintain")) {
                        // A tree-count form needs exactly 3 trees and a chosen unit before the
                        // random numbers are checked.
                        if (CommonUtils.isEmpty(areaUnderCrop)) {
                            throw new EvaluationFailedException("Missing CCE number of tree.");
                        } else if (!evaluateCCEBananaTree(areaUnderCrop)) {
                            throw new EvaluationFailedException("CCE in must be 3 tree");
                        } else {
                            // A unit label missing from the map yields null, which does not equal
                            // "00" and passes. Only an empty label or the placeholder code fails.
                            if (!isCceAreaUnitPreset && (CommonUtils.isEmpty(cceAreaUnit)
                                    || "00".equals(invertedAreaUnitsMap.get(cceAreaUnit)))) {
                                throw new EvaluationFailedException("Please Select tree Unit");
                            }
                            cceArea = FormUtils.parseFloat(areaUnderCrop);
                            // Tree-count forms store the fixed shape code "09" in place of a
                            // measured shape.
                            shapeCode = "09";

                            // A missing method or the traditional method requires all three random
                            // numbers. Other methods skip them here, and their stored random
                            // string becomes empty further below.
                            if(cceFormData.getCcePlotSelectionMethod() != null){
                                if (cceFormData.getCcePlotSelectionMethod().equals("Random Number(Traditional)")) {

                                    if (CommonUtils.isEmpty(random1) || CommonUtils.isEmpty(random2) || CommonUtils.isEmpty(random3)) {
                                        throw new EvaluationFailedException(R.string.missing_random_numbers);

                                    }else {
                                        // Each value must parse as a double between 0 and 9999, so
                                        // "12.5" and "1e3" pass while "-1" and "10000" fail.
                                        if (!evaluateBananaRandomNumber(random1) || !evaluateBananaRandomNumber(random2) || !evaluateBananaRandomNumber(random3)) {
                                            throw new EvaluationFailedException("Random number must be between 0 to 9999");
                                        }
                                    }
                                }
                            }else{
                                if (CommonUtils.isEmpty(random1) || CommonUtils.isEmpty(random2) || CommonUtils.isEmpty(random3)) {
                                    throw new EvaluationFailedException(R.string.missing_random_numbers);

                                }else {
                                    if (!evaluateBananaRandomNumber(random1) || !evaluateBananaRandomNumber(random2) || !evaluateBananaRandomNumber(random3)) {
                                        throw new EvaluationFailedException("Random number must be between 0 to 9999");
                                    }
                                }
                            }



                        }
                    } else {
                        // Non-banana forms under these codes validate area and shape first, then
                        // two random numbers with the same 0 to 9999 rule.
                        cceArea = validateCceArea(areaUnderCrop, cceAreaUnit, plotAreaUnit);
                        shapeCode = validateShape(side1, side2, side3, side4);
                        if(cceFormData.getCcePlotSelectionMethod() != null) {
                            if (cceFormData.getCcePlotSelectionMethod().equals("Random Number(Traditional)")) {
                                if (CommonUtils.isEmpty(random1) || CommonUtils.isEmpty(random2)) {
                                    throw new EvaluationFailedException(R.string.missing_random_numbers);
                                } else {
                                    if (!evaluateBananaRandomNumber(random1) || !evaluateBananaRandomNumber(random2)) {
                                        throw new EvaluationFailedException("Random number must be between 0 to 9999");
                                    }
                                }
                            }
                        }else{
                            if (CommonUtils.isEmpty(random1) || CommonUtils.isEmpty(random2)) {
                                throw new EvaluationFailedException(R.string.missing_random_numbers);
                            } else {
                                if (!evaluateBananaRandomNumber(random1) || !evaluateBananaRandomNumber(random2)) {
                                    throw new EvaluationFailedException("Random number must be between 0 to 9999");
                                }
                            }
                        }

                        // Random numbers are only checked against the plot size when they are in use
                        if (cceFormData.getCcePlotSelectionMethod() == null
                                || cceFormData.getCcePlotSelectionMethod().equals("Random Number(Traditional)")) {
                            try {
                                // With a plot length of 20, random1 "19" passes and "20" fails.
                                // Integer parsing means "12.5" or an int-overflowing value such as
                                // "99999999999" becomes the too-long error.
                                if (cceFormData.getPlotLength() > 0
                                        && Integer.parseInt(random1) >= cceFormData.getPlotLength()) {
                                    throw new EvaluationFailedException(R.string.
                                            value_not_more_than_field_length);
                                }
                            } catch (Exception e) {
                                // Each caught exception is reported globally first. Evaluation
                                // failures are then rethrown unchanged, and parse failures are
                                // replaced with the too-long message.
                                RxJavaPlugins.onError(e);
                                AppLogger.d(TAG, e.getClass());
                                if (e instanceof EvaluationFailedException) {
                                    throw e;
                                }
                                if (e instanceof NumberFormatException) {
                                    throw new EvaluationFailedException(R.string.random_numbers_too_long);
                                }
                            }
                            try {
                                // Same bound for random2 against the plot breadth, skipped when
                                // the breadth is not positive.
                                if (cceFormData.getPlotBreadth() > 0
                                        && Integer.parseInt(random2) >= cceFormData.getPlotBreadth()) {
                                    throw new EvaluationFailedException(R.string.
                                            value_not_more_than_field_breadth);
                                }
                            } catch (Exception e) {
                                RxJavaPlugins.onError(e);
                                if (e instanceof EvaluationFailedException) {
                                    throw e;
                                }
                                if (e instanceof NumberFormatException) {
                                    throw new EvaluationFailedException(R.string.random_numbers_too_long);
                                }
                            }
                        }



                    }
                } else {

                    // For all other codes, area and shape are checked, but random numbers get only
                    // emptiness and plot-bound checks, without the 0 to 9999 range rule.
                    cceArea = validateCceArea(areaUnderCrop, cceAreaUnit, plotAreaUnit);
                    shapeCode = validateShape(side1, side2, side3, side4);
                    // A non-traditional method skips random checks entirely. The traditional
                    // method requires both values and bounds them by the plot.
                    if(cceFormData.getCcePlotSelectionMethod() != null) {
                        if (cceFormData.getCcePlotSelectionMethod().equals("Random Number(Traditional)")) {

                            if (CommonUtils.isEmpty(random1) || CommonUtils.isEmpty(random2)) {
                                throw new EvaluationFailedException(R.string.missing_random_numbers);
                            }
                            try {
                                if (cceFormData.getPlotLength() > 0
                                        && Integer.parseInt(random1) >= cceFormData.getPlotLength()) {
                                    throw new EvaluationFailedException(R.string.
                                            value_not_more_than_field_length);
                                }
                            } catch (Exception e) {
                                RxJavaPlugins.onError(e);
                                AppLogger.d(TAG, e.getClass());
                                if (e instanceof EvaluationFailedException) {
                                    throw e;
                                }
                                if (e instanceof NumberFormatException) {
                                    throw new EvaluationFailedException(R.string.random_numbers_too_long);
                                }
                            }
                            try {
                                if (cceFormData.getPlotBreadth() > 0
                                        && Integer.parseInt(random2) >= cceFormData.getPlotBreadth()) {
                                    throw new EvaluationFailedException(R.string.
                                            value_not_more_than_field_breadth);
                                }
                            } catch (Exception e) {
                                RxJavaPlugins.onError(e);
                                if (e instanceof EvaluationFailedException) {
                                    throw e;
                                }
                                if (e instanceof NumberFormatException) {
                                    throw new EvaluationFailedException(R.string.random_numbers_too_long);
                                }
                            }
                        }

                    }else{

                        // No method recorded is handled like the traditional one: both values are
                        // required and bounded by plot length and breadth.
                        if (CommonUtils.isEmpty(random1) || CommonUtils.isEmpty(random2)) {
                            throw new EvaluationFailedException(R.string.missing_random_numbers);
                        }
                        try {
                            if (cceFormData.getPlotLength() > 0
                                    && Integer.parseInt(random1) >= cceFormData.getPlotLength()) {
                                throw new EvaluationFailedException(R.string.
                                        value_not_more_than_field_length);
                            }
                        } catch (Exception e) {
                            RxJavaPlugins.onError(e);
                            AppLogger.d(TAG, e.getClass());
                            if (e instanceof EvaluationFailedException) {
                                throw e;
                            }
                            if (e instanceof NumberFormatException) {
                                throw new EvaluationFailedException(R.string.random_numbers_too_long);
                            }
                        }
                        try {
                            if (cceFormData.getPlotBreadth() > 0
                                    && Integer.parseInt(random2) >= cceFormData.getPlotBreadth()) {
                                throw new EvaluationFailedException(R.string.
                                        value_not_more_than_field_breadth);
                            }
                        } catch (Exception e) {
                            RxJavaPlugins.onError(e);
                            if (e instanceof EvaluationFailedException) {
                                throw e;
                            }
                            if (e instanceof NumberFormatException) {
                                throw new EvaluationFailedException(R.string.random_numbers_too_long);
                            }
                        }
                    }

                }



                // A mandatory land type fails on empty text or the "00" placeholder code. The
                // sowing and cutting dates are always required.
                if (getCCEConfigData().getLandTypeConfig().isMandatory() && (CommonUtils.isEmpty(landType)
                        || invertedLandTypeMap.get(landType).equals("00"))) {
                    throw new EvaluationFailedException(R.string.missing_land_type);
                } else if (CommonUtils.isEmpty(sowingDate)) {
                    throw new EvaluationFailedException(R.string.missing_sowing_date);
                } else if (CommonUtils.isEmpty(cuttingDate)) {
                    throw new EvaluationFailedException(R.string.missing_cutting_date);
                }
                // Converts the picker index back to its label. A null list or an out-of-range
                // index, such as -1 for no selection, gives null.
                String sowingTimeValue = (sowingTimeList != null && sowingTime >= 0 && sowingTime < sowingTimeList.size())
                        ? sowingTimeList.get(sowingTime) : null;
                // A mandatory sowing time fails when nothing is chosen or the "00" code is chosen.
                // At least one crop photo is always required.
                if (getCCEConfigData().getSowingTimeConfig().isMandatory() && (CommonUtils.isEmpty(sowingTimeValue)
                        || invertedSowingTimeMap.get(sowingTimeValue).equals("00"))) {
                    throw new EvaluationFailedException(R.string.missing_sowing_time);

                }  else if (cceFormData.getCropPhotos().isEmpty()) {
                    throw new EvaluationFailedException(R.string.at_least_one_cce_image);
                }


                // Random numbers are joined with "|" so the freeze loaders can split them again.
                // For example, "12" and "7" become "12|7". A non-traditional method stores an
                // empty string.
                if(cceFormData.getCcePlotSelectionMethod() != null) {
                    if (cceFormData.getCcePlotSelectionMethod().equals("Random Number(Traditional)")) {

                        if(!getDataManager().getLevel2Code().equalsIgnoreCase("32") && !getDataManager().getLevel2Code().equalsIgnoreCase("22")
                                && !getDataManager().getLevel2Code().equalsIgnoreCase("05")){

                            cceFormData.setRandomNumbers(random1 + "|" + random2);
                        }else {
                            if (cceFormData.getCropName().equals("Banana") || cceFormData.getCropName().equals("Banana - Plaintain")) {
                                cceFormData.setRandomNumbers(random1 + "|" + random2 + "|" + random3);
                            }else{
                                cceFormData.setRandomNumbers(random1 + "|" + random2);
                            }
                        }
                    } else {
                        cceFormData.setRandomNumbers("");
                    }

                }else{
                    if(!getDataManager().getLevel2Code().equalsIgnoreCase("32") && !getDataManager().getLevel2Code().equalsIgnoreCase("22")
                            && !getDataManager().getLevel2Code().equalsIgnoreCase("05")){

                        cceFormData.setRandomNumbers(random1 + "|" + random2);
                    }else {
                        if (cceFormData.getCropName().equals("Banana") || cceFormData.getCropName().equals("Banana - Plaintain")) {

                            cceFormData.setRandomNumbers(random1 + "|" + random2 + "|" + random3);

                        }else{
                            cceFormData.setRandomNumbers(random1 + "|" + random2);
                        }
                    }
                }


                // The random string is already written to the form, but no other field is written
                // unless the base presenter accepts the coordinates.
                if (isValidCoordinates()) {
                    cceFormData.setCceArea(cceArea);
                    // A preset unit is stored as "00". Otherwise the typed label is mapped to its
                    // code.
                    cceFormData.setCceAreaUnit(!isCceAreaUnitPreset ? invertedAreaUnitsMap.get(cceAreaUnit) : "00");
                    cceFormData.setCceAreaShape(shapeCode);
                    cceFormData.setCceAreaSide1(FormUtils.parseInt(side1));
                    cceFormData.setCceAreaSide2(FormUtils.parseInt(side2));
                    cceFormData.setCceAreaSide3(FormUtils.parseInt(side3));
                    cceFormData.setCceAreaSide4(FormUtils.parseInt(side4));
                    // When a picker was never loaded because it is hidden, the form keeps its
                    // previous value instead of a map lookup.
                    cceFormData.setCceLandType(invertedLandTypeMap != null ? invertedLandTypeMap.get(landType) : cceFormData.getCceLandType());
                    cceFormData.setDateOfSowing(sowingDate);
                    cceFormData.setSowingTime(invertedSowingTimeMap != null ? invertedSowingTimeMap.get(sowingTimeValue) : cceFormData.getSowingTime());
                    cceFormData.setDateOfCutting(cuttingDate);
                    // Marks step 2 done and the stage as "1", which isCompleted and the freeze
                    // logic read when the form reopens.
                    cceFormData.setCompletedStep(CURRENT_STEP);
                    cceFormData.setStageInfo("1");
                    cceFormData.setImeiNumberStep1(IMEINumber);
                    return cceFormData;

                }else{
                    throw new EvaluationFailedException(R.string.err_lat_lng_msg);
                }


            }
        });
    }

    /**
     * Returns the parsed area or throws. The empty-value message names the config's custom area
     * label when one exists.
     */
    private float validateCceArea(String areaUnderCrop, String cceAreaUnit, String plotAreaUnit)
            throws EvaluationFailedException {
        if (CommonUtils.isEmpty(areaUnderCrop)) {
            if (!hasCCEAreaText()) {
                throw new EvaluationFailedException(R.string.missing_cce_area);
            } else {
                throw new EvaluationFailedException(R.string.missing_value,
                        getCurrentConfigData().getCceAreaText());
            }
        }
        // The unit check is skipped when the unit is preset, using the same null-passes rule as
        // the banana branch.
        if (!isCceAreaUnitPreset && (CommonUtils.isEmpty(cceAreaUnit) || "00".equals(invertedAreaUnitsMap.get(cceAreaUnit)))) {
            throw new EvaluationFailedException(R.string.select_area_unit);
        }
        float cceArea = FormUtils.parseFloat(areaUnderCrop);


        // Code "28" takes an area above 0 and up to 100 square metres. For example, 100 passes
        // while 0 and 100.5 fail, and no field-area or config rule is applied.
        if(getDataManager().getLevel2Code().equalsIgnoreCase("28")){

                if (cceArea <= 0 ) {

                    throw new EvaluationFailedException(R.string.
                            err_plot_size_should_not_be_more_than_0_sqa_meter);
                }

                if(cceArea > 100){
                    throw new EvaluationFailedException(R.string.
                            err_plot_size_should_not_be_more_than_100_sqa_meter);
                }

        }else{
            // Other codes check against the field area before the config rule, the reverse of the
            // order in the live handler.
            if (checkCceAreaMoreThanFieldArea(cceArea, cceAreaUnit, plotAreaUnit)) {
                throw new EvaluationFailedException(R.string.area_crop_more_than_field,
                        getCurrentConfigData().getCceAreaText());
            }
            if (!getCCEConfigData().getAreaConfig().evaluate(areaUnderCrop)) {
                throw new EvaluationFailedException(getCCEConfigData().getAreaConfig().getErrorMessage());
            }
        }
        return cceArea;
    }

    private boolean checkCceAreaMoreThanFieldArea(float cceArea, String cceAreaUnit,
                                                  String plotAreaUnit) {
        // Compares only when both unit labels match. An area of 3 against a field of 2.5 fails in
        // the same unit but passes when the units differ.
        return CommonUtils.equals(plotAreaUnit, cceAreaUnit) && cceArea > cceFormData.getKhataArea();
    }

    private boolean evaluateBananaRandomNumber(String string) {
        try {
            // Parses as a double so decimals and exponent forms are allowed. Failures print a
            // stack trace and return false.
            Double l = Double.valueOf(string);
            return (l >= 0 && l <= 9999) ? true : false;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    private String validateShape(String side1, String side2, String side3, String side4)
            throws EvaluationFailedException {
        // Dispatches on the shape from the last click handler. Each validator throws on failure,
        // and the shape key to store is returned otherwise.
        switch (selectedImage) {
            case R.id.image_square:
                doSquareValidations(side1);
                return CceFormData.SHAPE_SQUARE_KEY;
            case R.id.image_rectangle:
                doRectangleValidations(side1, side2);
                return CceFormData.SHAPE_RECTANGLE_KEY;
            case R.id.image_circle:
                doCircleValidations(side1);
                return CceFormData.SHAPE_CIRCLE_KEY;
            case R.id.image_triangle:
                doTriangleValidations(side1, side2, side3);
                return CceFormData.SHAPE_TRIANGLE_KEY;
            case R.id.image_quadrilateral:
                doQuadValidations(side1, side2, side3, side4);
                return CceFormData.SHAPE_QUADRILATERAL_KEY;
        }
        throw new EvaluationFailedException(R.string.select_a_shape);
    }

    private void doSquareValidations(String side1) throws EvaluationFailedException {
        if (CommonUtils.isEmpty(side1)) {
            throw new EvaluationFailedException(R.string.missing_edge);
        } else {
            // Code "09" needs an integer edge of exactly 5, and code "28" an edge from 1 to 13
            // foot steps. Others use the length config and then the plot bound.
            if(getDataManager().getLevel2Code().equalsIgnoreCase("09")){
                if (Integer.parseInt(side1) != 5) {
                    throw new EvaluationFailedException("Edge must be 5 METERs");
                }
            }else{
                if(getDataManager().getLevel2Code().equalsIgnoreCase("28")){

                    if (Integer.parseInt(side1) <= 0) {
                        throw new EvaluationFailedException(R.string.
                                err_edge_should_not_be_more_than_0_foot_step);
                    }

                    if (Integer.parseInt(side1) > 13) {

                        throw new EvaluationFailedException(R.string.
                                err_edge_should_not_be_more_than_10_foot_step);
                    }

                }else{
                    if (!evaluateSide(side1)) {
                        throw new EvaluationFailedException(getCCEConfigData()
                                .getLengthConfig().getErrorMessage());
                    } else if (!isSideValid(side1, 1)) {
                        throw new EvaluationFailedException(R.string.edge_more_than_field_size);
                    }
                }
            }
        }
    }

    private void doRectangleValidations(String side1, String side2)
            throws EvaluationFailedException {
        // Both values must be present before either is checked against the config rule, and only
        // then against the plot bounds, so the first missing field is reported first.
        if (CommonUtils.isEmpty(side1)) {
            throw new EvaluationFailedException(R.string.missing_length);
        } else if (CommonUtils.isEmpty(side2)) {
            throw new EvaluationFailedException(R.string.missing_breadth);
        } else if (!evaluateSide(side1)) {
            throw new EvaluationFailedException(getCCEConfigData().getLengthConfig()
                    .getErrorMessage());
        } else if (!evaluateSide(side2)) {
            throw new EvaluationFailedException(getCCEConfigData().getLengthConfig()
                    .getErrorMessage());
        } else if (!isSideValid(side1, 1)) {
            throw new EvaluationFailedException(R.string.length_more_than_field_size);
        } else if (!isSideValid(side2, 2)) {
            throw new EvaluationFailedException(R.string.breadth_more_than_field_size);
        }
    }

    private void doTriangleValidations(String side1, String side2, String side3)
            throws EvaluationFailedException {
        // All three sides are required. Code "09" applies the triangle length rule and others the
        // general rule, and every code then checks the plot bound.
        if (CommonUtils.isEmpty(side1)) {
            throw new EvaluationFailedException(R.string.missing_side_1);
        } else if (CommonUtils.isEmpty(side2)) {
            throw new EvaluationFailedException(R.string.missing_side_2);
        } else if (CommonUtils.isEmpty(side3)) {
            throw new EvaluationFailedException(R.string.missing_side_3);
        } else {
            if(getDataManager().getLevel2Code().equalsIgnoreCase("09")){
                if (!evaluateSideTriangleUp(side1)) {
                    throw new EvaluationFailedException("Side1 Length must be 10 METERs");
                } else if (!evaluateSideTriangleUp(side2)) {
                    throw new EvaluationFailedException("Side2 Length must be 10 METERs");
                } else if (!evaluateSideTriangleUp(side3)) {
                    throw new EvaluationFailedException("Side3 Length must be 10 METERs");
                }
            }else{
                if (!evaluateSide(side1)) {
                    throw new EvaluationFailedException(getCCEConfigData()
                            .getLengthConfig().getErrorMessage());
                } else if (!evaluateSide(side2)) {
                    throw new EvaluationFailedException(getCCEConfigData()
                            .getLengthConfig().getErrorMessage());
                } else if (!evaluateSide(side3)) {
                    throw new EvaluationFailedException(getCCEConfigData()
                            .getLengthConfig().getErrorMessage());
                }
            }
        }
        if (!isSideValid(side1, 1)) {
            throw new EvaluationFailedException(R.string.side1_more_than_field_size);
        } else if (!isSideValid(side2, 2)) {
            throw new EvaluationFailedException(R.string.side2_more_than_field_size);
        } else if (!isSideValid(side3, 3)) {
            throw new EvaluationFailedException(R.string.side3_more_than_field_size);
        }
    }

    private void doCircleValidations(String side1) throws EvaluationFailedException {
        if (CommonUtils.isEmpty(side1)) {
            // A radius must be present, pass the length rule, and be at most half the plot's
            // smaller dimension.
            throw new EvaluationFailedException(R.string.missing_radius);
        } else if (!evaluateSide(side1)) {
            throw new EvaluationFailedException(getCCEConfigData().getLengthConfig()
                    .getErrorMessage());
        } else if (!isSideValid(side1, 1)) {
            throw new EvaluationFailedException(R.string.radius_more_than_field_size);
        }
    }

    private void doQuadValidations(String side1, String side2, String side3, String side4)
            throws EvaluationFailedException {

        // Code "21" takes only the parallel-side sum in side 1 and the height in side 2, with no
        // plot-bound check. Other codes need and bound all four sides.
        if (getDataManager().getLevel2Code().equalsIgnoreCase("21")) {
            if (CommonUtils.isEmpty(side1)) {
                throw new EvaluationFailedException("Missing Sum of the Length of 2 parallel of field");
            } else if (CommonUtils.isEmpty(side2)) {
                throw new EvaluationFailedException("Missing height of field");
            } else if (!evaluateSide(side1)) {
                throw new EvaluationFailedException(getCCEConfigData().getLengthConfig().getErrorMessage());
            } else if (!evaluateSide(side2)) {
                throw new EvaluationFailedException(getCCEConfigData().getLengthConfig().getErrorMessage());
            }


        } else {
            if (CommonUtils.isEmpty(side1)) {
                throw new EvaluationFailedException(R.string.missing_side_1);
            } else if (CommonUtils.isEmpty(side2)) {
                throw new EvaluationFailedException(R.string.missing_side_2);
            } else if (CommonUtils.isEmpty(side3)) {
                throw new EvaluationFailedException(R.string.missing_side_3);
            } else if (CommonUtils.isEmpty(side4)) {
                throw new EvaluationFailedException(R.string.missing_side_4);

            } else if (!evaluateSide(side1)) {
                throw new EvaluationFailedException(getCCEConfigData().getLengthConfig().getErrorMessage());
            } else if (!evaluateSide(side2)) {
                throw new EvaluationFailedException(getCCEConfigData().getLengthConfig().getErrorMessage());
            } else if (!evaluateSide(side3)) {
                throw new EvaluationFailedException(getCCEConfigData().getLengthConfig().getErrorMessage());
            } else if (!evaluateSide(side4)) {
                throw new EvaluationFailedException(getCCEConfigData().getLengthConfig().getErrorMessage());
            }

            if (!isSideValid(side1, 1)) {
                throw new EvaluationFailedException(R.string.side1_more_than_field_size);
            } else if (!isSideValid(side2, 2)) {
                throw new EvaluationFailedException(R.string.side2_more_than_field_size);
            } else if (!isSideValid(side3, 3)) {
                throw new EvaluationFailedException(R.string.side3_more_than_field_size);
            } else if (!isSideValid(side4, 4)) {
                throw new EvaluationFailedException(R.string.side4_more_than_field_size);
            }
        }
    }

    private boolean evaluateSide(String string) {
        // General length rule from the current CCE config, shared by the live handlers and save
        // validation.
        return getCCEConfigData().getLengthConfig().evaluate(string);
    }

    private boolean evaluateSideTriangleUp(String string){
        // Triangle-specific rule from the same length config. The callers use it only for code
        // "09".
        return getCCEConfigData().getLengthConfig().evaluateTriangleUp(string);
    }

    private CCEConfig getCCEConfigData() {
        // Read from the data manager on every call, so validation always sees the current config.
        return getDataManager().getCurrentConfigData().getCceConfig();
    }

    private Map<String, String> getLandTypePickerData() {
        // Land-type options keyed by code, which the completed-form lookup uses to turn a saved
        // code into its label.
        return getDataManager().getCurrentConfigData().getPickerData().getLandType().getOptions();
    }

    private Map<String, String> getSowingTimePickerData() {
        // Sowing-time options keyed by code. loadSowingTimeOptions inverts them and also uses them
        // to find a saved selection's position.
        return getDataManager().getCurrentConfigData().getPickerData().getTimeOfSowing().getOptions();
    }

}
