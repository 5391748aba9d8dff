/*
 * Drives the first step of a CCE form, either building a new form or showing a saved one
 * read-only, and finally validating, saving and uploading it. onAttach applies the land config to
 * the view and loads the level 2 name and other-user details. For a new form it fills the spinners
 * and fetches the default SSSY id, which starts a chain that loads the location hierarchy, the
 * crops and a fresh experiment number. User events then update the presenter's shared state:
 * selected indices, location and crop lists, experimentId, otherUsers and the cceFormData being
 * built. onSubmitClicked runs validateContent on a background thread, saves the form locally and
 * uploads it, then records the returned stage id and marks the experiment id as used; on network
 * errors it schedules a later upload instead. Every RxJava chain is added to the composite
 * disposable and renders its result on the UI scheduler, so submit relies on those chains having
 * already filled the fields it reads.
 */
package com.evrivia.imagine.ccecentral.userInterface.forms.form1;

import android.content.Context;

import com.evrivia.imagine.ccecentral.R;
import com.evrivia.imagine.ccecentral.data.DataManager;
import com.evrivia.imagine.ccecentral.data.database.model.CceFormData;
import com.evrivia.imagine.ccecentral.data.database.model.CropData;
import com.evrivia.imagine.ccecentral.data.database.model.ExperimentId;
import com.evrivia.imagine.ccecentral.data.database.model.ImageCoordinates;
import com.evrivia.imagine.ccecentral.data.database.model.LocationHierarchyDB;
import com.evrivia.imagine.ccecentral.data.database.model.SssyId;
import com.evrivia.imagine.ccecentral.data.network.model.CCEConfig;
import com.evrivia.imagine.ccecentral.data.network.model.FormSubmitResponse;
import com.evrivia.imagine.ccecentral.data.network.model.LandConfig;
import com.evrivia.imagine.ccecentral.data.network.model.config.Config;
import com.evrivia.imagine.ccecentral.userInterface.base.BasePresenter;
import com.evrivia.imagine.ccecentral.userInterface.custom.EvaluationFailedException;
import com.evrivia.imagine.ccecentral.userInterface.photos.PhotoPickerDialogFragment;
import com.evrivia.imagine.ccecentral.utils.AppConstants;
import com.evrivia.imagine.ccecentral.utils.AppLogger;
import com.evrivia.imagine.ccecentral.utils.CommonUtils;
import com.evrivia.imagine.ccecentral.utils.ConstantHelper;
import com.evrivia.imagine.ccecentral.utils.DataUtils;
import com.evrivia.imagine.ccecentral.utils.FormUtils;
import com.evrivia.imagine.ccecentral.utils.ImageUtils;
import com.evrivia.imagine.ccecentral.utils.LocaleHelper;
import com.evrivia.imagine.ccecentral.utils.Pair;
import com.evrivia.imagine.ccecentral.utils.ValidationHelper;
import com.evrivia.imagine.ccecentral.utils.rx.SchedulerProvider;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Function5;
import io.reactivex.plugins.RxJavaPlugins;

import java.io.File;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import javax.inject.Inject;

/**
 * Generic over the view so tests or subclasses can supply any Form1MvpView. All view calls go
 * through getMvpView, and each subscription is added to the base class's composite disposable so
 * that it can be cleared together with the others.
 */
