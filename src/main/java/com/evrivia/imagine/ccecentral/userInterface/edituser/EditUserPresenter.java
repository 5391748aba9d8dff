/*
 * Drives a screen that changes which locations a user is assigned to, then submits the new
 * assignment as a role request. When attached, it shows the user's details and fetches the season
 * schemes for the user's state. The schemes lead either to a season or year picker, or straight to
 * loading the level field names for one scheme id. Those names then drive cascading loads of level
 * 4, 5 and 6 options, with ids passed in at attach time filtered out or handed to the checkable
 * mapping. Picks are kept in index fields and check-state arrays that onDoneClicked turns into a
 * request. Network calls run on the io scheduler and results reach the view on the ui scheduler,
 * with each subscription held in the shared CompositeDisposable.
 */
package com.evrivia.imagine.ccecentral.userInterface.edituser;

import com.evrivia.imagine.ccecentral.R;
import com.evrivia.imagine.ccecentral.data.DataManager;
import com.evrivia.imagine.ccecentral.data.network.gson.ApiException;
import com.evrivia.imagine.ccecentral.data.network.model.AssignRoleRequest;
import com.evrivia.imagine.ccecentral.data.network.model.AssignRoleResponse;
import com.evrivia.imagine.ccecentral.data.network.model.CCESeasonSchemeResponse;
import com.evrivia.imagine.ccecentral.data.network.model.Location;
import com.evrivia.imagine.ccecentral.data.network.model.LocationHierarchyField;
import com.evrivia.imagine.ccecentral.data.network.model.LocationHierarchyFieldData;
import com.evrivia.imagine.ccecentral.data.network.model.LocationResponse;
import com.evrivia.imagine.ccecentral.data.network.model.ParentLocationIDs;
import com.evrivia.imagine.ccecentral.data.network.model.SeasonSchemeData;
import com.evrivia.imagine.ccecentral.data.network.model.User;
import com.evrivia.imagine.ccecentral.data.network.model.UserRoles;
import com.evrivia.imagine.ccecentral.data.network.model.UserTableMapping;
import com.evrivia.imagine.ccecentral.userInterface.base.BasePresenter;
import com.evrivia.imagine.ccecentral.userInterface.custom.EvaluationFailedException;
import com.evrivia.imagine.ccecentral.userInterface.register.RegisterUtils;
import com.evrivia.imagine.ccecentral.userInterface.register.RegisterUtils.CheckableLocation;
import com.evrivia.imagine.ccecentral.userInterface.register.RegisterUtils.PostData;
import com.evrivia.imagine.ccecentral.utils.AppLogger;
import com.evrivia.imagine.ccecentral.utils.CommonUtils;
import com.evrivia.imagine.ccecentral.utils.LocaleHelper;
import com.evrivia.imagine.ccecentral.utils.Pair;
import com.evrivia.imagine.ccecentral.utils.rx.SchedulerProvider;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import javax.inject.Inject;

/**
 * Several fields (fieldData, level4options, level5options) are written inside map steps on the
 * computation scheduler and later read from view callbacks on the ui scheduler, so a callback
 * arriving before a load finishes sees the previous value or null.
 */
