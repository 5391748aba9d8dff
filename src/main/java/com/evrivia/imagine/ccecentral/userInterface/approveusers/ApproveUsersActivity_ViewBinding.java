/*
 * ButterKnife binding that fills ApproveUsersActivity's ViewPager, Toolbar and TabLayout fields
 * from a view tree and clears them again. The one-argument constructor uses the activity window's
 * decor view as the source. Each lookup is required and type-checked, so a layout without one of
 * these ids fails at bind time. unbind clears the target reference first, so a second call throws
 * IllegalStateException, and then defers to the base binding.
 */
package com.evrivia.imagine.ccecentral.userInterface.approveusers;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.evrivia.imagine.ccecentral.R;
import com.evrivia.imagine.ccecentral.userInterface.base.BaseActivity_ViewBinding;
import com.google.android.material.tabs.TabLayout;

public class ApproveUsersActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ApproveUsersActivity target;

  public ApproveUsersActivity_ViewBinding(ApproveUsersActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ApproveUsersActivity_ViewBinding(ApproveUsersActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    // The ViewPager is bound under the layout id container, not under a pager-specific id.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.container, "field 'mViewPager'", ViewPager.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    ApproveUsersActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.toolbar = null;
    target.tabLayout = null;

    super.unbind();
  }
}
