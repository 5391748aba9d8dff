/*
 * Wires the views of an inflated layout into a LocationDialogFragment's fields and clears them
 * again. The constructor looks up each view by resource id in the given root view and assigns it
 * to the matching fragment field. unbind nulls every one of those fields and drops the target, so
 * it can succeed only once per binding.
 */
package com.evrivia.imagine.ccecentral.userInterface.base;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrivia.imagine.ccecentral.R;

public class LocationDialogFragment_ViewBinding implements Unbinder {
  private LocationDialogFragment target;

  public LocationDialogFragment_ViewBinding(LocationDialogFragment target, View source) {
    this.target = target;

    // Each lookup is required. Utils.findRequiredViewAsType throws an exception naming the field
    // when the id is absent from source or the view is not of the given class. A layout change
    // that drops or retypes one of these views therefore breaks construction.
    target.tvAccuracy = Utils.findRequiredViewAsType(source, R.id.tv_accuracy, "field 'tvAccuracy'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.tvCloser = Utils.findRequiredViewAsType(source, R.id.tv_closer, "field 'tvCloser'", TextView.class);
    target.tvCurrentLatitude = Utils.findRequiredViewAsType(source, R.id.tv_current_lat, "field 'tvCurrentLatitude'", TextView.class);
    target.tvCurrentLongitude = Utils.findRequiredViewAsType(source, R.id.tv_current_long, "field 'tvCurrentLongitude'", TextView.class);
    target.tvPreviousLatitude = Utils.findRequiredViewAsType(source, R.id.tv_previous_lat, "field 'tvPreviousLatitude'", TextView.class);
    target.tvPreviousLongitude = Utils.findRequiredViewAsType(source, R.id.tv_previous_long, "field 'tvPreviousLongitude'", TextView.class);
    // viewPreviousLatitude is bound as a plain View, so no class check is made for it.
    target.viewPreviousLatitude = Utils.findRequiredView(source, R.id.viewPreviousLatitude, "field 'viewPreviousLatitude'");
    target.btnRetry = Utils.findRequiredViewAsType(source, R.id.btnRetry, "field 'btnRetry'", Button.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", ImageView.class);
  }

  @Override
  public void unbind() {
    LocationDialogFragment target = this.target;
    // A second unbind finds target already null and throws instead of returning quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAccuracy = null;
    target.tvDistance = null;
    target.tvCloser = null;
    target.tvCurrentLatitude = null;
    target.tvCurrentLongitude = null;
    target.tvPreviousLatitude = null;
    target.tvPreviousLongitude = null;
    target.viewPreviousLatitude = null;
    target.btnRetry = null;
    target.ivClose = null;
  }
}
