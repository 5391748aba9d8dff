/*
 * Binds NewBugFragment's form views by id and wires the submit button to onSubmitClicked, keeping
 * the button so unbind can detach its listener. unbind nulls the view fields, removes that
 * listener and refuses to run twice.
 */
package com.evrivia.imagine.ccecentral.userInterface.bugreport.newbug;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrivia.imagine.ccecentral.R;

public class NewBugFragment_ViewBinding implements Unbinder {
  private NewBugFragment target;

  private View view7f090092;

  public NewBugFragment_ViewBinding(final NewBugFragment target, View source) {
    this.target = target;

    View view;
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
    target.categorySpinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'categorySpinner'", Spinner.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.etFeedback = Utils.findRequiredViewAsType(source, R.id.et_feedback, "field 'etFeedback'", EditText.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'gridView'", StaticGridView.class);
    // Only the button is looked up as a plain View, since only its click listener is needed.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onSubmitClicked'");
    view7f090092 = view;
    // The debouncing listener ignores further taps until the current click has been handled, which
    // guards against double submits from quick taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSubmitClicked();
      }
    });
  }

  @Override
  public void unbind() {
    NewBugFragment target = this.target;
    // A second unbind is an error rather than a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCategory = null;
    target.categorySpinner = null;
    target.tvDescription = null;
    target.etFeedback = null;
    target.gridView = null;

    // Removing the listener drops the button's hold on the fragment.
    view7f090092.setOnClickListener(null);
    view7f090092 = null;
  }
}
