/*
 * Changes the user's password in one reactive chain. The inputs are validated and the passwords
 * hashed on the computation scheduler. The request is sent on the io scheduler, and the result is
 * delivered on the ui scheduler. A loading indicator covers the whole chain. Validation failures
 * and server errors both end in the same error consumer, which hands them to the base presenter's
 * handlers. On success the server's message is shown and the view is told to close.
 */
package com.evrivia.imagine.ccecentral.userInterface.changepassword;

import com.evrivia.imagine.ccecentral.R;
import com.evrivia.imagine.ccecentral.auth.HashUtils;
import com.evrivia.imagine.ccecentral.data.DataManager;
import com.evrivia.imagine.ccecentral.data.network.model.ChangePasswordRequest;
import com.evrivia.imagine.ccecentral.data.network.model.ChangePasswordResponse;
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

public class ChangePasswordPresenter<V extends ChangePasswordMvpView> extends BasePresenter<V> implements ChangePasswordMvpPresenter<V> {

    @Inject
    public ChangePasswordPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void onAttach(V mvpView) {
        // Nothing is loaded on attach. All work starts from the Save click.
        super.onAttach(mvpView);
    }

    @Override
    public void onChangeBtnClick(final String currentPassword, final String newPassword,
                                 final String confirmNewPassword) {
        // The order of scheduler switches matters. subscribeOn puts the validation callable on
        // computation, the first observeOn moves the network call to io, and the second brings the
        // result back to ui for the view calls.
        getCompositeDisposable().add(evaluateData(currentPassword, newPassword, confirmNewPassword)
                .subscribeOn(getSchedulerProvider().computation())
                .observeOn(getSchedulerProvider().io())
                .flatMap(new Function<ChangePasswordRequest, SingleSource<ChangePasswordResponse>>() {
                    @Override
                    public SingleSource<ChangePasswordResponse> apply(ChangePasswordRequest request) throws Exception {
                        return getDataManager().changePassword(request);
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
                        // doFinally runs on success, on error and on disposal, so the check avoids
                        // touching a detached view.
                        if(isViewAttached()) getMvpView().hideLoading();
                    }
                })
                .subscribe(new Consumer<ChangePasswordResponse>() {
                    @Override
                    public void accept(ChangePasswordResponse response) throws Exception {
                        // The message text comes from the server response rather than from a local
                        // string.
                        getMvpView().showMessage(response.getData());
                        getMvpView().goBack();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Both handlers below receive every error, whether it came from validation
                        // or from the server call.
                        RxJavaPlugins.onError(throwable);
                        handleApiError(throwable);
                        handleEvaluationException(throwable);
                    }
                })
        );
    }

    /**
     * Returns a Single that runs the checks only when subscribed. Any EvaluationFailedException it
     * throws becomes an onError carrying the string resource to show. The checks run in a fixed
     * order and only the first failure is reported.
     */
    private Single<ChangePasswordRequest> evaluateData(final String currentPassword, final String newPassword,
                                                       final String confirmNewPassword) {
        return Single.fromCallable(new Callable<ChangePasswordRequest>() {
            @Override
            public ChangePasswordRequest call() throws Exception {

                if (CommonUtils.isEmpty(currentPassword)) {
                    throw new EvaluationFailedException(R.string.current_pass_empty);
                }

                if(CommonUtils.isEmpty(newPassword)) {
                    throw new EvaluationFailedException(R.string.new_pass_empty);
                }

                // Format rules for the new password live in FormUtils.isValidPassword. The
                // confirmation is not checked for emptiness until the new value passes.
                if(!FormUtils.isValidPassword(newPassword)) {
                    throw new EvaluationFailedException(R.string.password_incorrect);
                }

                if(CommonUtils.isEmpty(confirmNewPassword)) {
                    throw new EvaluationFailedException(R.string.confirm_pass_empty);
                }

                // The new password and its confirmation must match exactly, including case.
                if(!newPassword.equals(confirmNewPassword)) {
                    throw new EvaluationFailedException(R.string.new_confirm_same);
                }

                // This comparison ignores case. For example, current "Secret1" and new "secret1"
                // are rejected here even though they differ.
                if(currentPassword.equalsIgnoreCase(newPassword)) {
                    throw new EvaluationFailedException(R.string.current_new_same_password);
                }

                // Only hashes leave this method. The plain passwords are never placed in the
                // request.
                return new ChangePasswordRequest(HashUtils.generateHash(currentPassword), HashUtils.generateHash(newPassword));
            }
        });
    }
}
