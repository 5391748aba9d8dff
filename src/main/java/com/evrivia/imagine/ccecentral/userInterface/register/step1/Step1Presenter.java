/*
 * Runs the first registration step, where the user picks state, season or year, user type,
 * districts and lower location levels, and turns those picks into a RegisterUtils.PostData for the
 * next step. Each choice starts the next load through the DataManager: states, then season
 * schemes, field names and user types, then districts and the level 4, 5 and 6 options. Network
 * and mapping work runs on the io and computation schedulers, and view calls run on the ui
 * scheduler. Spinner position 0 is usually a placeholder, so a stored index is the position minus
 * one and -1 means nothing chosen. In create-user mode the state and districts come from stored
 * values instead of the server.
 */
package com.evrivia.imagine.ccecentral.userInterface.register.step1;

import android.util.Log;

import com.evrivia.imagine.ccecentral.R;
import com.evrivia.imagine.ccecentral.data.DataManager;
import com.evrivia.imagine.ccecentral.data.network.model.CCESeasonSchemeResponse;
import com.evrivia.imagine.ccecentral.data.network.model.Level2;
import com.evrivia.imagine.ccecentral.data.network.model.Location;
import com.evrivia.imagine.ccecentral.data.network.model.LocationData;
import com.evrivia.imagine.ccecentral.data.network.model.LocationHierarchyField;
import com.evrivia.imagine.ccecentral.data.network.model.LocationHierarchyFieldData;
import com.evrivia.imagine.ccecentral.data.network.model.LocationResponse;
import com.evrivia.imagine.ccecentral.data.network.model.ParentLocationIDs;
import com.evrivia.imagine.ccecentral.data.network.model.SeasonSchemeData;
import com.evrivia.imagine.ccecentral.data.network.model.StateResponse;
import com.evrivia.imagine.ccecentral.data.network.model.UserType;
import com.evrivia.imagine.ccecentral.data.network.model.UserTypeResponse;
import com.evrivia.imagine.ccecentral.userInterface.base.BasePresenter;
import com.evrivia.imagine.ccecentral.userInterface.custom.EvaluationFailedException;
import com.evrivia.imagine.ccecentral.userInterface.register.RegisterUtils;
import com.evrivia.imagine.ccecentral.userInterface.register.model.DepartmentList;
import com.evrivia.imagine.ccecentral.userInterface.register.model.DepartmentModel;
import com.evrivia.imagine.ccecentral.utils.AppConstants;
import com.evrivia.imagine.ccecentral.utils.AppLogger;
import com.evrivia.imagine.ccecentral.utils.CommonUtils;
import com.evrivia.imagine.ccecentral.utils.ConstantHelper;
import com.evrivia.imagine.ccecentral.utils.LocaleHelper;
import com.evrivia.imagine.ccecentral.utils.Pair;
import com.evrivia.imagine.ccecentral.utils.rx.SchedulerProvider;

import io.reactivex.Observable;
import io.reactivex.Single;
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
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import javax.inject.Inject;

/**
 * Keeps every selection as a field. Each view callback reads what earlier callbacks stored, so the
 * view must report choices top-down: state, season or year, user type, district, user level, then
 * levels 4 to 6.
 */
public class Step1Presenter<V extends Step1MvpView> extends BasePresenter<V> implements Step1MvpPresenter<V> {


    private static final String TAG = "Step1Presenter";
    /**
     * Check flags for the level 6 multi-picker, aligned by index with level6options.
     * onLevel6Clicked replaces the array, onLevel6Selected flips single entries, and updateLevel6
     * applies it to the options.
     */
    private boolean[] lvl6CheckedStates;
    /**
     * Check flags for the level 5 picker, kept the same way as the level 6 flags but against
     * level5options.
     */
    private boolean[] lvl5CheckedStates;
    /**
     * Check flags for the level 4 picker, aligned by index with level4options.
     */
    private boolean[] lvl4CheckedStates;
    /**
     * Check flags for the district multi-picker used by non-primary users, aligned with districts
     * and applied in updateLevel3.
     */
    private boolean[] districtCheckedStates;
    /**
     * Option lists for levels 6, 5 and 4. Null means cleared, and the matching updateLevel method
     * then sends null text to the view.
     */
    private List<RegisterUtils.CheckableLocation> level6options;
    private List<RegisterUtils.CheckableLocation> level5options;
    private List<RegisterUtils.CheckableLocation> level4options;
    /**
     * Season scheme entries for the current state, stored by getSsyIdsAndLoadFieldNames. The
     * season and year handlers and validateData read it.
     */
    private List<SeasonSchemeData> seasonSchemeData;
    /**
     * User types in spinner order without the placeholder. In create-user mode it holds at most
     * the one primary-worker type, so index 0 selects that type.
     */
    private List<UserType> userTypes;
    /**
     * Level 2 entries as fetched. Entry i is shown at spinner position i + 1 because the
     * placeholder comes first.
     */
    private List<Level2> states;
    /**
     * Level names for the current sssyID. loadFieldNamesForSssyId sets it to null and loadUsers
     * sets it again, so code that reads level names expects loadUsers to have run.
     */
    private LocationHierarchyFieldData fieldData;
    /**
     * Districts for the chosen user type, with check states that updateLevel3 rewrites.
     */
    private List<RegisterUtils.CheckableLocation> districts;
    /**
     * Chooses between stored-state mode and server-fetched-state mode. It also decides which
     * spinners carry a placeholder.
     */
    private boolean isCreateUser;


    private String selectedSeason;
    /**
     * The sssyID whose field names were requested last. loadLevel4Options sends it with the level
     * 4 request.
     */
    private String selectedSssyId;
    /**
     * Filled by onDepartmentSelected. Both department fields stay empty until a department is
     * picked, and generateStep1Data rejects only the default name.
     */
    private String departmentId = "";
    private String departmentName = "";
    /**
     * Department entries from the server, with a default entry inserted at position 0 by
     * getDepartmentList.
     */
    public List<DepartmentList> departmentList;


    /**
     * -1 means no choice. Most of these are the spinner position minus one. userLevelIndex instead
     * holds 1, 2 or 3 for user levels 4, 5 and 6, and 0 for none.
     */
    private int selectedUserIndex = -1,
            selectedStateIndex = -1,
            selectedDistrictIndex = -1,
            selectedLevel4Index = -1,
            selectedLevel5Index = -1,
            selectedSeasonIndex = -1,
            userLevelIndex = -1,
            selectedYearIndex = -1;


    /**
     * validateData asks for a year only while this is true. showYearPicker sets it and
     * hideYearPicker clears it.
     */
    private boolean isYearPickerShown = false;
    /**
     * True while the view is refilled from remembered selections. In that state, loaders re-apply
     * saved indices and the selection handlers skip resetting lower levels. Only onAttach sets it
     * to true, and only onDistrictSelected sets it back to false, for non-primary users.
     */
    private boolean shouldSetValues;
    /**
     * The last lists sent to the user and state spinners. A later onAttach can show them again
     * without a new request.
     */
    private List<String> usersStrings;
    private List<String> statesStrings;

