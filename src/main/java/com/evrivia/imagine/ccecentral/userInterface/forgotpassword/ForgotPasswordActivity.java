/*
 * Screen for requesting a password-reset OTP, with a mobile field prefilled from the launching
 * intent, two switches choosing SMS and email delivery, and a button. onCreate binds the views,
 * then attaches the injected presenter with the phone extra, and the presenter writes that number
 * back through setMobile. The button passes the switch states and the trimmed input to the
 * presenter, which calls back with showMobileError, showMessage or openOTPScreen. onDestroy
 * detaches the presenter.
 */
package com.evrivia.imagine.ccecentral.userInterface.forgotpassword;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrivia.imagine.ccecentral.R;
import com.evrivia.imagine.ccecentral.userInterface.base.BaseActivity;
import com.evrivia.imagine.ccecentral.userInterface.otp.OTPActivity;
import com.evrivia.imagine.ccecentral.utils.ImageUtils;

import javax.inject.Inject;

public class ForgotPasswordActivity extends BaseActivity implements ForgotPasswordMvpView {

    /**
     * Intent extra key for the prefilled number; start() writes it and onCreate reads it, so both
     * must use this constant.
     */
    public static final String KEY_PHONE = "KEY_MOBILE";
    @BindView(R.id.et_mobile)
    EditText etMobile;

    @BindView(R.id.switch_email)
    SwitchCompat switchEmail;

    @BindView(R.id.switch_sms)
    SwitchCompat switchSms;

    @Inject
    ForgotPasswordMvpPresenter<ForgotPasswordMvpView> presenter;

    @BindView(R.id.iv_logo)
    ImageView ivLogo;

    public static void start(Context context, String mobile) {
        Intent intent = new Intent(context, ForgotPasswordActivity.class);
        intent.putExtra(KEY_PHONE, mobile);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.forgot_password);
        // Binding has to come before onAttach, because the presenter calls setMobile on etMobile
        // right away.
        ButterKnife.bind(this);
        ImageUtils.loadImage(R.drawable.app_logo,ivLogo,this);
        presenter.onAttach(this, getIntent().getStringExtra(KEY_PHONE));
    }

    @Override
    protected void setUp() {

    }

    @OnClick(R.id.btn_get_otp)
    public void onGetOtpClicked() {
        // The input is trimmed before the presenter's empty and phone-format checks see it.
        presenter.onGetOtpClicked(switchSms.isChecked(), switchEmail.isChecked(), etMobile.getText().toString().trim());
    }

    @Override
    public void showMobileError(int messageResId) {
        etMobile.setError(getString(messageResId));
    }

    @Override
    public void openOTPScreen(String mobile, boolean isSmsEnabled, boolean isEmail) {
        OTPActivity.start(this, mobile, isSmsEnabled, isEmail);
    }

    @Override
    public void setMobile(String mobile) {
        etMobile.setText(mobile);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDetach();
    }
}
