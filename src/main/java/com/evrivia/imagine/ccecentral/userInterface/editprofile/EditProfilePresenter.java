/*
 * Drives the edit-profile screen: on attach it fills the view from values held by the data
 * manager, loads the user's designation and the district list for the stored level-2 id, and
 * preselects the user's own district. A changed mobile number must pass an OTP round trip before
 * it counts as verified. The verify step checks the number with the server and sends an OTP, which
 * confirmOtp then confirms; an OTP read from an incoming SMS only fills the boxes, and resend
 * repeats just the send step. Saving posts the number and the selected district, then stores the
 * number and opens the profile screen. Each chain is added to the shared CompositeDisposable, does
 * its work on the io or computation scheduler and hands results to the view on the UI scheduler.
 */
package com.evrivia.imagine.ccecentral.userInterface.editprofile;

import com.evrivia.imagine.ccecentral.R;
import com.evrivia.imagine.ccecentral.data.DataManager;
import com.evrivia.imagine.ccecentral.data.network.gson.ApiException;
import com.evrivia.imagine.ccecentral.data.network.model.BaseResponse;
import com.evrivia.imagine.ccecentral.data.network.model.EditProfileRequest;
import com.evrivia.imagine.ccecentral.data.network.model.EditProfileResponse;
import com.evrivia.imagine.ccecentral.data.network.model.EditProfileUserDemoGraphics;
import com.evrivia.imagine.ccecentral.data.network.model.EditProfileUserTableMappings;
import com.evrivia.imagine.ccecentral.data.network.model.Location;
import com.evrivia.imagine.ccecentral.data.network.model.LocationResponse;
import com.evrivia.imagine.ccecentral.data.network.model.MobileVerificationRequest;
import com.evrivia.imagine.ccecentral.data.network.model.MobileVerificationResponse;
import com.evrivia.imagine.ccecentral.data.network.model.VerifyAadharMobileRequest;
import com.evrivia.imagine.ccecentral.data.network.model.VerifyAadharMobileResponse;
import com.evrivia.imagine.ccecentral.data.network.model.VerifyMobileOTPRequest;
import com.evrivia.imagine.ccecentral.userInterface.base.BasePresenter;
import com.evrivia.imagine.ccecentral.userInterface.base.CustomException;
import com.evrivia.imagine.ccecentral.utils.AppLogger;
import com.evrivia.imagine.ccecentral.utils.CommonUtils;
import com.evrivia.imagine.ccecentral.utils.FormUtils;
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
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import javax.inject.Inject;

public class EditProfilePresenter<V extends EditProfileMvpView> extends BasePresenter<V> implements EditProfileMvpPresenter<V>{


    /**
     * Log tag for the AppLogger debug lines below.
     */
    private static final String TAG = "EditProfilePresenter";

    /**
     * Number currently treated as verified; it starts equal to the stored mobile in onAttach and
     * is replaced only when confirmOtp gets a verified reply.
     */
    private String verifiedMobile;
    /**
     * Mobile number stored for the user when the view attached; typing it back in onPhoneChanged
     * restores the verified state without a new OTP.
     */
    private String  defaultMobile;
    /**
     * Districts from the last load in onAttach, in the same order as the labels given to
     * setDistrictOptions, so a list position indexes straight into it; null until that load
     * delivers data.
     */
    private List<Location> districts;
    /**
     * District chosen through onDistrictSelected; its id is sent on save and its label is passed
     * to the profile screen. Null until a selection is made.
     */
    Location selectedDistrict;
    /**
     * Starts true because the stored number counts as verified; cleared while a new number is
     * edited or being verified, and set again by mobileVerified.
     */
    private boolean mobileVerified = true;

