/*
 * Finds the home screen's toolbar, drawer, user labels, tabs, pager, progress bar and image by id
 * and assigns them to MainActivity's fields. It also attaches click listeners to seven drawer
 * rows, and each listener calls the matching MainActivity handler. The binding keeps its own
 * reference to each clicked view, so unbind() can remove the listeners even on rows that have no
 * field in the activity. unbind() may run once: it clears the activity's fields, then the
 * listeners and its own references, then the parent's bindings.
 */
package com.evrivia.imagine.ccecentral.userInterface.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrivia.imagine.ccecentral.R;
import com.evrivia.imagine.ccecentral.userInterface.base.BaseActivity_ViewBinding;
import com.google.android.material.tabs.TabLayout;

/**
 * Binds the home screen's views (layout_home: toolbar, drawer, tabs, pager) and the drawer rows'
 * click handlers on top of the base activity's bindings. unbind() clears both levels.
 */
public class MainActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Cleared first in unbind(); null means unbinding has already happened.
   */
  private MainActivity target;

  /**
   * Held only so unbind() can detach this row's listener; the other View fields below serve the
   * same purpose for their rows.
   */
  private View personalStatsView;

  private View changeLangView;

  private View hardCodeLocationView;

  private View profileSettingView;

  private View aboutUsView;

  private View signOutView;

  private View reportBugView;

  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    // Reused for each row that gets a click handler, whether or not the row is also stored in a
    // field.
    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mDrawer = Utils.findRequiredViewAsType(source, R.id.drawer_view, "field 'mDrawer'", DrawerLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_personal_stats, "field 'llPersonalStats' and method 'onPersonalStatsClicked'");
    // The view is found once and then cast, because the same object also receives the listener;
    // the cast throws if it is not a LinearLayout.
    target.llPersonalStats = Utils.castView(view, R.id.ll_personal_stats, "field 'llPersonalStats'", LinearLayout.class);
    personalStatsView = view;
    // DebouncingOnClickListener drops clicks that arrive before the next frame after an accepted
    // one, so a double tap opens one screen, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onPersonalStatsClicked();
      }
    });
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.name, "field 'tvUserName'", TextView.class);
    target.tvUserType = Utils.findRequiredViewAsType(source, R.id.user_type, "field 'tvUserType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_change_lang, "field 'llChangeLang' and method 'onChangeLanguageClicked'");
    // No cast here: the row is stored as a plain View.
    target.llChangeLang = view;
    changeLangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onChangeLanguageClicked();
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_hard_code_location, "field 'tvHardCodeLocation' and method 'onHardCodeLocationClicked'");
    target.tvHardCodeLocation = Utils.castView(view, R.id.tv_hard_code_location, "field 'tvHardCodeLocation'", TextView.class);
    hardCodeLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onHardCodeLocationClicked();
      }
    });
    // This row and the three after it have no activity field; only the listener and the local
    // reference are kept.
    view = Utils.findRequiredView(source, R.id.ll_profile_setting, "method 'onProfileSettingClicked'");
    profileSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onProfileSettingClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_about_us, "method 'onAboutUsClicked'");
    aboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAboutUsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sign_out, "method 'onSignOutClicked'");
    signOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSignOutClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_report_a_bug, "method 'onReportBugClicked'");
    reportBugView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onReportBugClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind() throws here before anything is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mDrawer = null;
    target.llPersonalStats = null;
    target.tvUserName = null;
    target.tvUserType = null;
    target.llChangeLang = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.progressBar = null;
    target.imageView = null;
    target.tvHardCodeLocation = null;

    // Listeners are removed before the references are dropped, so the rows no longer hold
    // callbacks that call into the activity.
    personalStatsView.setOnClickListener(null);
    personalStatsView = null;
    changeLangView.setOnClickListener(null);
    changeLangView = null;
    hardCodeLocationView.setOnClickListener(null);
    hardCodeLocationView = null;
    profileSettingView.setOnClickListener(null);
    profileSettingView = null;
    aboutUsView.setOnClickListener(null);
    aboutUsView = null;
    signOutView.setOnClickListener(null);
    signOutView = null;
    reportBugView.setOnClickListener(null);
    reportBugView = null;

    // The parent's teardown comes last, after every field of this class is cleared.
    super.unbind();
  }
}
