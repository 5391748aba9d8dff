/*
 * Drives a multi-part form screen for one experiment number. On attach it reads a level-2 code off
 * the main thread, then loads the stored form and uses its completed step count to tick, darken,
 * enable or show the view's cards and submit button. Click handlers gate navigation on that same
 * completedStep, and every child activity is opened with FORM_REQUEST_CODE, so onActivityResult
 * reloads and refreshes the view. Submission records stats, uploads part 1 only if it is not yet
 * uploaded, uploads part 2, and saves the form as submitted; on failure it marks the form pending
 * and schedules a background upload.
 */
package com.evrivia.imagine.ccecentral.userInterface.forms;

import com.evrivia.imagine.ccecentral.R;
import com.evrivia.imagine.ccecentral.data.DataManager;
import com.evrivia.imagine.ccecentral.data.database.model.CceFormData;
import com.evrivia.imagine.ccecentral.data.network.gson.ApiException;
import com.evrivia.imagine.ccecentral.data.network.model.FormSubmitResponse;
import com.evrivia.imagine.ccecentral.data.network.model.NewForm1Request;
import com.evrivia.imagine.ccecentral.data.network.model.NewForm2Request;
import com.evrivia.imagine.ccecentral.data.network.model.UpdateResponse;
import com.evrivia.imagine.ccecentral.userInterface.base.BasePresenter;
import com.evrivia.imagine.ccecentral.utils.AppConstants;
import com.evrivia.imagine.ccecentral.utils.CCEFormStatsUtils;
import com.evrivia.imagine.ccecentral.utils.CommonUtils;
import com.evrivia.imagine.ccecentral.utils.DataUtils;
import com.evrivia.imagine.ccecentral.utils.rx.SchedulerProvider;
import com.google.gson.Gson;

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

import java.util.concurrent.Callable;

import javax.inject.Inject;

