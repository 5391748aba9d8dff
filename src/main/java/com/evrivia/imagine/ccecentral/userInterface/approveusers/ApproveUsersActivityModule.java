/*
 * Dagger module that builds the pager adapter for ApproveUsersActivity from that activity's
 * support fragment manager, with the activity also serving as the Context.
 */
package com.evrivia.imagine.ccecentral.userInterface.approveusers;

import dagger.Module;
import dagger.Provides;

@Module
public class ApproveUsersActivityModule {

    @Provides
    ApproveUsersActivity.SectionsPagerAdapter provideSectionsAdapter(ApproveUsersActivity activity) {
        return new ApproveUsersActivity.SectionsPagerAdapter(activity.getSupportFragmentManager(), activity);
    }
}
