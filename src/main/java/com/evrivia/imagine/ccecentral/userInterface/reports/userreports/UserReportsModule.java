/*
 * Tells Dagger how to build the user reports screen's dependencies. The presenter interface is
 * satisfied by the concrete UserReportsPresenter. The adapter and layout manager are unscoped and
 * built from the activity, so each provision creates a new object.
 */
package com.evrivia.imagine.ccecentral.userInterface.reports.userreports;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.Module;
import dagger.Provides;

@Module
public class UserReportsModule {
  @Provides
  UserReportsMvpPresenter<UserReportsMvpView> providePresenter(UserReportsPresenter<UserReportsMvpView> presenter) {
    return presenter;
  }

  @Provides
  UserReportAdapter provideUserReportAdapter(UserReportsActivity activity) {
    return new UserReportAdapter(LayoutInflater.from(activity));
  }

  @Provides
  LinearLayoutManager provideLinearLayoutManager(UserReportsActivity activity) {
    return new LinearLayoutManager(activity);
  }
}
