/*
 * Shows the entry screen that offers sign-in, registration and a language change, and loads the
 * logo image into the bound ImageView. Sign-in and register taps go to the injected presenter,
 * which calls back into openLoginActivity or openRegisterActivity. The language button starts
 * LanguageActivity directly. onCreate must set the layout and bind views before it loads the logo
 * and attaches the presenter, and onDestroy detaches the presenter again.
 */
package com.evrivia.imagine.ccecentral.userInterface.loginregister;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrivia.imagine.ccecentral.R;
import com.evrivia.imagine.ccecentral.userInterface.base.BaseActivity;
import com.evrivia.imagine.ccecentral.userInterface.language.LanguageActivity;
import com.evrivia.imagine.ccecentral.userInterface.login.LoginActivity;
import com.evrivia.imagine.ccecentral.userInterface.register.RegisterActivity;
import com.evrivia.imagine.ccecentral.utils.ImageUtils;

import javax.inject.Inject;

public class LoginRegisterActivity extends BaseActivity implements LoginRegisterMvpView {

    /**
     * Assigned by LoginRegisterActivity_MembersInjector; onCreate and the click handlers use it
     * without a null check.
     */
    @Inject
    LoginRegisterMvpPresenter<LoginRegisterMvpView> mPresenter;
    @BindView(R.id.imageView8)
    ImageView ivlogo;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, LoginRegisterActivity.class);
    }

    @Override
    protected void setUp() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_login_register);
        // Binding has to come after setContentView and before the next line, because ivlogo stays
        // null until ButterKnife finds it in the inflated layout.
        setUnBinder(ButterKnife.bind(this));
        ImageUtils.loadImage(R.drawable.app_logo, ivlogo, this);
        // Attaching last means the view is fully bound before the presenter can call back into it.
        mPresenter.onAttach(LoginRegisterActivity.this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.onDetach();
    }

    @Override
    public void openLoginActivity() {
        startActivity(LoginActivity.getStartIntent(this));
    }

    @Override
    public void openRegisterActivity() {
        RegisterActivity.start(this, false);
    }

    @OnClick(R.id.btn_sign_in)
    public void onSignInClicked() {
        mPresenter.onSignInClicked();
    }

    @OnClick(R.id.btn_register)
    public void onRegisterClicked() {
        mPresenter.onRegisterClicked();
    }

    @OnClick(R.id.btn_change_lang)
    public void onChangeLanguageClicked() {
        LanguageActivity.start(this);
    }
}
