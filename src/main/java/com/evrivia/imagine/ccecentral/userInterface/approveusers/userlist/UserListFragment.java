/*
 * Shows a paged list of users of one type and turns list, search and dialog events into presenter
 * calls. newInstance puts the type in the arguments. onCreateView then binds the views, makes this
 * fragment the adapter's item callback, adds an endless scroll listener that passes each page
 * number to the presenter, and attaches the presenter with that type. From then on the presenter
 * drives the view: it switches between progress bar, list and empty message, fills or clears the
 * adapter, and asks for confirmation dialogs whose positive buttons call back its confirmed
 * methods.
 */
package com.evrivia.imagine.ccecentral.userInterface.approveusers.userlist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrivia.imagine.ccecentral.R;
import com.evrivia.imagine.ccecentral.data.network.model.User;
import com.evrivia.imagine.ccecentral.userInterface.base.BaseFragment;
import com.evrivia.imagine.ccecentral.userInterface.edituser.EditUserActivity;
import com.evrivia.imagine.ccecentral.utils.CommonUtils;
import com.evrivia.imagine.ccecentral.utils.EndlessRecyclerViewScrollListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Approved or rejected users list (the type comes from newInstance). The presenter drives paging,
 * search and the status changes, while this view only toggles widgets and forwards events.
 */
public class UserListFragment extends BaseFragment implements UserListMvpView {

    /**
     * Argument key that newInstance writes the list type under and onCreateView reads it back
     * from.
     */
    private static final String KEY_TYPE = "KEY_TYPE";

    /**
     * Injected in BaseFragment.onAttach, so it is already set when onCreateView attaches it.
     */
    @Inject
    UserListMvpPresenter<UserListMvpView> presenter;

    @Inject
    UserListAdapter userListAdapter;

