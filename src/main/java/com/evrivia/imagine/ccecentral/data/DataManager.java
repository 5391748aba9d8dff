/*
 * Declares the single data-access contract for the app. It merges the database, preferences,
 * network and analytics interfaces, and adds session, background-job, location, config,
 * image-compression and location-hierarchy operations on top of them. Many form, crop, coobserve
 * and bug-report methods here are overloads of DbHelper methods with the same name, minus the
 * userId argument, so an implementer must provide both the user-scoped and the unscoped version.
 * Reads come back as RxJava Single or Observable, and writes as Completable.
 */
package com.evrivia.imagine.ccecentral.data;

import com.evrivia.imagine.ccecentral.analytics.AnalyticsHelper;
import com.evrivia.imagine.ccecentral.data.database.DbHelper;
import com.evrivia.imagine.ccecentral.data.database.model.BugReport;
import com.evrivia.imagine.ccecentral.data.database.model.CceFormData;
import com.evrivia.imagine.ccecentral.data.database.model.CoobserveData;
import com.evrivia.imagine.ccecentral.data.database.model.CropData;
import com.evrivia.imagine.ccecentral.data.database.model.LocationHierarchyDB;
import com.evrivia.imagine.ccecentral.data.database.model.SssyId;
import com.evrivia.imagine.ccecentral.data.network.ApiHelper;
import com.evrivia.imagine.ccecentral.data.network.model.ConfigData;
import com.evrivia.imagine.ccecentral.data.network.model.ImageUploadResponse;
import com.evrivia.imagine.ccecentral.data.network.model.ParentLocationIDs;
import com.evrivia.imagine.ccecentral.data.prefs.PreferencesHelper;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Set;

public interface DataManager extends DbHelper, PreferencesHelper, ApiHelper, AnalyticsHelper {

    /**
     * Login state carries an explicit int code, read through getType, so the number stays fixed
     * even if the constants are reordered; a new constant needs a code that is not already taken.
     */
    enum LoggedInMode {

        LOGGED_IN_MODE_LOGGED_OUT(0),
        LOGGED_IN_MODE_SERVER(1);

        private final int mType;

        LoggedInMode(int type) {
            mType = type;
        }

        public int getType() {
            return mType;
        }
    }

    void setUserAsLoggedOut(String accessToken);

    /**
     * The parameters are positional, mostly Strings and often adjacent, so swapping two of them
     * (level5Id and level5Name, say) still compiles and stores wrong values. Level 3 arrives as a
     * set of name ids rather than an id/name pair, and level 4 uses the shorter l4 prefix.
     */
    void updateUserInfo(
            String accessToken,
            String userId,
            LoggedInMode loggedInMode,
            String title,
            String userName,
            String email,
            String profilePicPath,
            String mobile,
            String aadhar,
            Set<String> types,
            Set<String> currentUserRoleNames,
            String level2Id,
            String level2Name,
            String level2Code,
            Set<String> level3NameIds,
            String l4Id,
            String l4Name,
            String level5Id,
            String level5Name,
            String level6Id,
            String level6Name,
            String level7Id,
            String level7Name,
            boolean isCoobserver,
            String departmentId,
            String departmentName,
            String userType);

    int getDbLimit();

    void scheduleStatsSyncJob();

    void scheduleLogOutJob();

    void scheduleSendFcmTokenJob();

    void scheduleGetSubmittedFormJob();

    void scheduleForms1UploadJob();

    /**
     * Form-2 uploads are split into five stage jobs, matching the five getRemainingForm2StageN
     * queries further down.
     */
    void scheduleForms2Stage1UploadJob();

    void scheduleForms2Stage2UploadJob();

    void scheduleForms2Stage3UploadJob();

    void scheduleForms2Stage4UploadJob();

    void scheduleForms2Stage5UploadJob();

    void scheduleCompletedFormsUploadJob();

    void scheduleFormsImageUploadJob();

    void scheduleMasterSyncJobForPrimaryWorker();

    void scheduleCoobserveImageUploadJob();

    void scheduleCoobserveUploadJob();

    void scheduleSendBugReportJob();

    void scheduleTimeSyncJob();

    /**
     * This returns a boxed Long, unlike the primitive location getters, so a caller that unboxes
     * it must be ready for null.
     */
    Long getOffsetTimeStamp();

    void updateApiHeader(String userId, String accessToken);

    /**
     * Stores a position and its accuracy, which are read back separately through getLat, getLng
     * and getAccuracy. A caller that reads them one after another can mix values from two fixes if
     * another set happens between the calls.
     */
    void setCurrentLocation(double lat, double lng,float accuracy);

    double getLat();

    double getLng();

    float getAccuracy();

    boolean isNetworkConnected();

    long getLastLocationUpdateTime();

    Completable updateSubmittedFormTimestamp(long timestamp);

    String getDeviceId();

    void setCurrentConfigDataIfNotNull(ConfigData configData);

