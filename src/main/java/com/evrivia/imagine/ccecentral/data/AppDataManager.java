/*
 * Acts as the app's single data facade and routes each call to one of three back ends: the
 * preference store, the local database helper or the remote API helper. Most user-scoped database
 * calls come in two forms: one takes a userId, and one reads the current user id through
 * getUserIdSingle and forwards it. List screens get an Observable that merges a local database
 * page with a network fetch, whose result is converted by DataUtils, saved, and emitted as the
 * saved page. Network calls wrapped in postApi record a token time after they succeed. In-memory
 * state shared by every caller is the parsed config, the last known location and the access token
 * in the API header. Background work is started by handing job service instances to JobUtil.
 */
package com.evrivia.imagine.ccecentral.data;

import android.content.Context;
import android.os.Build;
import android.os.PersistableBundle;

import com.evrivia.imagine.ccecentral.analytics.AnalyticsHelper;
import com.evrivia.imagine.ccecentral.data.database.DbHelper;
import com.evrivia.imagine.ccecentral.data.database.model.BugReport;
import com.evrivia.imagine.ccecentral.data.database.model.CCEFormStatistics;
import com.evrivia.imagine.ccecentral.data.database.model.CceFormData;
import com.evrivia.imagine.ccecentral.data.database.model.CoobserveData;
import com.evrivia.imagine.ccecentral.data.database.model.CropData;
import com.evrivia.imagine.ccecentral.data.database.model.ExperimentId;
import com.evrivia.imagine.ccecentral.data.database.model.ImageCoordinates;
import com.evrivia.imagine.ccecentral.data.database.model.LocationHierarchyDB;
import com.evrivia.imagine.ccecentral.data.database.model.SssyId;
import com.evrivia.imagine.ccecentral.data.network.ApiHeader;
import com.evrivia.imagine.ccecentral.data.network.ApiHelper;
import com.evrivia.imagine.ccecentral.data.network.model.AssignRoleRequest;
import com.evrivia.imagine.ccecentral.data.network.model.AssignRoleResponse;
import com.evrivia.imagine.ccecentral.data.network.model.BaseResponse;
import com.evrivia.imagine.ccecentral.data.network.model.BugListResponse;
import com.evrivia.imagine.ccecentral.data.network.model.BugReportPayload;
import com.evrivia.imagine.ccecentral.data.network.model.BugSubmitResponse;
import com.evrivia.imagine.ccecentral.data.network.model.CCEFormStatsRequest;
import com.evrivia.imagine.ccecentral.data.network.model.CCEReportsResponse;
import com.evrivia.imagine.ccecentral.data.network.model.CCESeasonSchemeResponse;
import com.evrivia.imagine.ccecentral.data.network.model.ChangePasswordRequest;
import com.evrivia.imagine.ccecentral.data.network.model.ChangePasswordResponse;
import com.evrivia.imagine.ccecentral.data.network.model.ConfigData;
import com.evrivia.imagine.ccecentral.data.network.model.CropIuResponse;
import com.evrivia.imagine.ccecentral.data.network.model.CropsResponse;
import com.evrivia.imagine.ccecentral.data.network.model.DownloadReportResponse;
import com.evrivia.imagine.ccecentral.data.network.model.EditProfileRequest;
import com.evrivia.imagine.ccecentral.data.network.model.EditProfileResponse;
import com.evrivia.imagine.ccecentral.data.network.model.FCMToken;
import com.evrivia.imagine.ccecentral.data.network.model.ForgetPassSubmitResponse;
import com.evrivia.imagine.ccecentral.data.network.model.ForgotPassChangeRequest;
import com.evrivia.imagine.ccecentral.data.network.model.ForgotPasswordOTPRequest;
import com.evrivia.imagine.ccecentral.data.network.model.Form2StagesResponse;
import com.evrivia.imagine.ccecentral.data.network.model.FormSubmitResponse;
import com.evrivia.imagine.ccecentral.data.network.model.FormsResponse;
import com.evrivia.imagine.ccecentral.data.network.model.ImageUploadResponse;
import com.evrivia.imagine.ccecentral.data.network.model.LocationHierarchyField;
import com.evrivia.imagine.ccecentral.data.network.model.LocationHierarchyResponse;
import com.evrivia.imagine.ccecentral.data.network.model.LocationResponse;
import com.evrivia.imagine.ccecentral.data.network.model.LoginRequest;
import com.evrivia.imagine.ccecentral.data.network.model.LoginResponse;
import com.evrivia.imagine.ccecentral.data.network.model.LogoutResponse;
import com.evrivia.imagine.ccecentral.data.network.model.MasterResponse;
import com.evrivia.imagine.ccecentral.data.network.model.MobileVerificationRequest;
import com.evrivia.imagine.ccecentral.data.network.model.MobileVerificationResponse;
import com.evrivia.imagine.ccecentral.data.network.model.NewForm1Request;
import com.evrivia.imagine.ccecentral.data.network.model.NewForm2Request;
import com.evrivia.imagine.ccecentral.data.network.model.NewForm2StagesRequest;
import com.evrivia.imagine.ccecentral.data.network.model.OTPForgotPassResponse;
import com.evrivia.imagine.ccecentral.data.network.model.OTPRequest;
import com.evrivia.imagine.ccecentral.data.network.model.OTPResponse;
import com.evrivia.imagine.ccecentral.data.network.model.OtherUsersResponse;
import com.evrivia.imagine.ccecentral.data.network.model.ParentLocationIDs;
import com.evrivia.imagine.ccecentral.data.network.model.RegisterRequest;
import com.evrivia.imagine.ccecentral.data.network.model.RegisterResponse;
import com.evrivia.imagine.ccecentral.data.network.model.ResetPasswordRequest;
import com.evrivia.imagine.ccecentral.data.network.model.ResetPasswordResponse;
import com.evrivia.imagine.ccecentral.data.network.model.StateResponse;
import com.evrivia.imagine.ccecentral.data.network.model.StringListResponse;
import com.evrivia.imagine.ccecentral.data.network.model.SubmittedFormsResponse;
import com.evrivia.imagine.ccecentral.data.network.model.TimeStampResponse;
import com.evrivia.imagine.ccecentral.data.network.model.UpdateImageRequest;
import com.evrivia.imagine.ccecentral.data.network.model.UpdateImageResponse;
import com.evrivia.imagine.ccecentral.data.network.model.UpdateResponse;
import com.evrivia.imagine.ccecentral.data.network.model.UpdateUserRequest;
import com.evrivia.imagine.ccecentral.data.network.model.UpdateUserResponse;
import com.evrivia.imagine.ccecentral.data.network.model.UserReportResponse;
import com.evrivia.imagine.ccecentral.data.network.model.UserTypeResponse;
import com.evrivia.imagine.ccecentral.data.network.model.UsersResponse;
import com.evrivia.imagine.ccecentral.data.network.model.ValidateOTPResponse;
import com.evrivia.imagine.ccecentral.data.network.model.VerifyAadharMobileRequest;
import com.evrivia.imagine.ccecentral.data.network.model.VerifyAadharMobileResponse;
import com.evrivia.imagine.ccecentral.data.network.model.VerifyMobileOTPRequest;
import com.evrivia.imagine.ccecentral.data.network.model.coobserve.CoobserveListResponse;
import com.evrivia.imagine.ccecentral.data.network.model.coobserve.CoobserveRequest;
import com.evrivia.imagine.ccecentral.data.network.model.coobserve.CoobserveResponse;
import com.evrivia.imagine.ccecentral.data.network.model.images.ImageResponse;
import com.evrivia.imagine.ccecentral.data.prefs.PreferencesHelper;
import com.evrivia.imagine.ccecentral.job.GetSubmittedFormJobService;
import com.evrivia.imagine.ccecentral.job.ImageUploadJobService;
import com.evrivia.imagine.ccecentral.job.LogoutJobService;
import com.evrivia.imagine.ccecentral.job.SendBugReportJobService;
import com.evrivia.imagine.ccecentral.job.SendFCMTokenJobService;
import com.evrivia.imagine.ccecentral.job.SyncCCEFormsStatsService;
import com.evrivia.imagine.ccecentral.job.SyncMasterJobService;
import com.evrivia.imagine.ccecentral.job.SyncTimeJobService;
import com.evrivia.imagine.ccecentral.job.UploadCompletedFormsJobService;
import com.evrivia.imagine.ccecentral.job.UploadCoobserveJobService;
import com.evrivia.imagine.ccecentral.job.UploadForm2Stage2JobService;
import com.evrivia.imagine.ccecentral.job.UploadForm2Stage3JobService;
import com.evrivia.imagine.ccecentral.job.UploadForm2Stage4JobService;
import com.evrivia.imagine.ccecentral.job.UploadForm2Stage5JobService;
import com.evrivia.imagine.ccecentral.job.UploadForm2StageJobService;
import com.evrivia.imagine.ccecentral.job.UploadForms1JobService;
import com.evrivia.imagine.ccecentral.userInterface.main.model.UpdateDepartmentRequest;
import com.evrivia.imagine.ccecentral.userInterface.main.model.UpdateDepartmentResponse;
import com.evrivia.imagine.ccecentral.userInterface.register.model.DepartmentModel;
import com.evrivia.imagine.ccecentral.utils.AppConstants;
import com.evrivia.imagine.ccecentral.utils.AppLogger;
import com.evrivia.imagine.ccecentral.utils.AppUtils;
import com.evrivia.imagine.ccecentral.utils.CommonUtils;
import com.evrivia.imagine.ccecentral.utils.CrashReporter;
import com.evrivia.imagine.ccecentral.utils.DataUtils;
import com.evrivia.imagine.ccecentral.utils.JobUtil;
import com.evrivia.imagine.ccecentral.utils.LocationHierarchyParser;
import com.evrivia.imagine.ccecentral.utils.NetworkUtils;
import com.evrivia.imagine.ccecentral.utils.rx.SchedulerProvider;
import com.google.gson.Gson;

import id.zelory.compressor.Compressor;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * With javax.inject scoping there is one instance per injecting component. The in-memory location,
 * the config and the API header token held here are therefore shared by every class that receives
 * this manager.
 */
@Singleton
public class AppDataManager implements DataManager {
    private static final String TAG = "AppDataManager";
    /**
     * Page size that getDbLimit falls back to when no config is loaded or the config limit is 0.
     * The location hierarchy paging below always uses this value and ignores the config limit.
     */
    private static final int DEFAULT_DB_LIMIT = 500;
    private final Context mContext;
    private final DbHelper mDbHelper;
    private final PreferencesHelper mPreferencesHelper;
    private final ApiHelper mApiHelper;
    private final Compressor compressor;
    private final CrashReporter crashReporter;
    private final Gson gson;

    /**
     * Until the first setCurrentLocation call, getLat, getLng and getAccuracy return -1.
     * lastLocationUpdateTime stays 0 until then.
     */
    private double lat = -1;
    private double lng = -1;
    private float accuracy = -1;
    /**
     * Device wall-clock millis taken when setCurrentLocation last ran. Callers can compare it with
     * the current time to judge how old lat and lng are.
     */
    private long lastLocationUpdateTime;
    /**
     * This field is null until the constructor's async load finishes or
     * setCurrentConfigDataIfNotNull runs. While it is null, getDbLimit returns DEFAULT_DB_LIMIT,
     * and getCurrentConfigData hands the null to callers.
     */
    private ConfigData configData;

    private SchedulerProvider schedulerProvider;
    private AnalyticsHelper analyticsHelper;

