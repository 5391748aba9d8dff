/*
 * Supplies the home screen's pages and tab titles. The pages depend on the tab count and IC-user
 * flag that setTabCountAndUser stores, and the titles come from the home_tabs string array, loaded
 * once in the constructor.
 */
package com.evrivia.imagine.ccecentral.userInterface.main;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.evrivia.imagine.ccecentral.R;
import com.evrivia.imagine.ccecentral.userInterface.main.coobserve.CoobserveFragment;
import com.evrivia.imagine.ccecentral.userInterface.main.forms.FormsFragment;
import com.evrivia.imagine.ccecentral.userInterface.main.manageuser.ManageUserFragment;
import com.evrivia.imagine.ccecentral.userInterface.main.reports.ReportsFragment;

public class MainActivityPagerAdapter extends FragmentPagerAdapter {

    private final String[] titles;
    /**
     * Stays 0 until setTabCountAndUser is called, so getCount reports no pages before then.
     */
    private int tabCount;
    private boolean isIcUser;

    MainActivityPagerAdapter(FragmentManager fm, Context c) {
        super(fm);
        titles = c.getResources().getStringArray(R.array.home_tabs);
    }

    @Override
    public Fragment getItem(int pos) {

        // With one tab, the IC flag picks the page; with two or three tabs, the position picks it,
        // as the branches below show.
        if (tabCount == 1)
            // User with only one role
            return isIcUser ? CoobserveFragment.newInstance() : FormsFragment.newInstance();
        else if (tabCount == 2) {
            // User with two role
            if (pos == 0)
                return ManageUserFragment.newInstance();
            else if (pos == 1)
                return ReportsFragment.newInstance();
        }
        if (tabCount == 3) {
            if (pos == 0)
                return FormsFragment.newInstance();
            else if (pos == 1)
                return ManageUserFragment.newInstance();
            else if (pos == 2)
                return ReportsFragment.newInstance();
        }
        // Reached for tab counts other than 1, 2 or 3, or for a position outside the count.
        return null;
    }

    @Override
    public int getCount() {
        return tabCount;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Two tabs skip the first title: position 0 uses titles[1] and position 1 uses titles[2],
        // matching the two-tab pages above.
        if (tabCount == 2)
            return titles[position + 1];
        else
            return titles[position];
    }

    void setTabCountAndUser(int tabCounts, boolean isIcUserRole) {
        tabCount = tabCounts;
        isIcUser = isIcUserRole;
        // Notifying makes the pager and its linked tab layout read the count and titles again.
        notifyDataSetChanged();
    }
}
