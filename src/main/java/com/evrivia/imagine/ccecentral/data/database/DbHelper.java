package com.evrivia.imagine.ccecentral.data.database;

import com.evrivia.imagine.ccecentral.data.database.model.BugReport;
import com.evrivia.imagine.ccecentral.data.database.model.CCEFormStatistics;
import com.evrivia.imagine.ccecentral.data.database.model.CceFormData;
import com.evrivia.imagine.ccecentral.data.database.model.CoobserveData;
import com.evrivia.imagine.ccecentral.data.database.model.CropData;
import com.evrivia.imagine.ccecentral.data.database.model.ExperimentId;
import com.evrivia.imagine.ccecentral.data.database.model.ImageCoordinates;
import com.evrivia.imagine.ccecentral.data.database.model.LocationHierarchyDB;
import com.evrivia.imagine.ccecentral.data.database.model.SssyId;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

/**
 * Persistence contract for the app. Nearly every read and timestamp method takes a userId, which
 * scopes results per user.
 */
public interface DbHelper {

    Completable saveCCEForm(CceFormData cceFormData,String userId);

    Single<CceFormData> getCCEForm(String formId);

    /**
     * saveCCEForms is overloaded. This form only signals completion, while the paged overload
     * further down also returns a page of forms.
     */
    Completable saveCCEForms(List<CceFormData> listOfForms,String userId);

    Completable clearCCEStats(List<String> statIds);

    Completable updateStageIdForForm(Long localId, String stageId);

    Completable setExperimentIdUsed(long id);

    Completable saveCoobserveData(CoobserveData coobserveData, String userId);

    Completable updateMediaIdAndStatusForCoobserve(Long coobserveId, String mediaId, boolean isUploaded);

    Completable deleteImageCoordinate(Long ccePhotoId);

    Single<List<CoobserveData>> getAllSubmittedCoobserveData(String userId);

    Completable setCoobserveUploadFailed(CoobserveData coobserveData);

    Single<List<CoobserveData>> getPendingCoobserveData(String userId);

    Single<List<CceFormData>> getUploadedCCEFormsDb(String userId);

    /**
     * This query takes a stage range, fromStage to toStage, instead of the single stageNo used by
     * the other form queries.
     */
    Single<List<CceFormData>> getSubmittedCCEFormsDb(String userId, String formType, int fromStage, int toStage, String languageCode);

    Single<List<CceFormData>> getRemainingCompletedCCEForms(String userId);

    Single<List<CceFormData>> getRemainingForm2Stage5CCEForms(String userId);

    Single<List<CceFormData>> getRemainingForm2Stage4CCEForms(String userId);

    Single<List<CceFormData>> getRemainingForm2Stage3CCEForms(String userId);

    Single<List<CceFormData>> getRemainingForm2Stage2CCEForms(String userId);

    Single<List<CceFormData>> getRemainingForm2Stage1CCEForms(String userId);

    Single<List<CceFormData>> getRemainingStage1CCEForms(String userId);

    Completable saveSSyIds(List<SssyId> sssyIdList);

    Single<List<SssyId>> getSssyIds(String languageCode);

    Single<SssyId> getDefaultSssyId(String languageCode);

    Completable setDefaultSssyid(SssyId sssyId);

    Completable saveCropData(List<CropData> cropDataList);

    Single<CropData> getCrop(String cropCode, String userId,String languageCode);

    Single<List<CropData>> getSavedCrops(String userId,String languageCode);

    Completable saveImage(ImageCoordinates imageCoordinates);

    Completable saveLocationHierarchy(List<LocationHierarchyDB> locationHierarchyDBList);

    /**
     * Unlike the list overload above, this overload hands back the saved entity through a Single.
     */
    Single<LocationHierarchyDB> saveLocationHierarchy(LocationHierarchyDB locationHierarchyDB);

    Single<List<LocationHierarchyDB>> getSavedLocationHierarchy(int level, String parentLocationId, String userId);

    Single<List<LocationHierarchyDB>> getRootLocations(String userId);

    Single<ExperimentId> getRandomExperimentId();

