/*
 * Shows a dialog for entering a six-character one-time code sent to a mobile number passed in its
 * arguments. onCreateView binds the views, injects schedulerProvider and chains the six fields, so
 * typing moves focus forward and a full set goes to the Callbacks listener. It also starts a
 * countdown from AppConstants.OTP_TIMEOUT, which re-enables the initially disabled resend button
 * at zero. The host must call setCallbacks, otherwise entries, resend and cancel notify nobody.
 * onDestroyView unbinds the views and stops the countdown, and onDestroy drops the listener.
 */
package com.evrivia.imagine.ccecentral.userInterface.base;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.evrivia.imagine.ccecentral.R;
import com.evrivia.imagine.ccecentral.sms.SMSCallback;
import com.evrivia.imagine.ccecentral.utils.AppConstants;
import com.evrivia.imagine.ccecentral.utils.rx.SchedulerProvider;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.Calendar;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class OTPDialogFragment extends DialogFragment {

  private static final String TAG = "OTPDialogFragment";

  public static final String KEY_MOBILE = "KEY_MOBILE";

  @Inject
  SchedulerProvider schedulerProvider;

  /**
   * Reused on every tick to format the remaining seconds. UTC keeps a local zone offset, such as a
   * half-hour one, out of the minutes shown.
   */
  private final Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
  private CompositeDisposable compositeDisposable;
  private Callbacks callbacks;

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

  @BindView(R.id.btn_resend_otp)
  Button btnResendOtp;

  @BindView(R.id.btn_otp_verified)
  ImageButton btnOtpVerified;

  @BindView(R.id.otp_loading_frame)
  FrameLayout otpLoadingFrame;

  private Unbinder unbinder;

  public OTPDialogFragment() {
  }

  /**
   * Puts the number in the arguments, where onCreateView and every callback read it back. Fragment
   * arguments are kept when the fragment is recreated.
   */
  public static OTPDialogFragment newInstance(String mobile) {
    Bundle args = new Bundle();
    args.putString(KEY_MOBILE, mobile);

    OTPDialogFragment fragment = new OTPDialogFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {

    Dialog dialog = super.onCreateDialog(savedInstanceState);
    // There is no title bar, and neither a back press nor an outside tap cancels the dialog.
    // onCancel is therefore reached only through an explicit cancel.
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    dialog.setCancelable(false);
    dialog.setCanceledOnTouchOutside(false);

    return dialog;
  }

  @Override
  public void onStart() {
    super.onStart();

    getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View v = inflater.inflate(R.layout.layout_otp, container, false);

    // Binding and injection must both come before the steps below. The text, watchers and timer
    // use the bound views, and the timer reads schedulerProvider.
    unbinder = ButterKnife.bind(this, v);

    AndroidSupportInjection.inject(this);

    compositeDisposable = new CompositeDisposable();

    if (getArguments() != null && getArguments().getString(KEY_MOBILE) != null) {
      tvOtpSent.setText(getString(R.string.otp_sent_to, getArguments().getString(KEY_MOBILE)));
    }

    // Bind OTP EditText fields
    bindOtpFields();

    // Start countdown timer
    startCountdownTimer();

    // Disable the Resend button
    disableResendButton();

    return v;
  }

  public void setCallbacks(Callbacks callbacks) {
    this.callbacks = callbacks;
  }

  /**
   * Each field passes focus to the next one. The last field has no successor, so it only checks
   * for a complete code.
   */
  protected void bindOtpFields() {
    addTextWatcher(etOtp1, etOtp2);
    addTextWatcher(etOtp2, etOtp3);
    addTextWatcher(etOtp3, etOtp4);
    addTextWatcher(etOtp4, etOtp5);
    addTextWatcher(etOtp5, etOtp6);
    addTextWatcher(etOtp6, null);
  }

  private void addTextWatcher(final EditText et, final EditText nextEt) {

    if (et == null) {
      return;
    }

    et.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable editable) {

        // Acts only when this field holds exactly one character, so clearing a field or pasting
        // longer text neither moves focus nor submits.
        if(editable.length()==1) {
          if (nextEt != null) {
            nextEt.requestFocus();
          }

          // All six fields are checked, so filling them in any order submits once the last gap
          // closes. Any later one-character edit while all six are full submits again.
          if (etOtp1.getText().length() > 0 &&
              etOtp2.getText().length() > 0 &&
              etOtp3.getText().length() > 0 &&
              etOtp4.getText().length() > 0 &&
              etOtp5.getText().length() > 0 &&
              etOtp6.getText().length() > 0) {
            if (callbacks != null) {
              callbacks.confirmOtp(etOtp1.getText().toString(),
                  etOtp2.getText().toString(),
                  etOtp3.getText().toString(),
                  etOtp4.getText().toString(),
                  etOtp5.getText().toString(),
                  etOtp6.getText().toString(),
                  (getArguments() == null ? null : getArguments().getString(KEY_MOBILE)));
            }
          }
        }
      }
    });
  }

  public void startCountdownTimer() {
    // interval emits 0, 1, 2 and so on, one second apart with the first after one second, and take
    // keeps OTP_TIMEOUT + 1 of them. map then yields OTP_TIMEOUT down to 0. With a timeout of 3,
    // the display shows 00:03, 00:02, 00:01 and 00:00.
    compositeDisposable.add(Observable.interval(1, TimeUnit.SECONDS, schedulerProvider.computation()).take(AppConstants.OTP_TIMEOUT + 1)
        .map(new Function<Long, Long>() {
          @Override public Long apply(Long aLong) throws Exception {
            return AppConstants.OTP_TIMEOUT - aLong;
          }
        })
        .observeOn(schedulerProvider.ui())
        .subscribe(new Consumer<Long>() {
          @Override public void accept(Long aLong) throws Exception {
            // Seconds become milliseconds so the calendar's minute and second fields read as a
            // duration: 90 gives 01:30. The final zero enables resend.
            calendar.setTimeInMillis(aLong * 1000);

            updateTime(calendar);

            if (aLong == 0) {
              enableResendButton();
            }
          }
        }, new Consumer<Throwable>() {
          @Override public void accept(Throwable throwable) throws Exception {
            RxJavaPlugins.onError(throwable);
          }
        }));
  }

  private void enableResendButton() {
    btnResendOtp.setEnabled(true);
  }

  private void updateTime(Calendar calendar) {
    // Both conversions read the one calendar argument, giving two-digit minutes and seconds. A
    // duration of an hour or more wraps, since hours are not shown.
    tvTime.setText(String.format("%1$tM:%1$tS", calendar));
  }

  public void disableResendButton() {
    btnResendOtp.setEnabled(false);
  }

  /**
   * This method and the next two each show exactly one of the loading frame, the resend button and
   * the verified icon. The other two become invisible but keep their layout space.
   */
  public void showOtpLoading() {
    otpLoadingFrame.setVisibility(View.VISIBLE);
    btnResendOtp.setVisibility(View.INVISIBLE);
    btnOtpVerified.setVisibility(View.INVISIBLE);
  }

  public void showOTPVerified() {
    otpLoadingFrame.setVisibility(View.INVISIBLE);
    btnResendOtp.setVisibility(View.INVISIBLE);
    btnOtpVerified.setVisibility(View.VISIBLE);
  }

  public void showResendButton() {
    otpLoadingFrame.setVisibility(View.INVISIBLE);
    btnResendOtp.setVisibility(View.VISIBLE);
    btnOtpVerified.setVisibility(View.INVISIBLE);
  }

  /**
   * Each setText runs the watchers, so filling all six fields ends in a confirmOtp call when a
   * listener is set. If the fields were already full, each of the six calls submits.
   */
  public void setOTP(char c1, char c2, char c3, char c4, char c5, char c6) {
    etOtp1.setText(String.valueOf(c1));
    etOtp2.setText(String.valueOf(c2));
    etOtp3.setText(String.valueOf(c3));
    etOtp4.setText(String.valueOf(c4));
    etOtp5.setText(String.valueOf(c5));
    etOtp6.setText(String.valueOf(c6));
  }

  @OnClick(R.id.btn_resend_otp)
  public void onResendClicked() {
    if (callbacks != null) {
      callbacks.onResendClicked((getArguments() == null ? null : getArguments().getString(KEY_MOBILE)));
    }
  }

  @Override public void onDestroyView() {
    super.onDestroyView();

    if (unbinder != null) {
      unbinder.unbind();
    }

    if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
      compositeDisposable.dispose();
    }
  }

  @Override
  public void onCancel(DialogInterface dialog) {
    if (callbacks != null) {
      callbacks.onOtpDialogCancelled();
    }
    super.onCancel(dialog);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();

    // The listener is a plain field, not saved with the fragment, so a recreated instance needs
    // setCallbacks again.
    callbacks = null;
  }

  /**
   * Listener set through setCallbacks. Each digit arrives as its own string, and the mobile number
   * may be null.
   */
  public interface Callbacks extends SMSCallback {

    void onOtpDialogCancelled();

    void confirmOtp(String digit1, String digit2, String digit3, String digit4, String digit5, String digit6, String mobile);

    void onResendClicked(String mobile);
  }
}
