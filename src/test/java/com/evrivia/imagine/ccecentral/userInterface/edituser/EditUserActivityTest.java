/*
 * Drives an edit of a worker's location by a district user against a BackendStandIn server,
 * started once for the class, that the app reaches through the cce.baseUrl system property.
 * Robolectric records the intents an activity starts without launching them, so the test builds
 * each next screen from the recorded intent: home, then approve users, then edit user.
 * SignIn.waitUntil polls between steps until the asynchronous loads have settled. The test checks
 * the missing-season toast first, then saves a new level-5 location and reads the worker's role
 * back from the backend.
 */
package com.evrivia.imagine.ccecentral.userInterface.edituser;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evrivia.imagine.ccecentral.R;
import com.evrivia.imagine.ccecentral.userInterface.approveusers.ApproveUsersActivity;
import com.evrivia.imagine.ccecentral.userInterface.approveusers.userlist.UserListFragment;
import com.evrivia.imagine.ccecentral.userInterface.main.MainActivity;
import com.evrivia.imagine.ccecentral.userInterface.main.SignIn;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import backend.BackendStandIn;

/**
 * A district user opens an approved worker from the approved users, picks the season and another level-5
 * location in the multi-select dialog (the worker's own is left out of the choices); the server keeps the new
 * assignment. Done without a season shows its message.
 */
@RunWith(RobolectricTestRunner.class)
public class EditUserActivityTest {

    /**
     * The mobile numbers double as the users' keys: they are used for registering, for activating,
     * for signing in and for reading the worker's record back.
     */
    private static final String DISTRICT_USER = "9000000701", WORKER = "9000000702";
    private static BackendStandIn backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = new BackendStandIn();
        // The server is started before baseUrl() is read, and the property is set before any
        // activity is built, so every request the app makes goes to this backend.
        backend.start(0);
        System.setProperty("cce.baseUrl", backend.baseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        // Stops the single server that all tests of the class share.
        backend.stop();
    }

    @Test
    public void addedLevel5LocationIsAssignedOnTheServer() throws Exception {
        // Each role is a JSON array with one entry; each user is made ACTIVE right after
        // registering, before anyone signs in.
        SignIn.register(backend, DISTRICT_USER, "Asha Rao", "9002", "[{\"level\":\"level3\",\"levelId\":\"3001\"}]");
        backend.setUserStatus(DISTRICT_USER, BackendStandIn.ACTIVE);
        SignIn.register(backend, WORKER, "Ravi Kumar", "9001",
                "[{\"level\":\"level5\",\"levelId\":\"5001\",\"level4Id\":\"4001\"}]");
        backend.setUserStatus(WORKER, BackendStandIn.ACTIVE);
        // signIn returns the intent that opens MainActivity as the district user; setup() takes it
        // through create, start and resume.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, SignIn.signIn(DISTRICT_USER)).setup().get();
        // The user-list button can be missing until the home screen has loaded, so the click waits
        // for it.
        SignIn.waitUntil(() -> main.findViewById(R.id.user_list) != null);
        main.findViewById(R.id.user_list).performClick();
        // The click only recorded the intent, so the approve-users screen is built from it here.
        ApproveUsersActivity approveUsers = Robolectric
                .buildActivity(ApproveUsersActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // The lambda below cannot assign a captured local variable, so a one-element array carries
        // out the list it finds.
        RecyclerView[] approved = new RecyclerView[1];
        SignIn.waitUntil(() -> {
            for (Fragment f : approveUsers.getSupportFragmentManager().getFragments()) {
                // There can be several UserListFragment instances, told apart by their KEY_TYPE
                // argument; only the APPROVED one whose view exists is used.
                if (f instanceof UserListFragment && f.getView() != null
                        && "APPROVED".equals(f.getArguments().getString("KEY_TYPE")))
                    approved[0] = f.getView().findViewById(R.id.recycler_view);
            }
            // Exactly one row is awaited, so row 0 is taken to be the worker.
            return approved[0] != null && approved[0].getChildCount() == 1;
        });
        approved[0].getChildAt(0).findViewById(R.id.btn_edit).performClick();
        // The Edit button records the EditUserActivity intent, which is built by hand like the
        // screens before it.
        Intent edit = shadowOf(approveUsers).getNextStartedActivity();
        EditUserActivity editUser = Robolectric.buildActivity(EditUserActivity.class, edit).setup().get();
        Spinner season = editUser.findViewById(R.id.season_spinner);
        // The season list must have its three entries loaded before Done is tried.
        SignIn.waitUntil(() -> season.getAdapter() != null && season.getCount() == 3);

        // No season is picked yet, so Done must show please_select_season rather than save.
        editUser.findViewById(R.id.btn_done).performClick();
        SignIn.waitUntil(() -> editUser.getString(R.string.please_select_season).equals(ShadowToast.getTextOfLatestToast()));

        season.setSelection(1); // Kharif: one year, so its fields load at once
        EditText level5 = editUser.findViewById(R.id.et_level5);
        Spinner level5Options = editUser.findViewById(R.id.level5_spinner);
        SignIn.waitUntil(() -> level5Options.getCount() == 2); // the worker's own North Circle is left out
        // The text field opens the multi-select dialog instead of taking typed text; the dialog is
        // then read back as the latest one shown.
        level5.performClick();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView options = picker.getListView();
        options.performItemClick(null, 0, options.getItemIdAtPosition(0)); // South Circle
        // OK writes the picked names into the field, which the next wait checks before Done is
        // pressed.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        SignIn.waitUntil(() -> "South Circle".equals(level5.getText().toString()));
        editUser.findViewById(R.id.btn_done).performClick();

        // The screen finishing is taken as the end of the save; only after that is the worker's
        // record read.
        SignIn.waitUntil(() -> editUser.isFinishing());
        BackendStandIn.RoleMapping role = backend.userByMobile(WORKER).roles.get(0);
        assertEquals("level5", role.level);
        // The new location replaces the worker's own 5001 rather than being added to it: levelIds
        // holds only 5002, and level4Id stays 4001.
        assertEquals(Arrays.asList("5002"), role.levelIds);
        assertEquals("4001", role.level4Id);
    }
}
