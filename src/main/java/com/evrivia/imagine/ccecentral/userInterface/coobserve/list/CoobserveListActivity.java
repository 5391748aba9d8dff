/*
 * Shows a paged list of coobserved experiments, either saved or submitted, chosen by a boolean
 * intent extra. onCreate reads that flag, sets the toolbar title, binds the views, configures the
 * adapter and an endless-scroll listener, and then attaches the presenter with the flag. From then
 * on the presenter drives the screen through the view methods here: loading indicators,
 * empty-state toggling, page data, weight units and footer spinners. Next clicks on items travel
 * from the adapter back through this activity to the presenter, and onDestroy detaches the
 * presenter.
 */
package com.evrivia.imagine.ccecentral.userInterface.coobserve.list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrivia.imagine.ccecentral.R;
import com.evrivia.imagine.ccecentral.data.database.model.CoobserveData;
import com.evrivia.imagine.ccecentral.userInterface.base.BaseActivity;
import com.evrivia.imagine.ccecentral.userInterface.bugreport.BugReportActivity;
import com.evrivia.imagine.ccecentral.userInterface.coobserve.newcoobserve.step3.CoobserveStep3Activity;
import com.evrivia.imagine.ccecentral.utils.EndlessRecyclerViewScrollListener;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class CoobserveListActivity extends BaseActivity implements CoobserveListMvpView {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.tv_msg)
    TextView tvMsg;

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    /**
     * Intent extra key carrying the saved/submitted flag; start writes it and onCreate reads it.
     */
    public static final String KEY_IS_SAVED = "IS_SAVED";

    @Inject
    CoobserveListMvpPresenter<CoobserveListMvpView> presenter;

    @Inject
    CoobserveListAdapter coobserveListAdapter;


    public static void start(Context context, boolean isSaved) {
        Intent intent = new Intent(context, CoobserveListActivity.class);
        intent.putExtra(KEY_IS_SAVED, isSaved);

        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Defaults to false, so an intent without the extra shows the submitted experiments.
        boolean isSaved = getIntent().getBooleanExtra(KEY_IS_SAVED, false);

        setToolBarTitle(isSaved ? R.string.saved_coobserved_experiments : R.string.submitted_coobserved_experiments);
        // The content view must be set before ButterKnife.bind, which looks up the annotated views
        // inside it.
        setContentView(R.layout.coobserve_list);
        ButterKnife.bind(this);
        // The adapter and scroll listener are set up before onAttach, so any data the presenter
        // pushes finds the adapter already attached to the list.
        setupRecyclerView(isSaved);
        presenter.onAttach(this, isSaved);
    }

    private void setupRecyclerView(boolean isSaved) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        coobserveListAdapter.setSaved(isSaved);
        // Registers this activity as the adapter's Next-click target; onNextClicked below forwards
        // the clicked item to the presenter.
        coobserveListAdapter.setSavedCoobserveListener(this);
        recyclerView.setAdapter(coobserveListAdapter);
        // The listener works from the layout manager's positions and passes the page number it
        // tracks into loadNextDataFromApi.
        EndlessRecyclerViewScrollListener scrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                loadNextDataFromApi(page);
            }
        };

        recyclerView.addOnScrollListener(scrollListener);
    }

    public void loadNextDataFromApi(int page) {
        presenter.onLoadMore(page);
    }

    @Override
    protected void setUp() {
    }

    @Override
    public void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        // INVISIBLE keeps the progress bar's space in the layout, unlike GONE.
        progressBar.setVisibility(View.INVISIBLE);
    }

    @Override
    public void noFormsAvailable() {
        // Empty state: hides the list and shows the message view; showForms reverses both.
        recyclerView.setVisibility(View.GONE);
        tvMsg.setVisibility(View.VISIBLE);
    }

    @Override
    public void showForms() {
        recyclerView.setVisibility(View.VISIBLE);
        tvMsg.setVisibility(View.GONE);
    }

    @Override
    public void setData(int page, List<CoobserveData> data) {
        coobserveListAdapter.setFormsData(page, data);
    }

    @Override
    public void setWeightUnits(Map<String, String> weightUnits) {
        coobserveListAdapter.setWeightUnits(weightUnits);
    }

    @Override
    public void hideFooterLoading() {
        // The footer spinner is a row the adapter appends at the end of the list, separate from
        // the full-screen progress bar.
        coobserveListAdapter.hidePageLoading();
    }

    @Override
    public void showFooterLoading() {
        coobserveListAdapter.showPageLoading();
    }

    @Override
    public void startCoobserveStep3(String experimentNo, Integer stage) {
        CoobserveStep3Activity.start(this, experimentNo, stage);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.bug_report, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
        case android.R.id.home:
            onBackPressed();
            return true;
        case R.id.action_bug_report:
            // The string is passed to the bug report screen as a label for where the report was
            // started.
            BugReportActivity.start(this, "Coobserve list");
            return true;
        default:
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches after the base class has finished destroying, ending the presenter's link to
        // this view.
        presenter.onDetach();
    }

    @Override
    public void onNextClicked(CoobserveData coobserveData) {
        presenter.onNextClicked(coobserveData);
    }

    @Override
    public boolean useToolbar() {
        return true;
    }

}