    /**
     * The same instance goes to the recycler view and to the scroll listener, so the listener
     * watches the manager that actually lays out the list.
     */
    @Inject
    LinearLayoutManager layoutManager;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.tv_no_users)
    TextView tvNoUsers;

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    /**
     * Used to colour the user's name inside the confirmation dialog messages.
     */
    @BindColor(R.color.colorPrimary)
    int colorPrimary;

    /**
     * Kept in a field so resetPageState can reset the listener's paging state later.
     */
    private EndlessRecyclerViewScrollListener scrollListener;

    /**
     * type is UserListMvpView.KEY_APPROVED or KEY_REJECTED.
     */
    public static UserListFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString(KEY_TYPE, type);
        UserListFragment fragment = new UserListFragment();
        // The type is stored in the arguments rather than a field, so the system keeps it when it
        // re-creates the fragment.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.user_list, container, false);
        // The unbinder goes to BaseFragment, which unbinds the views in onDestroyView.
        setUnBinder(ButterKnife.bind(this, view));

        recyclerView.setAdapter(userListAdapter);
        // Item edit, delete, activate and deactivate clicks come back to the forwarding methods at
        // the end of this class.
        userListAdapter.setUserCallback(this);
        recyclerView.setLayoutManager(layoutManager);
        scrollListener = new EndlessRecyclerViewScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // Only the page number is passed on; totalItemsCount and the view are not used.
                presenter.onLoadMore(page);
            }
        };
        recyclerView.addOnScrollListener(scrollListener);

        // Attach last: the presenter loads the first page at once.
        presenter.onAttach(this, getArguments().getString(KEY_TYPE));
        return view;
    }

    /**
     * Left empty because all wiring is done in onCreateView, which runs before onViewCreated calls
     * setUp.
     */
    @Override
    protected void setUp(View view) {

    }

    @Override
    public void onDestroyView() {
        // Detaching comes before super.onDestroyView, where BaseFragment unbinds the views, so the
        // presenter is released while the bound views still exist.
        presenter.onDetach();
        super.onDestroyView();
    }

    /**
     * Shows the inline progress bar and hides the empty message, in place of the host's progress
     * dialog that showBlockingLoading uses.
     */
    @Override
    public void showLoading() {
        tvNoUsers.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void resetToHomeFromForm1() {
        getActivity().finish();
    }

    @Override
    public void showUsers() {
        recyclerView.setVisibility(View.VISIBLE);
        tvNoUsers.setVisibility(View.GONE);
    }

    @Override
    public void setUsersData(int offset, List<User> userList) {
        userListAdapter.setUsersData(offset, userList);
    }

    @Override
    public void clearUsersData() {
        userListAdapter.clearUsersDataAndHidePageLoading();
    }

    @Override
    public void noUsersAvailable() {
        recyclerView.setVisibility(View.GONE);
        tvNoUsers.setVisibility(View.VISIBLE);
    }

    @Override
    public void setNoUsersImage(int resId) {
        // Zeros for left, right and bottom mean no drawable there, so only the image above the
        // text changes.
        tvNoUsers.setCompoundDrawablesWithIntrinsicBounds(0, resId, 0, 0);
    }

    @Override
    public void setNoUsersText(int resId) {
        tvNoUsers.setText(resId);
    }

    @Override
    public void showFooterLoading() {
        userListAdapter.showFooterLoading();
    }

    @Override
    public void hideFooterLoading() {
        userListAdapter.hideFooterLoading();
    }

    @Override
    public void removeItemAtPosition(int position) {
        userListAdapter.removeItemAtPosition(position);
        // Once the removal leaves the adapter with no items, the empty message is shown.
        if (userListAdapter.getItemCount() == 0) {
            tvNoUsers.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void updateItemAtPosition(int position) {
        // Only redraws the row; the User object at that position has to be changed before this
        // call.
        userListAdapter.notifyItemChanged(position);
    }

    @Override
    public void showBlockingLoading() {
        // Goes through BaseFragment.showLoading to the host activity's progress dialog.
        super.showLoading();
    }

    @Override
    public void hideBlockingLoading() {
        super.hideLoading();
    }

    @Override
    public void showConfirmationDialog(User item, int position, boolean activate) {
        // getContext() is null while the fragment is not attached, and then no dialog is built.
        if (getContext() == null) return;
        // The string resource is formatted with the name, and getForegroundSpan then colours that
        // name with colorPrimary; activate picks both the message and the button label.
        CharSequence message = CommonUtils.getForegroundSpan(getString(activate ? R.string.dialog_msg_activate_user : R.string.dialog_msg_deactivate_user,
                item.getName()).toString(), colorPrimary, item.getName());
        new AlertDialog.Builder(getContext())
                .setMessage(message)
                .setPositiveButton(activate ? R.string.activate : R.string.deactivate, (dialog, which) -> {
                    // The lambda keeps item and position, so the confirmation reports the row the
                    // dialog was opened for.
                    if (activate) {
                        presenter.onDialogActivateConfirmed(item, position);
                    } else {
                        presenter.onDialogDeactivateConfirmed(item, position);
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    @Override
    public void showDeleteConfirmationDialog(User user, int position) {
        if (getContext() == null) return;
        CharSequence message = CommonUtils.getForegroundSpan(getString(R.string.dialog_msg_delete_user,
                user.getName()).toString(), colorPrimary, user.getName());
        // A null cancel listener only closes the dialog; the presenter is not told.
        new AlertDialog.Builder(getContext())
                .setMessage(message)
                .setPositiveButton(R.string.delete, (dialog, which) -> presenter.onDialogDeleteConfirmed(user, position))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    @Override
    public void resetPageState() {
        scrollListener.resetState();
    }

    @Override
    public void openEditScreen(User user, ArrayList<String> facilities) {
        EditUserActivity.start(getContext(), user, facilities);
    }

    /**
     * Each method from here to the end forwards its event to the presenter unchanged, along with
     * the row position where there is one.
     */
    @Override
    public void resetApprovedList() {
        presenter.resetApprovedList();
    }

    @Override
    public void onSearchOpened() {
        presenter.onSearchOpened();
    }

    @Override
    public void onSearchTextChanged(String key) {
        presenter.onSearchTextChanged(key);
    }

    @Override
    public void onSearchClosed() {
        presenter.onSearchClosed();
    }

    @Override
    public void onEditClicked(User user, ArrayList<String> facilities) {
        presenter.onEditClicked(user, facilities);
    }

    @Override
    public void onDeleteClicked(User user, int position) {
        presenter.onDeleteClicked(user, position);
    }

    @Override
    public void onActivateClicked(User user, int position) {
        presenter.onActivateClicked(user, position);
    }

    @Override
    public void onDeActivateClicked(User user, int position) {
        presenter.onDeActivateClicked(user, position);
    }
}
