/*
 * Drives the first step of a co-observation form. On submit it validates the input on the
 * computation scheduler and asks the data manager on io whether this experiment and picking were
 * already done. If the user is present, the view moves to step 2. If not, the record is filled,
 * saved locally and uploaded. The coobserveData field is created in onAttach, so the view must be
 * attached before onSubmitClicked runs. saveAndUpload writes into that field, and the ApiException
 * branch marks it as failed, so every error ends as a view message and only a few error types
 * schedule a retry.
 */
package com.evrivia.imagine.ccecentral.userInterface.coobserve.newcoobserve.step1;

import com.evrivia.imagine.ccecentral.R;
import com.evrivia.imagine.ccecentral.data.AlreadyExistsException;
import com.evrivia.imagine.ccecentral.data.AlreadyExistsFuturePickingException;
import com.evrivia.imagine.ccecentral.data.DataManager;
import com.evrivia.imagine.ccecentral.data.database.model.CoobserveData;
import com.evrivia.imagine.ccecentral.data.database.model.SssyId;
import com.evrivia.imagine.ccecentral.data.network.gson.ApiException;
import com.evrivia.imagine.ccecentral.data.network.model.coobserve.CoobserveRequest;
import com.evrivia.imagine.ccecentral.data.network.model.coobserve.CoobserveResponse;
import com.evrivia.imagine.ccecentral.userInterface.base.BasePresenter;
import com.evrivia.imagine.ccecentral.userInterface.custom.EvaluationFailedException;
import com.evrivia.imagine.ccecentral.utils.CommonUtils;
import com.evrivia.imagine.ccecentral.utils.DataUtils;
import com.evrivia.imagine.ccecentral.utils.LocaleHelper;
import com.evrivia.imagine.ccecentral.utils.Pair;
import com.evrivia.imagine.ccecentral.utils.rx.SchedulerProvider;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import javax.inject.Inject;

