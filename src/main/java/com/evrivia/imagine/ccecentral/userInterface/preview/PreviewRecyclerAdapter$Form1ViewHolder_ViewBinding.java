/*
 * Binds the first-form summary of a preview item to a Form1ViewHolder and clears it again on
 * unbind. The constructor makes thirty-nine lookups: twenty-eight TextViews for state, year,
 * season, crop, plot size, farmer details and several labelled values, and eleven LinearLayouts.
 * Levels 3 to 7 each get a row layout plus a key and a value text view. Six more layouts are bound
 * for length, breadth, CCE-for, pilot selector, pilot agency and plot selection method, each of
 * which also has a value TextView bound in this constructor. unbind nulls exactly the same
 * thirty-nine fields and may run only once.
 */
package com.evrivia.imagine.ccecentral.userInterface.preview;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrivia.imagine.ccecentral.R;

public class PreviewRecyclerAdapter$Form1ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder that receives the views; set to null by unbind, which is how a repeat unbind is
   * rejected.
   */
  private PreviewRecyclerAdapter.Form1ViewHolder target;

  public PreviewRecyclerAdapter$Form1ViewHolder_ViewBinding(
      PreviewRecyclerAdapter.Form1ViewHolder target, View source) {
    this.target = target;

    // Each lookup searches source's tree by id and throws IllegalStateException with the quoted
    // field name if the view is missing or is not of the given class; the constructor stops at
    // that point, so earlier fields are already set.
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    target.tvSeason = Utils.findRequiredViewAsType(source, R.id.tv_season, "field 'tvSeason'", TextView.class);
    // The field lvl3 binds the id ll_lvl3; lookups follow the id, so the same applies to lvl4
    // through lvl7, and a layout id change must be made in R.id here rather than in the field
    // name.
    target.lvl3 = Utils.findRequiredViewAsType(source, R.id.ll_lvl3, "field 'lvl3'", LinearLayout.class);
    target.tvLvl3Key = Utils.findRequiredViewAsType(source, R.id.tv_lvl3_key, "field 'tvLvl3Key'", TextView.class);
    target.tvLvl3Value = Utils.findRequiredViewAsType(source, R.id.tv_lvl3_value, "field 'tvLvl3Value'", TextView.class);
    target.lvl4 = Utils.findRequiredViewAsType(source, R.id.ll_lvl4, "field 'lvl4'", LinearLayout.class);
    target.tvLvl4Key = Utils.findRequiredViewAsType(source, R.id.tv_lvl4_key, "field 'tvLvl4Key'", TextView.class);
    target.tvLvl4Value = Utils.findRequiredViewAsType(source, R.id.tv_lvl4_value, "field 'tvLvl4Value'", TextView.class);
    target.lvl5 = Utils.findRequiredViewAsType(source, R.id.ll_lvl5, "field 'lvl5'", LinearLayout.class);
    target.tvLvl5Key = Utils.findRequiredViewAsType(source, R.id.tv_lvl5_key, "field 'tvLvl5Key'", TextView.class);
    target.tvLvl5Value = Utils.findRequiredViewAsType(source, R.id.tv_lvl5_value, "field 'tvLvl5Value'", TextView.class);
    target.lvl6 = Utils.findRequiredViewAsType(source, R.id.ll_lvl6, "field 'lvl6'", LinearLayout.class);
    target.tvLvl6Key = Utils.findRequiredViewAsType(source, R.id.tv_lvl6_key, "field 'tvLvl6Key'", TextView.class);
    target.tvLvl6Value = Utils.findRequiredViewAsType(source, R.id.tv_lvl6_value, "field 'tvLvl6Value'", TextView.class);
    target.lvl7 = Utils.findRequiredViewAsType(source, R.id.ll_lvl7, "field 'lvl7'", LinearLayout.class);
    target.tvLvl7Key = Utils.findRequiredViewAsType(source, R.id.tv_lvl7_key, "field 'tvLvl7Key'", TextView.class);
    target.tvLvl7Value = Utils.findRequiredViewAsType(source, R.id.tv_lvl7_value, "field 'tvLvl7Value'", TextView.class);
    target.tvCropName = Utils.findRequiredViewAsType(source, R.id.tv_crop_name, "field 'tvCropName'", TextView.class);
    target.tvKhasra = Utils.findRequiredViewAsType(source, R.id.tv_khasra, "field 'tvKhasra'", TextView.class);
    // Field name and id are both tv_plot_areaTitle here, unlike the camel-case fields around it.
    target.tv_plot_areaTitle = Utils.findRequiredViewAsType(source, R.id.tv_plot_areaTitle, "field 'tv_plot_areaTitle'", TextView.class);
    target.tvPlotArea = Utils.findRequiredViewAsType(source, R.id.tv_plot_area, "field 'tvPlotArea'", TextView.class);
    // Length and breadth have value and key TextViews bound here, while their containers,
    // layout_length and layout_breadth, are bound further down; the order only decides which
    // missing view is reported first.
    target.tvLength = Utils.findRequiredViewAsType(source, R.id.tv_length, "field 'tvLength'", TextView.class);
    target.tvBreadth = Utils.findRequiredViewAsType(source, R.id.tv_breadth, "field 'tvBreadth'", TextView.class);
    target.tvLengthKey = Utils.findRequiredViewAsType(source, R.id.tv_length_key, "field 'tvLengthKey'", TextView.class);
    target.tvBreadthKey = Utils.findRequiredViewAsType(source, R.id.tv_breadth_key, "field 'tvBreadthKey'", TextView.class);
    target.tvFarmerName = Utils.findRequiredViewAsType(source, R.id.tv_farmer_name, "field 'tvFarmerName'", TextView.class);
    target.tvFarmerMobile = Utils.findRequiredViewAsType(source, R.id.tv_farmer_mobile, "field 'tvFarmerMobile'", TextView.class);
    target.tvAadhar = Utils.findRequiredViewAsType(source, R.id.tv_aadhar, "field 'tvAadhar'", TextView.class);
    // The six LinearLayouts from here through layout_cce_plot_selection_method are paired with
    // tvLength, tvBreadth, tv_cce_for, tv_pilot_selector, tv_pilot_agency_name and
    // tv_cce_plot_selection_method, which are bound on separate lines.
    target.layout_breadth = Utils.findRequiredViewAsType(source, R.id.layout_breadth, "field 'layout_breadth'", LinearLayout.class);
    target.layout_length = Utils.findRequiredViewAsType(source, R.id.layout_length, "field 'layout_length'", LinearLayout.class);
    target.layout_cce_for = Utils.findRequiredViewAsType(source, R.id.layout_cce_for, "field 'layout_cce_for'", LinearLayout.class);
    target.layout_pilot_selector = Utils.findRequiredViewAsType(source, R.id.layout_pilot_selector, "field 'layout_pilot_selector'", LinearLayout.class);
    target.layout_pilot_agency = Utils.findRequiredViewAsType(source, R.id.layout_pilot_agency, "field 'layout_pilot_agency'", LinearLayout.class);
    target.layout_cce_plot_selection_method = Utils.findRequiredViewAsType(source, R.id.layout_cce_plot_selection_method, "field 'layout_cce_plot_selection_method'", LinearLayout.class);
    // These four TextViews keep the underscore names of their ids, so the quoted descriptions use
    // the same underscore form.
    target.tv_cce_for = Utils.findRequiredViewAsType(source, R.id.tv_cce_for, "field 'tv_cce_for'", TextView.class);
    target.tv_pilot_selector = Utils.findRequiredViewAsType(source, R.id.tv_pilot_selector, "field 'tv_pilot_selector'", TextView.class);
    target.tv_pilot_agency_name = Utils.findRequiredViewAsType(source, R.id.tv_pilot_agency_name, "field 'tv_pilot_agency_name'", TextView.class);
    target.tv_cce_plot_selection_method = Utils.findRequiredViewAsType(source, R.id.tv_cce_plot_selection_method, "field 'tv_cce_plot_selection_method'", TextView.class);
  }

  @Override
  public void unbind() {
    PreviewRecyclerAdapter.Form1ViewHolder target = this.target;
    // The holder is read before this.target is nulled, so only the first unbind gets past this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the item's views; this list mirrors the
    // constructor's thirty-nine assignments, so a field added there needs a matching line here.
    target.tvState = null;
    target.tvYear = null;
    target.tvSeason = null;
    target.lvl3 = null;
    target.tvLvl3Key = null;
    target.tvLvl3Value = null;
    target.lvl4 = null;
    target.tvLvl4Key = null;
    target.tvLvl4Value = null;
    target.lvl5 = null;
    target.tvLvl5Key = null;
    target.tvLvl5Value = null;
    target.lvl6 = null;
    target.tvLvl6Key = null;
    target.tvLvl6Value = null;
    target.lvl7 = null;
    target.tvLvl7Key = null;
    target.tvLvl7Value = null;
    target.tvCropName = null;
    target.tvKhasra = null;
    target.tv_plot_areaTitle = null;
    target.tvPlotArea = null;
    target.tvLength = null;
    target.tvBreadth = null;
    target.tvLengthKey = null;
    target.tvBreadthKey = null;
    target.tvFarmerName = null;
    target.tvFarmerMobile = null;
    target.tvAadhar = null;
    target.layout_breadth = null;
    target.layout_length = null;
    target.layout_cce_for = null;
    target.layout_pilot_selector = null;
    target.layout_pilot_agency = null;
    target.layout_cce_plot_selection_method = null;
    target.tv_cce_for = null;
    target.tv_pilot_selector = null;
    target.tv_pilot_agency_name = null;
    target.tv_cce_plot_selection_method = null;
  }
}
