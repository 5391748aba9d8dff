/*
 * Validates a password-reset OTP request and sends it through the data manager. The two-argument
 * onAttach attaches the view and prefills the number. onGetOtpClicked checks the delivery mode
 * first, then whether the number is empty, then its format, and stops at the first failure; only
 * after all three pass does it build the request. The call runs on the io scheduler, delivers
 * results on the ui scheduler, shows loading while it runs, and is added to the shared composite
 * disposable.
 */
package com.evrivia.imagine.ccecentral.userInterface.forgotpassword;

import com.evrivia.imagine.ccecentral.R;
import com.evrivia.imagine.ccecentral.data.DataManager;
import com.evrivia.imagine.ccecentral.data.network.model.ForgotPasswordOTPRequest;
import com.evrivia.imagine.ccecentral.data.network.model.OTPForgotPassResponse;
import com.evrivia.imagine.ccecentral.userInterface.base.BasePresenter;
import com.evrivia.imagine.ccecentral.utils.CommonUtils;
import com.evrivia.imagine.ccecentral.utils.FormUtils;
import com.evrivia.imagine.ccecentral.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

import javax.inject.Inject;

public class ForgotPasswordPresenter<V extends ForgotPasswordMvpView> extends BasePresenter<V>
        implements ForgotPasswordMvpPresenter<V> {

    @Inject
    public ForgotPasswordPresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
                                   CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void onAttach(V mvpView, String phone) {
        // Attaches first, so that the getMvpView() call that follows reaches the view just passed
        // in.
        onAttach(mvpView);
        getMvpView().setMobile(phone);
    }

    @Override
    public void onGetOtpClicked(boolean isSmsEnabled, boolean isEmailEnabled, String mobile) {
        // At least one channel is required; with both switches off, only a message is shown and no
        // request is sent.
        if (!isSmsEnabled && !isEmailEnabled) {
            getMvpView().showMessage(R.string.select_mode_otp);
            return;
        }

        if (CommonUtils.isEmpty(mobile)) {
            getMvpView().showMobileError(R.string.missing_mobile_no);
            return;
        }

        if (!FormUtils.isValidPhone(mobile)) {
            getMvpView().showMobileError(R.string.invalid_mobile_no);
            return;
        }

        ForgotPasswordOTPRequest request = new ForgotPasswordOTPRequest();
        // Each channel goes into the request as 1 or 0, so SMS on and email off gives sms 1 and
        // email 0.
        request.setSms(isSmsEnabled ? 1 : 0);
        request.setEmail(isEmailEnabled ? 1 : 0);
        request.setMobile(mobile);

        getCompositeDisposable().add(getDataManager()
                .requestOTPForgetPassword(request)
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
                        // doFinally runs after success, error or disposal, and the view may
                        // already be detached by then, so loading is hidden only while a view is
                        // attached.
                        if (isViewAttached()) {
                            getMvpView().hideLoading();
                        }
                    }
                })
                .subscribe(new Consumer<OTPForgotPassResponse>() {
                    @Override
                    public void accept(OTPForgotPassResponse response) throws Exception {
                        getMvpView().showMessage(response.getData());
                        // The number and the switch flags are the values captured at click time,
                        // passed on to the OTP screen.
                        getMvpView().openOTPScreen(mobile, isSmsEnabled, isEmailEnabled);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The error goes first to RxJava's global error handler and then to the
                        // base handleApiError.
                        RxJavaPlugins.onError(throwable);
                        handleApiError(throwable);
                    }
                }));
    }
}
