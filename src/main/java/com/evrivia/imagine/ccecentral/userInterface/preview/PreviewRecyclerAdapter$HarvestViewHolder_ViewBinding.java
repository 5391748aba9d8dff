/*
 * Fills a HarvestViewHolder with fourteen views from a harvest-details item and clears them on
 * unbind. Twelve are TextViews: key and value pairs for seeds, manure and fertilizer, plus values
 * for water source, irrigation source, weather, harvest date, damage and stress. The other two are
 * LinearLayouts, llHarvestDate and irrigationSrc. The constructor binds every field before
 * returning, and unbind may run only once.
 */
package com.evrivia.imagine.ccecentral.userInterface.preview;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrivia.imagine.ccecentral.R;

public class PreviewRecyclerAdapter$HarvestViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder that receives the views; null after unbind, which marks the binding as cleared.
   */
  private PreviewRecyclerAdapter.HarvestViewHolder target;

  public PreviewRecyclerAdapter$HarvestViewHolder_ViewBinding(
      PreviewRecyclerAdapter.HarvestViewHolder target, View source) {
    this.target = target;

    // Each lookup finds the id under source and throws IllegalStateException naming the quoted
    // field if the view is absent or not of the stated class, ending the constructor with only the
    // earlier fields set.
    target.tvSeedsUsedKey = Utils.findRequiredViewAsType(source, R.id.tv_seeds_used_key, "field 'tvSeedsUsedKey'", TextView.class);
    target.tvSeedsUsed = Utils.findRequiredViewAsType(source, R.id.tv_seeds_used, "field 'tvSeedsUsed'", TextView.class);
    target.tvManureQuantityKey = Utils.findRequiredViewAsType(source, R.id.tv_manure_quantity_key, "field 'tvManureQuantityKey'", TextView.class);
    target.tvManureQuantity = Utils.findRequiredViewAsType(source, R.id.tv_manure_quantity, "field 'tvManureQuantity'", TextView.class);
    target.tvFertilizerQuantityKey = Utils.findRequiredViewAsType(source, R.id.tv_fertilizer_quantity_key, "field 'tvFertilizerQuantityKey'", TextView.class);
    target.tvFertilizerQuantity = Utils.findRequiredViewAsType(source, R.id.tv_fertilizer_quantity, "field 'tvFertilizerQuantity'", TextView.class);
    target.tvWaterSource = Utils.findRequiredViewAsType(source, R.id.tv_water_source, "field 'tvWaterSource'", TextView.class);
    target.tvIrrigationSource = Utils.findRequiredViewAsType(source, R.id.tv_irrigation_source, "field 'tvIrrigationSource'", TextView.class);
    target.tvWeatherCondition = Utils.findRequiredViewAsType(source, R.id.tv_weather_condition, "field 'tvWeatherCondition'", TextView.class);
    target.tvHarvestDate = Utils.findRequiredViewAsType(source, R.id.tv_harvest_date, "field 'tvHarvestDate'", TextView.class);
    target.llHarvestDate = Utils.findRequiredViewAsType(source, R.id.ll_harvest_date, "field 'llHarvestDate'", LinearLayout.class);
    target.tvDamage = Utils.findRequiredViewAsType(source, R.id.tv_damage, "field 'tvDamage'", TextView.class);
    target.tvStress = Utils.findRequiredViewAsType(source, R.id.tv_stress, "field 'tvStress'", TextView.class);
    // The field irrigationSrc binds the LinearLayout with id ll_irrigation_src; it is separate
    // from tvIrrigationSource above, and the lookup goes by id, not by the field name.
    target.irrigationSrc = Utils.findRequiredViewAsType(source, R.id.ll_irrigation_src, "field 'irrigationSrc'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PreviewRecyclerAdapter.HarvestViewHolder target = this.target;
    // Rejects a second unbind before anything is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling all fourteen fields drops the holder's references to the item's views; the list
    // matches the constructor one for one.
    target.tvSeedsUsedKey = null;
    target.tvSeedsUsed = null;
    target.tvManureQuantityKey = null;
    target.tvManureQuantity = null;
    target.tvFertilizerQuantityKey = null;
    target.tvFertilizerQuantity = null;
    target.tvWaterSource = null;
    target.tvIrrigationSource = null;
    target.tvWeatherCondition = null;
    target.tvHarvestDate = null;
    target.llHarvestDate = null;
    target.tvDamage = null;
    target.tvStress = null;
    target.irrigationSrc = null;
  }
}
