/*
 * Connects SeedsActivity to its layout. The constructor lets the base binding run first, then
 * looks up each annotated view by id, failing if an id is missing or has the wrong type, and wires
 * the save and upload buttons to onSaveClicked and onUploadPicturesClicked through debouncing
 * listeners. unbind reverses this: it nulls the activity's view fields and detaches both click
 * listeners before handing off to the base class. It can run only once for each binding.
 */
package com.evrivia.imagine.ccecentral.userInterface.forms.form2.seeds;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrivia.imagine.ccecentral.R;
import com.evrivia.imagine.ccecentral.userInterface.custom.AppCompatIconButton;
import com.evrivia.imagine.ccecentral.userInterface.forms.form2.images.BaseImagesActivity_ViewBinding;

public class SeedsActivity_ViewBinding extends BaseImagesActivity_ViewBinding {
  private SeedsActivity target;

  private View btnSaveView;

  private View btnUploadPicturesView;

  /**
   * Without an explicit root, lookups start from the window's decor view, so the content view must
   * already be set.
   */
  public SeedsActivity_ViewBinding(SeedsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SeedsActivity_ViewBinding(final SeedsActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tvExpNo = Utils.findRequiredViewAsType(source, R.id.tv_exp_no, "field 'tvExpNo'", TextView.class);
    target.tvLvl7 = Utils.findRequiredViewAsType(source, R.id.tv_lvl7, "field 'tvLvl7'", TextView.class);
    target.tvSurveyNo = Utils.findRequiredViewAsType(source, R.id.tv_survey_no, "field 'tvSurveyNo'", TextView.class);
    target.tvCultivationSystem = Utils.findRequiredViewAsType(source, R.id.tv_cultivation_system, "field 'tvCultivationSystem'", TextView.class);
    // The three spinner containers are bound as plain View; the activity finds the spinners inside
    // them later.
    target.cultivationSpinnerContainer = Utils.findRequiredView(source, R.id.spinner_cultivation_system, "field 'cultivationSpinnerContainer'");
    target.tvCropName = Utils.findRequiredViewAsType(source, R.id.tv_crop_name, "field 'tvCropName'", TextView.class);
    target.etCropName = Utils.findRequiredViewAsType(source, R.id.et_crop_name, "field 'etCropName'", EditText.class);
    target.tvCropVariety = Utils.findRequiredViewAsType(source, R.id.tv_crop_variety, "field 'tvCropVariety'", TextView.class);
    target.cropVarietySpinnerContainer = Utils.findRequiredView(source, R.id.spinner_crop_variety, "field 'cropVarietySpinnerContainer'");
    target.tvSeedVarietyName = Utils.findRequiredViewAsType(source, R.id.tv_seed_variety_name, "field 'tvSeedVarietyName'", TextView.class);
    target.etSeedVarietyName = Utils.findRequiredViewAsType(source, R.id.et_seed_variety_name, "field 'etSeedVarietyName'", EditText.class);
    target.tvSeedVarietySrc = Utils.findRequiredViewAsType(source, R.id.tv_seed_variety_src, "field 'tvSeedVarietySrc'", TextView.class);
    target.seedVarietySpinnerContainer = Utils.findRequiredView(source, R.id.spinner_seed_variety_src, "field 'seedVarietySpinnerContainer'");
    View view;
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onSaveClicked'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", TextView.class);
    // Each button view is kept in its own field so that unbind can still remove the listener after
    // the activity's field has been cleared.
    btnSaveView = view;
    // DebouncingOnClickListener suppresses clicks that arrive in quick succession, so rapid taps
    // on save do not each reach onSaveClicked.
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
    SeedsActivity target = this.target;
    // A second unbind throws IllegalStateException, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvExpNo = null;
    target.tvLvl7 = null;
    target.tvSurveyNo = null;
    target.tvCultivationSystem = null;
    target.cultivationSpinnerContainer = null;
    target.tvCropName = null;
    target.etCropName = null;
    target.tvCropVariety = null;
    target.cropVarietySpinnerContainer = null;
    target.tvSeedVarietyName = null;
    target.etSeedVarietyName = null;
    target.tvSeedVarietySrc = null;
    target.seedVarietySpinnerContainer = null;
    target.btnSave = null;
    target.btnUploadPictures = null;

    // Listeners are cleared before the references are dropped, so the views no longer call back
    // into the finished activity.
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    btnUploadPicturesView.setOnClickListener(null);
    btnUploadPicturesView = null;

    // Base class cleanup runs last, mirroring the constructor, which ran the base binding first.
    super.unbind();
  }
}
