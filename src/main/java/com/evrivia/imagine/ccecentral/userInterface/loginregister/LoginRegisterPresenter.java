/*
 * Turns sign-in and register clicks into navigation by calling the attached view's open methods.
 * The data manager, scheduler provider and disposable container go straight to BasePresenter and
 * are not used here.
 */
package com.evrivia.imagine.ccecentral.userInterface.loginregister;

import com.evrivia.imagine.ccecentral.data.DataManager;
import com.evrivia.imagine.ccecentral.userInterface.base.BasePresenter;
import com.evrivia.imagine.ccecentral.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class LoginRegisterPresenter<V extends LoginRegisterMvpView> extends BasePresenter<V>
        implements LoginRegisterMvpPresenter<V> {

    @Inject
    public LoginRegisterPresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
                                  CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void onSignInClicked() {
        // This needs a view attached through onAttach, which the activity does in onCreate.
        getMvpView().openLoginActivity();
    }

    @Override
    public void onRegisterClicked() {
        getMvpView().openRegisterActivity();
    }

}
