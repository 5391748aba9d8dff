/*
 * Checks the worker's saved forms screen against a BackendStandIn server. The test registers and
 * signs in a worker, then posts two part-1 forms to the server with the worker's token. It opens
 * the screen through MainActivity's button and finds the list of the FormListFragment whose phase
 * is 1. It searches through the toolbar's SearchView and waits for one card to remain. Tapping
 * that card's next button should queue the form-parts hub for the right form. Each step that
 * depends on a server answer or on a fragment being attached is a SignIn.waitUntil poll.
 */
package com.evrivia.imagine.ccecentral.userInterface.savedforms;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evrivia.imagine.ccecentral.R;
import com.evrivia.imagine.ccecentral.userInterface.forms.NewFormPartsActivity;
import com.evrivia.imagine.ccecentral.userInterface.main.MainActivity;
import com.evrivia.imagine.ccecentral.userInterface.main.SignIn;
import com.evrivia.imagine.ccecentral.userInterface.main.WorkerForms;
import com.evrivia.imagine.ccecentral.userInterface.savedforms.formlist.FormListFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendStandIn;

/**
 * The worker's part-1 forms on the server show in the saved forms' first tab; a search by farmer narrows the
 * list and "next" on a card opens the form-parts hub for that form.
 */
@RunWith(RobolectricTestRunner.class)
public class SavedFormsActivityTest {

    private static final String WORKER = "9000000401";
    /**
     * One server for the class, started before its test and stopped after.
     */
    private static BackendStandIn backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = new BackendStandIn();
        backend.start(0);
        System.setProperty("cce.baseUrl", backend.baseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Test
    public void serverFormsAreListedSearchedAndResumed() throws Exception {
        SignIn.register(backend, WORKER, "Ravi Kumar", "9001",
                "[{\"level\":\"level5\",\"levelId\":\"5001\",\"level4Id\":\"4001\"}]");
        backend.setUserStatus(WORKER, BackendStandIn.ACTIVE);
        // The forms are posted after the home screen is built but before the saved forms screen
        // opens. The server keeps both at part 1, with no part-2 steps and no stage 2, which the
        // two-item wait below expects.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, SignIn.signIn(WORKER)).setup().get();
        String token = WorkerForms.token(backend, WORKER);
        WorkerForms.part1(backend, token, "EXP0000101", "Mohan Lal");
        WorkerForms.part1(backend, token, "EXP0000102", "Sita Ram");
        SignIn.waitUntil(() -> main.findViewById(R.id.saved_forms) != null);

        main.findViewById(R.id.saved_forms).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        SavedFormsActivity saved = Robolectric.buildActivity(SavedFormsActivity.class, next).setup().get();
        RecyclerView list = part1List(saved);
        SignIn.waitUntil(() -> list.getAdapter().getItemCount() == 2);

        MenuItem search = ((Toolbar) saved.findViewById(R.id.toolbar)).getMenu().findItem(R.id.app_bar_search);
        // The search item must be expanded before its SearchView takes a query. setQuery with
        // false sets the text without submitting it, so the list has to narrow from the text
        // change alone.
        search.expandActionView();
        ((SearchView) search.getActionView()).setQuery("sita", false);
        SignIn.waitUntil(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);
        assertEquals("Sita Ram", ((TextView) list.getChildAt(0).findViewById(R.id.tv_farmer_name)).getText().toString());

        list.getChildAt(0).findViewById(R.id.btn_next).performClick();
        SignIn.waitUntil(() -> shadowOf(saved).peekNextStartedActivity() != null);
        Intent hub = shadowOf(saved).getNextStartedActivity();
        assertEquals(NewFormPartsActivity.class.getName(), hub.getComponent().getClassName());
        // The hub gets the form by its experiment number in KEY_FORM_ID, not by the server's
        // stage1ID.
        assertEquals("EXP0000102", hub.getStringExtra("KEY_FORM_ID"));
    }

    /**
     * Polls the fragment manager until a FormListFragment with phase 1 has a view, then returns
     * that view's RecyclerView. The one-element array lets the lambda hand the view out, and if
     * several fragments match, the last one scanned wins.
     */
    private static RecyclerView part1List(SavedFormsActivity saved) {
        RecyclerView[] list = new RecyclerView[1];
        SignIn.waitUntil(() -> {
            for (Fragment f : saved.getSupportFragmentManager().getFragments()) {
                if (f instanceof FormListFragment && f.getView() != null
                        && f.getArguments().getInt(FormListFragment.KEY_PHASE) == 1)
                    list[0] = f.getView().findViewById(R.id.recycler_view);
            }
            return list[0] != null;
        });
        return list[0];
    }
}
