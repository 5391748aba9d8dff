/*
 * Declares the key-value settings contract that AppPreferencesHelper fulfils over
 * SharedPreferences: paired getters and setters for user details, tokens, location levels,
 * configuration strings, notification state and flags, plus one call that wipes everything.
 * Callers depend on this interface rather than on the Android class, so another store can be
 * swapped in as long as each getter returns what its setter last wrote.
 */
package com.evrivia.imagine.ccecentral.data.prefs;

import com.evrivia.imagine.ccecentral.data.DataManager;

import java.util.Set;

public interface PreferencesHelper {

    String getCurrentUserId();

    void setCurrentUserId(String userId);

    String getCurrentUserName();

    void setCurrentUserName(String userName);

    String getCurrentUserEmail();

    void setCurrentUserEmail(String email);

    String getCurrentUserProfilePicUrl();

    void setCurrentUserProfilePicUrl(String profilePicUrl);

    String getCurrentUserAadhar();

    void setCurrentUserAadhar(String aadhar);

    String getCurrentUserMobile();

    void setCurrentUserMobile(String mobile);

    /**
     * In AppPreferencesHelper, set-valued getters return null when nothing is stored, and the
     * returned set must be copied before it is changed.
     */
    Set<String> getCurrentUserTypes();

    void setCurrentUserTypes(Set<String> userTypes);

    String getCurrentUserTitle();

    void setCurrentUserTitle(String title);

    /**
     * Returns the stored int type code while the setter takes the LoggedInMode enum, so callers
     * compare the result with getType() of LoggedInMode constants.
     */
    int getCurrentUserLoggedInMode();

    void setCurrentUserLoggedInMode(DataManager.LoggedInMode mode);

    String getAccessToken();

    void setAccessToken(String accessToken);

    String getLoggedOutAccessToken();

    void setLoggedOutAccessToken(String accessToken);

    void setLanguage(String language);

    String getCurrentLanguage();

    String getLevel2Id();

    void setLevel2Id(String level2Id);

    String getLevel2Name();

    void setLevel2Name(String level2Name);

    String getLevel2Code();

    void setLevel2Code(String level2Code);

    Set<String> getLevel3NameIdCodes();

    void setLevel3NameIdCodes(Set<String> level3NameIdCodes);

    String getLevel4Id();

    void setLevel4Id(String level4Id);

    String getLevel4Name();

    void setLevel4Name(String level4Name);

    String getLevel5Id();

    void setLevel5Id(String level5Id);

    String getLevel5Name();

    void setLevel5Name(String level5Name);

    String getLevel6Name();

    void setLevel6Name(String level6Name);

    String getLevel7Name();

    void setLevel7Name(String level7Name);

    /**
     * Returns a boxed Long while setTokenTime takes a primitive long; AppPreferencesHelper never
     * returns null here and defaults to 0.
     */
    Long getTokenTime();

    void setTokenTime(long currentTimeMillis);

    String getConfigData();

    void setConfigData(String configResponse);

    boolean hasShownSeasonPicker();

    void setHasShownSeasonPicker(boolean hasShownSeasonPicker);

    int getMinSupportedVersionCode();

    void setMinSupportedVersionCode(int minSupportedVersionCode);

    String getCurrentFcmToken();

    void setCurrentFcmToken(String fcmToken);

    long getTimeDifference();

    void setTimeDifference(long timeDiff);

    void setGlobalTopicSubscribed(boolean isSubscribed);

    boolean getGlobalTopicSubscribed();

    /**
     * AppPreferencesHelper returns an empty string rather than null when no topic is stored.
     */
    String getLastSubscribedTopic();

    void setLastSubscribedTopic(String topic);

    int getLastVersionCode();

    void setLastVersionCode(int versionCode);

    boolean getIsUserCoobserver();

    void setIsUserCoobserver(boolean isUserCoobserver);

    void setCoobserveReasons(String reasons);

    String getSavedBugCategories();

    void setBugCategories(String categories);

    String getSavedCoobserveReasons();

    String getCoobserverName();

    void setCoobserverName(String coobserverName);

    String getCoobserverMobile();

    void setCoobserverMobile(String coobserverMobile);

    String getDistrictUserName();

    void setDistrictUserName(String districtUserName);

    String getDistrictUserMobile();

    void setDistrictUserMobile(String districtUserMobile);


    Set<String> getCurrentUserRoleNames();

    void setCurrentUserRoleNames(Set<String> userRoleNames);

    /**
     * Removes every stored setting at once; afterwards the AppPreferencesHelper getters return
     * their defaults, including the logged-out mode.
     */
    void clearAllPrefs();

    boolean getSubmittedTimeStamp();

    void setSubmittedTimeStamp(boolean isSubmitted);

    boolean getIsHardCodeLocationMode();

    void setHardCodeLocationMode(boolean isHardCodeLocationMode);

    String getDepartmentId();

    void setDepartmentId(String departmentId);

    String getDepartmentName();

    void setDepartmentName(String departmentName);

    String getUserType();

    void setUserType(String userType);

}
