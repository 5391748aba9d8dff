/*
 * Binds the views of a SubmittedFormsActivity layout to the activity's fields with ButterKnife and
 * wires up click handling. The constructor looks up each required view by id, casts it to the
 * field's type and attaches debounced click listeners. The sort-by text and the sort-by image
 * button both call onSortByClicked, and the SssyId text calls onSssyIdClicked. The clicked views
 * are kept in fields so that unbind can detach those listeners and null every bound field, and
 * unbind can succeed only once.
 */
package com.evrivia.imagine.ccecentral.userInterface.submittedforms;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrivia.imagine.ccecentral.R;
import com.evrivia.imagine.ccecentral.userInterface.base.BaseActivity_ViewBinding;

public class SubmittedFormsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SubmittedFormsActivity target;

  private View tvSortedByClickedView;

  private View ibSortedByClickedView;

  private View tvSssyIdClickedView;

  public SubmittedFormsActivity_ViewBinding(SubmittedFormsActivity target) {
    // Uses the window's decor view as the lookup root, so ids are searched across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  public SubmittedFormsActivity_ViewBinding(final SubmittedFormsActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvNoForms = Utils.findRequiredViewAsType(source, R.id.tv_no_forms, "field 'tvNoForms'", TextView.class);
    View view;
    // findRequiredView throws if the id is absent and names the field and the method in its
    // message. The view is cast separately because the untyped reference is also kept for the
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_sorted_by, "field 'tvSortedBy' and method 'onSortByClicked'");
    target.tvSortedBy = Utils.castView(view, R.id.tv_sorted_by, "field 'tvSortedBy'", TextView.class);
    tvSortedByClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSortByClicked();
      }
    });
    // This second listener calls the same handler, so tapping either the text or the image button
    // starts the same sort action.
    view = Utils.findRequiredView(source, R.id.ib_sorted_by, "field 'ibSortedBy' and method 'onSortByClicked'");
    target.ibSortedBy = Utils.castView(view, R.id.ib_sorted_by, "field 'ibSortedBy'", ImageButton.class);
    ibSortedByClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSortByClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sssyId, "field 'tvSssyId' and method 'onSssyIdClicked'");
    target.tvSssyId = Utils.castView(view, R.id.tv_sssyId, "field 'tvSssyId'", TextView.class);
    tvSssyIdClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSssyIdClicked();
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    SubmittedFormsActivity target = this.target;
    // A second unbind throws instead of doing nothing, because target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
    target.tvNoForms = null;
    target.tvSortedBy = null;
    target.ibSortedBy = null;
    target.tvSssyId = null;
    target.progressBar = null;

    // Listeners are cleared on the stored views so the views no longer reach the activity through
    // the anonymous listener classes.
    tvSortedByClickedView.setOnClickListener(null);
    tvSortedByClickedView = null;
    ibSortedByClickedView.setOnClickListener(null);
    ibSortedByClickedView = null;
    tvSssyIdClickedView.setOnClickListener(null);
    tvSssyIdClickedView = null;

    super.unbind();
  }
}
