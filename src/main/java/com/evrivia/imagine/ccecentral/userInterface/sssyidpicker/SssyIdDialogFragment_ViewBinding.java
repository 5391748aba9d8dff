/*
 * Connects the fragment's annotated fields and its save button to views in the inflated layout,
 * and disconnects them on unbind. The constructor, run by ButterKnife.bind, looks up each id in
 * the source view and throws if a required view is missing or has the wrong type. The save button
 * gets a debouncing listener that calls onSaveClicked. unbind clears every field and the button
 * listener, and can succeed only once.
 */
package com.evrivia.imagine.ccecentral.userInterface.sssyidpicker;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrivia.imagine.ccecentral.R;

public class SssyIdDialogFragment_ViewBinding implements Unbinder {
  private SssyIdDialogFragment target;

  private View btnSaveView;

  public SssyIdDialogFragment_ViewBinding(SssyIdDialogFragment target, View source) {
    this.target = target;

    // The containers are plain Views; the fragment's bindSpinners finds the spinners and images
    // inside them afterwards.
    target.yearSpinnerContainer = Utils.findRequiredView(source, R.id.spinner_year, "field 'yearSpinnerContainer'");
    target.seasonSpinnerContainer = Utils.findRequiredView(source, R.id.spinner_season, "field 'seasonSpinnerContainer'");
    target.departmentSpinnerContainer = Utils.findRequiredView(source, R.id.spinner_department, "field 'departmentSpinnerContainer'");
    target.tv_header = Utils.findRequiredViewAsType(source, R.id.tv_header, "field 'tv_header'", TextView.class);
    target.tv_season = Utils.findRequiredViewAsType(source, R.id.tv_season, "field 'tv_season'", TextView.class);
    target.tv_year = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tv_year'", TextView.class);
    target.tv_department = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tv_department'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onSaveClicked'");
    btnSaveView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double tap on
    // save normally reaches onSaveClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSaveClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SssyIdDialogFragment target = this.target;
    // target is cleared by the first unbind, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.yearSpinnerContainer = null;
    target.seasonSpinnerContainer = null;
    target.departmentSpinnerContainer = null;
    target.tv_header = null;
    target.tv_season = null;
    target.tv_year = null;
    target.tv_department = null;

    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
