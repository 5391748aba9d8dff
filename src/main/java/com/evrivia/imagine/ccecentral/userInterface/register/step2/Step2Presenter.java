/*
 * Drives the second registration screen. It validates the form, checks mobile and Aadhar numbers
 * against the server and runs the OTP exchange, then submits either a self-registration or a
 * createUser request. Each user action starts an RxJava chain that does local work on the
 * computation scheduler, network calls on io and view updates on ui, and each chain is added to
 * the shared CompositeDisposable. The flags mobileVerified and aadharVerified are set by the
 * verification flows and cleared by edits, and evaluateData builds no request until both are set.
 * onAttach must run first, because it fixes the modes that the other methods read.
 */
package com.evrivia.imagine.ccecentral.userInterface.register.step2;

import com.evrivia.imagine.ccecentral.R;
import com.evrivia.imagine.ccecentral.auth.HashUtils;
import com.evrivia.imagine.ccecentral.data.DataManager;
import com.evrivia.imagine.ccecentral.data.network.gson.ApiException;
import com.evrivia.imagine.ccecentral.data.network.model.BaseResponse;
import com.evrivia.imagine.ccecentral.data.network.model.MobileVerificationRequest;
import com.evrivia.imagine.ccecentral.data.network.model.MobileVerificationResponse;
import com.evrivia.imagine.ccecentral.data.network.model.RegisterRequest;
import com.evrivia.imagine.ccecentral.data.network.model.RegisterResponse;
import com.evrivia.imagine.ccecentral.data.network.model.UserDemographics;
import com.evrivia.imagine.ccecentral.data.network.model.UserRoles;
import com.evrivia.imagine.ccecentral.data.network.model.UserTableMapping;
import com.evrivia.imagine.ccecentral.data.network.model.VerifyAadharMobileRequest;
import com.evrivia.imagine.ccecentral.data.network.model.VerifyAadharMobileResponse;
import com.evrivia.imagine.ccecentral.data.network.model.VerifyMobileOTPRequest;
import com.evrivia.imagine.ccecentral.userInterface.base.BasePresenter;
import com.evrivia.imagine.ccecentral.userInterface.base.CustomException;
import com.evrivia.imagine.ccecentral.userInterface.custom.EvaluationFailedException;
import com.evrivia.imagine.ccecentral.utils.AppLogger;
import com.evrivia.imagine.ccecentral.utils.CommonUtils;
import com.evrivia.imagine.ccecentral.utils.DataUtils;
import com.evrivia.imagine.ccecentral.utils.FormUtils;
import com.evrivia.imagine.ccecentral.utils.LocaleHelper;
import com.evrivia.imagine.ccecentral.utils.rx.SchedulerProvider;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import javax.inject.Inject;

