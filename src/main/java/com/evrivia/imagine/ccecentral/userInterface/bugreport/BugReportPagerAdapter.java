/*
 * Supplies the two bug-report tabs: page 0 is a new-bug form built with the caller's screen name,
 * and page 1 is a submitted-bugs page. Tab titles and the page count come from a string array
 * resource read once in the constructor. The adapter keeps the submitted-bugs fragment, set from
 * getItem or from a restored fragment in instantiateItem, so onBugSubmitted can pass the event to
 * it.
 */
package com.evrivia.imagine.ccecentral.userInterface.bugreport;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.evrivia.imagine.ccecentral.R;
import com.evrivia.imagine.ccecentral.userInterface.bugreport.newbug.NewBugFragment;
import com.evrivia.imagine.ccecentral.userInterface.bugreport.submittedbugs.SubmittedBugsFragment;

public class BugReportPagerAdapter extends FragmentPagerAdapter implements BugSubmittedListener {

  private final String[] titles;
  private String referrerScreen;
  private SubmittedBugsFragment submittedBugsFragment;

  BugReportPagerAdapter(FragmentManager fm, Context context) {
    super(fm);
    titles = context.getResources().getStringArray(R.array.bug_report_tabs);
  }

  void setReferrerScreen(String referrerScreen) {
    this.referrerScreen = referrerScreen;
  }

  @Override
  public Fragment getItem(int position) {
    switch (position) {
      case 0:
        return NewBugFragment.newInstance(referrerScreen);
      case 1:
        // The fragment is kept so that onBugSubmitted can reach it. It stays null until the second
        // tab is built or restored.
        if (submittedBugsFragment == null) {
          submittedBugsFragment = SubmittedBugsFragment.newInstance();
        }
        return submittedBugsFragment;
    }
    return null;
  }

  @Override
  public Object instantiateItem(ViewGroup container, int position) {
    // FragmentPagerAdapter reuses a fragment the fragment manager already holds and skips getItem
    // in that case, so a page restored after recreation is captured here instead.
    Object item = super.instantiateItem(container, position);
    if (position == 1 && item instanceof SubmittedBugsFragment) {
      submittedBugsFragment = (SubmittedBugsFragment) item;
    }
    return item;
  }

  @Override
  public int getCount() {
    // The titles array's length sets how many positions are requested; getItem returns null for
    // any position other than 0 and 1.
    return titles.length;
  }

  @Override
  public CharSequence getPageTitle(int position) {
    return titles[position];
  }

  @Override
  public void onBugSubmitted() {
    if (submittedBugsFragment != null) {
      submittedBugsFragment.onBugSubmitted();
    }
  }
}