public class CoobserveStep1Presenter<V extends CoobserveStep1MvpView>
        extends BasePresenter<V>
        implements CoobserveStep1MvpPresenter<V> {

    /**
     * Used by evaluateData, which rejects shorter absence reasons and passes this value as the
     * argument of the reason_min_length message.
     */
    public static final int MIN_REASON_LENGTH = 20;

    /**
     * The record being built. It is replaced on each onAttach and filled only by saveAndUpload,
     * and the error handler reuses it when an upload fails.
     */
    private CoobserveData coobserveData;


    @Inject
    public CoobserveStep1Presenter(DataManager dataManager, SchedulerProvider schedulerProvider,
                                   CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void onAttach(V coobserveView) {
        super.onAttach(coobserveView);
        // A fresh record here means every attach starts blank instead of carrying fields from an
        // earlier submission.
        coobserveData = new CoobserveData();
        loadPickingOptions();
    }

    /**
     * Builds 11 spinner entries: the placeholder at index 0, then "1" to "10". evaluateData
     * rejects the placeholder when multi-picking is on.
     */
    private void loadPickingOptions() {
        getCompositeDisposable().add(Single.fromCallable(new Callable<List<String>>() {
            @Override
            public List<String> call() {
                List<String> pickingOptions = new ArrayList<>(11);
                pickingOptions.add(LocaleHelper.SPINNER_PLACEHOLDER);

                for (int i = 1; i < 11; i++) {
                    pickingOptions.add(String.valueOf(i));
                }
                return pickingOptions;
            }
        }).subscribeOn(getSchedulerProvider().computation())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<List<String>>() {
                    @Override
                    public void accept(List<String> pickingOptions) {
                        // Runs on the UI scheduler because of observeOn above.
                        getMvpView().setPickingOptions(pickingOptions);
                    }
                })
        );
    }

    @Override
    public void onPresentToggled(boolean checked) {
        // Unchecked means absent, so this step collects a reason and submits. Checked means
        // present, so the reason is hidden and the user continues to step 2.
        if (!checked) {
            getMvpView().showOtherField();
            getMvpView().showSubmitButton();
        } else {
            getMvpView().hideOtherField();
            getMvpView().showNextButton();
        }
    }

    @Override
    public void onSubmitClicked(String expNo, String confirmExpNo, boolean isPresent, String otherReason, boolean isMultiPicking, String pickingNo) {
        // Validation runs on computation, the completion check on io, the save/upload branch on
        // computation, and the result handlers on ui.
        getCompositeDisposable().add(evaluateData(expNo, confirmExpNo, isPresent, otherReason, isMultiPicking, pickingNo)
                .subscribeOn(getSchedulerProvider().computation())
                .observeOn(getSchedulerProvider().io())
                .doOnSuccess(experimentReasonPickingPair -> {
                    // Its return value is ignored. An exception thrown by this check turns the
                    // Single into an error, which reaches the already-exists branches of the error
                    // consumer below.
                    getDataManager()
                            .checkCoobserveAlreadyCompleted(expNo, experimentReasonPickingPair.second);
                })
                .observeOn(getSchedulerProvider().computation())
                .flatMapCompletable(new Function<Pair<String, Integer>, CompletableSource>() {
                    @Override
                    public CompletableSource apply(Pair<String, Integer> experimentReasonPickingPair) {
                        // The pair carries the validated reason first and the picking number
                        // second. The present path passes an empty reason that is never saved.
                        return isPresent
                                // Show step 2 if physically present
                                ? Completable.complete()
                                // Else save to record and go to home
                                : saveAndUpload(expNo,
                                        experimentReasonPickingPair.first,
                                        experimentReasonPickingPair.second,
                                        isMultiPicking);
                    }
                })
                .observeOn(getSchedulerProvider().ui())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        // Runs when subscribe is called, on the calling thread, because it sits
                        // below subscribeOn.
                        getMvpView().showLoading();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() {
                        // The chain can end after the view is detached, so hiding the loader is
                        // guarded.
                        if (isViewAttached()) {
                            getMvpView().hideLoading();
                        }
                    }
                })
                .subscribe(new Action() {
                    @Override
                    public void run() {
                        if (isPresent) {
                            // Parsing cannot fail here, because evaluateData already rejected
                            // non-numeric picking values when multi-picking is on. For example,
                            // "3" with multi-picking gives goToStep2(expNo, 3, true), and without
                            // multi-picking the stage is always 1.
                            getMvpView().goToStep2(expNo, isMultiPicking ? Integer.parseInt(pickingNo) : 1, isMultiPicking);
                        } else {
                            getMvpView().showMessage(R.string.form_submitted_success);
                            getMvpView().resetToHome();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Reports every error to the global RxJava handler before any type check.
                        RxJavaPlugins.onError(throwable);

                        // Both handlers see every throwable. An evaluation failure then returns,
                        // so none of the messages below are shown for it.
                        handleEvaluationException(throwable);
                        handleApiError(throwable);

                        if (throwable instanceof EvaluationFailedException) {
                            return;
                        }

                        if (throwable instanceof AlreadyExistsException) {
                            // The message wording depends on whether a picking stage or a whole
                            // experiment already exists.
                            getMvpView().showMessageLong(isMultiPicking ?
                                    R.string.coobserve_experiment_stage_already_exists :
                                    R.string.coobserve_experiment_already_exists);
                            return;
                        }

                        if (throwable instanceof AlreadyExistsFuturePickingException) {
                            AlreadyExistsFuturePickingException exception = (AlreadyExistsFuturePickingException) throwable;
                            // Shows the highest stage already done, taken from the exception.
                            getMvpView().showMessage(R.string.picking_stage_already_done,
                                    String.valueOf(exception.getMaxStage()));
                            return;
                        }

                        // Scenario where we know there is something wrong at the backend
                        if (throwable instanceof ApiException) {
                            // Just save locally to save user from waiting
                            getDataManager()
                                    .setCoobserveUploadFailed(coobserveData)
                                    .subscribeOn(getSchedulerProvider().io())
                                    .subscribe();
                            // The mark-as-failed write runs on io and is not awaited. The user is
                            // sent home while the scheduled job retries the upload.
                            getMvpView().showMessageLong(R.string.something_went_wrong_keep_trying);
                            getMvpView().resetToHome();
                            getDataManager().scheduleCoobserveUploadJob();
                            return;
                        }

                        // Scenario of no internet connection for example
                        if (!isPresent) {
                            // Any other error on the absent path leaves the record to the upload
                            // job. On the present path, no message is shown beyond what the two
                            // handlers above produce.
                            getMvpView().showMessageLong(R.string.form_will_be_uploaded_later);
                            getDataManager().scheduleCoobserveUploadJob();
                            getMvpView().resetToHome();
                        }
                    }
                }));
    }

    @Override
    public void onMultiPickingToggled(boolean isMultiPicking) {
        if (isMultiPicking) {
            getMvpView().showMultiPickingOptions();
        } else {
            getMvpView().hideMultiPickingOptions();
        }
    }

    /**
     * The checks run in order and the first failure throws EvaluationFailedException with its
     * message resource. The result pairs the reason with the picking number. For example, present
     * and not multi-picking gives ("", 1), and absent with a 15-character reason fails with
     * reason_min_length and "20".
     */
    private Single<Pair<String, Integer>> evaluateData(String expNo, String confirmExpNo,
                                                       boolean isPresent, String otherReason,
                                                       boolean isMultiPicking, String pickingNo) {
        return Single.fromCallable(new Callable<Pair<String, Integer>>() {
            @Override
            public Pair<String, Integer> call() throws Exception {
                if (CommonUtils.isEmpty(expNo)) {
                    throw new EvaluationFailedException(R.string.missing_exp_no);
                }

                if (CommonUtils.isEmpty(confirmExpNo)) {
                    throw new EvaluationFailedException(R.string.missing_confirm_password);
                }

                // The comparison ignores case, so "ab12" and "AB12" match. saveAndUpload
                // uppercases the number before saving.
                if (!expNo.equalsIgnoreCase(confirmExpNo))
                    throw new EvaluationFailedException(R.string.exp_nos_must_be_same);

                // Without multi-picking, the stage defaults to 1 and pickingNo is ignored.
                int pickingInt = 1;
                if (isMultiPicking) {
                    if (CommonUtils.isEmpty(pickingNo) ||
                            LocaleHelper.SPINNER_PLACEHOLDER.equals(pickingNo))
                        throw new EvaluationFailedException(R.string.select_picking);

                    try {
                        pickingInt = Integer.parseInt(pickingNo);
                    } catch (Exception e) {
                        // Any parse failure, such as "x" or an overflowing number, becomes an
                        // evaluation message instead of an uncaught error.
                        throw new EvaluationFailedException(R.string.invalid_picking_number);
                    }
                }

                if (!isPresent) {
                    if (CommonUtils.isEmpty(otherReason))
                        throw new EvaluationFailedException(R.string.specify_a_reason);

                    // Counts Java chars: 19 fails, 20 passes.
                    if (otherReason.length() < MIN_REASON_LENGTH)
                        throw new EvaluationFailedException(R.string.reason_min_length, String.valueOf(MIN_REASON_LENGTH));

                    return Pair.create(otherReason, pickingInt);
                }
                return Pair.create("", pickingInt);
            }
        });
    }

    private Completable saveAndUpload(String expNo, String reason, Integer pickingNo, boolean multiPicking) {

        // Fills the shared field instead of a new object, so the ApiException branch later marks
        // this same record as failed.
        coobserveData.setExperimentNo(expNo.toUpperCase());
        coobserveData.setAbsenceReason(reason);
        coobserveData.setPhysicallyPresent(false);
        // The timestamp comes from the data manager's offset clock rather than the raw device
        // time.
        coobserveData.setCreatedDate(getDataManager().getOffsetTimeStamp());
        coobserveData.setStage(pickingNo);
        coobserveData.setMultiPicking(multiPicking);
        // assume local operation failed. Upload code will set it to success
        coobserveData.setStatus(3);

        return saveAndUpload(coobserveData);
    }

    /**
     * The steps run in order: attach the default SssyId, save locally, build the request, upload,
     * then store the server id and status. Because saving comes before upload, a failed upload
     * leaves the local row in place for the retry job.
     */
    private Completable saveAndUpload(CoobserveData coobserveData) {
        return Single.just(coobserveData)
                .observeOn(getSchedulerProvider().io())
                .flatMap(new Function<CoobserveData, SingleSource<CoobserveData>>() {
                    @Override
                    public SingleSource<CoobserveData> apply(CoobserveData coobserveData) {
                        return getDataManager().getDefaultSssyId()
                                .map(new Function<SssyId, CoobserveData>() {
                                    @Override
                                    public CoobserveData apply(SssyId sssyId) {
                                        // Mutates and returns the same object, so later steps and
                                        // the field share these values.
                                        coobserveData.setSssyID(sssyId.getId());
                                        return coobserveData;
                                    }
                                });
                    }
                })
                .flatMap(new Function<CoobserveData, SingleSource<CoobserveData>>() {
                    @Override
                    public SingleSource<CoobserveData> apply(CoobserveData coobserveData) {
                        // Converts the save Completable back into a Single that carries the same
                        // record, so the request can be built from it.
                        return getDataManager()
                                .saveCoobserveData(coobserveData)
                                // pass the saved data on to the next function
                                .toSingleDefault(coobserveData);
                    }
                })
                .observeOn(getSchedulerProvider().computation())
                .map(new Function<CoobserveData, CoobserveRequest>() {
                    @Override
                    public CoobserveRequest apply(CoobserveData coobserveData) {
                        // The request is built on the computation scheduler, between the two io
                        // hops.
                        return DataUtils.createCoobserveRequest(coobserveData, true);
                    }
                })
                .observeOn(getSchedulerProvider().io())
                .flatMap(new Function<CoobserveRequest, SingleSource<CoobserveResponse>>() {
                    @Override
                    public SingleSource<CoobserveResponse> apply(CoobserveRequest coobserveRequest) {
                        return getDataManager()
                                .uploadCoobserveData(coobserveRequest);
                    }
                })
                .observeOn(getSchedulerProvider().io())
                .flatMapCompletable(new Function<CoobserveResponse, CompletableSource>() {
                    @Override
                    public CompletableSource apply(CoobserveResponse response) {
                        // coobserveData here is the method parameter, not the response. The local
                        // id is paired with the id in the response data, passed with true.
                        return getDataManager()
                                .updateMediaIdAndStatusForCoobserve(coobserveData.getId(), response.getData().getId(),
                                        true);
                    }
                });
    }
}
