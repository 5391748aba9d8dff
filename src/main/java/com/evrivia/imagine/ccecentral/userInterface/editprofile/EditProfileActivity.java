/*
 * Screen for editing the user's profile, acting as a passive view for an injected presenter. Field
 * edits, clicks, phone-number changes and detected SMS are forwarded to the presenter, which calls
 * back through the MvpView methods to fill the fields, list districts and drive the
 * mobile-verification widgets. OTP entry runs in a dialog fragment whose callbacks return here and
 * are relayed on. The presenter is attached in onCreate after views are bound and detached in
 * onDestroy.
 */
package com.evrivia.imagine.ccecentral.userInterface.editprofile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.evrivia.imagine.ccecentral.R;
import com.evrivia.imagine.ccecentral.userInterface.base.BaseActivity;
import com.evrivia.imagine.ccecentral.userInterface.base.OTPDialogFragment;
import com.evrivia.imagine.ccecentral.userInterface.bugreport.BugReportActivity;
import com.evrivia.imagine.ccecentral.userInterface.profile.ProfileActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import java.util.List;

import javax.inject.Inject;

public class EditProfileActivity extends BaseActivity implements EditProfileMvpView,
        HasSupportFragmentInjector {

    /**
     * Also serves as the fragment-manager tag for the OTP dialog.
     */
    private static final String TAG = "EditProfileActivity";

    @Inject
    EditProfileMvpPresenter<EditProfileMvpView> mPresenter;

    @Inject
    DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector;

    @BindView(R.id.name)
    EditText etName;
    @BindView(R.id.email_id)
    EditText etEmailID;
    @BindView(R.id.aadhar_number)
    EditText etAadharNum;
    @BindView(R.id.designation)
    EditText etDesignation;
    @BindView(R.id.state)
    EditText etState;
    @BindView(R.id.mobile_number)
    EditText etMobileNum;
    @BindView(R.id.district_spinner)
    Spinner spDistrict;
    @BindView(R.id.progress_verify_mobile)
    ProgressBar progressVerifyMobile;
    @BindView(R.id.btn_verify_mobile)
    Button btnVerifyMobile;
    @BindView(R.id.iv_mobile_verified)
    ImageView ivMobileVerified;

    //OTP dialog related
    private OTPDialogFragment otpDialogFragment;

    public static Intent getEditProfileIntent(Context context) {
        return new Intent(context, EditProfileActivity.class);
    }


    @Override
    protected void setUp() {

    }

    @Override
    public boolean useToolbar() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolBarTitle(R.string.profile_edit_title);
        setContentView(R.layout.layout_edit_profile);
        // Views must be bound before onAttach, because the presenter may immediately push values
        // into these fields.
        setUnBinder(ButterKnife.bind(this));
        mPresenter.onAttach(this);
    }

    @Override
    protected void onDestroy() {
        // Detaching before super.onDestroy stops the presenter from calling back into a view that
        // is being torn down.
        mPresenter.onDetach();
        super.onDestroy();
    }

    @OnClick(R.id.save_button)
    void onSaveButtonClick(View view) {
        // The number is trimmed before it is sent, so surrounding spaces never reach the
        // presenter's checks.
        mPresenter.onSaveButtonClick(etMobileNum.getText().toString().trim());
    }

    @Override
    public void openProfileActivity(String mobile, String districtName) {
        ProfileActivity.start(this, mobile, districtName);
    }

    @Override
    public void updateUserName(String userName) {
        etName.setText(userName);
    }

    @Override
    public void updateUserEmail(String email) {
        etEmailID.setText(email);
    }

    @Override
    public void updateUserDesignation(String designation) {
        etDesignation.setText(designation);
    }

    @OnTextChanged(R.id.mobile_number)
    void onPhoneChanged(CharSequence phoneNum) {
        // Fires on every edit, so the presenter can re-validate and reset the verified state as
        // the user types.
        mPresenter.onPhoneChanged(phoneNum);
    }

    @Override
    public void showPhoneError() {
        etMobileNum.setError(getString(R.string.invalid_mobile_no));
    }

    @Override
    public void showVerifyMobileLoading() {
        toggleVerifyMobileLoading(true);
    }

    @Override
    public void mobileVerified() {
        // Hides both the spinner and the button and shows the tick, with a green background
        // marking the number as confirmed.
        progressVerifyMobile.setVisibility(View.INVISIBLE);
        btnVerifyMobile.setVisibility(View.INVISIBLE);
        ivMobileVerified.setVisibility(View.VISIBLE);
        etMobileNum.setBackgroundResource(R.drawable.edittext_bg_half_green);
    }

    @Override
    public void resetMobileVerifiedState() {
        toggleVerifyMobileLoading(false);
    }

    /**
     * Shows either the progress bar (loading) or the verify button, never both, and always clears
     * the verified tick and green background.
     */
    private void toggleVerifyMobileLoading(boolean loading) {
        progressVerifyMobile.setVisibility(loading ? View.VISIBLE : View.INVISIBLE);
        btnVerifyMobile.setVisibility(loading ? View.INVISIBLE : View.VISIBLE);
        ivMobileVerified.setVisibility(View.INVISIBLE);
        etMobileNum.setBackgroundResource(R.drawable.edittext_bg_half);
    }

    @Override
    public void showOTPDialog(String phoneNum) {
        otpDialogFragment = OTPDialogFragment.newInstance(phoneNum);
        // Registers this activity as the dialog's callback target, so onResendClicked, confirmOtp
        // and onOtpDialogCancelled arrive here.
        otpDialogFragment.setCallbacks(this);
        otpDialogFragment.show(getSupportFragmentManager(), TAG);
    }

    @Override
    public void disableResendButton() {
        if (otpDialogFragment != null) {
            otpDialogFragment.disableResendButton();
        }
    }

    @Override
    public void showOtpDialogLoading() {
        if (otpDialogFragment != null) {
            otpDialogFragment.showOtpLoading();
        }
    }

    @Override
    public void showOTPDialogVerified() {
        if (otpDialogFragment != null) {
            otpDialogFragment.showOTPVerified();
        }
    }

    @Override
    public void showResendButton() {
        if (otpDialogFragment != null) {
            otpDialogFragment.showResendButton();
        }
    }

    @Override
    public void startCountdownTimer() {
        if (otpDialogFragment != null) {
            otpDialogFragment.startCountdownTimer();
        }
    }

    @Override
    public void dismissOtpDialog() {
        if (otpDialogFragment != null) {
            otpDialogFragment.dismiss();
        }
    }

    @OnClick(R.id.btn_verify_mobile)
    public void onBtnVerifyMobileClicked() {
        mPresenter.onBtnVerifyMobileClicked(etMobileNum.getText().toString().trim());
    }

    @Override
    public void onResendClicked(String phoneNum) {
        mPresenter.onResendClicked(phoneNum);
    }

    @Override
    public void confirmOtp(String otp1, String otp2, String otp3, String otp4, String otp5, String otp6, String phoneNum) {
        // The six OTP characters are passed separately, together with the phone number, so the
        // presenter can assemble and check the code.
        mPresenter.confirmOtp(otp1, otp2, otp3, otp4, otp5, otp6, phoneNum);
    }

    @Override
    public void onOtpDialogCancelled() {
        mPresenter.onOtpDialogCancelled();
    }


    @Override
    public void updateMobileNum(String phoneNum) {
        etMobileNum.setText(phoneNum);
    }

    @Override
    public void updateAadharID(String aadharID) {
        etAadharNum.setText(aadharID);
    }

    @Override
    public void updateState(String stateName) {
        etState.setText(stateName);
    }

    @Override
    public void setDistrictOptions(List<String> districtList) {
        ArrayAdapter<String> districtAdapter = new ArrayAdapter<>(this,
                R.layout.support_simple_spinner_dropdown_item, districtList);
        spDistrict.setAdapter(districtAdapter);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            case R.id.action_bug_report:
                // The screen name is passed so bug reports record where they were filed.
                BugReportActivity.start(this, "Edit Profile");
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.bug_report, menu);
        // Returning true makes the bug-report menu visible.
        return true;
    }

    void onDistrictSelected(int position) {
        // The position indexes the list passed to setDistrictOptions.
        mPresenter.onDistrictSelected(position);
    }

    @Override
    public void setDistrict(int position) {
        // Assumes setDistrictOptions has already filled the adapter; the position indexes that
        // list.
        spDistrict.setSelection(position);
    }

    @Override
    public void setOTP(char otp1, char otp2, char otp3, char otp4, char otp5, char otp6) {
        if (otpDialogFragment != null) {
            // Lets an automatically read code fill the dialog's six boxes.
            otpDialogFragment.setOTP(otp1, otp2, otp3, otp4, otp5, otp6);
        }
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        // Lets fragments hosted here, such as the OTP dialog, receive their injections from
        // Dagger.
        return dispatchingAndroidInjector;
    }

    @Override
    public void onSMSDetected(String sender, String message) {
        // Sender and body are handed over unparsed, leaving the presenter to decide whether the
        // SMS holds an OTP.
        mPresenter.onSMSDetected(sender, message);
    }
}
