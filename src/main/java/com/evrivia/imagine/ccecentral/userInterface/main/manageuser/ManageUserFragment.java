/*
 * Home screen panel with two tiles: one for a user list and one for creating a user. The layout is
 * inflated and bound in onCreateView, then setUp gives each tile its icon and label. Both click
 * handlers first ask the injected DataManager whether the network is connected and start their
 * activity only if it is. Otherwise they show a long message and stay on this screen.
 */
package com.evrivia.imagine.ccecentral.userInterface.main.manageuser;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrivia.imagine.ccecentral.R;
import com.evrivia.imagine.ccecentral.data.DataManager;
import com.evrivia.imagine.ccecentral.userInterface.approveusers.ApproveUsersActivity;
import com.evrivia.imagine.ccecentral.userInterface.base.BaseFragment;
import com.evrivia.imagine.ccecentral.userInterface.register.RegisterActivity;

import javax.inject.Inject;

public class ManageUserFragment extends BaseFragment {

    /**
     * Filled by ManageUserFragment_MembersInjector; it must be set before either tile is clicked,
     * or the click handlers throw a NullPointerException.
     */
    @Inject
    DataManager dataManager;

    @BindView(R.id.create_user)
    View createUser;

    @BindView(R.id.user_list)
    View userList;

    public static ManageUserFragment newInstance() {
        Bundle args = new Bundle();
        ManageUserFragment fragment = new ManageUserFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.home_manage_user, container, false);
        // The tile fields that setUp reads are null until this bind runs.
        setUnBinder(ButterKnife.bind(this, view));
        return view;
    }

    @Override
    protected void setUp(View view) {
        ((ImageView) userList.findViewById(R.id.image)).setImageResource(R.drawable.ic_approve_user);
        ((TextView) userList.findViewById(R.id.text)).setText(R.string.user_list);

        ((ImageView) createUser.findViewById(R.id.image)).setImageResource(R.drawable.ic_person_add);
        ((TextView) createUser.findViewById(R.id.text)).setText(R.string.create_user);
    }

    @Override
    public void resetToHomeFromForm1() {
        // Finishes the host activity; this needs the fragment to be attached, since getActivity()
        // is null otherwise.
        getActivity().finish();
    }

    @OnClick(R.id.user_list)
    void onUserListClicked() {
        // When offline, the user sees the check_internet message and no activity starts.
        if (!dataManager.isNetworkConnected()) {
            showMessageLong(R.string.check_internet);
            return;
        }
        ApproveUsersActivity.start(getContext());
    }

    @OnClick(R.id.create_user)
    void onCreateUserClicked() {
        // Same network guard as the user list, so neither tile opens a screen while offline.
        if (!dataManager.isNetworkConnected()) {
            showMessageLong(R.string.check_internet);
            return;
        }
        RegisterActivity.start(getContext(), true);
    }
}
