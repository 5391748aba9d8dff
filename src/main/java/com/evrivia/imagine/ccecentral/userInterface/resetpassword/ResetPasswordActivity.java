/*
 * Shows the reset-password form and hands its input to an injected presenter. The screen is
 * started with a token and a mobile number as intent extras, and both are passed to the presenter
 * when the screen is created. The submit button sends the two trimmed password fields to the
 * presenter, which validates and sends them. On success the presenter calls
 * clearStackAndGoToLoginScreen, which replaces the whole task with the login screen. The presenter
 * must already be injected when onCreate attaches it, and it is detached in onDestroy.
 */
package com.evrivia.imagine.ccecentral.userInterface.resetpassword;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrivia.imagine.ccecentral.R;
import com.evrivia.imagine.ccecentral.userInterface.base.BaseActivity;
import com.evrivia.imagine.ccecentral.userInterface.login.LoginActivity;
import com.evrivia.imagine.ccecentral.utils.FormUtils;
import com.evrivia.imagine.ccecentral.utils.ImageUtils;

import javax.inject.Inject;

public class ResetPasswordActivity extends BaseActivity implements ResetPasswordMvpView {

    public static final String KEY_TOKEN = "KEY_TOKEN";
    public static final String KEY_MOBILE = "KEY_MOBILE";

    @BindView(R.id.tv_new_password)
    TextView tvNewPassword;

    @BindView(R.id.et_new_password)
    EditText etNewPassword;

    @BindView(R.id.tv_confirm_new_password)
    TextView tvConfirmNewPassword;

    @BindView(R.id.et_confirm_new_password)
    EditText etConfirmNewPassword;

    @BindView(R.id.iv_logo)
    ImageView ivLogo;

    @Inject
    ResetPasswordMvpPresenter<ResetPasswordMvpView> presenter;

    /**
     * Either extra may be null; each is stored as given and read back by the same key in onCreate.
     */
    public static void start(Context context, String token, String mobile){
        Intent intent = new Intent(context, ResetPasswordActivity.class);
        intent.putExtra(KEY_TOKEN, token);
        intent.putExtra(KEY_MOBILE, mobile);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.reset_password);
        // Binding has to come before the logo load, because that load needs ivLogo to be set.
        ButterKnife.bind(this);
        ImageUtils.loadImage(R.drawable.app_logo, ivLogo, this);
        // getStringExtra returns null for a missing extra, so the presenter can receive a null
        // token or mobile.
        presenter.onAttach(this, getIntent().getStringExtra(KEY_TOKEN), getIntent().getStringExtra(KEY_MOBILE));
    }

    @Override
    protected void setUp() {
        //notify user that some fields are mandatory
        FormUtils.mandate(tvNewPassword, tvConfirmNewPassword);
    }

    @OnClick(R.id.btn_submit)
    public void onSubmitClicked(){
        // Trimming keeps surrounding spaces out of validation, so "  pw " and "pw" count as the
        // same password.
        presenter.onSubmitClicked(
                etNewPassword.getText().toString().trim(),
                etConfirmNewPassword.getText().toString().trim());
    }

    @Override
    protected void onDestroy() {
        presenter.onDetach();
        super.onDestroy();
    }

    @Override
    public void clearStackAndGoToLoginScreen() {
        Intent intent = LoginActivity.getStartIntent(this);
        // NEW_TASK together with CLEAR_TASK empties the current task, so Back from the login
        // screen cannot return here; finish() also closes this screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
