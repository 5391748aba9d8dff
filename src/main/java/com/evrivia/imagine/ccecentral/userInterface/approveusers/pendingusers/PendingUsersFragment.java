/*
 * Shows a paged list of pending users and hands every user action to the injected presenter, which
 * drives the screen back through the view methods here. onCreateView binds the views, injects
 * dependencies, and wires the adapter, layout manager and an endless scroll listener before
 * attaching the presenter; onDestroyView detaches it. Row taps arrive from the adapter through
 * PendingUserCallback and go to the presenter. They may come back as showConfirmationDialog, whose
 * positive button calls the presenter again. Search events from the host are passed to the
 * presenter unchanged.
 */
package com.evrivia.imagine.ccecentral.userInterface.approveusers.pendingusers;

import android.content.DialogInterface;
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
import com.evrivia.imagine.ccecentral.userInterface.approveusers.Resettable;
import com.evrivia.imagine.ccecentral.userInterface.base.BaseFragment;
import com.evrivia.imagine.ccecentral.utils.AppLogger;
import com.evrivia.imagine.ccecentral.utils.CommonUtils;
import com.evrivia.imagine.ccecentral.utils.EndlessRecyclerViewScrollListener;

import dagger.android.support.AndroidSupportInjection;

import java.util.List;

import javax.inject.Inject;

public class PendingUsersFragment extends BaseFragment implements PendingUsersMvpView {

    private static final String TAG = "PendingUsersFragment";

    @Inject
    PendingUsersMvpPresenter<PendingUsersMvpView> presenter;

    @Inject
    PendingUsersListAdapter userListAdapter;

