/*
 * Binds the activity's recycler view, message text and progress bar to their layout views on
 * construction, and clears them again on unbind, on top of the base activity's bindings. The
 * one-argument constructor searches the window's decor view, so it finds these views only after
 * the content view has been set. Each lookup throws if its view is missing or is of another type.
 */
package com.evrivia.imagine.ccecentral.userInterface.coobserve.list;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.evrivia.imagine.ccecentral.R;
import com.evrivia.imagine.ccecentral.userInterface.base.BaseActivity_ViewBinding;

public class CoobserveListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CoobserveListActivity target;

  public CoobserveListActivity_ViewBinding(CoobserveListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CoobserveListActivity_ViewBinding(CoobserveListActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    CoobserveListActivity target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvMsg = null;
    target.progressBar = null;

    super.unbind();
  }
}