    /**
     * Stores the collaborators and then restores session state. The persisted token goes into the
     * shared API header, so requests sent right after startup carry it, and the persisted config
     * JSON starts parsing in the background.
     */
    @Inject
    AppDataManager(Context context,
                   DbHelper dbHelper,
                   PreferencesHelper preferencesHelper,
                   ApiHelper apiHelper, Compressor compressor, AnalyticsHelper helper, CrashReporter crashReporter, Gson gson, SchedulerProvider schedulerProvider) {
        mContext = context;
        mDbHelper = dbHelper;
        mPreferencesHelper = preferencesHelper;
        mApiHelper = apiHelper;

        this.compressor = compressor;
        this.analyticsHelper = helper;
        this.crashReporter = crashReporter;
        this.gson = gson;
        this.schedulerProvider = schedulerProvider;

        //Set api access token
        mApiHelper.getApiHeader().setmAccessToken(getAccessToken());
        // Returns at once, before the config has been read. Code that runs early in startup may
        // still see a null configData and therefore the default page size.
        loadConfigDataAsync(gson);
    }

    public static MultipartBody.Part createPart(String filePath) {
        if (CommonUtils.isEmpty(filePath)) {
            return null;
        }
        File file = new File(filePath);
        MultipartBody.Part part = null;
        if (file.exists()) {
            // OkHttp streams the file contents when the request body is written, not here. A file
            // deleted after this point fails at upload time instead of now.
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
            part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        }
        return part;
    }


    @Override
    public String getAccessToken() {
        return mPreferencesHelper.getAccessToken();
    }

    /**
     * Writes both the persisted token and the live API header, so the next request uses the new
     * token without a restart. Updating only the preference would leave requests using the old
     * header value.
     */
    @Override
    public void setAccessToken(String accessToken) {
        mPreferencesHelper.setAccessToken(accessToken);
        mApiHelper.getApiHeader().setmAccessToken(accessToken);
    }

    /**
     * Holds the token of a session that setUserAsLoggedOut ended. It is kept apart from the active
     * token, which that method clears.
     */
    @Override
    public String getLoggedOutAccessToken() {
        return mPreferencesHelper.getLoggedOutAccessToken();
    }

    @Override
    public void setLoggedOutAccessToken(String s) {
        mPreferencesHelper.setLoggedOutAccessToken(s);
    }

    @Override
    public void setLanguage(String languageCode) {
        mPreferencesHelper.setLanguage(languageCode);
    }

    @Override
    public String getCurrentLanguage() {
        return mPreferencesHelper.getCurrentLanguage();
    }

    /**
     * The level fields hold the user's place in the location hierarchy as delivered at login.
     * updateUserInfo writes all of them in one pass and setUserAsLoggedOut clears them to null.
     */
    @Override
    public String getLevel2Id() {
        return mPreferencesHelper.getLevel2Id();
    }

    @Override
    public void setLevel2Id(String l2Id) {
        mPreferencesHelper.setLevel2Id(l2Id);
    }

    @Override
    public String getLevel2Name() {
        return mPreferencesHelper.getLevel2Name();
    }

    @Override
    public void setLevel2Name(String level2Name) {
        mPreferencesHelper.setLevel2Name(level2Name);
    }

    @Override
    public String getLevel2Code() {
        return mPreferencesHelper.getLevel2Code();
    }

    @Override
    public void setLevel2Code(String level2Code) {
        mPreferencesHelper.setLevel2Code(level2Code);
    }

    /**
     * A set of combined strings for level 3. updateUserInfo also joins it with '|' into one string
     * for analytics.
     */
    @Override
    public Set<String> getLevel3NameIdCodes() {
        return mPreferencesHelper.getLevel3NameIdCodes();
    }

    @Override
    public void setLevel3NameIdCodes(Set<String> level3NameIdCodes) {
        mPreferencesHelper.setLevel3NameIdCodes(level3NameIdCodes);
    }

    @Override
    public String getLevel4Id() {
        return mPreferencesHelper.getLevel4Id();
    }

    @Override
    public void setLevel4Id(String l4Id) {
        mPreferencesHelper.setLevel4Id(l4Id);
    }

    @Override
    public String getLevel4Name() {
        return mPreferencesHelper.getLevel4Name();
    }

    @Override
    public void setLevel4Name(String l4Name) {
        mPreferencesHelper.setLevel4Name(l4Name);
    }

    @Override
    public String getLevel5Id() {
        return mPreferencesHelper.getLevel5Id();
    }

    @Override
    public void setLevel5Id(String level5Id) {
        mPreferencesHelper.setLevel5Id(level5Id);
    }

    @Override
    public String getLevel5Name() {
        return mPreferencesHelper.getLevel5Name();
    }

    @Override
    public void setLevel5Name(String level5Name) {
        mPreferencesHelper.setLevel5Name(level5Name);
    }

    /**
     * Levels 6 and 7 keep only a name. There is no id accessor for them, so the level6Id and
     * level7Id arguments of updateUserInfo are not stored anywhere.
     */
    @Override
    public String getLevel6Name() {
        return mPreferencesHelper.getLevel6Name();
    }

    @Override
    public void setLevel6Name(String l6Name) {
        mPreferencesHelper.setLevel6Name(l6Name);
    }

    @Override
    public String getLevel7Name() {
        return mPreferencesHelper.getLevel7Name();
    }

    @Override
    public void setLevel7Name(String level7Name) {
        mPreferencesHelper.setLevel7Name(level7Name);
    }

    /**
     * Millis of the last successful call routed through postApi. Calls that bypass postApi, such
     * as login, register and logoutApi, never update it.
     */
    @Override
    public Long getTokenTime() {
        return mPreferencesHelper.getTokenTime();
    }

    @Override
    public void setTokenTime(long tokenTime) {
        mPreferencesHelper.setTokenTime(tokenTime);
    }

    /**
     * Returns the raw config JSON as persisted. getCurrentConfigData returns the parsed in-memory
     * copy, which can be null while this string already exists.
     */
    @Override
    public String getConfigData() {
        return mPreferencesHelper.getConfigData();
    }

    @Override
    public void setConfigData(String configData) {
        mPreferencesHelper.setConfigData(configData);
    }

    /**
     * Role names for the session. scheduleMasterSyncJobForPrimaryWorker checks this set for
     * AppConstants.PRIMARY_WORKER before it schedules the master sync.
     */
    @Override
    public Set<String> getCurrentUserRoleNames() {
        return mPreferencesHelper.getCurrentUserRoleNames();
    }

    @Override
    public void setCurrentUserRoleNames(Set<String> currentUserRoleNames) {
        mPreferencesHelper.setCurrentUserRoleNames(currentUserRoleNames);
    }

    @Override
    public String getSavedBugCategories() {
        return mPreferencesHelper.getSavedBugCategories();
    }

    /**
     * setUserAsLoggedOut resets this to false, so the season picker shows again for the next user
     * who logs in.
     */
    @Override
    public boolean hasShownSeasonPicker() {
        return mPreferencesHelper.hasShownSeasonPicker();
    }

    @Override
    public void setHasShownSeasonPicker(boolean b) {
        mPreferencesHelper.setHasShownSeasonPicker(b);
    }

    @Override
    public int getMinSupportedVersionCode() {
        return mPreferencesHelper.getMinSupportedVersionCode();
    }

    @Override
    public void setMinSupportedVersionCode(int newMinSupportedVersionCode) {
        mPreferencesHelper.setMinSupportedVersionCode(newMinSupportedVersionCode);
    }

    /**
     * setUserAsLoggedOut does not reset this token, so it outlives a logout.
     */
    @Override
    public String getCurrentFcmToken() {
        return mPreferencesHelper.getCurrentFcmToken();
    }

    @Override
    public void setCurrentFcmToken(String s) {
        mPreferencesHelper.setCurrentFcmToken(s);
    }

    /**
     * Offset in millis added to the device clock by getOffsetTimeStamp so that time stamps follow
     * the server clock more closely.
     */
    @Override
    public long getTimeDifference() {
        return mPreferencesHelper.getTimeDifference();
    }

    @Override
    public void setTimeDifference(long timeDifference) {
        mPreferencesHelper.setTimeDifference(timeDifference);
    }

    @Override
    public boolean getGlobalTopicSubscribed() {
        return mPreferencesHelper.getGlobalTopicSubscribed();
    }

    @Override
    public void setGlobalTopicSubscribed(boolean b) {
        mPreferencesHelper.setGlobalTopicSubscribed(b);
    }

    @Override
    public String getLastSubscribedTopic() {
        return mPreferencesHelper.getLastSubscribedTopic();
    }

    @Override
    public void setLastSubscribedTopic(String s) {
        mPreferencesHelper.setLastSubscribedTopic(s);
    }

    @Override
    public int getLastVersionCode() {
        return mPreferencesHelper.getLastVersionCode();
    }

    @Override
    public void setLastVersionCode(int versionCode) {
        mPreferencesHelper.setLastVersionCode(versionCode);
    }

    @Override
    public boolean getIsUserCoobserver() {
        return mPreferencesHelper.getIsUserCoobserver();
    }

    @Override
    public void setIsUserCoobserver(boolean isUserCoobserver) {
        mPreferencesHelper.setIsUserCoobserver(isUserCoobserver);
    }

    @Override
    public String getSavedCoobserveReasons() {
        return mPreferencesHelper.getSavedCoobserveReasons();
    }

    @Override
    public String getCoobserverName() {
        return mPreferencesHelper.getCoobserverName();
    }

    @Override
    public void setCoobserverName(String coobserverName) {
        mPreferencesHelper.setCoobserverName(coobserverName);
    }

    @Override
    public String getCoobserverMobile() {
        return mPreferencesHelper.getCoobserverMobile();
    }

    @Override
    public void setCoobserverMobile(String s) {
        mPreferencesHelper.setCoobserverMobile(s);
    }

    @Override
    public String getDistrictUserName() {
        return mPreferencesHelper.getDistrictUserName();
    }

    @Override
    public void setDistrictUserName(String districtUserName) {
        mPreferencesHelper.setDistrictUserName(districtUserName);
    }

    @Override
    public String getDistrictUserMobile() {
        return mPreferencesHelper.getDistrictUserMobile();
    }

    @Override
    public void setDistrictUserMobile(String s) {
        mPreferencesHelper.setDistrictUserMobile(s);
    }

    /**
     * Fetches the bug categories through postApi, which records token time on success. The fetched
     * list is not stored here; callers persist it with setBugCategories.
     */
    @Override
    public Single<StringListResponse> getBugCategories() {
        return postApi(mApiHelper.getBugCategories());
    }


    @Override
    public void setBugCategories(String bugCategories) {
        mPreferencesHelper.setBugCategories(bugCategories);
    }

    /**
     * Clears only the preference store. The in-memory configData, the location fields and the
     * access token already set on the API header stay as they are until they are overwritten.
     */
    @Override
    public void clearAllPrefs() {
        mPreferencesHelper.clearAllPrefs();
    }

    @Override
    public boolean getSubmittedTimeStamp() {
        return mPreferencesHelper.getSubmittedTimeStamp();
    }

    @Override
    public void setSubmittedTimeStamp(boolean isSubmitted) {
        mPreferencesHelper.setSubmittedTimeStamp(isSubmitted);
    }

    @Override
    public boolean getIsHardCodeLocationMode() {
        return mPreferencesHelper.getIsHardCodeLocationMode();
    }

    @Override
    public void setHardCodeLocationMode(boolean hardCodeLocationMode) {
        mPreferencesHelper.setHardCodeLocationMode(hardCodeLocationMode);
    }

    @Override
    public String getDepartmentId() {
        return mPreferencesHelper.getDepartmentId();
    }

    @Override
    public void setDepartmentId(String departmentId) {
        mPreferencesHelper.setDepartmentId(departmentId);
    }

    @Override
    public String getDepartmentName() {
        return mPreferencesHelper.getDepartmentName();
    }

