/*
 * Connects OTPDialogFragment's annotated fields and its resend click handler to the views of the
 * inflated layout, and undoes both on unbind. The constructor looks up each required view by id
 * and fails with an exception naming the field if one is missing or of the wrong class. The resend
 * button is kept in resendOtpView so unbind can remove its listener. unbind nulls every field and
 * may run only once.
 */
package com.evrivia.imagine.ccecentral.userInterface.base;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrivia.imagine.ccecentral.R;

public class OTPDialogFragment_ViewBinding implements Unbinder {
  private OTPDialogFragment target;

  private View resendOtpView;

  public OTPDialogFragment_ViewBinding(final OTPDialogFragment target, View source) {
    this.target = target;

    target.tvOtpSent = Utils.findRequiredViewAsType(source, R.id.tv_otp_sent, "field 'tvOtpSent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.etOtp1 = Utils.findRequiredViewAsType(source, R.id.et_otp_1, "field 'etOtp1'", EditText.class);
    target.etOtp2 = Utils.findRequiredViewAsType(source, R.id.et_otp_2, "field 'etOtp2'", EditText.class);
    target.etOtp3 = Utils.findRequiredViewAsType(source, R.id.et_otp_3, "field 'etOtp3'", EditText.class);
    target.etOtp4 = Utils.findRequiredViewAsType(source, R.id.et_otp_4, "field 'etOtp4'", EditText.class);
    target.etOtp5 = Utils.findRequiredViewAsType(source, R.id.et_otp_5, "field 'etOtp5'", EditText.class);
    target.etOtp6 = Utils.findRequiredViewAsType(source, R.id.et_otp_6, "field 'etOtp6'", EditText.class);
    View view;
    // One lookup serves both the field and the click handler, hence the combined description in
    // the error message.
    view = Utils.findRequiredView(source, R.id.btn_resend_otp, "field 'btnResendOtp' and method 'onResendClicked'");
    target.btnResendOtp = Utils.castView(view, R.id.btn_resend_otp, "field 'btnResendOtp'", Button.class);
    resendOtpView = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before forwarding to
    // target.onResendClicked.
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
    OTPDialogFragment target = this.target;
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
    target.btnResendOtp = null;
    target.btnOtpVerified = null;
    target.otpLoadingFrame = null;

    // The listener is cleared through the view held here, since the fragment's field has just been
    // nulled. After this the view no longer calls into the released fragment.
    resendOtpView.setOnClickListener(null);
    resendOtpView = null;
  }
}
