/*
 * Binds the fragment's three views and its primary colour from the inflated layout, and unbind
 * clears the view fields again. The constructor looks up each view by id and type, and fails with
 * the field name in its message when a view is missing or has the wrong type.
 */
package com.evrivia.imagine.ccecentral.userInterface.approveusers.pendingusers;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrivia.imagine.ccecentral.R;

public class PendingUsersFragment_ViewBinding implements Unbinder {
  private PendingUsersFragment target;

  @UiThread
  public PendingUsersFragment_ViewBinding(PendingUsersFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvNoUsers = Utils.findRequiredViewAsType(source, R.id.tv_no_users, "field 'tvNoUsers'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    // The colour is read once here, and unbind leaves it set because an int holds no view.
    target.colorPrimary = ContextCompat.getColor(source.getContext(), R.color.colorPrimary);
  }

  @Override
  @CallSuper
  public void unbind() {
    PendingUsersFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvNoUsers = null;
    target.progressBar = null;
  }
}