    ConfigData getCurrentConfigData();

    /**
     * In the two overloads, the String one takes and returns a path and the File one takes and
     * returns a File; both can fail with IOException, which callers must handle.
     */
    String compressToFile(String path) throws IOException;

    File compressToFile(File file) throws IOException;

    /**
     * The three level fetches share one signature and differ only in the hierarchy level they
     * load. Each returns a Completable, so the caller learns only success or failure, not the data
     * itself.
     */
    Completable fetchAndSaveLocationHierarchyForLevel4(String locationId, ParentLocationIDs parentLocationIds, String userId);

    Completable fetchAndSaveLocationHierarchyForLevel5(String locationId, ParentLocationIDs parentLocationIds, String userId);

    Completable fetchAndSaveLocationHierarchyForLevel6(String locationId, ParentLocationIDs parentLocationIds, String userId);

    Single<List<CoobserveData>> getAllSubmittedCoobserveData();

    /**
     * Bug reports are paged by offset alone, unlike the database form queries, which also take a
     * limit.
     */
    Observable<List<BugReport>> getBugReports(int offset);

    Observable<List<CceFormData>> getCCEForm2Stages(String sortOrder, int offset, String sssyId, long timestamp);

    Observable<List<CceFormData>> getCCEFormsStage1(String sortOrder, int offset, String sssyId, long timestamp);

    Single<Long> getCoobserveListTimestamp();

    Single<CropData> getCrop(String cropId, String sssyId);

    Single<SssyId> getDefaultSssyId();

    Single<Long> getForm1SyncedCount();

    Single<Long> getForm1UnSyncedCount();

    Single<Long> getForm2SyncedCount();

    Single<Long> getForm2UnSyncedCount();

    Single<List<CoobserveData>> getPendingCoobserveData();

    Single<List<CceFormData>> getRemainingCompletedCCEForms();

    Single<List<CceFormData>> getRemainingForm2Stage1CCEForms();

    Single<List<CceFormData>> getRemainingForm2Stage2CCEForms();

    Single<List<CceFormData>> getRemainingForm2Stage3CCEForms();

    Single<List<CceFormData>> getRemainingForm2Stage4CCEForms();

    Single<List<CceFormData>> getRemainingForm2Stage5CCEForms();

    Single<List<CceFormData>> getRemainingStage1CCEForms();

    Single<List<LocationHierarchyDB>> getRootLocations();

    /**
     * Reads from the database take a limit, whereas the Observable form fetches above take a
     * timestamp instead.
     */
    Single<List<CceFormData>> getSavedCCE1Forms(String sortOrder, int dbLimit, int offset, String sssyId);

    Single<List<CceFormData>> getSavedCCE2Forms(String sortOrder, int dbLimit, int offset, String sssyId);

    Observable<List<CoobserveData>> getSavedCoobserveData(String sssyId, int offset, long timestamp);

    Single<List<CropData>> getSavedCrops(String sssyId);

    Single<Long> getSavedFormTimestamp();

    Single<List<LocationHierarchyDB>> getSavedLocationHierarchy(int level, String parentLocationId);

    Single<List<SssyId>> getSssyIds();

    Observable<List<CceFormData>> getSubmittedCCEForms(String sortOrder, int offset, String sssyId, long timestamp);

    Single<List<CceFormData>> getSubmittedCCEFormsDb(String sortOrder, int dbLimit, int offset, String sssyId);

    Observable<List<CoobserveData>> getSubmittedCoobserveData(String sssyId, int offset, long timestamp);

    Single<Long> getSubmittedFormTimestamp();

    Single<List<CceFormData>> getUploadedCCEFormsDb();

    Single<Boolean> hasFormsOrImagesPendingUpload();

    Single<Boolean> hasImagesPendingUpload();

    Completable saveBugReport(BugReport bugReport);

    Completable saveCCEForm(CceFormData cceFormData);

    Completable saveCCEForms(List<CceFormData> listOfForms);

    Completable saveCoobserveData(CoobserveData coobserveData);

    /**
     * Searches take a query and an offset but no limit, unlike getSavedCCE1Forms and
     * getSavedCCE2Forms; their DbHelper counterparts do take a limit.
     */
    Single<List<CceFormData>> searchSavedCCE1Forms(String sortOrder, String query, int offset, String sssyId);

    Single<List<CceFormData>> searchSavedCCE2Forms(String sortOrder, String query, int offset, String sssyId);

    Single<List<CceFormData>> searchSubmittedCCEForms(String sortOrder, String query, int offset, String sssyId);

    /**
     * uploadBugImages sends several paths in one call, while uploadCceImage sends one path tagged
     * with an sssyId; both answer with a single ImageUploadResponse.
     */
    Single<ImageUploadResponse> uploadBugImages(String[] imagePaths);

    Single<ImageUploadResponse> uploadCceImage(String imagePath, String sssyId);
}
