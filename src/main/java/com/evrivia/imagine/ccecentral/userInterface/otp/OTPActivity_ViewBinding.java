/*
 * Wires each bound view of OTPActivity: two text views, six digit boxes, the logo, the resend and
 * verified buttons, and the loading frame. The constructor looks up each id in the root view,
 * checks the view's type, and writes it into the activity's fields. Only the resend button also
 * gets a click listener, which calls onResendClicked and ignores rapid repeat clicks. unbind
 * clears every field and the listener, then lets the base binding do its own cleanup.
 */
package com.evrivia.imagine.ccecentral.userInterface.otp;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrivia.imagine.ccecentral.R;
import com.evrivia.imagine.ccecentral.userInterface.base.BaseActivity_ViewBinding;

public class OTPActivity_ViewBinding extends BaseActivity_ViewBinding {
  private OTPActivity target;

  private View btnResendOtpView;

  public OTPActivity_ViewBinding(OTPActivity target) {
    // When no root is given, the window's decor view is searched, which covers the whole layout
    // set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public OTPActivity_ViewBinding(final OTPActivity target, View source) {
    // The base binding receives only the context, not the root view.
    super(target, source.getContext());

    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not of the given class, and the error
    // message names the field.
    target.tvOtpSent = Utils.findRequiredViewAsType(source, R.id.tv_otp_sent, "field 'tvOtpSent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.etOtp1 = Utils.findRequiredViewAsType(source, R.id.et_otp_1, "field 'etOtp1'", EditText.class);
    target.etOtp2 = Utils.findRequiredViewAsType(source, R.id.et_otp_2, "field 'etOtp2'", EditText.class);
    target.etOtp3 = Utils.findRequiredViewAsType(source, R.id.et_otp_3, "field 'etOtp3'", EditText.class);
    target.etOtp4 = Utils.findRequiredViewAsType(source, R.id.et_otp_4, "field 'etOtp4'", EditText.class);
    target.etOtp5 = Utils.findRequiredViewAsType(source, R.id.et_otp_5, "field 'etOtp5'", EditText.class);
    target.etOtp6 = Utils.findRequiredViewAsType(source, R.id.et_otp_6, "field 'etOtp6'", EditText.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    // The resend button is first fetched untyped so the same view can carry the listener, then
    // cast to Button for the field.
    view = Utils.findRequiredView(source, R.id.btn_resend_otp, "field 'btnResendOtp' and method 'onResendClicked'");
    target.btnResendOtp = Utils.castView(view, R.id.btn_resend_otp, "field 'btnResendOtp'", Button.class);
    btnResendOtpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onResendClicked();
      }
    });
    target.btnOtpVerified = Utils.findRequiredViewAsType(source, R.id.btn_otp_verified, "field 'btnOtpVerified'", ImageButton.class);
    target.otpLoadingFrame = Utils.findRequiredViewAsType(source, R.id.otp_loading_frame, "field 'otpLoadingFrame'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    OTPActivity target = this.target;
    // Calling unbind twice fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOtpSent = null;
    target.tvTime = null;
    target.etOtp1 = null;
    target.etOtp2 = null;
    target.etOtp3 = null;
    target.etOtp4 = null;
    target.etOtp5 = null;
    target.etOtp6 = null;
    target.ivLogo = null;
    target.btnResendOtp = null;
    target.btnOtpVerified = null;
    target.otpLoadingFrame = null;

    btnResendOtpView.setOnClickListener(null);
    btnResendOtpView = null;

    // Base cleanup runs last, after this binding's own fields have been nulled.
    super.unbind();
  }
}
