/*
 * Drives the one-time-code step of a password reset: it counts down until a new code may be
 * requested, re-requests the code, fills the six digit boxes from an incoming SMS, and checks the
 * entered code with the server. onAttach must run first, since it stores the number and builds the
 * request that resend reuses, then starts the first countdown. Every stream is added to the
 * CompositeDisposable held by the base presenter, and results move to the UI scheduler before they
 * reach the view. A successful check hands the server's token and the number to the view to open
 * the reset-password screen.
 */
package com.evrivia.imagine.ccecentral.userInterface.otp;

import com.evrivia.imagine.ccecentral.data.DataManager;
import com.evrivia.imagine.ccecentral.data.network.model.ForgotPasswordOTPRequest;
import com.evrivia.imagine.ccecentral.data.network.model.MobileVerificationRequest;
import com.evrivia.imagine.ccecentral.data.network.model.OTPForgotPassResponse;
import com.evrivia.imagine.ccecentral.data.network.model.ValidateOTPResponse;
import com.evrivia.imagine.ccecentral.userInterface.base.BasePresenter;
import com.evrivia.imagine.ccecentral.utils.AppConstants;
import com.evrivia.imagine.ccecentral.utils.CommonUtils;
import com.evrivia.imagine.ccecentral.utils.rx.SchedulerProvider;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.Calendar;
import java.util.TimeZone;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class OTPPresenter<V extends OTPMvpView> extends BasePresenter<V>
        implements OtpMvpPresenter<V> {

    private static final String TAG = "OTPPresenter";
    /**
     * Built in onAttach from the number and the sms/email flags (each 1 or 0), then sent unchanged
     * by every resend.
     */
    private ForgotPasswordOTPRequest forgotPasswordOTPRequest;
    /**
     * Number given to onAttach; confirmOtp sends it with the code and copies it onto the
     * validation response.
     */
    private String mobile;

    // Reused to format the remaining countdown time as mm:ss
    private final Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));

    /**
     * Dagger builds this through OTPPresenter_Factory; all three collaborators go straight to the
     * base presenter, and the methods below reach them through its getters.
     */
    @Inject
    public OTPPresenter(DataManager dataManager,
                        SchedulerProvider schedulerProvider,
                        CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    /**
     * Attaches the view, then records the number and builds the resend request. The number is
     * shown on the view, and the resend button is disabled while the first countdown runs.
     * Example: isSms true and isEmail false give sms 1 and email 0.
     */
    @Override
    public void onAttach(V mvpView, String number, boolean isSms, boolean isEmail) {
        super.onAttach(mvpView);
        this.mobile = number;
        forgotPasswordOTPRequest = new ForgotPasswordOTPRequest();
        forgotPasswordOTPRequest.setSms(isSms ? 1 : 0);
        forgotPasswordOTPRequest.setEmail(isEmail ? 1 : 0);

        // An exception from setMobile goes to RxJavaPlugins' error handler instead of aborting
        // attach, so the view still gets the number and the timer.
        try {
            forgotPasswordOTPRequest.setMobile(number);
        } catch (Exception e) {
            RxJavaPlugins.onError(e);
        }

        getMvpView().setPhoneNumber(number);

        disableResendAndStartCountDownTimer();
    }


    /**
     * Prints the calendar's minute and second fields as mm:ss, and does nothing once no view is
     * attached, because timer ticks can arrive after the view has gone.
     */
    private void setTime(final Calendar calendar) {
        if (isViewAttached()) {
            getMvpView().setTime(String.format("%1$tM:%1$tS", calendar));
        }
    }

    /**
     * Asks the server for a fresh code using the request built in onAttach, so it must not run
     * before onAttach. The call runs on io and results arrive on ui; loading is shown at
     * subscription and hidden in doFinally after success and error alike.
     */
    @Override
    public void onResendClicked() {
        getCompositeDisposable().add(getDataManager()
                .requestOTPForgetPassword(forgotPasswordOTPRequest)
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
                .subscribe(new Consumer<OTPForgotPassResponse>() {
                    @Override
                    public void accept(OTPForgotPassResponse response)
                            throws Exception {
                        // On success the server's message is shown, and resend is disabled again
                        // behind a new countdown.
                        getMvpView().showMessage(response.getData());
                        disableResendAndStartCountDownTimer();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors are reported to the global RxJava handler and then passed to
                        // handleApiError.
                        RxJavaPlugins.onError(throwable);
                        handleApiError(throwable);
                    }
                }));
    }

    /**
     * Joins the six digit strings into one number and validates it with the server together with
     * the stored number; on success it opens the reset-password screen. Building the request runs
     * on computation, the network call on io, and the view calls on ui.
     */
    @Override
    public void confirmOtp(final String digit1, final String digit2, final String digit3,
                           final String digit4, final String digit5, final String digit6) {

        getCompositeDisposable().add(Single.fromCallable(new Callable<MobileVerificationRequest>() {
            @Override
            public MobileVerificationRequest call() throws Exception {
                final MobileVerificationRequest mobileVerificationRequest =
                        new MobileVerificationRequest();

                // Example: digits "1","2","3","4","5","6" concatenate to "123456" and parse to
                // 123456. A piece that is not numeric makes parseLong throw, and the error
                // consumer below receives the exception.
                mobileVerificationRequest.setOtp(Long.parseLong(digit1 + digit2 + digit3 + digit4 +
                        digit5 + digit6));
                mobileVerificationRequest.setMobile(mobile);
                return mobileVerificationRequest;
            }
        })
                .subscribeOn(getSchedulerProvider().computation())
                .observeOn(getSchedulerProvider().io())
                .flatMap(new Function<MobileVerificationRequest,
                        SingleSource<ValidateOTPResponse>>() {
                    @Override
                    public SingleSource<ValidateOTPResponse> apply(
                            final MobileVerificationRequest mobileVerificationRequest) throws Exception {
                        return getDataManager().validateOTP(mobileVerificationRequest)
                                .doOnSuccess(new Consumer<ValidateOTPResponse>() {
                                    @Override
                                    public void accept(ValidateOTPResponse validateOTPResponse)
                                            throws Exception {
                                        // Copying the number onto the response lets the success
                                        // consumer pass both the token and the number on from the
                                        // one value.
                                        validateOTPResponse
                                                .setMobile(mobileVerificationRequest.getMobile());
                                    }
                                });
                    }
                })
                .observeOn(getSchedulerProvider().ui())
                .doOnSubscribe(new Consumer<Disposable>() {
                    // Runs when subscribe is called, on the calling thread, so the OTP progress
                    // indicator appears before any background work starts.
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        getMvpView().showOtpLoading();
                    }
                })
                .subscribe(new Consumer<ValidateOTPResponse>() {
                    @Override
                    public void accept(final ValidateOTPResponse validateOTPResponse) throws Exception {
                        getMvpView().showOTPVerified();
                        getMvpView().openResetPasswordActivity(validateOTPResponse.getData().getOtpToken(), validateOTPResponse.getMobile());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Any failure, whether from parsing or from the network, is reported and
                        // handled, and the resend button is shown again so a new code can be
                        // requested.
                        RxJavaPlugins.onError(throwable);
                        handleApiError(throwable);
                        getMvpView().showResendButton();
                    }
                }));
    }

    /**
     * Extracts a code from an incoming SMS and fills the six boxes. The message passes only if
     * isValidSMSSender accepts the sender and the text is not empty, and the extracted code must
     * be non-empty. A rejected message ends the stream without any view call.
     */
    @Override
    public void onSMSDetected(final String msgFrom, String msg) {
        getCompositeDisposable().add(Single.just(msg)
                .subscribeOn(getSchedulerProvider().computation())
                .observeOn(getSchedulerProvider().computation())
                .filter(new Predicate<String>() {
                    @Override
                    public boolean test(String message) throws Exception {
                        return CommonUtils.isValidSMSSender(msgFrom) && !CommonUtils.isEmpty(message);
                    }
                })
                .observeOn(getSchedulerProvider().computation())
                .map(new Function<String, String>() {
                    @Override
                    public String apply(String message) throws Exception {
                        return CommonUtils.findOTPInMessage(message);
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
                        // Each of the first six characters goes into one box, so the extracted
                        // code needs at least six characters.
                        getMvpView().setOTP(otp.charAt(0), otp.charAt(1), otp.charAt(2),
                                otp.charAt(3), otp.charAt(4), otp.charAt(5));
                    }
                }));
    }

    /**
     * Resend is disabled first, so it cannot be pressed during the countdown that follows.
     */
    private void disableResendAndStartCountDownTimer() {
        getMvpView().disableResendButton();

        startCountdownTimer();
    }

    /**
     * Ticks once a second, with the first tick after one second, and counts from OTP_TIMEOUT down
     * to 0. take(OTP_TIMEOUT + 1) keeps exactly that many ticks, so the last value shown is 0.
     * Example with a timeout of 3: ticks 0,1,2,3 map to 3,2,1,0 and show 00:03, 00:02, 00:01,
     * 00:00, and then resend is enabled.
     */
    private void startCountdownTimer() {
        getCompositeDisposable().add(Observable.interval(1, TimeUnit.SECONDS,
                getSchedulerProvider().computation())
                .take(AppConstants.OTP_TIMEOUT + 1)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long tick) throws Exception {
                        return AppConstants.OTP_TIMEOUT - tick;
                    }
                })
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long tick) throws Exception {
                        // Seconds become milliseconds on a UTC calendar, so the minute and second
                        // fields give the remaining time with no zone offset; 75 seconds gives
                        // 75000 ms and shows 01:15.
                        calendar.setTimeInMillis(tick * 1000);
                        setTime(calendar);

                        // Only the final tick re-enables resend.
                        if (tick == 0) {
                            getMvpView().enableResendButton();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Timer errors are only reported to the global RxJava handler.
                        RxJavaPlugins.onError(throwable);
                    }
                }));
    }
}
