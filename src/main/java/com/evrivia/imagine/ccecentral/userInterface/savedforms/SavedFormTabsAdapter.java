/*
 * Supplies the two pages of the saved-forms pager and passes search, sort and season-filter events
 * on to whichever of those pages currently exist. Page fragments are either created in getItem or
 * captured in instantiateItem, and both paths store them in the two fields that the dispatch
 * helpers read. Each public event method wraps its call in a Consumer and hands it to a helper
 * that tries the first page, then the second, checking at runtime that each page implements the
 * matching interface. Page titles and the page count both come from a string-array resource read
 * once in the constructor.
 */
package com.evrivia.imagine.ccecentral.userInterface.savedforms;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.evrivia.imagine.ccecentral.R;
import com.evrivia.imagine.ccecentral.data.database.model.SssyId;
import com.evrivia.imagine.ccecentral.userInterface.base.BaseFragment;
import com.evrivia.imagine.ccecentral.userInterface.savedforms.formlist.FormListFragment;
import com.evrivia.imagine.ccecentral.userInterface.sssyidpicker.SssyIdSaveListener;

import io.reactivex.functions.Consumer;

public class SavedFormTabsAdapter extends FragmentPagerAdapter
        implements Searchable, Sortable, SssyIdSaveListener {
    /**
     * Read once from the form_tabs array resource; its length is the page count, and position i
     * shows titles[i].
     */
    private final String[] titles;

    /**
     * A tab receives forwarded events only after this adapter has created or restored it. Until
     * then its field is null and that tab is skipped.
     */
    private FormListFragment formListFragment;
    /**
     * Holds the page at position 1, under the same null-until-created rule as the field above.
     */
    private FormListFragment form2ListFragment;

    /**
     * The Context is used only here, to load the tab titles, and is not kept.
     */
    SavedFormTabsAdapter(FragmentManager fragmentManager, Context context) {
        super(fragmentManager);
        titles = context.getResources().getStringArray(R.array.form_tabs);
    }

    /**
     * Returns the fragment as a Searchable, or null when it is null or does not implement
     * Searchable, so callers need only one null check.
     */
    @Nullable
    private static Searchable isSearchable(BaseFragment fragment) {
        if (fragment != null && fragment instanceof Searchable) {
            return (Searchable) fragment;
        }
        return null;
    }

    /**
     * Same pattern for the season-filter interface: null unless the fragment exists and implements
     * SssyIdSaveListener.
     */
    @Nullable
    private static SssyIdSaveListener isFilterable(BaseFragment fragment) {
        if (fragment != null && fragment instanceof SssyIdSaveListener) {
            return (SssyIdSaveListener) fragment;
        }
        return null;
    }

    @Nullable
    private static Sortable isSortable(BaseFragment fragment) {
        if (fragment != null && fragment instanceof Sortable) {
            return (Sortable) fragment;
        }
        return null;
    }

    /**
     * Returns the cached fragment for a position if there is one, so repeated calls never build a
     * second page; position 0 passes 1 to newInstance and position 1 passes 2.
     */
    @Override public Fragment getItem(int position) {
        switch (position) {
            case 0:
                if (formListFragment == null) {
                    formListFragment = FormListFragment.newInstance(1);
                }

                return formListFragment;
            case 1:
                if (form2ListFragment == null) {
                    form2ListFragment = FormListFragment.newInstance(2);
                }

                return form2ListFragment;
            default:
                return null;
        }
    }

    /**
     * FragmentPagerAdapter can return a fragment the FragmentManager already holds, for example
     * after the activity is recreated, without calling getItem. Capturing the result here keeps
     * both fields pointing at the live pages that events must reach.
     */
    @Override public Object instantiateItem(ViewGroup container, int position) {
        Object item = super.instantiateItem(container, position);
        // Any other position, or an item that is not a FormListFragment, leaves both fields
        // unchanged.
        if (position == 0 && item instanceof FormListFragment) {
            formListFragment = (FormListFragment) item;
        } else if (position == 1 && item instanceof FormListFragment) {
            form2ListFragment = (FormListFragment) item;
        }
        return item;
    }

    @Override public int getCount() {
        return titles.length;
    }

    /**
     * position must lie in 0..getCount()-1; any other value throws ArrayIndexOutOfBoundsException.
     */
    @Override public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    // SearchView actions
    @Override public void onSearchClosed() {
        // The anonymous Consumer names which Searchable method to call, and performSearchAction
        // decides which pages receive it.
        performSearchAction(new Consumer<Searchable>() {
            @Override
            public void accept(Searchable searchable) throws Exception {
                searchable.onSearchClosed();
            }
        });
    }

    @Override public void onSearchOpened() {
        performSearchAction(new Consumer<Searchable>() {
            @Override
            public void accept(Searchable searchable) throws Exception {
                searchable.onSearchOpened();
            }
        });
    }

    /**
     * newText is final so the anonymous Consumer can capture it, and both pages receive the same
     * string.
     */
    @Override public void onSearchTextChanged(final String newText) {
        performSearchAction(new Consumer<Searchable>() {
            @Override
            public void accept(Searchable searchable) throws Exception {
                searchable.onSearchTextChanged(newText);
            }
        });
    }

    // Sorting logic
    @Override public void onSortByFarmerNameAscClicked() {
        // Each sort option reaches both pages, not only the visible one.
        performSortAction(new Consumer<Sortable>() {
            @Override
            public void accept(Sortable sortable) throws Exception {
                sortable.onSortByFarmerNameAscClicked();
            }
        });
    }

    @Override public void onSortByFarmerNameDescClicked() {
        performSortAction(new Consumer<Sortable>() {
            @Override
            public void accept(Sortable sortable) throws Exception {
                sortable.onSortByFarmerNameDescClicked();
            }
        });
    }

    @Override public void onSortByDateClicked() {
        performSortAction(new Consumer<Sortable>() {
            @Override
            public void accept(Sortable sortable) throws Exception {
                sortable.onSortByDateClicked();
            }
        });
    }

    @Override public void onSortByCropNameAscClicked() {
        performSortAction(new Consumer<Sortable>() {
            @Override
            public void accept(Sortable sortable) throws Exception {
                sortable.onSortByCropNameAscClicked();
            }
        });
    }

    @Override public void onSortByCropNameDescClicked() {
        performSortAction(new Consumer<Sortable>() {
            @Override
            public void accept(Sortable sortable) throws Exception {
                sortable.onSortByCropNameDescClicked();
            }
        });
    }

    // Filter logic
    @Override public void onSssyIdSaved(final SssyId sssyId) {
        // Forwarded to both pages the same way; the activity calls this from notifySSyIdUpdated.
        performFilterAction(new Consumer<SssyIdSaveListener>() {
            @Override
            public void accept(SssyIdSaveListener listener) throws Exception {
                listener.onSssyIdSaved(sssyId);
            }
        });
    }

    /**
     * Runs the action on page 0, then page 1. Each call has its own try/catch because
     * Consumer.accept declares Exception, so a failure in the first page is printed and the second
     * page is still tried. A page that is not yet created, or is not Searchable, is skipped
     * without any error.
     */
    private void performSearchAction(Consumer<Searchable> action) {
        Searchable formSearchable = isSearchable(formListFragment);
        if (formSearchable != null) {
            try {
                action.accept(formSearchable);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }

        Searchable form2Searchable = isSearchable(form2ListFragment);
        if (form2Searchable != null) {
            try {
                action.accept(form2Searchable);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }

    /**
     * Same per-page dispatch as performSearchAction, with each page in its own try/catch, for
     * Sortable pages.
     */
    private void performSortAction(Consumer<Sortable> action) {
        Sortable formSortable = isSortable(formListFragment);
        if (formSortable != null) {
            try {
                action.accept(formSortable);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }

        Sortable form2Sortable = isSortable(form2ListFragment);
        if (form2Sortable != null) {
            try {
                action.accept(form2Sortable);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }

    /**
     * Same dispatch for SssyIdSaveListener pages; exceptions are printed and never reach the
     * caller.
     */
    private void performFilterAction(Consumer<SssyIdSaveListener> action) {
        SssyIdSaveListener formFilterable = isFilterable(formListFragment);
        if (formFilterable != null) {
            try {
                action.accept(formFilterable);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }

        SssyIdSaveListener form2Filterable = isFilterable(form2ListFragment);
        if (form2Filterable != null) {
            try {
                action.accept(form2Filterable);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }
}
