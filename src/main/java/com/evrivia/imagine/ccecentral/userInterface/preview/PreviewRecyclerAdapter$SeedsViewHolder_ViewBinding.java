/*
 * Binds the four text views of a seeds row into a PreviewRecyclerAdapter.SeedsViewHolder by id.
 * unbind nulls the same four fields. As with the other holder bindings, unbind throws if called
 * again after the target has been cleared.
 */
package com.evrivia.imagine.ccecentral.userInterface.preview;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrivia.imagine.ccecentral.R;

public class PreviewRecyclerAdapter$SeedsViewHolder_ViewBinding implements Unbinder {
  private PreviewRecyclerAdapter.SeedsViewHolder target;

  /**
   * Every lookup is required, so the row layout passed as source must contain all four ids or
   * construction throws.
   */
  public PreviewRecyclerAdapter$SeedsViewHolder_ViewBinding(
      PreviewRecyclerAdapter.SeedsViewHolder target, View source) {
    this.target = target;

    target.tvCultivationSystem = Utils.findRequiredViewAsType(source, R.id.tv_cultivation_system, "field 'tvCultivationSystem'", TextView.class);
    target.tvCropVariety = Utils.findRequiredViewAsType(source, R.id.tv_crop_variety, "field 'tvCropVariety'", TextView.class);
    target.tvSeedSource = Utils.findRequiredViewAsType(source, R.id.tv_seed_source, "field 'tvSeedSource'", TextView.class);
    target.tvSeedVarietyName = Utils.findRequiredViewAsType(source, R.id.tv_seed_variety_name, "field 'tvSeedVarietyName'", TextView.class);
  }

  @Override
  public void unbind() {
    PreviewRecyclerAdapter.SeedsViewHolder target = this.target;
    // The target field doubles as the "already unbound" flag. It is read into a local and nulled
    // before the holder's fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCultivationSystem = null;
    target.tvCropVariety = null;
    target.tvSeedSource = null;
    target.tvSeedVarietyName = null;
  }
}
