/*
 * Screen with three swipeable tabs for pending, approved and rejected users, plus a toolbar
 * search. Dagger injects a SectionsPagerAdapter and a fragment injector. onCreate binds the views,
 * installs the toolbar with an up arrow, attaches the adapter to the ViewPager and links the
 * TabLayout to it. Search menu events pass from the activity into the adapter, which forwards them
 * to each created page that implements Searchable. Reset requests take the same path: activity,
 * then adapter, then the approved-list fragment.
 */
package com.evrivia.imagine.ccecentral.userInterface.approveusers;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrivia.imagine.ccecentral.R;
import com.evrivia.imagine.ccecentral.userInterface.approveusers.pendingusers.PendingUsersFragment;
import com.evrivia.imagine.ccecentral.userInterface.approveusers.userlist.UserListFragment;
import com.evrivia.imagine.ccecentral.userInterface.base.BaseActivity;
import com.evrivia.imagine.ccecentral.userInterface.base.BaseFragment;
import com.evrivia.imagine.ccecentral.userInterface.bugreport.BugReportActivity;
import com.evrivia.imagine.ccecentral.userInterface.savedforms.Searchable;
import com.google.android.material.tabs.TabLayout;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class ApproveUsersActivity extends BaseActivity implements HasSupportFragmentInjector, Resettable {

    private static final String TAG = "ApproveUsersActivity";

    /**
     * Returned from supportFragmentInjector, so child fragments can be injected through Dagger's
     * Android support library.
     */
    @Inject
    DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector;

    /**
     * Built by ApproveUsersActivityModule and must be injected before onCreate hands it to the
     * ViewPager.
     */
    @Inject
    SectionsPagerAdapter mSectionsPagerAdapter;

    @BindView(R.id.container)
    ViewPager mViewPager;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tabs)
    TabLayout tabLayout;

    public static void start(Context context) {
        context.startActivity(new Intent(context, ApproveUsersActivity.class));
    }

    @Override
    protected void setUp() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_approve_users);

        ButterKnife.bind(this);

        setSupportActionBar(toolbar);

        // getSupportActionBar can return null, so the up arrow is enabled only when an action bar
        // exists.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // Set up the ViewPager with the sections adapter.
        mViewPager.setAdapter(mSectionsPagerAdapter);

        // The tab labels come from the adapter's getPageTitle, so the tabs mirror the titles
        // array.
        tabLayout.setupWithViewPager(mViewPager);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The toolbar up arrow behaves like the back button.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }

        if (id == R.id.action_bug_report) {
            BugReportActivity.start(this, "Approve Users");
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.approve_users, menu);

        MenuItem menuItemSearch = menu.findItem(R.id.app_bar_search);

        // The menu resource must declare the AndroidX SearchView as this item's action view, or
        // this cast fails.
        SearchView searchView = (SearchView) menuItemSearch.getActionView();

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submitting a query does nothing beyond consuming it, because filtering already
                // runs on every text change.
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Each text change is pushed to every searchable page that exists at that moment.
                mSectionsPagerAdapter.onSearchTextChanged(newText);
                return true;
            }
        });

        menuItemSearch.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                // Returning true lets the search view expand and collapse. Opening and closing are
                // forwarded to the pages the same way as text changes.
                mSectionsPagerAdapter.onSearchOpened();
                return true;
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                mSectionsPagerAdapter.onSearchClosed();
                return true;
            }
        });


        return true;
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentDispatchingAndroidInjector;
    }

    /**
     * A {@link FragmentPagerAdapter} that returns a fragment corresponding to
     * one of the sections/tabs/pages.
     */
    public static class SectionsPagerAdapter extends FragmentPagerAdapter implements Resettable {

        /**
         * The number of tab titles in the users string array sets the page count. getItem only
         * builds positions 0 to 2, so the array is expected to hold three titles.
         */
        private final String[] titles;
        /**
         * Cached page fragments. Each one stays null until it is first created or restored, and
         * search and reset skip the null ones.
         */
        private PendingUsersFragment pendingUsersFragment;
        private UserListFragment approvedUserListFragment;
        private UserListFragment rejectedUserListFragment;

        SectionsPagerAdapter(FragmentManager fragmentManager, Context context) {
            super(fragmentManager);
            titles = context.getResources().getStringArray(R.array.users);

        }

        /**
         * Returns the fragment as a Searchable, or null when it is missing or does not implement
         * the interface.
         */
        private static Searchable isSearchable(BaseFragment fragment) {
            if (fragment != null && fragment instanceof Searchable) {
                return (Searchable) fragment;
            }
            return null;
        }

        /**
         * Creates each page once and caches it. Positions 1 and 2 both use UserListFragment, built
         * with a different status string. Any other position yields null.
         */
        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:

                    if (pendingUsersFragment == null) {
                        pendingUsersFragment = PendingUsersFragment.newInstance();
                    }

                    return pendingUsersFragment;

                case 1:

                    if (approvedUserListFragment == null) {
                        approvedUserListFragment = UserListFragment.newInstance("APPROVED");
                    }

                    return approvedUserListFragment;

                case 2:
                    if (rejectedUserListFragment == null) {
                        rejectedUserListFragment = UserListFragment.newInstance("REJECTED");
                    }

                    return rejectedUserListFragment;
            }

            return null;
        }

        /**
         * FragmentPagerAdapter may reuse a fragment the FragmentManager already holds, for example
         * after the activity is recreated, without calling getItem. The cache is therefore
         * overwritten with the instance actually shown, so search and reset reach the live
         * fragments and not stale ones.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Object item = super.instantiateItem(container, position);
            switch (position) {
                case 0:
                    pendingUsersFragment = (PendingUsersFragment) item;
                    break;
                case 1:
                    approvedUserListFragment = (UserListFragment) item;
                    break;
                case 2:
                    rejectedUserListFragment = (UserListFragment) item;
                    break;
            }
            return item;
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        /**
         * newText is captured by the anonymous Consumer and is passed unchanged to each page.
         */
        public void onSearchTextChanged(String newText) {

            performSearchAction(new Consumer<Searchable>() {
                @Override
                public void accept(Searchable searchable) throws Exception {
                    searchable.onSearchTextChanged(newText);
                }
            });

        }

        public void onSearchOpened() {

            performSearchAction(new Consumer<Searchable>() {
                @Override
                public void accept(Searchable searchable) throws Exception {
                    searchable.onSearchOpened();
                }
            });

        }

        public void onSearchClosed() {

            performSearchAction(new Consumer<Searchable>() {
                @Override
                public void accept(Searchable searchable) throws Exception {
                    searchable.onSearchClosed();
                }
            });

        }

        /**
         * Visits the pages in tab order. A page not yet created is skipped, so it does not receive
         * this event.
         */
        private void performSearchAction(Consumer<Searchable> consumer) {
            doSearch(pendingUsersFragment, consumer);
            doSearch(approvedUserListFragment, consumer);
            doSearch(rejectedUserListFragment, consumer);
        }

        private void doSearch(BaseFragment baseFragment, Consumer<Searchable> consumer) {
            Searchable searchable = isSearchable(baseFragment);
            if (searchable != null) {
                try {
                    // An exception from one page is printed and swallowed, so the remaining pages
                    // still receive the event.
                    consumer.accept(searchable);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void resetApprovedList() {
            // Only the approved tab can be reset, and nothing happens until that tab has been
            // created.
            if(approvedUserListFragment != null){
                approvedUserListFragment.resetApprovedList();
            }
        }
    }

    /**
     * Lets code holding the activity as a Resettable trigger the reset, which is delegated to the
     * adapter.
     */
    @Override
    public void resetApprovedList() {
        mSectionsPagerAdapter.resetApprovedList();
    }
}
