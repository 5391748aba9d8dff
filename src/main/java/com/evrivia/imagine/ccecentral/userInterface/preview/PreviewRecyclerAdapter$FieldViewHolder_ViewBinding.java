/*
 * Wires twenty-three views from a field-details item view into matching FieldViewHolder fields,
 * and undoes it on unbind. The constructor runs the lookups in source order, and each lookup must
 * find a view of the stated class under source. Each of the four sides gets a LinearLayout plus a
 * key and a value TextView, next to text views for area, shape, land type and the sowing and
 * cutting dates. unbind clears the same twenty-three fields and may be called only once per
 * binding.
 */
package com.evrivia.imagine.ccecentral.userInterface.preview;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrivia.imagine.ccecentral.R;

public class PreviewRecyclerAdapter$FieldViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder that receives the views; non-null from construction until unbind, where a null value
   * marks the binding as already cleared.
   */
  private PreviewRecyclerAdapter.FieldViewHolder target;

  public PreviewRecyclerAdapter$FieldViewHolder_ViewBinding(
      PreviewRecyclerAdapter.FieldViewHolder target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType searches source's view tree for the id and throws
    // IllegalStateException naming the quoted field if no view has that id or the view is not of
    // the given class; the constructor stops at the first such failure, so fields bound on earlier
    // lines are already set and later ones are untouched.
    target.tvRandomNumbers = Utils.findRequiredViewAsType(source, R.id.tv_random_numbers, "field 'tvRandomNumbers'", TextView.class);
    target.tvCceAreaKey = Utils.findRequiredViewAsType(source, R.id.tv_cce_area_key, "field 'tvCceAreaKey'", TextView.class);
    target.tvCceArea = Utils.findRequiredViewAsType(source, R.id.tv_cce_area, "field 'tvCceArea'", TextView.class);
    target.tvShape = Utils.findRequiredViewAsType(source, R.id.tv_shape, "field 'tvShape'", TextView.class);
    // The side rows use mixed field names (layout_side_1 against llSide2 to llSide4), and each
    // quoted description repeats its own field's name, so a failure message points at the exact
    // field.
    target.layout_side_1 = Utils.findRequiredViewAsType(source, R.id.layout_side_1, "field 'layout_side_1'", LinearLayout.class);
    target.tvSide1Key = Utils.findRequiredViewAsType(source, R.id.tv_side_1_key, "field 'tvSide1Key'", TextView.class);
    target.tvSide1 = Utils.findRequiredViewAsType(source, R.id.tv_side_1, "field 'tvSide1'", TextView.class);
    target.llSide2 = Utils.findRequiredViewAsType(source, R.id.ll_side_2, "field 'llSide2'", LinearLayout.class);
    target.tvSide2Key = Utils.findRequiredViewAsType(source, R.id.tv_side_2_key, "field 'tvSide2Key'", TextView.class);
    target.tvSide2 = Utils.findRequiredViewAsType(source, R.id.tv_side_2, "field 'tvSide2'", TextView.class);
    target.llSide3 = Utils.findRequiredViewAsType(source, R.id.ll_side_3, "field 'llSide3'", LinearLayout.class);
    target.tvSide3Key = Utils.findRequiredViewAsType(source, R.id.tv_side_3_key, "field 'tvSide3Key'", TextView.class);
    target.tvSide3 = Utils.findRequiredViewAsType(source, R.id.tv_side_3, "field 'tvSide3'", TextView.class);
    target.llSide4 = Utils.findRequiredViewAsType(source, R.id.ll_side_4, "field 'llSide4'", LinearLayout.class);
    target.tvSide4Key = Utils.findRequiredViewAsType(source, R.id.tv_side_4_key, "field 'tvSide4Key'", TextView.class);
    target.tvSide4 = Utils.findRequiredViewAsType(source, R.id.tv_side_4, "field 'tvSide4'", TextView.class);
    target.tvLandType = Utils.findRequiredViewAsType(source, R.id.tv_land_type, "field 'tvLandType'", TextView.class);
    target.tvSowingDate = Utils.findRequiredViewAsType(source, R.id.tv_sowing_date, "field 'tvSowingDate'", TextView.class);
    target.tvSowingTime = Utils.findRequiredViewAsType(source, R.id.tv_sowing_time, "field 'tvSowingTime'", TextView.class);
    target.tvCuttingDate = Utils.findRequiredViewAsType(source, R.id.tv_cutting_date, "field 'tvCuttingDate'", TextView.class);
    target.titleCuttingDate = Utils.findRequiredViewAsType(source, R.id.title_cutting_date, "field 'titleCuttingDate'", TextView.class);
    target.titleRandomNumbers = Utils.findRequiredViewAsType(source, R.id.title_random_numbers, "field 'titleRandomNumbers'", TextView.class);
    // Last lookup, so a failure here means every other field was already assigned.
    target.layoutRandomNumbers = Utils.findRequiredViewAsType(source, R.id.layout_random_numbers,
        "field 'layoutRandomNumbers'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PreviewRecyclerAdapter.FieldViewHolder target = this.target;
    // The guard reads the holder before this.target is nulled, so only the first call gets past
    // it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the item's views; the list matches the
    // constructor's twenty-three assignments one for one, so a field added there needs a matching
    // line here.
    target.tvRandomNumbers = null;
    target.tvCceAreaKey = null;
    target.tvCceArea = null;
    target.tvShape = null;
    target.layout_side_1 = null;
    target.tvSide1Key = null;
    target.tvSide1 = null;
    target.llSide2 = null;
    target.tvSide2Key = null;
    target.tvSide2 = null;
    target.llSide3 = null;
    target.tvSide3Key = null;
    target.tvSide3 = null;
    target.llSide4 = null;
    target.tvSide4Key = null;
    target.tvSide4 = null;
    target.tvLandType = null;
    target.tvSowingDate = null;
    target.tvSowingTime = null;
    target.tvCuttingDate = null;
    target.titleCuttingDate = null;
    target.titleRandomNumbers = null;
    target.layoutRandomNumbers = null;
  }
}
