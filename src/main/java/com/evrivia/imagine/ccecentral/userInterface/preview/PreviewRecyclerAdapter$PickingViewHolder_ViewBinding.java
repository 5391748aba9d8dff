/*
 * Binds one picking row's views from the inflated row layout into a
 * PreviewRecyclerAdapter.PickingViewHolder and wires its expand toggle button. The constructor
 * looks up each view by id and assigns it straight into the holder's fields, then attaches a click
 * listener that forwards to the holder's onToggleExpanded. unbind reverses this: it nulls every
 * field it assigned and detaches the listener. It must run at most once per binding, because a
 * second call finds the target already cleared and throws.
 */
package com.evrivia.imagine.ccecentral.userInterface.preview;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrivia.imagine.ccecentral.R;

import net.cachapa.expandablelayout.ExpandableLayout;

public class PreviewRecyclerAdapter$PickingViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills. It is set to null in unbind, which is how a repeated
   * unbind is detected.
   */
  private PreviewRecyclerAdapter.PickingViewHolder target;

  /**
   * Kept apart from target.btnToggleExpand because unbind nulls the holder's field before it
   * removes the click listener, so it needs its own reference to the button.
   */
  private View btnToggleExpandView;

  public PreviewRecyclerAdapter$PickingViewHolder_ViewBinding(
      final PreviewRecyclerAdapter.PickingViewHolder target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source. The string passed in only names the
    // field in that error, so a layout without one of these ids fails here, when the holder is
    // created.
    target.llPickingHeader = Utils.findRequiredView(source, R.id.ll_picking_header, "field 'llPickingHeader'");
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    target.pickingHeader = Utils.findRequiredViewAsType(source, R.id.picking_header, "field 'pickingHeader'", TextView.class);
    // One lookup serves both the field and the click method, which is why the description names
    // both. The view is then cast separately in the next step.
    view = Utils.findRequiredView(source, R.id.btn_toggle_expand, "field 'btnToggleExpand' and method 'onToggleExpanded'");
    target.btnToggleExpand = Utils.castView(view, R.id.btn_toggle_expand, "field 'btnToggleExpand'", ImageButton.class);
    btnToggleExpandView = view;
    // Butter Knife's debouncing listener drops repeated clicks that arrive before it re-arms
    // itself. A rapid double tap therefore calls onToggleExpanded once, not twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onToggleExpanded();
      }
    });
    // The typed lookups cast to the given class as well as finding the view, so an id bound to a
    // different widget type fails here too.
    target.tvDryWeightDate = Utils.findRequiredViewAsType(source, R.id.tv_dry_weight_date, "field 'tvDryWeightDate'", TextView.class);
    target.llDryWtDate = Utils.findRequiredViewAsType(source, R.id.ll_dry_wt_date, "field 'llDryWtDate'", LinearLayout.class);
    target.tvDriedHarvested = Utils.findRequiredViewAsType(source, R.id.tv_dried_harvested, "field 'tvDriedHarvested'", TextView.class);
    target.llDriedAt = Utils.findRequiredViewAsType(source, R.id.ll_dried_at, "field 'llDriedAt'", LinearLayout.class);
    target.tvDriage = Utils.findRequiredViewAsType(source, R.id.tv_driage, "field 'tvDriage'", TextView.class);
    target.llDriageRatio = Utils.findRequiredViewAsType(source, R.id.ll_driage_ratio, "field 'llDriageRatio'", LinearLayout.class);
    target.tvWetWeight = Utils.findRequiredViewAsType(source, R.id.tv_wet_weight, "field 'tvWetWeight'", TextView.class);
    target.llGreenWt = Utils.findRequiredViewAsType(source, R.id.ll_green_wt, "field 'llGreenWt'", LinearLayout.class);
    target.tvDryWeight = Utils.findRequiredViewAsType(source, R.id.tv_dry_weight, "field 'tvDryWeight'", TextView.class);
    target.llDryWt = Utils.findRequiredViewAsType(source, R.id.ll_dry_wt, "field 'llDryWt'", LinearLayout.class);
    target.tvMoisture = Utils.findRequiredViewAsType(source, R.id.tv_moisture, "field 'tvMoisture'", TextView.class);
    target.llMoistureRatio = Utils.findRequiredViewAsType(source, R.id.ll_moisture_ratio, "field 'llMoistureRatio'", LinearLayout.class);
    target.tvFruits = Utils.findRequiredViewAsType(source, R.id.tv_fruits, "field 'tvFruits'", TextView.class);
    target.llFruits = Utils.findRequiredViewAsType(source, R.id.ll_fruits, "field 'llFruits'", LinearLayout.class);
    target.tvTreesKey = Utils.findRequiredViewAsType(source, R.id.tv_trees_key, "field 'tvTreesKey'", TextView.class);
    target.tvTreesPerUnit = Utils.findRequiredViewAsType(source, R.id.tv_trees_per_unit, "field 'tvTreesPerUnit'", TextView.class);
    target.llTrees = Utils.findRequiredViewAsType(source, R.id.ll_trees, "field 'llTrees'", LinearLayout.class);
    target.expandableLayout = Utils.findRequiredViewAsType(source, R.id.expandable_layout, "field 'expandableLayout'", ExpandableLayout.class);
    target.tvWetWeightHeader = Utils.findRequiredViewAsType(source, R.id.tv_wet_weight_header, "field 'tvWetWeightHeader'", TextView.class);
    target.tvDryWeightHeader = Utils.findRequiredViewAsType(source, R.id.tv_dry_weight_header, "field 'tvDryWeightHeader'", TextView.class);
  }

  @Override
  public void unbind() {
    PreviewRecyclerAdapter.PickingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llPickingHeader = null;
    target.divider = null;
    target.pickingHeader = null;
    target.btnToggleExpand = null;
    target.tvDryWeightDate = null;
    target.llDryWtDate = null;
    target.tvDriedHarvested = null;
    target.llDriedAt = null;
    target.tvDriage = null;
    target.llDriageRatio = null;
    target.tvWetWeight = null;
    target.llGreenWt = null;
    target.tvDryWeight = null;
    target.llDryWt = null;
    target.tvMoisture = null;
    target.llMoistureRatio = null;
    target.tvFruits = null;
    target.llFruits = null;
    target.tvTreesKey = null;
    target.tvTreesPerUnit = null;
    target.llTrees = null;
    target.expandableLayout = null;
    target.tvWetWeightHeader = null;
    target.tvDryWeightHeader = null;

    // Removing the listener lets the button stop referencing the holder through the anonymous
    // listener, which captured target.
    btnToggleExpandView.setOnClickListener(null);
    btnToggleExpandView = null;
  }
}
