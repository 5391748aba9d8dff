/*
 * Declares the database-side contract for forms, coobserve records, crops, location hierarchy,
 * experiment ids, statistics, bug reports and per-user sync timestamps. Most methods take a userId
 * to scope rows to one user. Most reads come back as RxJava Single and writes as Completable;
 * checkCoobserveAlreadyCompleted and alreadyHasDataForUser are the plain synchronous exceptions.
 * Several save methods also return a Single list, so storing a batch and getting back one page
 * happen in one call driven by offset, limit and sssyId. DataManager extends this interface and
 * adds userId-free overloads.
 */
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

public interface DbHelper {

    /**
     * Single-form and list saves are Completable and scoped by userId. The paged save further down
     * shares the saveCCEForms name but returns a page instead.
     */
    Completable saveCCEForm(CceFormData cceFormData,String userId);

    Single<CceFormData> getCCEForm(String experimentNumber);

    Completable saveCCEForms(List<CceFormData> listOfForms,String userId);

    Completable clearCCEStats(List<String> statIds);

    Completable updateStageIdForForm(Long localId, String stageId);

    Completable setExperimentIdUsed(long id);

    Completable saveCoobserveData(CoobserveData coobserveData, String userId);

    Completable updateMediaIdAndStatusForCoobserve(Long coobserveId, String mediaId, boolean isCompleted);

    Completable deleteImageCoordinate(Long ccePhotoId);

    Single<List<CoobserveData>> getAllSubmittedCoobserveData(String userId);

    Completable setCoobserveUploadFailed(CoobserveData coobserveData);

    Single<List<CoobserveData>> getPendingCoobserveData(String userId);

    Single<List<CceFormData>> getUploadedCCEFormsDb(String userId);

    /**
     * Unlike the saved-form queries, this one takes limit before offset.
     */
    Single<List<CceFormData>> getSubmittedCCEFormsDb(String sortOrder, String userId, int limit, int offset, String sssyId);

    Single<List<CceFormData>> getRemainingCompletedCCEForms(String userId);

    Single<List<CceFormData>> getRemainingForm2Stage5CCEForms(String userId);

    Single<List<CceFormData>> getRemainingForm2Stage4CCEForms(String userId);

    Single<List<CceFormData>> getRemainingForm2Stage3CCEForms(String userId);

    Single<List<CceFormData>> getRemainingForm2Stage2CCEForms(String userId);

    Single<List<CceFormData>> getRemainingForm2Stage1CCEForms(String userId);

    Single<List<CceFormData>> getRemainingStage1CCEForms(String userId);

    /**
     * Sssy ids and crops are saved without a userId but read back with one; setDefaultSssyid and
     * getDefaultSssyId form the matching pair for the default id.
     */
    Completable saveSSyIds(List<SssyId> sssyIdList);

    Single<List<SssyId>> getSssyIds(String userId);

    Single<SssyId> getDefaultSssyId(String userId);

    Completable setDefaultSssyid(SssyId sssyId);

    Completable saveCropData(List<CropData> cropDataList);

    Single<CropData> getCrop(String cropId, String sssyId,String userId);

    Single<List<CropData>> getSavedCrops(String sssyId,String userId);

    Completable saveImage(ImageCoordinates imageCoordinates);

    /**
     * Of the two overloads, the list form reports only completion, while the single form returns
     * the LocationHierarchyDB as a Single, for callers that need the saved entity back.
     */
    Completable saveLocationHierarchy(List<LocationHierarchyDB> locationHierarchyDBList);

    Single<LocationHierarchyDB> saveLocationHierarchy(LocationHierarchyDB locationHierarchyDB);

    Single<List<LocationHierarchyDB>> getSavedLocationHierarchy(int level, String parentLocationId, String userId);

    Single<List<LocationHierarchyDB>> getRootLocations(String userId);

    /**
     * The experiment-id methods here and around them (setExperimentIdUsed, deleteAllExperimentIds,
     * generateExperimentIds) take no userId, unlike the form and crop queries.
     */
    Single<ExperimentId> getRandomExperimentId();

    Completable deleteAllExperimentIds();

    /**
     * startingNumber is a long, while count is an int.
     */
    Completable generateExperimentIds(long startingNumber, int count);

    /**
     * Statistics are inserted one at a time and cleared by a list of string ids; none of the three
     * calls takes a userId.
     */
    Single<List<CCEFormStatistics>> getAllCCEStats();

