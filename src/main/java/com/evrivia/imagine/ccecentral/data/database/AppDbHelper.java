package com.evrivia.imagine.ccecentral.data.database;

import com.evrivia.imagine.ccecentral.data.AlreadyExistsException;
import com.evrivia.imagine.ccecentral.data.AlreadyExistsFuturePickingException;
import com.evrivia.imagine.ccecentral.data.database.model.BugReport;
import com.evrivia.imagine.ccecentral.data.database.model.BugReportDao;
import com.evrivia.imagine.ccecentral.data.database.model.CCEFormStatistics;
import com.evrivia.imagine.ccecentral.data.database.model.CCEFormStatisticsDao;
import com.evrivia.imagine.ccecentral.data.database.model.CceFormData;
import com.evrivia.imagine.ccecentral.data.database.model.CceFormDataDao;
import com.evrivia.imagine.ccecentral.data.database.model.CoobserveData;
import com.evrivia.imagine.ccecentral.data.database.model.CoobserveDataDao;
import com.evrivia.imagine.ccecentral.data.database.model.CropData;
import com.evrivia.imagine.ccecentral.data.database.model.CropDataDao;
import com.evrivia.imagine.ccecentral.data.database.model.CropPickingStage;
import com.evrivia.imagine.ccecentral.data.database.model.DaoMaster;
import com.evrivia.imagine.ccecentral.data.database.model.DaoSession;
import com.evrivia.imagine.ccecentral.data.database.model.ExperimentId;
import com.evrivia.imagine.ccecentral.data.database.model.ExperimentIdDao;
import com.evrivia.imagine.ccecentral.data.database.model.ImageCoordinates;
import com.evrivia.imagine.ccecentral.data.database.model.ImageCoordinatesDao;
import com.evrivia.imagine.ccecentral.data.database.model.LocationHierarchyDB;
import com.evrivia.imagine.ccecentral.data.database.model.LocationHierarchyDBDao;
import com.evrivia.imagine.ccecentral.data.database.model.SssyId;
import com.evrivia.imagine.ccecentral.data.database.model.SssyIdDao;
import com.evrivia.imagine.ccecentral.data.database.model.Timestamps;
import com.evrivia.imagine.ccecentral.data.database.model.TimestampsDao;
import com.evrivia.imagine.ccecentral.utils.CommonUtils;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.functions.Action;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

/**
 * Scoped as a singleton for the injector, so one instance, and with it one DaoSession and its
 * entity cache, serves every caller in that component.
 */
@Singleton
public class AppDbHelper implements DbHelper {

    private static final String TAG = AppDbHelper.class.getSimpleName();
    /**
     * Coobserve rows with status 2 (error) stay listed for upload while Failures is at most this
     * value; le makes the bound inclusive, so a row with 3 failures is listed and one with 4 is
     * not.
     */
    private static final int MAX_COOBSERVE_RETRIES = 3;
    /**
     * The one session every method reads and writes through; greenDAO sessions keep an identity
     * scope, so an entity loaded once can be handed back as the same cached instance on later
     * loads.
     */
    private final DaoSession mDaoSession;

    @Inject
    AppDbHelper(DbOpenHelper dbOpenHelper) {
        // The writable database is opened once, here, and one session is built from it; no method
        // opens its own connection.
        mDaoSession = new DaoMaster(
                dbOpenHelper.getWritableDb()).newSession();
    }

    /**
     * Wraps the text in % on both sides so LIKE matches it anywhere in the column; "ram" becomes
     * "%ram%", which matches "Shriram" and, since SQLite LIKE ignores ASCII case, "Ramesh" too.
     * Any % or _ already in the text still act as wildcards.
     */
    private static String contains(String text) {
        return "%" + text + "%";
    }

    /**
     * A null sssyId applies no SSSY filter.
     */
    private static QueryBuilder<CceFormData> applyFilterOptions(String sssyId,
                                                            QueryBuilder<CceFormData> query) {
        return sssyId != null ? query.where(CceFormDataDao.Properties.SssyID.eq(sssyId)) : query;
    }

    /**
     * Maps a sort key to an order clause. A null builder passes through as null, a null key sorts
     * newest CreatedDate first, and an unrecognised key adds no order at all, so rows come back in
     * whatever order SQLite returns them.
     */
    private static QueryBuilder<CceFormData> applySort(QueryBuilder<CceFormData> query, String sortOrder) {
        if (query == null) {
            return null;
        }
        if (sortOrder == null) {
            return query.orderDesc(CceFormDataDao.Properties.CreatedDate);
        }

        // A switch on a String calls hashCode on it, which is why the null key has to be handled
        // before this point.
        switch (sortOrder) {
            case "SORT_CROP_NAME_ASC":
                return query.orderAsc(CceFormDataDao.Properties.CropName);
            case "SORT_CROP_NAME_DESC":
                return query.orderDesc(CceFormDataDao.Properties.CropName);
            case "SORT_FARMER_NAME_ASC":
                return query.orderAsc(CceFormDataDao.Properties.CultivatorName);
            case "SORT_FARMER_NAME_DESC":
                return query.orderDesc(CceFormDataDao.Properties.CultivatorName);
            default:
                return query;
        }
    }

    /**
     * Applies the single-form overload to each form of the list; a null list is ignored.
     */
    private void prefetchFormData(List<CceFormData> forms) {
        if (forms != null) {
            for (CceFormData form : forms) {
                prefetchFormData(form);
            }
        }
    }

