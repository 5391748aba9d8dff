/*
 * Shows the second registration form (title, name, phone, email, Aadhar, passwords) and passes
 * each user action to an injected presenter, which calls back through the view methods here to
 * change the screen. The arguments written by newInstance hold the earlier choices (user type,
 * levels, designation, department), and onRegisterClicked reads them back unchanged. onCreateView
 * binds the views and attaches the presenter with the create-user and primary-worker flags;
 * onDestroyView detaches it. Phone verification uses an OTP dialog kept in otpDialogFragment; the
 * dialog's callbacks reach the presenter through this fragment, and the presenter's dialog
 * commands do nothing until a dialog has been shown.
 */
package com.evrivia.imagine.ccecentral.userInterface.register.step2;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.evrivia.imagine.ccecentral.R;
import com.evrivia.imagine.ccecentral.userInterface.base.BaseFragment;
import com.evrivia.imagine.ccecentral.userInterface.base.OTPDialogFragment;
import com.evrivia.imagine.ccecentral.userInterface.login.LoginActivity;
import com.evrivia.imagine.ccecentral.userInterface.register.step1.Step1Fragment;
import com.evrivia.imagine.ccecentral.utils.FormUtils;
import com.evrivia.imagine.ccecentral.utils.ImageUtils;

import java.util.ArrayList;

import javax.inject.Inject;

public class Step2Fragment extends BaseFragment implements Step2MvpView {

    /**
     * Also used as the fragment-manager tag when the OTP dialog is shown.
     */
    private static final String TAG = "Step2Fragment";
    /**
     * Keys into the arguments Bundle, shared by newInstance as writer and onCreateView and
     * onRegisterClicked as readers.
     */
    private static final String KEY_USER_TYPE = "userType";
    private static final String KEY_LEVEL_4_ID = "level4Id";
    private static final String KEY_LEVEL_5_ID = "level5Id";
    private static final String KEY_LEVEL = "level";
    private static final String KEY_LEVEL_IDS = "levelIds";
    private static final String KEY_IS_CREATE_USER = "IS_CREATE_USER";
    private static final String KEY_IS_PRIMARY_WORKER = "IS_PRIMARY_WORKER";
    private static final String KEY_DESIGNATION = "DESIGNATION";
    private static final String KEY_DEPARTMENT = "DEPARTMENT";
    private static final String KEY_DEPARTMENT_NAME = "DEPARTMENT_NAME";
    /**
     * Set only by showOTPDialog, so it is null until the first dialog, and it stays set after
     * dismissal.
     */
    private OTPDialogFragment otpDialogFragment;

    /**
     * The verify button, progress bar and tick share one slot; toggleVerifyMobileLoading and
     * mobileVerified choose which one is visible.
     */
    @BindView(R.id.btn_verify_mobile)
    Button btnVerifyMobile;

    @BindView(R.id.iv_mobile_verified)
    ImageView ivMobileVerified;

    @BindView(R.id.progress_verify_mobile)
    ProgressBar progressVerifyMobile;

    /**
     * Hiding this container removes the whole mobile verification area (see
     * hideVerifyMobileButton).
     */
    @BindView(R.id.mobile_verify_container)
    FrameLayout mobileVerifyContainer;

    @BindView(R.id.btn_verify_aadhar)
    Button btnVerifyAadhar;

    @BindView(R.id.iv_aadhar_verified)
    ImageView ivAadharVerified;

    @BindView(R.id.progress_verify_aadhar)
    ProgressBar progressVerifyAadhar;

    @BindView(R.id.spinner_title)
    Spinner titleSpinner;

    @BindView(R.id.et_name)
    EditText etName;

    @BindView(R.id.et_phone)
    EditText etPhone;

    @BindView(R.id.et_email)
    EditText etEmail;

    @BindView(R.id.et_adhaar)
    EditText etAdhaar;

    @BindView(R.id.et_password)
    EditText etPassword;

    @BindView(R.id.et_confirm_password)
    EditText etConfirmPassword;

    @BindView(R.id.tv_name)
    TextView tvName;

    @BindView(R.id.imageView9)
    ImageView ivLogo;

    @BindView(R.id.btn_register)
    Button btnRegister;

    @BindView(R.id.tv_phone)
    TextView tvPhone;

