/*
 * Connects a Step2Fragment to its inflated layout. The constructor finds each required view in the
 * source hierarchy by resource id, casts it to the expected widget type and stores it in the
 * fragment's fields. The phone and aadhar edit texts get text watchers, and four views get click
 * listeners, each forwarding to a fragment handler method. Views that carry a listener are also
 * kept here, so unbind can detach the listeners after the fragment's fields are cleared. unbind
 * must be called at most once; a second call throws.
 */
package com.evrivia.imagine.ccecentral.userInterface.register.step2;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrivia.imagine.ccecentral.R;

public class Step2Fragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null marks the binding as already cleared.
   */
  private Step2Fragment target;

  /**
   * Listener-bearing views are held here as well as in the fragment, because unbind nulls the
   * fragment's fields before it removes the listeners.
   */
  private View etPhoneView;
  private TextWatcher etPhoneTextWatcher;
  private View etAdhaarView;
  private TextWatcher etAdhaarTextWatcher;
  private View btnVerifyMobileView;
  private View btnVerifyAadharView;
  private View btnRegisterView;
  private View ivShowPwdView;

  /**
   * The quoted description in each lookup is only used in the library's error message when a view
   * is missing or has the wrong type, so a layout without one of these ids fails here.
   */
  public Step2Fragment_ViewBinding(final Step2Fragment target, View source) {
    this.target = target;

    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.titleSpinner = Utils.findRequiredViewAsType(source, R.id.spinner_title, "field 'titleSpinner'", Spinner.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    // Fetched as a plain View first because the same view both fills a field and gets a listener
    // attached.
    view = Utils.findRequiredView(source, R.id.et_phone, "field 'etPhone' and method 'onPhoneChanged'");
    target.etPhone = Utils.castView(view, R.id.et_phone, "field 'etPhone'", EditText.class);
    etPhoneView = view;
    // Only onTextChanged forwards, and only the text; the aadhar watcher below also forwards
    // start, before and count.
    etPhoneTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onPhoneChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(etPhoneTextWatcher);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
    target.tvAadhar = Utils.findRequiredViewAsType(source, R.id.tv_aadhar, "field 'tvAadhar'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_adhaar, "field 'etAdhaar' and method 'onAadharChanged'");
    target.etAdhaar = Utils.castView(view, R.id.et_adhaar, "field 'etAdhaar'", EditText.class);
    etAdhaarView = view;
    etAdhaarTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // The aadhar handler gets all four arguments, so it can see which characters changed and
        // where.
        target.onAadharChanged(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(etAdhaarTextWatcher);
    target.tvPassword = Utils.findRequiredViewAsType(source, R.id.tv_password, "field 'tvPassword'", TextView.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.tvConfirmPassword = Utils.findRequiredViewAsType(source, R.id.tv_confirm_password, "field 'tvConfirmPassword'", TextView.class);
    target.etConfirmPassword = Utils.findRequiredViewAsType(source, R.id.et_confirm_password, "field 'etConfirmPassword'", EditText.class);
    target.tvLogin = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'tvLogin'", TextView.class);
    target.mobileVerifyContainer = Utils.findRequiredViewAsType(source, R.id.mobile_verify_container, "field 'mobileVerifyContainer'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_verify_mobile, "field 'btnVerifyMobile' and method 'onBtnVerifyMobileClicked'");
    target.btnVerifyMobile = Utils.castView(view, R.id.btn_verify_mobile, "field 'btnVerifyMobile'", Button.class);
    btnVerifyMobileView = view;
    // The debouncing listener drops further clicks until the next frame, so a quick double tap
    // calls the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnVerifyMobileClicked();
      }
    });
    target.progressVerifyMobile = Utils.findRequiredViewAsType(source, R.id.progress_verify_mobile, "field 'progressVerifyMobile'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.btn_verify_aadhar, "field 'btnVerifyAadhar' and method 'onBtnVerifyAadharClicked'");
    target.btnVerifyAadhar = Utils.castView(view, R.id.btn_verify_aadhar, "field 'btnVerifyAadhar'", Button.class);
    btnVerifyAadharView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnVerifyAadharClicked();
      }
    });
    target.progressVerifyAadhar = Utils.findRequiredViewAsType(source, R.id.progress_verify_aadhar, "field 'progressVerifyAadhar'", ProgressBar.class);
    target.ivMobileVerified = Utils.findRequiredViewAsType(source, R.id.iv_mobile_verified, "field 'ivMobileVerified'", ImageView.class);
    target.ivAadharVerified = Utils.findRequiredViewAsType(source, R.id.iv_aadhar_verified, "field 'ivAadharVerified'", ImageView.class);
    // The field is named ivLogo but bound to the id imageView9, so searching the layout by field
    // name will not find it.
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.imageView9, "field 'ivLogo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'onRegisterClicked'");
    target.btnRegister = Utils.castView(view, R.id.btn_register, "field 'btnRegister'", Button.class);
    btnRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRegisterClicked();
      }
    });
    // An ImageView is used as the click target for showing the password.
    view = Utils.findRequiredView(source, R.id.ivShowPwd, "field 'ivShowPwd' and method 'onShowPwdClicked'");
    target.ivShowPwd = Utils.castView(view, R.id.ivShowPwd, "field 'ivShowPwd'", ImageView.class);
    ivShowPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowPwdClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local before the field is nulled, so the rest of the method can
    // still clear the fragment's fields.
    Step2Fragment target = this.target;
    // Throws on a second call instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these leaves the fragment holding no references to the old view hierarchy.
    target.tvName = null;
    target.titleSpinner = null;
    target.etName = null;
    target.tvPhone = null;
    target.etPhone = null;
    target.tvEmail = null;
    target.etEmail = null;
    target.tvAadhar = null;
    target.etAdhaar = null;
    target.tvPassword = null;
    target.etPassword = null;
    target.tvConfirmPassword = null;
    target.etConfirmPassword = null;
    target.tvLogin = null;
    target.mobileVerifyContainer = null;
    target.btnVerifyMobile = null;
    target.progressVerifyMobile = null;
    target.btnVerifyAadhar = null;
    target.progressVerifyAadhar = null;
    target.ivMobileVerified = null;
    target.ivAadharVerified = null;
    target.ivLogo = null;
    target.btnRegister = null;
    target.ivShowPwd = null;

    ((TextView) etPhoneView).removeTextChangedListener(etPhoneTextWatcher);
    etPhoneTextWatcher = null;
    etPhoneView = null;
    ((TextView) etAdhaarView).removeTextChangedListener(etAdhaarTextWatcher);
    etAdhaarTextWatcher = null;
    etAdhaarView = null;
    // Listeners are removed through the saved view references, because the fragment's own fields
    // are already null at this point.
    btnVerifyMobileView.setOnClickListener(null);
    btnVerifyMobileView = null;
    btnVerifyAadharView.setOnClickListener(null);
    btnVerifyAadharView = null;
    btnRegisterView.setOnClickListener(null);
    btnRegisterView = null;
    ivShowPwdView.setOnClickListener(null);
    ivShowPwdView = null;
  }
}
