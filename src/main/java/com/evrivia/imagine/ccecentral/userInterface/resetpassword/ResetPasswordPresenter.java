/*
 * Validates the new password pair away from the main thread and builds a request holding the
 * stored mobile number and a hash of the password. It then sends that request, together with the
 * stored token, through the data manager. The three-argument onAttach must run before any submit,
 * because the token and mobile it stores are read only when a request is built and sent. Results
 * come back on the UI scheduler. A success shows the server's message and returns to login, while
 * any error goes to the base presenter's handlers.
 */
package com.evrivia.imagine.ccecentral.userInterface.resetpassword;

import com.evrivia.imagine.ccecentral.R;
import com.evrivia.imagine.ccecentral.auth.HashUtils;
import com.evrivia.imagine.ccecentral.data.DataManager;
import com.evrivia.imagine.ccecentral.data.network.model.ResetPasswordRequest;
import com.evrivia.imagine.ccecentral.data.network.model.ResetPasswordResponse;
import com.evrivia.imagine.ccecentral.userInterface.base.BasePresenter;
import com.evrivia.imagine.ccecentral.userInterface.custom.EvaluationFailedException;
import com.evrivia.imagine.ccecentral.utils.CommonUtils;
import com.evrivia.imagine.ccecentral.utils.FormUtils;
import com.evrivia.imagine.ccecentral.utils.rx.SchedulerProvider;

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

public class ResetPasswordPresenter<V extends ResetPasswordMvpView> extends BasePresenter<V>
        implements ResetPasswordMvpPresenter<V> {

    private String token;
    private String mobile;

    @Inject
    public ResetPasswordPresenter(DataManager dataManager,
                                  SchedulerProvider schedulerProvider,
                                  CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void onAttach(V mvpView, String token, String mobile) {
        // The view is attached first, then the token and mobile are kept for later submits; either
        // one may be null.
        onAttach(mvpView);
        this.token = token;
        this.mobile = mobile;
    }

    @Override
    public void onSubmitClicked(final String newPassword, final String confirmNewPassword) {

        // Validation runs on the computation scheduler and the network call on io. Every callback
        // after the second observeOn runs on the UI scheduler. The subscription is kept in the
        // shared composite disposable.
        getCompositeDisposable().add(evaluateData(newPassword, confirmNewPassword)
                .subscribeOn(getSchedulerProvider().computation())
                .observeOn(getSchedulerProvider().io())
                .flatMap(new Function<ResetPasswordRequest, SingleSource<ResetPasswordResponse>>() {
                    @Override
                    public SingleSource<ResetPasswordResponse> apply(ResetPasswordRequest resetPasswordRequest) throws Exception {
                        // The token is passed alongside the request rather than inside it.
                        return getDataManager().resetPasswordWithOTP(resetPasswordRequest, token);
                    }
                })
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
                        // doFinally runs after a success, after an error and on dispose, which can
                        // happen once the view is already detached; the check covers that case.
                        if (isViewAttached()) {
                            getMvpView().hideLoading();
                        }
                    }
                })
                .subscribe(new Consumer<ResetPasswordResponse>() {
                    @Override
                    public void accept(ResetPasswordResponse response) throws Exception {
                        getMvpView().showMessage(response.getData());
                        getMvpView().clearStackAndGoToLoginScreen();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Every error reaches both handlers in turn, whether it came from
                        // validation or from the network call.
                        RxJavaPlugins.onError(throwable);
                        handleApiError(throwable);
                        handleEvaluationException(throwable);
                    }
                }));
    }

    private Single<ResetPasswordRequest> evaluateData(
            final String newPassword, final String confirmNewPassword) {

        return Single.fromCallable(new Callable<ResetPasswordRequest>(){

            @Override
            public ResetPasswordRequest call() throws Exception {
                // The checks stop at the first failure. An empty new password reports
                // new_pass_empty even if the confirmation is empty too, and the confirmation is
                // examined only after the new password passes isValidPassword.
                if (CommonUtils.isEmpty(newPassword)){
                    throw  new EvaluationFailedException(R.string.new_pass_empty);
                }

                if (!FormUtils.isValidPassword(newPassword)){
                    throw new EvaluationFailedException(R.string.password_incorrect);
                }

                if (CommonUtils.isEmpty(confirmNewPassword)){
                    throw new EvaluationFailedException(R.string.confirm_pass_empty);
                }

                // The comparison is exact and case-sensitive, so "Pass1" and "pass1" fail here.
                if (!newPassword.equals(confirmNewPassword)){
                    throw new EvaluationFailedException(R.string.new_confirm_same);
                }

                ResetPasswordRequest request = new ResetPasswordRequest();
                request.setMobile(mobile);
                // The request carries the hash, not the typed password.
                request.setNewPassword(HashUtils.generateHash(newPassword));
                return request;
            }
        });
    }
}
