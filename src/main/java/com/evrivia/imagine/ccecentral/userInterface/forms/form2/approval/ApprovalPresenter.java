/*
 * The presenter for the approval step, which records supervisor details on a stored form. onAttach
 * first applies the config rules to the view, then loads the form by id. Loading keeps the form in
 * a field and fills the screen, freezing it if the step is already done. onSaveClicked runs one
 * chain: checks and writes fields into that same form, saves it locally, builds a stage request,
 * uploads it, then closes the screen. The phone check and save both read the loaded form, so they
 * rely on the load in onAttach having emitted.
 */
package com.evrivia.imagine.ccecentral.userInterface.forms.form2.approval;

import com.evrivia.imagine.ccecentral.R;
import com.evrivia.imagine.ccecentral.data.DataManager;
import com.evrivia.imagine.ccecentral.data.database.model.CceFormData;
import com.evrivia.imagine.ccecentral.data.network.model.NewForm2StagesRequest;
import com.evrivia.imagine.ccecentral.data.network.model.UpdateResponse;
import com.evrivia.imagine.ccecentral.userInterface.base.BasePresenter;
import com.evrivia.imagine.ccecentral.userInterface.custom.EvaluationFailedException;
import com.evrivia.imagine.ccecentral.utils.DataUtils;
import com.evrivia.imagine.ccecentral.utils.FormUtils;
import com.evrivia.imagine.ccecentral.utils.rx.SchedulerProvider;
import com.google.gson.Gson;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.plugins.RxJavaPlugins;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.Callable;

import javax.inject.Inject;

import static com.evrivia.imagine.ccecentral.utils.CommonUtils.isEmpty;

public class ApprovalPresenter<V extends ApprovalMvpView> extends BasePresenter<V> implements ApprovalMvpPresenter<V> {

    /**
     * Written as the completed step on save; isCompleted treats any value of 6 or more as done.
     */
    private static final int CURRENT_STEP = 6;

    private static final String TAG = "ApprovalPresenter";
    @Inject
    Gson gson;
    /**
     * Null until getCCEForm emits in onAttach; validateContent, isPhoneSameAsFarmerPhone and
     * freezeView read it, and the save chain changes this same object.
     */
    private CceFormData cceFormData;

    @Inject
    public ApprovalPresenter(DataManager dataManager,
                             SchedulerProvider schedulerProvider,
                             CompositeDisposable compositeDisposable, Gson gson) {
        super(dataManager, schedulerProvider, compositeDisposable);
        this.gson = gson;
    }

