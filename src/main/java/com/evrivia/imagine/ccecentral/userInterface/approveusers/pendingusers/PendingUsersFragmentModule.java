/*
 * Supplies the fragment's layout manager and layout inflater from the host ApproveUsersActivity,
 * and exposes the concrete PendingUsersPresenter as the presenter interface the fragment asks for.
 */
package com.evrivia.imagine.ccecentral.userInterface.approveusers.pendingusers;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evrivia.imagine.ccecentral.userInterface.approveusers.ApproveUsersActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class PendingUsersFragmentModule {

    /**
     * Unscoped, so each injection creates a new manager; a single layout manager can only serve
     * one RecyclerView.
     */
    @Provides
    LinearLayoutManager provideLinearLayoutManager(ApproveUsersActivity activity) {
        return new LinearLayoutManager(activity);
    }

    @Provides
    LayoutInflater provideLayoutInflater(ApproveUsersActivity activity) {
        return LayoutInflater.from(activity);
    }

    @Provides
    PendingUsersMvpPresenter<PendingUsersMvpView> providePendingUsersMvpPresenter(
            PendingUsersPresenter<PendingUsersMvpView> presenter) {
        return presenter;
    }

}
