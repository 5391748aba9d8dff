/*
 * Connects an ApprovalActivity to its layout: each annotated view is found by id, cast to its
 * field's type and stored on the activity. The supervisor phone input gets a TextWatcher that
 * forwards edits to onSupervisorPhoneChanged. The save button gets a debounced click listener that
 * calls onSaveClicked. unbind reverses all of this: it nulls the fields, removes both listeners
 * and then lets the base class release its own bindings.
 */
package com.evrivia.imagine.ccecentral.userInterface.forms.form2.approval;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import belka.us.androidtoggleswitch.widgets.ToggleSwitch;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrivia.imagine.ccecentral.R;
import com.evrivia.imagine.ccecentral.userInterface.base.BaseActivity_ViewBinding;

public class ApprovalActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Becomes null once unbind has run, so a second unbind finds null and throws.
   */
  private ApprovalActivity target;

  /**
   * The phone view and its watcher are kept so that unbind can remove exactly this watcher later.
   */
  private View etSupervisorPhoneView;

  private TextWatcher etSupervisorPhoneTextWatcher;

  private View btnSaveView;

  public ApprovalActivity_ViewBinding(ApprovalActivity target) {
    // Without an explicit root, lookups search the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ApprovalActivity_ViewBinding(final ApprovalActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so a layout mismatch fails here at bind time.
    target.tvExpNo = Utils.findRequiredViewAsType(source, R.id.tv_exp_no, "field 'tvExpNo'", TextView.class);
    target.tvLvl7 = Utils.findRequiredViewAsType(source, R.id.tv_lvl7, "field 'tvLvl7'", TextView.class);
    target.tvSurveyNo = Utils.findRequiredViewAsType(source, R.id.tv_survey_no, "field 'tvSurveyNo'", TextView.class);
    target.tvSupervisorName = Utils.findRequiredViewAsType(source, R.id.tv_supervisor_name, "field 'tvSupervisorName'", TextView.class);
    target.etSupervisorName = Utils.findRequiredViewAsType(source, R.id.et_supervisor_name, "field 'etSupervisorName'", EditText.class);
    target.tvSupervisorPhone = Utils.findRequiredViewAsType(source, R.id.tv_supervisor_phone, "field 'tvSupervisorPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_supervisor_phone, "field 'etSupervisorPhone' and method 'onSupervisorPhoneChanged'");
    target.etSupervisorPhone = Utils.castView(view, R.id.et_supervisor_phone, "field 'etSupervisorPhone'", EditText.class);
    etSupervisorPhoneView = view;
    etSupervisorPhoneTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Only the new text is forwarded; the start, before and count values are dropped.
        target.onSupervisorPhoneChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(etSupervisorPhoneTextWatcher);
    target.tvSupervisorDesignation = Utils.findRequiredViewAsType(source, R.id.tv_supervisor_designation, "field 'tvSupervisorDesignation'", TextView.class);
    target.etSupervisorDesignation = Utils.findRequiredViewAsType(source, R.id.et_supervisor_designation, "field 'etSupervisorDesignation'", EditText.class);
    target.cardVillageCommittee = Utils.findRequiredViewAsType(source, R.id.card_village_committee, "field 'cardVillageCommittee'", CardView.class);
    target.villageCommitteePresent = Utils.findRequiredViewAsType(source, R.id.village_committee_present, "field 'villageCommitteePresent'", ToggleSwitch.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onSaveClicked'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", TextView.class);
    btnSaveView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a fast double
    // tap does not save twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ApprovalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail with the exception above.
    this.target = null;

    target.tvExpNo = null;
    target.tvLvl7 = null;
    target.tvSurveyNo = null;
    target.tvSupervisorName = null;
    target.etSupervisorName = null;
    target.tvSupervisorPhone = null;
    target.etSupervisorPhone = null;
    target.tvSupervisorDesignation = null;
    target.etSupervisorDesignation = null;
    target.cardVillageCommittee = null;
    target.villageCommitteePresent = null;
    target.btnSave = null;

    ((TextView) etSupervisorPhoneView).removeTextChangedListener(etSupervisorPhoneTextWatcher);
    etSupervisorPhoneTextWatcher = null;
    etSupervisorPhoneView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;

    // The base unbind runs last, after this class's own bindings are gone.
    super.unbind();
  }
}
