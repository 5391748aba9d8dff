/*
 * Dagger module for the user list fragment that binds the presenter interface to UserListPresenter
 * and builds a layout manager and an inflater from the host ApproveUsersActivity.
 */
package com.evrivia.imagine.ccecentral.userInterface.approveusers.userlist;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evrivia.imagine.ccecentral.userInterface.approveusers.ApproveUsersActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class UserListFragmentModule {

    @Provides
    UserListMvpPresenter<UserListMvpView> providePresenter(UserListPresenter<UserListMvpView> presenter) {
        return presenter;
    }

    @Provides
    LinearLayoutManager provideLinearLayoutManager(ApproveUsersActivity activity) {
        // Unscoped, so each injection gets a new manager.
        return new LinearLayoutManager(activity);
    }

    @Provides
    LayoutInflater provideLayoutInflater(ApproveUsersActivity activity) {
        return LayoutInflater.from(activity);
    }

}
