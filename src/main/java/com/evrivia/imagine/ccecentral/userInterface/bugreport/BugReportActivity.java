/*
 * Hosts the bug-report screen: a toolbar with up navigation above a tab strip bound to a view
 * pager whose pages come from an injected BugReportPagerAdapter. start() puts the calling screen's
 * name into the launch intent, and onCreate hands it to the adapter so the new-bug page can
 * receive it. The activity also answers fragment injection requests and, as a
 * BugSubmittedListener, passes submit events on to the adapter.
 */
package com.evrivia.imagine.ccecentral.userInterface.bugreport;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrivia.imagine.ccecentral.R;
import com.evrivia.imagine.ccecentral.userInterface.base.BaseActivity;
import com.google.android.material.tabs.TabLayout;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

public class BugReportActivity extends BaseActivity implements HasSupportFragmentInjector,
    BugSubmittedListener {

  @BindView(R.id.tabLayout)
  TabLayout tabLayout;
  @BindView(R.id.viewPager)
  ViewPager viewPager;
  @BindView(R.id.toolbar)
  Toolbar toolbar;
  /**
   * Intent extra key that carries the calling screen's name; onCreate reads it back.
   */
  public static final String KEY_REFERRER_SCREEN = "KEY_REFERRER_SCREEN";
  @Inject
  DispatchingAndroidInjector<Fragment> fragmentInjector;
  @Inject
  BugReportPagerAdapter pagerAdapter;

  @Override
  protected void setUp() {

  }

  public static void start(Context context, String referrerScreen) {
    Intent intent = new Intent(context, BugReportActivity.class);
    intent.putExtra(KEY_REFERRER_SCREEN, referrerScreen);
    context.startActivity(intent);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.bug_report);
    // Binding has to come after setContentView, because the bound views only exist once the layout
    // is inflated.
    ButterKnife.bind(this);
    setSupportActionBar(toolbar);
    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    viewPager.setAdapter(pagerAdapter);
    pagerAdapter.setReferrerScreen(getIntent().getStringExtra(KEY_REFERRER_SCREEN));
    tabLayout.setupWithViewPager(viewPager);
  }

  @Override
  public AndroidInjector<Fragment> supportFragmentInjector() {
    return fragmentInjector;
  }

  @Override
  public void onBugSubmitted() {
    pagerAdapter.onBugSubmitted();
  }
}
