/*
 * ButterKnife binding for a saved-form row: the constructor fills the holder's nine TextView
 * fields from the row view and routes btn_next clicks to onViewClicked, and unbind undoes both. A
 * lookup fails with an error naming the field or method if its id is missing from the layout.
 */
package com.evrivia.imagine.ccecentral.userInterface.savedforms;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrivia.imagine.ccecentral.R;

public class SavedFormsRecyclerAdapter$SavedFormViewHolder_ViewBinding implements Unbinder {
  private SavedFormsRecyclerAdapter.SavedFormViewHolder target;

  /**
   * Kept so unbind can remove the click listener from the same button.
   */
  private View view7f09008b;

  public SavedFormsRecyclerAdapter$SavedFormViewHolder_ViewBinding(
      final SavedFormsRecyclerAdapter.SavedFormViewHolder target, View source) {
    this.target = target;

    View view;
    // The quoted text is only used in the error raised when the view is absent or of another type.
    target.tvSurveyNo = Utils.findRequiredViewAsType(source, R.id.tv_survey_no, "field 'tvSurveyNo'", TextView.class);
    target.tvSeason = Utils.findRequiredViewAsType(source, R.id.tv_season, "field 'tvSeason'", TextView.class);
    target.tvFarmerName = Utils.findRequiredViewAsType(source, R.id.tv_farmer_name, "field 'tvFarmerName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tv_land_areaTitle = Utils.findRequiredViewAsType(source, R.id.tv_land_areaTitle, "field 'tv_land_areaTitle'", TextView.class);
    target.tvLandArea = Utils.findRequiredViewAsType(source, R.id.tv_land_area, "field 'tvLandArea'", TextView.class);
    target.tvKhasraNo = Utils.findRequiredViewAsType(source, R.id.tv_khasra_no, "field 'tvKhasraNo'", TextView.class);
    target.tvCropName = Utils.findRequiredViewAsType(source, R.id.tv_crop_name, "field 'tvCropName'", TextView.class);
    target.tvSteps = Utils.findRequiredViewAsType(source, R.id.tv_steps, "field 'tvSteps'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onViewClicked'");
    view7f09008b = view;
    // The debouncing listener drops clicks that arrive too soon after a previous one, so rapid
    // taps do not call onViewClicked repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SavedFormsRecyclerAdapter.SavedFormViewHolder target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSurveyNo = null;
    target.tvSeason = null;
    target.tvFarmerName = null;
    target.tvAddress = null;
    target.tv_land_areaTitle = null;
    target.tvLandArea = null;
    target.tvKhasraNo = null;
    target.tvCropName = null;
    target.tvSteps = null;

    view7f09008b.setOnClickListener(null);
    view7f09008b = null;
  }
}
