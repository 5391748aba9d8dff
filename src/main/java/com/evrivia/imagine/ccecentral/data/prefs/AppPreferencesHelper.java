/*
 * Stores the app's session, user, location-level, configuration and notification values in one
 * private SharedPreferences file, behind the PreferencesHelper interface. Each getter reads one
 * key with a fixed default. Each setter opens its own editor, writes one key and calls apply(), so
 * the in-memory value changes at once while the disk write runs in the background and reports no
 * failure. No setter is batched with another, so a run of setters is not atomic: a reader in
 * between can see some new and some old values. clearAllPrefs wipes the whole file, after which
 * every getter falls back to its default.
 */
package com.evrivia.imagine.ccecentral.data.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.evrivia.imagine.ccecentral.data.DataManager;
import com.evrivia.imagine.ccecentral.dependency.PreferenceInfo;
import com.evrivia.imagine.ccecentral.utils.AppLogger;

import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AppPreferencesHelper implements PreferencesHelper {

    /**
     * Log tag for AppLogger; only setCurrentUserRoleNames uses it.
     */
    private static final String TAG = "AppPreferencesHelper";

    /**
     * Each constant's value is the key name written into the preferences file. Changing a value
     * orphans data already saved under the old name, and two constants with the same value would
     * overwrite each other. Each key must also keep one value type: reading a key with a getter of
     * a different type than the one that wrote it throws ClassCastException.
     */
    private static final String PREF_KEY_CURRENT_USER_ID = "PREF_KEY_CURRENT_USER_ID";
    private static final String PREF_KEY_CURRENT_USER_NAME = "PREF_KEY_CURRENT_USER_NAME";
    private static final String PREF_KEY_CURRENT_USER_EMAIL = "PREF_KEY_CURRENT_USER_EMAIL";
    private static final String PREF_KEY_CURRENT_USER_PROFILE_PIC_URL = "PREF_KEY_CURRENT_USER_PROFILE_PIC_URL";
    private static final String PREF_KEY_CURRENT_USER_AADHAR = "PREF_KEY_CURRENT_USER_AADHAR";
    private static final String PREF_KEY_CURRENT_USER_MOBILE = "PREF_KEY_CURRENT_USER_MOBILE";
    /**
     * Current user types and role names are held as string sets, not single strings.
     */
    private static final String PREF_KEY_CURRENT_USER_TYPES = "PREF_KEY_CURRENT_USER_TYPES";
    private static final String PREF_KEY_CURRENT_USER_ROLE_NAMES = "PREF_KEY_CURRENT_USER_ROLE_NAMES";
    private static final String PREF_KEY_CURRENT_USER_TITLE = "PREF_KEY_CURRENT_USER_TITLE";
    private static final String PREF_KEY_USER_LOGGED_IN_MODE = "PREF_KEY_USER_LOGGED_IN_MODE";
    private static final String PREF_KEY_ACCESS_TOKEN = "PREF_KEY_ACCESS_TOKEN";
    private static final String PREF_KEY_LOGGED_OUT_TOKEN = "PREF_KEY_LOGGED_OUT_TOKEN";
    private static final String PREF_KEY_LANGUAGE = "PREF_KEY_LANGUAGE";
    private static final String PREF_KEY_LEVEL2_ID = "PREF_KEY_LEVEL2_ID";
    private static final String PREF_KEY_LEVEL2_CODE = "PREF_KEY_LEVEL2_CODE";
    private static final String PREF_KEY_LEVEL2_NAME = "PREF_KEY_LEVEL2_NAME";
    /**
     * Level 3 has a single key holding a string set, while levels 2, 4 and 5 keep separate id and
     * name keys and levels 6 and 7 keep only a name.
     */
    private static final String PREF_KEY_LEVEL3 = "PREF_KEY_LEVEL3";
    private static final String PREF_KEY_LEVEL4_ID = "PREF_KEY_LEVEL4_ID";
    private static final String PREF_KEY_LEVEL4_NAME = "PREF_KEY_LEVEL4_NAME";
    private static final String PREF_KEY_LEVEL5_ID = "PREF_KEY_LEVEL5_ID";
    private static final String PREF_KEY_LEVEL5_NAME = "PREF_KEY_LEVEL5_NAME";
    private static final String PREF_KEY_LEVEL6_NAME = "PREF_KEY_LEVEL6_NAME";
    private static final String PREF_KEY_LEVEL7_NAME = "PREF_KEY_LEVEL7_NAME";
    private static final String PREF_KEY_TOKEN_TIME = "PREF_KEY_TOKEN_TIME";
    private static final String PREF_KEY_CONFIG = "PREF_KEY_CONFIG";
    private static final String PREF_KEY_BUG_CATEGORIES = "PREF_KEY_BUG_CATEGORIES";
    /**
     * From here on some keys drop the PREF_KEY_ prefix, but they live in the same file and
     * clearAllPrefs wipes them like the rest.
     */
    private static final String HAS_SHOWN_SEASON_PICKER = "HAS_SHOWN_SEASON_PICKER";
    private static final String MIN_SUPPORTED_VERSION_CODE = "MIN_SUPPORTED_VERSION_CODE";
    private static final String KEY_FCM_TOKEN = "FCM_TOKEN";
    private static final String KEY_TIME_DIFF = "TIME_DIFF";
    private static final String KEY_GLOBAL_TOPIC_SUBSCRIBED = "GLOBAL_TOPIC_SUBSCRIBED";
    private static final String KEY_LAST_SUBSCRIBED_TOPIC = "LAST_SUBSCRIBED_TOPIC";
    private static final String KEY_LAST_VERSION = "LAST_VERSION";
    private static final String PREF_KEY_USER_COOBSERVER = "PREF_KEY_USER_COOBSERVER";
    private static final String PREF_KEY_COOBSERVE_REASONS = "PREF_KEY_COOBSERVE_REASONS";
    private static final String PREF_KEY_COOBSERVER_NAME = "PREF_KEY_COOBSERVER_NAME";
    private static final String PREF_KEY_COOBSERVER_MOBILE = "PREF_KEY_COOBSERVER_MOBILE";
    private static final String PREF_KEY_DISTRICT_USER_NAME = "PREF_KEY_DISTRICT_USER_NAME";
    private static final String PREF_KEY_DISTRICT_USER_MOBILE = "PREF_KEY_DISTRICT_USER_MOBILE";
    private static final String KEY_SUBMITTED = "KEY_SUBMITTED";
    private static final String KEY_HARD_CODE_LOCATION_MODE = "KEY_HARD_CODE_LOCATION_MODE";
    private static final String KEY_DEPARTMENT_ID = "KEY_DEPARTMENT_ID";
    private static final String KEY_DEPARTMENT_NAME = "KEY_DEPARTMENT_NAME";
    private static final String KEY_USER_TYPE = "KEY_USER_TYPE";

    /**
     * The class's only state. Every accessor reads or writes through it, and the class is a
     * singleton, so all injected callers share this one handle.
     */
    private final SharedPreferences mPrefs;

    @Inject
    public AppPreferencesHelper(Context context, @PreferenceInfo String prefFileName) {
        mPrefs = context.getSharedPreferences(prefFileName, Context.MODE_PRIVATE);
    }

    @Override
    public String getCurrentUserId() {
        // Returns null, not an empty string, when no id has been stored or after clearAllPrefs, so
        // callers must null-check; most string getters below follow the same null default.
        return mPrefs.getString(PREF_KEY_CURRENT_USER_ID, null);
    }

    @Override
    public void setCurrentUserId(String userId) {
        // Passing null removes the key instead of storing a value, so the getter goes back to its
        // null default. Because of apply(), this returns before the write reaches disk.
        mPrefs.edit().putString(PREF_KEY_CURRENT_USER_ID, userId).apply();
    }

    @Override
    public String getCurrentUserName() {
        return mPrefs.getString(PREF_KEY_CURRENT_USER_NAME, null);
    }

    @Override
    public void setCurrentUserName(String userName) {
        mPrefs.edit().putString(PREF_KEY_CURRENT_USER_NAME, userName).apply();
    }

    @Override
    public String getCurrentUserEmail() {
        return mPrefs.getString(PREF_KEY_CURRENT_USER_EMAIL, null);
    }

    @Override
    public void setCurrentUserEmail(String email) {
        mPrefs.edit().putString(PREF_KEY_CURRENT_USER_EMAIL, email).apply();
    }

    @Override
    public String getCurrentUserProfilePicUrl() {
        return mPrefs.getString(PREF_KEY_CURRENT_USER_PROFILE_PIC_URL, null);
    }

    @Override
    public void setCurrentUserProfilePicUrl(String profilePicUrl) {
        mPrefs.edit().putString(PREF_KEY_CURRENT_USER_PROFILE_PIC_URL, profilePicUrl).apply();
    }

    @Override
    public String getCurrentUserAadhar() {
        return mPrefs.getString(PREF_KEY_CURRENT_USER_AADHAR, null);
    }

    @Override
    public void setCurrentUserAadhar(String aadhar) {
        mPrefs.edit().putString(PREF_KEY_CURRENT_USER_AADHAR, aadhar).apply();
    }

    @Override
    public String getCurrentUserMobile() {
        return mPrefs.getString(PREF_KEY_CURRENT_USER_MOBILE, null);
    }

    @Override
    public void setCurrentUserMobile(String mobile) {
        mPrefs.edit().putString(PREF_KEY_CURRENT_USER_MOBILE, mobile).apply();
    }

    @Override
    public Set<String> getCurrentUserTypes() {
        // Returns null when unset. The returned set must not be modified in place, or memory and
        // disk can disagree; copy it before changing it.
        return mPrefs.getStringSet(PREF_KEY_CURRENT_USER_TYPES, null);
    }

    @Override
    public void setCurrentUserTypes(Set<String> userTypes) {
        // A null set removes the key. The order of elements is not guaranteed to survive a reread.
        mPrefs.edit().putStringSet(PREF_KEY_CURRENT_USER_TYPES, userTypes).apply();
    }

    @Override
    public String getCurrentUserTitle() {
        return mPrefs.getString(PREF_KEY_CURRENT_USER_TITLE, null);
    }

    @Override
    public void setCurrentUserTitle(String title) {
        mPrefs.edit().putString(PREF_KEY_CURRENT_USER_TITLE, title).apply();
    }

    @Override
    public int getCurrentUserLoggedInMode() {
        // The default is the type code of LOGGED_IN_MODE_LOGGED_OUT, so a fresh install or a
        // cleared file reads as logged out. The raw int is returned, so callers compare it with
        // getType() values rather than enum constants.
        return mPrefs.getInt(PREF_KEY_USER_LOGGED_IN_MODE,
            DataManager.LoggedInMode.LOGGED_IN_MODE_LOGGED_OUT.getType());
    }

    @Override
    public void setCurrentUserLoggedInMode(DataManager.LoggedInMode mode) {
        // Stores mode.getType(), so a null mode throws NullPointerException before anything is
        // written; getCurrentUserLoggedInMode reads this same int back.
        mPrefs.edit().putInt(PREF_KEY_USER_LOGGED_IN_MODE, mode.getType()).apply();

    }

    @Override
    public String getAccessToken() {
        return mPrefs.getString(PREF_KEY_ACCESS_TOKEN, null);
    }

    @Override
    public void setAccessToken(String accessToken) {
        mPrefs.edit().putString(PREF_KEY_ACCESS_TOKEN, accessToken).apply();
    }

    @Override
    public String getLoggedOutAccessToken() {
        // Kept under its own key, separate from the access token, so setting one never changes the
        // other.
        return mPrefs.getString(PREF_KEY_LOGGED_OUT_TOKEN, null);
    }

    @Override
    public void setLoggedOutAccessToken(String accessToken) {
        mPrefs.edit().putString(PREF_KEY_LOGGED_OUT_TOKEN, accessToken).apply();
    }

    @Override
    public void setLanguage(String language) {
        // setLanguage and getCurrentLanguage share PREF_KEY_LANGUAGE; the getter returns null
        // until a language is set.
        mPrefs.edit().putString(PREF_KEY_LANGUAGE, language).apply();
    }

    @Override
    public String getCurrentLanguage() {
        return mPrefs.getString(PREF_KEY_LANGUAGE, null);
    }

    @Override
    public String getLevel2Id() {
        return mPrefs.getString(PREF_KEY_LEVEL2_ID, null);
    }

    @Override
    public void setLevel2Id(String level2Id) {
        mPrefs.edit().putString(PREF_KEY_LEVEL2_ID, level2Id).apply();
    }

    @Override
    public String getLevel2Name() {
        return mPrefs.getString(PREF_KEY_LEVEL2_NAME, null);
    }

    @Override
    public void setLevel2Name(String level2Name) {
        mPrefs.edit().putString(PREF_KEY_LEVEL2_NAME, level2Name).apply();
    }

    @Override
    public String getLevel2Code() {
        return mPrefs.getString(PREF_KEY_LEVEL2_CODE, null);
    }

    @Override
    public void setLevel2Code(String level2Code) {
        mPrefs.edit().putString(PREF_KEY_LEVEL2_CODE, level2Code).apply();
    }

    @Override
    public Set<String> getLevel3NameIdCodes() {
        // Returns null when unset; the same in-place modification rule as the other string-set
        // getters applies.
        return mPrefs.getStringSet(PREF_KEY_LEVEL3, null);
    }

    @Override
    public void setLevel3NameIdCodes(Set<String> nameIds) {
        // Replaces the whole level 3 set; entries are not merged with the set stored before.
        mPrefs.edit().putStringSet(PREF_KEY_LEVEL3, nameIds).apply();
    }

    @Override
    public String getLevel4Id() {
        return mPrefs.getString(PREF_KEY_LEVEL4_ID, null);
    }

    @Override
    public void setLevel4Id(String level4Id) {
        mPrefs.edit().putString(PREF_KEY_LEVEL4_ID, level4Id).apply();
    }

    @Override
    public String getLevel4Name() {
        return mPrefs.getString(PREF_KEY_LEVEL4_NAME, null);
    }

    @Override
    public void setLevel4Name(String level4Name) {
        mPrefs.edit().putString(PREF_KEY_LEVEL4_NAME, level4Name).apply();
    }

    @Override
    public String getLevel5Id() {
        return mPrefs.getString(PREF_KEY_LEVEL5_ID, null);
    }

    @Override
    public void setLevel5Id(String level5Id) {
        mPrefs.edit().putString(PREF_KEY_LEVEL5_ID, level5Id).apply();
    }

    @Override
    public String getLevel5Name() {
        return mPrefs.getString(PREF_KEY_LEVEL5_NAME, null);
    }

    @Override
    public void setLevel5Name(String level5Name) {
        mPrefs.edit().putString(PREF_KEY_LEVEL5_NAME, level5Name).apply();
    }

    @Override
    public String getLevel6Name() {
        // Levels 6 and 7 store only a name, with no id counterpart.
        return mPrefs.getString(PREF_KEY_LEVEL6_NAME, null);
    }

    @Override
    public void setLevel6Name(String level6Name) {
        mPrefs.edit().putString(PREF_KEY_LEVEL6_NAME, level6Name).apply();
    }

    @Override
    public String getLevel7Name() {
        return mPrefs.getString(PREF_KEY_LEVEL7_NAME, null);
    }

    @Override
    public void setLevel7Name(String level7Name) {
        mPrefs.edit().putString(PREF_KEY_LEVEL7_NAME, level7Name).apply();
    }

    @Override
    public Long getTokenTime() {
        // The primitive long is boxed into Long, so the result is never null; 0 means nothing was
        // stored. Example: after setTokenTime(1000) this returns 1000, and after clearAllPrefs it
        // returns 0.
        return mPrefs.getLong(PREF_KEY_TOKEN_TIME, 0l);
    }

    @Override
    public void setTokenTime(long currentTimeMillis) {
        // Stores the caller's value as given; nothing here reads the clock.
        mPrefs.edit().putLong(PREF_KEY_TOKEN_TIME, currentTimeMillis).apply();
    }

    @Override
    public String getConfigData() {
        // Returns the raw string last passed to setConfigData, or null; any parsing is up to the
        // caller.
        return mPrefs.getString(PREF_KEY_CONFIG, null);
    }

    @Override
    public void setConfigData(String configResponse) {
        mPrefs.edit().putString(PREF_KEY_CONFIG, configResponse).apply();
    }

    @Override
    public void setBugCategories(String categories) {
        // Stored as one opaque string, like the config and coobserve reasons; null removes it.
        mPrefs.edit().putString(PREF_KEY_BUG_CATEGORIES, categories).apply();
    }

    @Override
    public String getSavedBugCategories() {
        return mPrefs.getString(PREF_KEY_BUG_CATEGORIES, null);
    }

    @Override
    public boolean hasShownSeasonPicker() {
        // Reads false until setHasShownSeasonPicker(true) is called, and false again after
        // clearAllPrefs.
        return mPrefs.getBoolean(HAS_SHOWN_SEASON_PICKER, false);
    }

    @Override
    public void setHasShownSeasonPicker(boolean hasShownSeasonPicker) {
        mPrefs.edit().putBoolean(HAS_SHOWN_SEASON_PICKER, hasShownSeasonPicker).apply();
    }

    @Override
    public int getMinSupportedVersionCode() {
        // Defaults to 1 when unset, unlike getLastVersionCode, which defaults to 0.
        return mPrefs.getInt(MIN_SUPPORTED_VERSION_CODE, 1);
    }

    @Override
    public void setMinSupportedVersionCode(int minSupportedVersionCode) {
        mPrefs.edit().putInt(MIN_SUPPORTED_VERSION_CODE, minSupportedVersionCode).apply();
    }

    @Override
    public String getCurrentFcmToken() {
        // Null until a token is stored.
        return mPrefs.getString(KEY_FCM_TOKEN, null);
    }

    @Override
    public void setCurrentFcmToken(String fcmToken) {
        mPrefs.edit().putString(KEY_FCM_TOKEN, fcmToken).apply();
    }

    @Override
    public long getTimeDifference() {
        // Defaults to 0. The value is stored and returned unchanged, so its sign and unit are
        // whatever setTimeDifference was given.
        return mPrefs.getLong(KEY_TIME_DIFF, 0);
    }

    @Override
    public void setTimeDifference(long timeDiff) {
        mPrefs.edit().putLong(KEY_TIME_DIFF, timeDiff).apply();
    }

    @Override
    public boolean getGlobalTopicSubscribed() {
        // False until set, and false again after clearAllPrefs.
        return mPrefs.getBoolean(KEY_GLOBAL_TOPIC_SUBSCRIBED, false);
    }

    @Override
    public void setGlobalTopicSubscribed(boolean isSubscribed) {
        mPrefs.edit().putBoolean(KEY_GLOBAL_TOPIC_SUBSCRIBED, isSubscribed).apply();
    }

    @Override
    public String getLastSubscribedTopic() {
        // Unlike the other string getters, this one defaults to an empty string rather than null,
        // so callers can call string methods on the result without a null check. Passing null to
        // setLastSubscribedTopic removes the key and brings that default back.
        return mPrefs.getString(KEY_LAST_SUBSCRIBED_TOPIC, "");
    }

    @Override
    public void setLastSubscribedTopic(String topic) {
        mPrefs.edit().putString(KEY_LAST_SUBSCRIBED_TOPIC, topic).apply();
    }

    @Override
    public int getLastVersionCode() {
        // Defaults to 0 when no version code has been stored.
        return mPrefs.getInt(KEY_LAST_VERSION, 0);
    }

    @Override
    public void setLastVersionCode(int versionCode) {
        mPrefs.edit().putInt(KEY_LAST_VERSION, versionCode).apply();
    }

    @Override
    public boolean getIsUserCoobserver() {
        // False unless setIsUserCoobserver(true) was called since the last clear.
        return mPrefs.getBoolean(PREF_KEY_USER_COOBSERVER, false);
    }

    @Override
    public void setIsUserCoobserver(boolean isUserCoobserver) {
        mPrefs.edit().putBoolean(PREF_KEY_USER_COOBSERVER, isUserCoobserver).apply();
    }

    @Override
    public void setCoobserveReasons(String reasons) {
        mPrefs.edit().putString(PREF_KEY_COOBSERVE_REASONS, reasons).apply();
    }

    @Override
    public String getSavedCoobserveReasons() {
        // Returns the string last passed to setCoobserveReasons, or null.
        return mPrefs.getString(PREF_KEY_COOBSERVE_REASONS, null);
    }

    @Override
    public String getCoobserverName() {
        return mPrefs.getString(PREF_KEY_COOBSERVER_NAME, null);
    }

    @Override
    public void setCoobserverName(String coobserverName) {
        mPrefs.edit().putString(PREF_KEY_COOBSERVER_NAME, coobserverName).apply();
    }

    @Override
    public String getCoobserverMobile() {
        return mPrefs.getString(PREF_KEY_COOBSERVER_MOBILE, null);
    }

    @Override
    public void setCoobserverMobile(String coobserverMobile) {
        mPrefs.edit().putString(PREF_KEY_COOBSERVER_MOBILE, coobserverMobile).apply();
    }

    @Override
    public String getDistrictUserName() {
        return mPrefs.getString(PREF_KEY_DISTRICT_USER_NAME, null);
    }

    @Override
    public void setDistrictUserName(String districtUserName) {
        mPrefs.edit().putString(PREF_KEY_DISTRICT_USER_NAME, districtUserName).apply();
    }

    @Override
    public String getDistrictUserMobile() {
        return mPrefs.getString(PREF_KEY_DISTRICT_USER_MOBILE, null);
    }

    @Override
    public void setDistrictUserMobile(String districtUserMobile) {
        mPrefs.edit().putString(PREF_KEY_DISTRICT_USER_MOBILE, districtUserMobile).apply();
    }

    @Override
    public Set<String> getCurrentUserRoleNames() {
        return mPrefs.getStringSet(PREF_KEY_CURRENT_USER_ROLE_NAMES, null);
    }

    @Override
    public void setCurrentUserRoleNames(Set<String> userRoleNames) {
        // Logs the whole set at debug level before storing it; string concatenation prints "null"
        // when the set is null, and the null then removes the key.
        AppLogger.d(TAG, "userRoleNames: " + userRoleNames);
        mPrefs.edit().putStringSet(PREF_KEY_CURRENT_USER_ROLE_NAMES, userRoleNames).apply();
    }

    @Override
    public void clearAllPrefs() {
        // clear() removes every key in this file, including tokens, logged-in mode and version
        // codes. Getters then return their defaults: logged-out mode, 1 for the minimum supported
        // version code, an empty last topic, and null or false for most others. The in-memory
        // clear is immediate and the disk write is asynchronous.
        mPrefs.edit().clear().apply();
    }

    @Override
    public boolean getSubmittedTimeStamp() {
        // Reads a boolean flag stored under KEY_SUBMITTED, false when unset; no time value is kept
        // under this key.
        return mPrefs.getBoolean(KEY_SUBMITTED, false);
    }

    @Override
    public void setSubmittedTimeStamp(boolean isSubmitted) {
        mPrefs.edit().putBoolean(KEY_SUBMITTED, isSubmitted).apply();
    }

    @Override
    public boolean getIsHardCodeLocationMode() {
        // False until setHardCodeLocationMode(true) is called.
        return mPrefs.getBoolean(KEY_HARD_CODE_LOCATION_MODE, false);
    }

    @Override
    public void setHardCodeLocationMode(boolean isHardCodeLocationMode) {
        mPrefs.edit().putBoolean(KEY_HARD_CODE_LOCATION_MODE, isHardCodeLocationMode).apply();
    }

    @Override
    public String getDepartmentId() {
        // Department id, department name and user type all default to null when unset.
        return mPrefs.getString(KEY_DEPARTMENT_ID, null);
    }

    @Override
    public void setDepartmentId(String departmentId) {
        mPrefs.edit().putString(KEY_DEPARTMENT_ID, departmentId).apply();
    }

    @Override
    public String getDepartmentName() {
        return mPrefs.getString(KEY_DEPARTMENT_NAME, null);
    }

    @Override
    public void setDepartmentName(String departmentName) {
        mPrefs.edit().putString(KEY_DEPARTMENT_NAME, departmentName).apply();
    }

    @Override
    public String getUserType() {
        return mPrefs.getString(KEY_USER_TYPE, null);
    }

    @Override
    public void setUserType(String userType) {
        // Stored as a single string under KEY_USER_TYPE, separate from the string set under
        // PREF_KEY_CURRENT_USER_TYPES; setting one does not update the other.
        mPrefs.edit().putString(KEY_USER_TYPE, userType).apply();
    }
}
