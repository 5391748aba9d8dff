/*
 * Screen where the user enters a six-digit one-time code, one digit per box. start packs the
 * mobile number and the SMS and email choices into the intent. onCreate binds the views and passes
 * those values to the presenter, which then drives the screen through the OTPMvpView methods: time
 * text, resend button state, loading and verified states, and navigation. Each digit box moves
 * focus to the next box after one character. Once all six boxes hold text, the six digits go to
 * presenter.confirmOtp. Detected SMS messages are forwarded to the presenter.
 */
package com.evrivia.imagine.ccecentral.userInterface.otp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrivia.imagine.ccecentral.R;
import com.evrivia.imagine.ccecentral.userInterface.base.BaseActivity;
import com.evrivia.imagine.ccecentral.userInterface.main.MainActivity;
import com.evrivia.imagine.ccecentral.userInterface.resetpassword.ResetPasswordActivity;
import com.evrivia.imagine.ccecentral.utils.AppLogger;
import com.evrivia.imagine.ccecentral.utils.ImageUtils;

import javax.inject.Inject;

public class OTPActivity extends BaseActivity implements OTPMvpView {

    private static final String TAG = "OTPActivity";
    /**
     * Intent extra keys shared by start and onCreate; both sides must use these same constants.
     */
    private static final String KEY_MOBILE = "mobile";
    private static final String KEY_SMS = "KEY_SMS";
    private static final String KEY_EMAIL = "KEY_EMAIL";

    @Inject
    OtpMvpPresenter<OTPMvpView> presenter;

    @BindView(R.id.tv_otp_sent)
    TextView tvOtpSent;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.et_otp_1)
    EditText etOtp1;
    @BindView(R.id.et_otp_2)
    EditText etOtp2;
    @BindView(R.id.et_otp_3)
    EditText etOtp3;
    @BindView(R.id.et_otp_4)
    EditText etOtp4;
    @BindView(R.id.et_otp_5)
    EditText etOtp5;
    @BindView(R.id.et_otp_6)
    EditText etOtp6;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.btn_resend_otp)
    Button btnResendOtp;
    @BindView(R.id.btn_otp_verified)
    ImageButton btnOtpVerified;
    @BindView(R.id.otp_loading_frame)
    FrameLayout otpLoadingFrame;

    /**
     * If these extras are absent, onCreate reads both flags as false.
     */
    public static void start(Context context, String mobile, boolean isSMSChecked, boolean isEmailChecked) {
        Intent starter = new Intent(context, OTPActivity.class);
        starter.putExtra(KEY_MOBILE, mobile);
        starter.putExtra(KEY_SMS, isSMSChecked);
        starter.putExtra(KEY_EMAIL, isEmailChecked);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp);
        // Binding comes before onAttach, so the view fields are already set when the presenter is
        // attached.
        setUnBinder(ButterKnife.bind(this));

        ImageUtils.loadImage(R.drawable.app_logo, ivLogo, this);

        presenter.onAttach(this, getIntent().getStringExtra(KEY_MOBILE),
                getIntent().getBooleanExtra(KEY_SMS, false),
                getIntent().getBooleanExtra(KEY_EMAIL, false));
    }

    @Override
    protected void onDestroy() {
        // The presenter is detached before the base class runs its own teardown.
        presenter.onDetach();
        super.onDestroy();
    }

    @Override
    protected void setUp() {
        // Chains the boxes so each one hands focus to the next. The sixth box has no next box, so
        // typing there only checks for a full code.
        addTextWatcher(etOtp1, etOtp2);
        addTextWatcher(etOtp2, etOtp3);
        addTextWatcher(etOtp3, etOtp4);
        addTextWatcher(etOtp4, etOtp5);
        addTextWatcher(etOtp5, etOtp6);
        addTextWatcher(etOtp6, null);
    }

    private void addTextWatcher(EditText currentView, EditText nextView) {
        // A null current box gets no watcher; a null next box means focus stays where it is.
        if (currentView == null)
            return;

        currentView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only a length of exactly one counts, so clearing a box (length 0) neither moves
                // focus nor submits.
                if (s.length() == 1) {
                    if (nextView != null) {
                        nextView.requestFocus();
                    }

                    // All six boxes are checked, not just this one, so the code is submitted from
                    // whichever box is filled last. Each later single-character edit made while
                    // all six are full submits again.
                    if (etOtp1.getText().length() > 0
                            && etOtp2.getText().length() > 0
                            && etOtp3.getText().length() > 0
                            && etOtp4.getText().length() > 0
                            && etOtp5.getText().length() > 0
                            && etOtp6.getText().length() > 0) {

                        presenter.confirmOtp(etOtp1.getText().toString(),
                                etOtp2.getText().toString(),
                                etOtp3.getText().toString(),
                                etOtp4.getText().toString(),
                                etOtp5.getText().toString(),
                                etOtp6.getText().toString());
                    }
                }
            }
        });
    }

    /**
     * OTPMvpView
     */
    @Override
    public void setPhoneNumber(String phoneNumber) {
        // Fills the otp_sent_to format string with the number as its argument.
        tvOtpSent.setText(getString(R.string.otp_sent_to, phoneNumber));
    }

    @Override
    public void setTime(String time) {
        // Each time value is also logged under TAG before it is shown.
        AppLogger.d(TAG, time);
        tvTime.setText(time);
    }

    @Override
    public void enableResendButton() {
        btnResendOtp.setEnabled(true);
    }

    @Override
    public void disableResendButton() {
        btnResendOtp.setEnabled(false);
    }

    @Override
    public void showOtpLoading() {
        // Loading, verified and resend each make one of these three views visible and hide the
        // other two with INVISIBLE, which keeps their layout space.
        otpLoadingFrame.setVisibility(View.VISIBLE);
        btnResendOtp.setVisibility(View.INVISIBLE);
        btnOtpVerified.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showOTPVerified() {
        otpLoadingFrame.setVisibility(View.INVISIBLE);
        btnResendOtp.setVisibility(View.INVISIBLE);
        btnOtpVerified.setVisibility(View.VISIBLE);
    }

    @Override
    public void showResendButton() {
        otpLoadingFrame.setVisibility(View.INVISIBLE);
        btnResendOtp.setVisibility(View.VISIBLE);
        btnOtpVerified.setVisibility(View.INVISIBLE);
    }

    @Override
    public void openMainActivity() {
        Intent intent = MainActivity.getStartIntent(this);
        // With NEW_TASK plus CLEAR_TASK, MainActivity starts in a cleared task, so Back cannot
        // return here; finish also ends this screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void setOTP(char o1, char o2, char o3, char o4, char o5, char o6) {
        // Each setText fires that box's watcher. Once all six boxes hold text, these calls reach
        // presenter.confirmOtp, so filling the boxes here also submits the code.
        etOtp1.setText(String.valueOf(o1));
        etOtp2.setText(String.valueOf(o2));
        etOtp3.setText(String.valueOf(o3));
        etOtp4.setText(String.valueOf(o4));
        etOtp5.setText(String.valueOf(o5));
        etOtp6.setText(String.valueOf(o6));
    }

    @Override
    public void openResetPasswordActivity(String phoneNumber, String email) {
        // Finishing after the start leaves the reset screen in place of this one.
        ResetPasswordActivity.start(this, phoneNumber, email);
        finish();
    }

    /**
     * Views
     */
    @OnClick(R.id.btn_resend_otp)
    public void onResendClicked() {
        presenter.onResendClicked();
    }

    @Override
    public void onSMSDetected(String sender, String message) {
        // Sender and message text go to the presenter without any filtering here.
        presenter.onSMSDetected(sender, message);
    }

}