    @BindView(R.id.tv_email)
    TextView tvEmail;

    @BindView(R.id.tv_password)
    TextView tvPassword;

    @BindView(R.id.tv_confirm_password)
    TextView tvConfirmPassword;

    @BindView(R.id.tv_aadhar)
    TextView tvAadhar;

    @BindView(R.id.tv_login)
    TextView tvLogin;

    /**
     * Must be injected before onCreateView runs, because onCreateView attaches it right away.
     */
    @Inject
    Step2MvpPresenter<Step2MvpView> presenter;

    /**
     * Its tag must be "show" or "hide" from the start, since showHidePassword calls toString on it
     * and a null tag would throw.
     */
    @BindView(R.id.ivShowPwd)
    ImageView ivShowPwd;

    public Step2Fragment() {
    }


    /**
     * Stores every earlier choice in the arguments so the values survive when the system recreates
     * the fragment; null strings or a null list are stored as they are and read back as null.
     */
    public static Step2Fragment newInstance(String userType, String level, ArrayList<String> levelIds, boolean isCreateUser, boolean isPrimaryWorker, String designation, String level4Id, String level5Id, String department, String departmentName) {
        Bundle args = new Bundle();
        args.putString(KEY_USER_TYPE, userType);
        args.putString(KEY_LEVEL_4_ID, level4Id);
        args.putString(KEY_LEVEL_5_ID, level5Id);
        args.putString(KEY_LEVEL, level);
        args.putStringArrayList(KEY_LEVEL_IDS, levelIds);
        args.putBoolean(KEY_IS_CREATE_USER, isCreateUser);
        args.putBoolean(KEY_IS_PRIMARY_WORKER, isPrimaryWorker);
        args.putString(KEY_DESIGNATION, designation);
        args.putString(KEY_DEPARTMENT, department);
        args.putString(KEY_DEPARTMENT_NAME, departmentName);
        Step2Fragment fragment = new Step2Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_register_step_2, container, false);
        setUnBinder(ButterKnife.bind(this, view));
        ImageUtils.loadImage(R.drawable.app_logo, ivLogo, getContext());
        // A missing flag reads as false, which means the plain self-registration path.
        boolean isCreateUser = getArguments().getBoolean(KEY_IS_CREATE_USER, false);
        boolean isPrimaryWorker = getArguments().getBoolean(KEY_IS_PRIMARY_WORKER, false);
        presenter.onAttach(this, isCreateUser, isPrimaryWorker);
        return view;
    }

    @Override
    protected void setUp(View view) {
        // Only these labels are marked as required here; email becomes required only if the
        // presenter calls mandateEmail.
        FormUtils.mandate(tvName);
        FormUtils.mandate(tvPhone);
        FormUtils.mandate(tvAadhar);
        FormUtils.mandate(tvPassword);
        FormUtils.mandate(tvConfirmPassword);
        // Reuses the login-link helper from step one; a click goes to the presenter, which decides
        // whether to call goToLogin.
        Step1Fragment.highLightLogin(tvLogin, new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                presenter.onLoginClicked();
            }
        });
        // The titles come from a string-array resource; the selected item is read and trimmed only
        // when Register is tapped.
        titleSpinner.setAdapter(new ArrayAdapter(getContext(), R.layout.support_simple_spinner_dropdown_item, getResources().getStringArray(R.array.user_titles)));
    }

    @OnClick(R.id.ivShowPwd)
    void onShowPwdClicked()
    {
        showHidePassword();
    }

    private void showHidePassword()
    {
        // The tag "show" means the password is masked right now, so this click reveals it and
        // flips the tag; the confirm field stays masked either way.
        if (ivShowPwd.getTag().toString().equals("show")) {

            ivShowPwd.setImageDrawable(getActivity().getDrawable(R.drawable.ic_show_pwd));
            etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            // Puts the cursor back at the end after the transformation change, so typing continues
            // after the last character.
            etPassword.setSelection(etPassword.getText().length());
            ivShowPwd.setTag("hide");
        } else {
            ivShowPwd.setImageDrawable(getActivity().getDrawable(R.drawable.ic_hide_pwd));
            etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            etPassword.setSelection(etPassword.getText().length());
            ivShowPwd.setTag("show");
        }
    }

    @Override
    public void onDestroyView() {
        // Detaches before the base teardown so the presenter drops this view while its views still
        // exist.
        presenter.onDetach();
        super.onDestroyView();
    }

    /**
     * Gets the full text-change arguments. If the presenter rewrites the text through setAadhar,
     * this listener fires again, so the presenter's rewrite must leave text that it will not
     * change a second time.
     */
    @OnTextChanged(R.id.et_adhaar)
    void onAadharChanged(CharSequence s, int start, int before, int count) {
        presenter.onAadharChanged(s, start, before, count);
    }

    @OnTextChanged(R.id.et_phone)
    void onPhoneChanged(CharSequence s) {
        presenter.onPhoneChanged(s);
    }

    @OnClick(R.id.btn_register)
    public void onRegisterClicked() {
        // Reads back the values stored by newInstance; any key that was never set gives null.
        String userType = getArguments().getString(KEY_USER_TYPE);
        String level = getArguments().getString(KEY_LEVEL);
        String designation = getArguments().getString(KEY_DESIGNATION);
        String level4Id = getArguments().getString(KEY_LEVEL_4_ID);
        String level5Id = getArguments().getString(KEY_LEVEL_5_ID);
        String department = getArguments().getString(KEY_DEPARTMENT);
        String departmentName = getArguments().getString(KEY_DEPARTMENT_NAME);
        ArrayList<String> levelIds = getArguments().getStringArrayList(KEY_LEVEL_IDS);
        // Every field is trimmed, passwords included, so leading or trailing spaces never reach
        // the presenter; all validation is left to it.
        presenter.onRegisterClicked(userType, designation, level4Id, level5Id, level, levelIds, FormUtils.getTrimmedSpinnerItem(titleSpinner),
                etName.getText().toString().trim(), etPhone.getText().toString().trim(),
                etEmail.getText().toString().trim(),
                etAdhaar.getText().toString().trim(),
                etPassword.getText().toString().trim(),
                etConfirmPassword.getText().toString().trim(), department, departmentName);
    }

    @Override
    public void goToLogin(boolean clearStack) {
        // With clearStack the flags make login the only activity in a new task, and this activity
        // is finished too. Without it, login opens on top and registration stays on the back
        // stack.
        Intent intent = LoginActivity.getStartIntent(getContext());
        if (clearStack) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            getActivity().finish();
        }
        startActivity(intent);
    }

    @Override
    public void setAadhar(String aadhar) {
        etAdhaar.setText(aadhar);
    }

    @Override
    public void setAadharSelectionToEnd() {
        // Moves the cursor to the end after setAadhar replaces the text, so reformatting does not
        // leave it where the edit began.
        etAdhaar.setSelection(etAdhaar.getText().length());
    }

    @Override
    public void showPhoneError() {
        etPhone.setError(getString(R.string.invalid_mobile_no));
    }

    @Override
    public void showVerifyMobileLoading() {
        toggleVerifyMobileLoading(true);
    }

    @Override
    public void showVerifyAadharLoading() {
        toggleVerifyAadharLoading(true);
    }

    /**
     * Final state: the spinner and button are hidden and the tick is shown. INVISIBLE rather than
     * GONE keeps the slot's size, so the layout does not shift.
     */
    @Override
    public void mobileVerified() {
        progressVerifyMobile.setVisibility(View.INVISIBLE);
        btnVerifyMobile.setVisibility(View.INVISIBLE);
        ivMobileVerified.setVisibility(View.VISIBLE);
        etPhone.setBackgroundResource(R.drawable.edittext_bg_half_green);
    }

    @Override
    public void aadharVerified() {
        progressVerifyAadhar.setVisibility(View.INVISIBLE);
        btnVerifyAadhar.setVisibility(View.INVISIBLE);
        ivAadharVerified.setVisibility(View.VISIBLE);
        etAdhaar.setBackgroundResource(R.drawable.edittext_bg_half_green);
    }

    @Override
    public void resetMobileVerifiedState() {
        toggleVerifyMobileLoading(false);
    }

    /**
     * true shows the spinner in place of the button, false shows the button again; in both cases
     * the tick is cleared and the background reset.
     */
    private void toggleVerifyMobileLoading(boolean enable) {
        progressVerifyMobile.setVisibility(enable ? View.VISIBLE : View.INVISIBLE);
        btnVerifyMobile.setVisibility(enable ? View.INVISIBLE : View.VISIBLE);
        ivMobileVerified.setVisibility(View.INVISIBLE);
        etPhone.setBackgroundResource(R.drawable.edittext_bg_half);
    }

    @Override
    public void resetAadharVerifiedState() {
        toggleVerifyAadharLoading(false);
    }

    @Override
    public void showOTPDialog(String phone) {
        otpDialogFragment = OTPDialogFragment.newInstance(phone);
        otpDialogFragment.setCallbacks(this);
        otpDialogFragment.show(getChildFragmentManager(), TAG);
    }

    @Override
    public void disableResendButton() {
        if (otpDialogFragment != null)
            otpDialogFragment.disableResendButton();
    }

    @Override
    public void showOtpDialogLoading() {
        if (otpDialogFragment != null)
            otpDialogFragment.showOtpLoading();
    }

    @Override
    public void showOTPDialogVerified() {
        if (otpDialogFragment != null)
            otpDialogFragment.showOTPVerified();
    }

    @Override
    public void showResendButton() {
        if (otpDialogFragment != null)
            otpDialogFragment.showResendButton();
    }

    @Override
    public void startCountdownTimer() {
        if (otpDialogFragment != null)
            otpDialogFragment.startCountdownTimer();
    }

    @Override
    public void dismissOtpDialog() {
        if (otpDialogFragment != null)
            otpDialogFragment.dismiss();
    }

    @Override
    public void setOTP(char char1, char char2, char char3, char char4, char char5, char char6) {
        if (otpDialogFragment != null)
            otpDialogFragment.setOTP(char1, char2, char3, char4, char5, char6);
    }

    @Override
    public void showAadharInvalid(int message) {
        etAdhaar.setError(getString(message));
    }

    @Override
    public void hideVerifyMobileButton() {
        mobileVerifyContainer.setVisibility(View.GONE);
        etPhone.setBackgroundResource(R.drawable.edittext_bg);
    }

    @Override
    public void hideLoginText() {
        tvLogin.setVisibility(View.GONE);
    }

    @Override
    public void hidePasswords() {
        etPassword.setVisibility(View.GONE);
        etConfirmPassword.setVisibility(View.GONE);
        tvPassword.setVisibility(View.GONE);
        tvConfirmPassword.setVisibility(View.GONE);
    }

    @Override
    public void setRegisterText(int text) {
        btnRegister.setText(text);
    }

    @Override
    public void mandateEmail() {
        FormUtils.mandate(tvEmail);
    }

    /**
     * Same as toggleVerifyMobileLoading, applied to the Aadhar views.
     */
    private void toggleVerifyAadharLoading(boolean enable) {
        progressVerifyAadhar.setVisibility(enable ? View.VISIBLE : View.INVISIBLE);
        btnVerifyAadhar.setVisibility(enable ? View.INVISIBLE : View.VISIBLE);
        ivAadharVerified.setVisibility(View.INVISIBLE);
        etAdhaar.setBackgroundResource(R.drawable.edittext_bg_half);
    }

    @OnClick(R.id.btn_verify_mobile)
    public void onBtnVerifyMobileClicked() {
        presenter.onBtnVerifyMobileClicked(etPhone.getText().toString().trim());
    }

    @OnClick(R.id.btn_verify_aadhar)
    public void onBtnVerifyAadharClicked() {
        presenter.onBtnVerifyAadharClicked(etAdhaar.getText().toString().trim());
    }

    @Override
    public void onResendClicked(String phone) {
        presenter.onResendClicked(phone);
    }

    @Override
    public void confirmOtp(String digit1, String digit2, String digit3, String digit4, String digit5, String digit6, String mobile) {
        presenter.confirmOtp(digit1, digit2, digit3, digit4, digit5, digit6, mobile);
    }

    @Override
    public void onOtpDialogCancelled() {
        presenter.onOtpDialogCancelled();
    }

    @Override
    public void onSMSDetected(String sender, String message) {
        presenter.onSMSDetected(sender, message);
    }

    @Override
    public void resetToHomeFromForm1() {
        getActivity().finish();
    }
}