public class Form1Presenter<V extends Form1MvpView> extends BasePresenter<V>
        implements Form1MvpPresenter<V> {


    private static final String TAG = "Form1Presenter";
    /**
     * isCompleted compares a form's completed step with this value, and validateContent stamps it
     * on the form before saving, so a saved form counts as completed from then on.
     */
    public static final int CURRENT_STEP = 1;

    /**
     * Only setupNewForm assigns this; when a saved form is shown, loadExistingForm renders its
     * argument and never stores it, so the field stays null. The permission callbacks and
     * validateAndOpenImagePicker check for that null before using it.
     */
    private CceFormData cceFormData;
    /**
     * Set once the default SSSY id has loaded; validateContent reads its id and season name when
     * filling the form.
     */
    private SssyId sssyId;
    /**
     * Holds the unused experiment id fetched for this form. validateContent rejects an id of 0,
     * and submit marks this id as used both after a successful upload and after a network failure.
     */
    private ExperimentId experimentId;
    /**
     * Crops for the current SSSY id, in the same order as the crop spinner minus its leading
     * placeholder, so spinner position p maps to cropDatas.get(p - 1).
     */
    private List<CropData> cropDatas;

    /**
     * Each index points into the matching levelNLocations list and is the spinner position minus
     * one, so -1 means the placeholder or nothing is selected. updateLevel7 also sets the level 7
     * index to 0 when a single level 7 root location is frozen.
     */
    private int selectedLevel3Index = -1;
    private int selectedLevel4Index = -1;
    private int selectedLevel5Index = -1;
    private int selectedLevel6Index = -1;
    private int selectedLevel7Index = -1;
    private int selectedCropIndex = -1;

    /**
     * Location rows behind each level's spinner, stored when a level's options load and set to
     * null when a higher level changes; validateContent and the getCurrentLevelNId helpers read
     * the selected row's id from them.
     */
    private List<LocationHierarchyDB> level3Locations;
    private List<LocationHierarchyDB> level4Locations;
    private List<LocationHierarchyDB> level5Locations;
    private List<LocationHierarchyDB> level6Locations;
    private List<LocationHierarchyDB> level7Locations;

    /**
     * Level 2 name read by updateState; validateContent copies it into the form.
     */
    private String level2;
    /**
     * Level 3 to 7 names come from the SssyId; a null name means the level does not exist for this
     * user, so loadLocations skips levels 3 to 6 when their name is null and validateContent skips
     * the check. level3Id and level3Code hold the second and third comma-separated parts of the
     * level 3 name/id/code string, and the code goes into the experiment number.
     */
    private String level3Name, level3Id, level3Code;
    private String level4Name;
    private String level5Name;
    /**
     * Set only by updateLevel6 when level 6 is frozen; getCurrentLevel6Id prefers it over the
     * spinner selection.
     */
    private String level6Name, level6Id;
    private String level7Name;
    /**
     * If true, then the field is fixed for that user. No selection should be given.
     */
    private boolean isLevel3Fixed = false;
    /**
     * Each flag is set by the matching freezeLevelN. Once set, validateContent skips that level's
     * spinner check, and getCurrentLevel4Id and getCurrentLevel5Id read the id from the data
     * manager instead of from the location list.
     */
    private boolean isLevel4Fixed = false;
    private boolean isLevel5Fixed = false;
    private boolean isLevel6Fixed = false;
    private boolean isLevel7Fixed = false;

    /**
     * After the first rejection the rationale dialog is shown and this flag is set, so a second
     * rejection sends the user to the settings page and closes the activity.
     */
    private boolean hasRequestedLocationPermission;

    /**
     * Cleared by locationDialogDismissed.
     */
    private boolean isShowingLocationDialog = false;

    /**
     * Set in onAttach; onAreaChanged uses it so that the "select crop first" toast only appears
     * while a new form is being filled.
     */
    private boolean isExistingForm = false;

    private boolean isPilotStudy;

    /**
     * Each map is the inverse of a config options map, so the text shown in a spinner can be
     * looked up to get the code stored in the form. validateContent treats a lookup that gives 00
     * the same way as an empty choice.
     */
    private Map<String, String> invertedAreaUnitsMap;
    private Map<String, String> invertedCceForMap;
    private Map<String, String> invertedPilotStudySelectionMap;
    private Map<String, String> invertedCcePlotSelectionMethodMap;

    /**
     * Start empty rather than null; within submit these names are shadowed by the unit parameters.
     */
    private String lengthUnit, breadthUnit;
    /**
     * The last option lists handed to the view by loadCceForOptions and
     * loadPilotStudySelectionOptions.
     */
    private List<String> cceForList;
    private List<String> pilotStudySelectionList;
    /**
     * Null until loadOtherUserDetails emits. shouldShowCoobserverFields checks for that null, but
     * showOtherUsersDetails and validateContent read its fields directly.
     */
    private Form1Presenter<V>.OtherUsers otherUsers;


    /**
     * Injected; OtherUsers.toString uses it to serialize the user list stored on the form.
     */
    private Gson gson;


    {
        lengthUnit = "";
        breadthUnit = "";
    }

    @Inject
    public Form1Presenter(DataManager dataManager, SchedulerProvider schedulerProvider,
                   CompositeDisposable compositeDisposable, Gson gson) {
        super(dataManager, schedulerProvider, compositeDisposable);
        this.gson = gson;
    }


    /**
     * super.onAttach must run first so getMvpView returns the view for every later call.
     * applyConfig runs before any data arrives, so hidden and mandatory fields are already set up
     * when the spinners fill. An empty formId starts a new form; any other id loads that saved
     * form read-only.
     */
    @Override
    public void onAttach(V mvpView, String formId) {
        super.onAttach(mvpView);
        applyConfig();
        updateState();
        loadOtherUserDetails();
        if (CommonUtils.isEmpty(formId)) {
            isExistingForm = false;
            setupNewForm();
        } else {
            isExistingForm = true;
            loadExistingForm(formId);
        }
    }

    private void loadOtherUserDetails() {
        // Runs the four reads in parallel on the io scheduler and combines them into one
        // OtherUsers. The result is stored and shown on the UI thread, so otherUsers stays null
        // until all four reads finish.
        Disposable disposable = Single.zip(
                Single.fromCallable(() -> {
                    // Nulls become "" because an RxJava 2 fromCallable that returns null emits a
                    // NullPointerException, which would fail the whole zip; this way the
                    // OtherUsers fields are never null.
                    String coobserverName = getDataManager().getCoobserverName();
                    return coobserverName == null ? "" : coobserverName;
                }).subscribeOn(getSchedulerProvider().io()),

                Single.fromCallable(() -> {
                    String coobserverMobile = getDataManager().getCoobserverMobile();
                    return coobserverMobile == null ? "" : coobserverMobile;
                }).subscribeOn(getSchedulerProvider().io()),

                Single.fromCallable(() -> {
                    String districtUserName = getDataManager().getDistrictUserName();
                    return districtUserName == null ? "" : districtUserName;
                }).subscribeOn(getSchedulerProvider().io()),

                Single.fromCallable(() -> {
                    String districtUserMobile = getDataManager().getDistrictUserMobile();
                    return districtUserMobile == null ? "" : districtUserMobile;
                }).subscribeOn(getSchedulerProvider().io()),

                (coobserverName, coobserverMobile, districtUserName, districtUserMobile) -> new OtherUsers(coobserverName, coobserverMobile, districtUserName, districtUserMobile))
                .observeOn(getSchedulerProvider().ui())
                .subscribe(otherUsers -> {
                    this.otherUsers = otherUsers;
                    showOtherUsersDetails();
                });
        getCompositeDisposable().add(
                disposable
        );
    }

    /**
     * Only the options and the season and year are requested here. Locations, crops and the
     * experiment number follow later through the chain that updateSeasonAndYearField starts.
     */
    private void setupNewForm() {
        // Create new object
        cceFormData = new CceFormData();
        // Load data for spinners, other cached information
        loadCceForOptions(cceFormData);
        // The same helpers run for saved forms; they pick an initial position only when the form
        // they receive is completed.
        loadPilotStudySelectionOptions(cceFormData);
        loadCcePlotSelectionMethods(cceFormData);

        // When the level 2 code is 22, area units are instead loaded per crop by onCropSelected,
        // which removes some units depending on the crop.
        if (!getDataManager().getLevel2Code().equalsIgnoreCase("22")) {
            loadAreaUnits();
        }

        // Plot dimension values from the current config are both shown in the view and copied into
        // the new form.
        loadPlotDimensionUnit(getCurrentConfigData().getPlotDimension(), getCurrentConfigData().getPlotDimensionLength());
        cceFormData.setPlotDimension(getCurrentConfigData().getPlotDimension());
        cceFormData.setPlotDimensionLength(getCurrentConfigData().getPlotDimensionLength());
        loadPickingSpinnerValues();
        updateSeasonAndYearField();
        // Clears the field right away; updateExperimentNoForSsyId fills it in later, once the
        // crops for the SSSY id start loading.
        clearExperimentNo();

    }

    /**
     * Fetches the stored form by id on the io scheduler and renders it on the UI thread.
     */
    private void loadExistingForm(String formId) {
        Disposable disposable = getDataManager().getCCEForm(formId)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<CceFormData>() {
                    @Override
                    public void accept(CceFormData cceFormData) {
                        loadExistingForm(cceFormData);
                    }
                });
        getCompositeDisposable().add(disposable);
    }

    /**
     * Shows every saved value in frozen or hidden fields and disables submitting and uploading. It
     * never assigns the cceFormData field, so edit callbacks that need the field find it null.
     */
    private void loadExistingForm(final CceFormData data) {
        // Hide submit button it is already completed
        getMvpView().hideSubmitButton();
        getMvpView().disableUploadButton();
        getMvpView().freezeFarmerToggle();
        getMvpView().freezeNotifiedToggle();

        getMvpView().setNotified(data.getHasNotified());
        getMvpView().setExperimentNumber(data.getExperimentNumber());

        loadPlotDimensionUnit(data.getPlotDimension(), data.getPlotDimensionLength());

        // Set season and year
        getMvpView().setSeason(data.getSeason());
        // The year is taken from the saved SSSY id, not from the default one used for new forms.
        getMvpView().setYear(CommonUtils.getYearFromSssyId(data.getSssyID()));

        // Set the level 3 text
        getMvpView().setLevel3Name(data.getLocationLevel3Type());
        getMvpView().freezeLevel3(data.getLocationLevel3());

        // Prepare crops
        getMvpView().setCrop(data.getCropName());

        // The picking count is only shown for multi-picking forms; other forms keep the picking
        // row hidden.
        if (data.getMultiPicking()) {
            getMvpView().showPickingOptions();
            getMvpView().setPickingCount(String.valueOf(data.getPickingCount()));
        }

        loadLocations(data);

        getMvpView().setKhataNumber(data.getKhataNumber());
        getMvpView().setPlotArea(FormUtils.trim(data.getKhataArea()));
        getMvpView().setAreaUnit(FormUtils.getValue(data.getPlotAreaUnit(), getCurrentConfigData().getAreaUnits()));

        // Length and breadth are stored as numbers and turned back into text for the input fields.
        getMvpView().setAreaLength(String.valueOf(data.getPlotLength()));
        getMvpView().setAreaBreadth(String.valueOf(data.getPlotBreadth()));

        // When the level 2 code is 28, custom units are shown, and "Foot step" is used for any
        // unit the saved form lacks.
        if (getDataManager().getLevel2Code().equalsIgnoreCase("28")) {
            if (data.getCustomLengthUnit() != null) {
                getMvpView().setCustomLengthUnit(String.valueOf(data.getCustomLengthUnit()));
            } else {
                getMvpView().setCustomLengthUnit("Foot step");
            }

            if (data.getCustomBreadthUnit() != null) {
                getMvpView().setCustomBreadthUnit(String.valueOf(data.getCustomBreadthUnit()));
            } else {
                getMvpView().setCustomBreadthUnit("Foot step");
            }
        }

        // For level 2 codes 32, 22 and 05, banana crops record a tree count rather than an area,
        // so the length and breadth fields are hidden and the total field gets the tree title.
        if (getDataManager().getLevel2Code().equalsIgnoreCase("32") || getDataManager().getLevel2Code().equalsIgnoreCase("22") || getDataManager().getLevel2Code().equalsIgnoreCase("05")) {

            if (data.getCropName().equals("Banana") || data.getCropName().equals("Banana - Plaintain")) {
                getMvpView().hideLengthBreadthSelectedField();
                getMvpView().setTotalAreaTitle(R.string.field_tree);

            } else {
                getMvpView().setTotalAreaTitle(R.string.field_area);
            }
        } else {
            getMvpView().setTotalAreaTitle(R.string.field_area);
        }

        // An empty cultivator name is how a saved form records that the farmer was absent.
        if (CommonUtils.isEmpty(data.getCultivatorName())) {
            getMvpView().hideFarmerFields();
            getMvpView().setFarmerNotPresent();
        } else {
            getMvpView().freezeFarmerAadhar(DataUtils.formatAadharToDisplay(data.getCultivatorAadhar()));
            getMvpView().setFarmerName(data.getCultivatorName());
            getMvpView().setFarmerMobile(data.getCultivatorMobile());
        }

        getMvpView().setLikelyHarvest(data.getDateOfLikelyHarvest());

        // Photos of a completed form are added as not deletable.
        refreshAllImages(data);

        // Forms saved without a CCE-for selection get the CCE and pilot section hidden, not
        // filled.
        if (data.getCceForSelection() != null) {
            loadCceForOptions(data);
            loadPilotStudySelectionOptions(data);
            loadFormCceForSelection(data);
        } else {
            getMvpView().hideCcePilotDetails();
        }
    }

    /**
     * Returns true when the level is missing, not when it is valid: an empty option, the
     * placeholder text or a negative index all count as missing. Example: option "X" with index -1
     * gives true, and validateContent then throws the missing-location error.
     */
    private static boolean validateLocationLevel(String level, int index) {
        return (CommonUtils.isEmpty(level) ||
                LocaleHelper.SPINNER_PLACEHOLDER.equals(level) || index < 0);
    }

    /**
     * For saved forms only; levels 4 to 7 with no type name are hidden, and every other level is
     * frozen with the saved value.
     */
    private void loadLocations(CceFormData data) {
        getMvpView().showLocationCropFields();
        // hides level 4 options if in a user's area names do not exist
        if (CommonUtils.isEmpty(data.getLocationLevel4Type())) {
            getMvpView().hideLevel4Content();
        } else {
            getMvpView().setLevel4Name(data.getLocationLevel4Type());
            getMvpView().freezeLevel4(data.getLocationLevel4());
        }
        if (CommonUtils.isEmpty(data.getLocationLevel5Type())) {
            getMvpView().hideLevel5Content();
        } else {
            getMvpView().setLevel5Name(data.getLocationLevel5Type());
            getMvpView().freezeLevel5(data.getLocationLevel5());
        }
        if (CommonUtils.isEmpty(data.getLocationLevel6Type())) {
            getMvpView().hideLevel6Content();
        } else {
            getMvpView().setLevel6Name(data.getLocationLevel6Type());
            getMvpView().freezeLevel6(data.getLocationLevel6());
        }
        if (CommonUtils.isEmpty(data.getLocationLevel7Type())) {
            getMvpView().hideLevel7Content();
        } else {
            getMvpView().setLevel7Name(data.getLocationLevel7Type());
            getMvpView().freezeLevel7(data.getLocationLevel7());
        }
    }

    /**
     * Fills the read-only CCE-for and pilot details, showing the agency field only when an agency
     * name was saved.
     */
    private void loadFormCceForSelection(CceFormData data) {
        if (data.getCceForSelection() != null) {
            getMvpView().freezeCceForToggle();
            getMvpView().freezePilotStudySelectionToggle();
            getMvpView().setCcePlotSelectionMethod(data.getCcePlotSelectionMethod());
            getMvpView().setPilotAgencyName(data.getPilotAgencyName());
            getMvpView().showPilotStudyField();
            if (!data.getPilotAgencyName().isEmpty()) {
                getMvpView().showPilotAgencyField();
            } else {
                getMvpView().hidePilotAgencyField();
            }
        } else {
            getMvpView().hideCcePilotDetails();
        }
    }

    /**
     * Hide and make optional fields according to Land Config data
     */
    private void applyConfig() {
        getMvpView().hideFieldsByConfig(getLandConfigData());
        getMvpView().mandateFieldsByConfig(getLandConfigData(), getCurrentConfigData().isFarmerMobileMandatory());
        getMvpView().applyInputTypesByConfig(getLandConfigData());
    }

    private void clearExperimentNo() {
        getMvpView().clearExperimentNumber();
    }

    /**
     * Copies the level type names into the fields that decide which levels loadLocations skips and
     * which ones validateContent checks. Of levels 4 to 7, only level 6 is hidden here when its
     * name is null.
     */
    private void loadLocationFieldsSssyId(SssyId sssyId) {

        level3Name = sssyId.getLevel3();
        level4Name = sssyId.getLevel4();
        level5Name = sssyId.getLevel5();
        level6Name = sssyId.getLevel6();
        level7Name = sssyId.getLevel7();

        getMvpView().showLocationCropFields();
        getMvpView().setLevel3Name(level3Name);

        getMvpView().setLevel4Name(level4Name);

        getMvpView().setLevel5Name(level5Name);
        getMvpView().setLevel6Name(level6Name);
        getMvpView().setLevel7Name(level7Name);

        if (level6Name == null) {
            getMvpView().hideLevel6Content();
        }

        fillLocationsBasedOnUserLevel(sssyId.getId());
    }

    /**
     * Freezes the levels that are fixed by the user's root location, loads the remaining
     * levels and the crops for the user's level 3.
     */
    private void fillLocationsBasedOnUserLevel(String sssyId) {
        // Reads the level 3 name/id/code string and the level 4 to 7 names in parallel, then
        // attaches the user's root locations so that the UI step can decide which levels to
        // freeze.
        Disposable disposable =
                Single.zip(
                        getLevel3NamesIdCode().subscribeOn(getSchedulerProvider().io()),
                        getLevel4Name().subscribeOn(getSchedulerProvider().io()),
                        getLevel5Name().subscribeOn(getSchedulerProvider().io()),
                        getLevel6Name().subscribeOn(getSchedulerProvider().io()),
                        getLevel7Name().subscribeOn(getSchedulerProvider().io()),
                        new Function5<String, String, String, String, String, LocationNames>() {
                            @Override
                            public LocationNames apply(String s, String s2, String s3, String s4, String s5) {
                                return new LocationNames(s, s2, s3, s4, s5);
                            }
                        }
                ).observeOn(getSchedulerProvider().io())
                        .flatMap(new Function<LocationNames, SingleSource<LocationNames>>() {
                            @Override
                            public SingleSource<LocationNames> apply(final LocationNames locationNames) {
                                return getDataManager().getRootLocations()
                                        .map(new Function<List<LocationHierarchyDB>, LocationNames>() {
                                            @Override
                                            public LocationNames apply(List<LocationHierarchyDB> locationHierarchyDBS) {
                                                locationNames.rootLocations = locationHierarchyDBS;
                                                return locationNames;
                                            }
                                        });
                            }
                        }).observeOn(getSchedulerProvider().ui())
                        .subscribe(new Consumer<LocationNames>() {
                            @Override
                            public void accept(LocationNames locationNames) {
                                // The first root location's level decides how deep the user's
                                // fixed area reaches. Example: root level 5 with one root location
                                // freezes levels 3, 4 and 5, then loads level 6 with no parent;
                                // with two root level 5 locations, levels 3 and 4 are frozen and
                                // level 5 becomes a spinner of those two.
                                int rootLocationLevel = locationNames.rootLocations.get(0).getLevel();

                                AppLogger.d(TAG, "rootLocationLevel: " + rootLocationLevel);

                                if (rootLocationLevel >= 3) {
                                    updateLevel3(locationNames, rootLocationLevel);

                                    // The string must have at least three comma-separated parts:
                                    // the second is the level 3 id and the third is the code
                                    // passed on as the level 2 name. This branch trims the string
                                    // before splitting, while the branch below does not.
                                    String[] strArr = locationNames.level3NameIdCode.trim().split(",");
                                    String level2Name = strArr[2];
                                    String level3Id = strArr[1];
                                    loadCropsForSssyIdAndDistrict(sssyId, level2Name, level3Id);
                                    if (rootLocationLevel >= 4) {
                                        updateLevel4(locationNames, rootLocationLevel);
                                        if (rootLocationLevel >= 5) {
                                            updateLevel5(locationNames, rootLocationLevel);

                                            if (rootLocationLevel >= 6) {
                                                updateLevel6(locationNames, rootLocationLevel);

                                                if (rootLocationLevel >= 7) {
                                                    updateLevel7(locationNames, rootLocationLevel);
                                                } else {
                                                    loadAllLocations(7, null);
                                                }
                                            } else {
                                                loadAllLocations(6, null);
                                            }

                                        } else {
                                            loadAllLocations(5, null);
                                        }

                                    } else {
                                        loadAllLocations(4, null);
                                    }

                                } else {
                                    // A root above level 3 leaves every level selectable from the
                                    // top, but crops still load for the user's level 3 string.
                                    loadAllLocations(3, null);
                                    String[] strArr = locationNames.level3NameIdCode.split(",");
                                    String level2Name = strArr[2];
                                    String level3Id = strArr[1];
                                    loadCropsForSssyIdAndDistrict(sssyId, level2Name, level3Id);
                                }
                            }
                        });
        getCompositeDisposable().add(disposable);
    }

    /**
     * The first root location was already read, so the list has at least one entry here and size
     * != 1 means two or more. Only then, and only when the root is at exactly this level, does the
     * user choose among the roots; in all other cases the level is frozen to the user's own name.
     * updateLevel4 to updateLevel7 follow the same rule.
     */
    private void updateLevel3(LocationNames locationNames, int rootLocationLevel) {

        if (rootLocationLevel == 3 && locationNames.rootLocations.size() != 1) {
            loadAllLocations(3, locationNames.rootLocations);
        } else {
            freezeLevel3(locationNames);
        }
    }

    private void updateLevel4(LocationNames locationNames, int rootLocationLevel) {
        if (rootLocationLevel == 4 && locationNames.rootLocations.size() != 1) {
            loadAllLocations(4, locationNames.rootLocations);
        } else {
            freezeLevel4(locationNames);
        }
    }

    private void updateLevel5(LocationNames locationNames, int rootLocationLevel) {
        if (rootLocationLevel == 5 && locationNames.rootLocations.size() != 1) {
            loadAllLocations(5, locationNames.rootLocations);
        } else {
            freezeLevel5(locationNames);
        }
    }

    private void updateLevel6(LocationNames locationNames, int rootLocationLevel) {
        if (rootLocationLevel == 6 && locationNames.rootLocations.size() != 1) {
            loadAllLocations(6, locationNames.rootLocations);
        } else {
            // getCurrentLevel6Id prefers this id over the level 6 spinner when the form is filled.
            level6Id = locationNames.rootLocations.get(0).getId();
            freezeLevel6(locationNames);
        }
    }

    private void updateLevel7(LocationNames locationNames, int rootLocationLevel) {
        if (rootLocationLevel == 7 && locationNames.rootLocations.size() != 1) {
            loadAllLocations(7, locationNames.rootLocations);
        } else {
            if (rootLocationLevel == 7) {
                // The single root location is the frozen level 7 location used at submit.
                level7Locations = locationNames.rootLocations;
                selectedLevel7Index = 0;
            }
            freezeLevel7(locationNames);
        }
    }

    /**
     * Stores the code and id for the experiment number and the level 3 id, starts the experiment
     * number request, then loads the crop spinner.
     */
    private void loadCropsForSssyIdAndDistrict(String sssyId, String level2Name, String level3Id) {
        level3Code = level2Name;
        this.level3Id = level3Id;

        updateExperimentNoForSsyId(sssyId, level2Name.trim());

        Disposable disposable = getDataManager()
                .getSavedCrops(sssyId)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().computation())
                .map(new Function<List<CropData>, List<String>>() {
                    @Override
                    public List<String> apply(List<CropData> crops) {
                        // Written off the UI thread, before the list of names reaches the view.
                        cropDatas = crops;

                        if (crops == null) {
                            return null;
                        }

                        // The placeholder is added only when crops exist, so an empty result stays
                        // empty and triggers the no-crops dialog. Example: crops [A, B] give
                        // [placeholder, A, B], and spinner position 2 then maps to cropDatas index
                        // 1, which is B.
                        List<String> cropNames = new ArrayList<>(crops.size() + 1);
                        if (!crops.isEmpty()) {
                            // Crops is not empty
                            cropNames.add(LocaleHelper.SPINNER_PLACEHOLDER);
                        }
                        for (CropData crop :
                                crops) {
                            cropNames.add(crop.getCropName());
                        }
                        return cropNames;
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
                    public void accept(List<String> strings) {
                        getMvpView().setCrops(strings);
                        if (strings.isEmpty()) {
                            // Show dialog notifying that no crops are available
                            getMvpView().showNoCropsDialog();
                        }
                    }
                });
        getCompositeDisposable().add(disposable);
    }

    /**
     * Builds the sorted CCE-for option list from the inverted config options. For a completed form
     * it also finds the position of the saved choice, so the view can preselect it.
     */
    private void loadCceForOptions(CceFormData cceFormData) {
        Disposable disposable = Single.just(CommonUtils.invert(getCceForPickerData()))
                .subscribeOn(getSchedulerProvider().computation())
                .observeOn(getSchedulerProvider().computation())
                .map(invertedPlotSelectionMethods ->
                {
                    invertedCceForMap = invertedPlotSelectionMethods; // set inverted CceFor
                    return CommonUtils.createSortedOptionsList(invertedPlotSelectionMethods);
                })
                .observeOn(getSchedulerProvider().computation())
                .map(cceForList -> {
                    Integer cceForPosition = null;
                    if (isCompleted(cceFormData)) {
                        String cceForSelection = "";
                        if (cceFormData.getCceForSelection() != null && !cceFormData.getCceForSelection().isEmpty()) {
                            // Map the saved selection to its option code
                            cceForSelection = cceFormData.getCceForSelection().equals("Yield Estimation") ? "01" : "02";
                        }
                        cceForPosition = CommonUtils.getSelectedPickerPosition(getCceForPickerData(), cceForList, cceForSelection);
                    }
                    return Pair.create(cceForList, cceForPosition);
                })
                .observeOn(getSchedulerProvider().ui())
                .subscribe(result -> {
                    cceForList = result.first;
                    getMvpView().setCceForOptions(result.first);
                    // A null or negative position leaves the spinner on its default entry.
                    if (result.second != null && result.second >= 0) {
                        getMvpView().setCceFor(result.second);
                    }
                });

        getCompositeDisposable().add(disposable);
    }

    /**
     * Same flow as loadCceForOptions, applied to the pilot study selection options and the saved
     * pilot study choice.
     */
    private void loadPilotStudySelectionOptions(CceFormData cceFormData) {
        Disposable disposable = Single.just(CommonUtils.invert(getPilotStudySelectionPickerData()))
                .subscribeOn(getSchedulerProvider().computation())
                .observeOn(getSchedulerProvider().computation())
                .map(invertedPilotStudySelection ->
                {
                    invertedPilotStudySelectionMap = invertedPilotStudySelection; // set inverted pilotStudySelection
                    return CommonUtils.createSortedOptionsList(invertedPilotStudySelection);
                })
                .observeOn(getSchedulerProvider().computation())
                .map(pilotStudySelectionList -> {
                    Integer pilotStudySelectionPosition = null;
                    if (isCompleted(cceFormData)) {
                        String pilotStudySelectionString = "";
                        if (cceFormData.getPilotStudySelection() != null && !cceFormData.getPilotStudySelection().isEmpty()) {
                            // Map the saved selection to its option code
                            pilotStudySelectionString = cceFormData.getPilotStudySelection().equals("Pilot Agency") ? "01" : "02";
                        }
                        pilotStudySelectionPosition = CommonUtils.getSelectedPickerPosition(getPilotStudySelectionPickerData(), pilotStudySelectionList, pilotStudySelectionString);
                    }
                    return Pair.create(pilotStudySelectionList, pilotStudySelectionPosition);
                })
                .observeOn(getSchedulerProvider().ui())
                .subscribe(result -> {
                    pilotStudySelectionList = result.first;
                    getMvpView().setPilotStudySelections(result.first);
                    if (result.second != null && result.second >= 0) {
                        getMvpView().setPilotStudySelection(result.second);
                    }
                });

        getCompositeDisposable().add(disposable);
    }

    /**
     * For a completed form the mapped list is empty, since new ArrayList(1) only sets capacity, so
     * the view receives an empty option list. A list with exactly one option is set as a fixed
     * value instead of a choice.
     */
    private void loadCcePlotSelectionMethods(CceFormData cceFormData) {
        Disposable disposable = Single.just(CommonUtils.invert(getCcePlotSelectionMethodPickerData()))
                .subscribeOn(getSchedulerProvider().computation())
                .observeOn(getSchedulerProvider().computation())
                .map(invertedPlotSelectionMethods ->
                {
                    invertedCcePlotSelectionMethodMap = invertedPlotSelectionMethods;

                    if (isCompleted(cceFormData)) {
                        return new ArrayList<String>(1);
                    } else {
                        return CommonUtils.createSortedOptionsList(invertedPlotSelectionMethods);
                    }
                })
                .observeOn(getSchedulerProvider().ui())
                .subscribe(plotSelectionMethods -> {
                    if (plotSelectionMethods.size() == 1) {
                        getMvpView().setCcePlotSelectionMethod(plotSelectionMethods.get(0));
                    } else {
                        getMvpView().setCcePlotSelectionMethods(plotSelectionMethods);
                    }
                });

        getCompositeDisposable().add(disposable);
    }

    private void freezeLevel3(LocationNames locationNames) {
        // The view shows only the name, which is the first comma-separated part of the level 3
        // string.
        getMvpView().freezeLevel3(locationNames.level3NameIdCode.split(",")[0]);
        isLevel3Fixed = true;
    }

    private void freezeLevel4(LocationNames locationNames) {
        getMvpView().freezeLevel4(locationNames.level4Name);
        isLevel4Fixed = true;
    }

    private void freezeLevel5(LocationNames locationNames) {
        getMvpView().freezeLevel5(locationNames.level5Name);
        isLevel5Fixed = true;
    }

    private void freezeLevel6(LocationNames locationNames) {
        getMvpView().freezeLevel6(locationNames.level6Name);
        isLevel6Fixed = true;
    }

    private void freezeLevel7(LocationNames locationNames) {
        getMvpView().freezeLevel7(locationNames.level7Name);
        isLevel7Fixed = true;
    }

    /**
     * Loads the locations of the given level without a parent, using the given root
     * locations when they are present.
     */
    private void loadAllLocations(int level, List<LocationHierarchyDB> rootLocation) {
        // A null parent id makes the hierarchy query load the level without filtering by parent,
        // unless root locations are passed in.
        loadLocations(level, null, null, rootLocation);
    }

    /**
     * Loads the locations of the given level for the given parent and sets them on the view.
     * Levels 3 to 6 that are not specified for the user are skipped and the next level is
     * loaded instead.
     */
    private void loadLocations(final int level, String parentId, String parentName, List<LocationHierarchyDB> rootLocation) {
        // Stops the cascade after level 7; for example, selecting a level 7 location calls this
        // with level 8, which returns here.
        if (level > 7) {
            return;
        }

        // If level 3
        if (level == 3 && !(level3Name != null) ||
                // If level 4
                level == 4 && !(level4Name != null) ||
                // If level 5
                level == 5 && !(level5Name != null) ||
                // If level 6
                level == 6 && !(level6Name != null)) {

            // Continue with the next level
            loadLocations(level + 1, parentId, parentName, rootLocation);
            return;
        }

        Single<List<LocationHierarchyDB>> hierarchySingle;
        // Root locations passed in are shown as they are, with no hierarchy query.
        if (rootLocation == null) {
            hierarchySingle = getDataManager().getSavedLocationHierarchy(level, parentId);
        } else {
            hierarchySingle = Single.just(rootLocation);
        }

        Disposable disposable = hierarchySingle
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().computation())
                .map(new Function<List<LocationHierarchyDB>, List<String>>() {
                    @Override
                    public List<String> apply(List<LocationHierarchyDB> locationHierarchyDBS) {
                        // Stores the rows so that a spinner position can later be mapped back to a
                        // location. checkLocationEmpty throws inside this map for an empty result,
                        // and the error consumer below turns that into a warning.
                        switch (level) {
                            case 3:
                                level3Locations = locationHierarchyDBS;
                                checkLocationEmpty(null, parentName, locationHierarchyDBS);
                                // Since this is the first level
                                break;
                            case 4:
                                level4Locations = locationHierarchyDBS;
                                checkLocationEmpty(level3Name, parentName, locationHierarchyDBS);
                                break;
                            case 5:
                                level5Locations = locationHierarchyDBS;
                                checkLocationEmpty(level4Name, parentName, locationHierarchyDBS);
                                break;
                            case 6:
                                level6Locations = locationHierarchyDBS;
                                checkLocationEmpty(level5Name, parentName, locationHierarchyDBS);
                                break;
                            case 7:
                                level7Locations = locationHierarchyDBS;
                                checkLocationEmpty(level6Name, parentName, locationHierarchyDBS);
                                break;
                        }

                        // The placeholder comes first, so spinner position p shows row p - 1,
                        // which matches updateLocationIndex.
                        List<String> strings = new ArrayList<>(locationHierarchyDBS.size() + 1);
                        strings.add(LocaleHelper.SPINNER_PLACEHOLDER);
                        for (LocationHierarchyDB location :
                                locationHierarchyDBS) {
                            strings.add(location.getName());
                        }
                        return strings;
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
                    public void accept(List<String> strings) {
                        // Set the views based on level
                        switch (level) {
                            case 3:
                                getMvpView().setLevel3Options(strings);
                                break;
                            case 4:
                                getMvpView().setLevel4Options(strings);
                                break;
                            case 5:
                                getMvpView().setLevel5Options(strings);
                                break;
                            case 6:
                                getMvpView().setLevel6Options(strings);
                                break;
                            case 7:
                                getMvpView().setLevel7Options(strings);
                                break;
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Reports the error, lets the base presenter show any evaluation message,
                        // and for an empty level shows which parent has no children.
                        RxJavaPlugins.onError(throwable);

                        handleEvaluationException(throwable);

                        if (throwable instanceof LocationNotFoundException) {
                            LocationNotFoundException exception = (LocationNotFoundException) throwable;
                            getMvpView().showLocationNotFoundWarning(exception.getParentName(), exception.getLevelName());
                        }

                    }
                });

        getCompositeDisposable().add(disposable);
    }

    /**
     * Throws on an empty list so that the loading chain fails into its error consumer, carrying
     * the level name and the parent name for the warning.
     */
    private void checkLocationEmpty(String levelName, String parentName, List<LocationHierarchyDB> locationHierarchyDBS) {
        Gson gson = new Gson();
        String json = gson.toJson(locationHierarchyDBS);
        if (locationHierarchyDBS.size() == 0) {
            throw new LocationNotFoundException(levelName, parentName);
        }
    }

    /**
     * Uses the first entry of the stored collection; Iterator.next throws NoSuchElementException
     * if the collection is empty. Null becomes "" because fromCallable cannot emit null.
     */
    private Single<String> getLevel3NamesIdCode() {
        return Single.fromCallable(new Callable<String>() {
            @Override
            public String call() {
                String level3NameIdCodes = getDataManager().getLevel3NameIdCodes().iterator().next();
                if (level3NameIdCodes == null) {
                    level3NameIdCodes = "";
                }
                return level3NameIdCodes;
            }
        });
    }

    /**
     * Level 4 to 7 names are read the same way; null becomes "" because fromCallable cannot emit
     * null, and these values are only used as display text for frozen levels.
     */
    private Single<String> getLevel4Name() {
        return Single.fromCallable(new Callable<String>() {
            @Override
            public String call() {
                String level4Name = getDataManager().getLevel4Name();
                if (level4Name == null) {
                    // Level name is null, ensure that it is blank
                    level4Name = "";
                }
                return level4Name;
            }
        });
    }

    private Single<String> getLevel5Name() {
        return Single.fromCallable(new Callable<String>() {
            @Override
            public String call() {
                String level5Name = getDataManager().getLevel5Name();
                if (level5Name == null) {
                    // Level name is null, ensure that it is blank
                    level5Name = "";
                }
                return level5Name;
            }
        });
    }

    private Single<String> getLevel6Name() {
        return Single.fromCallable(new Callable<String>() {
            @Override
            public String call() {
                String level6Name = getDataManager().getLevel6Name();
                if (level6Name == null) {
                    // Level name is null, ensure that it is blank
                    level6Name = "";
                }
                return level6Name;
            }
        });
    }

    private Single<String> getLevel7Name() {
        return Single.fromCallable(new Callable<String>() {
            @Override
            public String call() {
                String level7Name = getDataManager().getLevel7Name();
                if (level7Name == null) {
                    // Level name is null, ensure that it is blank
                    level7Name = "";
                }
                return level7Name;
            }
        });
    }

    /**
     * Retrieves and sets season details on view
     */
    private void updateSeasonAndYearField() {
        // This chain supplies the sssyId that validateContent needs, and loading locations waits
        // for it, so nothing below level 2 appears until the default SSSY id has arrived.
        Disposable disposable = getDataManager().getDefaultSssyId()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().computation())
                // Switch to the main thread
                .observeOn(getSchedulerProvider().ui())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        getMvpView().showLoading();
                    }
                }).doFinally(new Action() {
                    @Override
                    public void run() {
                        if (isViewAttached()) {
                            getMvpView().hideLoading();
                        }
                    }
                }).subscribe(new Consumer<SssyId>() {
                    @Override
                    public void accept(SssyId sssyId) {
                        Form1Presenter.this.sssyId = sssyId;
                        getMvpView().setSeason(sssyId.getSeasonName());
                        getMvpView().setYear(CommonUtils.getYearFromSssyId(sssyId.getId()));

                        // Starts the location cascade only after the season and year are shown.
                        loadLocationFieldsSssyId(sssyId);
                    }
                });

        getCompositeDisposable().add(disposable);
    }

    private void updateExperimentNoForSsyId(final String sssyId, final String level3Code) {
        // Fetches a random unused experiment id on the io scheduler and keeps it for submit. The
        // displayed number is built from the SSSY id, that id and the trimmed code, and
        // validateContent rebuilds the same number from the same values.
        Disposable disposable = getDataManager().getRandomExperimentId()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().computation())
                .map(new Function<ExperimentId, String>() {
                    @Override
                    public String apply(ExperimentId experimentId) {
                        Form1Presenter.this.experimentId = experimentId;
                        return CommonUtils.createExperimentNo(sssyId, Form1Presenter.this.experimentId.getId(), level3Code.trim());

                    }
                })
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) {
                        getMvpView().setExperimentNumber(s);
                    }
                });
        getCompositeDisposable().add(disposable);
    }

    /**
     * Asynchronously loads the values 1-10 to be used for the picking count spinner
     */
    private void loadPickingSpinnerValues() {
        // The list holds the placeholder followed by "1" to "10", so spinner position n is a
        // picking count of n. validateContent rejects the placeholder before it parses the count.
        Disposable disposable = Single.fromCallable(new Callable<List<String>>() {
            @Override
            public List<String> call() {
                List<String> strings = new ArrayList<>(11);
                strings.add(LocaleHelper.SPINNER_PLACEHOLDER);
                for (int i = 1; i < 11; i++) {
                    strings.add(String.valueOf(i));
                }
                return strings;
            }
        }).subscribeOn(getSchedulerProvider().computation())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<List<String>>() {
                    @Override
                    public void accept(List<String> strings) {
                        getMvpView().setPickingOptions(strings);
                    }
                });
        getCompositeDisposable().add(disposable);
    }

    /**
     * Asynchronously loads the areaunits to be used in the area unit spinner and sets the inverted unit map
     */
    private void loadAreaUnits() {
        // The inverted map is kept so that a selected unit label can be turned back into its code
        // on submit.
        Disposable disposable = Single.just(CommonUtils.invert(getCurrentConfigData().getAreaUnits()))
                .subscribeOn(getSchedulerProvider().computation())
                .observeOn(getSchedulerProvider().computation())
                .map(invertedAreaUnits ->
                {
                    invertedAreaUnitsMap = invertedAreaUnits; // set inverted area units in case the user selects a unit
                    return CommonUtils.createSortedOptionsList(invertedAreaUnits);
                })
                .observeOn(getSchedulerProvider().ui())
                .subscribe(areaUnits -> getMvpView().setAreaUnits(areaUnits));

        getCompositeDisposable().add(disposable);
    }

    /**
     * Asynchronously loads the areaunits to be used in the area unit spinner and sets the inverted unit map
     */
    private void loadCHHATTISGARHAreaUnits() {
        // Called from onCropSelected when the level 2 code is 22, and reads the crop selected when
        // the result reaches the UI thread. Units are removed by label: banana crops keep neither
        // "HECTARE" nor "Square Metre", and other crops drop "Square Metre" and "Number of Plant".
        Disposable disposable = Single.just(CommonUtils.invert(getCurrentConfigData().getAreaUnits()))
                .subscribeOn(getSchedulerProvider().computation())
                .observeOn(getSchedulerProvider().computation())
                .map(invertedAreaUnits ->
                {
                    invertedAreaUnitsMap = invertedAreaUnits; // set inverted area units in case the user selects a unit
                    return CommonUtils.createSortedOptionsList(invertedAreaUnits);
                })
                .observeOn(getSchedulerProvider().ui())
                .subscribe(areaUnits -> {

                    CropData data = cropDatas.get(selectedCropIndex);
                    if (data.getCropName().equals("Banana") || data.getCropName().equals("Banana - Plaintain")) {
                        areaUnits.remove("HECTARE");
                        areaUnits.remove("Square Metre");
                        getMvpView().setAreaUnits(areaUnits);

                    } else {
                        areaUnits.remove("Square Metre");
                        areaUnits.remove("Number of Plant");
                        getMvpView().setAreaUnits(areaUnits);
                    }

                });
        getCompositeDisposable().add(disposable);
    }

    /**
     * Does nothing when no plot dimension is set. The unit passed on is the dimension length when
     * present, otherwise the dimension itself; the view also gets the side config's mandatory flag
     * and the level 2 code.
     */
    private void loadPlotDimensionUnit(String plotDimension, String plotDimensionlength) {
        if (!CommonUtils.isEmpty(plotDimension)) {

            String plotDimensionUnit;
            if (CommonUtils.isEmpty(plotDimensionlength)) {
                plotDimensionUnit = plotDimension;
            } else {
                plotDimensionUnit = plotDimensionlength;
            }

            getMvpView().updatePlotDimension(plotDimension, plotDimensionUnit, getLandConfigData().getSideConfig().isMandatory(), getDataManager().getLevel2Code());
        }
    }

    /**
     * Grabs the level 2 name from the data manager asynchronously and updates the view.
     */
    private void updateState() {
        Disposable disposable = Single.fromCallable(new Callable<String>() {
            @Override
            public String call() {
                return getDataManager().getLevel2Name();
            }
        })
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) {
                        // Set level 2 textview
                        level2 = s;
                        getMvpView().setLevel2(level2);
                    }
                });

        getCompositeDisposable().add(disposable);
    }

    /**
     * Location updates are only started for a new form that is not yet completed.
     */
    @Override
    public void onLocationPermissionAccepted() {
        if (cceFormData != null && !isCompleted(cceFormData)) {
            getMvpView().startLocationUpdates();
        }
    }

    /**
     * Saved and completed forms ignore the rejection.
     */
    @Override
    public void onLocationPermissionRejected() {
        if (cceFormData == null || isCompleted(cceFormData)) {
            return;
        }

        // If first time, show "permission required" dialog first
        if (!hasRequestedLocationPermission) {
            getMvpView().showLocationPermissionRationale();
            // Next time, take them to settings page directly
            hasRequestedLocationPermission = true;
        } else {
            // Open settings page for permissions and finish
            getMvpView().openPermissionSettings();
            getMvpView().showMessageLong(R.string.enable_permissions);
            getMvpView().finishActivity();
        }
    }

    @Override
    public void onLocationSettingsRejected() {
        getMvpView().showLocationFinalWarningDialog();
    }

    private boolean isCompleted(CceFormData data) {
        return data.getCompletedStep() >= CURRENT_STEP;
    }

    /**
     * In hard-code mode the fixed constant coordinates replace the measured ones, but the measured
     * accuracy is kept. The stored position is what new photos and updatedLocation read later.
     */
    @Override
    public void onLocationAcquired(double latitude, double longitude, float accuracyInMeters) {

        AppLogger.e("Accuracy is : " + accuracyInMeters + "\n Latitude: " + latitude + "Longitude : " + longitude);


        if (getDataManager().getIsHardCodeLocationMode()) {
            getDataManager().setCurrentLocation(ConstantHelper.HARDCODE_LATITUDE, ConstantHelper.HARDCODE_LONGITUDE, accuracyInMeters);
        } else {
            getDataManager().setCurrentLocation(latitude, longitude, accuracyInMeters);
        }
    }


    @Override
    public void onPermissionRationaleOKClicked() {
        // Asks for location and storage together after the user accepts the rationale.
        getMvpView().requestLocationAndStoragePermissions();
    }

    @Override
    public void onFieldImageDeleteClicked(int position) {
        // Only asks for confirmation; the file and list entry are removed in
        // onDeleteImageConfirmed.
        getMvpView().showFieldImagePhotoDeleteConfirmationDialog(position);
    }

    private void scrollToBottom() {
        getMvpView().scrollToBottom();
    }

    /**
     * Rebuilds the photo strip from the form's list, which keeps view positions matching list
     * indices after a removal. Photos can be deleted only while the form is not completed.
     */
    private void refreshAllImages(CceFormData data) {
        getMvpView().removeAllImages();
        for (ImageCoordinates image :
                data.getFieldPhotos()) {
            getMvpView().addFieldPhoto(image, !isCompleted(data));

        }
    }

    @Override
    public void onImageClicked(ImageCoordinates coordinates) {
        getMvpView().openImagePreview(DataUtils.getImagePath(coordinates));
    }

    @Override
    public void onWeighingImageDeleteClicked(int position) {

    }

    @Override
    public void onForm8ImageDeleteClicked(int position) {

    }

    @Override
    public void onCropImageDeleteClicked(int position) {

    }

    @Override
    public void onAddPhotosClicked(boolean isWeighing, int stageNo) {

        // Both parameters are ignored; this step only takes field photos.
        validateAndOpenImagePicker();

    }


    private void updatedLocation() {
        // Shows the stored position; the accuracy is cut to an int for display.
        getMvpView().setLocationData(0, 0, getDataManager().getLat(), getDataManager().getLng(), (int) getDataManager().getAccuracy(), null);
    }

    @Override
    public void locationDialogDismissed() {
        isShowingLocationDialog = false;
    }

    /**
     * Checks run in order: no form, the photo limit, poor GPS accuracy (shows the dialog and
     * refreshes the shown position), then coordinate validity. The picker opens only when all of
     * them pass.
     */
    void validateAndOpenImagePicker() {
        if (cceFormData == null) {
            return;
        }

        if (cceFormData.getFieldPhotos().size() >= AppConstants.MAX_IMAGE_PER_CATEGORY) {
            getMvpView().showMessage(R.string.max_images, String.valueOf(AppConstants.MAX_IMAGE_PER_CATEGORY));
            return;
        }

        if (isAccuracyTooHigh()) {
            getMvpView().showLocationDialog(R.string.err_gps_accuracy);
            updatedLocation();
            return;
        }

        if (!isValidCoordinates()) {
            getMvpView().showMessage(R.string.err_lat_lng_msg);
        } else {
            getMvpView().openImagePicker(PhotoPickerDialogFragment.IMAGE_TYPE_FIELD);
        }
    }

    @Override
    public void onImagePicked(File file, int stageNumber, Context applicationContext) {

        // Compresses the picked file (the original is deleted), makes a public copy and pairs it
        // with the stored time difference. It then builds the photo record from the current stored
        // position and appends it to the form on the UI thread. stageNumber is ignored: every
        // photo gets stage 1.
        getCompositeDisposable().add(
                ImageUtils.compressAndDeleteOriginalFile(file, getDataManager(), getSchedulerProvider())

                        .observeOn(getSchedulerProvider().io())

                        .map(new Function<File, ImageUtils.ImagePair>() {
                            @Override
                            public ImageUtils.ImagePair apply(File file1) throws Exception {
                                return ImageUtils.createPublicCopy(file1, applicationContext);
                            }
                        })
                        .observeOn(getSchedulerProvider().io())
                        .map(new Function<ImageUtils.ImagePair, Pair<ImageUtils.ImagePair, Long>>() {
                            @Override
                            public Pair<ImageUtils.ImagePair, Long> apply(ImageUtils.ImagePair imagePair) {
                                return Pair.create(imagePair, getDataManager().getTimeDifference());
                            }
                        })

                        .observeOn(getSchedulerProvider().computation())
                        .map(new Function<Pair<ImageUtils.ImagePair, Long>, ImageCoordinates>() {
                            @Override
                            public ImageCoordinates apply(Pair<ImageUtils.ImagePair, Long> imagePair) {
                                ImageCoordinates coordinates = new ImageCoordinates();
                                if (imagePair.first != null) {
                                    coordinates.setPrivatePath(imagePair.first.getPrivateFile().getAbsolutePath());
                                    coordinates.setPublicPath(imagePair.first.getPublicFile().getAbsolutePath());
                                }
                                coordinates.setLatitude(getDataManager().getLat());
                                coordinates.setLongitude(getDataManager().getLng());
                                coordinates.setAccuracy(getDataManager().getAccuracy());

                                // The stored time difference corrects the device clock; for
                                // example, a difference of 30000 ms stamps the photo 30 seconds
                                // after System.currentTimeMillis. Without a difference the device
                                // time is used.
                                if (imagePair.second == null) {
                                    coordinates.setTime(System.currentTimeMillis());
                                } else {
                                    coordinates.setTime(System.currentTimeMillis() + imagePair.second);
                                }
                                // set stage
                                coordinates.setStageNo(1);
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
                                if (isViewAttached()) {
                                    getMvpView().hideLoading();
                                }
                            }
                        })
                        .subscribe(new Consumer<ImageCoordinates>() {
                            @Override
                            public void accept(ImageCoordinates coordinates) {
                                // The photo is added to the form and the view separately, so the
                                // view's order follows the list's append order.
                                cceFormData.addFieldPhoto(coordinates);
                                // Add image to the view
                                getMvpView().addFieldPhoto(coordinates, true);

                                updatedLocation();

                                // Scroll to the bottom so that the new image is visible
                                scrollToBottom();
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                RxJavaPlugins.onError(throwable);
                            }
                        })
        );
    }


    /**
     * Callback passed to the alert dialog confirm method. Called because user has
     * confirmed that he wants to delete a field image
     *
     * @param imageType     the type of image, only logged
     * @param imagePosition the position of the image in the field photos
     */
    @Override
    public void onDeleteImageConfirmed(final int imageType, final int imagePosition) {

        AppLogger.d("ImageType : " + imageType + "\n ImagePosition : " + imagePosition);
        // The entry is captured before any async step, so the files deleted are those at this
        // position when the user confirmed.
        final ImageCoordinates imageCoordinates = cceFormData.getFieldPhotos().get(imagePosition);
        Disposable disposable = Completable.fromAction(new Action() {
            @Override
            public void run()
                    throws Exception {
                ImageUtils.deleteFile(imageCoordinates.getPrivatePath());
                ImageUtils.deleteFile(imageCoordinates.getPublicPath());
            }
        }).subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().computation())
                .doOnComplete(new Action() {
                    @Override
                    public void run() {
                        // The list entry is removed only after both files were deleted without
                        // error; on failure the list and view are left as they were.
                        cceFormData.getFieldPhotos().remove(imagePosition);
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
                    @Override
                    public void run() {
                        refreshAllImages(cceFormData);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        RxJavaPlugins.onError(throwable);
                    }
                });
        getCompositeDisposable().add(disposable);
    }

    @Override
    public void onLocationSelected(int level, int itemPosition) {
        // clear all lower loc splinners
        clearLowerLevelOptions(level);
        // set the selected index
        updateLocationIndex(level, itemPosition);

        if (itemPosition == 0) {
            return;
        }

        final LocationHierarchyDB location = getSelectedLocationForLevel(level);
        if (location == null) {
            return;
        }
        // load children
        loadLocations(level + 1, location.getId(), location.getName(), null);
    }

    /**
     * Relies on updateLocationIndex having set a non-negative index for the level;
     * onLocationSelected returns on the placeholder before calling this.
     */
    private LocationHierarchyDB getSelectedLocationForLevel(int level) {
        LocationHierarchyDB location;

        switch (level) {
            case 3:
                location = level3Locations.get(selectedLevel3Index);
                break;
            case 4:
                location = level4Locations.get(selectedLevel4Index);
                break;
            case 5:
                location = level5Locations.get(selectedLevel5Index);
                break;
            case 6:
                location = level6Locations.get(selectedLevel6Index);
                break;
            case 7:
                location = level7Locations.get(selectedLevel7Index);
                break;
            default:
                return null;
        }
        return location;
    }

    private void clearLowerLevelOptions(int currentLevel) {
        // Clears every level below the changed one; for example, a change at level 4 clears levels
        // 5, 6 and 7, and a change at level 7 clears nothing.
        if (currentLevel <= 3) {
            clearLevel4Options();
        }
        if (currentLevel <= 4) {
            clearLevel5Options();
        }
        if (currentLevel <= 5) {
            clearLevel6Options();
        }
        if (currentLevel <= 6) {
            clearLevel7Options();
        }
    }

    private void updateLocationIndex(int level, int itemPosition) {
        // update the index
        switch (level) {
            case 3:
                // Spinner positions include the placeholder, so position 1 is row 0 and position 0
                // gives -1.
                selectedLevel3Index = itemPosition - 1;
                break;
            case 4:
                selectedLevel4Index = itemPosition - 1;
                break;
            case 5:
                selectedLevel5Index = itemPosition - 1;
                break;
            case 6:
                selectedLevel6Index = itemPosition - 1;
                break;
            case 7:
                selectedLevel7Index = itemPosition - 1;
                break;
        }
    }

    /**
     * Drops the rows, empties the spinner and resets the index together, so the index never points
     * into a list that is gone; the level 5 to 7 versions do the same.
     */
    private void clearLevel4Options() {
        level4Locations = null;
        getMvpView().clearLevel4Options();
        selectedLevel4Index = -1;
    }

    private void clearLevel5Options() {
        level5Locations = null;
        getMvpView().clearLevel5Options();
        selectedLevel5Index = -1;
    }

    private void clearLevel6Options() {
        level6Locations = null;
        getMvpView().clearLevel6Options();
        selectedLevel6Index = -1;
    }

    private void clearLevel7Options() {
        level7Locations = null;
        getMvpView().clearLevel7Options();
        selectedLevel7Index = -1;
    }

    @Override
    public void onAadharChanged(final CharSequence sequence, int start, int before, int count) {
        // Insert a hyphen while the user is adding characters
        if (before < count) {
            final int length = sequence.length();
            if (length == 5 || length == 10) {
                final String newString = sequence.subSequence(0, length - 1).toString() + '-' + sequence.toString().charAt(length - 1);
                getMvpView().setFarmerAadhar(newString);
                getMvpView().setFarmerAadharSelection(newString.length());
            }
        }

        Disposable disposable = Single.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return sequence.length() == 14 && !FormUtils.isValidAadhar(sequence);
            }
        }).subscribeOn(getSchedulerProvider().computation())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) {
                        if (aBoolean) {
                            getMvpView().showAadharInvalid(R.string.invalid_aadhar);
                        }
                    }
                });
        getCompositeDisposable().add(disposable);
    }

    @Override
    public void onSurveyNoChanged(CharSequence surveyNoSequence) {
        // Only shows the config's error; the survey number itself is read from the view on submit.
        if (!getLandConfigData().getKhataNoConfig().evaluate(surveyNoSequence)) {
            getMvpView().setKhasraError(getLandConfigData().getKhataNoConfig().getErrorMessage());
            return;
        }
    }

    @Override
    public void onAreaChanged(final CharSequence sequence) {
        try {
            if (sequence.length() == 0) {
                hideAreaError();
                return;
            }

            if (getDataManager().getLevel2Code().equalsIgnoreCase("32") || getDataManager().getLevel2Code().equalsIgnoreCase("22") || getDataManager().getLevel2Code().equalsIgnoreCase("05")) {
                if (selectedCropIndex < 0) {
                    if (!isExistingForm) {
                        getMvpView().setToastMessage("Please select crop first");
                    }
                    return;
                }

                CropData data = cropDatas.get(selectedCropIndex);

                if (data.getCropName().equals("Banana") || data.getCropName().equals("Banana - Plaintain")) {
                    if (!evaluateBananaTree(sequence.toString())) {
                        getMvpView().setAreaError("Total tree must be between 1 to 100000");
                    } else {
                        cceFormData.setKhataArea(Float.parseFloat(sequence.toString()));
                    }
                } else {
                    if (!getLandConfigData().getAreaConfig().evaluate(sequence)) {
                        showAreaError();
                    } else {
                        cceFormData.setKhataArea(Float.parseFloat(sequence.toString()));
                    }
                }
            } else {
                if (!getLandConfigData().getAreaConfig().evaluate(sequence)) {
                    showAreaError();
                } else {
                    cceFormData.setKhataArea(Float.parseFloat(sequence.toString()));
                }
            }

        } catch (Exception ex) {
            ex.printStackTrace();
            showAreaError();
        }
    }


    /**
     * Bounds are inclusive and decimals parse: "1", "2.5" and "100000" pass, while "0.5", "100001"
     * and non-numeric text fail.
     */
    private boolean evaluateBananaTree(String tree) {
        try {
            double value = Double.valueOf(tree);
            if (value >= 1.0 && value <= 100000) {
                return true;
            } else {
                return false;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }
    }


    @Override
    public void onSubmitClicked(final String level3Option,
                                final String level4Option,
                                final String level5Option,
                                final String level6Option,
                                final String level7Option,
                                final String cropOption,
                                final String multiPicking,
                                final String surveyNo,
                                final String area,
                                final String areaLength,
                                final String areaBreadth,
                                final String lengthUnit,
                                final String breadthUnit,
                                final String areaUnit,
                                final boolean farmerPresent,
                                final String farmerName,
                                final String farmerMobile,
                                final String farmerAadhar,
                                final String likelyHarvest,
                                final boolean hasNotified,
                                final String coobserverName,
                                final String coobserverMobile,
                                final double latitude,
                                final double longitude,
                                final double accuracy,
                                final String cceForSelection,
                                final boolean isPilotStudy,
                                final String pilotStudySelection,
                                final String pilotAgencyName,
                                final String ccePlotSelectionMethod,
                                final String genderEdittext) {

        // Steps run in this order: validate on computation, save locally, build the request,
        // upload with the other-user details, store the returned stage id, mark the experiment id
        // used, then return home on the UI thread. Each Completable step uses toSingleDefault to
        // pass the form or the response on to the next step.
        Disposable disposable = validateContent(level3Option,
                level4Option,
                level5Option,
                level6Option,
                level7Option,
                cropOption,
                multiPicking,
                surveyNo,
                area,
                areaLength,
                areaBreadth,
                lengthUnit,
                breadthUnit,
                areaUnit,
                farmerPresent,
                farmerName,
                farmerMobile,
                farmerAadhar,
                likelyHarvest,
                hasNotified,
                coobserverName,
                coobserverMobile,
                latitude,
                longitude,
                cceForSelection,
                isPilotStudy,
                pilotStudySelection,
                pilotAgencyName,
                ccePlotSelectionMethod)
                .subscribeOn(getSchedulerProvider().computation())
                .observeOn(getSchedulerProvider().io())

                .flatMap(cceFormData1 -> getDataManager()
                        .saveCCEForm(cceFormData1)
                        .toSingleDefault(cceFormData1))
                .observeOn(getSchedulerProvider().computation())

                .map(DataUtils::createForm1Request)
                .observeOn(getSchedulerProvider().io())

                .flatMap(form1Request -> getDataManager()
                        .uploadCceForm1(form1Request, form1Request.getOtherUserDetails())
                        .doOnSuccess(new Consumer<FormSubmitResponse>() {
                            @Override
                            public void accept(FormSubmitResponse formSubmitResponse) {
                                // Tag the response with its id
                                formSubmitResponse.setId(form1Request.getId());
                            }
                        }))
                .observeOn(getSchedulerProvider().io())

                .flatMap(response -> getDataManager()
                        .updateStageIdForForm(response.getId(), response.getData().getStageID())
                        .toSingleDefault(response))
                .observeOn(getSchedulerProvider().io())

                .flatMap(response -> getDataManager()
                        .setExperimentIdUsed(experimentId.getId())
                        .toSingleDefault(response)
                )
                .observeOn(getSchedulerProvider().ui())
                .doOnSubscribe(disposable1 -> getMvpView().showLoading())
                .doFinally(new Action() {
                    @Override
                    public void run() {
                        if (isViewAttached()) {
                            getMvpView().hideLoading();
                        }
                    }
                })
                .subscribe(formSubmitResponse -> {
                    // Photos are uploaded by a scheduled job, only after the form itself was
                    // accepted.
                    getDataManager().scheduleFormsImageUploadJob();
                    getMvpView().showMessageLong(formSubmitResponse.getData().getMessage());
                    getMvpView().resetToHomeFromForm1();
                }, throwable -> {
                    // Validation failures reach handleEvaluationException and API failures reach
                    // handleApiError. For host, timeout or connect failures the form has already
                    // been saved before the upload step, so the experiment id is marked used, a
                    // later upload is scheduled and the user returns home.
                    RxJavaPlugins.onError(throwable);
                    handleEvaluationException(throwable);
                    handleApiError(throwable, true);
                    if (throwable instanceof UnknownHostException ||
                            throwable instanceof SocketTimeoutException ||
                            throwable instanceof ConnectException) {
                        // Runs without being added to the composite disposable, so it is not
                        // cancelled when the chain's subscriptions are cleared.
                        getDataManager()
                                .setExperimentIdUsed(experimentId.getId())
                                .subscribeOn(getSchedulerProvider().io())
                                .subscribe();
                        getMvpView().showMessageLong(R.string.form_will_be_uploaded_later);
                        getDataManager().scheduleForms1UploadJob();
                        getMvpView().resetToHomeFromForm1();
                    }
                });

        getCompositeDisposable().add(disposable);
    }

    /**
     * Validates the entered values and fills them into the form data.
     */
    private Single<CceFormData> validateContent(final String level3Option,
                                                final String level4Option,
                                                final String level5Option,
                                                final String level6Option,
                                                final String level7Option,
                                                final String cropOption,
                                                final String multiPicking,
                                                final String surveyNo,
                                                final String area,
                                                final String areaLength,
                                                final String areaBreadth,
                                                final String lengthUnit,
                                                final String breadthUnit,
                                                final String areaUnit,
                                                final boolean farmerPresent,
                                                final String farmerName,
                                                final String farmerMobile,
                                                final String farmerAadhar,
                                                final String dateOfLikelyHarvest,
                                                final boolean hasNotified,
                                                final String coobserverName,
                                                final String coobserverPhone,
                                                final double lat,
                                                final double lng,
                                                final String cceFor,
                                                final boolean isPilotStudy,
                                                final String pilotStudySelection,
                                                final String pilotAgencyName,
                                                final String ccePlotSelectionMethod) {
        // Checks run in a fixed order and the first failure is the only message shown. The shared
        // cceFormData is changed as the checks go, so a later failure leaves earlier values such
        // as the cultivator mobile set until the next attempt overwrites them.
        return Single.fromCallable(new Callable<CceFormData>() {
                    @Override
                    public CceFormData call() throws Exception {

                        /**
                         * Validating Level3
                         */
                        if (level3Name != null && !isLevel3Fixed) {
                            // Only levels that exist for the user (non-null name) and are not
                            // frozen need a spinner choice.
                            if (validateLocationLevel(level3Option, selectedLevel3Index)) {
                                throw new EvaluationFailedException(R.string.missing_location, level3Name);
                            }
                        }

                        /**
                         * Validating Level4
                         */
                        if (level4Name != null && !isLevel4Fixed) {
                            if (validateLocationLevel(level4Option, selectedLevel4Index)) {
                                throw new EvaluationFailedException(R.string.missing_location, level4Name);
                            }
                        }

                        /**
                         * Validating Level5
                         */
                        if (level5Name != null && !isLevel5Fixed) {
                            if (validateLocationLevel(level5Option, selectedLevel5Index)) {
                                throw new EvaluationFailedException(R.string.missing_location, level5Name);
                            }
                        }

                        /**
                         * Validating Level6
                         */
                        if (level6Name != null && !isLevel6Fixed) {
                            if (validateLocationLevel(level6Option, selectedLevel6Index)) {
                                throw new EvaluationFailedException(R.string.missing_location, level6Name);
                            }
                        }

                        /**
                         * Validating Level7
                         */
                        if (level7Name != null && !isLevel7Fixed) {
                            if (validateLocationLevel(level7Option, selectedLevel7Index)) {
                                throw new EvaluationFailedException(R.string.missing_location, level7Name);
                            }
                        }

                        if (CommonUtils.isEmpty(cropOption) || LocaleHelper.SPINNER_PLACEHOLDER.equals(cropOption)) {
                            throw new EvaluationFailedException(R.string.select_crop_name);
                        }

                        // An id of 0 fails with a bare Exception rather than an
                        // EvaluationFailedException.
                        if (experimentId.getId() == 0) {
                            throw new Exception();
                        }

                        // Relies on onCropSelected having set a valid index; the cropOption check
                        // above rejects the placeholder text.
                        CropData data = cropDatas.get(selectedCropIndex);
                        boolean isMultiPicking = DataUtils.isMultiPicking(data.getPickingType());

                        if (isMultiPicking) {
                            if (CommonUtils.isEmpty(multiPicking) || LocaleHelper.SPINNER_PLACEHOLDER.equals(multiPicking)) {
                                throw new EvaluationFailedException(R.string.select_picking_count);
                            }
                        }


                        // Whether a value is mandatory and whether it is well formed are two
                        // separate checks, both taken from the land config.
                        if (getLandConfigData().getKhataNoConfig().isMandatory()) {
                            if (CommonUtils.isEmpty(surveyNo)) {
                                throw new EvaluationFailedException(R.string.missing_khata_num);
                            }
                        }

                        if (!getLandConfigData().getKhataNoConfig().evaluate(surveyNo)) {
                            String errorMessage = getLandConfigData().getKhataNoConfig().getErrorMessage();
                            throw new EvaluationFailedException(errorMessage);
                        }

                        // For level 2 codes 32, 22 and 05, banana crops check only the tree count
                        // and its unit and skip length and breadth. Every other crop, and every
                        // other code, goes through the area, side and unit checks.
                        if (getDataManager().getLevel2Code().equalsIgnoreCase("32") || getDataManager().getLevel2Code().equalsIgnoreCase("22") || getDataManager().getLevel2Code().equalsIgnoreCase("05")) {

                            if (data.getCropName().equals("Banana") || data.getCropName().equals("Banana - Plaintain")) {
                                if (getLandConfigData().getAreaConfig().isMandatory() && CommonUtils.isEmpty(area)) {
                                    throw new EvaluationFailedException("Please mention Total number of Tree");
                                }
                                if (!evaluateBananaTree(area)) {
                                    throw new EvaluationFailedException("Total tree must be between 1 to 100000");
                                }
                                // For code 22 the map used here is the one filled by the per-crop
                                // unit loader.
                                if (getLandConfigData().getAreaConfig().isMandatory() && (CommonUtils.isEmpty(areaUnit) || invertedAreaUnitsMap.get(areaUnit).equals("00"))) {
                                    throw new EvaluationFailedException("Please Select tree Unit");
                                }
                            } else {
                                if (getLandConfigData().getAreaConfig().isMandatory() && CommonUtils.isEmpty(area)) {
                                    throw new EvaluationFailedException(R.string.missing_field_area);
                                }
                                if (!getLandConfigData().getAreaConfig().evaluate(area)) {
                                    String errorMessage = getLandConfigData().getAreaConfig().getErrorMessage();
                                    throw new EvaluationFailedException(errorMessage);
                                }
                                if (getLandConfigData().getSideConfig().isMandatory() && CommonUtils.isEmpty(areaLength)) {
                                    throw new EvaluationFailedException(R.string.missing_length_of_field);
                                }
                                if (!getLandConfigData().getSideConfig().evaluate(areaLength)) {
                                    String errorMessage = getLandConfigData().getSideConfig().getErrorMessage();
                                    throw new EvaluationFailedException(errorMessage);
                                }
                                if (getLandConfigData().getSideConfig().isMandatory() && CommonUtils.isEmpty(areaBreadth)) {
                                    throw new EvaluationFailedException(R.string.missing_breadth_of_field);
                                }
                                if (!getLandConfigData().getSideConfig().evaluate(areaBreadth)) {
                                    String errorMessage = getLandConfigData().getSideConfig().getErrorMessage();
                                    throw new EvaluationFailedException(errorMessage);
                                }
                                if (getLandConfigData().getAreaConfig().isMandatory() && (CommonUtils.isEmpty(areaUnit) || invertedAreaUnitsMap.get(areaUnit).equals("00"))) {
                                    throw new EvaluationFailedException(R.string.select_area_unit);
                                }
                            }
                        } else {
                            if (getLandConfigData().getAreaConfig().isMandatory() && CommonUtils.isEmpty(area)) {
                                throw new EvaluationFailedException(R.string.missing_field_area);
                            }
                            if (!getLandConfigData().getAreaConfig().evaluate(area)) {
                                String errorMessage = getLandConfigData().getAreaConfig().getErrorMessage();
                                throw new EvaluationFailedException(errorMessage);
                            }
                            if (getLandConfigData().getSideConfig().isMandatory() && CommonUtils.isEmpty(areaLength)) {
                                throw new EvaluationFailedException(R.string.missing_length_of_field);
                            }
                            if (!getLandConfigData().getSideConfig().evaluate(areaLength)) {
                                String errorMessage = getLandConfigData().getSideConfig().getErrorMessage();
                                throw new EvaluationFailedException(errorMessage);
                            }
                            if (getLandConfigData().getSideConfig().isMandatory() && CommonUtils.isEmpty(areaBreadth)) {
                                throw new EvaluationFailedException(R.string.missing_breadth_of_field);
                            }
                            if (!getLandConfigData().getSideConfig().evaluate(areaBreadth)) {
                                String errorMessage = getLandConfigData().getSideConfig().getErrorMessage();
                                throw new EvaluationFailedException(errorMessage);
                            }
                            if (getLandConfigData().getAreaConfig().isMandatory() && (CommonUtils.isEmpty(areaUnit) || invertedAreaUnitsMap.get(areaUnit).equals("00"))) {
                                throw new EvaluationFailedException(R.string.select_area_unit);
                            }
                        }

                        // For level 2 code 28 both custom units must be chosen ("Select" is the
                        // unit spinner's unchosen text). When both units are the same,
                        // ValidationHelper.checkBreadthLength gets the breadth first and the
                        // length second, and a true result rejects the form.
                        if (getDataManager().getLevel2Code().equals("28")) {
                            if (lengthUnit.equals("Select")) {
                                throw new EvaluationFailedException(R.string.err_select_unit, "length");
                            }
                            if (breadthUnit.equals("Select")) {
                                throw new EvaluationFailedException(R.string.err_select_unit, "breadth");
                            }

                            if (lengthUnit.equals(breadthUnit)) {
                                if (ValidationHelper.checkBreadthLength(Integer.parseInt(areaBreadth), Integer.parseInt(areaLength))) {
                                    throw new EvaluationFailedException(R.string.err_breadth_should_not_be_more_than_length);
                                }
                            }
                        }

                        // Farmer fields are checked and stored only when the farmer is present;
                        // otherwise the cultivator values already on the form are left as they
                        // are.
                        if (farmerPresent) {
                            if (CommonUtils.isEmpty(farmerName)) {
                                throw new EvaluationFailedException(R.string.missing_farmer_name);
                            }
                            if (getCurrentConfigData().isFarmerMobileMandatory()) {
                                if (CommonUtils.isEmpty(farmerMobile)) {
                                    throw new EvaluationFailedException(R.string.missing_farmer_mobile);
                                }
                            }

                            if (!FormUtils.isValidName(farmerName)) {
                                throw new EvaluationFailedException(R.string.invalid_farmer_name);
                            }

                            if (!CommonUtils.isEmpty(farmerMobile) && !FormUtils.isValidPhone(farmerMobile)) {
                                throw new EvaluationFailedException(R.string.invalid_mobile_no);
                            }

                            cceFormData.setCultivatorMobile(farmerMobile);

                            if (!CommonUtils.isEmpty(farmerAadhar)) {
                                if (!FormUtils.isValidAadhar(farmerAadhar)) {
                                    throw new EvaluationFailedException(R.string.invalid_aadhar);
                                }
                            }

                            cceFormData.setCultivatorName(farmerName);
                            cceFormData.setCultivatorAadhar(farmerAadhar);
                        }


                        if (CommonUtils.isEmpty(dateOfLikelyHarvest)) {
                            throw new EvaluationFailedException(R.string.missing_date_of_probable_harvest);
                        }

                        // Non-pilot forms store empty pilot values; the agency name is kept only
                        // for the "Pilot Agency" choice.
                        if (isPilotStudy) {
                            cceFormData.setPilotStudySelection(pilotStudySelection);
                            if (pilotStudySelection.equals("Pilot Agency")) {
                                cceFormData.setPilotAgencyName(pilotAgencyName);
                            } else {
                                cceFormData.setPilotAgencyName("");
                            }
                        } else {
                            cceFormData.setPilotStudySelection("");
                            cceFormData.setPilotAgencyName("");
                        }

                        if (CommonUtils.isEmpty(ccePlotSelectionMethod) || invertedCcePlotSelectionMethodMap.get(ccePlotSelectionMethod).equals("00")) {
                            throw new EvaluationFailedException(R.string.missing_plot_selection_method);
                        }

                        // Parse failures are reported with the same config error messages that the
                        // field checks use.
                        float areaParsed;
                        try {
                            areaParsed = FormUtils.parseFloat(area);
                        } catch (Exception ex) {
                            ex.printStackTrace();

                            String errorMessage = getLandConfigData().getAreaConfig().getErrorMessage();
                            throw new EvaluationFailedException(errorMessage);
                        }

                        int lengthParsed;
                        try {
                            lengthParsed = FormUtils.parseInt(areaLength);
                        } catch (Exception ex) {
                            ex.printStackTrace();

                            String errorMessage = getLandConfigData().getSideConfig().getErrorMessage();
                            throw new EvaluationFailedException(errorMessage);
                        }


                        int breadthParsed;
                        try {
                            breadthParsed = FormUtils.parseInt(areaBreadth);
                        } catch (Exception ex) {
                            ex.printStackTrace();

                            String errorMessage = getLandConfigData().getSideConfig().getErrorMessage();
                            throw new EvaluationFailedException(errorMessage);
                        }

                        int multiPickingParsed;
                        try {
                            // Non-multi-picking crops always store a picking count of 0.
                            multiPickingParsed = isMultiPicking ? Integer.parseInt(multiPicking) : 0;
                        } catch (Exception ex) {
                            ex.printStackTrace();

                            throw new EvaluationFailedException(R.string.invalid_picking_count);
                        }

                        //throws exception if Field Images size is zero
                        try {
                            // A form with no field photo is rejected.
                            if (cceFormData.getFieldPhotos().isEmpty()) {
                                throw new Exception();
                            }

                        } catch (Exception ex) {
                            ex.printStackTrace();

                            throw new EvaluationFailedException(R.string.at_least_one_field_image);
                        }

                        // Both coordinates must be positive; for example, a latitude of 0 from a
                        // position that was never acquired is rejected.
                        if (lat <= 0 || lng <= 0) {
                            throw new EvaluationFailedException(R.string.err_lat_lng_msg);
                        }

                        // Needs a level 7 row at the selected index, which comes from the user's
                        // level 7 choice or from updateLevel7 freezing a single root location.
                        LocationHierarchyDB level7Location = level7Locations.get(selectedLevel7Index);

                        cceFormData.setSssyID(sssyId.getId());
                        cceFormData.setSeason(sssyId.getSeasonName());
                        cceFormData.setExperimentNumber(CommonUtils.createExperimentNo(sssyId.getId(), experimentId.getId(), level3Code));

                        cceFormData.setLocationLevel2(level2);

                        cceFormData.setLocationLevel3Type(level3Name);
                        cceFormData.setLocationLevel3(level3Option);
                        cceFormData.setLocationLevel3Id(level3Id);

                        cceFormData.setLocationLevel4Type(level4Name);
                        cceFormData.setLocationLevel4(level4Option);
                        cceFormData.setLocationLevel4Id(getCurrentLevel4Id());

                        cceFormData.setLocationLevel5Type(level5Name);
                        cceFormData.setLocationLevel5(level5Option);
                        cceFormData.setLocationLevel5Id(getCurrentLevel5Id());

                        cceFormData.setLocationLevel6Type(level6Name);
                        cceFormData.setLocationLevel6(level6Option);
                        // The level 6 id is set only when the user has a level 6.
                        if (!CommonUtils.isEmpty(level6Name)) {
                            cceFormData.setLocationLevel6Id(getCurrentLevel6Id());
                        }

                        cceFormData.setLocationLevel7Type(level7Name);
                        cceFormData.setLocationLevel7(level7Option);



                        // The address is always the level 7 location.
                        cceFormData.setLevel(7);
                        cceFormData.setAddressID(level7Location.getId());

                        cceFormData.setPickingCount(multiPickingParsed);
                        cceFormData.setKhataArea(areaParsed);
                        cceFormData.setPlotAreaUnit(invertedAreaUnitsMap.get(areaUnit));
                        cceFormData.setKhataNumber(surveyNo);
                        cceFormData.setPlotLength(lengthParsed);
                        cceFormData.setPlotBreadth(breadthParsed);

                        cceFormData.setCustomLengthUnit(lengthUnit);
                        cceFormData.setCustomBreadthUnit(breadthUnit);

                        cceFormData.setCreatedDate(getDataManager().getOffsetTimeStamp());
                        cceFormData.setDateOfLikelyHarvest(dateOfLikelyHarvest);
                        cceFormData.setHasNotified(hasNotified);

                        cceFormData.setCropName(data.getCropName());
                        cceFormData.setCropID(data.getCropID());

                        // Crop-level values replace user input only when the config fixes them.
                        if (getCurrentConfigData().isDriageFixed()) {
                            cceFormData.setDriageRatio(data.getDriageRatio());
                        }

                        if (getCurrentConfigData().isCceAreaFixed()) {
                            cceFormData.setCceLength(data.getCceLength());
                            cceFormData.setCceBreadth(data.getCceBreadth());
                        }

                        // Unit and multiplier are copied only for multipliers above 1.
                        if (data.getMultiplier() != null && data.getMultiplier() > 1) {
                            cceFormData.setCropUnit(data.getUnit());
                            cceFormData.setMultiplier(data.getMultiplier());
                        }

                        // set multi picking
                        cceFormData.setMultiPicking(isMultiPicking);
                        cceFormData.setHasTrees(data.getHasTrees());

                        // Use the entered coobserver details when no coobserver is preset
                        if (shouldShowCoobserverFields()) {
                            // A blank phone is allowed; the district user always comes from the
                            // preset details.
                            if (!CommonUtils.isEmpty(coobserverPhone)) {
                                if (!FormUtils.isValidPhone(coobserverPhone)) {
                                    throw new EvaluationFailedException(R.string.invalid_coobserver_phone);
                                }
                            }

                            OtherUsers otherUsers1 = new OtherUsers(coobserverName, coobserverPhone, otherUsers.districtUserName, otherUsers.districtUserMobile);
                            cceFormData.setOtherUserDetails(otherUsers1.toString());
                        } else {
                            cceFormData.setOtherUserDetails(otherUsers.toString());
                        }

                        // Marking the step complete and locking the photos before saving means the
                        // stored form already counts as completed.
                        cceFormData.setCompletedStep(CURRENT_STEP);
                        for (ImageCoordinates image :
                                cceFormData.getFieldPhotos()) {
                            image.setDeleteAble(false);
                        }

                        // Example: latitude 21.5 and longitude 81.2 are stored as "21.5,81.2".
                        String coordinates = new StringBuilder().append(lat).append(",").append(lng).toString();
                        cceFormData.setCordinates(coordinates);
                        cceFormData.setCceForSelection(cceFor);
                        cceFormData.setPilotAgencyCode("");
                        cceFormData.setCcePlotSelectionMethod(ccePlotSelectionMethod);

                        return cceFormData;
                    }
                }
        );
    }

    private String getCurrentLevel4Id() {
        // A frozen level takes its id from the data manager; otherwise the id of the spinner's
        // selected row is used.
        return isLevel4Fixed ? getDataManager().getLevel4Id() :
                level4Locations.get(selectedLevel4Index).getId();
    }

    private String getCurrentLevel5Id() {
        return isLevel5Fixed ? getDataManager().getLevel5Id() :
                level5Locations.get(selectedLevel5Index).getId();
    }

    private String getCurrentLevel6Id() {
        // The id stored when level 6 was frozen wins; otherwise the selected row's id is used.
        return CommonUtils.isEmpty(level6Id) ?
                level6Locations.get(selectedLevel6Index).getId() : level6Id;
    }

    @Override
    public void onMobileChanged(CharSequence mobile) {
        // Checked only once 10 characters are present, so partial input shows no error.
        if (mobile.length() == 10) {
            if (!FormUtils.isValidPhone(mobile)) {
                getMvpView().showMobileError();
            }
        }
    }

    private void showAreaError() {
        Config areaConfig = getLandConfigData().getAreaConfig();
        getMvpView().setAreaError(areaConfig.getErrorMessage());
    }

    private void hideAreaError() {
        getMvpView().hideAreaError();
    }

    /**
     * Read from the current config on every call rather than cached.
     */
    private LandConfig getLandConfigData() {
        return getDataManager().getCurrentConfigData().getLandConfig();
    }

    @Override
    public void onCropSelected(int position) {
        selectedCropIndex = position - 1;
        if (selectedCropIndex < 0) {
            return;
        }

        CropData data = cropDatas.get(selectedCropIndex);

        if (getDataManager().getLevel2Code().equalsIgnoreCase("22")) {
            loadCHHATTISGARHAreaUnits();
        }

        if (getDataManager().getLevel2Code().equalsIgnoreCase("32") || getDataManager().getLevel2Code().equalsIgnoreCase("22") || getDataManager().getLevel2Code().equalsIgnoreCase("05")) {

            if (data.getCropName().equals("Banana") || data.getCropName().equals("Banana - Plaintain")) {
                getMvpView().hideLengthBreadthSelectedField();
                getMvpView().setTotalAreaTitle(R.string.field_tree);

            } else {
                getMvpView().showLengthBreadthSelectedField();
                getMvpView().setTotalAreaTitle(R.string.field_area);
            }
        } else {
            getMvpView().showLengthBreadthSelectedField();
            getMvpView().setTotalAreaTitle(R.string.field_area);
        }

        if (DataUtils.isMultiPicking(data.getPickingType())) {
            showPickingOptions();
        } else {
            hidePickingOptions();
        }
        getMvpView().clearLikelyHarvest();
    }

    private void showPickingOptions() {
        getMvpView().showPickingOptions();
    }

    private void hidePickingOptions() {
        getMvpView().hidePickingOptions();
    }

    @Override
    public void onLengthChanged(CharSequence lengthSequence, String selectedLengthUnit, String selectedBreadthUnit) {
        try {
            if (lengthSequence.length() == 0) {
                hideLengthError();
                return;
            }
            if (!getLandConfigData().getSideConfig().evaluate(lengthSequence)) {
                showLengthError();
            } else {
                cceFormData.setPlotLength(Integer.parseInt(lengthSequence.toString()));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            showLengthError();
        }
    }


    @Override
    public void onBreadthChanged(CharSequence breadthSequence, String selectedLengthUnit, String selectedBreadthUnit) {
        try {
            if (breadthSequence.length() == 0) {
                hideBreadthError();
                return;
            }
            if (!getLandConfigData().getSideConfig().evaluate(breadthSequence)) {
                showBreadthError();
            } else {
                cceFormData.setPlotBreadth(Integer.parseInt(breadthSequence.toString()));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            showBreadthError();
        }
    }

    /**
     * Throws when either unit is empty or "Select". With equal units it compares the breadth text
     * with the stored plot length and either shows the breadth error or stores the breadth; with
     * different units it stores the breadth without comparing.
     */
    private void validateLengthBreadth(String length, String breadth, String breadthSequence) throws EvaluationFailedException {
        if (length.isEmpty() || length.equals("Select")) {
            throw new EvaluationFailedException(R.string.err_select_unit, "length");
        }

        if (breadth.isEmpty() || breadth.equals("Select")) {
            throw new EvaluationFailedException(R.string.err_select_unit, "breadth");
        }

        if (length.equals(breadth)) {
            if (ValidationHelper.checkBreadthLength(Integer.parseInt(breadthSequence), cceFormData.getPlotLength())) {
                getMvpView().setBreadthError(R.string.err_breadth_should_not_be_more_than_length);
            } else {
                setPlotBreadth(breadthSequence);
            }
        } else {

            setPlotBreadth(breadthSequence);
        }
    }

    private void setPlotBreadth(String breadthSequence) {
        cceFormData.setPlotBreadth(Integer.parseInt(breadthSequence));
    }

    private void showLengthError() {
        Config sideConfig = getLandConfigData().getSideConfig();
        getMvpView().setLengthError(sideConfig.getErrorMessage());
    }

    private void hideLengthError() {
        getMvpView().hideLengthError();
    }

    private void showBreadthError() {
        Config sideConfig = getLandConfigData().getSideConfig();
        getMvpView().setBreadthError(sideConfig.getErrorMessage());
    }

    private void hideBreadthError() {
        getMvpView().hideBreadthError();
    }

    private CCEConfig getCCEConfigData() {
        return getDataManager().getCurrentConfigData().getCceConfig();
    }

    @Override
    public void onFarmerPresentToggled(boolean checked) {
        if (checked) {
            getMvpView().showFarmerFields();
        } else {
            getMvpView().hideFarmerFields();
        }
    }

    @Override
    public void onPilotStudyToggled(boolean pilotStudyToggleState) {
        if (pilotStudyToggleState) {
            getMvpView().showPilotStudyField();
        } else {
            getMvpView().hidePilotStudyField();
        }
    }

    @Override
    public void onPilotAgencyToggled(boolean pilotAgencyToggleState) {
        if (pilotAgencyToggleState) {
            getMvpView().showPilotAgencyField();
        } else {
            getMvpView().hidePilotAgencyField();
        }
    }

    @Override
    public void onLikelyHarvestClicked() {
        try {
            CropData data = cropDatas.get(selectedCropIndex);
            getMvpView().showDatePicker(data.getMinDate(), data.getMaxDate());
        } catch (Exception ex) {
            RxJavaPlugins.onError(ex);
            getMvpView().showMessage(R.string.select_crop_name);
        }
    }

    @Override
    public void onNotifiedToggled(boolean checked) {
        if (checked) {
            getMvpView().hideOtherUserDetails();
        } else {
            showOtherUsersDetails();
        }
    }

    private void showOtherUsersDetails() {
        getMvpView().showOtherUserDetails(
                otherUsers.coobserverName,
                otherUsers.coobserverMobile,
                otherUsers.districtUserName,
                otherUsers.districtUserMobile);
        if (shouldShowCoobserverFields()) {
            getMvpView().showCoobserverDetailsFields();
        }
    }

    /**
     * True only after the details have loaded and no coobserver name is preset, so the entered
     * coobserver values are used on submit.
     */
    private boolean shouldShowCoobserverFields() {
        return otherUsers != null && CommonUtils.isEmpty(otherUsers.coobserverName);
    }

    /**
     * Carries the zipped level strings, with root locations added by the flatMap step before the
     * UI step reads them.
     */
    private static class LocationNames {
        String level3NameIdCode;
        String level4Name;
        String level5Name;
        String level6Name;
        String level7Name;
        List<LocationHierarchyDB> rootLocations;

        LocationNames(String level3NameIdCode,
                      String level4Name,
                      String level5Name,
                      String level6Name,
                      String level7Name) {
            this.level3NameIdCode = level3NameIdCode;
            this.level4Name = level4Name;
            this.level5Name = level5Name;
            this.level6Name = level6Name;
            this.level7Name = level7Name;
        }
    }

    /**
     * Serialized by Gson with the keys name and mobile.
     */
    private static class User {
        @SerializedName("name")
        String name;
        @SerializedName("mobile")
        String mobile;

        public User(String name, String mobile) {
            this.name = name;
            this.mobile = mobile;
        }
    }

    /**
     * Non-static so that toString can reach the presenter's gson.
     */
    private class OtherUsers {
        String coobserverName;
        String coobserverMobile;

        String districtUserName;
        String districtUserMobile;

        OtherUsers(String coobserverName, String coobserverMobile, String districtUserName, String districtUserMobile) {
            this.coobserverName = coobserverName;
            this.coobserverMobile = coobserverMobile;

            this.districtUserName = districtUserName;
            this.districtUserMobile = districtUserMobile;
        }

        @Override
        public String toString() {
            // Users with empty names are left out. Example: an empty coobserver name with a
            // district user present gives a one-element JSON array, and both empty give "[]".
            List<User> users = new ArrayList<>(2);
            if (!CommonUtils.isEmpty(coobserverName)) {
                users.add(new User(coobserverName, coobserverMobile));
            }
            if (!CommonUtils.isEmpty(districtUserName)) {
                users.add(new User(districtUserName, districtUserMobile));
            }

            return gson.toJson(users);
        }
    }

    /**
     * These three getters return the picker options from the current config, which the load
     * helpers invert into label-to-code maps.
     */
    private Map<String, String> getCceForPickerData() {
        return getDataManager().getCurrentConfigData().getPickerData().getCceFor().getOptions();
    }

    private Map<String, String> getPilotStudySelectionPickerData() {
        return getDataManager().getCurrentConfigData().getPickerData().getPilotStudySelection().getOptions();
    }

    private Map<String, String> getCcePlotSelectionMethodPickerData() {
        return getDataManager().getCurrentConfigData().getPickerData().getCcePlotSelectionMethod().getOptions();
    }

    @Override
    public void onCcePlotSelectionMethodSelected(int position) {

    }

}
