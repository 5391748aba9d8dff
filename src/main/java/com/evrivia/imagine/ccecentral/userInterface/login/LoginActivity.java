/*
 * Shows the login screen for a mobile number and password, and forwards user actions to an
 * injected login presenter. onCreate inflates the layout, binds the views, loads the logo,
 * attaches this view to the presenter and turns the last word of the register text into a link.
 * onDestroy detaches the view from the presenter. The login and forgot-password taps pass the
 * trimmed field text to the presenter, which can call back openMainActivity or
 * openForgotPasswordActivity. The eye icon's tag string records whether the password is masked.
 */
package com.evrivia.imagine.ccecentral.userInterface.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrivia.imagine.ccecentral.R;
import com.evrivia.imagine.ccecentral.userInterface.base.BaseActivity;
import com.evrivia.imagine.ccecentral.userInterface.forgotpassword.ForgotPasswordActivity;
import com.evrivia.imagine.ccecentral.userInterface.main.MainActivity;
import com.evrivia.imagine.ccecentral.userInterface.register.RegisterActivity;
import com.evrivia.imagine.ccecentral.utils.AESUtil;
import com.evrivia.imagine.ccecentral.utils.ImageUtils;

import javax.inject.Inject;

public class LoginActivity extends BaseActivity implements LoginMvpView {

  /**
   * Must be injected before onCreate reaches onAttach, or that call fails.
   */
  @Inject
  LoginMvpPresenter<LoginMvpView> mPresenter;
  @BindView(R.id.btn_submit)
  Button btnSubmit;
  @BindView(R.id.et_mobile)
  EditText etMobile;
  @BindView(R.id.et_password)
  EditText etPassword;
  @BindView(R.id.tv_register)
  TextView tvRegister;
  @BindView(R.id.logo)
  ImageView ivLogo;

  @BindView(R.id.ivShowPwd)
  ImageView ivShowPwd;

  public static Intent getStartIntent(Context context) {
    return new Intent(context, LoginActivity.class);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.layout_login);
    // Views must be bound before loadImage and setupRegisterButton run, because they use ivLogo
    // and tvRegister.
    setUnBinder(ButterKnife.bind(this));
    ImageUtils.loadImage(R.drawable.app_logo, ivLogo, this);
    // The view is attached only after binding, so any presenter callback finds the view fields
    // already set.
    mPresenter.onAttach(LoginActivity.this);
    setupRegisterButton();
  }

  private void testCrash() {
    throw new RuntimeException("Test Crash");
  }

  private void setDefaultValue() {
    etMobile.setText("9000000000");
    etPassword.setText("PASSWORD_PLACEHOLDER");
  }

  private void encryptionDecryption() {
    String encryptedValue = AESUtil.encrypt("Testing Encryption Decryption");
    String decryptedValue = AESUtil.decrypt(encryptedValue);
    System.out.println("src: Testing Encryption Decryption");
    System.out.println("encrypted: " + encryptedValue);
    System.out.println("decrypted: " + decryptedValue);
  }

  @Override
  protected void setUp() {

  }

  private void setupRegisterButton() {
    // Example: for the text "New user? Register", lastIndexOf(' ') is 9. Both spans then cover
    // indices 9 to 18, which is the space plus "Register". Text without a space gives -1, and
    // setSpan rejects that index.
    String smallString = tvRegister.getText().toString();
    SpannableString spannableString = new SpannableString(smallString);
    int pos = smallString.lastIndexOf(' ');
    spannableString.setSpan(new ClickableSpan() {
      @Override
      public void onClick(@NonNull View view) {
        RegisterActivity.start(LoginActivity.this, false);
      }
    }, pos, smallString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)), pos, smallString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    // LinkMovementMethod is what passes taps to the ClickableSpan. Without it the text is only
    // coloured.
    tvRegister.setMovementMethod(LinkMovementMethod.getInstance());
    tvRegister.setText(spannableString);
  }

  @OnClick(R.id.btn_submit)
  void onLoginClicked() {
    // Both values are trimmed, so leading or trailing spaces in the password are dropped before
    // the presenter sees them.
    mPresenter.onLoginClicked(etMobile.getText().toString().trim(), etPassword.getText().toString().trim());
  }

  @OnClick(R.id.ivShowPwd)
  void onShowPwdClicked() {
    showHidePassword();
  }

  private void showHidePassword() {
    // The tag starts from the layout and then alternates. "show" means the password is masked now,
    // so this branch reveals it. A missing tag would make toString throw.
    if (ivShowPwd.getTag().toString().equals("show")) {
      ivShowPwd.setImageDrawable(getDrawable(R.drawable.ic_show_pwd));
      etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
      // Puts the cursor after the last character, so typing continues at the end after the switch.
      etPassword.setSelection(etPassword.getText().length());
      ivShowPwd.setTag("hide");

    } else {
      ivShowPwd.setImageDrawable(getDrawable(R.drawable.ic_hide_pwd));
      etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
      etPassword.setSelection(etPassword.getText().length());
      ivShowPwd.setTag("show");

    }
  }


  @Override
  public void openMainActivity() {
    Intent intent = MainActivity.getStartIntent(LoginActivity.this);
    // NEW_TASK together with CLEAR_TASK empties the task, so pressing back from the main screen
    // does not return to login. finish() also ends this activity.
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
        Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    startActivity(intent);
    finish();
  }

  @Override
  public void openForgotPasswordActivity(String mobile) {
    ForgotPasswordActivity.start(LoginActivity.this, mobile);
  }

  @Override
  protected void onDestroy() {
    // This call pairs with onAttach in onCreate and runs before the superclass tears down.
    mPresenter.onDetach();
    super.onDestroy();
  }

  @OnClick(R.id.tv_foget_pass)
  void onForgotPassClicked() {
    // Only the trimmed mobile number is passed on. The view interface gives the presenter
    // openForgotPasswordActivity to continue the flow.
    mPresenter.onForgotPassClicked(etMobile.getText().toString().trim());
  }
}
