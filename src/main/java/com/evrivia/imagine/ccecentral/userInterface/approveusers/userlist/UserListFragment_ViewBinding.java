/*
 * Binds the fragment's RecyclerView, empty-list TextView and ProgressBar to views in the inflated
 * layout, and reads the primary colour from resources. The constructor throws if any required view
 * is missing or has the wrong type. unbind clears the view fields so the views can be released,
 * and it may be called only once.
 */
package com.evrivia.imagine.ccecentral.userInterface.approveusers.userlist;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrivia.imagine.ccecentral.R;

public class UserListFragment_ViewBinding implements Unbinder {
  private UserListFragment target;

  public UserListFragment_ViewBinding(UserListFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvNoUsers = Utils.findRequiredViewAsType(source, R.id.tv_no_users, "field 'tvNoUsers'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    // The colour is copied as a plain int, so unbind leaves it in place and clears only the view
    // references.
    target.colorPrimary = ContextCompat.getColor(source.getContext(), R.color.colorPrimary);
  }

  @Override
  public void unbind() {
    UserListFragment target = this.target;
    // The first unbind sets target to null, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvNoUsers = null;
    target.progressBar = null;
  }
}
