/*
 * Wires a list row holder's fields to the views of its item layout and hooks the Next button's
 * click to the holder's onNextClicked. The constructor looks up fifteen required views by id and
 * type, throwing if any is missing. It keeps the button's view so unbind can later remove the
 * click listener. unbind nulls every field, detaches the listener, and may run only once per
 * binding.
 */
package com.evrivia.imagine.ccecentral.userInterface.coobserve.list;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrivia.imagine.ccecentral.R;

public class CoobserveListAdapter$CoobserveViewHolder_ViewBinding implements Unbinder {
  private CoobserveListAdapter.CoobserveViewHolder target;

  /**
   * Held only so unbind can clear the button's click listener after the holder's field has been
   * nulled.
   */
  private View btnNextView;

  public CoobserveListAdapter$CoobserveViewHolder_ViewBinding(
      final CoobserveListAdapter.CoobserveViewHolder target, View source) {
    this.target = target;

    View view;
    target.tvExpNo = Utils.findRequiredViewAsType(source, R.id.tv_exp_no, "field 'tvExpNo'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvGreenWt = Utils.findRequiredViewAsType(source, R.id.tv_green_wt, "field 'tvGreenWt'", TextView.class);
    target.tvDryWeight = Utils.findRequiredViewAsType(source, R.id.tv_dry_weight, "field 'tvDryWeight'", TextView.class);
    target.tvReasonHeaderGreenWt = Utils.findRequiredViewAsType(source, R.id.tv_reason_header_green_wt, "field 'tvReasonHeaderGreenWt'", TextView.class);
    target.tvObjectionReasonGreenWt = Utils.findRequiredViewAsType(source, R.id.tv_objection_reason_green_wt, "field 'tvObjectionReasonGreenWt'", TextView.class);
    target.tvReasonHeaderDryWt = Utils.findRequiredViewAsType(source, R.id.tv_reason_header_dry_wt, "field 'tvReasonHeaderDryWt'", TextView.class);
    target.tvObjectionReasondryWt = Utils.findRequiredViewAsType(source, R.id.tv_objection_reason_dry_wt, "field 'tvObjectionReasondryWt'", TextView.class);
    target.tvDryWeightHeader = Utils.findRequiredViewAsType(source, R.id.tv_dry_weight_header, "field 'tvDryWeightHeader'", TextView.class);
    target.tvStage = Utils.findRequiredViewAsType(source, R.id.tv_stage, "field 'tvStage'", TextView.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'iv1'", ImageView.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv_2, "field 'iv2'", ImageView.class);
    target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv_3, "field 'iv3'", ImageView.class);
    target.iv4 = Utils.findRequiredViewAsType(source, R.id.iv_4, "field 'iv4'", ImageView.class);
    // The button is first fetched as a plain View so one reference serves both the typed field
    // cast and the click listener.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onNextClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before it re-enables itself on
    // the main thread, so a fast double tap calls onNextClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CoobserveListAdapter.CoobserveViewHolder target = this.target;
    // Throws on a second unbind, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvExpNo = null;
    target.tvStatus = null;
    target.tvGreenWt = null;
    target.tvDryWeight = null;
    target.tvReasonHeaderGreenWt = null;
    target.tvObjectionReasonGreenWt = null;
    target.tvReasonHeaderDryWt = null;
    target.tvObjectionReasondryWt = null;
    target.tvDryWeightHeader = null;
    target.tvStage = null;
    target.iv1 = null;
    target.iv2 = null;
    target.iv3 = null;
    target.iv4 = null;
    target.btnNext = null;

    // Removes the listener, which captured target, so the button no longer reaches the holder.
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