    // Image types: 1 field, 2 crop picking stage, 3 weighing, 4 form 8
    private void prefetchFormData(CceFormData form) {
        // The picking-stage getter's return value is discarded, so this call matters only for what
        // it does to the form object. The four photo lists are then loaded by type with no stage
        // filter. A DaoException from any step is printed and swallowed, leaving the form's later
        // photo lists unset while the caller still receives the form.
        try {
            form.getCropPickingStages();
            form.setCropPhotos(getImages(form.getExperimentNumber(), 2,  null));
            form.setWeighingPhotos(getImages(form.getExperimentNumber(), 3,  null));
            form.setForm8Photos(getImages(form.getExperimentNumber(), 4,  null));
            form.setFieldPhotos(getImages(form.getExperimentNumber(), 1,  null));
        } catch (DaoException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the photos of one experiment and image type, newest Time first. A null stage returns
     * photos of every stage; a given stage also requires StageNo equality, as
     * prefetchCoobserveData uses. The experiment match is a LIKE with no added wildcards, so it
     * compares the whole value, ignoring ASCII case.
     */
    private List<ImageCoordinates> getImages(String experimentNumber, int type, Integer stage) {
        WhereCondition stageCondition = null;
        if (stage != null) {
            stageCondition = ImageCoordinatesDao.Properties.StageNo.eq(stage);
        }
        QueryBuilder<ImageCoordinates> query = mDaoSession.getImageCoordinatesDao().queryBuilder()
                .where(ImageCoordinatesDao.Properties.ExperimentNo.like(experimentNumber),
                        ImageCoordinatesDao.Properties.Type.eq(type));
        // greenDAO ANDs each where call with the earlier ones, so the stage condition narrows the
        // experiment and type match.
        if (stageCondition != null) {
            query = query.where(stageCondition);
        }
        return query.orderDesc(ImageCoordinatesDao.Properties.Time)
                .list();
    }

    @Override
    public Completable saveCCEForm(final CceFormData cceFormData, final String userId) {
        // The form row is written first because insertOrReplace returns its row id, which becomes
        // the key stamped onto each picking stage; photos are then written under the form's
        // experiment number. The three writes are separate steps, so a failure in a later one
        // leaves the earlier rows stored and the Completable ends in an error.
        return Completable.fromCallable(new Callable<Object>() {
            @Override
            public Object call() {
                // The owner is set before the write so the stored row carries the userId that
                // every user-scoped query filters on.
                cceFormData.setUserId(userId);
                long formId = mDaoSession.getCceFormDataDao().
                        insertOrReplace(cceFormData);
                saveCropPickingStagesSync(cceFormData.getCropPickingStages(), formId);
                saveAllImages(cceFormData.getExperimentNumber(), cceFormData);
                return null;
            }
        });
    }

    /**
     * Writes the four photo lists with their type codes, 1 field, 4 form 8, 3 weighing and 2 crop
     * picking stage, the same codes prefetchFormData uses to read them back.
     */
    private void saveAllImages(String experimentNumber, CceFormData formData) {
        // Save all images and coordinates
        saveImagesSync(formData.getFieldPhotos(), experimentNumber, 1);
        saveImagesSync(formData.getForm8Photos(), experimentNumber, 4);
        saveImagesSync(formData.getWeighingPhotos(), experimentNumber, 3);
        saveImagesSync(formData.getCropPhotos(), experimentNumber, 2);
    }

    /**
     * Every image is stamped with the experiment number and type before the write, so a photo's
     * stored type always matches the list it was saved from, whatever it carried before. A null or
     * empty list writes nothing and leaves existing rows alone; rows missing from the list are not
     * deleted, and no stage is set here. The batch is written in one transaction.
     */
    private void saveImagesSync(List<ImageCoordinates> imagesList, String experimentNumber, int type) {
        if (imagesList != null && !imagesList.isEmpty()) {
            for (ImageCoordinates imageCoordinates : imagesList) {
                imageCoordinates.setExperimentNo(experimentNumber);
                imageCoordinates.setType(type);
            }
            mDaoSession.getImageCoordinatesDao().insertOrReplaceInTx(imagesList);
        }
    }

    /**
     * Links each stage to its parent form before writing the batch in one transaction; a form
     * saved with id 42 gives every one of its stages formId 42. Null or empty lists are skipped.
     */
    private void saveCropPickingStagesSync(List<CropPickingStage> cropPickingStages, long formId) {
        if (cropPickingStages != null && !cropPickingStages.isEmpty()) {
            for (CropPickingStage pickingStage : cropPickingStages) {
                pickingStage.setFormId(formId);
            }
            mDaoSession.getCropPickingStageDao().insertOrReplaceInTx(cropPickingStages);
        }
    }

    @Override
    public Single<List<CceFormData>> saveCCEForms(final String sortOrder,
                                                  final int offset,
                                                  final List<CceFormData> cceFormDatas,
                                                  final String userId,
                                                  final String sssyId,
                                                  final int limit,
                                                  final int formListType) {
        // Stamps the user on every form, writes each form, then its stages and photos, and returns
        // one page chosen by formListType: 1 gives saved phase-1 forms, 2 saved phase-2 forms, and
        // any other value submitted forms. blockingGet runs the chosen read on this same thread
        // inside the callable, so the page already contains the forms just written.
        return Single.fromCallable(new Callable<List<CceFormData>>() {
            @Override
            public List<CceFormData> call() {
                for (CceFormData cceFormData : cceFormDatas) {
                    cceFormData.setUserId(userId);
                }
                for (int i = 0; i < cceFormDatas.size(); i++) {
                }
                // Save all CCE Forms
                for (int i = 0; i < cceFormDatas.size(); i++) {
                    // Every form is written before any children, because the loop below reads
                    // getId(), which greenDAO fills in on the entity when it inserts a row with a
                    // Long key.
                    mDaoSession.getCceFormDataDao().
                            insertOrReplace(cceFormDatas.get(i));
                }
                // Save all crop picking stages
                // Save all image coordinates aka photos
                for (CceFormData cceFormData : cceFormDatas) {
                    // Stages are linked through the key the write above put on the entity, where
                    // saveCCEForm uses the returned row id instead.
                    saveCropPickingStagesSync(cceFormData.getCropPickingStages(), cceFormData.getId());
                    saveAllImages(cceFormData.getExperimentNumber(), cceFormData);
                }
                if (formListType == 1) {
                    return getSavedCCE1Forms(sortOrder, offset, limit, userId, sssyId).blockingGet();
                } else if (formListType == 2) {
                    return getSavedCCE2Forms(sortOrder, offset, limit, userId, sssyId).blockingGet();
                } else {
                    // getSubmittedCCEFormsDb takes userId before limit and offset, unlike the two
                    // saved-form reads above.
                    return getSubmittedCCEFormsDb(sortOrder, userId, limit, offset, sssyId).blockingGet();
                }
            }
        });
    }

    @Override
    public Single<List<BugReport>> saveBugs(final String userId, final List<BugReport> bugReports, final int limit, final int offset) {
        // Stamps every report with the user, writes them in one transaction replacing rows with
        // the same key, and then reads the requested page of that user's reports synchronously
        // with blockingGet, so the page includes the reports just saved.
        return Single.fromCallable(new Callable<List<BugReport>>() {
            @Override
            public List<BugReport> call() {
                for (BugReport report : bugReports) {
                    report.setUserId(userId);
                }
                mDaoSession.getBugReportDao().insertOrReplaceInTx(bugReports);
                return getBugReportsDb(userId, limit, offset).blockingGet();
            }
        });
    }

    @Override
    public Single<List<BugReport>> getBugReportsDb(final String userId, final int limit, final int offset) {
        // Lists only this user's reports, newest CreatedAt first; setBugReportUploaded refreshes
        // CreatedAt, which moves an uploaded report to the top of this list.
        return Single.fromCallable(new Callable<List<BugReport>>() {
            @Override
            public List<BugReport> call() {

                // offset is passed straight to offset(), so it counts rows, not pages: limit 20
                // with offset 40 returns rows 41 to 60. greenDAO only accepts an offset
                // together with a limit.
                return mDaoSession.getBugReportDao().queryBuilder()
                        .where(BugReportDao.Properties.UserId.eq(userId))
                        .orderDesc(BugReportDao.Properties.CreatedAt)
                        .limit(limit)
                        .offset(offset)
                        .list();
            }
        });
    }


    @Override
    public Single<CceFormData> getCCEForm(final String experimentNumber) {
        // unique() returns null when no form has this experiment number and throws DaoException
        // when more than one does; a form that is found gets its picking stages and photos
        // attached before it is emitted.
        return Single.fromCallable(new Callable<CceFormData>() {
            @Override
            public CceFormData call() {
                CceFormData cceFormData = mDaoSession.getCceFormDataDao().
                        queryBuilder().where(CceFormDataDao.Properties.ExperimentNumber.
                                eq(experimentNumber)).unique();
                // With no match, null reaches prefetchFormData, whose first dereference throws a
                // NullPointerException it does not catch, so the Single ends in an error instead
                // of emitting.
                prefetchFormData(cceFormData);
                return cceFormData;
            }
        });
    }

    @Override
    public Completable updateStageIdForForm(final Long formId, final String stageId) {
        // Loads the form by primary key, stores stageId as its PhotoPostId, resets Failures to 0
        // and updates the row; a formId with no row makes load return null and the Completable
        // fails. Once PhotoPostId is set, the form drops out of getRemainingStage1CCEForms and
        // counts in getUploadedCCEFormsDb and, for phase 1, in getForm1SyncedCount.
        return Completable.fromCallable(new Callable<Object>() {
            @Override
            public Object call() {
                CceFormData form = mDaoSession.getCceFormDataDao()
                        .load(formId);
                form.setPhotoPostId(stageId);
                form.setFailures(0);
                mDaoSession.getCceFormDataDao().update(form);
                return null;
            }
        });
    }

    @Override
    public Single<List<LocationHierarchyDB>> getRootLocations(final String userId) {
        return Single.fromCallable(new Callable<List<LocationHierarchyDB>>() {
            @Override
            public List<LocationHierarchyDB> call() {
                // Finds the user's smallest non-null Level by sorting ascending and keeping one
                // row; with levels 2, 3 and 5 stored, leastLevel is 2. A user with no levelled
                // locations gives an empty list, get(0) throws IndexOutOfBoundsException, and the
                // Single errors.
                LocationHierarchyDB minLevelLocationHierarchyDB = mDaoSession.getLocationHierarchyDBDao()
                        .queryBuilder()
                        .where(LocationHierarchyDBDao.Properties.Level.isNotNull(),
                                LocationHierarchyDBDao.Properties.UserId.eq(userId))
                        .orderAsc(LocationHierarchyDBDao.Properties.Level).limit(1)
                        .list().get(0);
                int leastLevel = minLevelLocationHierarchyDB.getLevel();
                // Returns every location of the user at that smallest level, sorted by name, so
                // the roots are all entries of the top level present rather than a single row.
                return mDaoSession.getLocationHierarchyDBDao().queryBuilder()
                        .where(LocationHierarchyDBDao.Properties.Level.eq(leastLevel),
                                LocationHierarchyDBDao.Properties.UserId.eq(userId))
                        .orderAsc(LocationHierarchyDBDao.Properties.Name)
                        .list();
            }
        });
    }

    @Override
    public Single<List<CceFormData>> getRemainingStage1CCEForms(final String userId) {
        // Saved forms of the user that have no PhotoPostId yet, fewest failures first, with photos
        // attached.
        return getRemainingCCEForms(userId, false);
    }


    @Override
    public Single<List<CceFormData>> getRemainingForm2Stage1CCEForms(final String userId) {
        // The five form-2 wrappers differ only in the stage number passed, and each passes
        // mediaIdNotNull false, so each lists saved forms whose SubPart column for that stage is
        // still null.
        return getRemainingStage2CCEForms(userId, false, 1);
    }

    @Override
    public Single<List<CceFormData>> getRemainingForm2Stage2CCEForms(final String userId) {
        return getRemainingStage2CCEForms(userId, false, 2);
    }

    @Override
    public Single<List<CceFormData>> getRemainingForm2Stage3CCEForms(final String userId) {
        return getRemainingStage2CCEForms(userId, false, 3);
    }

    @Override
    public Single<List<CceFormData>> getRemainingForm2Stage4CCEForms(final String userId) {
        return getRemainingStage2CCEForms(userId, false, 4);
    }

    @Override
    public Single<List<CceFormData>> getRemainingForm2Stage5CCEForms(final String userId) {
        return getRemainingStage2CCEForms(userId, false, 5);

    }

    @Override
    public Single<List<CceFormData>> getRemainingCompletedCCEForms(final String userId) {
        // Passing true swaps the PhotoPostId test for SubmissionPending true, so these forms are
        // listed whether or not they already have a PhotoPostId.
        return getRemainingCCEForms(userId, true);
    }

    private Single<List<CceFormData>> getRemainingStage2CCEForms(final String userId, final boolean mediaIdNotNull, final int currentStage) {
        // For a stage n from 1 to 5 each branch builds the same query: status saved, this user,
        // CompletedStep of at least n+1, and either SubmissionPending true or, without
        // mediaIdNotNull, a null SubPart column for stage n. Stage 3 without the flag lists saved
        // forms with CompletedStep 4 or more and a null SubPart3. Results come fewest Failures
        // first, so forms that keep failing move behind the others.
        return Single.fromCallable(new Callable<List<CceFormData>>() {
            @Override
            public List<CceFormData> call() {
                WhereCondition mediaCondition = null;
                // Starting from an empty list means a stage outside 1 to 5 matches no branch and
                // still returns an empty list that prefetchFormData can walk.
                List<CceFormData> list = new ArrayList<>();
                if (currentStage == 1) {
                    if (mediaIdNotNull) {
                        mediaCondition = CceFormDataDao.Properties.SubmissionPending.eq(true);
                    } else {
                        mediaCondition = CceFormDataDao.Properties.SubPart1.isNull();
                    }
                    list = mDaoSession.getCceFormDataDao().
                            queryBuilder().
                            where(mediaCondition,
                                    CceFormDataDao.Properties.Status.
                                            eq("saved"), CceFormDataDao.Properties.UserId.eq(userId),
                                    CceFormDataDao.Properties.CompletedStep.ge(currentStage+1)).
                            orderAsc(CceFormDataDao.Properties.Failures).list();
                } else if (currentStage == 2) {
                    if (mediaIdNotNull) {
                        mediaCondition = CceFormDataDao.Properties.SubmissionPending.eq(true);
                    } else {
                        mediaCondition = CceFormDataDao.Properties.SubPart2.isNull();
                    }
                    list = mDaoSession.getCceFormDataDao().
                            queryBuilder().
                            where(mediaCondition,
                                    CceFormDataDao.Properties.Status.
                                            eq("saved"), CceFormDataDao.Properties.UserId.eq(userId),
                                    CceFormDataDao.Properties.CompletedStep.ge(currentStage+1)).
                            orderAsc(CceFormDataDao.Properties.Failures).list();
                } else if (currentStage == 3) {
                    if (mediaIdNotNull) {
                        mediaCondition = CceFormDataDao.Properties.SubmissionPending.eq(true);
                    } else {
                        mediaCondition = CceFormDataDao.Properties.SubPart3.isNull();
                    }
                    list = mDaoSession.getCceFormDataDao().
                            queryBuilder().
                            where(mediaCondition,
                                    CceFormDataDao.Properties.Status.
                                            eq("saved"), CceFormDataDao.Properties.UserId.eq(userId),
                                    CceFormDataDao.Properties.CompletedStep.ge(currentStage+1)).
                            orderAsc(CceFormDataDao.Properties.Failures).list();
                } else if (currentStage == 4) {
                    if (mediaIdNotNull) {
                        mediaCondition = CceFormDataDao.Properties.SubmissionPending.eq(true);
                    } else {
                        mediaCondition = CceFormDataDao.Properties.SubPart4.isNull();
                    }
                    list = mDaoSession.getCceFormDataDao().
                            queryBuilder().
                            where(mediaCondition,
                                    CceFormDataDao.Properties.Status.
                                            eq("saved"), CceFormDataDao.Properties.UserId.eq(userId),
                                    CceFormDataDao.Properties.CompletedStep.ge(currentStage+1)).
                            orderAsc(CceFormDataDao.Properties.Failures).list();
                } else if (currentStage == 5) {
                    if (mediaIdNotNull) {
                        mediaCondition = CceFormDataDao.Properties.SubmissionPending.eq(true);
                    } else {
                        mediaCondition = CceFormDataDao.Properties.SubPart5.isNull();
                    }
                    list = mDaoSession.getCceFormDataDao().
                            queryBuilder().
                            where(mediaCondition,
                                    CceFormDataDao.Properties.Status.
                                            eq("saved"), CceFormDataDao.Properties.UserId.eq(userId),
                                    CceFormDataDao.Properties.CompletedStep.ge(currentStage+1)).
                            orderAsc(CceFormDataDao.Properties.Failures).list();
                }
                prefetchFormData(list);
                return list;
            }
        });
    }

    private Single<List<CceFormData>> getRemainingCCEForms(final String userId, final boolean mediaIdNotNull) {
        // Lists the user's saved forms that either have SubmissionPending true or, without the
        // flag, have no PhotoPostId, fewest Failures first, each with picking stages and photos
        // attached.
        return Single.fromCallable(new Callable<List<CceFormData>>() {
            @Override
            public List<CceFormData> call() {
                WhereCondition photoIdCondition = null;
                if (mediaIdNotNull) {
                    photoIdCondition = CceFormDataDao.Properties.SubmissionPending.eq(true);
                } else {
                    photoIdCondition = CceFormDataDao.Properties.PhotoPostId.isNull();
                }
                List<CceFormData> list = mDaoSession.getCceFormDataDao().
                        queryBuilder().
                        where(photoIdCondition,
                                CceFormDataDao.Properties.Status.
                                        eq("saved"), CceFormDataDao.Properties.UserId.eq(userId)).
                        orderAsc(CceFormDataDao.Properties.Failures).list();
                prefetchFormData(list);
                return list;

            }
        });
    }

    @Override
    public Completable saveBugReport(final String userId, final BugReport bugReport) {
        // Uses insert rather than insertOrReplace, so a report whose key already exists makes the
        // Completable fail instead of overwriting the row.
        return Completable.fromCallable(new Callable<Object>() {
            @Override
            public Object call() {
                bugReport.setUserId(userId);
                mDaoSession.getBugReportDao().insert(bugReport);
                return null;
            }
        });
    }

    @Override
    public Completable setBugReportUploaded(final long id, final String mediaIds, final Long bugReportId) {
        // Finds the local report by row id, marks it uploaded, keeps mediaIds in PhotoPaths,
        // stores the server's report number, sets status open and resets CreatedAt to now. An id
        // with no row makes unique() return null, and the first setter call ends the Completable
        // in an error.
        return Completable.fromAction(new Action() {
            @Override
            public void run() {
                BugReport bugReport = mDaoSession.getBugReportDao().queryBuilder()
                        .where(BugReportDao.Properties.Id.eq(id)).unique();
                bugReport.setUploaded(true);
                bugReport.setPhotoPaths(mediaIds);
                bugReport.setNumber(bugReportId);
                bugReport.setStatus("open");
                bugReport.setCreatedAt(System.currentTimeMillis());
                // The report keeps the key it was loaded with, so insertOrReplace overwrites that
                // same row.
                mDaoSession.getBugReportDao().insertOrReplace(bugReport);
            }
        });
    }

    @Override
    public Single<List<BugReport>> getPendingBugReports() {
        return Single.fromCallable(new Callable<List<BugReport>>() {
            @Override
            public List<BugReport> call() {
                // Not limited to one user. Rows where Uploaded is NULL are not returned, since SQL
                // equality with NULL is never true.
                return mDaoSession.getBugReportDao().queryBuilder()
                        .where(BugReportDao.Properties.Uploaded.eq(false))
                        .list();
            }
        });
    }

    @Override
    public Single<List<CceFormData>> getSavedCCE1Forms(final String sortOrder,
                                                       final int offset,
                                                       final int limit,
                                                       final String userId,
                                                       final String sssyId) {
        // Phase 1 means CompletedStep exactly 1; no search text is applied.
        return Single.fromCallable(new Callable<List<CceFormData>>() {
            @Override
            public List<CceFormData> call() {
                return getSavedCCEForms(sortOrder, null, offset, limit, userId, true, sssyId, false);
            }
        });
    }

    @Override
    public Single<List<CceFormData>> getSavedCCE2Forms(final String sortOrder,
                                                       final int offset,
                                                       final int limit,
                                                       final String userId,
                                                       final String sssyId) {
        // Phase 2 means CompletedStep greater than 1; no search text is applied.
        return Single.fromCallable(new Callable<List<CceFormData>>() {
            @Override
            public List<CceFormData> call() {
                return getSavedCCEForms(sortOrder, null, offset, limit, userId, false, sssyId, false);
            }
        });
    }

    @Override
    public Single<List<CceFormData>> searchSavedCCE1Forms(final String sortOrder, final String query, final int offset,
                                                          final int limit, final String userId, final String sssyId) {
        return Single.fromCallable(new Callable<List<CceFormData>>() {
            @Override
            public List<CceFormData> call() {
                // The query text is matched as a substring of the cultivator's name or mobile
                // number among saved phase-1 forms.
                return getSavedCCEForms(sortOrder, query, offset, limit, userId, true, sssyId, false);
            }
        });
    }

    @Override
    public Single<List<CceFormData>> searchSavedCCE2Forms(final String sortOrder, final String query, final int offset,
                                                          final int limit, final String userId, final String sssyId) {
        return Single.fromCallable(new Callable<List<CceFormData>>() {
            @Override
            public List<CceFormData> call() {
                // Same search as searchSavedCCE1Forms, over saved forms whose CompletedStep is
                // greater than 1.
                return getSavedCCEForms(sortOrder, query, offset, limit, userId, false, sssyId, false);
            }
        });
    }


    /**
     * Builds the single query behind the saved, search and submitted lists, applying in order:
     * status ("submitted" or "saved") and user; for saved forms only, the phase; optional search
     * text; optional SSSY filter; sort; limit and offset. It runs synchronously, so the public
     * wrappers call it inside fromCallable. With a null sort, limit 20 and offset 20 return the
     * 21st to 40th newest matching forms, each with photos attached.
     */
    private List<CceFormData> getSavedCCEForms(final String sortOrder,
                                               final String query,
                                               final int offset,
                                               final int limit,
                                               final String userId,
                                               final boolean isPhase1,
                                               final String sssyId,
                                               final boolean isSubmitted) {
        QueryBuilder<CceFormData> queryBuilder = mDaoSession.getCceFormDataDao().queryBuilder();
        queryBuilder = queryBuilder.where(CceFormDataDao.Properties.Status.eq(isSubmitted ? "submitted" : "saved"),
                CceFormDataDao.Properties.UserId.eq(userId));
        // Submitted lists skip the CompletedStep test, so they mix forms of both phases and
        // isPhase1 has no effect.
        if (!isSubmitted) {
            if (isPhase1) {
                queryBuilder = queryBuilder.where(
                        CceFormDataDao.Properties.CompletedStep.eq(1));
            } else {
                queryBuilder = queryBuilder.where(CceFormDataDao.Properties.CompletedStep.gt(1));
            }
        }
        // A null query skips search; an empty string also leaves the query unchanged inside
        // applySearchOptions.
        if (query != null) {
            queryBuilder = applySearchOptions(queryBuilder, query);
        }
        queryBuilder = applyFilterOptions(sssyId, queryBuilder);
        // applySort returns null only for a null builder, and this builder comes straight from the
        // DAO.
        queryBuilder = applySort(queryBuilder, sortOrder);
        queryBuilder = queryBuilder.limit(limit);
        // As in getBugReportsDb, offset counts rows, not pages.
        queryBuilder = queryBuilder.offset(offset);
        List<CceFormData> list = queryBuilder.list();
        prefetchFormData(list);
        for (int i = 0; i < list.size(); i++) {
        }
        return list;
    }

    @Override
    public Completable saveCCEForms(final List<CceFormData> cceFormDatas, final String userId) {
        // Does the same writes as the Single overload, but all forms go in one transaction and
        // nothing is read back. The loop below reads getId(), which insertOrReplaceInTx sets on
        // each entity it writes.
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() {
                for (CceFormData cceFormData : cceFormDatas) {
                    cceFormData.setUserId(userId);
                }
                mDaoSession.getCceFormDataDao().insertOrReplaceInTx(cceFormDatas);
                // Save all crop picking stages
                // Save all image coordinates aka photos
                for (CceFormData cceFormData : cceFormDatas) {
                    saveCropPickingStagesSync(cceFormData.getCropPickingStages(), cceFormData.getId());
                    saveAllImages(cceFormData.getExperimentNumber(), cceFormData);
                }
                return null;
            }
        });
    }

