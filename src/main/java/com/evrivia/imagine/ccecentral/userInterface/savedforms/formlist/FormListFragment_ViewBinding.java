/*
 * Links the fragment's recycler, empty-state text and progress bar fields to views in the inflated
 * layout, and sets them back to null on unbind.
 */
package com.evrivia.imagine.ccecentral.userInterface.savedforms.formlist;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrivia.imagine.ccecentral.R;

public class FormListFragment_ViewBinding implements Unbinder {
  private FormListFragment target;

  public FormListFragment_ViewBinding(FormListFragment target, View source) {
    this.target = target;

    // Throws if the id is missing from the layout or the view has another type; the quoted field
    // name appears in the error message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvNoForms = Utils.findRequiredViewAsType(source, R.id.tv_no_forms, "field 'tvNoForms'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    FormListFragment target = this.target;
    // A second unbind throws instead of quietly doing nothing, because target was cleared on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvNoForms = null;
    target.progressBar = null;
  }
}
