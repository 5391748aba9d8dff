/*
 * Runs the approve-users flow against a BackendStandIn server that is started once for the class
 * and whose base URL reaches the app through the cce.baseUrl system property. The single test
 * registers two accounts and makes only the district user active. It signs that user in and
 * follows the home screen's user_list tile into ApproveUsersActivity. There it waits for the
 * PendingUsersFragment list to hold exactly one row, approves that row through its confirmation
 * dialog, and then checks the server's role flag, the emptied list and the count of manageUser
 * requests.
 */
package com.evrivia.imagine.ccecentral.userInterface.approveusers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evrivia.imagine.ccecentral.R;
import com.evrivia.imagine.ccecentral.userInterface.approveusers.pendingusers.PendingUsersFragment;
import com.evrivia.imagine.ccecentral.userInterface.main.MainActivity;
import com.evrivia.imagine.ccecentral.userInterface.main.SignIn;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendStandIn;

/** A district user approves a pending user of the district; the server's user becomes active. */
@RunWith(RobolectricTestRunner.class)
public class ApproveUsersActivityTest {

    /**
     * Mobile numbers identify the two accounts: DISTRICT_USER signs in and approves, WORKER is the
     * account that stays pending.
     */
    private static final String DISTRICT_USER = "9000000201", WORKER = "9000000202";
    /**
     * Static because the JUnit class hooks that create and stop it are static; one server serves
     * every test in the class.
     */
    private static BackendStandIn backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = new BackendStandIn();
        backend.start(0);
        // Set before any activity is built, so every screen in the test is pointed at this
        // server's URL.
        System.setProperty("cce.baseUrl", backend.baseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        // Runs once, after all tests of the class have finished.
        backend.stop();
    }

    @Test
    public void approvingAPendingUserActivatesItOnTheServer() throws Exception {
        SignIn.register(backend, DISTRICT_USER, "Asha Rao", "9002", "[{\"level\":\"level3\",\"levelId\":\"3001\"}]");
        // Only the district user is activated; the worker keeps its registered status, which is
        // why the pending list below is expected to show exactly one row.
        backend.setUserStatus(DISTRICT_USER, BackendStandIn.ACTIVE);
        SignIn.register(backend, WORKER, "Ravi Kumar", "9001",
                "[{\"level\":\"level5\",\"levelId\":\"5001\",\"level4Id\":\"4001\"}]");
        // SignIn.signIn yields the Intent that MainActivity is built with, so the home screen
        // opens as the signed-in district user.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, SignIn.signIn(DISTRICT_USER)).setup().get();
        // The user_list tile is not there right after setup, so the test waits for it before
        // clicking.
        SignIn.waitUntil(() -> main.findViewById(R.id.user_list) != null);

        SignIn.rearmButterKnifeClicks();
        main.findViewById(R.id.user_list).performClick();
        // Robolectric only records the started Intent; the test builds the next activity from it
        // by hand.
        Intent next = shadowOf(main).getNextStartedActivity();
        ApproveUsersActivity approveUsers = Robolectric.buildActivity(ApproveUsersActivity.class, next).setup().get();
        // A one-element array lets the lambda below store the found view, since captured locals
        // must be effectively final.
        RecyclerView[] list = new RecyclerView[1];
        SignIn.waitUntil(() -> {
            // Each poll rescans the fragments, because the PendingUsersFragment and its view may
            // be added only after setup returns.
            for (Fragment f : approveUsers.getSupportFragmentManager().getFragments()) {
                if (f instanceof PendingUsersFragment && f.getView() != null)
                    list[0] = f.getView().findViewById(R.id.recycler_view);
            }
            // Exactly one child is required, so a second pending user on the server would keep
            // this wait from succeeding.
            return list[0] != null && list[0].getChildCount() == 1;
        });

        // The approve button opens an AlertDialog, and the latest dialog's positive button
        // confirms the approval.
        list[0].getChildAt(0).findViewById(R.id.btn_approve).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The server's role flag is awaited first; the list is then expected to drop the approved
        // row, leaving zero items.
        SignIn.waitUntil(() -> backend.userByMobile(WORKER).roles.get(0).active == BackendStandIn.ACTIVE);
        SignIn.waitUntil(() -> list[0].getAdapter().getItemCount() == 0);
        // Exactly one manageUser request must have reached the server, so an approval sent twice
        // fails the test.
        assertEquals(1, backend.requests("user/user/manageUser").size());
    }
}