    Completable insertCCEStats(CCEFormStatistics cceFormStatus);

    Single<Long> getForm1UnSyncedCount(String userId);

    Single<Long> getForm1SyncedCount(String userId);

    Single<Long> getForm2UnSyncedCount(String userId);

    Single<Long> getForm2SyncedCount(String userId);

    /**
     * Per-user timestamp pairs: master, saved forms and submitted forms each have an update and a
     * get. The coobserve list has two updaters, saved and submitted, but only one getter further
     * down.
     */
    Completable updateMasterTimestamp(String userId, long timestamp);

    Single<Long> getMasterTimestamp(String userId);

    Completable updateSavedFormTimestamp(String userId, long timestamp);

    Single<Long> getSavedFormTimestamp(String userId);

    Completable updateSubmittedFormTimestamp(String userId, long timestamp);

    Single<Long> getSubmittedFormTimestamp(String userId);

    /**
     * Returns a list rather than bare completion, driven by sortOrder, offset, limit and sssyId as
     * the reads are. The argument order differs from getSavedCCE1Forms: offset comes before the
     * list and limit after sssyId. formListType is an int whose values are not defined in this
     * interface.
     */
    Single<List<CceFormData>> saveCCEForms(String sortOrder, int offset, List<CceFormData> cceFormDataList,String userId,String sssyId,int limit, int formListType);

    Single<List<CoobserveData>> syncSavedCoobserveData(List<CoobserveData> coobserveDataList, String userId, int offset, int limit, String sssyId);

    Single<List<CoobserveData>> syncSubmittedCoobserveData(List<CoobserveData> coobserveDataList, String userId, int offset, int limit, String sssyId);

    Single<List<CceFormData>> getSavedCCE1Forms(String sortOrder, int offset,int limit, String userId, String sssyId);

    Single<List<CceFormData>> getSavedCCE2Forms(String sortOrder, int offset,int limit, String userId, String sssyId);

    Single<List<CceFormData>> searchSavedCCE1Forms(String sortOrder, String query, int offset,int limit, String userId, String sssyId);

    Single<List<CceFormData>> searchSavedCCE2Forms(String sortOrder, String query, int offset,int limit, String userId, String sssyId);

    /**
     * Parameter order differs from the two search methods above: here sssyId comes before limit.
     */
    Single<List<CceFormData>> searchSubmittedCCEForms(String sortOrder, String query, int offset, String sssyId, int limit, String userId);

    /**
     * saveBugs puts limit before offset, the reverse of the coobserve sync methods above; swapped
     * int arguments still compile.
     */
    Single<List<BugReport>> saveBugs(String userId, List<BugReport> bugReports, int limit, int offset);

    Completable saveBugReport(String userId, BugReport bugReport);

    Single<List<CoobserveData>> getSavedCoobserveData(String userId, int offset, int limit, String sssyId);

    Single<List<CoobserveData>> getSuccessAndPendingCoobserveData(String userId, int offset, int limit, String sssyId);

    /**
     * Returns at most one record for the experiment number and stage.
     */
    Single<CoobserveData> getCoobserveData(String experimentNo, int stage);

    /**
     * Returns nothing, so its outcome reaches the caller only through side effects or an
     * exception. It is the only void method in this interface.
     */
    void checkCoobserveAlreadyCompleted(String experimentNo, int stage);

    Single<Long> getCoobserveListTimestamp(String userId);

    Completable updateSavedCoobserveListTimestamp(String userId, long lastUpdated);

    Completable updateSubmittedCoobserveListTimestamp(String userId, long lastTimeStamp);

    Completable createTimeStampIfNotExistsForUser(String userId);

    /**
     * Answers with a plain boolean rather than a Single, so the lookup runs on whatever thread the
     * caller invokes it from.
     */
    boolean alreadyHasDataForUser(String userId);

    Single<List<BugReport>> getBugReportsDb(String userId, int limit, int offset);

    /**
     * Has no userId parameter, unlike getBugReportsDb above.
     */
    Single<List<BugReport>> getPendingBugReports();

    /**
     * bugReportId is a boxed Long, so null can be passed.
     */
    Completable setBugReportUploaded(long id, String mediaIds, Long bugReportId);

    Single<Boolean> hasImagesPendingUpload(String userId);

    Single<Boolean> hasFormsOrImagesPendingUpload(String userId);
}
