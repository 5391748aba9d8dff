/*
 * Implements the login screen's presenter, which turns a phone number and password into a stored
 * session and also handles the forgot-password reset. Login is a single reactive chain with these
 * steps: validate and hash the password, request an OTP, log in with that OTP, pick the user's CCE
 * roles, and store the user info marked as logged out. It then saves data for the role (SSSY ids
 * and reasons for co-observers; season scheme, locations, crops and hierarchy for the others),
 * sends the FCM token, subscribes to a state topic and fetches bug categories. Only when every
 * step completes is the user switched to server login mode and the main screen opened. Any failure
 * resets the user to logged out. All methods share the DataManager, SchedulerProvider and
 * CompositeDisposable held by the base presenter, and work is spread across the computation, io
 * and ui schedulers.
 */
package com.evrivia.imagine.ccecentral.userInterface.login;

import com.evrivia.imagine.ccecentral.CCEApplication;
import com.evrivia.imagine.ccecentral.R;
import com.evrivia.imagine.ccecentral.auth.HashUtils;
import com.evrivia.imagine.ccecentral.data.DataManager;
import com.evrivia.imagine.ccecentral.data.database.model.CropData;
import com.evrivia.imagine.ccecentral.data.database.model.LocationHierarchyDB;
import com.evrivia.imagine.ccecentral.data.database.model.SssyId;
import com.evrivia.imagine.ccecentral.data.network.gson.ApiException;
import com.evrivia.imagine.ccecentral.data.network.model.CCESeasonSchemeResponse;
import com.evrivia.imagine.ccecentral.data.network.model.CropsResponse;
import com.evrivia.imagine.ccecentral.data.network.model.FCMToken;
import com.evrivia.imagine.ccecentral.data.network.model.ForgetPassSubmitResponse;
import com.evrivia.imagine.ccecentral.data.network.model.ForgotPassChangeRequest;
import com.evrivia.imagine.ccecentral.data.network.model.LoginRequest;
import com.evrivia.imagine.ccecentral.data.network.model.LoginResponse;
import com.evrivia.imagine.ccecentral.data.network.model.OTPRequest;
import com.evrivia.imagine.ccecentral.data.network.model.OTPResponse;
import com.evrivia.imagine.ccecentral.data.network.model.OtherUsersResponse;
import com.evrivia.imagine.ccecentral.data.network.model.ParentLocationIDs;
import com.evrivia.imagine.ccecentral.data.network.model.Role;
import com.evrivia.imagine.ccecentral.data.network.model.StateData;
import com.evrivia.imagine.ccecentral.data.network.model.StringListResponse;
import com.evrivia.imagine.ccecentral.data.network.model.UpdateResponse;
import com.evrivia.imagine.ccecentral.data.network.model.UserData;
import com.evrivia.imagine.ccecentral.notification.FCMSubscriptionHelper;
import com.evrivia.imagine.ccecentral.userInterface.base.BasePresenter;
import com.evrivia.imagine.ccecentral.userInterface.custom.EvaluationFailedException;
import com.evrivia.imagine.ccecentral.utils.AppConstants;
import com.evrivia.imagine.ccecentral.utils.CommonUtils;
import com.evrivia.imagine.ccecentral.utils.DataUtils;
import com.evrivia.imagine.ccecentral.utils.FormUtils;
import com.evrivia.imagine.ccecentral.utils.LocationUtils;
import com.evrivia.imagine.ccecentral.utils.rx.SchedulerProvider;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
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
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import javax.inject.Inject;

/**
 * Presenter for the login and forgot-password screens, generic over the view type; it reaches the
 * view only through getMvpView() and keeps no per-login state in fields, passing everything along
 * the reactive chain instead.
 */
public class LoginPresenter<V extends LoginMvpView> extends BasePresenter<V> implements LoginMvpPresenter<V> {

    private static final String TAG = "LoginPresenter";
    /**
     * Used at the end of a successful data save to subscribe the device to a topic derived from
     * the user's state name.
     */
    private final FCMSubscriptionHelper fcmSubscriptionHelper;

