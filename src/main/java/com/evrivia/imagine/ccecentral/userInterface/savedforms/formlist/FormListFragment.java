/*
 * Shows a paged list of saved forms for one phase and forwards the user's actions to an injected
 * presenter. newInstance stores the phase in the arguments, and onCreateView inflates the layout
 * and binds the list, the empty-state text and the progress bar. onViewCreated then wires up the
 * layout manager, the adapter and an endless scroll listener, and attaches the presenter with the
 * phase last. Scrolling near the end passes the next page to the presenter. The presenter updates
 * the screen through the FormListMvpView methods here, which act on the adapter, the footer
 * spinner and the empty state. The presenter is detached in onDestroyView.
 */
package com.evrivia.imagine.ccecentral.userInterface.savedforms.formlist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrivia.imagine.ccecentral.R;
import com.evrivia.imagine.ccecentral.data.database.model.CceFormData;
import com.evrivia.imagine.ccecentral.data.database.model.SssyId;
import com.evrivia.imagine.ccecentral.userInterface.base.BaseFragment;
import com.evrivia.imagine.ccecentral.userInterface.forms.NewFormPartsActivity;
import com.evrivia.imagine.ccecentral.userInterface.savedforms.SavedFormsRecyclerAdapter;
import com.evrivia.imagine.ccecentral.utils.EndlessRecyclerViewScrollListener;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class FormListFragment extends BaseFragment implements FormListMvpView {

    /**
     * Argument key under which newInstance stores the phase and onViewCreated reads it back.
     */
    public static final String KEY_PHASE = "KEY_PHASE";

    @Inject
    FormListMvpPresenter<FormListMvpView> presenter;

    @Inject
    SavedFormsRecyclerAdapter recyclerAdapter;

    @Inject
    LinearLayoutManager linearLayoutManager;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.tv_no_forms)
    TextView tvNoForms;

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    /**
     * Set only in onViewCreated, so resetPageState would throw a NullPointerException if called
     * before the view exists.
     */
    private EndlessRecyclerViewScrollListener scrollListener;

    public FormListFragment() {}

    /**
     * The phase goes in the arguments bundle rather than a field so it survives when the system
     * recreates the fragment through the empty constructor.
     */
    public static FormListFragment newInstance(int savedPhase) {
        Bundle args = new Bundle();
        args.putInt(KEY_PHASE, savedPhase);
        FormListFragment fragment = new FormListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.recycler_view_with_empty_state, container, false);
        // The bound view fields stay null until this runs, and the unbinder is handed to the base
        // class to keep.
        setUnBinder(ButterKnife.bind(this, view));
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Falls back to phase 1 when the key is absent; getArguments() is null for a fragment
        // built with the empty constructor, which would throw here.
        int currentPhase = getArguments().getInt(KEY_PHASE, 1);

        recyclerView.setLayoutManager(linearLayoutManager);
        // Row clicks from the adapter come back to this fragment and are forwarded to the
        // presenter through onNextClicked.
        recyclerAdapter.setSavedFormCallback(this);
        recyclerAdapter.setPhase(currentPhase);
        recyclerView.setAdapter(recyclerAdapter);

        // The listener reads visible positions from the same layout manager the RecyclerView uses,
        // and onLoadMore receives the page number it computes.
        scrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                loadNextData(page);
            }
        };

        recyclerView.addOnScrollListener(scrollListener);
        // Attaching last ensures the adapter and scroll listener are in place before the presenter
        // can push data or paging calls.
        presenter.onAttach(this, currentPhase);
    }

    private void loadNextData(int page) {
        presenter.onLoadMore(page);
    }
    @Override
    public void clearFormsData() {
        recyclerAdapter.clearFormsDataAndHidePageLoading();
    }
    @Override
    public void resetPageState() {
        // The scroll listener keeps its own paging counters, so clearing the adapter alone does
        // not reset them.
        scrollListener.resetState();
    }
    @Override
    public void hideFooterLoading() {
        recyclerAdapter.hidePageLoading();
    }
    @Override
    public void showFooterLoading() {
        recyclerAdapter.showPageLoading();
    }

    @Override
    public void setFormsData(int page, List<CceFormData> forms, Map<String, String> pendingStateMap) {
        recyclerAdapter.setFormsData(page, forms, pendingStateMap);

    }

    @Override
    public void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        // INVISIBLE keeps the bar's layout space, unlike GONE, so the surrounding views do not
        // shift.
        progressBar.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void setUp(View view) {
    }

    @Override
    public void resetToHomeFromForm1() {
        // Finishes the whole hosting activity, not just this fragment.
        getActivity().finish();
    }

    @Override
    public void noFormsAvailable() {
        // Swaps the list for the empty-state text; showForms reverses both visibilities.
        recyclerView.setVisibility(View.GONE);
        tvNoForms.setVisibility(View.VISIBLE);
    }

    @Override
    public void showForms() {
        recyclerView.setVisibility(View.VISIBLE);
        tvNoForms.setVisibility(View.GONE);
    }
    @Override
    public void setNoFormsText(int stringResId) {
        tvNoForms.setText(stringResId);
    }
    @Override
    public void setNoFormsImage(int drawableResId) {
        // Puts the drawable in the top slot above the text; each 0 leaves the start, end and
        // bottom slots empty.
        tvNoForms.setCompoundDrawablesWithIntrinsicBounds(0, drawableResId, 0, 0);
    }

    @Override
    public void openFormScreen(String formId) {
        NewFormPartsActivity.start(getContext(), formId);
    }

    @Override
    public void onDestroyView() {
        // Unbind presenter
        presenter.onDetach();
        // Detaching before the base teardown drops the presenter's link to this view before its
        // bound views go away.
        super.onDestroyView();
    }

    @Override
    public void onNextClicked(int position, CceFormData formData) {
        presenter.onNextClicked(position, formData);

    }

    /**
     * These sort and search callbacks only forward to the presenter; the fragment keeps no sort or
     * search state of its own.
     */
    @Override
    public void onSortByFarmerNameAscClicked() {
        presenter.onSortByFarmerNameAscClicked();
    }

    @Override
    public void onSortByFarmerNameDescClicked() {
        presenter.onSortByFarmerNameDescClicked();

    }

    @Override
    public void onSortByDateClicked() {
        presenter.onSortByDateClicked();

    }

    @Override
    public void onSortByCropNameAscClicked() {
        presenter.onSortByCropNameAscClicked();

    }

    @Override
    public void onSortByCropNameDescClicked() {
        presenter.onSortByCropNameDescClicked();

    }

    @Override
    public void onSearchClosed() {
        presenter.onSearchClosed();

    }

    @Override
    public void onSearchOpened() {
        presenter.onSearchOpened();

    }

    @Override
    public void onSearchTextChanged(String query) {
        presenter.onSearchTextChanged(query);
    }

    @Override
    public void onSssyIdSaved(SssyId sssyId) {
        presenter.onSssyIdSaved(sssyId);
    }
}