    /**
     * Adds one OR group, mobile LIKE or name LIKE, both as substring matches, and greenDAO ANDs it
     * with the conditions already on the builder. "ram" keeps rows whose name contains "Shriram"
     * or "Ramesh"; null or empty text returns the builder untouched.
     */
    private QueryBuilder<CceFormData> applySearchOptions(QueryBuilder<CceFormData> query, String mQuery) {
        if (mQuery != null && !mQuery.isEmpty()) {
            query = query.whereOr(CceFormDataDao.Properties.CultivatorMobile.like(contains(mQuery)),
                    CceFormDataDao.Properties.CultivatorName.like(contains(mQuery)));
        }
        return query;
    }

    @Override
    public Single<List<CceFormData>> getSubmittedCCEFormsDb(final String sortOrder, final String userId, final int limit, final int offset, final String sssyId) {
        // Submitted forms of the user with no search text, one page, sorted by sortOrder.
        return Single.fromCallable(new Callable<List<CceFormData>>() {
            @Override
            public List<CceFormData> call() {

                return getSubmittedCceForms(offset, limit, userId, null, sssyId, sortOrder);
            }
        });
    }


    @Override
    public Single<List<CceFormData>> searchSubmittedCCEForms(final String sortOrder,
                                                             final String query,
                                                             final int offset,
                                                             final String sssyId,
                                                             final int limit,
                                                             final String userId) {
        // Submitted forms whose cultivator name or mobile contains the query text, one page.
        return Single.fromCallable(new Callable<List<CceFormData>>() {
            @Override
            public List<CceFormData> call() {
                return getSubmittedCceForms(offset, limit, userId, query, sssyId, sortOrder);
            }
        });
    }