    @Override
    public void setDepartmentName(String departmentName) {
        mPreferencesHelper.setDepartmentName(departmentName);
    }

    @Override
    public String getUserType() {
        return mPreferencesHelper.getUserType();
    }

    @Override
    public void setUserType(String userType) {
        mPreferencesHelper.setUserType(userType);
    }

    /**
     * The DbHelper overloads in this block take an explicit userId. The overloads further down
     * that lack it read the current user id first and then call these.
     */
    @Override
    public Completable saveCCEForm(CceFormData data, String userId) {
        return mDbHelper.saveCCEForm(data, userId);
    }

    /**
     * The formType argument tells the helper which kind of list it is saving. The merged list
     * pipelines below pass 1 for stage 1 forms, 2 for form 2 stages and 3 for submitted forms.
     */
    @Override
    public Single<List<CceFormData>> saveCCEForms(String sortOrder, int offset, List<CceFormData> cceFormData,
                                                  String userId, String sssyId, int dbLimit, int formType) {
        return mDbHelper.saveCCEForms(sortOrder, offset, cceFormData, userId, sssyId, dbLimit, formType);
    }


    @Override
    public Completable updateSavedFormTimestamp(String userId, long timestamp) {
        return mDbHelper.updateSavedFormTimestamp(userId, timestamp);
    }

    @Override
    public Completable updateMasterTimestamp(String userId, long timestamp) {
        return mDbHelper.updateMasterTimestamp(userId, timestamp);
    }

    @Override
    public Completable updateSubmittedFormTimestamp(String userId, long timestamp) {
        return mDbHelper.updateSubmittedFormTimestamp(userId, timestamp);
    }

    @Override
    public Completable updateSubmittedCoobserveListTimestamp(String userId, long timestamp) {
        return mDbHelper.updateSubmittedCoobserveListTimestamp(userId, timestamp);
    }

    @Override
    public Completable updateSavedCoobserveListTimestamp(String userId, long timestamp) {
        return mDbHelper.updateSavedCoobserveListTimestamp(userId, timestamp);
    }

    @Override
    public Completable setDefaultSssyid(SssyId sssyId) {
        return mDbHelper.setDefaultSssyid(sssyId);
    }

    @Override
    public Completable createTimeStampIfNotExistsForUser(String userId) {
        return mDbHelper.createTimeStampIfNotExistsForUser(userId);
    }

    @Override
    public Single<Long> getSavedFormTimestamp(String userId) {
        return mDbHelper.getSavedFormTimestamp(userId);
    }

    @Override
    public Single<Long> getSubmittedFormTimestamp(String userId) {
        return mDbHelper.getSubmittedFormTimestamp(userId);
    }

    @Override
    public Single<Long> getCoobserveListTimestamp(String userId) {
        return mDbHelper.getCoobserveListTimestamp(userId);
    }