    @Inject
    public Step1Presenter(DataManager dataManager,
                          SchedulerProvider schedulerProvider,
                          CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    /**
     * Create-user mode hides the login text, reads the state's name, id and code from stored
     * values, and loads season schemes and designations for it. Otherwise, if no state has been
     * chosen yet, the state list is fetched. If a state was already chosen, shouldSetValues is set
     * and the cached lists and indices are replayed.
     */
    @Override
    public void onAttach(V mvpView, boolean isCreateUser) {
        onAttach(mvpView);
        // Must be stored before any load below, because getLevel2Id and the mappers branch on this
        // flag.
        this.isCreateUser = isCreateUser;
        if (isCreateUser) {
            getMvpView().hideLoginText();
            loadStateNameFromPrefs();
            loadStateIdFromPrefs();
            // In create mode getLevel2Id reads the stored id rather than states, so this can run
            // before any state list exists.
            getSsyIdsAndLoadFieldNames();
            loadDesignationsForStateFromPrefs();
        } else if (selectedStateIndex == -1) {
            // Fetches states on io, builds the spinner names on computation, and shows them on ui.
            // Loading is shown on subscribe and hidden at the end.
            getCompositeDisposable().add(getDataManager().getStates()
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().computation())
                    .map(new Function<StateResponse, List<String>>() {
                        @Override
                        public List<String> apply(StateResponse stateResponse) throws Exception {
                            // A response without data maps to null instead of a name list.
                            if (stateResponse.getData() == null) return null;
                            List<Level2> level2List = stateResponse.getData().getHierarchy().getLevel2();
                            List<String> stateNames = new ArrayList<>(level2List.size() + 1);
                            // Assigned inside the mapper, on the computation scheduler, so states
                            // is set before the names reach onStateSelected.
                            states = level2List;
                            // The placeholder is added only for a non-empty list. With 3 states
                            // the spinner gets 4 entries, and position 2 means states.get(1).
                            if (!level2List.isEmpty()) {
                                stateNames.add(LocaleHelper.SPINNER_PLACEHOLDER);
                            }
                            for (Level2 level2 : level2List) {
                                stateNames.add(level2.getLevel2Name());
                            }
                            return stateNames;
                        }
                    }).observeOn(getSchedulerProvider().ui())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            getMvpView().showLoading();
                        }
                    })
                    .doFinally(new Action() {
                        @Override
                        public void run() throws Exception {
                            // doFinally also runs when the subscription is disposed, so the view
                            // is checked before hiding the loading indicator.
                            if (isViewAttached()) {
                                getMvpView().hideLoading();
                            }
                        }
                    }).subscribe(new Consumer<List<String>>() {
                        @Override
                        public void accept(List<String> strings) throws Exception {
                            statesStrings = strings;
                            getMvpView().setStateOptions(strings);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // Like every loader here, the error goes to RxJavaPlugins.onError and
                            // then to handleApiError for the user-facing message.
                            RxJavaPlugins.onError(throwable);
                            handleApiError(throwable);
                        }
                    }));
        } else {
            // Re-attach after a state was chosen. The flag makes the loaders started by these
            // setters restore the saved indices instead of clearing them.
            shouldSetValues = true;
            getMvpView().setUserOptions(usersStrings);
            getMvpView().setUser(selectedUserIndex);
            getMvpView().setStateOptions(statesStrings);
            getMvpView().setState(selectedStateIndex);
        }
    }

    /**
     * State code read from stored values in create-user mode. onUserSelected and validateData use
     * it in place of the selected state's code.
     */
    private String existingStateCode;

    /**
     * Reads the stored state code on io, keeps it in existingStateCode, and shows or hides
     * designations on ui.
     */
    private void loadDesignationsForStateFromPrefs() {

        getCompositeDisposable()
                .add(Single.fromCallable(new Callable<String>() {
                    @Override
                    public String call() throws Exception {
                        return getDataManager().getLevel2Code();
                    }
                }).subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(new Consumer<String>() {
                            @Override
                            public void accept(String stateCode) throws Exception {
                                existingStateCode = stateCode;
                                loadDesignationsForState(stateCode);
                            }
                        }));
    }

    /**
     * Reads the stored state name on io and shows it as a fixed, non-selectable state.
     */
    private void loadStateNameFromPrefs() {
        getCompositeDisposable().add(Single.fromCallable(new Callable<String>() {
            @Override
            public String call() throws Exception {
                return getDataManager().getLevel2Name();
            }
        }).subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        getMvpView().setFixedState(s);
                    }
                }));
    }

    /**
     * Reads the stored level 2 id and passes it straight to getDepartmentList, so departments load
     * for the fixed state.
     */
    private void loadStateIdFromPrefs() {
        getCompositeDisposable().add(Single.fromCallable(() -> getDataManager().getLevel2Id())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(this::getDepartmentList));
    }

    @Override
    public void onLoginClicked() {
        getMvpView().goToLoginPage();
    }

    /**
     * Called with the state spinner position. It resets everything below the state, then starts
     * the season scheme, designation and department loads for the new state.
     */
    @Override
    public void onStateSelected(int which) {

        // Multi-select option lists are dropped on every state change, even while restoring.
        clearLevel4();
        clearLevel5();
        clearLevel6();
        // Only a fresh choice clears the saved lower indices and spinners. A restore keeps them so
        // the loaders can re-apply them.
        if (!shouldSetValues) {
            selectedDistrictIndex = selectedLevel4Index = selectedLevel5Index = selectedUserIndex = -1;
            getMvpView().clearDistrictOptions();
            getMvpView().clearLevel4();
            getMvpView().clearLevel5();
            getMvpView().clearUserLevels();
        }

        // Position 3 gives index 2. Position 0, the placeholder, gives -1, which the check below
        // rejects before any load starts.
        this.selectedStateIndex = which - 1;

        if (states == null || selectedStateIndex < 0 || selectedStateIndex >= states.size() ||
                states.get(selectedStateIndex) == null)
            return;
        Level2 level2 = states.get(selectedStateIndex);

        // Must follow the index update, because getLevel2Id reads states at selectedStateIndex.
        getSsyIdsAndLoadFieldNames();
        clearAndHideLowerLocationLevels();

        hideYearPicker();
        // Uses the code of the newly chosen state, so designations follow the spinner rather than
        // the stored code.
        loadDesignationsForState(level2.getLevel2Code());



        getMvpView().clearUserOptions();
        // Departments are fetched by the state's level 2 id, and the user options are cleared just
        // before until loadUsers refills them.
        getDepartmentList(level2.getLevel2ID());
    }

    /**
     * Designations are shown only for the codes "27" and "08". Any other code, including null,
     * hides them, because the literal's equals returns false for null.
     */
    private void loadDesignationsForState(String level2Code) {
        boolean isState27 = isStateMaharashtra(level2Code);
        boolean isState08 = isStateRajasthan(level2Code);

        if (isState27 || isState08) {
            getMvpView().showDesignations();
        } else {
            getMvpView().hideDesignations();
        }
    }


    /**
     * Clears the flag together with hiding the picker, so validateData stops asking for a year.
     */
    private void hideYearPicker() {
        isYearPickerShown = false;
        getMvpView().hideYearPicker();
    }

    /**
     * Clears level 3, hides the user level picker, and clears levels 4 to 6. Callers use it
     * whenever a higher choice changes.
     */
    private void clearAndHideLowerLocationLevels() {
        getMvpView().clearAndHideLevel3();
        getMvpView().hideUserLevels();
        clearLevel4AndBelow();
    }

    private void clearLevel4AndBelow() {
        getMvpView().clearLevel4();
        getMvpView().clearLevel5();
        getMvpView().clearLevel6();
        getMvpView().hideExtraLocationFields();
    }

    /**
     * Loads districts through getDistricts, stores them in districts, and builds spinner names
     * with an optional placeholder. It then shows a fixed district or a spinner, and re-applies
     * the saved district when restoring.
     */
    private void loadDistricts() {
        getCompositeDisposable().add(getDistricts()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().computation())
                .map(new Function<LocationResponse, List<RegisterUtils.CheckableLocation>>() {
                    @Override
                    public List<RegisterUtils.CheckableLocation> apply(LocationResponse locationResponse) throws Exception {
                        return RegisterUtils.mapToCheckableLocation(locationResponse, null);
                    }
                })
                .map(new Function<List<RegisterUtils.CheckableLocation>, List<String>>() {
                    @Override
                    public List<String> apply(List<RegisterUtils.CheckableLocation> list) throws Exception {
                        // Stored on the computation scheduler before the names reach the view, so
                        // onDistrictSelected can index it.
                        districts = list;
                        List<String> districtNames = new ArrayList<>(list.size() + 1);
                        // The placeholder rule here and the decrement in onDistrictSelected must
                        // agree, or positions map to the wrong district.
                        if (shouldShowDistrictPickerPlaceHolder(list)) {
                            districtNames.add(LocaleHelper.SPINNER_PLACEHOLDER);
                        }
                        for (RegisterUtils.CheckableLocation cl : districts) {
                            districtNames.add(cl.getName());
                        }
                        return districtNames;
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
                .subscribe(new Consumer<List<String>>() {
                    @Override
                    public void accept(List<String> namesList) throws Exception {
                        // A one-name list comes only from create-user mode with exactly one
                        // district, because every other non-empty list gets a placeholder. That
                        // single name is shown as a fixed value.
                        if (namesList.size() == 1) {
                            getMvpView().setFixedDistrict(namesList);
                        } else {
                            getMvpView().setDistrictOptions(namesList);
                        }

                        // When restoring, the saved index is shown again at position index + 1.
                        if (shouldSetValues && selectedDistrictIndex != -1) {
                            getMvpView().setDistrict(selectedDistrictIndex + 1);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        RxJavaPlugins.onError(throwable);
                        handleApiError(throwable);
                    }
                }));
    }

    /**
     * In create-user mode a single district gets no placeholder, while two or more do. Otherwise
     * any non-empty list gets one. For example, create-user with 1 district gives 1 name, and
     * non-create with 1 district gives 2 names.
     */
    private boolean shouldShowDistrictPickerPlaceHolder(List<RegisterUtils.CheckableLocation> list) {
        return isCreateUser
                ? list.size() > 1
                : !list.isEmpty();
    }

    /**
     * Non-create mode asks the server for the selected state's districts. Create-user mode builds
     * an equivalent successful LocationResponse from stored "name,id" strings, so loadDistricts
     * handles both modes alike.
     */
    private Single<LocationResponse> getDistricts() {
        if (!isCreateUser) return getDataManager().getDistricts(getLevel2Id());

        return Single.fromCallable(new Callable<Set<String>>() {
            @Override
            public Set<String> call() throws Exception {
                return getDataManager().getLevel3NameIdCodes();
            }
        }).observeOn(getSchedulerProvider().computation())
                .map(new Function<Set<String>, LocationResponse>() {
                    @Override
                    public LocationResponse apply(Set<String> stringSet) throws Exception {
                        // Each stored entry is split on commas: the first part becomes the label
                        // and the second the id, so "North,7" gives label "North" and id "7".
                        // Order follows the set's iteration order.
                        List<Location> locations = new ArrayList<>(stringSet.size());
                        for (String s : stringSet) {
                            String[] parts = s.split(",");
                            Location location = new Location();
                            location.setLabels(parts[0]);
                            location.setId(parts[1]);
                            locations.add(location);
                        }
                        LocationData locationData = new LocationData();
                        locationData.setHierarchy(locations);
                        LocationResponse response = new LocationResponse();
                        response.setStatus(true);
                        response.setData(locationData);
                        return response;
                    }
                });
    }

    /**
     * Stores the field names, fetches user types for the current state, and shows them. In
     * create-user mode only the first type whose role name matches PRIMARY_WORKER, ignoring case,
     * is kept.
     */
    private void loadUsers(LocationHierarchyFieldData data) {
        fieldData = data;
        // Read once on the calling thread before the request starts, so later state changes do not
        // alter this request.
        final String level2Id = getLevel2Id();
        getMvpView().clearUserOptions();

        // A fresh load forgets the previous user choice. A restore keeps selectedUserIndex so it
        // can be shown again below.
        if (!shouldSetValues) {
            selectedUserIndex = -1;
            userTypes = null;
        }

        getCompositeDisposable().add(getDataManager().getUserTypes(level2Id)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().computation())
                .map(new Function<UserTypeResponse, List<String>>() {
                    @Override
                    public List<String> apply(UserTypeResponse userTypeResponse) throws Exception {
                        // Non-create lists start with a placeholder and keep every type.
                        // Create-user lists have no placeholder, so position 0 is the primary
                        // worker.
                        List<String> roleNames = new ArrayList<>(userTypeResponse.getUserTypes().size() + 1);
                        if (!isCreateUser) {
                            roleNames.add(LocaleHelper.SPINNER_PLACEHOLDER);
                            userTypes = userTypeResponse.getUserTypes();
                        } else {
                            userTypes = new ArrayList<>(1);
                        }

                        for (UserType userType : userTypeResponse.getUserTypes()) {
                            if (!isCreateUser) {
                                roleNames.add(userType.getUserType());
                            } else {
                                if (AppConstants.PRIMARY_WORKER.equalsIgnoreCase(userType.getRoleName())) {
                                    roleNames.add(userType.getUserType());
                                    userTypes.add(userType);
                                    // Stops at the first match, so create-user mode offers one
                                    // type even when several role names match.
                                    break;
                                }
                            }
                        }
                        // fieldData is the same object as data, so each non-null raw level label
                        // is written back into the matching name field with its first letter
                        // capitalized. Later pickers and messages read those name fields.
                        if (data != null) {
                            if (data.getLevel3() != null) {
                                fieldData.setLevel3Name(CommonUtils.capitalizeFirstLetter(
                                        data.getLevel3()));
                            }

                            if (data.getLevel4() != null) {
                                fieldData.setLevel4Name(CommonUtils.capitalizeFirstLetter(
                                        data.getLevel4()));
                            }

                            if (data.getLevel5() != null) {
                                fieldData.setLevel5Name(CommonUtils.capitalizeFirstLetter(
                                        data.getLevel5()));
                            }

                            if (data.getLevel6() != null) {
                                fieldData.setLevel6Name(CommonUtils.capitalizeFirstLetter(
                                        data.getLevel6()));
                            }
                        }
                        return roleNames;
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
                .subscribe(new Consumer<List<String>>() {
                    @Override
                    public void accept(List<String> l) throws Exception {
                        // Cached for a later onAttach, which replays it without refetching.
                        usersStrings = l;
                        if (isCreateUser) {
                            getMvpView().setFixedUser(l);
                        } else {
                            getMvpView().setUserOptions(l);
                        }

                        // Restores the previous choice at index + 1. After a fresh load
                        // selectedUserIndex is -1, so position 0 is set.
                        if (shouldSetValues) {
                            getMvpView().setUser(selectedUserIndex + 1);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        RxJavaPlugins.onError(throwable);
                        handleApiError(throwable);
                    }
                }));
    }

    /**
     * Precondition for non-create mode: states is loaded and selectedStateIndex is a valid index
     * into it.
     */
    private String getLevel2Id() {
        return isCreateUser
                ? getDataManager().getLevel2Id()
                : states.get(selectedStateIndex).getLevel2ID();
    }

    /**
     * Dropping the options makes updateLevel6 send null text, so the level 6 field shows no
     * selection.
     */
    private void clearLevel6() {
        level6options = null;
        updateLevel6();
    }

    private void clearLevel5() {
        level5options = null;
        updateLevel5();
    }

    private void clearLevel4() {
        level4options = null;
        updateLevel4();
    }

    /**
     * Called with the user spinner position. It sets up the district control for the chosen type's
     * role, loads districts, and updates the designations.
     */
    @Override
    public void onUserSelected(int which) {

        // Only non-create lists carry a placeholder, so only there is the position shifted.
        // Position 1 becomes index 0, while in create mode position 0 already is index 0.
        if (!isCreateUser) which--;

        selectedUserIndex = which;
        // A negative index, such as the placeholder, leaves the saved index at that value and
        // changes nothing else.
        if (selectedUserIndex < 0) return;

        clearAndHideLowerLocationLevels();

        UserType userType = getCurrentSelectedUserType();
        // Null when userTypes is missing or the index is out of range.
        if (userType == null) return;

        // Unsupported role names stop the flow here with a message, and no districts are loaded.
        if (!isUserSupported(userType)) {
            getMvpView().clearDistrictOptions();
            getMvpView().showMessage(R.string.user_not_supported);
            return;
        }

        // Primary workers pick one district from a spinner and also choose a department. Other
        // supported types choose several districts from a multi-picker.
        if (isPrimaryWorker(userType)) {
            getMvpView().showDepartment();
            getMvpView().showDistrictSpinner();

        } else {
            getMvpView().hideDepartment();
            getMvpView().showDistrictMultiSelector();
        }
        loadDistricts();

        // Create-user mode takes the code read from stored values, since states is not loaded
        // there.
        String stateCode = isCreateUser ? existingStateCode : states.get(selectedStateIndex).getLevel2Code();
        boolean isRajasthan = isStateRajasthan(stateCode);
        getMvpView().updateDesignations(isPrimaryWorker(userType), isRajasthan);

    }

    /**
     * Builds the user level names from fieldData on the computation scheduler and passes them to
     * showUserLevelPicker. fieldData must already be set by loadUsers.
     */
    private void loadUserLevels() {
        getCompositeDisposable().add(Single.fromCallable(new Callable<List<String>>() {
            @Override
            public List<String> call() {
                // userLevels is reused across calls, so it is cleared first. Position 0 is the
                // placeholder, followed by the level 4, 5 and 6 names in that order; empty names
                // are left out. onUserLevelSelected maps the picked name back to level 4, 5 or 6.
                userLevels.clear();
                userLevels.add(LocaleHelper.SPINNER_PLACEHOLDER);
                if (!CommonUtils.isEmpty(fieldData.getLevel4Name())) userLevels.add(fieldData.getLevel4Name());
                if (!CommonUtils.isEmpty(fieldData.getLevel5Name())) userLevels.add(fieldData.getLevel5Name());
                if (!CommonUtils.isEmpty(fieldData.getLevel6Name())) userLevels.add(fieldData.getLevel6Name());
                return userLevels;
            }
        })
                .subscribeOn(getSchedulerProvider().computation())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<List<String>>() {
                    @Override
                    public void accept(List<String> strings) throws Exception {
                        getMvpView().showUserLevelPicker(strings);
                    }
                }));
    }

    /**
     * Reused list of user level names, read by onUserLevelSelected to map a picked position back
     * to a level.
     */
    List<String> userLevels = new ArrayList<>(4);

    private boolean isUserSupported(UserType userType) {
        // Support is decided by the role name, not by the displayed user type text.
        return CommonUtils.isUserTypeSupported(userType.getRoleName());
    }

    private boolean isPrimaryWorker(UserType userType) {
        return CommonUtils.isPrimaryWorker(userType.getRoleName());
    }

    /**
     * Any failure, such as a null list or an index outside the list, is turned into null. Callers
     * treat null as no user type chosen.
     */
    private UserType getCurrentSelectedUserType() {
        try {
            return userTypes.get(selectedUserIndex);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Called with the district spinner position. For non-primary users the flow ends at the
     * districts; primary workers go on to pick a user level.
     */
    @Override
    public void onDistrictSelected(int which) {


        // A fresh choice clears the saved level 4 and 5 indices and the multi-select lists. A
        // restore keeps them.
        if (!shouldSetValues) {

            selectedLevel4Index = selectedLevel5Index = -1;
            clearLevel4();
            clearLevel5();
            clearLevel6();
            getMvpView().clearLevel4();
            getMvpView().clearLevel5();
        }

        // decrement when district spinner has placeholder
        if (!isCreateUser || shouldShowDistrictPickerPlaceHolder(districts)) which--;

        // Non-create with 3 districts turns position 2 into index 1. Create-user with one district
        // has no placeholder, so position 0 stays 0. Position 0 under a placeholder gives -1 and
        // stops here.
        selectedDistrictIndex = which;
        if (selectedDistrictIndex == -1) return;

        UserType userType = getCurrentSelectedUserType();
        // Districts are the last selection for non-primary users, so restore mode ends here.
        if (userType != null && !isPrimaryWorker(userType)) {
            shouldSetValues = false;
            return;
        }

        // Primary workers choose their working level next, and onUserLevelSelected then starts the
        // level 4 load.
        loadUserLevels();

        // Runs on every district choice, including restores, so level 4 and 5 state never belongs
        // to another district.
        clearLevel4();
        clearLevel5();
        clearLevel6();

        getMvpView().clearLevel4();
        getMvpView().clearLevel5();
    }

    /**
     * Fetches season schemes for the current state. With more than one entry the user must choose
     * a season or year; with one entry its sssyID goes straight to the field name load.
     */
    private void getSsyIdsAndLoadFieldNames() {

        final String level2Id = getLevel2Id();

        getCompositeDisposable().add(getDataManager().getSeasonScheme(level2Id)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().computation())
                .map(new Function<CCESeasonSchemeResponse, List<SeasonSchemeData>>() {
                    @Override
                    public List<SeasonSchemeData> apply(CCESeasonSchemeResponse response) throws Exception {
                        return response.getSeasonSchemeDatas();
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
                }).subscribe(new Consumer<List<SeasonSchemeData>>() {
                    @Override
                    public void accept(List<SeasonSchemeData> data) throws Exception {

                        // Kept for later use: handleMultipleSssyIds, loadYearForSeasons and
                        // validateData all read this list.
                        seasonSchemeData = data;

                        // The single-entry path sets both indices to 0, so restore and validation
                        // see a choice without a picker. validateData checks season and year only
                        // when there is more than one entry.
                        if (data.size() > 1) {
                            // prompt for season selection and then proceed
                            handleMultipleSssyIds(data);

                        } else {
                            // DIRECTLY PROCEED
                            hideYearPicker();
                            getMvpView().hideSeasonPicker();
                            selectedSeasonIndex = 0;
                            selectedYearIndex = 0;
                            loadFieldNamesForSssyId(data.get(0).getSssyID());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        RxJavaPlugins.onError(throwable);
                        handleApiError(throwable);
                    }
                }));
    }

    /**
     * Builds either a season list or, when no season names exist, a year list, on the computation
     * scheduler. Pair.first says which one was built, and the ui side shows the matching picker.
     */
    private void handleMultipleSssyIds(final List<SeasonSchemeData> data) {

        getCompositeDisposable().add(Single.fromCallable(new Callable<Pair<Boolean, List<String>>>() {
            @Override
            public Pair<Boolean, List<String>> call() {

                // The set drops duplicate season names, and sorting fixes their order. Seasons
                // "B", "A", "A" give placeholder, "A", "B". Entries with an empty sssyID add no
                // name.
                Set<String> seasonNames = new HashSet<>(data.size() + 1);

                for (SeasonSchemeData schemeData : data) {
                    if (!CommonUtils.isEmpty(schemeData.getSssyID())) {
                        seasonNames.add(schemeData.getCurrentSeason().getSeasonName());
                    }
                }

                List<String> seasonsList = new ArrayList<>(seasonNames);
                Collections.sort(seasonsList);

                if (seasonsList.isEmpty()) {
                    // no season names available, fall back to a year picker
                    List<String> list = new ArrayList<>();
                    list.add(LocaleHelper.SPINNER_PLACEHOLDER);
                    // Reads the field, which getSsyIdsAndLoadFieldNames set to this same list just
                    // before, so every entry gives one year, duplicates included.
                    for (SeasonSchemeData schemeData : seasonSchemeData) {
                        list.add(CommonUtils.getYearFromSssyId(schemeData.getSssyID()));
                    }
                    return Pair.create(false, list);
                } else {
                    // The placeholder goes in after sorting so it stays at position 0.
                    seasonsList.add(0, LocaleHelper.SPINNER_PLACEHOLDER);
                    return Pair.create(true, seasonsList);
                }
            }
        }).subscribeOn(getSchedulerProvider().computation())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<Pair<Boolean, List<String>>>() {
                    @Override
                    public void accept(Pair<Boolean, List<String>> data) throws Exception {
                        // true if season mapped to sssyIDs
                        if (data.first) {
                            getMvpView().showSeasonPicker(data.second);
                            // Restores the saved season at index + 1 only when refilling
                            // remembered selections.
                            if (shouldSetValues && selectedSeasonIndex != -1) {
                                getMvpView().setSeason(selectedSeasonIndex + 1);
                            }
                        } else {
                            showYearPicker(data.second);
                            if (shouldSetValues && selectedYearIndex != -1) {
                                getMvpView().setYear(selectedYearIndex + 1);
                            }
                        }
                    }
                }));
    }

    /**
     * Starts the chain that ends in loadUsers. It records the sssyID for later level 4 requests
     * and clears the user options and field names until the new names arrive.
     */
    private void loadFieldNamesForSssyId(String sssyId) {
        fieldData = null;
        selectedSssyId = sssyId;
        getMvpView().clearUserOptions();
        getCompositeDisposable().add(
                getDataManager().getLocationFields(sssyId)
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
                                if (isViewAttached()) {
                                    getMvpView().hideLoading();
                                }
                            }
                        }).subscribe(new Consumer<LocationHierarchyField>() {
                            @Override
                            public void accept(LocationHierarchyField response) throws Exception {
                                // Only the first field-name entry of the response is used.
                                loadUsers(response.getData().get(0));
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
     * Loads level 4 locations for the selected district under the current sssyID. It keeps them in
     * level4options and shows names with a placeholder when the list is not empty.
     */
    private void loadLevel4Options() {
        // Returns without loading when no valid district is selected, which happens when the user
        // level is chosen before a district.
        if (districts == null || selectedDistrictIndex < 0 || selectedDistrictIndex >= districts.size() ||
                districts.get(selectedDistrictIndex) == null)
            return;

        RegisterUtils.CheckableLocation checkableLocation = districts.get(selectedDistrictIndex);

        ParentLocationIDs parentLocationIDs = new ParentLocationIDs();
        // The district id is sent both as the parent argument and inside ParentLocationIDs.
        parentLocationIDs.setLevel3ID(checkableLocation.getId());

        // Uses the sssyID whose field names were loaded last.
        getCompositeDisposable().add(getDataManager().getLevel4Locations(selectedSssyId,
                checkableLocation.getId(),
                parentLocationIDs)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().computation())
                .map(new Function<LocationResponse, List<RegisterUtils.CheckableLocation>>() {
                    @Override
                    public List<RegisterUtils.CheckableLocation> apply(LocationResponse locationResponse) throws Exception {
                        return RegisterUtils.mapToCheckableLocation(locationResponse, null);
                    }
                })
                .observeOn(getSchedulerProvider().computation())
                .map(new Function<List<RegisterUtils.CheckableLocation>, List<String>>() {
                    @Override
                    public List<String> apply(List<RegisterUtils.CheckableLocation> checkableLocations) throws Exception {
                        // Stored on the computation scheduler before the view gets the names, so
                        // onLevel4Selected can index it.
                        level4options = checkableLocations;
                        List<String> stringList = new ArrayList<>(level4options.size() + 1);
                        if (!level4options.isEmpty()) {
                            stringList.add(LocaleHelper.SPINNER_PLACEHOLDER);
                        }
                        for (RegisterUtils.CheckableLocation cl : level4options) {
                            stringList.add(cl.getName());
                        }
                        return stringList;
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
                .subscribe(new Consumer<List<String>>() {
                    @Override
                    public void accept(List<String> strings) throws Exception {
                        getMvpView().setLevel4Options(strings);
                        // Restores the saved level 4 choice at index + 1 while refilling
                        // remembered selections.
                        if (shouldSetValues && selectedLevel4Index != -1) {
                            getMvpView().setLevel4(selectedLevel4Index + 1);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        RxJavaPlugins.onError(throwable);
                        handleApiError(throwable);
                    }
                }));
    }

    /**
     * Single-select level 4 handler for users working at level 5 or 6. It loads level 5 options,
     * or level 6 options directly when the data has no level 5 name.
     */
    @Override
    public void onLevel4Selected(int which) {

        // Position 0 is the placeholder and gives -1.
        selectedLevel4Index = which - 1;

        if (!shouldSetValues) {
            selectedLevel5Index = -1;

            clearLevel5();
            clearLevel6();

            getMvpView().clearLevel5();
            getMvpView().clearLevel6();
        }

        // Level 4 users stop here because level 4 is their final multi-picked level.
        if (selectedLevel4Index == -1 || isUserLevel4()) {
            return;
        }

        RegisterUtils.CheckableLocation level4location = level4options.get(selectedLevel4Index);

        // A null level 5 name skips level 5. Level 6 is then loaded under the level 4 location,
        // with 4 passed as the level argument and district and level 4 ids as parents.
        if (fieldData.getLevel5Name() == null) {
            ParentLocationIDs parentLocationIDs =
                    new ParentLocationIDs();
            parentLocationIDs.setLevel3ID(districts.get(selectedDistrictIndex).getId());
            parentLocationIDs.setLevel4ID(level4location.getId());
            loadLevel6Options(level4location.getId(), 4, parentLocationIDs);
        } else {
            loadLevel5Options();
        }
    }

    /**
     * Loads level 5 locations under the selected level 4 location. It keeps them in level5options
     * and shows names with a placeholder when the list is not empty.
     */
    private void loadLevel5Options() {

        RegisterUtils.CheckableLocation level4location = level4options.get(selectedLevel4Index);
        // A missing level 4 location or id stops the load without clearing anything.
        if (level4location == null || level4location.getId() == null) return;

        ParentLocationIDs parentLocationIDs =
                new ParentLocationIDs();
        // Parent ids carry the selected district and level 4 location along with the direct parent
        // id.
        parentLocationIDs.setLevel3ID(districts.get(selectedDistrictIndex).getId());
        parentLocationIDs.setLevel4ID(level4location.getId());

        getCompositeDisposable().add(getDataManager().getLevel5Locations(level4location.getId(),
                parentLocationIDs)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().computation())
                .map(new Function<LocationResponse, List<RegisterUtils.CheckableLocation>>() {
                    @Override
                    public List<RegisterUtils.CheckableLocation> apply(LocationResponse locationResponse) throws Exception {
                        return RegisterUtils.mapToCheckableLocation(locationResponse, null);
                    }
                })
                .observeOn(getSchedulerProvider().computation())
                .map(new Function<List<RegisterUtils.CheckableLocation>, List<String>>() {
                    @Override
                    public List<String> apply(List<RegisterUtils.CheckableLocation> checkableLocations) throws Exception {
                        level5options = checkableLocations;
                        List<String> stringList = new ArrayList<>(level5options.size() + 1);
                        if (!level5options.isEmpty()) {
                            stringList.add(LocaleHelper.SPINNER_PLACEHOLDER);
                        }
                        for (RegisterUtils.CheckableLocation cl : level5options) {
                            stringList.add(cl.getName());
                        }
                        return stringList;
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
                .subscribe(new Consumer<List<String>>() {
                    @Override
                    public void accept(List<String> strings) throws Exception {
                        getMvpView().setLevel5Options(strings);
                        // Restores the saved level 5 choice at index + 1 while refilling
                        // remembered selections.
                        if (shouldSetValues && selectedLevel5Index != -1) {
                            getMvpView().setLevel5(selectedLevel5Index + 1);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        RxJavaPlugins.onError(throwable);
                        handleApiError(throwable);
                    }
                }));
    }

    /**
     * Fetches level 6 locations under the given parent. The level argument is 4 or 5 depending on
     * the caller.
     */
    private void loadLevel6Options(String level5Id, int userLevelIndex, ParentLocationIDs parentLocationIDs) {
        getCompositeDisposable().add(getDataManager().getLevel6Locations(level5Id,
                userLevelIndex,
                parentLocationIDs)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().computation())
                .map(new Function<LocationResponse, List<RegisterUtils.CheckableLocation>>() {
                    @Override
                    public List<RegisterUtils.CheckableLocation> apply(LocationResponse locationResponse) throws Exception {
                        return RegisterUtils.mapToCheckableLocation(locationResponse, null);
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

                .subscribe(new Consumer<List<RegisterUtils.CheckableLocation>>() {
                    @Override
                    public void accept(List<RegisterUtils.CheckableLocation> checkableLocations) throws Exception {
                        // Level 6 names are not pushed to the view here. They appear when
                        // onLevel6Clicked opens the multi-picker.
                        level6options = checkableLocations;
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        RxJavaPlugins.onError(throwable);
                        handleApiError(throwable);
                    }
                }));
    }

    /**
     * Records one toggle from the open level 6 picker. It expects onLevel6Clicked to have created
     * lvl6CheckedStates for the same option list.
     */
    @Override
    public void onLevel6Selected(int which, boolean isChecked) {
        if (level6options == null) return;
        RegisterUtils.CheckableLocation location = level6options.get(which);
        AppLogger.d(TAG, "onLevel6Selected: " + location.getName());
        // Only the flag array changes here. The option objects change when
        // onLevel6OptionsConfirmed applies the array.
        lvl6CheckedStates[which] = isChecked;
    }

    @Override
    public void onLevel5Selected(int which, boolean isChecked) {
        if (level5options == null) return;
        RegisterUtils.CheckableLocation location = level5options.get(which);
        AppLogger.d(TAG, "onLevel5Selected: " + location.getName());
        lvl5CheckedStates[which] = isChecked;
    }

    @Override
    public void onLevel4Selected(int which, boolean isChecked) {
        if (level4options == null) return;
        RegisterUtils.CheckableLocation location = level4options.get(which);
        AppLogger.d(TAG, "onLevel4Selected:" + location.getName());
        lvl4CheckedStates[which] = isChecked;
    }

    /**
     * Writes the flags onto the options and sends the generated summary text to the view. With the
     * options cleared, it sends null text instead.
     */
    private void updateLevel6() {
        if (level6options == null) {
            getMvpView().setLevel6Text(null);
            return;
        }
        RegisterUtils.applyCheckStates(level6options, lvl6CheckedStates);
        String selectedText = RegisterUtils.generateMultiSelectText(level6options);
        getMvpView().setLevel6Text(selectedText);
    }

    private void updateLevel5() {
        if (level5options == null) {
            getMvpView().setLevel5Text(null);
            return;
        }
        RegisterUtils.applyCheckStates(level5options, lvl5CheckedStates);
        String selectedText = RegisterUtils.generateMultiSelectText(level5options);
        getMvpView().setLevel5Text(selectedText);
    }

    private void updateLevel4() {
        if (level4options == null) {
            getMvpView().setLevel4Text(null);
            return;
        }
        RegisterUtils.applyCheckStates(level4options, lvl4CheckedStates);
        String selectedText = RegisterUtils.generateMultiSelectText(level4options);
        getMvpView().setLevel4Text(selectedText);
    }

    /**
     * Single-select level 5 handler for users working at level 6. It loads level 6 options under
     * the chosen level 5 location.
     */
    @Override
    public void onLevel5Selected(int which) {

        selectedLevel5Index = which - 1;
        // A fresh choice drops the level 6 options. A restore keeps them.
        if (!shouldSetValues) clearLevel6();

        if (selectedLevel5Index == -1) return;
        RegisterUtils.CheckableLocation level5location = level5options.get(selectedLevel5Index);
        // Nothing is loaded when the level 5 entry or its id is missing, or when the data names no
        // level 6.
        if (level5location == null || level5location.getId() == null ||
                CommonUtils.isEmpty(fieldData.getLevel6Name())) return;

        // Level 5 users stop here, because their level 5 selection comes from the multi-picker.
        if (isUserLevel5()) return;

        ParentLocationIDs parentLocationIDs =
                new ParentLocationIDs();
        // Parent ids are taken from the selected district and level 4 entries, so both indices
        // must still be valid here.
        parentLocationIDs.setLevel3ID(districts.get(selectedDistrictIndex).getId());
        parentLocationIDs.setLevel4ID(level4options.get(selectedLevel4Index).getId());
        parentLocationIDs.setLevel5ID(level5location.getId());

        loadLevel6Options(level5location.getId(), 5, parentLocationIDs);
    }

    /**
     * userLevelIndex 1 is level 4 and 2 is level 5. Any other positive value is treated as level 6
     * by generateStep1Data.
     */
    private boolean isUserLevel4() {
        return userLevelIndex == 1;
    }

    private boolean isUserLevel5() {
        return userLevelIndex == 2;
    }

    /**
     * Builds picker labels and a fresh flag array from level6options and keeps that array. Later
     * toggles and the confirm step then use the same array.
     */
    @Override
    public void onLevel6Clicked() {
        if (level6options == null) return;

        Pair<CharSequence[], boolean[]> pair = RegisterUtils.createDataForMultiPicker(level6options);
        lvl6CheckedStates = pair.second;
        getMvpView().showLevel6Picker(pair.first, pair.second, fieldData.getLevel6Name());

    }

    @Override
    public void onLevel6OptionsConfirmed() {
        updateLevel6();
    }

    /**
     * Called with the user level picker position. It records which of levels 4, 5 or 6 the user
     * works at, enables the matching fields, and starts the level 4 load.
     */
    @Override
    public void onUserLevelSelected(int which) {

        // Positions follow the names in userLevels, which skip empty names, so the picked name is
        // mapped back to its level.
        if (which > 0 && which < userLevels.size()) {
            String name = userLevels.get(which);
            // With names "A" for level 4, none for level 5 and "C" for level 6, userLevels is
            // placeholder, "A", "C", so position 2 maps to 3. If the level 4 and 5 names were
            // equal, the first test wins and gives 1.
            which = name.equals(fieldData.getLevel4Name()) ? 1 : name.equals(fieldData.getLevel5Name()) ? 2 : 3;
        }
        userLevelIndex = which;
        // The placeholder leaves userLevelIndex at 0, which generateStep1Data rejects.
        if (which == 0) return;
        // Clears levels 4 to 6 before enabling fields, so values from an earlier level choice are
        // dropped.
        clearLevel4AndBelow();
        if (which == 1) {
            getMvpView().enableL4Field(fieldData.getLevel4Name(), true);

            // level 4

        } else if (which == 2) {
            getMvpView().enableL4Field(fieldData.getLevel4Name(), false);
            getMvpView().enableL5Field(fieldData.getLevel5Name(), true);

            // level 5

        } else if (which == 3) {
            getMvpView().enableL4Field(fieldData.getLevel4Name(), false);
            getMvpView().enableL5Field(fieldData.getLevel5Name(), false);
            getMvpView().enableL6Field(fieldData.getLevel6Name());

            // level 6 directly
        }  // level 4 is always needed whether the user is level 4, 5 or 6
        loadLevel4Options();
    }

    /**
     * pos indexes departmentList including the default entry at 0. Picking position 0 stores the
     * default name, which generateStep1Data rejects for primary workers.
     */
    @Override
    public void onDepartmentSelected(int pos) {
        if (departmentList.size() > 0) {
            departmentId = departmentList.get(pos).getDepartmentID();
            departmentName = departmentList.get(pos).getDepartmentName();
        }

    }

    /**
     * Fetches departments for a state id and shows them after inserting the default entry first.
     */
    public void getDepartmentList(String id) {
        getCompositeDisposable().add(getDataManager().getDepartmentList(id)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .doOnSubscribe(disposable -> getMvpView().showLoading())
                .doFinally(() -> {
                    if (isViewAttached()) {
                        getMvpView().hideLoading();
                    }
                }).subscribe(new Consumer<DepartmentModel>() {
                    @Override
                    public void accept(DepartmentModel departmentModel) throws Exception {
                        departmentList = departmentModel.data.result;

                        // The default entry goes in at position 0 of the returned list, shifting
                        // server entries by one to match the spinner positions used in
                        // onDepartmentSelected.
                        departmentList.add(
                                0, new DepartmentList(ConstantHelper.DEFAULT_DEPARTMENT_ID, ConstantHelper.DEFAULT_DEPARTMENT_NAME));
                        getMvpView().addDepartmentList(departmentList);
                    }
                }, throwable -> {
                    RxJavaPlugins.onError(throwable);
                    handleApiError(throwable);
                }));
    }

    @Override
    public void onLevel5Clicked() {
        if (level5options == null) return;

        Pair<CharSequence[], boolean[]> pair = RegisterUtils.createDataForMultiPicker(level5options);
        lvl5CheckedStates = pair.second;
        getMvpView().showLevel5Picker(pair.first, pair.second, fieldData.getLevel5Name());
    }

    @Override
    public void onLevel4Clicked() {
        if (level4options == null) return;

        Pair<CharSequence[], boolean[]> pair = RegisterUtils.createDataForMultiPicker(level4options);
        lvl4CheckedStates = pair.second;
        getMvpView().showLevel4Picker(pair.first, pair.second, fieldData.getLevel4Name());
    }

    @Override
    public void onLevel5OptionsConfirmed() {
        updateLevel5();
    }

    @Override
    public void onLevel4OptionsConfirmed() {
        updateLevel4();
    }

    /**
     * Called with the season picker position and its text. It clears everything below the season
     * and looks up the years for that season.
     */
    @Override
    public void onSeasonSelected(int which, final String selection) {

        selectedSeasonIndex = which - 1;

        if (selectedSeasonIndex < 0) return;

        // Kept for onYearSelected, which needs the season text to find the sssyID.
        this.selectedSeason = selection;

        hideYearPicker();

        getMvpView().clearUserOptions();

        clearAndHideLowerLocationLevels();
        getMvpView().clearDistrictOptions();

        // Runs after the clears so the year or field name load starts from empty lower levels.
        loadYearForSeasons(selectedSeason);
    }

    /**
     * Called with the year picker position and its text. It resolves the sssyID for the saved
     * season and this year, then loads field names for it.
     */
    @Override
    public void onYearSelected(int which, String value) {
        selectedYearIndex = which - 1;

        if (selectedYearIndex < 0) return;
        clearAndHideLowerLocationLevels();
        getMvpView().clearDistrictOptions();
        // Resolves the id from the season text, the full scheme list and the year text on the
        // computation scheduler. It therefore depends on selectedSeason set by onSeasonSelected;
        // after a year-only list, selectedSeason is whatever was stored last.
        getCompositeDisposable().add(CommonUtils.getSelectedSssyId(
                selectedSeason,
                seasonSchemeData,
                value
        ).subscribeOn(getSchedulerProvider().computation())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String selectedSssyId) throws Exception {
                        AppLogger.d(TAG, "onYearSelected: " + selectedSssyId);
                        loadFieldNamesForSssyId(selectedSssyId);
                    }
                }));
    }

    /**
     * Opens the district multi-picker for non-primary users. A fresh flag array is kept for the
     * toggles that follow.
     */
    @Override
    public void onLevel3Clicked() {
        if (districts == null) return;

        Pair<CharSequence[], boolean[]> pair = RegisterUtils.createDataForMultiPicker(districts);
        districtCheckedStates = pair.second;
        getMvpView().showLevel3Picker(pair.first, pair.second, fieldData.getLevel3Name());
    }

    /**
     * Records one toggle from the open district picker. It expects onLevel3Clicked to have created
     * districtCheckedStates.
     */
    @Override
    public void onLevel3CheckChanged(int index, boolean isChecked) {
        if (districts == null) return;

        RegisterUtils.CheckableLocation location = districts.get(index);
        AppLogger.d(TAG, "onLevel3CheckChanged: " + location.getName());
        districtCheckedStates[index] = isChecked;
    }

    @Override
    public void onLevel3OptionsConfirmed() {
        updateLevel3();
    }

    /**
     * Applies the district flags and shows the summary text. With no districts it sends null text.
     */
    private void updateLevel3() {
        if (districts == null) {
            getMvpView().setLevel3Text(null);
            return;
        }
        // Unlike the level 4 to 6 updates, the returned list replaces districts, so
        // generateStep1Data reads whatever applyCheckStates returns.
        districts = RegisterUtils.applyCheckStates(districts, districtCheckedStates);
        String selectedText = RegisterUtils.generateMultiSelectText(districts);
        getMvpView().setLevel3Text(selectedText);
    }

    /**
     * Filters the scheme entries for one season and sorts them by year. More than one match shows
     * a year picker; otherwise field names load at once.
     */
    private void loadYearForSeasons(String seasons) {

        // An empty season text returns without loading.
        if (CommonUtils.isEmpty(seasons)) return;

        // The matcher is built once and reused in the filter.
        final String seasonMatcher = CommonUtils.getSeasonMatcher(seasons);

        getCompositeDisposable().add(Observable.fromIterable(seasonSchemeData)
                .subscribeOn(getSchedulerProvider().computation())
                .observeOn(getSchedulerProvider().computation())
                .filter(new Predicate<SeasonSchemeData>() {
                    @Override
                    public boolean test(SeasonSchemeData seasonSchemeData) throws Exception {
                        return CommonUtils.matchSssyIdWithSeason(seasonSchemeData.getSssyID(),
                                seasonMatcher);
                    }
                })
                .toList()
                .doOnSuccess(new Consumer<List<SeasonSchemeData>>() {
                    @Override
                    public void accept(List<SeasonSchemeData> seasonSchemeDataList) throws Exception {
                        // Sorting happens before the years are listed, so picker position p refers
                        // to the p-th match in year order.
                        Collections.sort(seasonSchemeDataList, SeasonSchemeData.YearComparator);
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
                .subscribe(new Consumer<List<SeasonSchemeData>>() {
                    @Override
                    public void accept(List<SeasonSchemeData> data) throws Exception {

                        // A year choice is needed only with two or more matching entries.
                        if (data.size() > 1) {
                            List<String> items = new ArrayList<>(seasonSchemeData.size() + 1);

                            items.add(LocaleHelper.SPINNER_PLACEHOLDER);
                            for (SeasonSchemeData schemeData : data) {
                                items.add(CommonUtils.getYearFromSssyId(schemeData.getSssyID()));
                            }
                            showYearPicker(items);
                        } else {
                            // use the single entry matching the selected season
                            List<SeasonSchemeData> source = data.isEmpty() ? seasonSchemeData : data;
                            // With one match its sssyID is used. With no match the first entry of
                            // the full scheme list is used instead.
                            loadFieldNamesForSssyId(source.get(0).getSssyID());
                        }
                    }
                }));
    }

    /**
     * Sets the flag with the picker, so validateData then requires a year.
     */
    private void showYearPicker(List<String> data) {
        isYearPickerShown = true;
        getMvpView().showYearPicker(data);
    }

    /**
     * Validates the step on the computation scheduler and, on success, hands the collected ids,
     * level, department and designation to the next step.
     */
    @Override
    public void onNextClicked(final String designation,
                              final String level4Value,
                              final String level5Value,
                              final String level6Value) {

        getCompositeDisposable().add(validateData(designation,
                level4Value, level5Value, level6Value)
                .subscribeOn(getSchedulerProvider().computation())
                .observeOn(getSchedulerProvider().ui())
                .doOnSubscribe(disposable -> getMvpView().showLoading())
                .doFinally(() -> {
                    if (isViewAttached()) {
                        getMvpView().hideLoading();
                    }
                })
                .subscribe(
                        data -> {
                            Log.e("accept: ", "" + data);
                            getMvpView().goToNextStep(data.getUserTypeId(),
                                    data.getLevel(),
                                    data.getLevelIds(),
                                    isCreateUser,
                                    data.isPrimaryWorker(),
                                    data.getDesignation(),
                                    data.getLevel4ID(),
                                    data.getLevel5ID(),
                                    data.getDepartmentId(),
                                    data.getDepartmentName());
                        },

                        throwable -> {
                            RxJavaPlugins.onError(throwable);
                            // Validation failures carry a specific message for
                            // handleEvaluationException. Any other error shows the generic text.
                            if (throwable instanceof EvaluationFailedException) {
                                handleEvaluationException(throwable);
                                AppLogger.d(TAG, "handleEvaluationException: ");
                            } else {
                                getMvpView().showMessage(R.string.generic_error_text);
                            }
                        }));
    }

    /**
     * Checks the choices in a fixed order, so the first missing one is reported: state, then
     * season and year, then user type, then designation. generateStep1Data then checks the
     * location levels and department.
     */
    private Single<RegisterUtils.PostData> validateData(
            final String designation,
            final String level4Value,
            final String level5Value,
            final String level6Value) {
        return Single.fromCallable(() -> {
            // Create-user mode has a fixed state, so only non-create mode needs a selected state.
            if (!isCreateUser && selectedStateIndex < 0) {
                throw new EvaluationFailedException(R.string.please_select_state);
            }

            // Season and year are checked only with two or more entries. An index of -1, or any
            // index past the list, makes get throw, and that becomes the select-season error.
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

            // A null user type and a negative index both give the same message.
            UserType selected = getCurrentSelectedUserType();
            if (selected == null) {
                throw new EvaluationFailedException(R.string.please_select_user_type);
            }

            if (selectedUserIndex < 0) {
                throw new EvaluationFailedException(R.string.please_select_user_type);
            }

            // Create-user mode uses the stored state code, so designations follow the fixed state.
            String designationLevel2Code = isCreateUser
                    ? existingStateCode
                    : states.get(selectedStateIndex).getLevel2Code();

            boolean doesDesignationNeedSelection = isStateMaharashtra(designationLevel2Code)
                    || isStateRajasthan(designationLevel2Code);

            // Designation is required only for the codes "27" and "08", and only the placeholder
            // text counts as not chosen.
            if (doesDesignationNeedSelection &&
                    LocaleHelper.SPINNER_PLACEHOLDER.equals(designation)) {
                throw new EvaluationFailedException(R.string.select_designation);
            }

            boolean isPrimaryWorker = isPrimaryWorker(selected);
            return generateStep1Data(selected,
                    doesDesignationNeedSelection,
                    isPrimaryWorker, designation,
                    level4Value, level5Value, level6Value);
        });
    }

    /**
     * Builds the post data. For primary workers it demands a district, a user level, a value at
     * each level down to their own and a department; other users need only level 3 ids. Ids come
     * from the option list of the user's own level.
     */
    private RegisterUtils.PostData generateStep1Data(
            UserType userType,
            boolean doesDesignationNeedSelection,
            boolean isPrimaryWorker, String designation,
            String level4Value,
            String level5Value,
            String level6Value
    ) throws EvaluationFailedException {
        // The role rights id goes into the post data as the user type id.
        String id = userType.getRoleRightsMasterID();
        ArrayList<String> list = new ArrayList<>();

        //region Variables
        String level = "level3", level4ID = null, level5ID = null;
        //endregion

        if (isPrimaryWorker) {
            // Primary workers need a selected district and a user level picked from the picker.
            if (selectedDistrictIndex < 0) {
                throw new EvaluationFailedException(R.string.please_select_district);
            }
            if (userLevelIndex <= 0) {
                throw new EvaluationFailedException(R.string.please_select_user_level);
            }

            //region Check
            boolean emptyLevel4 = level4Value == null || level4Value.isEmpty() || level4Value.equals(ConstantHelper.DEFAULT_SPINNER_VALUE);
            // A level value counts as empty when null, empty, or equal to the default spinner
            // text.
            boolean emptyLevel5 = level5Value == null || level5Value.isEmpty() || level5Value.equals(ConstantHelper.DEFAULT_SPINNER_VALUE);
            // Level 6 is tested without a null check, so callers pass non-null text.
            boolean emptyLevel6 = level6Value.isEmpty() || level6Value.equals(ConstantHelper.DEFAULT_SPINNER_VALUE);
            //endregion

            if (isUserLevel4()) {
                // level4location
                if (emptyLevel4) {
                    throw new EvaluationFailedException(R.string.please_select_at_least_one_s,
                            fieldData.getLevel4Name());
                }
                // Level 4 users send their ids from level4options with level "level4" and no
                // parent ids.
                RegisterUtils.populateLevelIds(list, level4options);
                level = "level4";
            } else if (isUserLevel5()) {
                // level5location
                if (emptyLevel4) {
                    throw new EvaluationFailedException(R.string.please_select_at_least_one_s,
                            fieldData.getLevel4Name());
                }

                if (emptyLevel5) {
                    throw new EvaluationFailedException(R.string.please_select_at_least_one_s,
                            fieldData.getLevel5Name());
                }

                RegisterUtils.populateLevelIds(list, level5options);
                // Level 5 users also send the single selected level 4 id as a parent.
                level4ID = level4options.get(selectedLevel4Index).getId();
                level = "level5";
            } else {
                // level 6 location
                if (emptyLevel4) {
                    throw new EvaluationFailedException(R.string.please_select_at_least_one_s,
                            fieldData.getLevel4Name());
                }
                if (emptyLevel5) {
                    throw new EvaluationFailedException(R.string.please_select_at_least_one_s,
                            fieldData.getLevel5Name());
                }
                if (emptyLevel6) {
                    throw new EvaluationFailedException(R.string.please_select_at_least_one_s,
                            fieldData.getLevel6Name());
                }
                // Level 6 users send level 6 ids plus the selected level 4 and level 5 ids as
                // parents.
                RegisterUtils.populateLevelIds(list, level6options);
                level4ID = level4options.get(selectedLevel4Index).getId();
                level5ID = level5options.get(selectedLevel5Index).getId();
                level = "level6";
            }

            // Checked after the levels, so a missing location is reported before a missing
            // department.
            if (departmentName.equals(ConstantHelper.DEFAULT_DEPARTMENT_NAME)) {
                throw new EvaluationFailedException(R.string.department_msg);
            }
        } else {
            // other users only need the districts
            if (districts != null && districts.size() > 0) {
                // Non-primary users send ids from the district list. checkEmpty then checks the
                // list against the level 3 name, and it runs even when districts is null or empty.
                RegisterUtils.populateLevelIds(list, districts);
                RegisterUtils.checkEmpty(list, fieldData.getLevel3Name());
            } else {
                RegisterUtils.checkEmpty(list, fieldData.getLevel3Name());
            }
        }

        // The designation is sent only where it was required, and is null otherwise.
        return new RegisterUtils.PostData(
                level, list, id,
                isPrimaryWorker,
                doesDesignationNeedSelection ? designation : null,
                level4ID, level5ID,
                departmentId,
                departmentName);
    }

    private boolean isStateMaharashtra(String designationLevel2Code) {
        // True only for the code "27".
        return "27".equals(designationLevel2Code);
    }

    private boolean isStateRajasthan(String designationLevel2Code) {
        // True only for the code "08".
        return "08".equals(designationLevel2Code);
    }

    private boolean isStateAndhraPradesh(String designationLevel2Code) {
        return "28".equals(designationLevel2Code);
    }
}
