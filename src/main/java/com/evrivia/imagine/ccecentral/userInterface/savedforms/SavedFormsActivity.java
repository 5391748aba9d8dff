/*
 * Hosts the saved-forms screen: a toolbar with search, a sort popup and a season label above a
 * tabbed pager of form lists. Search events go only to the injected tabs adapter, which forwards
 * them to the pages, while each sort choice goes to both the adapter and the presenter. A season
 * chosen in the picker dialog goes first to the presenter, and the pages hear of a season only
 * through notifySSyIdUpdated. setSortBy and setSeasonAndYear fill the two labels. The presenter is
 * attached at the end of onCreate and detached in onDestroy.
 */
package com.evrivia.imagine.ccecentral.userInterface.savedforms;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.GenericLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrivia.imagine.ccecentral.R;
import com.evrivia.imagine.ccecentral.data.database.model.SssyId;
import com.evrivia.imagine.ccecentral.userInterface.base.BaseActivity;
import com.evrivia.imagine.ccecentral.userInterface.bugreport.BugReportActivity;
import com.evrivia.imagine.ccecentral.userInterface.sssyidpicker.SssyIdDialogFragment;
import com.google.android.material.tabs.TabLayout;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

public class SavedFormsActivity extends BaseActivity
        implements SavedFormsMvpView, HasSupportFragmentInjector {
    /**
     * Fragment tag used when showing the season picker dialog.
     */
    private static final String TAG = "SavedFormsActivity";

    /**
     * These fields are not private because the members injector assigns them directly.
     */
    @Inject DispatchingAndroidInjector<Fragment> androidInjector;
    @Inject SavedFormTabsAdapter tabsAdapter;
    @Inject SavedFormsMvpPresenter<SavedFormsMvpView> presenter;

    /**
     * Filled by the view binding through direct field assignment, so these fields are not private
     * either.
     */
    @BindView(R.id.tv_sorted_by) TextView tvSortedBy;
    @BindView(R.id.tv_sssyId) TextView tvSssyid;
    @BindView(R.id.ib_sorted_by) ImageButton ibSortedBy;
    @BindView(R.id.tabLayout) TabLayout tabLayout;
    @BindView(R.id.viewPager) ViewPager viewPager;
    @BindView(R.id.toolbar) Toolbar toolbar;

    /**
     * Built once in onCreate and anchored to ibSortedBy; both sort views open it.
     */
    private PopupMenu sortMenu;

    public static void start(Context context) {
        context.startActivity(new Intent(context, SavedFormsActivity.class));
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolBarTitle(R.string.saved_forms);
        setContentView(R.layout.activity_saved_forms);
        // Binding must come before any use of the bound views below, including the toolbar passed
        // to setSupportActionBar.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        sortMenu = new PopupMenu(this, ibSortedBy);
        sortMenu.inflate(R.menu.sort);
        // Each option notifies both the adapter, which passes it to the pages, and the presenter.
        // Returning true marks the click handled, and an unknown id returns false so the menu can
        // pass it on.
        sortMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.sort_farmer_name_asc:
                        tabsAdapter.onSortByFarmerNameAscClicked();
                        presenter.onSortByFarmerNameAscClicked();
                        return true;
                    case R.id.sort_farmer_name_desc:
                        tabsAdapter.onSortByFarmerNameDescClicked();
                        presenter.onSortByFarmerNameDescClicked();
                        return true;
                    case R.id.sort_date:
                        tabsAdapter.onSortByDateClicked();
                        presenter.onSortByDateClicked();
                        return true;
                    case R.id.sort_crop_name_asc:
                        tabsAdapter.onSortByCropNameAscClicked();
                        presenter.onSortByCropNameAscClicked();
                        return true;
                    case R.id.sort_crop_name_desc:
                        tabsAdapter.onSortByCropNameDescClicked();
                        presenter.onSortByCropNameDescClicked();
                        return true;
                    default:
                        return false;
                }
            }
        });

        // Setting the adapter first lets setupWithViewPager build the tabs from its page titles at
        // once.
        viewPager.setAdapter(tabsAdapter);
        tabLayout.setupWithViewPager(viewPager);
        // Attached last, once the views and the pager adapter are ready.
        presenter.onAttach(this);
    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.saved_forms, menu);
        final MenuItem item = menu.findItem(R.id.app_bar_search);

        // The search menu item must declare the androidx SearchView as its action view, or this
        // cast throws ClassCastException.
        SearchView searchView = (SearchView) item.getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            // Submitting does nothing extra, because filtering already follows each text change.
            @Override public boolean onQueryTextSubmit(String query) {
                return true;
            }

            // Every edit of the query is sent to both pages; returning true marks the change
            // handled.
            @Override public boolean onQueryTextChange(String newText) {
                tabsAdapter.onSearchTextChanged(newText);
                return true;
            }
        });

        // Returning true from both callbacks lets the search field expand and collapse, and the
        // pages are told when search opens or closes.
        item.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
            @Override public boolean onMenuItemActionExpand(MenuItem menuItem) {
                tabsAdapter.onSearchOpened();
                return true;
            }

            @Override public boolean onMenuItemActionCollapse(MenuItem menuItem) {
                tabsAdapter.onSearchClosed();
                return true;
            }
        });
        return true;
    }

    /**
     * Left empty; this screen does its setup in onCreate.
     */
    @Override protected void setUp() {
    }

    @Override public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            // The Up arrow in the action bar behaves like the back button.
            case android.R.id.home:
                onBackPressed();
                return true;
            case R.id.action_bug_report:
                // The screen name is passed to the bug report screen.
                BugReportActivity.start(this, "Saved Forms");
                return true;
            default:
                return super.onOptionsItemSelected(menuItem);
        }
    }

    @Override public void setSortBy(int resId) {
        // resId names the sort in use, which is inserted into the sorted_by format string.
        tvSortedBy.setText(getString(R.string.sorted_by, getString(resId)));
    }

    @Override public void setSeasonAndYear(String season, String year) {
        // Season and year fill the two slots of the value_with_unit format string.
        tvSssyid.setText(getString(R.string.value_with_unit, season, year));
    }

    @Override public void showSssyIdPicker(SssyId sssyId) {
        final SssyIdDialogFragment sssyIdDialogFragment = SssyIdDialogFragment.newInstance(sssyId);
        // The activity itself receives the saved season, through onSssyIdSaved.
        sssyIdDialogFragment.setSssyIdSaveListener(this);
        sssyIdDialogFragment.show(getSupportFragmentManager(), TAG);

        // Once the dialog has started, turn off saving on submit and stop observing.
        sssyIdDialogFragment.getLifecycle().addObserver(new GenericLifecycleObserver() {
            // Removing the observer inside the callback means later ON_START events, such as when
            // the app returns to the foreground, do not call disableSaveOnSubmit again.
            @Override public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_START) {
                    sssyIdDialogFragment.disableSaveOnSubmit();
                    sssyIdDialogFragment.getLifecycle().removeObserver(this);
                }
            }
        });
    }

    /**
     * A save from the dialog goes to the presenter, not straight to the pages.
     */
    @Override public void onSssyIdSaved(SssyId sssyId) {
        presenter.onSssyIdSaved(sssyId);
    }

    /**
     * This is the only path that forwards a season to the tab pages.
     */
    @Override public void notifySSyIdUpdated(SssyId sssyId) {
        tabsAdapter.onSssyIdSaved(sssyId);
    }

    @OnClick({R.id.ib_sorted_by, R.id.tv_sorted_by}) public void onSortByClicked() {
        sortMenu.show();
    }

    @OnClick(R.id.tv_sssyId) public void onSssyIdClicked() {
        presenter.onSssyIdClicked();
    }

    @Override protected void onDestroy() {
        // The presenter is detached before the base class's onDestroy runs, matching the onAttach
        // call at the end of onCreate.
        presenter.onDetach();
        super.onDestroy();
    }

    /**
     * Returns the dispatching injector that Dagger's support-fragment injection looks up for
     * fragments hosted in this activity.
     */
    @Override public AndroidInjector<Fragment> supportFragmentInjector() {
        return androidInjector;
    }
}
