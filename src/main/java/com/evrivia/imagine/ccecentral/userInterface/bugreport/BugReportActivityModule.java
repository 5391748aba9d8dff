/*
 * Builds the bug-report pager adapter on the activity's support fragment manager, with the
 * activity as the context for tab titles.
 */
package com.evrivia.imagine.ccecentral.userInterface.bugreport;

import dagger.Module;
import dagger.Provides;

@Module
public class BugReportActivityModule {

  @Provides
  BugReportPagerAdapter provideBugReportPagerAdapter(BugReportActivity activity) {
    return new BugReportPagerAdapter(activity.getSupportFragmentManager(), activity);
  }
}
