/*
 * Binds the weighing screen's views to fields of a WeighingActivity and connects three of them to
 * its handlers. Typing in the average-yield box calls onYieldChanged, and clicks on the save and
 * upload-pictures buttons call onSaveClicked and onUploadPicturesClicked. The base class binds its
 * own views first, then this constructor looks up each view by id under one root view. Later,
 * unbind clears every field and detaches every listener, and it may run only once.
 */
package com.evrivia.imagine.ccecentral.userInterface.forms.form2.weighing;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import belka.us.androidtoggleswitch.widgets.ToggleSwitch;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrivia.imagine.ccecentral.R;
import com.evrivia.imagine.ccecentral.userInterface.custom.AppCompatIconButton;
import com.evrivia.imagine.ccecentral.userInterface.forms.form2.images.BaseImagesActivity_ViewBinding;

public class WeighingActivity_ViewBinding extends BaseImagesActivity_ViewBinding {
  /**
   * Activity that receives the views. unbind sets it to null, and a second unbind detects that
   * null.
   */
  private WeighingActivity target;

  /**
   * The bound views and the watcher are kept so that unbind can detach exactly the listener
   * objects that were attached.
   */
  private View etAvgYieldView;

  private TextWatcher avgYieldWatcher;

  private View btnSaveView;

  private View btnUploadPicturesView;

  /**
   * Uses the window's decor view as the root, so ids are searched across the whole activity
   * layout. The layout must already be inflated, or the first required lookup throws.
   */
  public WeighingActivity_ViewBinding(WeighingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WeighingActivity_ViewBinding(final WeighingActivity target, View source) {
    // Base bindings run first, so the base class's fields are filled before this class adds its
    // own.
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is not found under source or the view is not of the given
    // class. The quoted text names the field in that error.
    target.tvExpNo = Utils.findRequiredViewAsType(source, R.id.tv_exp_no, "field 'tvExpNo'", TextView.class);
    target.tvLvl7 = Utils.findRequiredViewAsType(source, R.id.tv_lvl7, "field 'tvLvl7'", TextView.class);
    target.tvSurveyNo = Utils.findRequiredViewAsType(source, R.id.tv_survey_no, "field 'tvSurveyNo'", TextView.class);
    target.tvAvgYield = Utils.findRequiredViewAsType(source, R.id.tv_avg_yield, "field 'tvAvgYield'", TextView.class);
    View view;
    // This view is fetched untyped first because it needs both a typed field and a listener. The
    // same object is kept in etAvgYieldView for unbind.
    view = Utils.findRequiredView(source, R.id.et_avg_yield, "field 'etAvgYield' and method 'onYieldChanged'");
    target.etAvgYield = Utils.castView(view, R.id.et_avg_yield, "field 'etAvgYield'", EditText.class);
    etAvgYieldView = view;
    // Only onTextChanged forwards, passing the whole current text. The handler therefore runs on
    // every edit, including setText calls made from code.
    avgYieldWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onYieldChanged(s);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(avgYieldWatcher);
    target.llAvgYield = Utils.findRequiredViewAsType(source, R.id.ll_avg_yield, "field 'llAvgYield'", LinearLayout.class);
    // Bound as a plain View with no type check, unlike the fields around it.
    target.yieldUnitSpinnerContainer = Utils.findRequiredView(source, R.id.spinner_yield_unit, "field 'yieldUnitSpinnerContainer'");
    target.tvCceProduction = Utils.findRequiredViewAsType(source, R.id.tv_cce_production, "field 'tvCceProduction'", TextView.class);
    target.cceProduction = Utils.findRequiredViewAsType(source, R.id.cce_production, "field 'cceProduction'", ToggleSwitch.class);
    target.tvRemarks = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'tvRemarks'", TextView.class);
    target.etRemarks = Utils.findRequiredViewAsType(source, R.id.et_remarks, "field 'etRemarks'", EditText.class);
    target.tvHeader = Utils.findRequiredViewAsType(source, R.id.tv_header, "field 'tvHeader'", TextView.class);
    target.cardsContainer = Utils.findRequiredViewAsType(source, R.id.cards_container, "field 'cardsContainer'", LinearLayout.class);
    target.cardFinalFields = Utils.findRequiredViewAsType(source, R.id.card_final_fields, "field 'cardFinalFields'", CardView.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onSaveClicked'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", TextView.class);
    btnSaveView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a quick double tap does not call onSaveClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_upload_pictures, "field 'btnUploadPictures' and method 'onUploadPicturesClicked'");
    target.btnUploadPictures = Utils.castView(view, R.id.btn_upload_pictures, "field 'btnUploadPictures'", AppCompatIconButton.class);
    btnUploadPicturesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUploadPicturesClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Reading target and setting it to null before clearing makes a repeated unbind throw instead
    // of clearing twice.
    WeighingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields stops the activity from holding views after unbinding. Code that
    // touches them afterwards sees null.
    target.tvExpNo = null;
    target.tvLvl7 = null;
    target.tvSurveyNo = null;
    target.tvAvgYield = null;
    target.etAvgYield = null;
    target.llAvgYield = null;
    target.yieldUnitSpinnerContainer = null;
    target.tvCceProduction = null;
    target.cceProduction = null;
    target.tvRemarks = null;
    target.etRemarks = null;
    target.tvHeader = null;
    target.cardsContainer = null;
    target.cardFinalFields = null;
    target.btnSave = null;
    target.btnUploadPictures = null;

    ((TextView) etAvgYieldView).removeTextChangedListener(avgYieldWatcher);
    // The watcher was removed just above, before its reference is dropped. Removal needs the same
    // instance that was added.
    avgYieldWatcher = null;
    etAvgYieldView = null;

    // Click listeners are cleared so the views stop referencing the anonymous listeners, which
    // capture the activity.
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    btnUploadPicturesView.setOnClickListener(null);
    btnUploadPicturesView = null;

    // Base unbind runs last, which reverses the order used by the constructor.
    super.unbind();
  }
}
