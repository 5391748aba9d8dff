/*
 * Drives MainActivity with Robolectric against a BackendStandIn that is started once for the
 * class. Each test registers a user through SignIn, marks the user active on the backend, signs in
 * through the login screen and builds MainActivity from the intent that sign-in returns. Because
 * the screen fills in while the looper runs, each test then polls with SignIn.waitUntil. Both
 * tests share one backend, so each uses its own mobile number.
 */
package com.evrivia.imagine.ccecentral.userInterface.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.Spinner;
import android.widget.TextView;

import com.evrivia.imagine.ccecentral.R;
import com.google.android.material.tabs.TabLayout;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendStandIn;

/**
 * The home screen a signed-in user reaches shows the user and the tabs of the user's role; a primary worker
 * without a department picks one in its dialog (the placeholder is refused) and the server keeps it.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static BackendStandIn backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = new BackendStandIn();
        // The backend's address goes into cce.baseUrl here, before any test runs. Every activity
        // the tests build is therefore created after the property already holds that address.
        backend.start(0);
        System.setProperty("cce.baseUrl", backend.baseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Test
    public void districtUserSeesManageUsersAndReportsTabs() throws Exception {
        SignIn.register(backend, "9000000101", "Asha Rao", "9002", "[{\"level\":\"level3\",\"levelId\":\"3001\"}]");
        backend.setUserStatus("9000000101", BackendStandIn.ACTIVE);
        Intent home = SignIn.signIn("9000000101");

        MainActivity main = Robolectric.buildActivity(MainActivity.class, home).setup().get();
        // Waits for the tab count to reach two before reading titles, because tabs.getTabAt(1)
        // returns null while fewer tabs exist.
        SignIn.waitUntil(() -> ((TabLayout) main.findViewById(R.id.tabLayout)).getTabCount() == 2);

        TabLayout tabs = main.findViewById(R.id.tabLayout);
        assertEquals(main.getString(R.string.tab_manage_users), tabs.getTabAt(0).getText().toString());
        assertEquals(main.getString(R.string.tab_reports), tabs.getTabAt(1).getText().toString());
        assertEquals("Asha Rao", ((TextView) main.findViewById(R.id.name)).getText().toString());
        assertEquals("District CCE User", ((TextView) main.findViewById(R.id.user_type)).getText().toString());
    }

    @Test
    public void workerWithoutDepartmentMustPickOneAndTheServerKeepsIt() throws Exception {
        // Passing false leaves departmentId and departmentName out of the registration JSON, so
        // this user has no department.
        SignIn.register(backend, "9000000102", "Ravi Kumar", "9001",
                "[{\"level\":\"level5\",\"levelId\":\"5001\",\"level4Id\":\"4001\"}]", false);
        backend.setUserStatus("9000000102", BackendStandIn.ACTIVE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, SignIn.signIn("9000000102")).setup().get();
        // Waits for a dialog that is both created and showing, since getLatestDialog can be null
        // or a dialog already dismissed.
        SignIn.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();

        // Saving while the spinner is still on its first entry must be refused with the
        // department_msg toast.
        dialog.findViewById(R.id.btnSave).performClick();
        assertEquals(main.getString(R.string.department_msg), ShadowToast.getTextOfLatestToast());

        ((Spinner) dialog.findViewById(R.id.spinner)).setSelection(1);
        // Idling the main looper delivers the spinner's selection before the second save tap reads
        // it.
        shadowOf(Looper.getMainLooper()).idle();
        dialog.findViewById(R.id.btnSave).performClick();
        // Selecting index 1 must end with department 1001 stored for this user on the backend. The
        // test polls the backend record, then waits for the dialog to close.
        SignIn.waitUntil(() -> "1001".equals(backend.userByMobile("9000000102").departmentId));
        SignIn.waitUntil(() -> !dialog.isShowing());
    }
}
