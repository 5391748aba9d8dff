/*
 * Binds the weighing row's average-yield text and container, the production text and the remarks
 * text into a PreviewRecyclerAdapter.WeighingViewHolder. unbind clears those fields. No click
 * listeners are set here, so unbinding only drops view references.
 */
package com.evrivia.imagine.ccecentral.userInterface.preview;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrivia.imagine.ccecentral.R;

public class PreviewRecyclerAdapter$WeighingViewHolder_ViewBinding implements Unbinder {
  private PreviewRecyclerAdapter.WeighingViewHolder target;

  /**
   * A missing id or a view of the wrong type in source throws during this constructor rather than
   * later, when the holder's fields are used.
   */
  public PreviewRecyclerAdapter$WeighingViewHolder_ViewBinding(
      PreviewRecyclerAdapter.WeighingViewHolder target, View source) {
    this.target = target;

    target.tvAvgYield = Utils.findRequiredViewAsType(source, R.id.tv_avg_yield, "field 'tvAvgYield'", TextView.class);
    target.llAvgYield = Utils.findRequiredViewAsType(source, R.id.ll_avg_yield, "field 'llAvgYield'", LinearLayout.class);
    target.tvCceProduction = Utils.findRequiredViewAsType(source, R.id.tv_cce_production, "field 'tvCceProduction'", TextView.class);
    target.tvRemarks = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'tvRemarks'", TextView.class);
  }

  @Override
  public void unbind() {
    PreviewRecyclerAdapter.WeighingViewHolder target = this.target;
    // A second unbind throws, because the first call set target to null before clearing the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAvgYield = null;
    target.llAvgYield = null;
    target.tvCceProduction = null;
    target.tvRemarks = null;
  }
}