    /**
     * Passes isPhase1 false, which getSavedCCEForms ignores for submitted forms; note the argument
     * order differs from getSavedCCEForms, with sortOrder last.
     */
    private List<CceFormData> getSubmittedCceForms(final int offset,
                                                   final int limit,
                                                   final String userId,
                                                   final String query,
                                                   final String sssyId, String sortOrder) {
        return getSavedCCEForms(sortOrder, query, offset, limit, userId, false, sssyId, true);
    }

    @Override
    public Single<List<CceFormData>> getUploadedCCEFormsDb(final String userId) {
        // Forms of any status that have a PhotoPostId, newest CreatedDate first, each with stages
        // and photos attached.
        return Single.fromCallable(new Callable<List<CceFormData>>() {
            @Override
            public List<CceFormData> call() {

                List<CceFormData> list = mDaoSession.getCceFormDataDao().queryBuilder().
                        where(CceFormDataDao.Properties.
                                PhotoPostId.isNotNull(), CceFormDataDao.Properties.UserId.eq(userId))
                        .orderDesc(CceFormDataDao.Properties.CreatedDate).list();
                for (CceFormData form : list) {
                    prefetchFormData(form);
                }
                return list;
            }
        });
    }

    @Override
    public Completable saveImage(final ImageCoordinates imageCoordinates) {
        // Writes one image as given; unlike saveImagesSync it stamps neither experiment number nor
        // type, so the caller must set them for the prefetch helpers to find the photo later.
        return Completable.fromCallable(new Callable<Object>() {
            @Override
            public Object call() {
                mDaoSession.getImageCoordinatesDao().insertOrReplace(imageCoordinates);
                return null;
            }
        });
    }

