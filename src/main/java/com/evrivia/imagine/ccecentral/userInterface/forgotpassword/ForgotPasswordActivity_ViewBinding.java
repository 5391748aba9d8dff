/*
 * Connects ForgotPasswordActivity's bound fields and click handler to views in the layout. The
 * constructor finds each required view by id, casts it, and stores it in the matching activity
 * field. It also wires the get-OTP button to onGetOtpClicked through a debouncing listener. unbind
 * undoes this by clearing the fields and the listener, then calls the base class unbind.
 */
package com.evrivia.imagine.ccecentral.userInterface.forgotpassword;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrivia.imagine.ccecentral.R;
import com.evrivia.imagine.ccecentral.userInterface.base.BaseActivity_ViewBinding;

public class ForgotPasswordActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ForgotPasswordActivity target;

  private View view7f09008a;

  public ForgotPasswordActivity_ViewBinding(ForgotPasswordActivity target) {
    // When no root view is given, the lookups search the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ForgotPasswordActivity_ViewBinding(ForgotPasswordActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    View view;
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
    target.switchEmail = Utils.findRequiredViewAsType(source, R.id.switch_email, "field 'switchEmail'", SwitchCompat.class);
    target.switchSms = Utils.findRequiredViewAsType(source, R.id.switch_sms, "field 'switchSms'", SwitchCompat.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_get_otp, "method 'onGetOtpClicked'");
    view7f09008a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGetOtpClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ForgotPasswordActivity target = this.target;
    // A second unbind finds target already null and throws, instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etMobile = null;
    target.switchEmail = null;
    target.switchSms = null;
    target.ivLogo = null;

    // view7f09008a holds on to the button so that its listener can be removed here.
    view7f09008a.setOnClickListener(null);
    view7f09008a = null;

    super.unbind();
  }
}
