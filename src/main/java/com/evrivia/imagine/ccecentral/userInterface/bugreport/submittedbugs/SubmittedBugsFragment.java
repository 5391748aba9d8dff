/*
 * Shows the bug list in a layout that has an empty-state text and a progress bar. It wires the
 * injected adapter and layout manager to the recycler view and turns scrolling near the end into
 * presenter.onLoadMore calls with a page number. The presenter answers through the
 * SubmittedBugsMvpView methods, each mapped onto the adapter or onto the visibility of the list,
 * the empty text and the progress bar. The presenter is attached after the views are set up and
 * detached before they are destroyed, so its lifetime follows the view's.
 */
package com.evrivia.imagine.ccecentral.userInterface.bugreport.submittedbugs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evrivia.imagine.ccecentral.R;
import com.evrivia.imagine.ccecentral.data.database.model.BugReport;
import com.evrivia.imagine.ccecentral.userInterface.base.BaseFragment;
import com.evrivia.imagine.ccecentral.utils.EndlessRecyclerViewScrollListener;

import java.util.List;

import javax.inject.Inject;

/**
 * Second tab of the bug report screen: the user's bugs, saved ones merged with the server's list,
 * paged by the presenter.
 */
public class SubmittedBugsFragment extends BaseFragment implements SubmittedBugsMvpView {

    /**
     * The injected fields are set from SubmittedBugsFragment_MembersInjector, which is why they
     * are package-private and not private.
     */
    @Inject
    SubmittedBugsMvpPresenter<SubmittedBugsMvpView> presenter;

    @Inject
    BugListAdapter listAdapter;

    @Inject
    LinearLayoutManager linearLayoutManager;

    /**
     * Plain view fields, looked up in onCreateView instead of injected.
     */
    RecyclerView recyclerView;

    TextView tvNoBugs;

    ProgressBar progressBar;

    /**
     * Kept so clearBugs can reset its paging after a reload.
     */
    private EndlessRecyclerViewScrollListener scrollListener;

    public static SubmittedBugsFragment newInstance() {
        Bundle args = new Bundle();
        SubmittedBugsFragment fragment = new SubmittedBugsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The empty-state text has the id tv_no_forms and gets this screen's wording in
        // onViewCreated.
        View view = inflater.inflate(R.layout.recycler_view_with_empty_state, container, false);
        recyclerView = view.findViewById(R.id.recycler_view);
        tvNoBugs = view.findViewById(R.id.tv_no_forms);
        progressBar = view.findViewById(R.id.progress_bar);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tvNoBugs.setText(R.string.no_bugs_submitted);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(listAdapter);
        // Page numbers come from EndlessRecyclerViewScrollListener and reach the presenter
        // unchanged.
        scrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                presenter.onLoadMore(page);
            }
        };
        recyclerView.addOnScrollListener(scrollListener);
        // Attach last: the presenter loads the first page at once.
        presenter.onAttach(this);
    }

    /**
     * Left empty: all setup happens in onViewCreated.
     */
    @Override
    protected void setUp(View view) {
    }

    @Override
    public void onDestroyView() {
        // Detach first, while the views still exist.
        presenter.onDetach();
        super.onDestroyView();
    }

    @Override
    public void showLoading() {
        // Hiding the empty text keeps it from showing beside the progress bar during a load.
        tvNoBugs.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void resetToHomeFromForm1() {
        // Closes the hosting activity.
        getActivity().finish();
    }

    @Override
    public void setBugsData(int offset, List<BugReport> bugList) {
        listAdapter.setBugsData(offset, bugList);
    }

    @Override
    public void showFooterLoading() {
        listAdapter.showPageLoading();
    }

    @Override
    public void hideFooterLoading() {
        listAdapter.hidePageLoading();
    }

    @Override
    public void noBugsAvailable() {
        // noBugsAvailable and showBugs switch between two exclusive states: the list or the empty
        // text.
        recyclerView.setVisibility(View.GONE);
        tvNoBugs.setVisibility(View.VISIBLE);
    }

    @Override
    public void showBugs() {
        recyclerView.setVisibility(View.VISIBLE);
        tvNoBugs.setVisibility(View.GONE);
    }

    @Override
    public void clearBugs() {
        // The adapter and the scroll listener are reset together, so the next scroll to the end
        // counts pages from the start again.
        listAdapter.clearBugsAndHidePageLoading();
        scrollListener.resetState();
    }

    @Override
    public void onBugSubmitted() {
        // The tab may not have its view yet; the presenter then loads the list on attach anyway.
        if (presenter != null && presenter.isViewAttached()) {
            presenter.onBugSubmitted();
        }
    }
}
