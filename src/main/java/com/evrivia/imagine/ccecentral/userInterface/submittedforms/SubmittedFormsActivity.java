/*
 * Shows the submitted-forms list. It wires the injected layout manager and adapter into a
 * RecyclerView, adds a popup sort menu, an endless scroll listener that requests further pages,
 * and a search action, each forwarding user actions to the injected presenter. The presenter calls
 * back through the view methods to fill, clear or page the list, switch between the list and the
 * empty message, toggle loading indicators and show the season-and-year label. Tapping that label
 * opens the picker dialog with this activity as its save listener, so the chosen record reaches
 * the presenter through onSssyIdSaved. The presenter is attached at the end of onCreate and
 * detached in onDestroy.
 */
package com.evrivia.imagine.ccecentral.userInterface.submittedforms;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.GenericLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrivia.imagine.ccecentral.R;
import com.evrivia.imagine.ccecentral.data.database.model.CceFormData;
import com.evrivia.imagine.ccecentral.data.database.model.SssyId;
import com.evrivia.imagine.ccecentral.userInterface.base.BaseActivity;
import com.evrivia.imagine.ccecentral.userInterface.bugreport.BugReportActivity;
import com.evrivia.imagine.ccecentral.userInterface.preview.PreviewActivity;
import com.evrivia.imagine.ccecentral.userInterface.sssyidpicker.SssyIdDialogFragment;
import com.evrivia.imagine.ccecentral.utils.EndlessRecyclerViewScrollListener;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class SubmittedFormsActivity extends BaseActivity implements SubmittedFormsMvpView, HasSupportFragmentInjector {
    /**
     * Also used as the fragment tag when the picker dialog is shown.
     */
    private static final String TAG = "SubmittedFormsActivity";
    @Inject
    LinearLayoutManager linearLayoutManager;
    @Inject
    SubmittedFormsRecyclerAdapter recyclerAdapter;
    @Inject
    SubmittedFormsMvpPresenter<SubmittedFormsMvpView> presenter;
    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.tv_no_forms)
    TextView tvNoForms;
    @BindView(R.id.tv_sorted_by)
    TextView tvSortedBy;
    @BindView(R.id.ib_sorted_by)
    ImageButton ibSortedBy;
    @BindView(R.id.tv_sssyId)
    TextView tvSssyId;
    private PopupMenu sortMenu;
    private EndlessRecyclerViewScrollListener scrollListener;

    public static void start(Context context) {
        Intent starter = new Intent(context, SubmittedFormsActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_submitted_forms);
        // Binding must come before any bound view, such as recyclerView or ibSortedBy, is used
        // below.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter reports row clicks back to this activity through SubmittedFormCallback.
        recyclerAdapter.setSubmittedFormCallback(this);
        recyclerView.setAdapter(recyclerAdapter);
        // The popup is anchored to the sort button, built once here and reused on every tap.
        sortMenu = new PopupMenu(this, ibSortedBy);
        sortMenu.inflate(R.menu.sort);
        sortMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Each known sort item maps to one presenter call and returns true to mark it
                // handled; any other id returns false.
                switch (item.getItemId()) {
                    case R.id.sort_date:
                        presenter.onSortByDateClicked();
                        return true;
                    case R.id.sort_crop_name_asc:
                        presenter.onSortByCropNameAscClicked();
                        return true;
                    case R.id.sort_crop_name_desc:
                        presenter.onSortByCropNameDescClicked();
                        return true;
                    case R.id.sort_farmer_name_asc:
                        presenter.onSortByFarmerNameAscClicked();
                        return true;
                    case R.id.sort_farmer_name_desc:
                        presenter.onSortByFarmerNameDescClicked();
                        return true;
                }
                return false;
            }
        });

        // Shares the list's layout manager so it can detect when the end is near; each requested
        // page number goes to the presenter.
        scrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                SubmittedFormsActivity.this.loadNextDataFromApi(page);
            }
        };
        recyclerView.addOnScrollListener(scrollListener);
        // Attached last, so any presenter callback finds the views, adapter and listeners already
        // set up.
        presenter.onAttach(this);
    }

    @Override
    protected void setUp() {

    }

    @Override
    protected void onDestroy() {
        // Detached before super so the presenter stops calling into a view that is being
        // destroyed.
        presenter.onDetach();
        super.onDestroy();
    }

    public void loadNextDataFromApi(int page) {
        presenter.onLoadMore(page);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.saved_forms, menu);
        // Access the searchView
        MenuItem searchItem = menu.findItem(R.id.app_bar_search);
        // The cast requires the menu item to declare a SearchView as its action view.
        SearchView searchView = (SearchView) searchItem.getActionView();
        //Defining an Event Handler for the searchView
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            //Method which is called whenever the SearchView text is changed
            @Override
            public boolean onQueryTextChange(String newText) {
                // Every text change is forwarded at once; submit does nothing extra but returns
                // true so the event is consumed.
                presenter.onSearchTextChanged(newText);
                return true;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                return true;
            }
        });
        // Returning true from both handlers lets the search item expand and collapse normally.
        searchItem.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                presenter.onSearchOpened();
                return true;
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                presenter.onSearchClosed();
                return true;
            }
        });
        return true;
    }

    @Override
    public void setFormsData(int offset, List<CceFormData> formsData, Map<String, String> areaUnits) {
        // The offset is passed through so the adapter can place this batch of rows.
        recyclerAdapter.setFormsData(offset, formsData, areaUnits);
    }

    @Override
    public void openPreviewActivity(String formId) {
        PreviewActivity.start(this, formId);
    }

    @Override
    public void noFormsAvailable() {
        // Swaps the list for the empty-state message; showForms reverses the swap.
        recyclerView.setVisibility(View.GONE);
        tvNoForms.setVisibility(View.VISIBLE);
    }

    @Override
    public void showForms() {
        recyclerView.setVisibility(View.VISIBLE);
        tvNoForms.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        // INVISIBLE keeps the bar's layout space, so the screen does not shift when loading
        // toggles.
        progressBar.setVisibility(View.INVISIBLE);
    }

    @Override
    public void setSortBy(int sortByResId) {
        // Resolves the sort label and inserts it into the sorted_by format string.
        tvSortedBy.setText(getString(R.string.sorted_by, getString(sortByResId)));
    }

    @Override
    public void setNoFormsText(int textResId) {
        tvNoForms.setText(textResId);
    }

    @Override
    public void setNoFormsImage(int drawableResId) {
        // The drawable is placed above the empty-state text.
        tvNoForms.setCompoundDrawablesWithIntrinsicBounds(0, drawableResId, 0, 0);
    }

    @Override
    public void clearFormsData() {
        // Clears the rows and hides the footer loader in one adapter call.
        recyclerAdapter.clearFormsDataAndHidePageLoading();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            onBackPressed();
            return true;
        } else if (itemId == R.id.action_bug_report) {
            // The screen label is passed to the bug report screen.
            BugReportActivity.start(this, "Submitted Forms");
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onViewClicked(CceFormData cceFormData) {
        presenter.onViewClicked(cceFormData);
    }


    /**
     * Both the sort button and the sort label open the same popup.
     */
    @OnClick({R.id.ib_sorted_by, R.id.tv_sorted_by})
    public void onSortByClicked() {
        sortMenu.show();
    }

    @OnClick(R.id.tv_sssyId)
    public void onSssyIdClicked() {
        presenter.onSssyIdClicked();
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
    public void showSssyIdPicker(SssyId sssyId) {
        // The dialog is built around the given record, and this activity receives its save
        // callback.
        SssyIdDialogFragment sssyIdDialogFragment = SssyIdDialogFragment.newInstance(sssyId);
        sssyIdDialogFragment.setSssyIdSaveListener(this);
        sssyIdDialogFragment.show(getSupportFragmentManager(), TAG);
        // Once the dialog reaches ON_START, the observer calls disableSaveOnSubmit on it, then
        // removes itself so the call happens only once per dialog.
        sssyIdDialogFragment.getLifecycle().addObserver(new GenericLifecycleObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                //dialog is started
                if(event == Lifecycle.Event.ON_START) {
                    sssyIdDialogFragment.disableSaveOnSubmit();
                    sssyIdDialogFragment.getLifecycle().removeObserver(this);
                }
            }
        });
    }

    @Override
    public void resetPageState() {
        // Resets the endless scroll listener so paging starts over after the list is reloaded.
        scrollListener.resetState();
    }

    @Override
    public void setSeasonAndYear(String season, String year) {
        // Fills the value_with_unit format with the season and the year.
        tvSssyId.setText(getString(R.string.value_with_unit, season, year));
    }

    @Override
    public void onSssyIdSaved(SssyId sssyId) {
        // Forwards the record chosen in the picker dialog.
        presenter.onSssyIdSaved(sssyId);
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        // Lets fragments hosted here, such as the picker dialog, receive their dependencies.
        return fragmentInjector;
    }
}
