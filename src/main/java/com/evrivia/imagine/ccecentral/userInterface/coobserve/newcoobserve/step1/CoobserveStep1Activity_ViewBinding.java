/*
 * Binds the activity's view fields by looking each required id up in a root view and casting it to
 * the field's type. It also wires the submit button to onSubmitClicked. unbind reverses both
 * steps, clearing every field and the click listener, so the activity's views can be released.
 */
package com.evrivia.imagine.ccecentral.userInterface.coobserve.newcoobserve.step1;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import belka.us.androidtoggleswitch.widgets.ToggleSwitch;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrivia.imagine.ccecentral.R;
import com.evrivia.imagine.ccecentral.userInterface.base.BaseActivity_ViewBinding;

public class CoobserveStep1Activity_ViewBinding extends BaseActivity_ViewBinding {
  private CoobserveStep1Activity target;

  private View btnSubmitView;

  public CoobserveStep1Activity_ViewBinding(CoobserveStep1Activity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set, as onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  public CoobserveStep1Activity_ViewBinding(final CoobserveStep1Activity target, View source) {
    // The superclass gets only the context from the root view, for its own bindings.
    super(target, source.getContext());

    this.target = target;

    View view;
    // Each required lookup fails if the id is absent or the view is not of the stated class; the
    // quoted text names the field in that error.
    target.tvExpNo = Utils.findRequiredViewAsType(source, R.id.tv_exp_no, "field 'tvExpNo'", TextView.class);
    target.etExpNo = Utils.findRequiredViewAsType(source, R.id.et_exp_no, "field 'etExpNo'", EditText.class);
    target.tvConfirmExpNo = Utils.findRequiredViewAsType(source, R.id.tv_confirm_exp_no, "field 'tvConfirmExpNo'", TextView.class);
    target.etConfirmExpNo = Utils.findRequiredViewAsType(source, R.id.et_confirm_exp_no, "field 'etConfirmExpNo'", TextView.class);
    target.isPresent = Utils.findRequiredViewAsType(source, R.id.is_present, "field 'isPresent'", ToggleSwitch.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.etOther = Utils.findRequiredViewAsType(source, R.id.et_reason_other, "field 'etOther'", EditText.class);
    // Looked up once and shared by the field and the click handler. The raw view is kept in
    // btnSubmitView so unbind can remove its listener later.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onSubmitClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    // The debouncing listener filters rapid repeated clicks, so one tap sends a single submit to
    // the presenter.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSubmitClicked();
      }
    });
    target.multiPicking = Utils.findRequiredViewAsType(source, R.id.multi_picking, "field 'multiPicking'", ToggleSwitch.class);
    target.tvStage = Utils.findRequiredViewAsType(source, R.id.tv_picking_stage, "field 'tvStage'", TextView.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
    target.spinnerContainer = Utils.findRequiredViewAsType(source, R.id.spinner_container, "field 'spinnerContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    CoobserveStep1Activity target = this.target;
    // A second unbind throws; clearing target first marks the binding as spent.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvExpNo = null;
    target.etExpNo = null;
    target.tvConfirmExpNo = null;
    target.etConfirmExpNo = null;
    target.isPresent = null;
    target.tvReason = null;
    target.etOther = null;
    target.btnSubmit = null;
    target.multiPicking = null;
    target.tvStage = null;
    target.spinner = null;
    target.spinnerContainer = null;

    // Removing the listener drops its captured reference to the activity along with the button
    // reference.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;

    super.unbind();
  }
}