    @Override
    public Completable saveLocationHierarchy(final List<LocationHierarchyDB> locationHierarchyDB) {
        // Writes all locations in one transaction, replacing any row with the same key.
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() {
                mDaoSession.getLocationHierarchyDBDao().insertOrReplaceInTx(locationHierarchyDB);
                return null;
            }
        });
    }

    @Override
    public Single<List<LocationHierarchyDB>> getSavedLocationHierarchy(final int level, final String parentId, final String userId) {
        return Single.fromCallable(new Callable<List<LocationHierarchyDB>>() {
            @Override
            public List<LocationHierarchyDB> call() {

                // A null parentId lists every location at that level for the user. Rows whose
                // name CommonUtils.isEmpty reports as empty are dropped after the query.
                QueryBuilder<LocationHierarchyDB> queryBuilder = mDaoSession.getLocationHierarchyDBDao().
                        queryBuilder().orderAsc(LocationHierarchyDBDao.Properties.Name)
                        .where(LocationHierarchyDBDao.Properties.Level.eq(level),
                                LocationHierarchyDBDao.Properties.UserId.eq(userId));
                if (parentId != null) {
                    queryBuilder = queryBuilder.where(LocationHierarchyDBDao.Properties.ParentId.eq(parentId));
                }
                List<LocationHierarchyDB> locHierList = queryBuilder.list();
                // Presized to the query result, the most rows that can survive the name filter.
                List<LocationHierarchyDB> mList = new ArrayList<>(locHierList.size());
                for (LocationHierarchyDB locHierarchy : locHierList) {
                    if (!CommonUtils.isEmpty(locHierarchy.getName())) {
                        mList.add(locHierarchy);
                    }
                }
                return mList;
            }
        });
    }

    @Override
    public Single<LocationHierarchyDB> saveLocationHierarchy(final LocationHierarchyDB locationHierarchyDB) {
        // Emits the same instance that was written, which then carries the key set by
        // insertOrReplace.
        return Single.fromCallable(new Callable<LocationHierarchyDB>() {
            @Override
            public LocationHierarchyDB call() {
                mDaoSession.getLocationHierarchyDBDao().insertOrReplace(locationHierarchyDB);
                return locationHierarchyDB;
            }
        });
    }

    @Override
    public Completable deleteImageCoordinate(final Long id) {
        // A null id completes without touching the database; an id with no row deletes nothing.
        return Completable.fromAction(new Action() {
            @Override
            public void run() {
                if (id != null) {
                    mDaoSession.getImageCoordinatesDao().deleteByKey(id);
                }
            }
        });
    }

    @Override
    public Completable saveCropData(final List<CropData> cropData) {
        // Writes all crops in one transaction, replacing any row with the same key.
        return Completable.fromCallable(new Callable<Object>() {
            @Override
            public Object call() {
                mDaoSession.getCropDataDao().insertOrReplaceInTx(cropData);
                return null;
            }
        });
    }

    @Override
    public Single<CropData> getCrop(final String cropID, final String sssyId, final String userId) {
        // unique() throws DaoException when several rows share crop id, SSSY id and user; with no
        // match it returns null, which RxJava 2's fromCallable turns into a NullPointerException
        // error instead of an emission.
        return Single.fromCallable(new Callable<CropData>() {
            @Override
            public CropData call() {
                return mDaoSession.getCropDataDao().queryBuilder()
                        .where(CropDataDao.Properties.CropID.eq(cropID), CropDataDao.Properties.SssyId.eq(sssyId),
                                CropDataDao.Properties.UserId.eq(userId))

                        .unique();
            }
        });
    }

    @Override
    public Single<List<CropData>> getSavedCrops(final String sssyId, final String userId) {
        // Crops for this user and SSSY id, sorted by crop name.
        return Single.fromCallable(new Callable<List<CropData>>() {
            @Override
            public List<CropData> call() {
                return mDaoSession.getCropDataDao().queryBuilder().
                        orderAsc(CropDataDao.Properties.CropName)
                        .where(CropDataDao.Properties.SssyId.eq(sssyId),
                                CropDataDao.Properties.UserId.eq(userId))
                        .list();
            }
        });
    }

    @Override
    public Completable saveSSyIds(final List<SssyId> sssyIds) {
        // An empty list returns without changes, keeping the stored ids. Otherwise deleteAll
        // clears the table for every user, not only the users in the list, before the batch
        // insert; the two steps are separate, so a failing insert leaves the table empty.
        return Completable.fromCallable(new Callable<Object>() {
            @Override
            public Object call() {
                if (sssyIds.size() > 0) {
                    mDaoSession.getSssyIdDao().deleteAll();
                    mDaoSession.getSssyIdDao().insertOrReplaceInTx(sssyIds);
                }
                return null;
            }
        });
    }

    @Override
    public Single<List<SssyId>> getSssyIds(final String userId) {
        // All SSSY ids stored for the user, in the order SQLite returns them.
        return Single.fromCallable(new Callable<List<SssyId>>() {
            @Override
            public List<SssyId> call() {
                return mDaoSession.getSssyIdDao().queryBuilder().
                        where(SssyIdDao.Properties.UserId.eq(userId)).list();
            }
        });
    }

    @Override
    public Single<SssyId> getDefaultSssyId(final String userId) {
        // If the user has no default id, get(0) on the empty list throws IndexOutOfBoundsException
        // and the Single errors; if several are flagged default, whichever SQLite returns first is
        // used.
        return Single.fromCallable(new Callable<SssyId>() {
            @Override
            public SssyId call() {
                return mDaoSession.getSssyIdDao().queryBuilder().
                        where(SssyIdDao.Properties.IsDefault.eq(true), SssyIdDao.Properties.UserId.eq(userId)).limit(1).list().get(0);
            }
        });
    }

    @Override
    public Completable updateSavedFormTimestamp(final String userId, final long time) {
        return Completable.fromAction(new Action() {
            @Override
            public void run() {
                if (time == 0) {
                    return;
                }
                Timestamps timestamps = getTimeStamp(userId);
                boolean isNew = false;
                if (timestamps == null) {
                    isNew = true;
                    timestamps = initTimeStamp(userId);
                }
                timestamps.setSavedFormsTimestamp(time);
                insertOrUpdate(timestamps, isNew);
            }
        });
    }

    @Override
    public Completable updateMasterTimestamp(final String userId, final long time) {
        return Completable.fromAction(new Action() {
            @Override
            public void run() {
                if (time == 0) {
                    return;
                }
                Timestamps timestamps = getTimeStamp(userId);
                boolean isNew = false;
                if (timestamps == null) {
                    isNew = true;
                    timestamps = initTimeStamp(userId);
                }
                timestamps.setMasterTimestamp(time);
                insertOrUpdate(timestamps, isNew);
            }
        });
    }

    @Override
    public Completable updateSubmittedFormTimestamp(final String userId, final long time) {
        return Completable.fromAction(new Action() {
            @Override
            public void run() {
                if (time == 0) {
                    return;
                }
                Timestamps timestamps = getTimeStamp(userId);

                boolean isNew = false;
                if (timestamps == null) {
                    isNew = true;
                    timestamps = initTimeStamp(userId);
                }
                timestamps.setSubmittedFormsTimestamp(time);
                insertOrUpdate(timestamps, isNew);
            }
        });
    }

    @Override
    public Completable updateSubmittedCoobserveListTimestamp(final String userId, final long time) {
        return Completable.fromAction(new Action() {
            @Override
            public void run() {
                if (time == 0) {
                    return;
                }
                Timestamps timestamps = getTimeStamp(userId);

                boolean isNew = false;
                if (timestamps == null) {
                    isNew = true;
                    timestamps = initTimeStamp(userId);
                }
                timestamps.setCoobserveListTimestamp(time);
                insertOrUpdate(timestamps, isNew);
            }
        });
    }

    @Override
    public Completable updateSavedCoobserveListTimestamp(final String userId, final long time) {
        return Completable.fromAction(new Action() {
            @Override
            public void run() {
                if (time == 0) {
                    return;
                }
                Timestamps timestamps = getTimeStamp(userId);

                boolean isNew = false;
                if (timestamps == null) {
                    isNew = true;
                    timestamps = initTimeStamp(userId);
                }
                timestamps.setCoobserveListSavedTimestamp(time);
                insertOrUpdate(timestamps, isNew);
            }
        });
    }

    @Override
    public Completable setDefaultSssyid(final SssyId sssyId) {
        return Completable.fromAction(new Action() {
            @Override
            public void run() {
                resetAllSSyIdsForUser(sssyId.getUserId());
                sssyId.setIsDefault(true);
                mDaoSession.getSssyIdDao().insertOrReplace(sssyId);
                mDaoSession.getSssyIdDao().detachAll();
            }
        });
    }

    private void resetAllSSyIdsForUser(final String userId) {
        // Column names come from the DAO properties, while the table name is written out. userId
        // is bound through the ? placeholder, so its value is never spliced into the SQL text.
        String sql = "update SSSY_ID" +
                " set `" + SssyIdDao.Properties.IsDefault.columnName + "`=0 " +
                "WHERE `" + SssyIdDao.Properties.UserId.columnName +
                "`=?";
        mDaoSession.getDatabase().execSQL(sql, new Object[]{userId});
    }

    /**
     * New rows are inserted; loaded rows are updated through the key they were read with.
     */
    private void insertOrUpdate(Timestamps timestamps, boolean isNew) {
        if (isNew) {
            mDaoSession.getTimestampsDao().insert(timestamps);
        } else {
            mDaoSession.getTimestampsDao().update(timestamps);
        }
    }

    /**
     * Builds a row for the user with all five timestamps at 0, the same value the getters report
     * when no row exists; nothing is written here.
     */
    private Timestamps initTimeStamp(String userId) {
        Timestamps timestamps = new Timestamps();
        timestamps.setUserId(userId);
        timestamps.setSavedFormsTimestamp(0L);
        timestamps.setSubmittedFormsTimestamp(0L);
        timestamps.setCoobserveListTimestamp(0L);
        timestamps.setCoobserveListSavedTimestamp(0L);
        timestamps.setMasterTimestamp(0L);
        return timestamps;
    }

    @Override
    public Completable createTimeStampIfNotExistsForUser(final String userId) {
        return Completable.fromAction(new Action() {
            @Override
            public void run() {
                Timestamps timestamps = getTimeStamp(userId);

                if (timestamps != null) {
                    return;
                }
                timestamps = initTimeStamp(userId);
                mDaoSession.getTimestampsDao().insert(timestamps);
            }
        });
    }

    @Override
    public Single<Long> getSavedFormTimestamp(final String userId) {
        return Single.fromCallable(new Callable<Long>() {
            @Override
            public Long call() {
                Timestamps timestamps = getTimeStamp(userId);

                return timestamps == null ? 0 : timestamps.getSavedFormsTimestamp();
            }
        });
    }

    @Override
    public Single<Long> getSubmittedFormTimestamp(final String userId) {
        return Single.fromCallable(new Callable<Long>() {
            @Override
            public Long call() {
                Timestamps timestamps = getTimeStamp(userId);

                return timestamps == null ? 0 : timestamps.getSubmittedFormsTimestamp();
            }
        });
    }

    @Override
    public Single<Long> getCoobserveListTimestamp(final String userId) {
        return Single.fromCallable(new Callable<Long>() {
            @Override
            public Long call() {
                Timestamps timestamps = getTimeStamp(userId);

                return timestamps == null ? 0 : timestamps.getCoobserveListTimestamp();
            }
        });
    }

    @Override
    public Single<Long> getMasterTimestamp(final String userId) {
        return Single.fromCallable(new Callable<Long>() {
            @Override
            public Long call() {
                Timestamps timestamps = getTimeStamp(userId);
                return timestamps == null ? 0 : timestamps.getMasterTimestamp();
            }
        });
    }

    /**
     * unique() returns null when the user has no row, which every caller treats as a new user, and
     * throws DaoException if two rows share the userId.
     */
    private Timestamps getTimeStamp(String userId) {
        return mDaoSession.getTimestampsDao().queryBuilder()
                .where(TimestampsDao.Properties.UserId.eq(userId)).unique();
    }

    @Override
    public Single<ExperimentId> getRandomExperimentId() {
        return Single.fromCallable(new Callable<ExperimentId>() {
            @Override
            public ExperimentId call() {
                return mDaoSession.getExperimentIdDao()
                        .queryBuilder()
                        .where(ExperimentIdDao.Properties.Used.eq(false))
                        .orderRaw("RANDOM()")
                        .limit(1)
                        .unique();
            }
        });
    }

    @Override
    public Completable deleteAllExperimentIds() {
        return Completable.fromAction(new Action() {
            @Override
            public void run() {
                mDaoSession.getExperimentIdDao().deleteAll();
            }
        });
    }

    @Override
    public Completable generateExperimentIds(final long startingNumber, final int count) {
        return Completable.fromAction(new Action() {
            @Override
            public void run() {
                // Builds count consecutive unused ids starting at startingNumber; 500 and 3 give
                // 500, 501 and 502. A count of 0 inserts nothing, and a negative count makes the
                // ArrayList constructor throw IllegalArgumentException.
                List<ExperimentId> mExperimentIds = new ArrayList<>(count);
                for (int i = 0; i < count; i++) {
                    mExperimentIds.add(new ExperimentId(startingNumber + i, false));
                }
                // The batch goes in one transaction, so a row that fails to insert rolls back all
                // of them.
                mDaoSession.getExperimentIdDao().insertInTx(mExperimentIds);
            }
        });
    }

    @Override
    public Completable setExperimentIdUsed(final long id) {
        return Completable.fromAction(new Action() {
            @Override
            public void run() {
                ExperimentId experimentId = new ExperimentId(id, true);
                mDaoSession.getExperimentIdDao().insertOrReplace(experimentId);
            }
        });
    }

    @Override
    public Single<Boolean> hasFormsOrImagesPendingUpload(final String userId) {
        return Single.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() {

                long formCount = mDaoSession.getCceFormDataDao().queryBuilder()
                        .where(CceFormDataDao.Properties.Status.eq("saved"),
                                CceFormDataDao.Properties.UserId.eq(userId))
                        .whereOr(CceFormDataDao.Properties.SubmissionPending.eq(true),
                                CceFormDataDao.Properties.PhotoPostId.isNull())
                        .count();

                long coobserveCount = mDaoSession.getCoobserveDataDao().queryBuilder()
                        .where(CoobserveDataDao.Properties.MediaId.isNull(),
                                CoobserveDataDao.Properties.UserId.eq(userId))
                        .count();

                long imageCount = mDaoSession.getImageCoordinatesDao().queryBuilder()
                        .where(ImageCoordinatesDao.Properties.ServerId.isNotNull(),
                                ImageCoordinatesDao.Properties.Uploaded.eq(false))
                        .count();

                return formCount + imageCount + coobserveCount > 0;
            }
        });
    }

    @Override
    public Completable saveCoobserveData(final CoobserveData coobserveData, final String userId) {
        return Completable.fromAction(new Action() {
            @Override
            public void run() {
                coobserveData.setUserId(userId);
                mDaoSession.getCoobserveDataDao().insertOrReplace(coobserveData);
                saveAllImages(coobserveData);
            }
        });
    }

    @Override
    public Single<List<CoobserveData>> syncSubmittedCoobserveData(final List<CoobserveData> coobserveDataList, final String userId,
                                                                  final int offset, final int limit, final String sssyId) {
        // andThen subscribes to the read only after the sync completes, so the returned page
        // includes the rows just written; it lists the user's rows for the SSSY id with status 1,
        // 3, or 2 within the retry limit.
        return syncCoobserveData(coobserveDataList, userId, true).
                andThen(getSuccessAndPendingCoobserveData(userId, offset, limit, sssyId));
    }

    @Override
    public Single<List<CoobserveData>> syncSavedCoobserveData(List<CoobserveData> coobserveDataList, String userId, int offset, int limit, String sssyId) {
        // The read after the sync lists the user's rows for the SSSY id whose status is null or 4,
        // without photos attached.
        return syncCoobserveData(coobserveDataList, userId, false)
                .andThen(getSavedCoobserveData(userId, offset, limit, sssyId));
    }

    // Coobserve status: 1 success, 2 error, 3 final error, 4 initially saved
    private Completable syncCoobserveData(final List<CoobserveData> coobserveDataList, final String userId, final boolean isSubmitted) {
        // Before writing the incoming list, deletes local rows with the same experiment numbers
        // and status 1 for a submitted sync or 4 for a saved sync, so older copies of those
        // records are replaced while rows in other statuses stay. If E1 arrives as submitted, a
        // local E1 with status 1 is removed and a local E1 with status 2 is kept. The delete and
        // the insert run in separate transactions.
        return Completable.fromAction(new Action() {
            @Override
            public void run() {
                List<String> experimentNos = new ArrayList<>(coobserveDataList.size());
                for (CoobserveData coobserveData : coobserveDataList) {
                    coobserveData.setUserId(userId);
                    experimentNos.add(coobserveData.getExperimentNo());
                }
                // Delete saved data
                List<CoobserveData> coobserveDataTobeDeleted = mDaoSession.getCoobserveDataDao().queryBuilder()
                        .where(CoobserveDataDao.Properties.ExperimentNo.in(experimentNos),
                                CoobserveDataDao.Properties.Status.eq(isSubmitted ? 1 : 4)).list();
                mDaoSession.getCoobserveDataDao().deleteInTx(coobserveDataTobeDeleted);
                mDaoSession.getCoobserveDataDao().insertOrReplaceInTx(coobserveDataList);
                for (CoobserveData coobserveData : coobserveDataList) {
                    saveAllImages(coobserveData);
                }
            }
        });
    }

    /**
     * Only form 8 (type 4) and weighing (type 3) photos are saved, and no stage is stamped;
     * prefetchCoobserveData reads them back filtered by the record's stage, so a photo is found
     * only if it already carries that stage.
     */
    private void saveAllImages(CoobserveData coobserveData) {
        saveImagesSync(coobserveData.getForm8Photos(), coobserveData.getExperimentNo(), 4);
        saveImagesSync(coobserveData.getWeighingPhotos(), coobserveData.getExperimentNo(), 3);
    }

    @Override
    public Completable updateMediaIdAndStatusForCoobserve(final Long coobserveId, final String mediaId, final boolean isCompleted) {
        return Completable.fromAction(new Action() {
            @Override
            public void run() {
                CoobserveData coobserveData = mDaoSession.getCoobserveDataDao()
                        .load(coobserveId);
                coobserveData.setMediaId(mediaId);
                coobserveData.setStatus(isCompleted ? 1 : 4);
                coobserveData.setFailures(0);
                mDaoSession.getCoobserveDataDao().update(coobserveData);
            }
        });
    }

    @Override
    public Single<List<CoobserveData>> getAllSubmittedCoobserveData(final String userId) {
        return Single.fromCallable(new Callable<List<CoobserveData>>() {
            @Override
            public List<CoobserveData> call() {

                List<CoobserveData> coobserveDataList = mDaoSession.getCoobserveDataDao().queryBuilder()
                        .where(CoobserveDataDao.Properties.UserId.eq(userId),
                                CoobserveDataDao.Properties.MediaId.isNotNull())
                        .orderDesc(CoobserveDataDao.Properties.CreatedDate)
                        .list();
                prefetchCoobserveData(coobserveDataList);
                return coobserveDataList;
            }
        });
    }

    @Override
    public Single<List<CoobserveData>> getPendingCoobserveData(final String userId) {
        return Single.fromCallable(new Callable<List<CoobserveData>>() {
            @Override
            public List<CoobserveData> call() {
                QueryBuilder<CoobserveData> queryBuilder = mDaoSession.getCoobserveDataDao().queryBuilder()
                        .where(CoobserveDataDao.Properties.UserId.eq(userId));

                List<CoobserveData> coobserveDataList = createQueryGetCoobserveData(queryBuilder, false)
                        .orderAsc(CoobserveDataDao.Properties.Failures)
                        .list();
                prefetchCoobserveData(coobserveDataList);
                return coobserveDataList;
            }
        });
    }

    @Override
    public Single<CoobserveData> getCoobserveData(final String experimentNo, final int stage) {
        return Single.fromCallable(new Callable<CoobserveData>() {
            @Override
            public CoobserveData call() {
                return mDaoSession.getCoobserveDataDao().queryBuilder()
                        .where(CoobserveDataDao.Properties.ExperimentNo.like(experimentNo),
                                CoobserveDataDao.Properties.Stage.eq(stage))
                        .limit(1)
                        .unique();
            }
        });
    }

    @Override
    public Single<List<CoobserveData>> getSuccessAndPendingCoobserveData(final String userId, final int offset, final int limit, final String sssyId) {
        return Single.fromCallable(new Callable<List<CoobserveData>>() {
            @Override
            public List<CoobserveData> call() {
                QueryBuilder<CoobserveData> queryBuilder = mDaoSession.getCoobserveDataDao()
                        .queryBuilder()
                        .where(CoobserveDataDao.Properties.UserId.eq(userId),
                                CoobserveDataDao.Properties.SssyID.eq(sssyId));
                List<CoobserveData> coobserveDataList = createQueryGetCoobserveData(queryBuilder, true)
                        .limit(limit)
                        .offset(offset)
                        .orderDesc(CoobserveDataDao.Properties.CreatedDate)
                        .list();
                prefetchCoobserveData(coobserveDataList);
                return coobserveDataList;
            }
        });
    }

    @Override
    public Single<List<CoobserveData>> getSavedCoobserveData(final String userId, final int offset, final int limit, final String sssyId) {
        return Single.fromCallable(new Callable<List<CoobserveData>>() {
            @Override
            public List<CoobserveData> call() {
                return mDaoSession.getCoobserveDataDao()
                        .queryBuilder()
                        .where(CoobserveDataDao.Properties.UserId.eq(userId),
                                CoobserveDataDao.Properties.SssyID.eq(sssyId))
                        .limit(limit)
                        .offset(offset)
                        .orderDesc(CoobserveDataDao.Properties.CreatedDate)
                        .whereOr(CoobserveDataDao.Properties.Status.isNull(),
                                CoobserveDataDao.Properties.Status.eq(4))
                        .list();
            }
        });
    }

    @Override
    public void checkCoobserveAlreadyCompleted(String experimentNo, int stage) {

        QueryBuilder<CoobserveData> currentStageQuery = mDaoSession.getCoobserveDataDao().queryBuilder()
                .where(CoobserveDataDao.Properties.ExperimentNo.like(experimentNo));
        QueryBuilder<CoobserveData> higherStageQuery = mDaoSession.getCoobserveDataDao().queryBuilder()
                .where(CoobserveDataDao.Properties.ExperimentNo.like(experimentNo));
        // whereOr and where add to the builder in place and return it, so ignoring their return
        // values still keeps the conditions.
        currentStageQuery.whereOr(CoobserveDataDao.Properties.Stage.eq(stage),
                CoobserveDataDao.Properties.MultiPicking.eq(false));
        higherStageQuery.where(CoobserveDataDao.Properties.Stage.gt(stage));

        currentStageQuery = createQueryGetCoobserveData(currentStageQuery, true);
        higherStageQuery = createQueryGetCoobserveData(higherStageQuery, true);

        // limit(1) keeps unique() from throwing when several rows match; no match gives null,
        // which checkAndThrowException lets pass.
        CoobserveData currentStageCoobserve = currentStageQuery.limit(1).unique();
        CoobserveData higherStageCoobserve = higherStageQuery.limit(1).unique();
        // The current-stage check runs first, so when both queries find a blocking row,
        // AlreadyExistsException is the one thrown.
        checkAndThrowException(currentStageCoobserve, false);
        checkAndThrowException(higherStageCoobserve, true);
    }


    /**
     * Only status 1 (success) and 3 (final error) throw; a status-2 row, which the submitted query
     * can also return, passes, as does null. The query only returns rows with status 1, 2 or 3, so
     * the status read here is always set.
     */
    private void checkAndThrowException(CoobserveData coobserveData, boolean forFuturePicking) {
        if (coobserveData == null) {
            return;
        }
        if (coobserveData.getStatus() == 3
                || coobserveData.getStatus() == 1) {
            if (forFuturePicking) {
                throw new AlreadyExistsFuturePickingException(coobserveData.getStage());
            } else {
                throw new AlreadyExistsException();
            }
        }
    }

    /**
     * Adds one OR group to the builder. For submitted data it keeps status 3, status 1, or status
     * 2 with Failures within MAX_COOBSERVE_RETRIES; otherwise status null, 4, 3, or 2 within that
     * limit. Status 3 and retryable status 2 fall in both sets, while a status-2 row with 4
     * failures falls in neither. queryBuilder.and builds a combined condition without adding it,
     * so it sits inside the OR group.
     */
    private QueryBuilder<CoobserveData> createQueryGetCoobserveData(QueryBuilder<CoobserveData> queryBuilder,
                                                                    boolean isSubmittedData) {
        if (isSubmittedData) {
            return queryBuilder.whereOr(CoobserveDataDao.Properties.Status.eq(3),
                    queryBuilder.and(CoobserveDataDao.Properties.Status.eq(2),
                            CoobserveDataDao.Properties.Failures.le(MAX_COOBSERVE_RETRIES))
                    , CoobserveDataDao.Properties.Status.eq(1));

        } else {
            return queryBuilder.whereOr(CoobserveDataDao.Properties.Status.isNull(),
                    CoobserveDataDao.Properties.Status.eq(4),
                    CoobserveDataDao.Properties.Status.eq(3),
                    queryBuilder.and(CoobserveDataDao.Properties.Status.eq(2),
                            CoobserveDataDao.Properties.Failures.le(MAX_COOBSERVE_RETRIES))
            );

        }
    }

    @Override
    public Completable setCoobserveUploadFailed(final CoobserveData coobserveData) {
        return Completable.fromAction(new Action() {
            @Override
            public void run() {
                coobserveData.setStatus(2);
                mDaoSession.getCoobserveDataDao().insertOrReplace(coobserveData);
            }
        });
    }

    @Override
    public Completable insertCCEStats(final CCEFormStatistics cceFormStatistics) {
        return Completable.fromAction(new Action() {
            @Override
            public void run() {
                mDaoSession.getCCEFormStatisticsDao().insertOrReplace(cceFormStatistics);
            }
        });
    }

    @Override
    public Single<List<CCEFormStatistics>> getAllCCEStats() {
        return Single.fromCallable(new Callable<List<CCEFormStatistics>>() {
            @Override
            public List<CCEFormStatistics> call() {
                return mDaoSession.getCCEFormStatisticsDao().loadAll();
            }
        });
    }

    @Override
    public Completable clearCCEStats(final List<String> surveyIDs) {
        return Completable.fromAction(new Action() {
            @Override
            public void run() {
                mDaoSession.getCCEFormStatisticsDao().queryBuilder()
                        .where(CCEFormStatisticsDao.Properties.SurveyID.in(surveyIDs))
                        .buildDelete()
                        .executeDeleteWithoutDetachingEntities();
            }
        });
    }

    @Override
    public boolean alreadyHasDataForUser(String userId) {
        List<CropData> cropDataList = mDaoSession.getCropDataDao().queryBuilder()
                .where(CropDataDao.Properties.UserId.eq(userId))
                .limit(1)
                .list();
        List<SssyId> sssyIdList = mDaoSession.getSssyIdDao().queryBuilder()
                .where(SssyIdDao.Properties.UserId.eq(userId))
                .limit(1)
                .list();
        List<LocationHierarchyDB> locationHierarchyDBList = mDaoSession.getLocationHierarchyDBDao()
                .queryBuilder()
                .where(LocationHierarchyDBDao.Properties.UserId.eq(userId),
                        LocationHierarchyDBDao.Properties.Level.eq(7))
                .limit(1)
                .list();
        return !cropDataList.isEmpty() && !sssyIdList.isEmpty() && !locationHierarchyDBList.isEmpty();
    }

    @Override
    public Single<Long> getForm1SyncedCount(final String userId) {
        return Single.fromCallable(new Callable<Long>() {
            @Override
            public Long call() {
                return mDaoSession.getCceFormDataDao().queryBuilder()
                        .where(CceFormDataDao.Properties.CompletedStep.eq(1),
                                CceFormDataDao.Properties.PhotoPostId.isNotNull(),
                                CceFormDataDao.Properties.UserId.eq(userId))
                        .count();
            }
        });
    }

    @Override
    public Single<Long> getForm1UnSyncedCount(final String userId) {
        return Single.fromCallable(new Callable<Long>() {
            @Override
            public Long call() {
                return mDaoSession.getCceFormDataDao().queryBuilder()
                        .where(CceFormDataDao.Properties.CompletedStep.eq(1),
                                CceFormDataDao.Properties.PhotoPostId.isNull(),
                                CceFormDataDao.Properties.UserId.eq(userId))
                        .count();
            }
        });
    }

    @Override
    public Single<Long> getForm2SyncedCount(final String userId) {
        return Single.fromCallable(new Callable<Long>() {
            @Override
            public Long call() {
                return mDaoSession.getCceFormDataDao().queryBuilder()
                        .where(CceFormDataDao.Properties.CompletedStep.gt(1),
                                CceFormDataDao.Properties.Status.eq("submitted"),
                                CceFormDataDao.Properties.UserId.eq(userId))
                        .count();
            }
        });
    }

    @Override
    public Single<Long> getForm2UnSyncedCount(final String userId) {
        return Single.fromCallable(new Callable<Long>() {
            @Override
            public Long call() {
                return mDaoSession.getCceFormDataDao().queryBuilder()
                        .where(CceFormDataDao.Properties.CompletedStep.gt(1),
                                CceFormDataDao.Properties.SubmissionPending.eq(true),
                                CceFormDataDao.Properties.UserId.eq(userId))
                        .count();
            }
        });
    }

    @Override
    public Single<Boolean> hasImagesPendingUpload(final String userId) {
        return Single.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                long imageCount = mDaoSession.getImageCoordinatesDao().queryBuilder()
                        .where(ImageCoordinatesDao.Properties.ServerId.isNotNull(),
                                ImageCoordinatesDao.Properties.Uploaded.eq(false))
                        .count();
                return imageCount > 0;
            }
        });
    }

    /**
     * Attaches photos to each record of the list; a null list is ignored.
     */
    private void prefetchCoobserveData(List<CoobserveData> coobserveDataList) {
        if (coobserveDataList != null) {
            for (CoobserveData coobserveData : coobserveDataList) {
                prefetchCoobserveData(coobserveData);
            }
        }
    }

    /**
     * Loads form 8 and weighing photos for the record's experiment and stage only, so photos of
     * other stages of the same experiment are left out. Unlike prefetchFormData, a DaoException
     * here is not caught and ends the calling Single in an error.
     */
    private void prefetchCoobserveData(CoobserveData coobserveData) {
        coobserveData.setForm8Photos(getImages(coobserveData.getExperimentNo(), 4, coobserveData.getStage()));
        coobserveData.setWeighingPhotos(getImages(coobserveData.getExperimentNo(), 3, coobserveData.getStage()));
    }

}