    @Override
    public void onAttach(V mvpView, String currentFormId) {
        // The view is attached first because the config checks below call getMvpView.
        onAttach(mvpView);

        if (getCurrentConfigData().isSupervisorMandatory())
            getMvpView().mandateSupervisorFields();

        if (getCurrentConfigData().isVillageCommitteeRequired())
            getMvpView().showVillageCommitteeField();


        // The form is read on the io scheduler and delivered on the ui scheduler, because
        // setPreloadedData updates the view.
        getCompositeDisposable().add(getDataManager().getCCEForm(currentFormId)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<CceFormData>() {
                    @Override
                    public void accept(CceFormData cceFormData) throws Exception {
                        // Stored before setPreloadedData, since the header and village committee
                        // values are read from this field rather than from the argument.
                        ApprovalPresenter.this.cceFormData = cceFormData;
                        setPreloadedData(cceFormData);
                    }
                }));
    }

    private void setPreloadedData(CceFormData cceFormData) {

        getMvpView().setExperimentNumber(cceFormData.getExperimentNumber());

        getMvpView().setHeaderValues(this.cceFormData.getLocationLevel7(),
                this.cceFormData.getKhataNumber());

        // A form whose completed step is 6 or more was already approved, so the saved values are
        // shown and saving is turned off.
        if (isCompleted(cceFormData))
            freezeView(cceFormData);
    }

    private void freezeView(CceFormData cceFormData) {
        getMvpView().hideSaveButton();

        getMvpView().setSupervisorName(cceFormData.getSupervisorName());
        getMvpView().setSupervisorMobile(cceFormData.getSupervisorMobile());
        getMvpView().setSupervisorDesignation(cceFormData.getSupervisorDesignation());
        getMvpView().setVillageCommitteePresent(this.cceFormData.getVillageCommitteePresent());
    }

    @Override
    public void onSupervisorPhoneChanged(CharSequence sequence) {
        // Checks run only at exactly 10 characters; for example, 9 typed digits return without
        // showing or clearing any error.
        if (sequence.length() != 10) {
            return;
        }

        if (!FormUtils.isValidPhone(sequence)) {
            getMvpView().showSupervisorPhoneError(R.string.invalid_mobile_no);
        } else if (isPhoneSameAsFarmerPhone(sequence)) {
            getMvpView().showSupervisorPhoneError(R.string.supervisor_phone_not_same_as_farmer);
        }
    }

    @Override
    public void onSaveClicked(String supervisorName, String supervisorPhone, String supervisorDesignation,
                              boolean villageCommitteePresent, String imeiNumber) {

        // Validation runs on computation, the local save on io, building the request on
        // computation, the upload on io, and the result on ui. Any thrown
        // EvaluationFailedException skips every later step and reaches the error consumer.
        getCompositeDisposable().add(validateContent(supervisorName,
                supervisorPhone, supervisorDesignation, villageCommitteePresent, imeiNumber)
                .subscribeOn(getSchedulerProvider().computation())
                .observeOn(getSchedulerProvider().io())
                .flatMap(new Function<CceFormData, SingleSource<CceFormData>>() {
                    @Override
                    public SingleSource<CceFormData> apply(CceFormData cceFormData) {
                        // The save only signals completion, so toSingleDefault re-emits the same
                        // form for the request-building step.
                        return getDataManager().saveCCEForm(cceFormData)
                                .toSingleDefault(cceFormData);
                    }
                })
                .observeOn(getSchedulerProvider().computation())
                .map(new Function<CceFormData, NewForm2StagesRequest>() {
                    @Override
                    public NewForm2StagesRequest apply(CceFormData cceFormData) {
                        return DataUtils.createForm2Stage5Request(cceFormData, gson);
                    }
                })
                .observeOn(getSchedulerProvider().io())
                .flatMap(new Function<NewForm2StagesRequest, SingleSource<? extends UpdateResponse>>() {
                    @Override
                    public SingleSource<? extends UpdateResponse> apply(NewForm2StagesRequest request) {
                        return getDataManager().uploadPart2partial(request);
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
                        // The view may have been detached while the chain ran, so hideLoading is
                        // called only when one is attached.
                        if (isViewAttached()) {
                            getMvpView().hideLoading();
                        }
                    }
                })
                .subscribe(new Consumer<UpdateResponse>() {
                               @Override
                               public void accept(UpdateResponse response) {
                                   // On success, queued form images are scheduled for upload, the
                                   // server's message is shown, and the screen closes.
                                   getDataManager().scheduleFormsImageUploadJob();
                                   getMvpView().showMessageLong(response.getData());
                                   getMvpView().finishActivityWithResult();
                               }
                           }
                        , new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                // The error is reported to RxJavaPlugins, then passed to the
                                // evaluation and API error handlers.
                                RxJavaPlugins.onError(throwable);
                                handleEvaluationException(throwable);
                                handleApiError(throwable, true);

                                // These three exceptions can only come from the upload, which runs
                                // after the local save succeeded. The stage-5 upload is therefore
                                // scheduled for later and the screen closes as if finished.
                                if (throwable instanceof UnknownHostException ||
                                        throwable instanceof SocketTimeoutException ||
                                        throwable instanceof ConnectException) {

                                    getMvpView().showMessageLong(R.string.form_will_be_uploaded_later);
                                    getDataManager().scheduleForms2Stage5UploadJob();
                                    getMvpView().finishActivityWithResult();
                                }
                            }
                        }));
    }

    /**
     * Mandatory checks apply only when the config requires a supervisor; format checks apply to
     * any non-empty value. Fields are written into cceFormData as their checks pass. A later
     * failure, such as a bad phone, leaves the new name set in memory but unsaved.
     */
    private Single<CceFormData> validateContent(final String supervisorName, final String supervisorPhone,
                                                final String supervisorDesignation, final boolean villageCommitteePresent,
                                                final String imeiNumber) {
        return Single.fromCallable(new Callable<CceFormData>() {
            @Override
            public CceFormData call() throws Exception {

                if (getCurrentConfigData().isSupervisorMandatory()) {
                    if (isEmpty(supervisorName))
                        throw new EvaluationFailedException(R.string.missing_supervisor_name);

                    if (isEmpty(supervisorPhone))
                        throw new EvaluationFailedException(R.string.missing_supervisor_mobile);

                    if (isEmpty(supervisorDesignation))
                        throw new EvaluationFailedException(R.string.missing_supervisor_designation);
                }


                if (!isEmpty(supervisorName) && !FormUtils.isValidName(supervisorName))
                    throw new EvaluationFailedException(R.string.invalid_supervisor_name);

                cceFormData.setSupervisorName(supervisorName);

                if (!isEmpty(supervisorPhone) && !FormUtils.isValidPhone(supervisorPhone))
                    throw new EvaluationFailedException(R.string.invalid_supervisor_mobile);

                // This runs even when the phone is empty, but it only matches when the farmer's
                // mobile is non-empty.
                if (isPhoneSameAsFarmerPhone(supervisorPhone))
                    throw new EvaluationFailedException(R.string.supervisor_phone_not_same_as_farmer);

                cceFormData.setSupervisorMobile(supervisorPhone);
                cceFormData.setSupervisorDesignation(supervisorDesignation);

                // The village committee answer is stored only when the config shows that field.
                if (getCurrentConfigData().isVillageCommitteeRequired())
                    cceFormData.setVillageCommitteePresent(villageCommitteePresent);

                // Marking step 6 makes isCompleted true, so reopening this form freezes the
                // screen.
                cceFormData.setCompletedStep(CURRENT_STEP);

                cceFormData.setImeiNumberStep5(imeiNumber);
                cceFormData.setStageInfo("5");

                return cceFormData;
            }
        });
    }

    private boolean isPhoneSameAsFarmerPhone(CharSequence sequence) {
        // An empty farmer mobile never matches. For example, farmer "9876543210" and typed
        // "9876543210" give true, so the phone is rejected.
        return !isEmpty(cceFormData.getCultivatorMobile()) &&
                cceFormData.getCultivatorMobile().contentEquals(sequence);
    }

    private boolean isCompleted(CceFormData cceFormData) {
        // For example, a completed step of 5 gives false and leaves the form editable, while 6 or
        // 7 gives true.
        return cceFormData.getCompletedStep() >= 6;
    }
}