public class Step2Presenter<V extends Step2MvpView>
        extends BasePresenter<V>
        implements Step2MvpPresenter<V> {

    /**
     * Log tag, used only by the debug line in the mobile check's error recovery.
     */
    private static final String TAG = "Step2Presenter";

    /**
     * Gate flags read by evaluateData. mobileVerified becomes true only after a confirmed OTP, or
     * from the start in create-user mode. aadharVerified becomes true only when the Aadhar lookup
     * fails with an ApiException. Editing either field clears its flag.
     */
    private boolean mobileVerified;
    private boolean aadharVerified;

    /**
     * Modes fixed in onAttach. isCreateUser switches the endpoint, drops the password checks and
     * treats the mobile as already verified. isPrimaryWorker makes email optional when true.
     */
    private boolean isCreateUser;
    private boolean isPrimaryWorker;

    /**
     * Dependencies go straight to BasePresenter, which exposes them through getDataManager,
     * getSchedulerProvider and getCompositeDisposable.
     */
    @Inject
    public Step2Presenter(
            DataManager dataManager,
            SchedulerProvider schedulerProvider,
            CompositeDisposable compositeDisposable
    ) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    /**
     * Stores both modes before touching the view, so later callbacks see them. In create-user mode
     * the mobile flag starts true, and the verify button, login text and password fields are
     * hidden, with the submit label set to done, so the OTP step is skipped. For non-primary
     * workers the view is told email is mandatory, matching the email rule in evaluateData.
     */
    @Override
    public void onAttach(V mvpView, boolean isCreateUser, boolean isPrimaryWorker) {
        super.onAttach(mvpView);
        this.isCreateUser = isCreateUser;
        this.isPrimaryWorker = isPrimaryWorker;

        mobileVerified = isCreateUser;

        if (isCreateUser) {
            getMvpView().hideVerifyMobileButton();
            getMvpView().hideLoginText();
            getMvpView().hidePasswords();
            getMvpView().setRegisterText(R.string.done);
        }

        if (!isPrimaryWorker) {
            getMvpView().mandateEmail();
        }
    }

    /**
     * Passes false to goToLogin, while a successful self-registration passes true.
     */
    @Override
    public void onLoginClicked() {
        getMvpView().goToLogin(false);
    }

    /**
     * Validates and builds the request off the main thread, sends it to createUser or register
     * depending on the mode, and reports the outcome on the ui scheduler. A validation failure
     * from evaluateData arrives here as an error signal, not a thrown exception, so no network
     * call is made until every check passes.
     */
    @Override
    public void onRegisterClicked(String roleRightsMasterId, String designation, String level4Id, String level5Id,
                                  String level, List<String> levelIds, String title,
                                  String name, String mobile, String email,
                                  String aadhar, String password, String confirmPassword,
                                  String departmentId, String departmentName) {

        getCompositeDisposable().add(
                evaluateData(
                        roleRightsMasterId, designation, level4Id, level5Id, level, levelIds, title,
                        name, mobile, email, aadhar, password, confirmPassword, departmentId, departmentName
                )   .subscribeOn(getSchedulerProvider().computation())
                    .observeOn(getSchedulerProvider().io())
                    .flatMap(new Function<RegisterRequest, SingleSource<RegisterResponse>>() {
                        // isCreateUser is read when the request is sent, not when the chain is
                        // built; it changes only in onAttach.
                        @Override
                        public SingleSource<RegisterResponse> apply(RegisterRequest registerRequest) {
                            return isCreateUser ?
                                    getDataManager().createUser(registerRequest) :
                                    getDataManager().register(registerRequest);
                        }
                    })
                    .observeOn(getSchedulerProvider().ui())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        // doOnSubscribe sits downstream of subscribeOn, so it runs on the thread
                        // that calls subscribe and the loader appears before validation starts on
                        // the computation scheduler.
                        @Override
                        public void accept(Disposable disposable) {
                            getMvpView().showLoading();
                        }
                    })
                    .doFinally(new Action() {
                        // Runs after success, error or disposal; the attachment check is needed
                        // because the view may have been detached by then.
                        @Override
                        public void run() {
                            if (isViewAttached())
                                getMvpView().hideLoading();
                        }
                    })
                    .subscribe(new Consumer<RegisterResponse>() {
                        // Create-user mode shows the server's data text only when it is non-empty
                        // and then returns home. Self-registration shows a fixed success message
                        // and opens login with true.
                        @Override
                        public void accept(RegisterResponse registerResponse) {
                            if (isCreateUser) {
                                if (!CommonUtils.isEmpty(registerResponse.getData())) {
                                    getMvpView().showMessage(registerResponse.getData());
                                }
                                getMvpView().resetToHome();
                            } else {
                                getMvpView().showMessage(R.string.register_success);
                                getMvpView().goToLogin(true);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        // The error is forwarded to RxJavaPlugins and then offered to both
                        // handlers, one for validation failures and one for API errors.
                        @Override
                        public void accept(Throwable e) {
                            RxJavaPlugins.onError(e);
                            handleEvaluationException(e);
                            handleApiError(e);
                        }
                    })
        );
    }

    /**
     * Wraps all form checks in Single.fromCallable, so each EvaluationFailedException becomes an
     * error signal carrying its message resource. Checks run in a fixed order and the first
     * failure wins. For mobile and Aadhar, emptiness is checked first, then the verified flag,
     * then the format. So an unverified mobile with a bad format reports verify_mobile_first
     * rather than invalid_mobile_no.
     */
    private Single<RegisterRequest> evaluateData(
            final String roleRightsMasterId, final String designation, final String level4Id, final String level5Id,
            final String level, final List<String> levelIds, final String title,
            final String name, final String mobile, final String email,
            final String aadhar, final String password, final String confirmPassword,
            final String departmentId, final String departmentName) {

        return Single.fromCallable(new Callable<RegisterRequest>() {
            @Override
            public RegisterRequest call() throws Exception {
                if (CommonUtils.isEmpty(roleRightsMasterId)) {
                    throw new EvaluationFailedException(R.string.missing_user_type);
                }

                // The spinner's placeholder entry counts as no title chosen.
                if (CommonUtils.isEmpty(title) || LocaleHelper.SPINNER_PLACEHOLDER.equals(title)) {
                    throw new EvaluationFailedException(R.string.missing_title);
                }

                if (CommonUtils.isEmpty(name)) {
                    throw new EvaluationFailedException(R.string.missing_name);
                }

                if (!FormUtils.isValidName(name)) {
                    throw new EvaluationFailedException(R.string.invalid_name);
                }

                if (CommonUtils.isEmpty(mobile)) {
                    throw new EvaluationFailedException(R.string.missing_mobile_no);
                }

                if (!mobileVerified) {
                    throw new EvaluationFailedException(R.string.verify_mobile_first);
                }

                if (!FormUtils.isValidPhone(mobile)) {
                    throw new EvaluationFailedException(R.string.invalid_mobile_no);
                }

                // Email is required only for non-primary workers, but a non-empty email must be
                // valid in either mode.
                if (!isPrimaryWorker) {
                    if (CommonUtils.isEmpty(email)) {
                        throw new EvaluationFailedException(R.string.missing_email);
                    }
                }

                if (!CommonUtils.isEmpty(email) && !FormUtils.isValidEmail(email)) {
                    throw new EvaluationFailedException(R.string.invalid_email);
                }

                if (CommonUtils.isEmpty(aadhar)) {
                    throw new EvaluationFailedException(R.string.missing_aadhar);
                }

                if (!aadharVerified) {
                    throw new EvaluationFailedException(R.string.verify_aadhar_first);
                }

                if (!FormUtils.isValidAadhar(aadhar)) {
                    throw new EvaluationFailedException(R.string.invalid_aadhar);
                }

                // Password rules apply only to self-registration; in create-user mode both
                // password fields are ignored.
                if (!isCreateUser) {
                    if (CommonUtils.isEmpty(password)) {
                        throw new EvaluationFailedException(R.string.missing_password);
                    }

                    if (!FormUtils.isValidPassword(password)) {
                        throw new EvaluationFailedException(R.string.password_incorrect);
                    }

                    if (CommonUtils.isEmpty(confirmPassword)) {
                        throw new EvaluationFailedException(R.string.missing_confirm_password);
                    }

                    // The match is checked only after both fields pass their own checks, so a
                    // mismatch is reported last.
                    if (!password.equals(confirmPassword)) {
                        throw new EvaluationFailedException(R.string.passwords_must_be_same);
                    }
                }

                RegisterRequest request = new RegisterRequest();

                UserDemographics userDemographics = new UserDemographics();
                // The title is mapped to a key before sending, and an empty email is sent as null
                // rather than as an empty string.
                userDemographics.setTitle(CommonUtils.mapUserTitleToKeys(title));
                userDemographics.setName(name);
                userDemographics.setEmail(CommonUtils.isEmpty(email) ? null : email);
                userDemographics.setMobile(mobile);
                userDemographics.setDesignation(designation);
                userDemographics.setDepartmentName(departmentName);
                userDemographics.setDepartmentId(departmentId);
                // The Aadhar is sent with hyphens stripped, the same form the Aadhar lookup sends,
                // while the view keeps the hyphenated form.
                userDemographics.setAadharNumber(DataUtils.removeHyphensFromAadhar(aadhar));

                if (!isCreateUser) {
                    // Only the hash of the password goes into the request; confirmPassword is
                    // never sent.
                    userDemographics.setPassword(HashUtils.generateHash(password));
                }

                UserRoles userRoles = new UserRoles();
                userRoles.setRoleRightsMasterId(roleRightsMasterId);

                // Creates one mapping per entry of levelIds, each repeating the same level,
                // level4Id and level5Id. For levelIds ["a","b"] the request carries two mappings
                // that differ only in levelId. An empty list yields an empty mapping list.
                List<UserTableMapping> userTableMappingList = new ArrayList<>(levelIds.size());
                for(String uti : levelIds) {
                    UserTableMapping userTableMapping = new UserTableMapping();
                    userTableMapping.setLevel(level);
                    userTableMapping.setLevelId(uti);
                    userTableMapping.setLevel4Id(level4Id);
                    userTableMapping.setLevel5Id(level5Id);
                    userTableMappingList.add(userTableMapping);
                }

                request.setUserDemographics(userDemographics);
                request.setUserRoles(userRoles);
                request.setUserTableMappings(userTableMappingList);

                return request;
            }
        });
    }

    /**
     * Any edit clears the Aadhar verification. When before < count, characters were added, so the
     * text is reformatted for display and the cursor moved to the end; deletions are left as
     * typed. A value of exactly 14 characters is then checked and flagged if invalid, and shorter
     * input is not flagged here.
     */
    @Override
    public void onAadharChanged(CharSequence s, int start, int before, int count) {
        resetAadharVerifiedState();

        if (before < count) {
            String formatted = DataUtils.formatAadharToDisplay(s);
            // s is replaced so the length check below measures the formatted text, not the raw
            // input.
            s = formatted;
            getMvpView().setAadhar(formatted);
            getMvpView().setAadharSelectionToEnd();
        }

        if (s.length() == 14 && !FormUtils.isValidAadhar(s)) {
            getMvpView().showAadharInvalid(R.string.invalid_aadhar);
        }
    }

    /**
     * Any edit clears mobile verification, which falls back to true in create-user mode. The
     * format is checked only at exactly 10 characters, so partial input shows no error.
     */
    @Override
    public void onPhoneChanged(CharSequence phone) {
        resetMobileVerifiedState();

        if (phone.length() == 10) {
            if (!FormUtils.isValidPhone(phone)) {
                getMvpView().showPhoneError();
            }
        }
    }

    /**
     * Checks whether the Aadhar is already on the server, reading the result in reverse. A
     * successful response means the number exists and is refused. An ApiException from the lookup
     * is taken as the number being free and marks it verified. Any other error, including the
     * local format failure, leaves it unverified. Empty input is rejected before any chain starts.
     */
    @Override
    public void onBtnVerifyAadharClicked(final String aadhar) {
        if (CommonUtils.isEmpty(aadhar)) {
            resetAadharVerifiedState();
            getMvpView().showMessage(R.string.missing_aadhar);
            return;
        }

        getCompositeDisposable().add(
                Completable.fromAction(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Bad format throws a plain Exception, which is not an ApiException, so
                        // the error consumer resets the state instead of marking the number
                        // verified.
                        if (!FormUtils.isValidAadhar(aadhar)) {
                            throw new Exception();
                        }
                    }
                })
                .subscribeOn(getSchedulerProvider().computation())
                .observeOn(getSchedulerProvider().computation())
                .andThen(Single.fromCallable(new Callable<VerifyAadharMobileRequest>() {
                    @Override
                    public VerifyAadharMobileRequest call() {
                        return VerifyAadharMobileRequest.createForAadhar(
                                DataUtils.removeHyphensFromAadhar(aadhar));
                    }
                }))
                .observeOn(getSchedulerProvider().io())
                .flatMap(new Function<VerifyAadharMobileRequest, SingleSource<VerifyAadharMobileResponse>>() {
                    @Override
                    public SingleSource<VerifyAadharMobileResponse> apply(VerifyAadharMobileRequest verifyAadharMobileRequest) {
                        return getDataManager().isMobileOrAadharExists(verifyAadharMobileRequest);
                    }
                })
                .observeOn(getSchedulerProvider().ui())
                .doOnSubscribe(new Consumer<Disposable>() {
                    // Clears the flag while the lookup runs, so a submit made during the request
                    // fails the Aadhar gate.
                    @Override
                    public void accept(Disposable disposable) {
                        showVerifyAadharLoading();
                    }
                })
                .subscribe(new Consumer<VerifyAadharMobileResponse>() {
                    // Any successful response, whatever it contains, is read as the number already
                    // existing.
                    @Override
                    public void accept(VerifyAadharMobileResponse verifyMobileOTPResponse) {
                        resetAadharVerifiedState();
                        getMvpView().showMessage(R.string.aadhar_already_exists);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        RxJavaPlugins.onError(throwable);
                        if (throwable instanceof ApiException) {
                            aadharVerified();
                        } else {
                            resetAadharVerifiedState();
                        }
                    }
                }));
    }

    /**
     * Checks the mobile against the server, then requests an OTP and opens the OTP dialog; the
     * mobile becomes verified only later, in confirmOtp. Empty input is rejected without any
     * network call.
     */
    @Override
    public void onBtnVerifyMobileClicked(final String mobile) {
        if (CommonUtils.isEmpty(mobile)) {
            resetMobileVerifiedState();
            getMvpView().showMessage(R.string.missing_mobile_no);
            return;
        }

        getCompositeDisposable().add(
                Completable.fromAction(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Bad format fails the chain before any request. This plain Exception goes
                        // straight to the error consumer below, because the onErrorReturn covers
                        // only the inner lookup.
                        if (!FormUtils.isValidPhone(mobile)) {
                            throw new Exception();
                        }
                    }
                })
                .subscribeOn(getSchedulerProvider().computation())
                .observeOn(getSchedulerProvider().computation())
                .andThen(Single.fromCallable(new Callable<VerifyAadharMobileRequest>() {
                    @Override
                    public VerifyAadharMobileRequest call() {
                        return VerifyAadharMobileRequest.createForMobile(mobile);
                    }
                }))
                .observeOn(getSchedulerProvider().io())
                .flatMap(new Function<VerifyAadharMobileRequest, SingleSource<VerifyAadharMobileResponse>>() {
                    @Override
                    public SingleSource<VerifyAadharMobileResponse> apply(VerifyAadharMobileRequest verifyAadharMobileRequest) {
                        return getDataManager().isMobileOrAadharExists(verifyAadharMobileRequest)
                                .map(new Function<VerifyAadharMobileResponse, VerifyAadharMobileResponse>() {
                                    @Override
                                    public VerifyAadharMobileResponse apply(VerifyAadharMobileResponse verifyAadharMobileResponse)
                                            throws Exception {
                                        // A status of true means the number is taken, so the
                                        // response becomes a CustomException carrying the server's
                                        // data text, which later reaches handleCustomError.
                                        if (verifyAadharMobileResponse.getStatus()) {
                                            throw new CustomException(verifyAadharMobileResponse.getData());
                                        } else {
                                            return verifyAadharMobileResponse;
                                        }
                                    }
                                })
                                .onErrorReturn(new Function<Throwable, VerifyAadharMobileResponse>() {
                                    // Lookup errors that are ApiException or IllegalStateException
                                    // are replaced by a response with status true. The next step
                                    // never reads that response, so the OTP is still requested.
                                    // Any other Exception, such as a CustomException of neither
                                    // type, is rethrown. A Throwable that is not an Exception is
                                    // wrapped, so the function's throws clause can pass it on.
                                    @Override
                                    public VerifyAadharMobileResponse apply(Throwable throwable) throws Exception {
                                        if (throwable instanceof ApiException || throwable instanceof IllegalStateException) {
                                            AppLogger.d(TAG, "apply: "+throwable);
                                            VerifyAadharMobileResponse mock = new VerifyAadharMobileResponse();
                                            mock.setStatus(true);
                                            return mock;
                                        }
                                        if (throwable instanceof Exception) {
                                            throw (Exception) throwable;
                                        }
                                        throw new Exception(throwable);
                                    }
                                });
                    }
                })
                .observeOn(getSchedulerProvider().computation())
                .flatMapCompletable(new Function<VerifyAadharMobileResponse, CompletableSource>() {
                    // The response only signals that the check passed; its content is ignored and
                    // the OTP is requested for the same mobile.
                    @Override
                    public CompletableSource apply(VerifyAadharMobileResponse verifyAadharMobileResponse) {
                        return sendMobileVerificationOtp(mobile);
                    }
                })
                .observeOn(getSchedulerProvider().ui())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        showVerifyMobileLoading();
                    }
                })
                .subscribe(new Action() {
                    @Override
                    public void run() {
                        getMvpView().showOTPDialog(mobile);
                    }
                }, new Consumer<Throwable>() {
                    // The flag is reset first, so a failed attempt never leaves the number
                    // verified. For a CompositeException each inner error is offered to both
                    // handlers, and then the composite itself is offered too.
                    @Override
                    public void accept(Throwable throwable) {
                        resetMobileVerifiedState();

                        RxJavaPlugins.onError(throwable);
                        if (throwable instanceof CompositeException) {
                            CompositeException exception = (CompositeException) throwable;
                            for(Throwable t : exception.getExceptions()) {
                                handleApiError(t);
                                handleCustomError(t);
                            }
                        }
                        handleApiError(throwable);
                        handleCustomError(throwable);
                    }
                })
        );
    }

    /**
     * Builds the OTP request off the main thread and calls requestVerifyMobileOTP on io.
     * toCompletable drops the BaseResponse, so callers learn only success or error. Both the
     * verify flow and the resend button use it.
     */
    private Completable sendMobileVerificationOtp(final String mobile) {
        return Single.fromCallable(new Callable<VerifyMobileOTPRequest>() {
            @Override
            public VerifyMobileOTPRequest call() {
                return new VerifyMobileOTPRequest(mobile);
            }
        })
                .subscribeOn(getSchedulerProvider().computation())
                .observeOn(getSchedulerProvider().io())
                .flatMap(new Function<VerifyMobileOTPRequest, SingleSource<BaseResponse>>() {
                    @Override
                    public SingleSource<BaseResponse> apply(VerifyMobileOTPRequest verifyMobileOTPRequest) {
                        return getDataManager().requestVerifyMobileOTP(verifyMobileOTPRequest);
                    }
                })
                .toCompletable();
    }

    /**
     * Each state helper updates the flag and the view together, so the two stay in step.
     */
    private void aadharVerified() {
        aadharVerified = true;
        getMvpView().aadharVerified();
    }

    private void resetAadharVerifiedState() {
        aadharVerified = false;
        getMvpView().resetAadharVerifiedState();
    }

    private void showVerifyAadharLoading() {
        aadharVerified = false;
        getMvpView().showVerifyAadharLoading();
    }

    private void mobileVerified() {
        mobileVerified = true;
        getMvpView().mobileVerified();
    }

    /**
     * Resets to isCreateUser rather than to false, so in create-user mode the mobile still passes
     * evaluateData after any edit.
     */
    private void resetMobileVerifiedState() {
        mobileVerified = isCreateUser;
        getMvpView().resetMobileVerifiedState();
    }

    /**
     * Unlike a reset, this clears the flag even in create-user mode while the check runs.
     */
    private void showVerifyMobileLoading() {
        mobileVerified = false;
        getMvpView().showVerifyMobileLoading();
    }

    /**
     * Resends the OTP for a non-empty mobile and does nothing for empty input. On success it shows
     * a confirmation and starts the resend countdown; on failure only the API error handler runs.
     */
    @Override
    public void onResendClicked(final String mobile) {
        if (CommonUtils.isEmpty(mobile)) {
            return;
        }

        getCompositeDisposable().add(
                sendMobileVerificationOtp(mobile)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Action() {
                    @Override
                    public void run() {
                        getMvpView().showMessage(R.string.otp_sent);
                        disableResendAndStartCountDownTimer();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        RxJavaPlugins.onError(throwable);
                        handleApiError(throwable);
                    }
                })
        );
    }

    /**
     * Joins the six digit fields and parses them as a long. For example "0","4","2","9","1","7"
     * becomes 42917, so a leading zero is lost in the number sent. A non-numeric field makes
     * parseLong throw inside the callable; that error reaches the error consumer, which shows the
     * resend button.
     */
    @Override
    public void confirmOtp(final String digit1, final String digit2, final String digit3,
                           final String digit4, final String digit5, final String digit6,
                           final String mobile) {
        getCompositeDisposable().add(
                Single.fromCallable(new Callable<MobileVerificationRequest>() {
                    @Override
                    public MobileVerificationRequest call() {
                        MobileVerificationRequest request = new MobileVerificationRequest();
                        request.setOtp(Long.parseLong(digit1 + digit2 + digit3 + digit4 + digit5 + digit6));
                        request.setMobile(mobile);
                        return request;
                    }
                })
                .subscribeOn(getSchedulerProvider().computation())
                .observeOn(getSchedulerProvider().io())
                .flatMap(new Function<MobileVerificationRequest, SingleSource<MobileVerificationResponse>>() {
                    @Override
                    public SingleSource<MobileVerificationResponse> apply(MobileVerificationRequest mobileVerificationRequest) {
                        return getDataManager().mobileVerification(mobileVerificationRequest);
                    }
                })
                .observeOn(getSchedulerProvider().ui())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        getMvpView().showOtpDialogLoading();
                    }
                })
                .subscribe(new Consumer<MobileVerificationResponse>() {
                    @Override
                    public void accept(MobileVerificationResponse mobileVerificationResponse) {
                        // Only a verified result completes the step: the dialog shows success and
                        // closes, and the mobile flag is set. An unverified result keeps the
                        // dialog open and offers resend.
                        if (mobileVerificationResponse.getData().getVerified()) {
                            getMvpView().showOTPDialogVerified();
                            getMvpView().dismissOtpDialog();
                            mobileVerified();
                        } else {
                            getMvpView().showResendButton();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        RxJavaPlugins.onError(throwable);
                        handleApiError(throwable);
                        getMvpView().showResendButton();
                    }
                })
        );
    }

    /**
     * Called only after a successful resend, so the countdown starts once an OTP has actually gone
     * out.
     */
    private void disableResendAndStartCountDownTimer() {
        getMvpView().disableResendButton();
        getMvpView().startCountdownTimer();
    }

    /**
     * Cancelling the dialog drops the pending verification, leaving the mobile unverified unless
     * in create-user mode.
     */
    @Override
    public void onOtpDialogCancelled() {
        resetMobileVerifiedState();
    }

    /**
     * Autofills the OTP from an incoming SMS. The message is dropped unless the sender passes
     * isValidSMSSender and the text is non-empty, and dropped again if no OTP is found in it.
     * filter turns the Single into a Maybe, so a dropped message completes with no change to the
     * view.
     */
    @Override
    public void onSMSDetected(final String sender, final String message) {
        getCompositeDisposable().add(
                Single.just(message)
                .subscribeOn(getSchedulerProvider().computation())
                .observeOn(getSchedulerProvider().computation())
                .filter(new Predicate<String>() {
                    @Override
                    public boolean test(String message) {
                        return CommonUtils.isValidSMSSender(sender) && !CommonUtils.isEmpty(message);
                    }
                })
                .observeOn(getSchedulerProvider().computation())
                .map(new Function<String, String>() {
                    @Override
                    public String apply(String message) {
                        return CommonUtils.findOTPInMessage(message);
                    }
                })
                .observeOn(getSchedulerProvider().computation())
                .filter(new Predicate<String>() {
                    @Override
                    public boolean test(String otp) {
                        return !CommonUtils.isEmpty(otp);
                    }
                })
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<String>() {
                    // The first six characters of the found OTP go to the view one per digit
                    // field, matching the six fields that confirmOtp reads.
                    @Override
                    public void accept(String otp) {
                        getMvpView().setOTP(
                                otp.charAt(0),
                                otp.charAt(1),
                                otp.charAt(2),
                                otp.charAt(3),
                                otp.charAt(4),
                                otp.charAt(5));
                    }
                })
        );
    }
}
