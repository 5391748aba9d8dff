/*
 * Connects a ReportsFragment to its two report tiles and later disconnects them. The constructor
 * finds each required view in the given root and stores it in both the fragment and this object.
 * It also attaches a click listener that calls the fragment's handler and ignores rapid repeat
 * clicks. unbind reverses all of this exactly once.
 */
package com.evrivia.imagine.ccecentral.userInterface.main.reports;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrivia.imagine.ccecentral.R;

public class ReportsFragment_ViewBinding implements Unbinder {
  private ReportsFragment target;

  private View cceReportsView;

  private View userReportsView;

  public ReportsFragment_ViewBinding(final ReportsFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id; the quoted text names the field and method in the error
    // message.
    view = Utils.findRequiredView(source, R.id.cce_reports, "field 'cceReports' and method 'onCceReportsClicked'");
    target.cceReports = view;
    cceReportsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCceReportsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_reports, "field 'userReports' and method 'onUserReportsClicked'");
    target.userReports = view;
    userReportsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserReportsClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ReportsFragment target = this.target;
    // A second call to unbind fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cceReports = null;
    target.userReports = null;

    cceReportsView.setOnClickListener(null);
    cceReportsView = null;
    userReportsView.setOnClickListener(null);
    userReportsView = null;
  }
}