    Completable deleteAllExperimentIds();

    /**
     * experimentIdsCount is a long, while the id length is an int.
     */
    Completable generateExperimentIds(long experimentIdsCount, int length);

    Single<List<CCEFormStatistics>> getAllCCEStats();

    Completable insertCCEStats(CCEFormStatistics cceFormStatus);

    Single<Long> getForm1UnSyncedCount(String userId);

    Single<Long> getForm1SyncedCount(String userId);

    Single<Long> getForm2UnSyncedCount(String userId);

    Single<Long> getForm2SyncedCount(String userId);

    /**
     * Master, saved-form and submitted-form timestamps are each stored per user and read back as
     * Single<Long>.
     */
    Completable updateMasterTimestamp(String userId, long timestamp);

    Single<Long> getMasterTimestamp(String userId);

    Completable updateSavedFormTimestamp(String userId, long timestamp);

    Single<Long> getSavedFormTimestamp(String userId);

    Completable updateSubmittedFormTimestamp(String userId, long timestamp);

    Single<Long> getSubmittedFormTimestamp(String userId);

    Single<List<CceFormData>> saveCCEForms(String userId, int stageNo, List<CceFormData> cceFormDataList,String formType,String languageCode,int limit, int startPage);

    Single<List<CoobserveData>> syncSavedCoobserveData(List<CoobserveData> coobserveDataList, String userId, int limit, int startPage, String languageCode);

    Single<List<CoobserveData>> syncSubmittedCoobserveData(List<CoobserveData> coobserveDataList, String userId, int limit, int startPage, String languageCode);

    Single<List<CceFormData>> getSavedCCE1Forms(String userId, int stageNo,int limit, String formType, String languageCode);

    Single<List<CceFormData>> getSavedCCE2Forms(String userId, int stageNo,int limit, String formType, String languageCode);

    Single<List<CceFormData>> searchSavedCCE1Forms(String userId, String query, int stageNo,int limit, String formType, String languageCode);

    Single<List<CceFormData>> searchSavedCCE2Forms(String userId, String query, int stageNo,int limit, String formType, String languageCode);

    /**
     * Parameter order differs from the two search methods above: here formType comes before limit.
     */
    Single<List<CceFormData>> searchSubmittedCCEForms(String userId, String query, int stageNo, String formType, int limit, String languageCode);

    Single<List<BugReport>> saveBugs(String bugs, List<BugReport> body, int fromId, int limit);

    Completable saveBugReport(String bugReport, BugReport body);

    Single<List<CoobserveData>> getSavedCoobserveData(String userId, int limit, int startPage, String languageCode);

    Single<List<CoobserveData>> getSuccessAndPendingCoobserveData(String userId, int limit, int startPage, String languageCode);

    /**
     * coobserveId is an int here, while updateMediaIdAndStatusForCoobserve takes a Long id.
     */
    Single<CoobserveData> getCoobserveData(String userId, int coobserveId);

    /**
     * This method returns void and takes no callback, so no outcome is reported to the caller.
     */
    void checkCoobserveAlreadyCompleted(String userId, int littleBugIdId);

    Single<Long> getCoobserveListTimestamp(String userId);

    Completable updateSavedCoobserveListTimestamp(String userId, long lastUpdated);

    Completable updateSubmittedCoobserveListTimestamp(String userId, long lastTimeStamp);

    Completable createTimeStampIfNotExistsForUser(String userId);

    /**
     * It returns a plain boolean rather than a Single, so it answers synchronously on the calling
     * thread.
     */
    boolean alreadyHasDataForUser(String userId);

    Single<List<BugReport>> getBugReportsDb(String userId, int startPage, int pageSize);

    Single<List<BugReport>> getPendingBugReports();

    /**
     * mediaId is a boxed Long, so null can be passed.
     */
    Completable setBugReportUploaded(long bugReportId, String uploadedAt, Long mediaId);

    Single<Boolean> hasImagesPendingUpload(String userId);

    Single<Boolean> hasFormsOrImagesPendingUpload(String userId);
}