    /**
     * Injected constructor; the data manager, schedulers and disposable container go to
     * BasePresenter, which the getters used below read from.
     */
    @Inject
    public EditProfilePresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
                                CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    /**
     * Validates the number, builds the request and posts it. Only a non-null, non-empty number of
     * exactly ten characters passes: null or empty shows empty_phone, any other length such as 9
     * or 11 characters shows invalid_mobile_no, and in both cases nothing is sent. Length is
     * counted in characters, not digits.
     */
    @Override
    public void onSaveButtonClick(String mobileNumber) {

        try {
            if (mobileNumber != null && !CommonUtils.isEmpty(mobileNumber)) {

                if (mobileNumber.length() != 10) {

                    getMvpView().showMessage(R.string.invalid_mobile_no);
                    return;
                }
            } else {
                getMvpView().showMessage(R.string.empty_phone);
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        // The request is built in three parts: demographics holding the number, table mappings
        // holding the user and district ids, and the wrapper holding both.
        EditProfileUserDemoGraphics editProfileUserDemoGraphics = null;
        try {

            try {
                editProfileUserDemoGraphics = new EditProfileUserDemoGraphics();
                editProfileUserDemoGraphics.setMobile(mobileNumber);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        EditProfileUserTableMappings editProfileUserTableMappings = null;
        try {

            try {
                editProfileUserTableMappings = new EditProfileUserTableMappings();
                editProfileUserTableMappings.setUserId(getDataManager().getCurrentUserId());
                // With no district chosen, selectedDistrict is null and this line throws; the
                // inner catch prints it and the mapping goes out with only the user id set.
                editProfileUserTableMappings.setDistrictId(selectedDistrict.getId());
            } catch (Exception e){
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        EditProfileRequest editProfileRequest = null;
        try {

            try {
                editProfileRequest = new EditProfileRequest();

                editProfileRequest.setEditProfileUserDemoGraphics(editProfileUserDemoGraphics);
                editProfileRequest.setEditProfileUserTableMappings(editProfileUserTableMappings);

            } catch (Exception e) {
                e.printStackTrace();
            }

            // Loading is shown on subscribe and hidden in doFinally, which runs after either
            // success or error; the hide is skipped if the view has detached meanwhile.
            getCompositeDisposable().add(getDataManager()
                    .editProfileApi(editProfileRequest).subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            getMvpView().showLoading();

                        }
                    }).doFinally(new Action() {
                        @Override
                        public void run() throws Exception {
                            if (isViewAttached()) {
                                getMvpView().hideLoading();
                            }
                        }
                    }).subscribe(
                            new Consumer<EditProfileResponse>() {
                        @Override
                        public void accept(EditProfileResponse editProfileResponse) throws Exception {
                            // On success the response data is shown, the new number becomes the
                            // stored current mobile, and the profile screen opens with the number
                            // and the district label, or an empty label when none was chosen.
                            getMvpView().showMessage(editProfileResponse.getData());
                            getDataManager().setCurrentUserMobile(mobileNumber);
                            getMvpView().openProfileActivity(mobileNumber,
                                    selectedDistrict != null ? selectedDistrict.getLabels() : "");

                        }
                    }
                            , new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // Errors go first to RxJava's global error hook and then to
                            // handleApiError from the base presenter.
                            RxJavaPlugins.onError(throwable);
                            handleApiError(throwable);
                        }
                    }));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Precondition: the district list must already have loaded in onAttach, else districts is
     * null. Position follows the order of the labels from setDistrictOptions, so position 2 picks
     * the third district returned.
     */
    @Override
    public void onDistrictSelected(int position) {
        selectedDistrict = districts.get(position);

    }


    /**
     * Fills the profile fields from stored values, starts the designation lookup and loads the
     * districts. Both mobile fields start as the stored number, so the screen opens in the
     * verified state.
     */
    @Override
    public void onAttach(V mvpView) {
        super.onAttach(mvpView);

        defaultMobile = getDataManager().getCurrentUserMobile();
        verifiedMobile = defaultMobile;

        // These fields come straight from stored values, with no network call.
        getMvpView().updateUserName(getDataManager().getCurrentUserName());
        getMvpView().updateUserEmail(getDataManager().getCurrentUserEmail());
        getMvpView().updateAadharID(getDataManager().getCurrentUserAadhar());
        getMvpView().updateMobileNum(verifiedMobile);
        getMvpView().updateState(getDataManager().getLevel2Name());

        updateDesignation();
        // The districts call is scoped by the stored level-2 id, the same level whose name fills
        // the state field.
        getCompositeDisposable().add(
                getDataManager().getDistricts(getDataManager().getLevel2Id())
                .map(new Function<LocationResponse, List<String>>() {
                    @Override
                    public List<String> apply(LocationResponse locationResponse) throws Exception {
                        List<String> districts_list = new ArrayList<>();
                        if(locationResponse.getData() != null){
                            districts = locationResponse.getData().getHierarchy();
                            for(Location location : locationResponse.getData().getHierarchy()){
                                districts_list.add(location.getLabels());
                            }
                        }
                        return districts_list;
                    }
                })
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception {
                                getMvpView().showLoading();
                            }
                        })
                        .doFinally(new Action() {
                            @Override
                            public void run() throws Exception {
                                if (isViewAttached()) {
                                    getMvpView().hideLoading();
                                }
                            }
                        })
                .subscribe(
                        new Consumer<List<String>>() {
                    @Override
                    public void accept(List<String> stringList) throws Exception {
                        getMvpView().setDistrictOptions(stringList);
                        // Opens on the user's own district: the entry whose id is a level-3 id kept
                        // for the user (entries "name,id,code"). None matching selects nothing new.
                        Set<String> nameIdCodes = getDataManager().getLevel3NameIdCodes();
                        // The outer loop walks districts in order and returns at the first hit, so
                        // the earliest district matching any kept entry wins; a null set or a null
                        // district list skips the search.
                        for (int i = 0; nameIdCodes != null && districts != null && i < districts.size(); i++) {
                            for (String nameIdCode : nameIdCodes) {
                                // Field 1 of an entry is its id: for "North,12,N1" the split gives
                                // "12", which matches a district whose id equals "12".
                                if (nameIdCode.split(",")[1].equals(districts.get(i).getId())) {
                                    getMvpView().setDistrict(i);
                                    return;
                                }
                            }
                        }
                    }
                },
                new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        RxJavaPlugins.onError(throwable);
                        handleApiError(throwable);
                    }
                }

                        )
        );
    }

    /**
     * Text equal to the stored or the last verified number restores the verified state without
     * another OTP, and verifiedMobile itself stays as it was. Any other text clears the state, and
     * the phone error shows only once exactly ten characters fail FormUtils.isValidPhone, so
     * shorter input shows no error.
     */
    @Override
    public void onPhoneChanged(CharSequence text) {
        AppLogger.d(TAG,"onPhoneChanged: " + text);
        if(text.toString().equals(defaultMobile)||
                text.toString().equals(verifiedMobile)){

            mobileVerified(verifiedMobile);
        } else{
            resetMobileVerifiedState();
            if(text.length() == 10 && !FormUtils.isValidPhone(text))
                getMvpView().showPhoneError();
        }

    }

    /**
     * Runs the verify step as one chain: validate the number, ask the server whether it already
     * exists, then send an OTP and open the OTP dialog for the number. An empty number stops here
     * with missing_mobile_no and the verified state cleared.
     */
    @Override
    public void onBtnVerifyMobileClicked(final String mobile){
        if (CommonUtils.isEmpty(mobile)){
            resetMobileVerifiedState();
            getMvpView().showMessage(R.string.missing_mobile_no);
            return;
        }

        getCompositeDisposable().add(
                Completable.fromAction(new Action() {
                    @Override
                    public void run() throws Exception {
                        // An invalid number fails the chain with a bare Exception, skipping both
                        // server calls and going straight to the error consumer below.
                        if (!FormUtils.isValidPhone(mobile))
                            throw new Exception();
                    }
                }).subscribeOn(getSchedulerProvider().computation())
                        .observeOn(getSchedulerProvider().computation())
                        .andThen(Single.fromCallable(new Callable<VerifyAadharMobileRequest>() {
                            @Override
                            public VerifyAadharMobileRequest call() throws Exception {
                                return  VerifyAadharMobileRequest.createForMobile(mobile);
                            }
                        }))
                        .observeOn(getSchedulerProvider().io())
                        .flatMap(new Function<VerifyAadharMobileRequest, SingleSource<VerifyAadharMobileResponse>>() {
                            @Override
                            public SingleSource<VerifyAadharMobileResponse> apply(VerifyAadharMobileRequest request) throws Exception {
                                return getDataManager().isMobileOrAadharExists(request)
                                        .map(new Function<VerifyAadharMobileResponse, VerifyAadharMobileResponse>() {
                                            @Override
                                            public VerifyAadharMobileResponse apply(VerifyAadharMobileResponse response) throws Exception {
                                                // A true status from the exists check fails the
                                                // lookup with a CustomException carrying the
                                                // response data; onErrorReturn below then decides
                                                // whether that stops the chain.
                                                if (response.getStatus())
                                                    throw new CustomException(response.getData());
                                                return response;
                                            }
                                        }).onErrorReturn(new Function<Throwable, VerifyAadharMobileResponse>() {
                                            @Override
                                            public VerifyAadharMobileResponse apply(Throwable throwable) throws Exception {
                                                // API and state errors still let the OTP be sent; anything else is rethrown
                                                if (throwable instanceof ApiException || throwable instanceof IllegalStateException) {
                                                    AppLogger.d(TAG, "apply: " + throwable);
                                                    // This substitute response is never read:
                                                    // flatMapCompletable below ignores its value and
                                                    // only needs one to arrive.
                                                    VerifyAadharMobileResponse response = new VerifyAadharMobileResponse();
                                                    response.setStatus(true);
                                                    return response;
                                                }
                                                // Rethrowing from onErrorReturn makes RxJava signal
                                                // a CompositeException holding the original and the
                                                // rethrown error, which the error consumer unpacks.
                                                if (throwable instanceof Exception)
                                                    throw (Exception) throwable;
                                                throw new Exception(throwable);
                                            }
                                        });
                            }
                        })
                        .observeOn(getSchedulerProvider().computation())
                        .flatMapCompletable(new Function<VerifyAadharMobileResponse, CompletableSource>() {
                            @Override
                            public CompletableSource apply(VerifyAadharMobileResponse verifyAadharMobileResponse) throws Exception {
                                return sendMobileVerificationOtp(mobile);
                            }
                        })
                        .observeOn(getSchedulerProvider().ui())
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception {
                                showVerifyMobileLoading();
                            }
                        })
                        .subscribe(new Action() {
                                       @Override
                                       public void run() throws Exception {
                                           // Success only opens the OTP dialog; the number counts
                                           // as verified only after confirmOtp.
                                           getMvpView().showOTPDialog(mobile);
                                       }
                                   },
                                new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        // Any failure clears the verified state first, so the
                                        // number has to be verified again.
                                        resetMobileVerifiedState();
                                        RxJavaPlugins.onError(throwable);

                                        // Errors rethrown from onErrorReturn arrive as a
                                        // CompositeException; each inner error goes to both
                                        // handlers, and the composite itself then goes to them as
                                        // well.
                                        if (throwable instanceof CompositeException) {
                                            Collection<Throwable> throwables = ((CompositeException) throwable).getExceptions();
                                            for (Throwable exception : throwables) {
                                                handleApiError(exception);
                                                handleCustomError(exception);
                                            }
                                        }
                                        handleApiError(throwable);
                                        handleCustomError(throwable);
                                    }
                                }));
    }

    /**
     * Builds the OTP request on the computation scheduler and sends it on io; toCompletable drops
     * the BaseResponse body, so completion means only that the call returned. Used by the verify
     * chain and by onResendClicked.
     */
    private Completable sendMobileVerificationOtp(final String mobile){
        return Single.fromCallable(new Callable<VerifyMobileOTPRequest>() {
            @Override
            public VerifyMobileOTPRequest call() throws Exception {
                return  new VerifyMobileOTPRequest(mobile);
            }
        })
                .subscribeOn(getSchedulerProvider().computation())
                .observeOn(getSchedulerProvider().io())
                .flatMap(new Function<VerifyMobileOTPRequest, SingleSource<BaseResponse>>() {
                    @Override
                    public SingleSource<BaseResponse> apply(VerifyMobileOTPRequest request) throws Exception {
                        return getDataManager().requestVerifyMobileOTP(request);
                    }
                }).toCompletable();
    }

    /**
     * Marks the given number as verified and tells the view; onPhoneChanged also calls it with
     * verifiedMobile itself to restore the state.
     */
    private void mobileVerified(String mobile) {
        mobileVerified = true;
        verifiedMobile = mobile;
        getMvpView().mobileVerified();
    }

    /**
     * Clears the flag and the view's verified indicator; used when the number changes, when verify
     * is pressed with no number, when verification fails and when the OTP dialog is cancelled.
     */
    private void resetMobileVerifiedState(){
        mobileVerified = false;
        getMvpView().resetMobileVerifiedState();
        AppLogger.d(TAG,"resetMobileVerifiedState: ");
    }

    /**
     * Clears the flag while a verify request runs and shows its progress in the view.
     */
    private void showVerifyMobileLoading(){
        mobileVerified = false;
        getMvpView().showVerifyMobileLoading();
    }

    /**
     * Repeats only the send step, without the exists check; an empty number is ignored with no
     * message. After a successful send, the resend button is disabled and the countdown starts.
     */
    @Override
    public void onResendClicked(final String mobile) {
        if (CommonUtils.isEmpty(mobile)) return;
        getCompositeDisposable().add(
                sendMobileVerificationOtp(mobile)
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(new Action() {
                                       @Override
                                       public void run() throws Exception {
                                            getMvpView().showMessage(R.string.otp_sent);
                                            disableResendAndStartCountDownTimer();
                                       }
                                   },
                                new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        RxJavaPlugins.onError(throwable);
                                        handleApiError(throwable);
                                    }
                                })
        );
    }

    /**
     * Joins the six boxes into one number and checks it with the server. For boxes
     * "0","1","2","3","4","5" the text is "012345", parsed to 12345, so the leading zero is not
     * kept in the sent value. An empty or non-digit box makes Long.parseLong throw, which reaches
     * the error consumer and shows the resend button.
     */
    @Override
    public void confirmOtp(final String otp1, final String otp2,
                           final String otp3, final String otp4,
                           final String otp5, final String otp6,
                           final String mobile) {
        getCompositeDisposable()
                .add(Single.fromCallable(new Callable<MobileVerificationRequest>() {
                    @Override
                    public MobileVerificationRequest call() throws Exception {
                        MobileVerificationRequest request = new MobileVerificationRequest();
                        request.setOtp(Long.parseLong(otp1 + otp2 + otp3 + otp4 + otp5 + otp6));
                        request.setMobile(mobile);
                        return request;
                    }
                }).subscribeOn(getSchedulerProvider().computation())
                        .observeOn(getSchedulerProvider().io())
                        .flatMap(new Function<MobileVerificationRequest, SingleSource<MobileVerificationResponse>>() {
                            @Override
                            public SingleSource<MobileVerificationResponse> apply(MobileVerificationRequest request) throws Exception {
                                return getDataManager().mobileVerification(request);
                            }
                        })
                        .observeOn(getSchedulerProvider().ui())
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception {
                                // Shows loading in the OTP dialog; the verified state or the
                                // resend button below replaces it.
                                getMvpView().showOtpDialogLoading();
                            }
                        })
                        .subscribe(new Consumer<MobileVerificationResponse>() {
                                       @Override
                                       public void accept(MobileVerificationResponse response) throws Exception {
                                           // A verified reply closes the dialog and makes this
                                           // number verifiedMobile, so typing it back later keeps
                                           // it verified; otherwise resend is offered.
                                           if (response.getData().getVerified()){
                                               getMvpView().showOTPDialogVerified();
                                               getMvpView().dismissOtpDialog();
                                               mobileVerified(mobile);
                                           }else {
                                               getMvpView().showResendButton();
                                           }
                                       }
                                   },
                                new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        RxJavaPlugins.onError(throwable);
                                        handleApiError(throwable);
                                        getMvpView().showResendButton();
                                    }
                                })
                );

    }

    /**
     * Called after each successful resend.
     */
    private void disableResendAndStartCountDownTimer(){
        getMvpView().disableResendButton();
        getMvpView().startCountdownTimer();
    }

    /**
     * Cancelling the dialog leaves the new number unverified.
     */
    @Override
    public void onOtpDialogCancelled() {
        resetMobileVerifiedState();
    }

    /**
     * Reads the user types on io, joins them with CommonUtils.join using '/' as separator on
     * computation, and shows the result as the designation.
     */
    private void updateDesignation(){
        getCompositeDisposable().add(
                Single.fromCallable(new Callable<Set<String>>() {
                    @Override
                    public Set<String> call() throws Exception {
                        return getDataManager().getCurrentUserTypes();
                    }
                }).subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().computation())
                        .map(new Function<Set<String>, String>() {
                            @Override
                            public String apply(Set<String> stringList) throws Exception {
                                return CommonUtils.join(stringList, '/');
                            }
                        })
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(new Consumer<String>() {
                            @Override
                            public void accept(String userTypes) throws Exception {
                                getMvpView().updateUserDesignation(userTypes);
                            }
                        })
        );
    }

    /**
     * Fills the OTP boxes from an incoming SMS. Nothing reaches the view unless the sender passes
     * isValidSMSSender, the body is non-empty and an OTP is found; each failed filter ends the
     * chain empty.
     */
    @Override
    public void onSMSDetected(final String msgFrom, String smsBody) {
        getCompositeDisposable().add(
                Single.just(smsBody).subscribeOn(getSchedulerProvider().computation())
                        .observeOn(getSchedulerProvider().computation())
                        .filter(new Predicate<String>() {
                            @Override
                            public boolean test(String msgBody) throws Exception {
                                return CommonUtils.isValidSMSSender(msgFrom)
                                        && !CommonUtils.isEmpty(msgBody);
                            }
                        })
                        .observeOn(getSchedulerProvider().computation())
                        .map(new Function<String, String>() {
                            @Override
                            public String apply(String msgBody) throws Exception {
                                return CommonUtils.findOTPInMessage(msgBody);
                            }
                        })
                        .observeOn(getSchedulerProvider().computation())
                        .filter(new Predicate<String>() {
                            @Override
                            public boolean test(String otp) throws Exception {
                                return !CommonUtils.isEmpty(otp);
                            }
                        })
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(new Consumer<String>() {
                            @Override
                            public void accept(String otp) throws Exception {
                                // Expects at least six characters from findOTPInMessage and puts
                                // one per box; any further characters are ignored.
                                getMvpView().setOTP(otp.charAt(0), otp.charAt(1),
                                        otp.charAt(2), otp.charAt(3),
                                        otp.charAt(4), otp.charAt(5));
                            }
                        })
                );
    }
}