public class NewFormPartsPresenter<V extends NewFormPartsMvpView> extends BasePresenter<V>
        implements NewFormPartsMvpPresenter<V> {

    private static final String TAG = "NewFormPartsPresenter";
    /**
     * Stays 0 until the first load succeeds, so before then every gated click (part 2, area
     * onward, part 3, submit, edit) does nothing.
     */
    private int completedStep = 0;
    private String experimentNumber;
    /**
     * Replaced on each load and again by uploadForm1IfNotUploaded during submit, so submission
     * works on the freshest stored copy.
     */
    private CceFormData cceFormData;
    /**
     * Used only to build the part-2 request; set by the constructor and then set again by member
     * injection.
     */
    @Inject
    Gson gson;
    /**
     * Empty rather than null after loading; loadData reads it only for the isStateGujarat check,
     * while the "08" and "09" checks query the data manager again.
     */
    private String stateCode;

    @Inject
    NewFormPartsPresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
                          CompositeDisposable compositeDisposable, Gson gson) {
        super(dataManager, schedulerProvider, compositeDisposable);
        this.gson = gson;
    }

    /**
     * The experiment number is stored before the empty check, so part 1 and field clicks still
     * pass it on; with an empty number nothing loads and completedStep stays 0.
     */
    @Override
    public void onAttach(V mvpView, String experimentNumber) {
        super.onAttach(mvpView);
        this.experimentNumber = experimentNumber;
        if (CommonUtils.isEmpty(experimentNumber)) return;
        // loadData is started from this method's success callback, which guarantees stateCode is
        // set before loadData reads it.
        loadStateCode();
    }

    private void loadStateCode() {
        getCompositeDisposable().add(Single.fromCallable(new Callable<String>() {
            @Override
            public String call() {
                String stateCode = getDataManager().getLevel2Code();
                // RxJava 2 treats a null from fromCallable as an error, so a missing code becomes
                // "" and the load still runs.
                return stateCode == null ? "" : stateCode;
            }
        }).subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String stateCode) {
                        NewFormPartsPresenter.this.stateCode = stateCode;
                        loadData(experimentNumber);
                    }
                }));
    }

    @Override
    public void onActivityResult(int requestCode) {
        // Every navigation here sends FORM_REQUEST_CODE, so returning from any child form triggers
        // a reload.
        if (requestCode == AppConstants.FORM_REQUEST_CODE) {
            loadData(experimentNumber);
        }
    }

    /**
     * The step checks are cumulative thresholds: with completedStep 3 the view gets
     * enablePart2CardAndTickPart1, tickPart2Form1, darkenPart2Form2, tickPart2Form2 and
     * darkenPart2Form3, while form 3 stays unticked and form 4 undarkened.
     */
    private void loadData(String experimentNumber) {
        getCompositeDisposable().add(getDataManager()
                .getCCEForm(experimentNumber)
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
                        // The view may have detached while the query ran, so hideLoading is only
                        // called if it is still attached.
                        if (isViewAttached()) {
                            getMvpView().hideLoading();
                        }
                    }
                })
                .subscribe(new Consumer<CceFormData>() {
                    @Override
                    public void accept(final CceFormData cceFormData) {
                        NewFormPartsPresenter.this.cceFormData = cceFormData;
                        completedStep = cceFormData.getCompletedStep();
                        if (completedStep >= 1) {
                            getMvpView().enablePart2CardAndTickPart1();
                        }
                        if (completedStep >= 2) {
                            getMvpView().tickPart2Form1();
                            getMvpView().darkenPart2Form2();
                        }
                        if (completedStep >= 3) {
                            getMvpView().tickPart2Form2();
                            getMvpView().darkenPart2Form3();
                        }
                        if (completedStep >= 4) {
                            getMvpView().tickPart2Form3();
                            getMvpView().darkenPart2Form4();
                        }
                        if (completedStep >= 5) {
                            getMvpView().tickPart2Form4();
                            getMvpView().darkenPart2Form5();
                        }
                        // At step 6 all five part-2 forms are ticked and part 2 collapses; for
                        // codes "09" and "08" the submit button appears only when the matching
                        // CommonUtils dry-weight-or-trees check finds nothing unfilled, and for
                        // any other code it always appears.
                        if (completedStep >= 6) {
                            getMvpView().tickPart2Form5();
                            getMvpView().tickPart2();
                            getMvpView().collapsePart2();

                            if ("09".equalsIgnoreCase(getDataManager().getLevel2Code())) {
                                if (!CommonUtils.hasNotFilledDryWeightOrTrees(cceFormData)) {
                                    getMvpView().showSubmitButton();
                                }
                            } else if ("08".equalsIgnoreCase(getDataManager().getLevel2Code())) {
                                if (!CommonUtils.hasNotFilledDryWeightOrTreesAtRJ(cceFormData)) {
                                    getMvpView().showSubmitButton();
                                }
                            } else {
                                getMvpView().showSubmitButton();
                            }
                        }

                        // Part 3 is considered regardless of step: for "08" when the form is dried
                        // at field or at other places, otherwise only when dried at other places
                        // and isStateGujarat(stateCode) is false; it becomes clickable only at
                        // step 6.
                        if ("08".equalsIgnoreCase(getDataManager().getLevel2Code())) {
                            if (CommonUtils.isDriedAtField(cceFormData) || CommonUtils.isDriedAtOtherPlaces(cceFormData)) {
                                if (completedStep >= 6) {
                                    getMvpView().setPart3Clickable();
                                }
                                // showPart3 gets true exactly when the matching check reports
                                // nothing unfilled.
                                getMvpView().showPart3(!CommonUtils.hasNotFilledDryWeightOrTreesAtRJ(cceFormData));
                            }
                        } else {
                            if (CommonUtils.isDriedAtOtherPlaces(cceFormData) && !CommonUtils.isStateGujarat(stateCode)) {
                                if (completedStep >= 6) {
                                    getMvpView().setPart3Clickable();
                                }
                                getMvpView().showPart3(!CommonUtils.hasNotFilledDryWeightOrTrees(cceFormData));
                            }
                        }
                    }
                }));
    }


    @Override
    public void onCardPart1Clicked() {
        getMvpView().openForm1Activity(experimentNumber);
    }

    @Override
    public void onCardPart2Clicked() {
        if (completedStep >= 1) {
            // Passes true (expand) while steps remain and false once step 6 is reached; below step
            // 1 the card ignores clicks.
            getMvpView().togglePart2State(completedStep < 6);
        }
    }

    @Override
    public void onFieldClicked() {
        // Field is the first part-2 form and has no step gate.
        getMvpView().openFieldActivity(experimentNumber, AppConstants.FORM_REQUEST_CODE);
    }

    @Override
    public void onAreaClicked() {
        // Each later part-2 form needs every earlier one done: area needs step 2 or more, weighing
        // 3, harvest 4, approval 5.
        if (completedStep <= 1) return;
        getMvpView().openAreaActivity(experimentNumber, AppConstants.FORM_REQUEST_CODE);
    }

    @Override
    public void onWeighingClicked() {
        if (completedStep <= 2) return;
        getMvpView().openWeighingActivity(experimentNumber, AppConstants.FORM_REQUEST_CODE, false);
    }

    @Override
    public void onHarvestClicked() {
        if (completedStep <= 3) return;
        getMvpView().openHarvestActivity(experimentNumber, AppConstants.FORM_REQUEST_CODE);
    }

    @Override
    public void onApprovalClicked() {
        if (completedStep <= 4) return;
        getMvpView().openApprovalActivity(experimentNumber, AppConstants.FORM_REQUEST_CODE);
    }

    @Override
    public void onCardPart3Clicked() {
        // Part 3 and onEditForm share the same gate and open the same weighing screen in mode
        // true.
        if (completedStep < 6) return;
        getMvpView().openWeighingActivity(experimentNumber, AppConstants.FORM_REQUEST_CODE, true);
    }

    @Override
    public void onSubmitClicked() {
        if (completedStep < 6) return;
        // When checkDryWeight is true the view shows a confirmation first; otherwise the form is
        // submitted at once.
        if (CommonUtils.checkDryWeight(cceFormData)) {
            getMvpView().showConfirmationDialog();
        } else {
            submitForm();
        }
    }

    @Override
    public void onSubmitForm() {
        // Runs submitForm without the step and dry-weight checks that onSubmitClicked applies.
        submitForm();
    }

    @Override
    public void onEditForm() {
        if (completedStep < 6) return;
        getMvpView().openWeighingActivity(experimentNumber, AppConstants.FORM_REQUEST_CODE, true);
    }

    private void submitForm() {
        // The steps run strictly in order: stats insertion, then part 1 if needed, then part 2;
        // Completable.defer matters because andThen's argument would otherwise be built
        // immediately, capturing cceFormData before uploadForm1IfNotUploaded replaces it.
        getCompositeDisposable().add(CCEFormStatsUtils.insertStatsAndScheduleJob(cceFormData, getDataManager(),
                getSchedulerProvider(), 7)
                .observeOn(getSchedulerProvider().io())
                .andThen(uploadForm1IfNotUploaded())
                .observeOn(getSchedulerProvider().computation())
                .andThen(Completable.defer(new Callable<CompletableSource>() {
                    @Override
                    public CompletableSource call() {
                        // Built once part 1 is up, from the copy uploadForm1IfNotUploaded keeps.
                        return uploadForm2(cceFormData);
                    }
                }))
                .observeOn(getSchedulerProvider().io())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Runs before the error reaches the subscriber, so the pending flag is
                        // saved before the background upload job is scheduled.
                        cceFormData.setSubmissionPending(true);
                        getDataManager().saveCCEForm(cceFormData).blockingAwait();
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
                        // On success the image upload job is scheduled and the screen returns
                        // home.
                        getMvpView().showMessageLong(R.string.form_submitted_success);
                        getDataManager().scheduleFormsImageUploadJob();
                        getMvpView().resetToHome();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Every failure ends with the completed-forms upload job scheduled and a
                        // return home; an ApiException shows the server's message, any other error
                        // shows the upload-later string.
                        RxJavaPlugins.onError(throwable);
                        handleEvaluationException(throwable);
                        handleApiError(throwable);
                        if (throwable instanceof ApiException) {
                            getMvpView().showMessageLong(throwable.getMessage());
                            getDataManager().scheduleCompletedFormsUploadJob();
                            getMvpView().resetToHome();
                            return;
                        }
                        getMvpView().showMessageLong(R.string.form_will_be_uploaded_later);
                        getDataManager().scheduleCompletedFormsUploadJob();
                        getMvpView().resetToHome();
                    }
                }));
    }

    /**
     * Builds the request on the computation scheduler and uploads on io; only a successful
     * response sets status "submitted" on the same object passed in and saves it, so a failed
     * upload leaves the status unchanged.
     */
    private Completable uploadForm2(final CceFormData cceFormData) {
        return Single.fromCallable(new Callable<NewForm2Request>() {
            @Override
            public NewForm2Request call() {
                return DataUtils.createForm2Request(cceFormData, gson);
            }
        })
                .subscribeOn(getSchedulerProvider().computation())
                .observeOn(getSchedulerProvider().io())
                .flatMap(new Function<NewForm2Request, SingleSource<UpdateResponse>>() {
                    @Override
                    public SingleSource<UpdateResponse> apply(NewForm2Request request) {
                        return getDataManager().uploadCceForm2(request);
                    }
                })
                .observeOn(getSchedulerProvider().computation())
                .map(new Function<UpdateResponse, CceFormData>() {
                    @Override
                    public CceFormData apply(UpdateResponse updateResponse) {
                        cceFormData.setStatus("submitted");
                        return cceFormData;
                    }
                })
                .observeOn(getSchedulerProvider().io())
                .flatMapCompletable(new Function<CceFormData, CompletableSource>() {
                    @Override
                    public CompletableSource apply(CceFormData cceFormData) {
                        return getDataManager().saveCCEForm(cceFormData);
                    }
                });
    }

    /**
     * Re-reads the form from storage and stores it in the cceFormData field, so both the deferred
     * part-2 upload and the error handler use this copy; an already uploaded part 1 completes at
     * once.
     */
    private Completable uploadForm1IfNotUploaded() {
        return getDataManager().getCCEForm(experimentNumber)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().computation())
                .flatMapCompletable(new Function<CceFormData,
                        CompletableSource>() {
                    @Override
                    public CompletableSource apply(final CceFormData cceFormData) {
                        NewFormPartsPresenter.this.cceFormData = cceFormData;
                        if (cceFormData.isStep1Uploaded()) return Completable.complete();
                        return uploadForm1(cceFormData);
                    }
                });
    }

    /**
     * The stage ID from the part-1 response is stored as the photo post ID and the form is saved,
     * which persists the change before part 2 starts.
     */
    private CompletableSource uploadForm1(final CceFormData formData) {
        return Single.fromCallable(new Callable<NewForm1Request>() {
                    @Override
                    public NewForm1Request call() {
                        return DataUtils.createForm1Request(formData);
                    }
                })
                .observeOn(getSchedulerProvider().io())
                .flatMap(new Function<NewForm1Request,
                        SingleSource<FormSubmitResponse>>() {
                    @Override
                    public SingleSource<FormSubmitResponse> apply(NewForm1Request request) {
                        // The other-user details are taken from the built request and passed
                        // alongside it.
                        return getDataManager().uploadCceForm1(request, request.getOtherUserDetails());
                    }
                })
                .observeOn(getSchedulerProvider().computation())
                .doOnSuccess(new Consumer<FormSubmitResponse>() {
                    @Override
                    public void accept(FormSubmitResponse formSubmitResponse) {
                        formData.setPhotoPostId(formSubmitResponse.getData().getStageID());
                    }
                })
                .observeOn(getSchedulerProvider().io())
                .flatMapCompletable(new Function<FormSubmitResponse, CompletableSource>() {
                    @Override
                    public CompletableSource apply(FormSubmitResponse response) {
                        return getDataManager().saveCCEForm(formData);
                    }
                });
    }

}