public class EditUserPresenter<V extends EditUserMvpView> extends BasePresenter<V>
        implements EditUserMvpPresenter<V> {

    private static final String TAG = "EditUserPresenter";

    /**
     * Ids given at attach time: matching level 4 locations are removed from the options, and the
     * list is passed to RegisterUtils.mapToCheckableLocation for levels 5 and 6.
     */
    private List<String> levelIds;
    /**
     * The full scheme list from getSeasonScheme, stored in the success handler before any picker
     * logic runs; handleMultipleSssyIds, loadYearForSeasons, onYearSelected and validateData all
     * read it.
     */
    private List<SeasonSchemeData> seasonSchemeData;
    /**
     * Season label last picked in the season spinner; stays null unless onSeasonSelected received
     * a non-placeholder position, and is passed to CommonUtils.getSelectedSssyId when a year is
     * picked.
     */
    private String selectedSeason;
    /**
     * Set only after field names for a scheme id have loaded successfully, so loadLevel4Options
     * requests locations for the scheme whose field names are on screen.
     */
    private String selectedSssyId;
    /**
     * Spinner position minus one, since position 0 holds the placeholder; -1 means nothing picked
     * yet.
     */
    private int selectedSeasonIndex = -1;
    /**
     * Same placeholder offset as selectedSeasonIndex; validateData treats a negative value as no
     * year picked while the year picker is shown.
     */
    private int selectedYearIndex = -1;
    private User user;
    /**
     * First entry of the location field response, with display names filled in by
     * updateLocationFieldData; reset to null whenever a new scheme id starts loading.
     */
    private LocationHierarchyFieldData fieldData;
    /**
     * Level 6 options from the latest level 6 load; their check states are what validateData
     * submits for level 6 users.
     */
    private List<RegisterUtils.CheckableLocation> level6options;
    /**
     * Level 5 options in the same order as the level 5 labels after the placeholder, so
     * selectedLevel5Index indexes straight into it.
     */
    private List<RegisterUtils.CheckableLocation> level5options;
    /**
     * Level 4 locations left after removing already assigned ids, in the same order as the level 4
     * labels after the placeholder.
     */
    private List<Location> level4options;
    private int selectedLevel4Index = -1;
    private int selectedLevel5Index = -1;
    /**
     * Check states for the level 5 multi-picker, indexed by picker row; changed by
     * onLevel5Selected(int, boolean) and copied into level5options only on confirm.
     */
    private boolean[] lvl5CheckedStates;
    /**
     * Check states for the level 6 multi-picker, handled the same way as lvl5CheckedStates.
     */
    private boolean[] lvl6CheckedStates;
    /**
     * True only while the year picker is visible; validateData requires a year pick only in that
     * state.
     */
    private boolean isYearPickerShown = false;

    /**
     * Hands the injected data manager, schedulers and disposable container to BasePresenter, which
     * the other methods reach through its getters.
     */
    @Inject
    EditUserPresenter(DataManager dataManager,
                      SchedulerProvider schedulerProvider,
                      CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    /**
     * Must run before any other callback, since it stores the user and levelIds every later method
     * reads, then starts the chain of loads that fills the location fields.
     */
    @Override
    public void onAttach(V mvpView, User user, ArrayList<String> levelIds) {
        super.onAttach(mvpView);
        this.user = user;
        this.levelIds = levelIds;
        AppLogger.d(TAG, "user level: " + user.getLevel());
        getMvpView().setUserName(user.getName());
        getMvpView().setUserType(user.getDisplayUserType());
        getMvpView().setState(user.getStateName());
        getMvpView().setDistrict(user.getDistrictName());
        // Designation is shown only when non-empty, so the view keeps that field hidden for users
        // without one.
        if (!CommonUtils.isEmpty(user.getDesignation()))
            getMvpView().showAndSetDesignation(user.getDesignation());
        getSsyIdsAndLoadFieldNames();
    }

    /**
     * Fetches the schemes on io, pulls out their list on computation and handles it on ui; loading
     * is shown on subscribe and hidden in doFinally only if the view is still attached.
     */
    private void getSsyIdsAndLoadFieldNames() {
        getCompositeDisposable().add(getDataManager()
                .getSeasonScheme(user.getStateID())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().computation())
                .map(new Function<CCESeasonSchemeResponse, List<SeasonSchemeData>>() {
                    @Override
                    public List<SeasonSchemeData> apply(CCESeasonSchemeResponse cceSeasonSchemeResponse)
                            throws Exception {
                        return cceSeasonSchemeResponse.getSeasonSchemeDatas();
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
                        if (isViewAttached()) getMvpView().hideLoading();
                    }
                })
                .subscribe(new Consumer<List<SeasonSchemeData>>() {
                    @Override
                    public void accept(List<SeasonSchemeData> seasonSchemeDatas) throws Exception {
                        EditUserPresenter.this.seasonSchemeData = seasonSchemeDatas;
                        // More than one scheme needs the user to choose a season or year;
                        // otherwise both pickers are hidden and the first scheme is loaded
                        // directly.
                        if (seasonSchemeDatas.size() > 1) {
                            handleMultipleSssyIds(seasonSchemeDatas);
                        } else {
                            hideYearPicker();
                            getMvpView().hideSeasonPicker();
                            // Recording index 0 marks the single scheme as chosen, since no picker
                            // will report a choice.
                            selectedSeasonIndex = 0;
                            selectedYearIndex = 0;
                            loadFieldNamesForSssyId(seasonSchemeDatas.get(0).getSssyID());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors go both to the global RxJavaPlugins handler and to handleApiError
                        // for the view.
                        RxJavaPlugins.onError(throwable);
                        handleApiError(throwable);
                    }
                })
        );
    }

    /**
     * Builds the picker labels on computation and returns a pair whose first value says whether
     * they are season labels (true) or year labels (false).
     */
    private void handleMultipleSssyIds(final List<SeasonSchemeData> seasonSchemeDatas) {
        getCompositeDisposable().add(Single.fromCallable(new Callable<Pair<Boolean, List<String>>>() {
            @Override
            public Pair<Boolean, List<String>> call() {
                // The set drops duplicate season names; only entries with a non-empty scheme id
                // contribute. Example: seasons Rabi, Kharif, Rabi give Kharif and Rabi after
                // sorting, then the placeholder is put in front.
                Set<String> seasonSet = new HashSet<>(seasonSchemeDatas.size() + 1);
                for (SeasonSchemeData seasonSchemeData : seasonSchemeDatas) {
                    if (!CommonUtils.isEmpty(seasonSchemeData.getSssyID()))
                        seasonSet.add(seasonSchemeData.getCurrentSeason().getSeasonName());
                }
                List<String> seasonLabels = new ArrayList<>(seasonSet);
                Collections.sort(seasonLabels);
                // With no season names at all, the picker falls back to one year per scheme entry,
                // taken from the stored list, including entries whose id was skipped above.
                if (seasonLabels.isEmpty()) { // there are no seasons
                    // add years
                    List<String> yearLabels = new ArrayList<>();
                    // The placeholder sits at position 0 so a spinner position maps to a list
                    // index by subtracting one, as the selection callbacks do.
                    yearLabels.add(LocaleHelper.SPINNER_PLACEHOLDER); // first field will display as placeholder
                    for (SeasonSchemeData seasonSchemeData : EditUserPresenter.this.seasonSchemeData) {
                        yearLabels.add(CommonUtils.getYearFromSssyId(seasonSchemeData.getSssyID()));
                    }
                    return Pair.create(false, yearLabels);
                } else {
                    seasonLabels.add(0, LocaleHelper.SPINNER_PLACEHOLDER);
                    return Pair.create(true, seasonLabels);
                }
            }
        })
                .subscribeOn(getSchedulerProvider().computation())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<Pair<Boolean, List<String>>>() {
                    @Override
                    public void accept(Pair<Boolean, List<String>> pair) throws Exception {
                        // Year labels go through showYearPicker rather than the view directly so
                        // isYearPickerShown is set for validation.
                        if (pair.first) {
                            getMvpView().showSeasonPicker(pair.second);
                        } else {
                            showYearPicker(pair.second);
                        }
                    }
                }));
    }

    /**
     * Sets the flag before showing the picker so validateData demands a year from this point on.
     */
    private void showYearPicker(List<String> yearLabels) {
        isYearPickerShown = true;
        getMvpView().showYearPicker(yearLabels);
    }

    /**
     * Clears fieldData first, then fetches the field names for the scheme id; the map step fills
     * fieldData through updateLocationFieldData and passes it on to the ui step.
     */
    private void loadFieldNamesForSssyId(final String sssyId) {
        fieldData = null;
        getCompositeDisposable().add(getDataManager()
                .getLocationFields(sssyId)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().computation())
                .map(new Function<LocationHierarchyField, LocationHierarchyFieldData>() {
                    @Override
                    public LocationHierarchyFieldData apply(LocationHierarchyField locationHierarchyField)
                            throws Exception {
                        updateLocationFieldData(locationHierarchyField);
                        return fieldData;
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
                        if (isViewAttached()) getMvpView().hideLoading();
                    }
                })
                .subscribe(new Consumer<LocationHierarchyFieldData>() {
                    @Override
                    public void accept(LocationHierarchyFieldData cceSeasonSchemeDataResponse)
                            throws Exception {
                        // Stored before loadLocationFields runs, because loadLevel4Options sends
                        // selectedSssyId in its request.
                        selectedSssyId = sssyId;
                        loadLocationFields(cceSeasonSchemeDataResponse);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        RxJavaPlugins.onError(throwable);
                        handleApiError(throwable);
                    }
                })
        );
    }

    /**
     * Uses only the first data entry; for each level whose raw name is present, the capitalized
     * form is stored as its display name, and absent levels are left as they are.
     */
    private void updateLocationFieldData(LocationHierarchyField field) {
        fieldData = field.getData().get(0);
        if (fieldData != null) {
            if (fieldData.getLevel3() != null) {
                fieldData.setLevel3Name(
                        CommonUtils.capitalizeFirstLetter(fieldData.getLevel3())
                );
            }
            if (fieldData.getLevel4() != null) {
                fieldData.setLevel4Name(
                        CommonUtils.capitalizeFirstLetter(fieldData.getLevel4())
                );
            }
            if (fieldData.getLevel5() != null) {
                fieldData.setLevel5Name(
                        CommonUtils.capitalizeFirstLetter(fieldData.getLevel5()));
            }
            if (fieldData.getLevel6() != null) {
                fieldData.setLevel6Name(
                        CommonUtils.capitalizeFirstLetter(
                                fieldData.getLevel6()));
            }
        }
    }

    /**
     * Level 4 is always enabled and loaded; level 5 is added for level codes of 5 and up,
     * preloaded from the user's current level 4 id, and level 6 for codes of 6 and up, loaded
     * below the user's current level 5 with district and level 4 as parents.
     */
    private void loadLocationFields(LocationHierarchyFieldData fields) {
        getMvpView().enableL4Field(fields.getLevel4Name());
        loadLevel4Options();
        if (user.getLevelCode() >= 5) {
            getMvpView().enableL5Field(fields.getLevel5Name(), isUserLevel5());
            loadLevel5Options(user.getLevel4ID());
        }
        if (user.getLevelCode() >= 6) {
            getMvpView().enableL6Field(fields.getLevel6Name());
            ParentLocationIDs parentLocationIDs = new ParentLocationIDs();
            parentLocationIDs.setLevel3ID(user.getDistrictID());
            parentLocationIDs.setLevel4ID(user.getLevel4ID());
            loadLevel6Options(user.getLevel5ID(), parentLocationIDs);
        }
    }

    /**
     * Loads the level 4 locations of the user's district and turns them into spinner labels plus
     * the position of the user's current level 4, which the view preselects.
     */
    private void loadLevel4Options() {
        ParentLocationIDs parentLocationIDs = new ParentLocationIDs();
        parentLocationIDs.setLevel3ID(user.getDistrictID());
        // The sssyId is the one whose field names were loaded, so it must be set before this
        // runs.
        getCompositeDisposable().add(getDataManager()
                .getLevel4Locations(selectedSssyId,
                        user.getDistrictID(),
                        parentLocationIDs)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().computation())
                .map(new Function<LocationResponse, Pair<List<String>, Integer>>() {
                    @Override
                    public Pair<List<String>, Integer> apply(LocationResponse locationResponse)
                            throws Exception {
                        List<Location> level4Locations = locationResponse.getData().getHierarchy();
                        List<String> level4Labels = new ArrayList<>(level4Locations.size() + 1);
                        Set<String> uuidSet = new HashSet<>(levelIds);
                        // skip locations that are already assigned
                        level4options = skipAlreadyAssignedLocations(level4Locations, uuidSet);
                        // The placeholder is added only when there are entries; an empty result
                        // gives an empty label list and position 0.
                        if (!level4Locations.isEmpty()) {
                            level4Labels.add(LocaleHelper.SPINNER_PLACEHOLDER);
                        }
                        int selectedPosition = 0;
                        int i = 0;
                        for (Location location : level4Locations) {
                            if (uuidSet.contains(location.getId())) continue;
                            level4Labels.add(location.getLabels());
                            // The counter is raised before the comparison, so positions are
                            // 1-based and line up with the placeholder at 0. Example: filtered A,
                            // B, C with the user's level 4 equal to B (any case) gives labels
                            // placeholder, A, B, C and position 2.
                            i++;
                            if (user.getLevel4ID() != null &&
                                    user.getLevel4ID().equalsIgnoreCase(location.getId())) {
                                selectedPosition = i;
                            }
                        }
                        return Pair.create(level4Labels, selectedPosition);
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
                        if (isViewAttached()) getMvpView().hideLoading();
                    }
                })
                .subscribe(new Consumer<Pair<List<String>, Integer>>() {
                    @Override
                    public void accept(Pair<List<String>, Integer> pair) throws Exception {
                        // Position 0 leaves the placeholder selected when the user's level 4 is
                        // not among the options.
                        getMvpView().setLevel4Options(pair.first, pair.second);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        RxJavaPlugins.onError(throwable);
                        handleApiError(throwable);
                    }
                })
        );
    }

    /**
     * Removes matching locations through the iterator, so the passed list must support removal,
     * and returns that same list rather than a copy.
     */
    private List<Location> skipAlreadyAssignedLocations(List<Location> level4Locations, Set<String> uuidSet) {
        Iterator iterator = level4Locations.iterator();
        while (iterator.hasNext()) {
            Location location = (Location) iterator.next();
            if (uuidSet.contains(location.getId())) iterator.remove();
        }
        return level4Locations;
    }

    /**
     * Position 0 is the placeholder and gives index -1, which stops here without loading; position
     * 3 gives index 2, the third filtered level 4 location, whose level 5 children are then
     * loaded.
     */
    @Override
    public void onLevel4Selected(int posFromUser) {
        selectedLevel4Index = posFromUser - 1;
        if (selectedLevel4Index == -1) return;
        AppLogger.d(TAG, "onLevel4Selected: " + level4options.get(selectedLevel4Index).getLabels());
        loadLevel5Options(level4options.get(selectedLevel4Index).getId());
    }

    /**
     * Same placeholder offset as level 4. Level 6 is loaded only when the chosen entry has an id
     * and the hierarchy has a non-empty level 6 name; level4options is read at
     * selectedLevel4Index, so a level 4 choice must already be recorded.
     */
    @Override
    public void onLevel5Selected(int posFromUser) {
        selectedLevel5Index = posFromUser - 1;
        if (selectedLevel5Index == -1) {
            return;
        }
        AppLogger.d(TAG, "selected : " + level5options.get(selectedLevel5Index).getName());
        CheckableLocation level5 = level5options.get(selectedLevel5Index);
        if (level5 != null && level5.getId() != null && !CommonUtils.isEmpty(fieldData.getLevel6Name())) {
            Location level4 = level4options.get(selectedLevel4Index);
            ParentLocationIDs parentLocationIDs = new ParentLocationIDs();
            parentLocationIDs.setLevel3ID(user.getDistrictID());
            parentLocationIDs.setLevel4ID(level4.getId());
            parentLocationIDs.setLevel5ID(level5.getId());
            loadLevel6Options(level5.getId(), parentLocationIDs);
        }
    }

    /**
     * Loads the level 5 children of the given level 4 with district and level 4 as parents, maps
     * them to checkable options using levelIds, and stores them in level5options on the
     * computation thread.
     */
    private void loadLevel5Options(final String level4Id) {
        ParentLocationIDs parentLocationIDs = new ParentLocationIDs();
        parentLocationIDs.setLevel3ID(user.getDistrictID());
        parentLocationIDs.setLevel4ID(level4Id);
        getCompositeDisposable().add(getDataManager()
                .getLevel5Locations(level4Id, parentLocationIDs)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().computation())
                .map(new Function<LocationResponse, List<CheckableLocation>>() {
                    @Override
                    public List<CheckableLocation> apply(LocationResponse locationResponse)
                            throws Exception {
                        return RegisterUtils.mapToCheckableLocation(locationResponse, levelIds);
                    }
                })
                .observeOn(getSchedulerProvider().computation())
                .map(new Function<List<CheckableLocation>, Pair<List<String>, Integer>>() {
                    @Override
                    public Pair<List<String>, Integer> apply(List<CheckableLocation> locations)
                            throws Exception {
                        level5options = locations;
                        List<String> level5labels = new ArrayList<>(locations.size() + 1);
                        if (!locations.isEmpty()) {
                            level5labels.add(LocaleHelper.SPINNER_PLACEHOLDER);
                        }
                        // The index ends on the last checked entry, 1-based after the placeholder.
                        // Example: names X, Y, Z with Y and Z checked give labels placeholder, X,
                        // Y, Z and index 3.
                        int level5index = 0;
                        int i = 0;
                        for (CheckableLocation location : level5options) {
                            level5labels.add(location.getName());
                            i++;
                            if (location.isChecked()) {
                                level5index = i;
                            }
                        }
                        return Pair.create(level5labels, level5index);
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
                        if (isViewAttached()) getMvpView().hideLoading();
                    }
                })
                .subscribe(new Consumer<Pair<List<String>, Integer>>() {
                    @Override
                    public void accept(Pair<List<String>, Integer> pair) throws Exception {
                        // For a level 5 user with options and a checked entry, the view gets that
                        // entry's name as text; otherwise it gets the spinner labels with the
                        // preselected position.
                        if (isUserLevel5() && pair.first.size() > 1 && pair.second > 0) {
                            getMvpView().setLevel5Text(pair.first.get(pair.second));
                        } else {
                            getMvpView().setLevel5Options(pair.first, pair.second);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        RxJavaPlugins.onError(throwable);
                        handleApiError(throwable);
                    }
                })
        );
    }

    /**
     * Loads the level 6 children of the given level 5 and maps them to checkable options with
     * levelIds; unlike level 5, level6options is assigned on the ui thread and the field shows a
     * summary of the checked entries.
     */
    private void loadLevel6Options(final String level5id, ParentLocationIDs parentLocationIDs) {
        getCompositeDisposable().add(getDataManager()
                .getLevel6Locations(level5id, 5, parentLocationIDs)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().computation())
                .map(new Function<LocationResponse, List<CheckableLocation>>() {
                    @Override
                    public List<CheckableLocation> apply(LocationResponse locationResponse)
                            throws Exception {
                        return RegisterUtils.mapToCheckableLocation(locationResponse, levelIds);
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
                        if (isViewAttached()) getMvpView().hideLoading();
                    }
                })
                .subscribe(new Consumer<List<CheckableLocation>>() {
                    @Override
                    public void accept(List<CheckableLocation> locations) throws Exception {
                        level6options = locations;
                        getMvpView().setLevel6Text(RegisterUtils.generateMultiSelectText(locations));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        RxJavaPlugins.onError(throwable);
                        handleApiError(throwable);
                    }
                })
        );
    }

    /**
     * A placeholder pick returns early and keeps the earlier season. A real pick hides the year
     * picker, which lifts the year requirement, clears the lower location fields and looks up the
     * years for that season.
     */
    @Override
    public void onSeasonSelected(int posFromUser, String season) {
        selectedSeasonIndex = posFromUser - 1;
        if (selectedSeasonIndex < 0) return;
        selectedSeason = season;
        hideYearPicker();
        clearAndHideLowerLocationLevels();
        loadYearForSeasons(season);
    }

    /**
     * Clearing the flag means validateData stops requiring a year until showYearPicker runs again.
     */
    private void hideYearPicker() {
        isYearPickerShown = false;
        getMvpView().hideYearPicker();
    }

    /**
     * @param season Selected Season
     *               Show corresponding year from list of {@link #seasonSchemeData}
     */
    private void loadYearForSeasons(final String season) {
        // An empty season name returns without touching the pickers or loading anything.
        if (CommonUtils.isEmpty(season)) {
            return;
        }
        // The matcher comes from CommonUtils and is tested against each scheme id; the matching
        // entries are collected and sorted with SeasonSchemeData.YearComparator before reaching
        // the ui.
        final String seasonMatcher = CommonUtils.getSeasonMatcher(season);
        getCompositeDisposable().add(Observable.fromIterable(seasonSchemeData)
                .subscribeOn(getSchedulerProvider().computation())
                .observeOn(getSchedulerProvider().computation())
                .filter(new Predicate<SeasonSchemeData>() {
                    @Override
                    public boolean test(SeasonSchemeData seasonSchemeData) throws Exception {
                        return CommonUtils.matchSssyIdWithSeason(seasonSchemeData.getSssyID(), seasonMatcher);
                    }
                })
                .toList()
                .doOnSuccess(new Consumer<List<SeasonSchemeData>>() {
                    @Override
                    public void accept(List<SeasonSchemeData> sssyList) throws Exception {
                        // sort to show in right order
                        Collections.sort(sssyList, SeasonSchemeData.YearComparator);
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
                        if (isViewAttached()) getMvpView().hideLoading();
                    }
                })
                .subscribe(new Consumer<List<SeasonSchemeData>>() {
                    @Override
                    public void accept(List<SeasonSchemeData> sssyIds) throws Exception {
                        // Several matches need a year choice, so a picker with the placeholder and
                        // one year per match is shown in sorted order. Example: two of three
                        // schemes match, giving placeholder, year one, year two.
                        if (sssyIds.size() > 1) {
                            List<String> stringYears = new ArrayList<>(
                                    seasonSchemeData.size() + 1
                            );
                            stringYears.add(LocaleHelper.SPINNER_PLACEHOLDER);
                            for (SeasonSchemeData sssyId : sssyIds) {
                                stringYears.add(CommonUtils.getYearFromSssyId(sssyId.getSssyID()));
                            }
                            showYearPicker(stringYears);
                        } else {
                            // the only entry matching the selected season
                            loadFieldNamesForSssyId(
                                    (sssyIds.isEmpty() ? seasonSchemeData.get(0) : sssyIds.get(0)).getSssyID()
                            );
                        }
                    }
                }));
    }

    /**
     * A placeholder pick returns early; otherwise the lower fields are cleared and the scheme id
     * for the season and year is resolved on computation before its field names load. In the
     * year-only flow selectedSeason is still null here.
     */
    @Override
    public void onYearSelected(int posFromUser, String yearStr) {
        selectedYearIndex = posFromUser - 1;
        if (selectedYearIndex < 0) return;
        clearAndHideLowerLocationLevels();
        getCompositeDisposable().add(CommonUtils.getSelectedSssyId(
                selectedSeason,
                seasonSchemeData,
                yearStr)
                .subscribeOn(getSchedulerProvider().computation())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String sssyId) throws Exception {
                        AppLogger.d(TAG, "onYearSelected: " + sssyId);
                        loadFieldNamesForSssyId(sssyId);
                    }
                }));
    }

    /**
     * Only the view's level 4 to 6 fields are cleared and hidden; the option lists and selected
     * indices held here keep their values until new loads replace them.
     */
    private void clearAndHideLowerLocationLevels() {
        getMvpView().clearLevel4();
        getMvpView().clearLevel5();
        getMvpView().clearLevel6();
        getMvpView().hideExtraLocationFields();
    }

    /**
     * Opens the level 5 multi-picker only for level 5 users once options have loaded. An empty
     * label array means nothing is left to pick, so a message naming the level is shown instead.
     */
    @Override
    public void onLevel5Clicked() {
        if (!isUserLevel5()) return;
        if (level5options == null) return;
        Pair<CharSequence[], boolean[]> pair = RegisterUtils.createDataForMultiPicker(level5options);
        if (pair.first != null && pair.first.length == 0) {
            getMvpView().showMessage(R.string.all_locations_already_assigned, fieldData.getLevel5Name());
            return;
        }
        // The array is kept so picker toggles can update it and confirming can copy it into
        // level5options.
        lvl5CheckedStates = pair.second;
        getMvpView().showLevel5Picker(pair.first, pair.second, fieldData.getLevel5Name());
    }

    /**
     * Records one picker toggle in lvl5CheckedStates; level5options keeps its states until the
     * picker is confirmed.
     */
    @Override
    public void onLevel5Selected(int which, boolean isChecked) {
        if (!isUserLevel5()) return;
        if (level5options == null) return;
        AppLogger.d(TAG, "onLevel5Selected: " + level5options.get(which).getName());
        lvl5CheckedStates[which] = isChecked;
    }

    @Override
    public void onLevel5OptionsConfirmed() {
        updateLevel5();
    }

    /**
     * With no options loaded the level 5 text is cleared; otherwise the picker's states are copied
     * into level5options and the text is rebuilt from them.
     */
    private void updateLevel5() {
        if (level5options == null) {
            getMvpView().setLevel5Text(null);
            return;
        }
        // copy check state to original list
        RegisterUtils.applyCheckStates(this.level5options, lvl5CheckedStates);
        getMvpView().setLevel5Text(RegisterUtils.generateMultiSelectText(this.level5options));
    }

    /**
     * Same flow as onLevel5Clicked for level 6, but without a user-level check, so it opens
     * whenever level 6 options have loaded.
     */
    @Override
    public void onLevel6Clicked() {
        if (level6options == null) return;
        Pair<CharSequence[], boolean[]> pair = RegisterUtils.createDataForMultiPicker(level6options);
        if (pair.first != null && pair.first.length == 0) {
            getMvpView().showMessage(R.string.all_locations_already_assigned, fieldData.getLevel6Name());
            return;
        }
        lvl6CheckedStates = pair.second;
        getMvpView().showLevel6Picker(pair.first, pair.second, fieldData.getLevel6Name());
    }

    /**
     * Records one level 6 picker toggle; level6options stays unchanged until confirmed.
     */
    @Override
    public void onLevel6Selected(int which, boolean isChecked) {
        if (level6options == null) return;
        AppLogger.d(TAG, "onLevel6Selected: " + level6options.get(which).getName());
        lvl6CheckedStates[which] = isChecked;
    }

    @Override
    public void onLevel6OptionsConfirmed() {
        updateLevel6();
    }

    /**
     * Copies the level 6 picker states into level6options, which validateData reads, and rebuilds
     * the summary text; with no options it clears the text.
     */
    private void updateLevel6() {
        if (level6options == null) {
            getMvpView().setLevel6Text(null);
            return;
        }
        // copy check state to original list
        RegisterUtils.applyCheckStates(this.level6options, lvl6CheckedStates);
        getMvpView().setLevel6Text(RegisterUtils.generateMultiSelectText(this.level6options));
    }

    /**
     * Validates on computation, builds the request, calls assignRole on io and handles the outcome
     * on ui. Success shows any message the response carries and resets the view to home.
     */
    @Override
    public void onDoneClicked() {
        getCompositeDisposable().add(validateData()
                .subscribeOn(getSchedulerProvider().computation())
                .observeOn(getSchedulerProvider().computation())
                .map(new Function<PostData, AssignRoleRequest>() {
                    @Override
                    public AssignRoleRequest apply(PostData postData) throws Exception {
                        AppLogger.d(TAG, postData);
                        // The role rights id is taken from the user unchanged, so only the
                        // location mappings differ from the current assignment.
                        UserRoles userRoles = new UserRoles();
                        userRoles.setRoleRightsMasterId(user.getRoleRightsMasterID());

                        // One mapping per chosen id, each carrying the same level name and parent
                        // ids. Example: two level 6 ids give two mappings, both with level6 and
                        // the same level 4 and level 5 ids.
                        List<UserTableMapping> tableMappings = new ArrayList<>(postData.getLevelIds().size());
                        for (String levelId : postData.getLevelIds()) {
                            UserTableMapping mapping = new UserTableMapping();
                            mapping.setLevel(postData.getLevel());
                            mapping.setLevelId(levelId);
                            mapping.setLevel4Id(postData.getLevel4ID());
                            mapping.setLevel5Id(postData.getLevel5ID());
                            tableMappings.add(mapping);
                        }
                        AssignRoleRequest assignRoleRequest = new AssignRoleRequest();
                        assignRoleRequest.setUserID(user.getUserID());
                        assignRoleRequest.setUserRoles(userRoles);
                        assignRoleRequest.setUserTableMappings(tableMappings);
                        return assignRoleRequest;
                    }
                })
                .observeOn(getSchedulerProvider().io())
                .flatMap(new Function<AssignRoleRequest, SingleSource<AssignRoleResponse>>() {
                    @Override
                    public SingleSource<AssignRoleResponse> apply(AssignRoleRequest assignRoleRequest)
                            throws Exception {
                        return getDataManager().assignRole(assignRoleRequest);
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
                        if (isViewAttached()) getMvpView().hideLoading();
                    }
                })
                .subscribe(new Consumer<AssignRoleResponse>() {
                    @Override
                    public void accept(AssignRoleResponse assignRoleResponse) throws Exception {
                        if (!CommonUtils.isEmpty(assignRoleResponse.getData())) {
                            getMvpView().showMessage(assignRoleResponse.getData());
                        }
                        getMvpView().resetToHome();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The generic message is shown only for errors that are neither validation
                        // failures nor API errors. Example: an unpicked level 4 throws
                        // EvaluationFailedException, which handleEvaluationException reports, so
                        // no generic message follows.
                        RxJavaPlugins.onError(throwable);
                        handleApiError(throwable);
                        handleEvaluationException(throwable);
                        if (!(throwable instanceof EvaluationFailedException) &&
                                !(throwable instanceof ApiException)) {
                            getMvpView().showMessage(R.string.generic_error_text);
                        }
                    }
                })
        );
    }


    /**
     * Runs inside the done chain; each failed check throws EvaluationFailedException carrying a
     * message resource, which ends the chain before any request is built.
     */
    private Single<PostData> validateData() {
        return Single.fromCallable(new Callable<PostData>() {
            @Override
            public PostData call() throws Exception {
                // With several schemes, an out-of-range season index makes get throw, and that is
                // turned into the please-select-season message; a year is required only while the
                // year picker is shown.
                if (seasonSchemeData.size() > 1) {
                    try {
                        seasonSchemeData.get(selectedSeasonIndex).getCurrentSeason();
                    } catch (Exception e) {
                        throw new EvaluationFailedException(R.string.please_select_season);
                    }
                    if (isYearPickerShown && selectedYearIndex < 0) {
                        throw new EvaluationFailedException(R.string.please_select_year);
                    }
                }
                // Level 4 users submit one level 4 id, which must be picked and must differ from
                // their current level 4 id.
                if (isUserLevel4()) {
                    // submit level 4 data only
                    if (selectedLevel4Index < 0) {
                        throw new EvaluationFailedException(R.string.select_one, fieldData.getLevel4Name());
                    }
                    ArrayList<String> level4UUID = new ArrayList<>();
                    String level4id = level4options.get(selectedLevel4Index).getId();
                    level4UUID.add(level4id);

                    if (user.getLevel4ID().equals(level4id)) {
                        // level 4 unchanged
                        throw new EvaluationFailedException(R.string.location_level_unchanged, fieldData.getLevel4Name());
                    }
                    return new PostData("level4",
                            level4UUID,
                            null,
                            true, null, null, null, null, null);
                } else if (isUserLevel5()) {
                    // submit level 5 data only
                    ArrayList<String> level5UUID = new ArrayList<>();
                    RegisterUtils.populateLevelIds(level5UUID, level5options);
                    RegisterUtils.checkEmpty(level5UUID, fieldData.getLevel5Name());

                    // add level 4 data which is already available from before
                    return new PostData("level5",
                            level5UUID,
                            null,
                            true, null, level4options.get(selectedLevel4Index).getId(), null, null, null);
                } else {
                    // submit level 6 data for level 6 hierarchy
                    ArrayList<String> level6UUID = new ArrayList<>();
                    RegisterUtils.populateLevelIds(level6UUID, level6options);
                    RegisterUtils.checkEmpty(level6UUID, fieldData.getLevel6Name());

                    // add level 4, 5 data which are already available from before
                    return new PostData("level6",
                            level6UUID,
                            null,
                            true, null,
                            level4options.get(selectedLevel4Index).getId(),
                            level5options.get(selectedLevel5Index).getId(),
                            null, null);
                }
            }
        });
    }

    /**
     * Level codes above 5 match neither this nor isUserLevel5, so validateData sends them down the
     * level 6 path.
     */
    private boolean isUserLevel4() {
        return user.getLevelCode() == 4;
    }

    private boolean isUserLevel5() {
        return user.getLevelCode() == 5;
    }
}
