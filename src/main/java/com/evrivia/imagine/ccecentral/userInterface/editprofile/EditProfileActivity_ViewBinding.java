/*
 * Connects the edit-profile screen's views to fields on the activity and sends their events to its
 * handler methods, then undoes both on unbind. The constructor finds each view in the source
 * hierarchy by resource id and casts it to the expected widget type. It keeps each view that gets
 * a listener in a field, so unbind can detach exactly those listeners. Call unbind at most once,
 * because it clears target first and a second call throws.
 */
package com.evrivia.imagine.ccecentral.userInterface.editprofile;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrivia.imagine.ccecentral.R;
import com.evrivia.imagine.ccecentral.userInterface.base.BaseActivity_ViewBinding;

public class EditProfileActivity_ViewBinding extends BaseActivity_ViewBinding {
  private EditProfileActivity target;

  private View mobileNumberView;
  private TextWatcher mobileNumberTextWatcher;
  private View districtSpinnerView;
  private View verifyMobileButtonView;
  private View saveButtonView;

  public EditProfileActivity_ViewBinding(EditProfileActivity target) {
    // Passing the decor view as the source makes every lookup search the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  public EditProfileActivity_ViewBinding(final EditProfileActivity target, View source) {
    // The base binding receives only the context of the source view, not the view itself.
    super(target, source.getContext());

    this.target = target;

    // The quoted text names the field, and later the method, in the error raised when the id is
    // not found or the view has the wrong type.
    target.etName = Utils.findRequiredViewAsType(source, R.id.name, "field 'etName'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.mobile_number, "field 'etMobileNum' and method 'onPhoneChanged'");
    target.etMobileNum = Utils.castView(view, R.id.mobile_number, "field 'etMobileNum'", EditText.class);
    mobileNumberView = view;
    // The watcher is kept in a field because removeTextChangedListener in unbind needs this same
    // instance. Only onTextChanged forwards to the activity, passing the current text.
    mobileNumberTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(mobileNumberTextWatcher);
    target.etEmailID = Utils.findRequiredViewAsType(source, R.id.email_id, "field 'etEmailID'", EditText.class);
    target.etAadharNum = Utils.findRequiredViewAsType(source, R.id.aadhar_number, "field 'etAadharNum'", EditText.class);
    target.etDesignation = Utils.findRequiredViewAsType(source, R.id.designation, "field 'etDesignation'", EditText.class);
    target.etState = Utils.findRequiredViewAsType(source, R.id.state, "field 'etState'", EditText.class);
    view = Utils.findRequiredView(source, R.id.district_spinner, "field 'spDistrict' and method 'onDistrictSelected'");
    target.spDistrict = Utils.castView(view, R.id.district_spinner, "field 'spDistrict'", Spinner.class);
    districtSpinnerView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the selected position is forwarded, and clearing the selection calls nothing on the
        // activity.
        target.onDistrictSelected(p2);
      }

      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_verify_mobile, "field 'btnVerifyMobile' and method 'onBtnVerifyMobileClicked'");
    target.btnVerifyMobile = Utils.castView(view, R.id.btn_verify_mobile, "field 'btnVerifyMobile'", Button.class);
    verifyMobileButtonView = view;
    // A debouncing listener ignores clicks that arrive in quick succession, so one tap starts one
    // verification.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnVerifyMobileClicked();
      }
    });
    target.progressVerifyMobile = Utils.findRequiredViewAsType(source, R.id.progress_verify_mobile, "field 'progressVerifyMobile'", ProgressBar.class);
    target.ivMobileVerified = Utils.findRequiredViewAsType(source, R.id.iv_mobile_verified, "field 'ivMobileVerified'", ImageView.class);
    // The save button has no field on the activity and only its click is bound. The handler
    // receives the clicked view.
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onSaveButtonClick'");
    saveButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveButtonClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditProfileActivity target = this.target;
    // Reading target and then nulling it means a repeated unbind hits this check instead of
    // touching views that are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields stops them from keeping the detached hierarchy alive.
    target.etName = null;
    target.etMobileNum = null;
    target.etEmailID = null;
    target.etAadharNum = null;
    target.etDesignation = null;
    target.etState = null;
    target.spDistrict = null;
    target.btnVerifyMobile = null;
    target.progressVerifyMobile = null;
    target.ivMobileVerified = null;

    ((TextView) mobileNumberView).removeTextChangedListener(mobileNumberTextWatcher);
    // These are cleared only after the watcher is removed, since removal needs both references.
    mobileNumberTextWatcher = null;
    mobileNumberView = null;
    ((AdapterView<?>) districtSpinnerView).setOnItemSelectedListener(null);
    districtSpinnerView = null;
    verifyMobileButtonView.setOnClickListener(null);
    verifyMobileButtonView = null;
    saveButtonView.setOnClickListener(null);
    saveButtonView = null;

    // The base class releases its own bindings last, after this class's views and listeners are
    // gone.
    super.unbind();
  }
}
