/*
 * Looks up the activity's tab layout, view pager and toolbar by id and writes them into its
 * fields, then clears them again on unbind. The one-argument constructor searches the window's
 * decor view. The base class binding is set up first and torn down last.
 */
package com.evrivia.imagine.ccecentral.userInterface.bugreport;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.evrivia.imagine.ccecentral.R;
import com.evrivia.imagine.ccecentral.userInterface.base.BaseActivity_ViewBinding;
import com.google.android.material.tabs.TabLayout;

public class BugReportActivity_ViewBinding extends BaseActivity_ViewBinding {
  private BugReportActivity target;

  public BugReportActivity_ViewBinding(BugReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BugReportActivity_ViewBinding(BugReportActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    // Each lookup fails with an exception naming the field when the id is missing or the view has
    // another type.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    BugReportActivity target = this.target;
    // A second unbind is an error rather than a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.toolbar = null;

    super.unbind();
  }
}
