/*
 * Connects the step-2 activity to its layout: it looks up each required view by id, stores it in
 * the matching activity field, and routes text edits and clicks to the activity's handler methods.
 * The one-argument constructor searches from the window's decor view, and the two-argument
 * constructor does the lookups and wiring. The text watchers and click views are kept in fields so
 * that unbind can detach those exact listeners later. Call unbind at most once, because a second
 * call throws.
 */
package com.evrivia.imagine.ccecentral.userInterface.coobserve.newcoobserve.step2;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import belka.us.androidtoggleswitch.widgets.ToggleSwitch;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrivia.imagine.ccecentral.R;
import com.evrivia.imagine.ccecentral.userInterface.base.BaseActivity_ViewBinding;

public class CoobserveStep2Activity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * The activity being bound. Setting it to null in unbind is what lets unbind detect a repeated
   * call.
   */
  private CoobserveStep2Activity target;

  /**
   * Holds the same view object that received the watcher, because removeTextChangedListener must
   * be called on that view.
   */
  private View etGreenWtView;

  /**
   * Keeps the watcher instance, because removal works only with the same object that was added.
   */
  private TextWatcher etGreenWtTextWatcher;

  private View etDryWtView;

  private TextWatcher etDryWtTextWatcher;

  /**
   * Kept only so that unbind can clear this button's click listener.
   */
  private View btnGenerateNumberView;

  private View btnSubmitView;

  public CoobserveStep2Activity_ViewBinding(CoobserveStep2Activity target) {
    // The decor view is the root of the window hierarchy, so every id in the activity's content
    // layout can be found beneath it.
    this(target, target.getWindow().getDecorView());
  }

  public CoobserveStep2Activity_ViewBinding(final CoobserveStep2Activity target, View source) {
    // The base binding gets only the Context taken from the source view.
    super(target, source.getContext());

    this.target = target;

    // This local is reused for each of the four views that get a listener, so that both the raw
    // view and the typed field stay available.
    View view;
    target.tvExpNo = Utils.findRequiredViewAsType(source, R.id.tv_exp_no, "field 'tvExpNo'", TextView.class);
    target.tvPickingStage = Utils.findRequiredViewAsType(source, R.id.tv_picking_stage, "field 'tvPickingStage'", TextView.class);
    target.tvPhotoWeighing = Utils.findRequiredViewAsType(source, R.id.tv_photo_weighing, "field 'tvPhotoWeighing'", TextView.class);
    target.tvPhotoForm2 = Utils.findRequiredViewAsType(source, R.id.tv_photo_form2, "field 'tvPhotoForm2'", TextView.class);
    target.driedHarvested = Utils.findRequiredViewAsType(source, R.id.dried_harvested, "field 'driedHarvested'", ToggleSwitch.class);
    target.tvGreeenWt = Utils.findRequiredViewAsType(source, R.id.tv_green_wt, "field 'tvGreeenWt'", TextView.class);
    // A missing id fails here with this description. The raw View is kept for attaching the
    // listener, and castView gives the typed EditText field.
    view = Utils.findRequiredView(source, R.id.et_green_wt, "field 'etGreenWt' and method 'onGreenWeightChanged'");
    target.etGreenWt = Utils.castView(view, R.id.et_green_wt, "field 'etGreenWt'", EditText.class);
    etGreenWtView = view;
    // Only onTextChanged forwards anything, and it passes the whole current text p0. The activity
    // therefore always sees the full field value, for example "12.5" after typing "5" onto "12.",
    // and not just the changed range.
    etGreenWtTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onGreenWeightChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(etGreenWtTextWatcher);
    // This field is stored as a plain View, with no cast to a more specific type.
    target.weightUnitSpinnerContainer = Utils.findRequiredView(source, R.id.spinner_weight_unit, "field 'weightUnitSpinnerContainer'");
    target.llDryWt = Utils.findRequiredViewAsType(source, R.id.ll_dry_wt, "field 'llDryWt'", LinearLayout.class);
    target.tvDryWt = Utils.findRequiredViewAsType(source, R.id.tv_dry_wt, "field 'tvDryWt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_dry_wt, "field 'etDryWt' and method 'onDryWeightChanged'");
    target.etDryWt = Utils.castView(view, R.id.et_dry_wt, "field 'etDryWt'", EditText.class);
    etDryWtView = view;
    etDryWtTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onDryWeightChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(etDryWtTextWatcher);
    target.tvWeightUnit = Utils.findRequiredViewAsType(source, R.id.tv_weight_unit, "field 'tvWeightUnit'", TextView.class);
    target.hasObjection = Utils.findRequiredViewAsType(source, R.id.has_objection, "field 'hasObjection'", ToggleSwitch.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.reasonSpinnerContainer = Utils.findRequiredView(source, R.id.spinner_reason_container, "field 'reasonSpinnerContainer'");
    target.tvSpecifyOther = Utils.findRequiredViewAsType(source, R.id.tv_specify_other, "field 'tvSpecifyOther'", TextView.class);
    target.etOther = Utils.findRequiredViewAsType(source, R.id.et_objection_other, "field 'etOther'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_generate_number, "field 'btnGenerateNumber' and method 'onGenerateNumberClicked'");
    target.btnGenerateNumber = Utils.castView(view, R.id.btn_generate_number, "field 'btnGenerateNumber'", Button.class);
    btnGenerateNumberView = view;
    // The debouncing listener ignores a second click that arrives before the first one has been
    // handled, so onGenerateNumberClicked does not run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGenerateNumberClicked();
      }
    });
    target.tvValidationNumber = Utils.findRequiredViewAsType(source, R.id.tv_validation_number, "field 'tvValidationNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onSubmitClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    // The same debouncing protects onSubmitClicked from a double submission.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClicked();
      }
    });
    target.photosForm2 = Utils.findRequiredView(source, R.id.photos_form2, "field 'photosForm2'");
    target.photosWeighing = Utils.findRequiredView(source, R.id.photos_weighing, "field 'photosWeighing'");
  }

  @Override
  public void unbind() {
    CoobserveStep2Activity target = this.target;
    // A second unbind reaches this check with target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are cleared first, then the listeners are detached, and the base class
    // unbinds last.
    target.tvExpNo = null;
    target.tvPickingStage = null;
    target.tvPhotoWeighing = null;
    target.tvPhotoForm2 = null;
    target.driedHarvested = null;
    target.tvGreeenWt = null;
    target.etGreenWt = null;
    target.weightUnitSpinnerContainer = null;
    target.llDryWt = null;
    target.tvDryWt = null;
    target.etDryWt = null;
    target.tvWeightUnit = null;
    target.hasObjection = null;
    target.tvReason = null;
    target.reasonSpinnerContainer = null;
    target.tvSpecifyOther = null;
    target.etOther = null;
    target.btnGenerateNumber = null;
    target.tvValidationNumber = null;
    target.btnSubmit = null;
    target.photosForm2 = null;
    target.photosWeighing = null;

    ((TextView) etGreenWtView).removeTextChangedListener(etGreenWtTextWatcher);
    etGreenWtTextWatcher = null;
    etGreenWtView = null;
    ((TextView) etDryWtView).removeTextChangedListener(etDryWtTextWatcher);
    etDryWtTextWatcher = null;
    etDryWtView = null;
    // Removing the click listeners drops the anonymous classes that hold target, so the views no
    // longer reach the activity through them.
    btnGenerateNumberView.setOnClickListener(null);
    btnGenerateNumberView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;

    super.unbind();
  }
}