    /**
     * A stored value of 0 means no master sync time is recorded for this user, and it is replaced
     * with getOffsetTimeStamp(). For example, a device clock of 1000000 ms and a stored difference
     * of -500 gives 999500.
     */
    @Override
    public Single<Long> getMasterTimestamp(String userId) {
        return mDbHelper.getMasterTimestamp(userId)
                .observeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.computation())
                .map(t -> t == 0 ? getOffsetTimeStamp() : t)
                ;
    }

    @Override
    public Single<ExperimentId> getRandomExperimentId() {
        return mDbHelper.getRandomExperimentId();
    }

    @Override
    public Completable deleteAllExperimentIds() {
        return mDbHelper.deleteAllExperimentIds();
    }

    @Override
    public Completable generateExperimentIds(long startingNumber, int count) {
        return mDbHelper.generateExperimentIds(startingNumber, count);
    }

    @Override
    public Completable setExperimentIdUsed(long forExperimentId) {
        return mDbHelper.setExperimentIdUsed(forExperimentId);
    }

    /**
     * This overload takes an explicit userId. The no-argument overload further down resolves the
     * current user and then calls it.
     */
    @Override
    public Single<Boolean> hasFormsOrImagesPendingUpload(String userId) {
        return mDbHelper.hasFormsOrImagesPendingUpload(userId);
    }

    @Override
    public Completable saveCoobserveData(CoobserveData coobserveData, String userId) {
        return mDbHelper.saveCoobserveData(coobserveData, userId);
    }


    @Override
    public Single<List<CoobserveData>> syncSubmittedCoobserveData(List<CoobserveData> coobserveData, String userId, int offset, int dbLimit, String sssyId) {
        return mDbHelper.syncSubmittedCoobserveData(coobserveData, userId, offset, dbLimit, sssyId);
    }

    @Override
    public Single<List<CoobserveData>> syncSavedCoobserveData(List<CoobserveData> coobserveData, String userId, int offset, int dbLimit, String sssyId) {
        return mDbHelper.syncSavedCoobserveData(coobserveData, userId, offset, dbLimit, sssyId);
    }

    @Override
    public Completable updateMediaIdAndStatusForCoobserve(Long coobserveId, String mediaId, boolean isCompleted) {
        return mDbHelper.updateMediaIdAndStatusForCoobserve(coobserveId, mediaId, isCompleted);
    }

    @Override
    public Single<List<CoobserveData>> getAllSubmittedCoobserveData(String userId) {
        return mDbHelper.getAllSubmittedCoobserveData(userId);
    }

    @Override
    public Single<List<CoobserveData>> getPendingCoobserveData(String userId) {
        return mDbHelper.getPendingCoobserveData(userId);
    }

    @Override
    public Single<CoobserveData> getCoobserveData(String experimentNo, int stage) {
        return mDbHelper.getCoobserveData(experimentNo, stage);
    }

    @Override
    public Single<List<CoobserveData>> getSuccessAndPendingCoobserveData(String userId, int offset, int limit, String sssyId) {
        return mDbHelper.getSuccessAndPendingCoobserveData(userId, offset, limit, sssyId);
    }

    @Override
    public Single<List<CoobserveData>> getSavedCoobserveData(String userId, int offset, int limit, String sssyId) {
        return mDbHelper.getSavedCoobserveData(userId, offset, limit, sssyId);
    }

    @Override
    public Completable setCoobserveUploadFailed(CoobserveData coobserveData) {
        return mDbHelper.setCoobserveUploadFailed(coobserveData);
    }


    @Override
    public Completable insertCCEStats(CCEFormStatistics cceFormStatistics) {
        return mDbHelper.insertCCEStats(cceFormStatistics);
    }

    @Override
    public Single<List<CCEFormStatistics>> getAllCCEStats() {
        return mDbHelper.getAllCCEStats();
    }

    @Override
    public Completable clearCCEStats(List<String> surveyIds) {
        return mDbHelper.clearCCEStats(surveyIds);
    }

    /**
     * Returns a plain boolean instead of an Rx type. The lookup finishes before the method
     * returns, so it runs on the caller's thread.
     */
    @Override
    public boolean alreadyHasDataForUser(String userId) {
        return mDbHelper.alreadyHasDataForUser(userId);
    }

    @Override
    public Single<Long> getForm1SyncedCount(String userId) {
        return mDbHelper.getForm1SyncedCount(userId);
    }

    @Override
    public Single<Long> getForm1UnSyncedCount(String userId) {
        return mDbHelper.getForm1UnSyncedCount(userId);
    }

    @Override
    public Single<Long> getForm2SyncedCount(String userId) {
        return mDbHelper.getForm2SyncedCount(userId);
    }

    @Override
    public Single<Long> getForm2UnSyncedCount(String userId) {
        return mDbHelper.getForm2UnSyncedCount(userId);
    }

    /**
     * Returns nothing, so callers cannot observe the result through this facade.
     */
    @Override
    public void checkCoobserveAlreadyCompleted(String experimentNo, int stage) {
        mDbHelper.checkCoobserveAlreadyCompleted(experimentNo, stage);
    }

    @Override
    public Single<CceFormData> getCCEForm(String formId) {
        return mDbHelper.getCCEForm(formId);
    }

    @Override
    public Completable updateStageIdForForm(Long formId, String stageId) {
        return mDbHelper.updateStageIdForForm(formId, stageId);
    }

    @Override
    public Single<List<LocationHierarchyDB>> getRootLocations(String userId) {
        return mDbHelper.getRootLocations(userId);
    }

    @Override
    public Single<List<CceFormData>> getRemainingStage1CCEForms(String userId) {
        return mDbHelper.getRemainingStage1CCEForms(userId);
    }

    @Override
    public Single<List<CceFormData>> getRemainingForm2Stage1CCEForms(String userId) {
        return mDbHelper.getRemainingForm2Stage1CCEForms(userId);
    }

    @Override
    public Single<List<CceFormData>> getRemainingForm2Stage2CCEForms(String userId) {
        return mDbHelper.getRemainingForm2Stage2CCEForms(userId);
    }

    @Override
    public Single<List<CceFormData>> getRemainingForm2Stage3CCEForms(String userId) {
        return mDbHelper.getRemainingForm2Stage3CCEForms(userId);
    }

    @Override
    public Single<List<CceFormData>> getRemainingForm2Stage4CCEForms(String userId) {
        return mDbHelper.getRemainingForm2Stage4CCEForms(userId);
    }

    @Override
    public Single<List<CceFormData>> getRemainingForm2Stage5CCEForms(String userId) {
        return mDbHelper.getRemainingForm2Stage5CCEForms(userId);
    }

    @Override
    public Single<List<CceFormData>> getRemainingCompletedCCEForms(String userId) {
        return mDbHelper.getRemainingCompletedCCEForms(userId);
    }

    @Override
    public Completable saveBugReport(String userId, BugReport bugReport) {
        return mDbHelper.saveBugReport(userId, bugReport);
    }

    @Override
    public Completable setBugReportUploaded(long id, String mediaIds, Long bugReportId) {
        return mDbHelper.setBugReportUploaded(id, mediaIds, bugReportId);
    }

    @Override
    public Single<List<BugReport>> getPendingBugReports() {
        return mDbHelper.getPendingBugReports();
    }

    @Override
    public Single<List<BugReport>> saveBugs(String userId, List<BugReport> reportList, int dbLimit, int offset) {
        return mDbHelper.saveBugs(userId, reportList, dbLimit, offset);
    }

    @Override
    public Single<List<BugReport>> getBugReportsDb(String userId, int dbLimit, int offset) {
        return mDbHelper.getBugReportsDb(userId, dbLimit, offset);
    }

    @Override
    public Single<List<CceFormData>> getSavedCCE1Forms(String sortOrder, int offset, int dbLimit, String userId, String sssyId) {
        return mDbHelper.getSavedCCE1Forms(sortOrder, offset, dbLimit, userId, sssyId);
    }

    @Override
    public Single<List<CceFormData>> getSavedCCE2Forms(String sortOrder, int offset, int dbLimit, String userId, String sssyId) {
        return mDbHelper.getSavedCCE2Forms(sortOrder, offset, dbLimit, userId, sssyId);
    }

    @Override
    public Completable saveCCEForms(List<CceFormData> cceFormData, String userId) {
        return mDbHelper.saveCCEForms(cceFormData, userId);
    }

    @Override
    public Single<List<CceFormData>> searchSavedCCE1Forms(String sortOrder, String query, int offset, int dbLimit, String userId, String sssyId) {
        return mDbHelper.searchSavedCCE1Forms(sortOrder, query, offset, dbLimit, userId, sssyId);
    }

    @Override
    public Single<List<CceFormData>> searchSavedCCE2Forms(String sortOrder, String query, int offset, int dbLimit, String userId, String sssyId) {
        return mDbHelper.searchSavedCCE2Forms(sortOrder, query, offset, dbLimit, userId, sssyId);
    }

    @Override
    public Single<List<CceFormData>> getSubmittedCCEFormsDb(String sortOrder, String userId, int dbLimit, int offset, String sssyId) {
        return mDbHelper.getSubmittedCCEFormsDb(sortOrder, userId, dbLimit, offset, sssyId);
    }

    @Override
    public Single<List<CceFormData>> searchSubmittedCCEForms(String sortOrder, String query, int offset, String sssyId, int dbLimit, String userId) {
        return mDbHelper.searchSubmittedCCEForms(sortOrder, query, offset, sssyId, dbLimit, userId);
    }

    @Override
    public Single<List<CceFormData>> getUploadedCCEFormsDb(String userId) {
        return mDbHelper.getUploadedCCEFormsDb(userId);
    }

    @Override
    public Completable saveImage(ImageCoordinates imageCoordinates) {
        return mDbHelper.saveImage(imageCoordinates);
    }

    @Override
    public Completable saveLocationHierarchy(List<LocationHierarchyDB> locationHierarchyDB) {
        return mDbHelper.saveLocationHierarchy(locationHierarchyDB);
    }

    @Override
    public Single<List<LocationHierarchyDB>> getSavedLocationHierarchy(int level, String parentId, String userId) {
        return mDbHelper.getSavedLocationHierarchy(level, parentId, userId);
    }

    @Override
    public Single<LocationHierarchyDB> saveLocationHierarchy(LocationHierarchyDB selectedLocation) {
        return mDbHelper.saveLocationHierarchy(selectedLocation);
    }

    @Override
    public Completable deleteImageCoordinate(Long id) {
        return mDbHelper.deleteImageCoordinate(id);
    }

    @Override
    public Completable saveCropData(List<CropData> crops) {
        return mDbHelper.saveCropData(crops);
    }

    @Override
    public Single<CropData> getCrop(String cropId, String sssyId, String userId) {
        return mDbHelper.getCrop(cropId, sssyId, userId);
    }

    @Override
    public Single<List<CropData>> getSavedCrops(String sssyId, String userId) {
        return mDbHelper.getSavedCrops(sssyId, userId);
    }

    @Override
    public Completable saveSSyIds(List<SssyId> sssyIds) {
        return mDbHelper.saveSSyIds(sssyIds);
    }

    @Override
    public Single<List<SssyId>> getSssyIds(String userId) {
        return mDbHelper.getSssyIds(userId);
    }

    @Override
    public Single<SssyId> getDefaultSssyId(String userId) {
        return mDbHelper.getDefaultSssyId(userId);
    }


    /**
     * The setter below takes a LoggedInMode enum, while this getter returns the int form that
     * PreferencesHelper keeps.
     */
    @Override
    public int getCurrentUserLoggedInMode() {
        return mPreferencesHelper.getCurrentUserLoggedInMode();
    }

    @Override
    public void setCurrentUserLoggedInMode(LoggedInMode mode) {
        mPreferencesHelper.setCurrentUserLoggedInMode(mode);
    }

    @Override
    public String getCurrentUserId() {
        return mPreferencesHelper.getCurrentUserId();
    }

    @Override
    public void setCurrentUserId(String userId) {
        mPreferencesHelper.setCurrentUserId(userId);
    }

    @Override
    public String getCurrentUserName() {
        return mPreferencesHelper.getCurrentUserName();
    }

    @Override
    public void setCurrentUserName(String userName) {
        mPreferencesHelper.setCurrentUserName(userName);
    }

    @Override
    public String getCurrentUserEmail() {
        return mPreferencesHelper.getCurrentUserEmail();
    }

    @Override
    public void setCurrentUserEmail(String email) {
        mPreferencesHelper.setCurrentUserEmail(email);
    }

    @Override
    public String getCurrentUserProfilePicUrl() {
        return mPreferencesHelper.getCurrentUserProfilePicUrl();
    }

    @Override
    public void setCurrentUserProfilePicUrl(String profilePicUrl) {
        mPreferencesHelper.setCurrentUserProfilePicUrl(profilePicUrl);
    }

    @Override
    public String getCurrentUserAadhar() {
        return mPreferencesHelper.getCurrentUserAadhar();
    }

    @Override
    public void setCurrentUserAadhar(String s) {
        mPreferencesHelper.setCurrentUserAadhar(s);
    }

    @Override
    public String getCurrentUserMobile() {
        return mPreferencesHelper.getCurrentUserMobile();
    }

    @Override
    public void setCurrentUserMobile(String s) {
        mPreferencesHelper.setCurrentUserMobile(s);
    }

    @Override
    public Set<String> getCurrentUserTypes() {
        return mPreferencesHelper.getCurrentUserTypes();
    }

    @Override
    public void setCurrentUserTypes(Set<String> types) {
        mPreferencesHelper.setCurrentUserTypes(types);
    }

    @Override
    public String getCurrentUserTitle() {
        return mPreferencesHelper.getCurrentUserTitle();
    }

    @Override
    public void setCurrentUserTitle(String title) {
        mPreferencesHelper.setCurrentUserTitle(title);
    }

    /**
     * Only the token reaches the header; userId is accepted but unused. updateUserInfo calls this
     * after setAccessToken with the same token.
     */
    @Override
    public void updateApiHeader(String userId, String accessToken) {
        mApiHelper.getApiHeader().setmAccessToken(accessToken);
    }

    /**
     * Overwrites every session field in a single pass, including with nulls. A null argument
     * therefore clears that stored value instead of keeping the old one, and setUserAsLoggedOut
     * relies on this to wipe the session. All preferences are written before the analytics call
     * runs.
     */
    @Override
    public void updateUserInfo(String accessToken, String userId, LoggedInMode loggedInMode, String title, String userName, String email, String profilePicPath, String mobile, String aadhar, Set<String> types, Set<String> currentUserRoleNames, String level2Id, String level2Name, String level2Code, Set<String> level3NameIds, String l4Id, String l4Name, String level5Id, String level5Name, String level6Id, String level6Name, String level7Id, String level7Name, boolean isCoobserver, String departmentId, String departmentName, String userType) {
        setAccessToken(accessToken);
        setCurrentUserId(userId);
        setCurrentUserLoggedInMode(loggedInMode);
        setCurrentUserTitle(title);
        setCurrentUserName(userName);
        setCurrentUserEmail(email);
        setCurrentUserProfilePicUrl(profilePicPath);
        setCurrentUserMobile(mobile);
        setCurrentUserAadhar(aadhar);
        setCurrentUserTypes(types);
        setCurrentUserRoleNames(currentUserRoleNames);
        setLevel2Id(level2Id);
        setLevel2Name(level2Name);
        setLevel2Code(level2Code);
        setLevel3NameIdCodes(level3NameIds);
        setLevel4Name(l4Name);
        setLevel4Id(l4Id);
        setLevel5Name(level5Name);
        setLevel5Id(level5Id);
        setLevel6Name(level6Name);
        setLevel7Name(level7Name);
        updateApiHeader(userId, accessToken);
        setIsUserCoobserver(isCoobserver);
        setDepartmentId(departmentId);
        setDepartmentName(departmentName);
        setUserType(userType);

        // Role names are joined with ',' and level 3 entries with '|' through CommonUtils.join
        // before they go to the analytics user record.
        logUser(userId, userName, mobile, CommonUtils.join(currentUserRoleNames, ','), level2Name, CommonUtils.join(level3NameIds, '|'));
    }


    /**
     * Emits up to two lists: the locally saved page and the page stored after the network fetch.
     * mergeDelayError subscribes to both sources at once, so the arrival order is not fixed. A
     * network error is delivered only after the local page has been emitted, so an offline caller
     * still receives local data before the error.
     */
    @Override
    public Observable<List<CceFormData>> getCCEFormsStage1(String sortOrder, int offset, String sssyId, long timestamp) {
        // Read once here for the network request and the local read. The save step calls
        // getDbLimit() again, which can return a different value if the config finished loading in
        // between.
        int dbLimit = getDbLimit();
        // The server's sync timestamp is stored before the response is converted and saved. The
        // next timestamp-based fetch then starts from that point.
        Single<List<CceFormData>> remoteObservable = getCCEFormsStage1Network(offset, dbLimit, timestamp)
                .observeOn(schedulerProvider.io())
                .flatMap(cceFormsResponse -> updateSavedFormTimestamp(cceFormsResponse.getData().getTimeStamp()).toSingleDefault(cceFormsResponse))
                .observeOn(schedulerProvider.computation())
                .map(cceFormsResponse -> DataUtils.createFormDataStage1(cceFormsResponse.getData().getData()))
                .observeOn(schedulerProvider.io())
                .flatMap(cceFormData -> saveCCEForms(sortOrder, offset, cceFormData, sssyId, getDbLimit(), 1))
                ;
        // The local read comes from the overload that takes dbLimit before offset, which swaps the
        // two back for DbHelper.
        return Observable
                .mergeDelayError(getSavedCCE1Forms(sortOrder, dbLimit, offset, sssyId).toObservable(),
                        remoteObservable.toObservable());
    }


    /**
     * The network request sends only sssyId, with no paging and no timestamp, so the timestamp
     * argument is unused here. offset and dbLimit affect only the save step and the local read.
     */
    @Override
    public Observable<List<CceFormData>> getCCEForm2Stages(String sortOrder, int offset, String sssyId, long timestamp) {
        int dbLimit = getDbLimit();

        // No sync timestamp is stored for this list, unlike the stage 1 and submitted pipelines.
        Single<List<CceFormData>> remoteObservable = getCCEPart2partialForm(sssyId)
                .observeOn(schedulerProvider.computation())
                .map(cceFormsResponse -> DataUtils.createForm2DataStages(cceFormsResponse.getData(), gson))
                .observeOn(schedulerProvider.io())
                .flatMap(cceFormData -> saveCCEForms(sortOrder, offset, cceFormData, sssyId, getDbLimit(), 2));
        return Observable
                .mergeDelayError(getSavedCCE2Forms(sortOrder, dbLimit, offset, sssyId).toObservable(),
                        remoteObservable.toObservable())
                ;
    }


    /**
     * Same merge of local and remote as stage 1, but for submitted forms. It stores its own
     * submitted-form timestamp, converts with createFormDataSubmitted, and saves with formType 3.
     */
    @Override
    public Observable<List<CceFormData>> getSubmittedCCEForms(String sortOrder, int offset, String sssyId, long timestamp) {
        int dbLimit = getDbLimit();
        Single<List<CceFormData>> remoteSingle = getSubmittedCCEFormsNetwork(offset, dbLimit, timestamp)
                .observeOn(schedulerProvider.io())
                .flatMap(cceFormsResponse ->
                        updateSubmittedFormTimestamp(cceFormsResponse.getData().getTimeStamp()).toSingleDefault(cceFormsResponse))
                .observeOn(schedulerProvider.computation())
                .map(cceFormsResponse -> DataUtils.createFormDataSubmitted(cceFormsResponse.getData().getCceData(), gson))
                .observeOn(schedulerProvider.io())
                .flatMap(cceFormData -> saveSubmittedCCEForms(sortOrder, offset, cceFormData, sssyId))
                ;
        return Observable
                .mergeDelayError(getSubmittedCCEFormsDb(sortOrder, dbLimit, offset, sssyId).toObservable(),
                        remoteSingle.toObservable())
                ;
    }


    /**
     * Fixes formType to 3 so that submitted forms are saved apart from stage 1 (1) and form 2
     * stage (2) rows.
     */
    private SingleSource<List<CceFormData>> saveSubmittedCCEForms(String sortOrder, int offset, List<CceFormData> cceFormData, String sssyId) {
        return saveCCEForms(sortOrder, offset, cceFormData, sssyId, getDbLimit(), 3);
    }

    /**
     * Requests the server list with submitted=true and stores the submitted co-observe timestamp.
     * The local side reads both successful and pending rows, so co-observations not yet uploaded
     * still appear in the list.
     */
    @Override
    public Observable<List<CoobserveData>> getSubmittedCoobserveData(String sssyId, int offset, long timestamp) {
        Single<List<CoobserveData>> remoteSingle = getCoobserveData(sssyId, true, offset, getDbLimit(), timestamp)
                .observeOn(schedulerProvider.io())
                .flatMap(coobserveListResponse ->
                        updateSubmittedCoobserveTimestamp(coobserveListResponse.getData().getTimeStamp()).toSingleDefault(coobserveListResponse))
                .observeOn(schedulerProvider.computation())
                .map(coobserveListResponse -> DataUtils.createCoobserveData(coobserveListResponse.getData().getExperiments(), sssyId, true))
                .observeOn(schedulerProvider.io())
                .flatMap(coobserveData -> syncSubmittedCoobserveData(offset, coobserveData, sssyId));
        return Observable
                .mergeDelayError(getSuccessAndPendingCoobserveData(offset, sssyId).toObservable(),
                        remoteSingle.toObservable());
    }

    /**
     * Same flow with submitted=false. The saved co-observe timestamp is stored, and the local side
     * reads only saved rows.
     */
    @Override
    public Observable<List<CoobserveData>> getSavedCoobserveData(String sssyId, int offset, long timestamp) {
        // This calls the five-argument network overload; the four-argument getSavedCoobserveData
        // network method further down is not used by this pipeline.
        Single<List<CoobserveData>> remoteSingle = getCoobserveData(sssyId, false, offset, getDbLimit(), timestamp)
                .observeOn(schedulerProvider.io())
                .flatMap(coobserveListResponse ->
                        updateSavedCoobserveTimestamp(coobserveListResponse.getData().getTimeStamp()).toSingleDefault(coobserveListResponse))
                .observeOn(schedulerProvider.computation())
                .map(coobserveListResponse -> DataUtils.createCoobserveData(coobserveListResponse.getData().getExperiments(), sssyId, false))
                .observeOn(schedulerProvider.io())
                .flatMap(coobserveData -> syncSavedCoobserveData(offset, coobserveData, sssyId));
        return Observable
                .mergeDelayError(getSavedCoobserveData(offset, sssyId).toObservable(),
                        remoteSingle.toObservable());
    }

    /**
     * These private helpers resolve the current user id and then call the public DbHelper-backed
     * overload that takes an explicit userId. Each one reads getDbLimit() at the time the id
     * arrives.
     */
    private SingleSource<List<CoobserveData>> syncSubmittedCoobserveData(int offset, List<CoobserveData> coobserveData, String sssyId) {
        return getUserIdSingle()
                .observeOn(schedulerProvider.io())
                .flatMap(userId -> syncSubmittedCoobserveData(coobserveData, userId, offset, getDbLimit(), sssyId));
    }

    private SingleSource<List<CoobserveData>> syncSavedCoobserveData(int offset, List<CoobserveData> coobserveData, String sssyId) {
        return getUserIdSingle()
                .observeOn(schedulerProvider.io())
                .flatMap(userId -> syncSavedCoobserveData(coobserveData, userId, offset, getDbLimit(), sssyId));
    }

    private Single<List<CoobserveData>> getSuccessAndPendingCoobserveData(int offset, String sssyId) {
        return getUserIdSingle()
                .observeOn(schedulerProvider.io())
                .flatMap(userId -> getSuccessAndPendingCoobserveData(userId, offset, getDbLimit(), sssyId));
    }

    private Single<List<CoobserveData>> getSavedCoobserveData(int offset, String sssyId) {
        return getUserIdSingle()
                .observeOn(schedulerProvider.io())
                .flatMap(userId -> getSavedCoobserveData(userId, offset, getDbLimit(), sssyId));
    }

    /**
     * Writes the saved-form sync timestamp for the user who is current when this Completable is
     * subscribed, not when it is built.
     */
    private Completable updateSavedFormTimestamp(long timestamp) {
        return getUserIdSingle()
                .observeOn(schedulerProvider.io())
                .flatMapCompletable(userId -> updateSavedFormTimestamp(userId, timestamp));
    }

    @Override
    public Completable updateSubmittedFormTimestamp(long timestamp) {
        return getUserIdSingle()
                .observeOn(schedulerProvider.io())
                .flatMapCompletable(userId -> updateSubmittedFormTimestamp(userId, timestamp));
    }


    /**
     * Private five-argument form used by the merge pipelines. It differs from the public
     * seven-argument form only by resolving userId itself.
     */
    private Single<List<CceFormData>> saveCCEForms(String sortOrder, int offset, List<CceFormData> cceFormData, String sssyId, int dbLimit, int formType) {
        return getUserIdSingle()
                .observeOn(schedulerProvider.io())
                .flatMap(userId -> saveCCEForms(sortOrder, offset, cceFormData, userId, sssyId, dbLimit, formType));
    }


    private Completable updateSubmittedCoobserveTimestamp(long timestamp) {

        return getUserIdSingle()
                .observeOn(schedulerProvider.io())
                .flatMapCompletable(userId -> updateSubmittedCoobserveListTimestamp(userId, timestamp))
                ;
    }

    private Completable updateSavedCoobserveTimestamp(long timestamp) {
        return getUserIdSingle()
                .observeOn(schedulerProvider.io())
                .flatMapCompletable(userId -> updateSavedCoobserveListTimestamp(userId, timestamp))
                ;
    }


    /**
     * The no-argument overloads here all resolve the current user first and then hand the id to
     * their userId counterpart. If getUserIdSingle fails, the DB query never runs.
     */
    @Override
    public Single<Long> getSavedFormTimestamp() {
        return getUserIdSingle()
                .observeOn(schedulerProvider.io())
                .flatMap(this::getSavedFormTimestamp);
    }

    @Override
    public Single<Long> getSubmittedFormTimestamp() {
        return getUserIdSingle()
                .observeOn(schedulerProvider.io())
                .flatMap(this::getSubmittedFormTimestamp);
    }

    @Override
    public Single<Long> getCoobserveListTimestamp() {
        return getUserIdSingle()
                .observeOn(schedulerProvider.io())
                .flatMap(this::getCoobserveListTimestamp);
    }


    @Override
    public Single<Boolean> hasFormsOrImagesPendingUpload() {
        return getUserIdSingle().
                observeOn(schedulerProvider.io())
                .flatMap(this::hasFormsOrImagesPendingUpload);
    }

    @Override
    public Single<List<CoobserveData>> getAllSubmittedCoobserveData() {
        return getUserIdSingle()
                .observeOn(schedulerProvider.io())
                .flatMap(this::getAllSubmittedCoobserveData)
                ;
    }

    @Override
    public Single<List<CoobserveData>> getPendingCoobserveData() {
        return getUserIdSingle()
                .observeOn(schedulerProvider.io())
                .flatMap(this::getPendingCoobserveData);
    }

    @Override
    public Single<List<LocationHierarchyDB>> getRootLocations() {
        return getUserIdSingle().observeOn(schedulerProvider.io())
                .flatMap(this::getRootLocations);
    }

    @Override
    public Single<List<LocationHierarchyDB>> getSavedLocationHierarchy(int level, String parentId) {
        return getUserIdSingle()
                .observeOn(schedulerProvider.io())
                .flatMap(userId -> getSavedLocationHierarchy(level, parentId, userId))
                ;
    }

    @Override
    public Single<CropData> getCrop(String cropID, String sssyId) {
        return getUserIdSingle()
                .observeOn(schedulerProvider.io())
                .flatMap(userId -> getCrop(cropID, sssyId, userId))
                ;
    }

    @Override
    public Single<List<CropData>> getSavedCrops(String sssyId) {
        return getUserIdSingle()
                .observeOn(schedulerProvider.io())
                .flatMap(userId -> getSavedCrops(sssyId, userId));
    }

    @Override
    public Single<List<SssyId>> getSssyIds() {
        return getUserIdSingle()
                .observeOn(schedulerProvider.io())
                .flatMap(this::getSssyIds);
    }

    @Override
    public Single<SssyId> getDefaultSssyId() {
        return getUserIdSingle()
                .observeOn(schedulerProvider.io())
                .flatMap(this::getDefaultSssyId);
    }

    /**
     * Device time corrected by the stored offset. For example, 1700000000000 ms with a difference
     * of 2500 gives 1700000002500. It also backs the master timestamp when none is stored.
     */
    @Override
    public Long getOffsetTimeStamp() {
        return System.currentTimeMillis() + getTimeDifference();
    }

    @Override
    public Single<Long> getForm1SyncedCount() {
        return getUserIdSingle()
                .observeOn(schedulerProvider.io())
                .flatMap(this::getForm1SyncedCount);
    }

    @Override
    public Single<Long> getForm1UnSyncedCount() {
        return getUserIdSingle()
                .observeOn(schedulerProvider.io())
                .flatMap(this::getForm1UnSyncedCount);
    }

    @Override
    public Single<Long> getForm2SyncedCount() {
        return getUserIdSingle()
                .observeOn(schedulerProvider.io())
                .flatMap(this::getForm2SyncedCount);
    }

    @Override
    public Single<Long> getForm2UnSyncedCount() {
        return getUserIdSingle()
                .observeOn(schedulerProvider.io())
                .flatMap(this::getForm2UnSyncedCount);
    }

    @Override
    public Single<Boolean> hasImagesPendingUpload() {
        return getUserIdSingle()
                .observeOn(schedulerProvider.io())
                .flatMap(this::hasImagesPendingUpload);
    }

    @Override
    public Single<Boolean> hasImagesPendingUpload(String userId) {
        return mDbHelper.hasImagesPendingUpload(userId);
    }

    /**
     * Returns the absolute path of the file Compressor writes for the source image. Any
     * IOException from compression propagates to the caller.
     */
    @Override
    public String compressToFile(String imagePath) throws IOException {
        File source = new File(imagePath);
        return compressor.compressToFile(source).getAbsolutePath();
    }

    @Override
    public File compressToFile(File imageFile) throws IOException {
        return compressor.compressToFile(imageFile);
    }

    /**
     * The time is taken here, so getLastLocationUpdateTime tells when the fix was received, not
     * when the location was measured.
     */
    @Override
    public void setCurrentLocation(double latitude, double longitude, float accuracy) {
        this.lat = latitude;
        this.lng = longitude;
        this.accuracy = accuracy;
        this.lastLocationUpdateTime = System.currentTimeMillis();
    }

    @Override
    public long getLastLocationUpdateTime() {
        return lastLocationUpdateTime;
    }

    @Override
    public boolean isNetworkConnected() {
        return NetworkUtils.isNetworkConnected(mContext);
    }

    /**
     * Batch save for the current user with no paging. It completes without emitting the saved
     * rows, unlike the seven-argument form.
     */
    @Override
    public Completable saveCCEForms(List<CceFormData> cceFormData) {
        return getUserIdSingle()
                .observeOn(schedulerProvider.io())
                .flatMapCompletable(userId -> saveCCEForms(cceFormData, userId));
    }

    /**
     * Reads the user id only when a subscriber arrives, so each subscription sees the id current
     * at that moment; the read runs on the io scheduler. In RxJava 2, fromCallable signals a
     * NullPointerException when the callable returns null. Every user-scoped chain built on this
     * therefore errors when no user id is stored.
     */
    private Single<String> getUserIdSingle() {
        return Single.fromCallable(this::getCurrentUserId).subscribeOn(schedulerProvider.io());
    }

    /**
     * Can be null, either before the constructor's load finishes or when nothing was stored.
     * Callers must null-check it, as getDbLimit does.
     */
    @Override
    public ConfigData getCurrentConfigData() {
        return configData;
    }

    /**
     * The in-memory copy changes at once and is persisted in the background. A null response is
     * ignored, so the previous config stays in memory and in preferences.
     */
    @Override
    public void setCurrentConfigDataIfNotNull(ConfigData response) {
        if (response != null) {
            this.configData = response;
            saveConfigDataAsync(configData);
        }
    }

    // Reads the stored config json and keeps the parsed result in memory.
    private Disposable loadConfigDataAsync(Gson gson) {
        // The stored string is read on io and parsed on computation, and configData is assigned on
        // the computation thread.
        return Single.fromCallable(this::getConfigData)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.computation())
                .map(json -> gson.fromJson(json, ConfigData.class))
                .subscribe(config -> this.configData = config);
    }

    /**
     * Serializes on computation and writes the preference on io. Write errors go to the global
     * RxJavaPlugins handler instead of to any caller.
     */
    private Disposable saveConfigDataAsync(ConfigData configData) {
        return Single.fromCallable(() -> gson.toJson(configData))
                .subscribeOn(schedulerProvider.computation())
                .observeOn(schedulerProvider.io())
                .subscribe(this::setConfigData, RxJavaPlugins::onError);
    }

    @Override
    public double getLat() {
        return lat;
    }

    @Override
    public double getLng() {
        return lng;
    }

    @Override
    public float getAccuracy() {
        return accuracy;
    }

    /**
     * Uses the config limit only when a config is loaded and its limit is non-zero. For example, a
     * limit of 100 yields 100, while a null config or a limit of 0 yields 500.
     */
    @Override
    public int getDbLimit() {
        return getCurrentConfigData() != null && getCurrentConfigData().getLimit() != 0
                ? getCurrentConfigData().getLimit() : DEFAULT_DB_LIMIT;
    }

    /**
     * The ending token goes into the logged-out slot first, because updateUserInfo with nulls
     * clears the active token. A null argument leaves any earlier logged-out token in place. The
     * in-memory config, the location and other preferences such as the FCM token are not touched.
     */
    @Override
    public void setUserAsLoggedOut(String accessToken) {
        if (accessToken != null) {
            setLoggedOutAccessToken(accessToken);
        }
        updateUserInfo(null, null, LoggedInMode.LOGGED_IN_MODE_LOGGED_OUT, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null,
                null, null);
        setHasShownSeasonPicker(false);
        // This is fire-and-forget, so the method returns before the experiment ids are deleted. No
        // error handler is attached, so a failure goes to RxJavaPlugins.
        deleteAllExperimentIds().subscribeOn(schedulerProvider.io()).subscribe();
    }

    @Override
    public ApiHeader getApiHeader() {
        return mApiHelper.getApiHeader();
    }

    @Override
    public void scheduleFormsImageUploadJob() {
        scheduleImageUploadJob(true);
    }

    @Override
    public void scheduleCoobserveImageUploadJob() {
        scheduleImageUploadJob(false);
    }


    /**
     * The flag tells the image upload job whether to handle form images (true) or co-observe
     * images (false).
     */
    private void scheduleImageUploadJob(boolean isForms) {
        PersistableBundle bundle = new PersistableBundle();
        // PersistableBundle.putBoolean exists only from API 22. On API 21 the bundle goes out
        // empty and the job receives no flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            bundle.putBoolean("KEY_IS_FORMS", isForms);
        }
        JobUtil jobUtil = new JobUtil();
        jobUtil.test(mContext, bundle, new ImageUploadJobService());
    }


    /**
     * This and the schedule methods that follow pass a null bundle and a fresh service instance to
     * JobUtil.test. Only the image upload job carries extras.
     */
    @Override
    public void scheduleSendBugReportJob() {
        JobUtil jobUtil = new JobUtil();
        jobUtil.test(mContext, null, new SendBugReportJobService());
    }

    @Override
    public void scheduleForms1UploadJob() {
        JobUtil jobUtil = new JobUtil();
        jobUtil.test(mContext, null, new UploadForms1JobService());
    }

    @Override
    public void scheduleForms2Stage1UploadJob() {
        JobUtil jobUtil = new JobUtil();
        jobUtil.test(mContext, null, new UploadForm2StageJobService());
    }

    @Override
    public void scheduleForms2Stage2UploadJob() {
        JobUtil jobUtil = new JobUtil();
        jobUtil.test(mContext, null, new UploadForm2Stage2JobService());
    }

    @Override
    public void scheduleForms2Stage3UploadJob() {
        JobUtil jobUtil = new JobUtil();
        jobUtil.test(mContext, null, new UploadForm2Stage3JobService());
    }

    @Override
    public void scheduleForms2Stage4UploadJob() {
        JobUtil jobUtil = new JobUtil();
        jobUtil.test(mContext, null, new UploadForm2Stage4JobService());
    }

    @Override
    public void scheduleForms2Stage5UploadJob() {
        JobUtil jobUtil = new JobUtil();
        jobUtil.test(mContext, null, new UploadForm2Stage5JobService());
    }

    @Override
    public void scheduleCompletedFormsUploadJob() {
        JobUtil jobUtil = new JobUtil();
        jobUtil.test(mContext, null, new UploadCompletedFormsJobService());
    }

    @Override
    public void scheduleSendFcmTokenJob() {
        JobUtil jobUtil = new JobUtil();
        jobUtil.test(mContext, null, new SendFCMTokenJobService());
    }

    @Override
    public void scheduleTimeSyncJob() {
        JobUtil jobUtil = new JobUtil();
        jobUtil.test(mContext, null, new SyncTimeJobService());
    }

    /**
     * Does nothing when the role set is null or lacks AppConstants.PRIMARY_WORKER. Other users
     * therefore never get the master sync job from this method.
     */
    @Override
    public void scheduleMasterSyncJobForPrimaryWorker() {
        Set<String> currentUserRoleNames = getCurrentUserRoleNames();
        if (currentUserRoleNames != null) {
            boolean isPrimaryWorker = currentUserRoleNames.contains(AppConstants.PRIMARY_WORKER);
            if (isPrimaryWorker) {
                JobUtil jobUtil = new JobUtil();
                jobUtil.test(mContext, null, new SyncMasterJobService());
            }
        }
    }

    @Override
    public void scheduleStatsSyncJob() {
        JobUtil jobUtil = new JobUtil();
        jobUtil.test(mContext, null, new SyncCCEFormsStatsService());
    }

    @Override
    public void scheduleCoobserveUploadJob() {
        JobUtil jobUtil = new JobUtil();
        jobUtil.test(mContext, null, new UploadCoobserveJobService());
    }

    /**
     * Unlike the other schedule methods, exceptions here are caught and only printed. The caller's
     * logout flow continues even if the job cannot be scheduled.
     */
    @Override
    public void scheduleLogOutJob() {
        try {
            JobUtil jobUtil = new JobUtil();
            jobUtil.test(mContext, null, new LogoutJobService());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void scheduleGetSubmittedFormJob() {
        JobUtil jobUtil = new JobUtil();
        jobUtil.test(mContext, null, new GetSubmittedFormJobService());
    }

    @Override
    public Completable saveCCEForm(CceFormData cceFormData) {
        return getUserIdSingle()
                .observeOn(schedulerProvider.io())
                .flatMapCompletable(userId -> saveCCEForm(cceFormData, userId));
    }

    @Override
    public Completable saveCoobserveData(CoobserveData coobserveData) {
        return getUserIdSingle()
                .observeOn(schedulerProvider.io())
                .flatMapCompletable(userId -> saveCoobserveData(coobserveData, userId));
    }

    /**
     * This overload takes dbLimit before offset, while the DbHelper overload takes offset before
     * dbLimit; the call below swaps them back.
     */
    @Override
    public Single<List<CceFormData>> getSavedCCE1Forms(String sortOrder, int dbLimit, int offset, String sssyId) {
        return getUserIdSingle()
                .observeOn(schedulerProvider.io())
                .flatMap(userId -> getSavedCCE1Forms(sortOrder, offset, dbLimit, userId, sssyId));
    }

    /**
     * Same parameter swap as the CCE1 overload: dbLimit comes before offset here and after it in the
     * DbHelper call.
     */
    @Override
    public Single<List<CceFormData>> getSavedCCE2Forms(String sortOrder, int dbLimit, int offset, String sssyId) {
        return getUserIdSingle()
                .observeOn(schedulerProvider.io())
                .flatMap(userId -> getSavedCCE2Forms(sortOrder, offset, dbLimit, userId, sssyId));
    }


    /**
     * Here dbLimit moves after userId in the DbHelper call.
     */
    @Override
    public Single<List<CceFormData>> getSubmittedCCEFormsDb(String sortOrder, int dbLimit, int offset, String sssyId) {
        // DbHelper takes userId between sortOrder and dbLimit. Both ints are forwarded in the same
        // relative order, dbLimit then offset.
        return getUserIdSingle()
                .observeOn(schedulerProvider.io())
                .flatMap(userId -> getSubmittedCCEFormsDb(sortOrder, userId, dbLimit, offset, sssyId));
    }

    /**
     * These search overloads take no page size. getDbLimit() is read once the user id resolves and
     * is passed to DbHelper in the position each overload expects.
     */
    @Override
    public Single<List<CceFormData>> searchSubmittedCCEForms(String sortOrder, String query, int offset, String sssyId) {
        return getUserIdSingle()
                .observeOn(schedulerProvider.io())
                .flatMap(userId -> searchSubmittedCCEForms(sortOrder, query, offset, sssyId, getDbLimit(), userId));
    }


    @Override
    public Single<List<CceFormData>> searchSavedCCE1Forms(String sortOrder, String query, int offset, String sssyId) {
        return getUserIdSingle()
                .observeOn(schedulerProvider.io())
                .flatMap(userId -> searchSavedCCE1Forms(sortOrder, query, offset, getDbLimit(), userId, sssyId));
    }

    @Override
    public Single<List<CceFormData>> searchSavedCCE2Forms(String sortOrder, String query, int offset, String sssyId) {
        return getUserIdSingle()
                .observeOn(schedulerProvider.io())
                .flatMap(userId -> searchSavedCCE2Forms(sortOrder, query, offset, getDbLimit(), userId, sssyId));
    }

    @Override
    public Single<List<CceFormData>> getRemainingStage1CCEForms() {
        return getUserIdSingle()
                .observeOn(schedulerProvider.io())
                .flatMap(this::getRemainingStage1CCEForms);
    }

    @Override
    public Single<List<CceFormData>> getRemainingForm2Stage1CCEForms() {
        return getUserIdSingle()
                .observeOn(schedulerProvider.io())
                .flatMap(this::getRemainingForm2Stage1CCEForms);
    }

    @Override
    public Single<List<CceFormData>> getRemainingForm2Stage2CCEForms() {
        return getUserIdSingle()
                .observeOn(schedulerProvider.io())
                .flatMap(this::getRemainingForm2Stage2CCEForms);
    }

    @Override
    public Single<List<CceFormData>> getRemainingForm2Stage3CCEForms() {
        return getUserIdSingle()
                .observeOn(schedulerProvider.io())
                .flatMap(this::getRemainingForm2Stage3CCEForms);
    }

    @Override
    public Single<List<CceFormData>> getRemainingForm2Stage4CCEForms() {
        return getUserIdSingle()
                .observeOn(schedulerProvider.io())
                .flatMap(this::getRemainingForm2Stage4CCEForms);
    }

    @Override
    public Single<List<CceFormData>> getRemainingForm2Stage5CCEForms() {
        return getUserIdSingle()
                .observeOn(schedulerProvider.io())
                .flatMap(this::getRemainingForm2Stage5CCEForms);
    }

    @Override
    public Single<List<CceFormData>> getRemainingCompletedCCEForms() {
        return getUserIdSingle()
                .observeOn(schedulerProvider.io())
                .flatMap(this::getRemainingCompletedCCEForms);
    }

    @Override
    public Single<List<CceFormData>> getUploadedCCEFormsDb() {
        return getUserIdSingle()
                .observeOn(schedulerProvider.io())
                .flatMap(this::getUploadedCCEFormsDb);
    }

    /**
     * The first page is requested with a null offset and DEFAULT_DB_LIMIT, whatever the config
     * limit is. Rows are saved under the userId argument, not the stored current user.
     */
    @Override
    public Completable fetchAndSaveLocationHierarchyForLevel4(String id, ParentLocationIDs parentLocationIDs, String userId) {
        Observable<LocationHierarchyResponse> responseObservable = getPaginatedLocationHierarchyForLevel4(id, DEFAULT_DB_LIMIT, null, parentLocationIDs);
        return parseAndSaveLocationData(responseObservable, userId);
    }

    /**
     * Requests one page and emits it. When nextIndex is -1 it stops; otherwise it recurses with
     * the offset the server returned. For example, a first page that reports offset 500 and
     * nextIndex 2 leads to a second request with offset 500. concatWith subscribes to the next
     * page only after the current one is emitted, so requests run one after another.
     */
    private Observable<LocationHierarchyResponse> getPaginatedLocationHierarchyForLevel4(
            String id, int limit, Integer offset, ParentLocationIDs parentLocationIDs) {
        return getLocationHierarchyForLevel4(id, limit, offset, parentLocationIDs).toObservable()
                .concatMap(locationHierarchyResponse -> {
                    if (locationHierarchyResponse.getData().getNextIndex() == -1) {
                        return Observable.just(locationHierarchyResponse);
                    } else {
                        return Observable.just(locationHierarchyResponse)
                                .concatWith(getPaginatedLocationHierarchyForLevel4(id, DEFAULT_DB_LIMIT, locationHierarchyResponse.getData().getOffset(), parentLocationIDs))
                                ;
                    }
                });
    }


    /**
     * Same paging and save flow as level 4, against the level 5 hierarchy endpoint.
     */
    @Override
    public Completable fetchAndSaveLocationHierarchyForLevel5(String id, ParentLocationIDs parentLocationIDs, String userId) {
        Observable<LocationHierarchyResponse> responseObservable = getPaginatedLocationHierarchyForLevel5(id, DEFAULT_DB_LIMIT, null, parentLocationIDs);
        return parseAndSaveLocationData(responseObservable, userId);
    }

    private Observable<LocationHierarchyResponse> getPaginatedLocationHierarchyForLevel5(
            String id, int limit, Integer offset, ParentLocationIDs parentLocationIDs) {
        return getLocationHierarchyForLevel5(id, limit, offset, parentLocationIDs).toObservable()
                .concatMap(locationHierarchyResponse -> {
                    if (locationHierarchyResponse.getData().getNextIndex() == -1) {
                        return Observable.just(locationHierarchyResponse);
                    } else {
                        return Observable.just(locationHierarchyResponse)
                                .concatWith(getPaginatedLocationHierarchyForLevel5(id, DEFAULT_DB_LIMIT, locationHierarchyResponse.getData().getOffset(), parentLocationIDs));
                    }
                });


    }

    /**
     * Same paging and save flow as level 4, against the level 6 hierarchy endpoint.
     */
    @Override
    public Completable fetchAndSaveLocationHierarchyForLevel6(String id, ParentLocationIDs parentLocationIDs, String userId) {
        Observable<LocationHierarchyResponse> responseObservable = getPaginatedLocationHierarchyForLevel6(id, DEFAULT_DB_LIMIT, null, parentLocationIDs);
        return parseAndSaveLocationData(responseObservable, userId);
    }

    /**
     * Parses each page into rows, stamps userId on every row, and saves each page as it arrives
     * instead of waiting for the last page. flatMapCompletable may run page saves concurrently, so
     * pages are not guaranteed to be written in order. Any failure in fetching, parsing or saving
     * reaches the caller as an error. Pages already saved stay saved, and the remaining pages are
     * not fetched.
     */
    private Completable parseAndSaveLocationData(Observable<LocationHierarchyResponse> responseObservable, String userId) {
        return responseObservable
                .observeOn(schedulerProvider.computation())
                .map(LocationHierarchyParser::parse)
                .doOnNext(locationHierarchyDBS -> {
                    // Every row from the page is stamped before saving, so rows from one fetch all
                    // carry the same userId.
                    for (LocationHierarchyDB db : locationHierarchyDBS) {
                        db.setUserId(userId);
                    }
                })
                .observeOn(schedulerProvider.io())
                .flatMapCompletable(this::saveLocationHierarchy);
    }

    /**
     * Same recursion as level 4: stop on nextIndex -1, otherwise fetch the next page from the
     * returned offset with DEFAULT_DB_LIMIT.
     */
    private Observable<LocationHierarchyResponse> getPaginatedLocationHierarchyForLevel6(
            String id, int limit, Integer offset, ParentLocationIDs parentLocationIDs) {
        return getLocationHierarchyForLevel6(id, limit, offset, parentLocationIDs).toObservable()
                .concatMap(locationHierarchyResponse -> {
                    if (locationHierarchyResponse.getData().getNextIndex() == -1) {
                        return Observable.just(locationHierarchyResponse);
                    } else {
                        return Observable.just(locationHierarchyResponse)
                                .concatWith(getPaginatedLocationHierarchyForLevel6(id, DEFAULT_DB_LIMIT, locationHierarchyResponse.getData().getOffset(), parentLocationIDs));
                    }
                });

    }

    /**
     * Returns null, not a Single, when the array is null or empty. Null entries and paths that
     * createPart rejects are dropped silently. If every path is dropped, the request is still sent
     * with an empty part list. Every bug upload carries mediaCategory "bugs" and the same fixed
     * sssyIdPart.
     */
    @Override
    public Single<ImageUploadResponse> uploadBugImages(String[] imageList) {
        if (imageList == null || imageList.length == 0) {
            return null;
        }
        // Sized for the full input, though it may end up shorter after null or rejected paths are
        // skipped.
        List<MultipartBody.Part> parts = new ArrayList<>(imageList.length);
        MultipartBody.Part part;
        for (String s : imageList) {
            if (s != null) {
                part = createPart(s);
                if (part != null) {
                    parts.add(part);
                }
            }
        }
        RequestBody mediaCategory = RequestBody.create(MediaType.parse("text/plain"), "bugs");
        RequestBody sssyIdPart = RequestBody.create(MediaType.parse("text/plain"), "04020618");
        return uploadCCEImages(parts, mediaCategory, sssyIdPart);
    }

    /**
     * Returns null for a null path. A path whose file is missing still sends the request, with a
     * null part list. A null sssyId sends a null sssyIdPart. Only mediaCategory "cce" is always
     * present.
     */
    @Override
    public Single<ImageUploadResponse> uploadCceImage(String path, String sssyId) {
        if (path == null) {
            return null;
        }
        MultipartBody.Part part = createPart(path);
        List<MultipartBody.Part> parts = null;
        if (part != null) {
            parts = new ArrayList<>(1);
            parts.add(part);
        }
        RequestBody mediaCategory = RequestBody.create(MediaType.parse("text/plain"), "cce");
        RequestBody sssyIdPart = null;
        if (sssyId != null) {
            sssyIdPart = RequestBody.create(MediaType.parse("text/plain"), sssyId);
        }
        return uploadCCEImages(parts, mediaCategory, sssyIdPart);
    }


    /**
     * Resolves the current user and then saves the fetched bugs through DbHelper. The resulting
     * list is what the network branch of getBugReports emits.
     */
    private SingleSource<List<BugReport>> saveBugs(List<BugReport> bugList, int dbLimit, int offset) {
        return getUserIdSingle()
                .observeOn(schedulerProvider.io())
                .flatMap(userId -> saveBugs(userId, bugList, dbLimit, offset));
    }


    /**
     * Merges the local bug page with a network fetch of the same page, and a network error arrives
     * after the local list. The bug status argument is null, which leaves the status filter to the
     * API helper. defer builds the request only at subscription time.
     */
    private Observable<List<BugReport>> getBugReports(int dbLimit, int offset) {
        Single<List<BugReport>> networkSingle = Single.defer(() ->
                getSubmittedBugsNetwork(null, dbLimit, offset)
                        .flatMap(response -> {
                            SingleSource<List<BugReport>> single;
                            if (response.getData().getBugDetails() != null) {
                                List<BugReport> bugList = DataUtils.createBugList(response.getData().getBugDetails());
                                single = saveBugs(bugList, dbLimit, offset);
                            } else {
                                // When the server returns no bug details, an empty list is emitted
                                // and nothing is saved, so existing local rows are left as they
                                // are.
                                single = Single.just(new ArrayList<>());
                            }
                            return single;
                        }));
        return Observable
                .mergeDelayError(getSubmittedBugsDb(dbLimit, offset).toObservable(),
                        networkSingle.toObservable())
                ;
    }

    /**
     * The page size comes from getDbLimit() when this is called and is used for both the local and
     * the network side.
     */
    @Override
    public Observable<List<BugReport>> getBugReports(int offset) {
        return getBugReports(getDbLimit(), offset);
    }


    @Override
    public Completable saveBugReport(BugReport bugReport) {
        return getUserIdSingle()
                .observeOn(schedulerProvider.io())
                .flatMapCompletable(userId -> saveBugReport(userId, bugReport));
    }

    @Override
    public String getDeviceId() {
        return AppUtils.getDeviceId(mContext);
    }

    private Single<List<BugReport>> getSubmittedBugsDb(int dbLimit, int offset) {
        return getUserIdSingle()
                .observeOn(schedulerProvider.io())
                .flatMap(userId -> getBugReportsDb(userId, dbLimit, offset));
    }

    /**
     * Calls wrapped in postApi, like this one, update the token time after they succeed. Failed
     * calls leave it unchanged.
     */
    @Override
    public Single<UserTypeResponse> getUserTypes(String stateId) {
        return postApi(mApiHelper.getUserTypes(stateId));
    }

    @Override
    public Single<StateResponse> getStates() {
        return postApi(mApiHelper.getStates());
    }

    @Override
    public Single<LocationResponse> getDistricts(String stateId) {
        return postApi(mApiHelper.getDistricts(stateId));
    }

    /**
     * This call and the other direct mApiHelper calls skip postApi, so a successful response does
     * not update the token time.
     */
    @Override
    public Single<RegisterResponse> register(RegisterRequest request) {
        return mApiHelper.register(request);
    }

    @Override
    public Single<RegisterResponse> createUser(RegisterRequest request) {
        return mApiHelper.createUser(request);
    }

    @Override
    public Single<OTPResponse> requestOTP(OTPRequest request) {
        return mApiHelper.requestOTP(request);
    }

    @Override
    public Single<BaseResponse> requestVerifyMobileOTP(VerifyMobileOTPRequest request) {
        return mApiHelper.requestVerifyMobileOTP(request);
    }

    @Override
    public Single<MobileVerificationResponse> mobileVerification(MobileVerificationRequest request) {
        return mApiHelper.mobileVerification(request);
    }

    @Override
    public Single<LoginResponse> login(LoginRequest request) {
        return mApiHelper.login(request);
    }

    @Override
    public Single<ValidateOTPResponse> validateOTP(MobileVerificationRequest request) {
        return mApiHelper.validateOTP(request);
    }

    @Override
    public Single<ResetPasswordResponse> resetPasswordWithOTP(ResetPasswordRequest request, String otpToken) {
        return mApiHelper.resetPasswordWithOTP(request, otpToken);
    }

    @Override
    public Single<LocationResponse> getLevel4Locations(String sssyId, String parentLevelId, ParentLocationIDs parentLocationIDs) {
        return postApi(mApiHelper.getLevel4Locations(sssyId, parentLevelId, parentLocationIDs));
    }

    @Override
    public Single<LocationResponse> getLevel5Locations(String level4Id, ParentLocationIDs parentLocationIDs) {
        return postApi(mApiHelper.getLevel5Locations(level4Id, parentLocationIDs));
    }

    @Override
    public Single<LocationResponse> getLevel6Locations(String level5Id, int parentLevel, ParentLocationIDs parentLocationIDs) {
        return postApi(mApiHelper.getLevel6Locations(level5Id, parentLevel, parentLocationIDs));
    }

    @Override
    public Single<FormsResponse> getCCEFormsStage1Network(int offset, int limit, long timestamp) {
        return postApi(mApiHelper.getCCEFormsStage1Network(offset, limit, timestamp));
    }

    @Override
    public Single<Form2StagesResponse> getCCEPart2partialForm(String sssyId) {
        return postApi(mApiHelper.getCCEPart2partialForm(sssyId));
    }

    @Override
    public Single<SubmittedFormsResponse> getSubmittedCCEFormsNetwork(int offset, int limit, long timestamp) {
        return postApi(mApiHelper.getSubmittedCCEFormsNetwork(offset, limit, timestamp));
    }

    @Override
    public Single<CropsResponse> getCrops(String sssyId, String districtId) {
        return postApi(mApiHelper.getCrops(sssyId, districtId));
    }

    @Override
    public Single<FormSubmitResponse> uploadCceForm1(NewForm1Request newForm1Request, String userDetails) {
        return postApi(mApiHelper.uploadCceForm1(newForm1Request, userDetails));
    }

    @Override
    public Single<UpdateResponse> uploadCceForm2(NewForm2Request newForm2Request) {
        return postApi(mApiHelper.uploadCceForm2(newForm2Request));
    }

    @Override
    public Single<ChangePasswordResponse> changePassword(ChangePasswordRequest request) {
        return postApi(mApiHelper.changePassword(request));
    }

    @Override
    public Single<EditProfileResponse> editProfileApi(EditProfileRequest request) {
        return postApi(mApiHelper.editProfileApi(request));
    }

    @Override
    public Single<ImageUploadResponse> uploadCCEImages(List<MultipartBody.Part> images, RequestBody mediaCategory, RequestBody sssyId) {
        return postApi(mApiHelper.uploadCCEImages(images, mediaCategory, sssyId));
    }

    @Override
    public Single<BugSubmitResponse> submitBugReport(BugReportPayload bugReportPayload) {
        return postApi(mApiHelper.submitBugReport(bugReportPayload));
    }

    @Override
    public Single<BugListResponse> getSubmittedBugsNetwork(String bugStatus, int limit, int offset) {
        return postApi(mApiHelper.getSubmittedBugsNetwork(bugStatus, limit, offset));
    }

    @Override
    public Single<UpdateImageResponse> updateImage(UpdateImageRequest updateImageRequest) {
        return postApi(mApiHelper.updateImage(updateImageRequest));
    }

    /**
     * The token is passed explicitly instead of read from the header, so the caller can log out a
     * session whose token was already cleared locally.
     */
    @Override
    public Single<LogoutResponse> logoutApi(String accessToken) {
        return mApiHelper.logoutApi(accessToken);
    }

    @Override
    public Single<LocationHierarchyResponse> getLocationHierarchyForLevel4(String parentLevelId, int limit, Integer offset, ParentLocationIDs parentLocationIDs) {
        return postApi(mApiHelper.getLocationHierarchyForLevel4(parentLevelId, limit, offset, parentLocationIDs));
    }

    @Override
    public Single<LocationHierarchyResponse> getLocationHierarchyForLevel5(String parentLevelId, int limit, Integer offset, ParentLocationIDs parentLocationIDs) {
        return postApi(mApiHelper.getLocationHierarchyForLevel5(parentLevelId, limit, offset, parentLocationIDs));
    }

    @Override
    public Single<LocationHierarchyResponse> getLocationHierarchyForLevel6(String parentLevelId, int limit, Integer offset, ParentLocationIDs parentLocationIDs) {
        return postApi(mApiHelper.getLocationHierarchyForLevel6(parentLevelId, limit, offset, parentLocationIDs));
    }

    @Override
    public Single<LocationHierarchyField> getLocationFields(String sssyId) {
        return mApiHelper.getLocationFields(sssyId);
    }

    @Override
    public Single<OTPForgotPassResponse> requestOTPForgetPassword(ForgotPasswordOTPRequest request) {
        return mApiHelper.requestOTPForgetPassword(request);
    }

    @Override
    public Single<ForgetPassSubmitResponse> requestSubmitForgetPass(ForgotPassChangeRequest request) {
        return mApiHelper.requestSubmitForgetPass(request);
    }

    @Override
    public Single<UsersResponse> getApprovedUsers(int limit, int offset, String search) {
        return postApi(mApiHelper.getApprovedUsers(limit, offset, search));
    }

    @Override
    public Single<UsersResponse> getPendingUsers(int limit, int offset, String search) {
        return postApi(mApiHelper.getPendingUsers(limit, offset, search));
    }

    @Override
    public Single<UsersResponse> getRejectedUsers(int limit, int offset, String search) {
        return postApi(mApiHelper.getRejectedUsers(limit, offset, search));
    }

    @Override
    public Single<AssignRoleResponse> assignRole(AssignRoleRequest assignRoleRequest) {
        return postApi(mApiHelper.assignRole(assignRoleRequest));
    }

    @Override
    public Single<UpdateUserResponse> updateUser(UpdateUserRequest updateUserRequest) {
        return postApi(mApiHelper.updateUser(updateUserRequest));
    }

    @Override
    public Single<CCESeasonSchemeResponse> getSeasonScheme() {
        return postApi(mApiHelper.getSeasonScheme());
    }

    @Override
    public Single<CCESeasonSchemeResponse> getSeasonScheme(String stateId) {
        return postApi(mApiHelper.getSeasonScheme(stateId));
    }

    @Override
    public Single<StringListResponse> getCoobserveReasons() {
        return postApi(mApiHelper.getCoobserveReasons());
    }


    @Override
    public void setCoobserveReasons(String s) {
        mPreferencesHelper.setCoobserveReasons(s);
    }

    @Override
    public Single<UpdateResponse> postFCMToken(FCMToken fcmToken) {
        return postApi(mApiHelper.postFCMToken(fcmToken));
    }

    @Override
    public Single<VerifyAadharMobileResponse> isMobileOrAadharExists(VerifyAadharMobileRequest request) {
        return mApiHelper.isMobileOrAadharExists(request);
    }

    @Override
    public Single<CropIuResponse> getIUForCrop(String sssyId, String level3Id) {
        return postApi(mApiHelper.getIUForCrop(sssyId, level3Id));
    }

    @Override
    public Single<CCEReportsResponse> getCceReports(String sssyId, String cropId, String iuName) {
        return postApi(mApiHelper.getCceReports(sssyId, cropId, iuName));
    }

    /**
     * The search text is logged before the request is sent.
     */
    @Override
    public Single<UserReportResponse> getCceUserReports(int limit, Integer offset, String sssyId, String search, String order) {
        AppLogger.d(TAG, "getCceUserReports: " + search);
        return postApi(mApiHelper.getCceUserReports(limit, offset, sssyId, search, order));
    }

    @Override
    public Single<DownloadReportResponse> downloadUserReports(String sssyId) {
        return postApi(mApiHelper.downloadUserReports(sssyId));
    }

    @Override
    public Single<DownloadReportResponse> downloadCCEReports(String sssyId, String iuName, String cropId) {
        return postApi(mApiHelper.downloadCCEReports(sssyId, iuName, cropId));

    }

    /**
     * Goes straight to the API helper without postApi, so the token time stays unchanged.
     */
    @Override
    public Single<ImageResponse> downloadImage(String mediaId) {
        return mApiHelper.downloadImage(mediaId);
    }

    @Override
    public Single<TimeStampResponse> getServerTime() {
        return mApiHelper.getServerTime();
    }

    @Override
    public Single<CoobserveResponse> uploadCoobserveData(CoobserveRequest request) {
        return postApi(mApiHelper.uploadCoobserveData(request));
    }

    /**
     * Four-argument network overload; the merge pipelines above call getCoobserveData with the
     * submitted flag instead.
     */
    @Override
    public Single<CoobserveListResponse> getSavedCoobserveData(String sssyId, int offset, int limit, long timestamp) {
        return postApi(mApiHelper.getSavedCoobserveData(sssyId, offset, limit, timestamp));
    }

    @Override
    public Single<CoobserveListResponse> getCoobserveData(String sssyId, boolean submitted, int offset, int limit, long timestamp) {
        return postApi(mApiHelper.getCoobserveData(sssyId, submitted, offset, limit, timestamp));
    }

    @Override
    public Single<OtherUsersResponse> getOtherUsersData() {
        return postApi(mApiHelper.getOtherUsersData());
    }

    @Override
    public Single<BaseResponse> uploadCCeFormStats(CCEFormStatsRequest request) {
        return postApi(mApiHelper.uploadCCeFormStats(request));
    }

    @Override
    public Single<MasterResponse> getMasterData(long timeStamp) {
        return postApi(mApiHelper.getMasterData(timeStamp));
    }

    /**
     * doAfterSuccess runs after the downstream subscriber has received the value, so the token
     * time is written only after the result is delivered. Errors skip it. Every subscription makes
     * a separate call and a separate update.
     */
    private <T> Single<T> postApi(Single<T> single) {
        return single.doAfterSuccess(t -> updateTokenTime());
    }


    /**
     * Uses device wall-clock millis without the server offset that getOffsetTimeStamp applies.
     */
    private void updateTokenTime() {
        setTokenTime(System.currentTimeMillis());
    }

    /**
     * The debug log is written before the event is forwarded to the analytics helper.
     */
    @Override
    public void trackSplashScreen(Map<String, String> analyticsHashMap) {
        AppLogger.d("==firebase=in data manager=splash=", "splash");
        analyticsHelper.trackSplashScreen(analyticsHashMap);
    }

    @Override
    public void trackLoginSuccess(Map<String, String> analyticsHashMap) {
        AppLogger.d("==firebase=in data manager=login=", "login");
        analyticsHelper.trackLoginSuccess(analyticsHashMap);
    }

    /**
     * updateUserInfo calls this after it writes the session. Roles and level 3 data arrive here
     * already joined into single strings.
     */
    @Override
    public void logUser(String id, String name, String mobile, String roles, String level2Name, String level3info) {
        analyticsHelper.logUser(id, name, mobile, roles, level2Name, level3info);
    }

    /**
     * Uploads form 2 stage data through postApi, so a successful upload updates the token time.
     */
    @Override
    public Single<UpdateResponse> uploadPart2partial(NewForm2StagesRequest newForm2StagesRequest) {
        return postApi(mApiHelper.uploadPart2partial(newForm2StagesRequest));
    }

    /**
     * This call and updateDepartment bypass postApi and leave the token time unchanged.
     */
    @Override
    public Single<DepartmentModel> getDepartmentList(String stateId) {
        return mApiHelper.getDepartmentList(stateId);
    }

    @Override
    public Single<UpdateDepartmentResponse> updateDepartment(UpdateDepartmentRequest updateDepartmentRequest) {
        return mApiHelper.updateDepartment(updateDepartmentRequest);
    }

}