    @Inject
    LinearLayoutManager layoutManager;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.tv_no_users)
    TextView tvNoUsers;

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    /**
     * Null until onCreateView runs, so resetPageState must not be called before the view has been
     * created.
     */
    EndlessRecyclerViewScrollListener scrollListener;

    /**
     * Resolved once when the views are bound, and used to colour the user's name in the
     * confirmation dialog.
     */
    @BindColor(R.color.colorPrimary)
    int colorPrimary;

    /**
     * The arguments bundle is set but empty, so getArguments returns a bundle with no keys.
     */
    public static PendingUsersFragment newInstance() {
        Bundle args = new Bundle();
        PendingUsersFragment fragment = new PendingUsersFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.user_list, container, false);

        // Binding must come before any use of recyclerView, tvNoUsers or progressBar below; the
        // returned unbinder is handed to setUnBinder.
        setUnBinder(ButterKnife.bind(this, view));
        // Injection must run before setAdapter and setLayoutManager, because userListAdapter,
        // layoutManager and presenter are null until this call.
        AndroidSupportInjection.inject(this);

        AppLogger.d(TAG, "onCreateView: " + this);

        recyclerView.setAdapter(userListAdapter);
        // The fragment itself receives approve and delete taps from the adapter rows and forwards
        // them to the presenter.
        userListAdapter.setPendingUserCallback(this);
        recyclerView.setLayoutManager(layoutManager);
        // Each load-more request is reduced to its page number and sent to the presenter;
        // totalItemsCount and the view are ignored.
        scrollListener = new EndlessRecyclerViewScrollListener(layoutManager) {
            @Override
            public void onLoadMore(final int page, final int totalItemsCount, final RecyclerView view) {
                presenter.onLoadMore(page);
            }
        };

        recyclerView.addOnScrollListener(scrollListener);

        // Attached last, so any view method the presenter calls already finds the adapter, layout
        // manager and scroll listener in place.
        presenter.onAttach(PendingUsersFragment.this);

        return view;
    }

    @Override
    protected void setUp(View view) {

    }

    @Override
    public void showLoading() {
        // The empty-state text is hidden while loading, and hideLoading only hides the bar, so the
        // text stays hidden until noUsersAvailable makes it visible again.
        tvNoUsers.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public boolean hasInjector() {
        return false;
    }

    @Override
    public void resetToHomeFromForm1() {
        // Closes the whole host activity rather than just this fragment.
        getActivity().finish();
    }

    @Override
    public void onDestroyView() {
        // Detaching before super.onDestroyView reverses onCreateView, where attach came after the
        // views were bound.
        presenter.onDetach();
        AppLogger.d(TAG, "onDestroyView: " + this);
        super.onDestroyView();
    }

    @Override
    public void hideFooterLoading() {
        userListAdapter.hideFooterLoading();
    }

    @Override
    public void showFooterLoading() {
        userListAdapter.showFooterLoading();
    }

    @Override
    public void noUsersAvailable() {
        // noUsersAvailable and showUsers switch the list and the empty-state text as an opposite
        // pair.
        recyclerView.setVisibility(View.GONE);
        tvNoUsers.setVisibility(View.VISIBLE);
    }

    @Override
    public void showUsers() {
        recyclerView.setVisibility(View.VISIBLE);
        tvNoUsers.setVisibility(View.GONE);
    }

    @Override
    public void setUsersData(final int page, final List<User> childList) {
        // Passes the page index along with the users; how a page is merged into the list is left
        // to the adapter.
        userListAdapter.setUsersData(page, childList);
    }

    @Override
    public void resetPageState() {
        // Clears the scroll listener's paging state.
        scrollListener.resetState();
    }

    @Override
    public void clearUsersData() {
        userListAdapter.clearUsersDataAndHidePageLoading();
    }

    @Override
    public void setNoUsersImage(final int resourceId) {
        // The arguments are left, top, right and bottom, so the drawable is placed above the text,
        // and 0 leaves the other three sides empty.
        tvNoUsers.setCompoundDrawablesWithIntrinsicBounds(0, resourceId, 0, 0);
    }

    @Override
    public void setNoUsersText(final int text) {
        tvNoUsers.setText(text);
    }

    @Override
    public void removeItemAtPosition(final int position) {
        // Removal is by position, so the position must still match the adapter's current contents.
        userListAdapter.removeItemAtPosition(position);
        // The count is read after removal, so removing the only row (count 1 to 0) shows the
        // empty-state text.
        if (userListAdapter.getItemCount() == 0) {
            tvNoUsers.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void resetApprovedUsersList() {
        // Does nothing when the host activity does not implement Resettable, including when
        // getActivity returns null, since instanceof on null is false.
        if (getActivity() instanceof Resettable) {
            ((Resettable) getActivity()).resetApprovedList();
        }
    }

    @Override
    public void showBlockingLoading() {
        // super is needed because this class overrides showLoading for the inline progress bar;
        // this reaches the base class's own loading indicator instead.
        super.showLoading();
    }

    @Override
    public void hideBlockingLoading() {
        super.hideLoading();
    }

    /**
     * The three search callbacks come from the host and go to the presenter unchanged.
     */
    @Override
    public void onSearchClosed() {
        presenter.onSearchClosed();
    }

    @Override
    public void onSearchOpened() {
        presenter.onSearchOpened();
    }

    @Override
    public void onSearchTextChanged(String newText) {
        presenter.onSearchTextChanged(newText);
    }

    /**
     * Called by the adapter through PendingUserCallback; the presenter decides what follows.
     */
    @Override
    public void onUserApproved(final User user, final int position) {
        presenter.onUserApproved(user, position);
    }

    @Override
    public void onUserDeleted(final User user, final int position) {
        presenter.onUserDeleted(user, position);
    }

    @Override
    public void showConfirmationDialog(final User user, final boolean isApproved, final int position) {
        // Skipped when the fragment is detached and getContext returns null, so a late presenter
        // call shows no dialog.
        if (getContext() != null) {
            // The user's name is the format argument of the chosen string, and getForegroundSpan
            // is given that plain text, colorPrimary and the name to colour; for example,
            // approving a user named X formats dialog_msg_approve_user with X.
            CharSequence message = CommonUtils.getForegroundSpan(getString(isApproved ? R.string.dialog_msg_approve_user : R.string.dialog_msg_delete_user,
                    user.getName()).toString(), colorPrimary, user.getName());
            // Cancel has a null listener, so it only dismisses the dialog and the presenter hears
            // nothing.
            new AlertDialog.Builder(getContext())
                    .setMessage(message)
                    .setPositiveButton(isApproved ? R.string.approve : R.string.delete, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (isApproved) {
                                presenter.onDialogApproveClicked(user, position);
                            } else {
                                presenter.onDialogDeleteClicked(user, position);
                            }
                        }
                    })
                    .setNegativeButton(android.R.string.cancel, null)
                    .show();
        }
    }
}