    /**
     * The first three dependencies go to the base presenter, which exposes them through the
     * getDataManager(), getSchedulerProvider() and getCompositeDisposable() calls used throughout.
     */
    @Inject
    public LoginPresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
                          CompositeDisposable compositeDisposable, FCMSubscriptionHelper fcmSubscriptionHelper) {
        super(dataManager, schedulerProvider, compositeDisposable);
        this.fcmSubscriptionHelper = fcmSubscriptionHelper;
    }

    /**
     * Holds at most one Role for each kind recognised by findCCERoles; a null field means the user
     * has no role of that kind, and if the list holds several roles of one kind the last one wins.
     */
    private static class CCERoles {
        private Role primaryWorker;
        private Role districtUser;
        private Role coObserver;
    }

    /**
     * Builds the whole login flow as one chain and adds its Disposable to the composite, so it is
     * disposed together with the presenter's other work.
     */
    @Override
    public void onLoginClicked(String phone, String password) {

        getCompositeDisposable().add(
                Single.<OTPRequest>fromCallable(new Callable<OTPRequest>() {
                    @Override
                    public OTPRequest call() throws Exception {
                        // Checks run in this order and the first failure wins; because they throw
                        // inside fromCallable, the EvaluationFailedException becomes the chain's
                        // error and reaches the error consumer, which passes it to
                        // handleEvaluationException.
                        if (phone == null || phone.isEmpty()) {
                            throw new EvaluationFailedException(R.string.empty_phone);
                        }
                        if (!FormUtils.isValidPhone(phone)) {
                            throw new EvaluationFailedException(R.string.invalid_mobile_no);
                        }
                        if (password == null || password.isEmpty()) {
                            throw new EvaluationFailedException(R.string.empty_password);
                        }
                        if (!FormUtils.isValidPassword(password)) {
                            throw new EvaluationFailedException(R.string.password_incorrect);
                        }
                        OTPRequest request = new OTPRequest();
                        request.setMobile(phone);
                        // Both the OTP request and, through the response below, the login request
                        // carry this hash rather than the entered password.
                        String hash = HashUtils.generateHash(password);
                        request.setPassword(hash);
                        return request;
                    }
                })
                        .subscribeOn(getSchedulerProvider().computation())
                        .observeOn(getSchedulerProvider().io())
                        .flatMap(new Function<OTPRequest, SingleSource<OTPResponse>>() {
                            @Override
                            public SingleSource<OTPResponse> apply(final OTPRequest otpRequest) {
                                // The OTP call's response is the only value passed downstream, so
                                // mobile and hash are copied onto it here for the map step to
                                // rebuild the login request.
                                return getDataManager().requestOTP(otpRequest)
                                        .doOnSuccess(new Consumer<OTPResponse>() {
                                            @Override
                                            public void accept(OTPResponse otpResponse) {
                                                otpResponse.setPasswordHash(otpRequest.getPassword());
                                                otpResponse.setMobile(otpRequest.getMobile());
                                            }
                                        });
                            }
                        })
                        .observeOn(getSchedulerProvider().computation())
                        .map(new Function<OTPResponse, LoginRequest>() {
                            @Override
                            public LoginRequest apply(OTPResponse response) {

                                // The OTP string is parsed to an int, so "123456" becomes 123456;
                                // a non-numeric or out-of-range value throws
                                // NumberFormatException, which fails the chain like any other
                                // error.
                                return new LoginRequest(response.getMobile(),
                                        response.getPasswordHash(),
                                        Integer.parseInt(response.getData().getOtp()));
                            }
                        })
                        .observeOn(getSchedulerProvider().io())
                        .flatMap(new Function<LoginRequest, SingleSource<LoginResponse>>() {
                            @Override
                            public SingleSource<LoginResponse> apply(LoginRequest loginRequest) {
                                return getDataManager().login(loginRequest);
                            }
                        })
                        .observeOn(getSchedulerProvider().io())
                        .doOnSuccess(new Consumer<LoginResponse>() {
                            @Override
                            public void accept(LoginResponse response) throws EvaluationFailedException {
                                UserData userData = response.getData().getUserData();
                                CCERoles ccERoles = findCCERoles(response.getData().getRoles());
                                // A user with none of the three CCE roles is rejected before
                                // anything is stored.
                                if (ccERoles.coObserver == null
                                        && ccERoles.districtUser == null
                                        && ccERoles.primaryWorker == null) {
                                    throw new EvaluationFailedException(R.string.user_not_supported);
                                }
                                // Department and role name come from the first role in the
                                // server's list, whichever kind it is, not necessarily the role
                                // chosen by parseLoginData.
                                String departmentId = response.getData().getRoles().get(0).getDepartmentId();
                                String departmentName = response.getData().getRoles().get(0).getDepartmentName();
                                String roleName = response.getData().getRoles().get(0).getRoleName();
                                // parseLoginData picks the primary worker role first, then the
                                // district user, then the co-observer, so location fields come
                                // from the highest of these the user has.
                                LoginData loginData = parseLoginData(ccERoles);
                                getDataManager().setCurrentConfigDataIfNotNull(response.getData().getConfigData());
                                // These values are stored on the response so the next step, which
                                // only receives the response, can choose the co-observer or CCE
                                // branch and later read the primary worker's state data.
                                response.setPrimaryWorker(ccERoles.primaryWorker);
                                response.setCoobserver(ccERoles.coObserver != null);

                                // Sets collapse duplicates: if two roles share a display user
                                // type, userTypes ends up with one entry for both.
                                Set<String> userTypes = new HashSet<>(2);
                                Set<String> roleNames = new HashSet<>(2);
                                addRole(ccERoles.primaryWorker, userTypes, roleNames);
                                addRole(ccERoles.districtUser, userTypes, roleNames);
                                addRole(ccERoles.coObserver, userTypes, roleNames);

                                // Stored as logged out until all login data has been saved
                                getDataManager().updateUserInfo(
                                        response.getData().getToken(),
                                        userData.getUserID(),
                                        DataManager.LoggedInMode.LOGGED_IN_MODE_LOGGED_OUT,
                                        userData.getTitle(),
                                        userData.getName(),
                                        userData.getEmail(),
                                        userData.getPhotoUrl(),
                                        userData.getMobile(),
                                        userData.getAadharNumber(),
                                        userTypes,
                                        roleNames,
                                        loginData.mLevel2ID,
                                        loginData.mLevel2Name,
                                        loginData.mLevel2Code,
                                        loginData.mLevel3NameIdCodes,
                                        loginData.mLevel4ID,
                                        loginData.mLevel4Name,
                                        loginData.mLevel5ID,
                                        loginData.mLevel5Name,
                                        loginData.mLevel6ID,
                                        loginData.mLevel6Name,
                                        loginData.mLevel7ID,
                                        loginData.mLevel7Name,
                                        ccERoles.coObserver != null,
                                        departmentId, departmentName, roleName);
                                // Read later as the source of the FCM topic name.
                                response.setStateName(loginData.mLevel2Name);
                                // Upload jobs are scheduled as soon as the user info is stored,
                                // before the role-specific data below is fetched.
                                getDataManager().scheduleForms1UploadJob();
                                getDataManager().scheduleCompletedFormsUploadJob();
                                getDataManager().scheduleFormsImageUploadJob();
                                getDataManager().scheduleCoobserveUploadJob();
                            }
                        })
                        .flatMapCompletable(new Function<LoginResponse, CompletableSource>() {
                            @Override
                            public CompletableSource apply(LoginResponse loginResponse) {
                                Completable savingUserData;
                                // The co-observer flag is set whenever any co-observer role
                                // exists, so a user who is both co-observer and primary worker
                                // takes this branch and skips location and crop saving.
                                if (loginResponse.isCoobserver()) {
                                    savingUserData = saveDataForCoobserver(loginResponse);
                                } else {
                                    savingUserData = saveDataForCCEUsers(loginResponse);
                                }
                                // Runs in sequence: role data, then the FCM token, then the topic
                                // subscription. Every '&' and space in the state name becomes '_',
                                // so "A & B" becomes "A___B". A null state name throws
                                // NullPointerException and fails the login.
                                return savingUserData
                                        .andThen(sendFCMToken())
                                        .andThen(fcmSubscriptionHelper.subscribeToState(
                                                loginResponse.getStateName().replaceAll("[& ]", "_")));
                            }
                        })
                        .andThen(fetchAndSaveBugCategories())
                        .doOnError(new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                getDataManager().setUserAsLoggedOut(null);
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
                                           // The switch to server login mode happens only after
                                           // every save step has completed, finishing the
                                           // two-stage save started by updateUserInfo.
                                           getDataManager().setCurrentUserLoggedInMode(DataManager.LoggedInMode.LOGGED_IN_MODE_SERVER);
                                           getDataManager().scheduleMasterSyncJobForPrimaryWorker();
                                           getMvpView().openMainActivity();
                                       }
                                   },
                                new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) {
                                        // Reports the throwable to the global RxJava error hook,
                                        // then hands it to both the API-error handler and the
                                        // evaluation-exception handler, covering server failures
                                        // as well as the validation errors thrown above.
                                        RxJavaPlugins.onError(throwable);
                                        handleApiError(throwable);
                                        handleEvaluationException(throwable);
                                    }
                                }));
    }

    /**
     * The co-observer path saves the SSSY ids and the reasons list, and nothing location- or
     * crop-related.
     */
    private Completable saveDataForCoobserver(LoginResponse loginResponse) {
        return fetchAndSaveSSSyIds(loginResponse)
                .andThen(fetchAndSaveCoobserveReasons());
    }

    /**
     * Fetches the season scheme, extracts this user's SSSY ids, saves location fields, then saves
     * primary worker data; the response object carries the login response and ids between steps.
     */
    private Completable saveDataForCCEUsers(final LoginResponse loginResponse) {
        return getDataManager().getSeasonScheme()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().io())
                .map(new Function<CCESeasonSchemeResponse, CCESeasonSchemeResponse>() {
                    @Override
                    public CCESeasonSchemeResponse apply(CCESeasonSchemeResponse schemeResponse) throws Exception {
                        final List<SssyId> sssyIds = DataUtils.parseSssyIds(
                                schemeResponse.getSeasonSchemeDatas(),
                                loginResponse.getData().getUserData().getUserID());
                        // Unlike the co-observer path, an empty or null id list stops login here
                        // with the no_season_active message.
                        if (sssyIds == null || sssyIds.isEmpty()) {
                            throw new EvaluationFailedException(R.string.no_season_active);
                        }
                        // Attached so that saveDataForPrimaryWorker, which receives only the
                        // scheme response, can reach the login response and parsed ids.
                        schemeResponse.setLoginResponse(loginResponse);
                        schemeResponse.setSssyIds(sssyIds);
                        return schemeResponse;
                    }
                })
                .observeOn(getSchedulerProvider().io())
                .flatMap(new Function<CCESeasonSchemeResponse, SingleSource<CCESeasonSchemeResponse>>() {
                    @Override
                    public SingleSource<CCESeasonSchemeResponse> apply(CCESeasonSchemeResponse response) {
                        // toSingleDefault emits the same response once the location fields are
                        // saved, so the chain can continue with it.
                        return LocationUtils.saveLocationFields(response.getSssyIds(),
                                loginResponse.getPrimaryWorker() != null,
                                getDataManager())
                                .toSingleDefault(response);
                    }
                })
                .flatMapCompletable(new Function<CCESeasonSchemeResponse, CompletableSource>() {
                    @Override
                    public CompletableSource apply(CCESeasonSchemeResponse response) {
                        return saveDataForPrimaryWorker(response);
                    }
                })
                .observeOn(getSchedulerProvider().io())
                .onErrorResumeNext(new Function<Throwable, CompletableSource>() {
                    @Override
                    public CompletableSource apply(Throwable throwable) throws Exception {
                        // A timeout is tolerated when the user's data is already stored locally
                        if (CommonUtils.isTimeOutException(throwable)
                                && getDataManager().alreadyHasDataForUser(loginResponse.getData().getUserData().getUserID()))
                            return Completable.complete();
                        // Any other error, or a timeout without stored data, is rethrown; a throw
                        // from onErrorResumeNext's function makes the resulting Completable fail
                        // with it.
                        throw (Exception) throwable;
                    }
                });
    }

    /**
     * Saves whatever SSSY ids are parsed for the user, without the empty-list check used for CCE
     * users.
     */
    private Completable fetchAndSaveSSSyIds(final LoginResponse loginResponse) {
        return getDataManager().getSeasonScheme()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().computation())
                .map(new Function<CCESeasonSchemeResponse, List<SssyId>>() {
                    @Override
                    public List<SssyId> apply(CCESeasonSchemeResponse schemeResponse) {
                        return DataUtils.parseSssyIds(
                                schemeResponse.getSeasonSchemeDatas(),
                                loginResponse.getData().getUserData().getUserID());
                    }
                })
                .observeOn(getSchedulerProvider().io())
                .flatMapCompletable(new Function<List<SssyId>, CompletableSource>() {
                    @Override
                    public CompletableSource apply(List<SssyId> sssyIds) {
                        return getDataManager().saveSSyIds(sssyIds);
                    }
                });
    }

    /**
     * Location fields taken from the chosen role's first StateData, plus the level-3 entries
     * encoded by addLevel3IsAndName, passed in one piece to updateUserInfo.
     */
    private static class LoginData {
        private String mLevel4Name;
        private String mLevel4ID;
        private String mLevel2Name;
        private String mLevel2ID;
        private Set<String> mLevel3NameIdCodes;
        private String mLevel2Code;
        private String mLevel5ID;
        private String mLevel5Name;
        private String mLevel6ID;
        private String mLevel6Name;
        private String mLevel7ID;
        private String mLevel7Name;
    }

    /**
     * Precondition: at least one role is non-null (ensured by the check in onLoginClicked) and its
     * state data list is non-empty; an empty list throws IndexOutOfBoundsException at get(0).
     */
    private LoginData parseLoginData(CCERoles ccERoles) {
        Role role = ccERoles.primaryWorker != null
                ? ccERoles.primaryWorker :
                (ccERoles.districtUser != null ? ccERoles.districtUser : ccERoles.coObserver);
        List<StateData> stateDataList = role.getStateDatas();
        Set<String> level3Ids = new HashSet<>(stateDataList.size());
        StateData firstLocationData = stateDataList.get(0);
        LoginData loginData = new LoginData();
        loginData.mLevel2Code = firstLocationData.getLevel2Code();
        loginData.mLevel2ID = firstLocationData.getLevel2ID();
        loginData.mLevel2Name = firstLocationData.getLevel2Name();
        loginData.mLevel4ID = firstLocationData.getLevel4ID();
        loginData.mLevel4Name = firstLocationData.getLevel4Name();
        loginData.mLevel5ID = firstLocationData.getLevel5ID();
        loginData.mLevel5Name = firstLocationData.getLevel5Name();
        loginData.mLevel6ID = firstLocationData.getLevel6ID();
        loginData.mLevel6Name = firstLocationData.getLevel6Name();
        loginData.mLevel7ID = firstLocationData.getLevel7ID();
        loginData.mLevel7Name = firstLocationData.getLevel7Name();
        // A primary worker gets only the first entry's level-3 area, while district users and
        // co-observers get one entry per StateData; two entries for the same area collapse in the
        // set.
        if (ccERoles.primaryWorker != null) {
            addLevel3IsAndName(level3Ids, firstLocationData);
        } else {
            for (StateData stateData : stateDataList) {
                addLevel3IsAndName(level3Ids, stateData);
            }
        }
        loginData.mLevel3NameIdCodes = level3Ids;
        return loginData;
    }

    /**
     * Encodes a level-3 area as "name,id,code", so name "North", id "12", code "N1" gives
     * "North,12,N1"; entries with an empty name are skipped.
     */
    private void addLevel3IsAndName(Set<String> level3Ids, StateData stateData) {
        if (!CommonUtils.isEmpty(stateData.getLevel3Name())) {
            String level3NameIdCode = stateData.getLevel3Name() + "," +
                    stateData.getLevel3ID() + "," +
                    stateData.getLevel3Code();
            level3Ids.add(level3NameIdCode);
        }
    }

    /**
     * Completes at once for users without a primary worker role. Otherwise it saves crops, then a
     * root hierarchy row per StateData with its sub-hierarchy, then experiment ids, then other
     * users' details.
     */
    private Completable saveDataForPrimaryWorker(final CCESeasonSchemeResponse cceSeasonSchemeResponse) {
        if (cceSeasonSchemeResponse.getLoginResponse().getPrimaryWorker() == null)
            return Completable.complete();
        return Single.just(cceSeasonSchemeResponse)
                .observeOn(getSchedulerProvider().io())
                .flatMap(new Function<CCESeasonSchemeResponse, SingleSource<LoginResponse>>() {
                    @Override
                    public SingleSource<LoginResponse> apply(CCESeasonSchemeResponse response) {
                        // Crops are fetched for every SSSY id against every StateData, and the
                        // login response is re-emitted afterwards for the next step.
                        return fetchAndSaveCrops(DataUtils.parseSssyIdStrings(response.getSssyIds()),
                                response.getLoginResponse().getPrimaryWorker().getStateDatas(),
                                response.getLoginResponse().getData().getUserData().getUserID())
                                .andThen(Single.just(response.getLoginResponse()));
                    }
                })
                .observeOn(getSchedulerProvider().computation())
                .flatMapObservable(new Function<LoginResponse, ObservableSource<StateData>>() {
                    @Override
                    public ObservableSource<StateData> apply(LoginResponse loginResponse) {
                        // The state data list is copied into a new ArrayList before iteration, so
                        // the Observable works on its own list.
                        return Observable.fromIterable(new ArrayList<>(loginResponse.getPrimaryWorker()
                                .getStateDatas()));
                    }
                })
                .observeOn(getSchedulerProvider().io())
                .flatMapSingle(new Function<StateData, SingleSource<LocationHierarchyDB>>() {
                    @Override
                    public SingleSource<LocationHierarchyDB> apply(StateData stateData) throws Exception {
                        // Each StateData becomes a root LocationHierarchyDB whose level depends on
                        // how deep its location goes; a level of 1 or lower fails the chain here.
                        LocationHierarchyDB locationHierarchyDB
                                = createRootLocationHierarchyDB(stateData,
                                cceSeasonSchemeResponse.getLoginResponse().getData().getUserData().getUserID());
                        return getDataManager().saveLocationHierarchy(locationHierarchyDB);
                    }
                })
                .observeOn(getSchedulerProvider().io())
                .flatMapCompletable(new Function<LocationHierarchyDB, CompletableSource>() {
                    @Override
                    public CompletableSource apply(LocationHierarchyDB db) {
                        // Parent ids for levels 3 to 5 come from the saved row's StateData and are
                        // passed to whichever fetch runs below.
                        ParentLocationIDs parentLocationIDs = new ParentLocationIDs();
                        parentLocationIDs.setLevel3ID(db.getStateData().getLevel3ID());
                        parentLocationIDs.setLevel4ID(db.getStateData().getLevel4ID());
                        parentLocationIDs.setLevel5ID(db.getStateData().getLevel5ID());
                        // Only roots at levels 6, 5 and 4 fetch a further hierarchy, e.g. a level
                        // 5 root calls the level 5 fetch with its own id; roots at levels 2, 3 and
                        // 7 complete without fetching.
                        switch (db.getLevel()) {
                            case 6:
                                return getDataManager().fetchAndSaveLocationHierarchyForLevel6(
                                        db.getId(), parentLocationIDs, db.getUserId());
                            case 5:
                                return getDataManager().fetchAndSaveLocationHierarchyForLevel5(
                                        db.getId(), parentLocationIDs, db.getUserId());
                            case 4:
                                return getDataManager().fetchAndSaveLocationHierarchyForLevel4(
                                        db.getId(), parentLocationIDs, db.getUserId());
                        }
                        return Completable.complete();
                    }
                })
                .observeOn(getSchedulerProvider().io())
                .andThen(getDataManager().generateExperimentIds(cceSeasonSchemeResponse.getLoginResponse().getData().getConfigData().getMaxExpNumber(), AppConstants.EXPERIMENT_ID_LIMIT))
                .andThen(saveOtherUserDetails());
    }

    /**
     * Stores name and mobile of the district user and co-observer found in the other-users
     * response; if several share a role the last one wins, and a role not found leaves its stored
     * values unchanged.
     */
    private CompletableSource saveOtherUserDetails() {
        return getDataManager().getOtherUsersData()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().computation())
                .doOnSuccess(new Consumer<OtherUsersResponse>() {
                    @Override
                    public void accept(OtherUsersResponse otherUsersResponse) {
                        // A null response or data list is ignored rather than failing the login.
                        if (otherUsersResponse == null || otherUsersResponse.getData() == null)
                            return;
                        OtherUsersResponse.OtherUser coObserver = null, districtUser = null;
                        for (OtherUsersResponse.OtherUser otherUser : otherUsersResponse.getData()) {
                            if (otherUser == null)
                                continue;
                            if (AppConstants.DISTRICT_USER.equals(otherUser.getRoleName())) {
                                districtUser = otherUser;
                            } else if (AppConstants.CO_OBSERVER.equals(otherUser.getRoleName())) {
                                coObserver = otherUser;
                            }
                        }
                        if (coObserver != null) {
                            getDataManager().setCoobserverName(coObserver.getName());
                            getDataManager().setCoobserverMobile(coObserver.getMobile());
                        }
                        if (districtUser != null) {
                            getDataManager().setDistrictUserName(districtUser.getName());
                            getDataManager().setDistrictUserMobile(districtUser.getMobile());
                        }
                    }
                })
                .ignoreElement();
    }

    /**
     * Null roles are skipped, so users with fewer roles simply add fewer entries.
     */
    private void addRole(Role role, Set<String> userTypes, Set<String> roleNames) {
        if (role != null) {
            userTypes.add(role.getDisplayUserType());
            roleNames.add(role.getRoleName());
        }
    }

    /**
     * Runs the per-id crop fetch for each SSSY id; flatMapCompletable subscribes to all inner
     * completables, so requests for different ids may overlap.
     */
    private Completable fetchAndSaveCrops(final List<String> sssyIds, final List<StateData> stateDataList
            , final String userId) {
        return Observable.fromIterable(sssyIds)
                .subscribeOn(getSchedulerProvider().computation())
                .flatMapCompletable(new Function<String, CompletableSource>() {
                    @Override
                    public CompletableSource apply(String id) {
                        return fetchAndSaveCrops(id, stateDataList, userId);
                    }
                });
    }

    /**
     * Requests crops for this SSSY id at each StateData's level-3 location, converts them to
     * CropData for this user and saves them.
     */
    private Completable fetchAndSaveCrops(final String sssyId, List<StateData> stateDataList, final String userId) {
        return Observable.fromIterable(stateDataList)
                .subscribeOn(getSchedulerProvider().computation())
                .observeOn(getSchedulerProvider().io())
                .flatMapSingle(new Function<StateData, SingleSource<CropsResponse>>() {
                    @Override
                    public SingleSource<CropsResponse> apply(StateData stateData) {
                        String locationID = stateData.getLevel3ID();
                        return getDataManager().getCrops(sssyId, locationID);
                    }
                })
                .observeOn(getSchedulerProvider().computation())
                .map(new Function<CropsResponse, List<CropData>>() {
                    @Override
                    public List<CropData> apply(CropsResponse cropsResponse) {
                        return DataUtils.createCropData(cropsResponse.getData(), sssyId, userId);
                    }
                })
                .observeOn(getSchedulerProvider().io())
                .flatMapCompletable(new Function<List<CropData>, CompletableSource>() {
                    @Override
                    public CompletableSource apply(List<CropData> cropData) {
                        return getDataManager().saveCropData(cropData);
                    }
                })
                .onErrorComplete(new Predicate<Throwable>() {
                    @Override
                    public boolean test(Throwable throwable) {
                        throwable.printStackTrace();
                        return true;
                    }
                });
    }

    /**
     * Stores the bug category list as one string built by CommonUtils.join with ','; a null
     * response or data list stores an empty string.
     */
    private Completable fetchAndSaveBugCategories() {
        return getDataManager().getBugCategories()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().computation())
                .map(new Function<StringListResponse, String>() {
                    @Override
                    public String apply(StringListResponse stringListResponse) {
                        if (stringListResponse == null || stringListResponse.getData() == null) {
                            return "";
                        }
                        return CommonUtils.join(stringListResponse.getData(), ',');
                    }
                })
                .observeOn(getSchedulerProvider().io())
                .flatMapCompletable(new Function<String, CompletableSource>() {
                    @Override
                    public CompletableSource apply(String s) {
                        getDataManager().setBugCategories(s);
                        return Completable.complete();
                    }
                });
    }

    /**
     * Works like fetchAndSaveBugCategories but stores the co-observe reasons list.
     */
    private Completable fetchAndSaveCoobserveReasons() {
        return getDataManager().getCoobserveReasons()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().computation())
                .map(new Function<StringListResponse, String>() {
                    @Override
                    public String apply(StringListResponse stringListResponse) {
                        if (stringListResponse == null || stringListResponse.getData() == null) {
                            return "";
                        }
                        return CommonUtils.join(stringListResponse.getData(), ',');
                    }
                })
                .observeOn(getSchedulerProvider().io())
                .flatMapCompletable(new Function<String, CompletableSource>() {
                    @Override
                    public CompletableSource apply(String s) {
                        getDataManager().setCoobserveReasons(s);
                        return Completable.complete();
                    }
                });
    }

    /**
     * Reads the stored FCM token and posts it with the user agent and device id; an ApiException
     * schedules a retry job and lets login continue, while any other error fails the login.
     */
    private Completable sendFCMToken() {
        return Single.fromCallable(new Callable<String>() {
            @Override
            public String call() {
                return getDataManager().getCurrentFcmToken();
            }
        })
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().computation())
                .map(new Function<String, FCMToken>() {
                    @Override
                    public FCMToken apply(String s) {
                        FCMToken fcmToken = new FCMToken();
                        fcmToken.setRegistrationKey(s);
                        fcmToken.setDeviceType(CCEApplication.USER_AGENT);
                        fcmToken.setDeviceID(getDataManager().getDeviceId());
                        return fcmToken;
                    }
                })
                .observeOn(getSchedulerProvider().io())
                .flatMap(new Function<FCMToken, SingleSource<UpdateResponse>>() {
                    @Override
                    public SingleSource<UpdateResponse> apply(FCMToken fcmToken) {
                        return getDataManager().postFCMToken(fcmToken);
                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Retry later through a scheduled job when the server rejected the token
                        if (throwable instanceof ApiException) {
                            getDataManager().scheduleSendFcmTokenJob();
                        }
                    }
                })
                .ignoreElement()
                .onErrorComplete(new Predicate<Throwable>() {
                    @Override
                    public boolean test(Throwable throwable) {
                        // A rejected token is sent again by that job, so login goes on
                        return throwable instanceof ApiException;
                    }
                });
    }

    /**
     * Builds the root hierarchy row for one StateData: the id and name come from its deepest
     * level, and the parent id from the level above. For example, level 4 gives id level4ID and
     * parent level3ID.
     */
    private LocationHierarchyDB createRootLocationHierarchyDB(StateData firstLocationData
            , String userId) throws EvaluationFailedException {
        LocationHierarchyDB locationHierarchyDB = new LocationHierarchyDB();
        String id = null, name = null, parentId = null;
        int level = CommonUtils.getLocationLevel(firstLocationData);
        // Levels 1 and below are rejected before the switch, so the default branch only handles
        // levels above 7; for those, id, name and parent all stay null.
        if (level <= 1) {
            throw new EvaluationFailedException(R.string.invalid_user_level);
        }
        switch (level) {
            case 7:
                id = firstLocationData.getLevel7ID();
                name = firstLocationData.getLevel7Name();
                parentId = firstLocationData.getLevel6ID();
                break;
            case 6:
                id = firstLocationData.getLevel6ID();
                name = firstLocationData.getLevel6Name();
                parentId = firstLocationData.getLevel5ID();
                break;
            case 5:
                id = firstLocationData.getLevel5ID();
                name = firstLocationData.getLevel5Name();
                parentId = firstLocationData.getLevel4ID();
                break;
            case 4:
                id = firstLocationData.getLevel4ID();
                name = firstLocationData.getLevel4Name();
                parentId = firstLocationData.getLevel3ID();
                break;
            case 3:
                id = firstLocationData.getLevel3ID();
                name = firstLocationData.getLevel3Name();
                parentId = firstLocationData.getLevel2ID();
                break;
            case 2:
                id = firstLocationData.getLevel2ID();
                name = firstLocationData.getLevel2Name();
                // Level 2 is the top of the hierarchy and has no parent.
                parentId = null;
                break;
            default:
                id = null;
                parentId = null;
                break;
        }
        locationHierarchyDB.setName(name);
        locationHierarchyDB.setId(id);
        locationHierarchyDB.setParentId(parentId);
        locationHierarchyDB.setLevel(level);
        locationHierarchyDB.setStateData(firstLocationData);
        locationHierarchyDB.setUserId(userId);
        return locationHierarchyDB;
    }

    /**
     * Unlike login, validation failures here are reported directly through onError and end the
     * method, with no exception thrown through the chain.
     */
    @Override
    public void onForgotPassOTPSubmit(String phone, String otp, String newPass, String confirmPass) {
        try {
            if (CommonUtils.isEmpty(phone)) {
                getMvpView().onError(R.string.empty_phone);
                return;
            }
            if (!FormUtils.isValidPhone(phone)) {
                getMvpView().onError(R.string.invalid_mobile_no);
                return;
            }
            if (CommonUtils.isEmpty(otp)) {
                getMvpView().onError(R.string.otp_empty);
                return;
            }
            if (CommonUtils.isEmpty(newPass)) {
                getMvpView().onError(R.string.new_pass_empty);
                return;
            }
            if (CommonUtils.isEmpty(confirmPass)) {
                getMvpView().onError(R.string.confirm_pass_empty);
                return;
            }
            // Both password fields must match exactly; no password-format check is applied here.
            if (!newPass.equals(confirmPass)) {
                getMvpView().onError(R.string.new_confirm_same);
                return;
            }
            ForgotPassChangeRequest request = new ForgotPassChangeRequest();
            try {
                request.setMobile(phone);
            } catch (NumberFormatException e) {
                e.printStackTrace();
                return;
            }
            try {
                // The OTP is parsed as a long; a non-numeric value shows invalid_otp and nothing
                // is sent.
                request.setOtp(Long.parseLong(otp));
            } catch (NumberFormatException e) {
                e.printStackTrace();
                getMvpView().onError(R.string.invalid_otp);
                return;
            }
            request.setPass(newPass);
            // Submits the reset; on success the server's message text is shown as it is, and
            // errors go to the global hook and handleApiError.
            getCompositeDisposable().add(getDataManager().requestSubmitForgetPass(request)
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
                            if (isViewAttached()) {
                                getMvpView().hideLoading();
                            }
                        }
                    })
                    .subscribe(new Consumer<ForgetPassSubmitResponse>() {
                                   @Override
                                   public void accept(ForgetPassSubmitResponse response) {
                                       getMvpView().showMessage(response.getData());
                                   }
                               },
                            new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) {
                                    RxJavaPlugins.onError(throwable);
                                    handleApiError(throwable);
                                }
                            }));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null list gives an empty holder, which the caller rejects as unsupported; null entries and
     * roles with other names are skipped.
     */
    private static CCERoles findCCERoles(List<Role> roles) {
        CCERoles ccERoles = new CCERoles();
        if (roles == null)
            return ccERoles;
        for (Role role : roles) {
            if (role == null)
                continue;
            if (AppConstants.PRIMARY_WORKER.equals(role.getRoleName())) {
                ccERoles.primaryWorker = role;
            } else if (AppConstants.DISTRICT_USER.equals(role.getRoleName())) {
                ccERoles.districtUser = role;
            } else if (AppConstants.CO_OBSERVER.equals(role.getRoleName())) {
                ccERoles.coObserver = role;
            }
        }
        return ccERoles;
    }

    /**
     * Passes the entered phone on so the forgot-password screen can start with it filled in.
     */
    @Override
    public void onForgotPassClicked(String phone) {
        getMvpView().openForgotPasswordActivity(phone);
    }
}
