/*
 * Binds the activity's layout views to its fields and wires their click handlers, then undoes all
 * of it in unbind. The constructor looks up each view by id under the given root, casts it to the
 * field's type and assigns it. The three clickable views are also kept in fields here, so that
 * unbind can clear their listeners. unbind nulls the activity's view fields, removes the listeners
 * and then lets the base binding clean up its own part.
 */
package com.evrivia.imagine.ccecentral.userInterface.savedforms;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrivia.imagine.ccecentral.R;
import com.evrivia.imagine.ccecentral.userInterface.base.BaseActivity_ViewBinding;
import com.google.android.material.tabs.TabLayout;

public class SavedFormsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SavedFormsActivity target;

  private View tvSortedByView;

  private View tvSssyIdView;

  private View ibSortedByView;

  @UiThread
  public SavedFormsActivity_ViewBinding(SavedFormsActivity target) {
    // With no root given, the search runs under the window's decor view, which contains everything
    // set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SavedFormsActivity_ViewBinding(final SavedFormsActivity target, View source) {
    // The base binding is set up first, with the same target and the root view's context.
    super(target, source.getContext());

    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and this description names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.tv_sorted_by, "field 'tvSortedBy' and method 'onSortByClicked'");
    target.tvSortedBy = Utils.castView(view, R.id.tv_sorted_by, "field 'tvSortedBy'", TextView.class);
    tvSortedByView = view;
    // DebouncingOnClickListener drops a click that comes too soon after the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSortByClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sssyId, "field 'tvSssyid' and method 'onSssyIdClicked'");
    target.tvSssyid = Utils.castView(view, R.id.tv_sssyId, "field 'tvSssyid'", TextView.class);
    tvSssyIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSssyIdClicked();
      }
    });
    // The image button and the sorted-by label both open the sort menu.
    view = Utils.findRequiredView(source, R.id.ib_sorted_by, "field 'ibSortedBy' and method 'onSortByClicked'");
    target.ibSortedBy = Utils.castView(view, R.id.ib_sorted_by, "field 'ibSortedBy'", ImageButton.class);
    ibSortedByView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSortByClicked();
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    SavedFormsActivity target = this.target;
    // A second unbind is rejected here, before it can reach the view fields that the first call
    // already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSortedBy = null;
    target.tvSssyid = null;
    target.ibSortedBy = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.toolbar = null;

    tvSortedByView.setOnClickListener(null);
    tvSortedByView = null;
    tvSssyIdView.setOnClickListener(null);
    tvSssyIdView = null;
    ibSortedByView.setOnClickListener(null);
    ibSortedByView = null;

    super.unbind();
  }
}
