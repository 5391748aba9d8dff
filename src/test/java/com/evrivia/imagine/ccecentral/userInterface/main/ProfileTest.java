/*
 * Opens ProfileActivity the way the drawer does, from the intent MainActivity records when the
 * profile item is tapped. It checks the details shown for a primary worker registered with a
 * department. It then taps the master-data card and counts the cce/cce/cceMaster requests the
 * backend has seen, to prove the tap makes exactly one new request.
 */
package com.evrivia.imagine.ccecentral.userInterface.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.evrivia.imagine.ccecentral.R;
import com.evrivia.imagine.ccecentral.userInterface.profile.ProfileActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendStandIn;

/** The profile opened from the drawer shows the user's details; a primary worker syncs the master data. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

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

    private static String text(ProfileActivity profile, int id) {
        return ((TextView) profile.findViewById(id)).getText().toString();
    }

    @Test
    public void profileShowsTheWorkerAndSyncsTheMasterData() throws Exception {
        SignIn.register(backend, "9000000501", "Ravi Kumar", "9001",
                "[{\"level\":\"level5\",\"levelId\":\"5001\",\"level4Id\":\"4001\"}]");
        backend.setUserStatus("9000000501", BackendStandIn.ACTIVE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, SignIn.signIn("9000000501")).setup().get();
        SignIn.rearmButterKnifeClicks();
        main.findViewById(R.id.ll_profile_setting).performClick();
        SignIn.waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ProfileActivity.class.getName(), intent.getComponent().getClassName());
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class, intent).setup().get();
        // Polls until the district field is non-empty, then asserts on every detail field.
        SignIn.waitUntil(() -> text(profile, R.id.district).length() > 0);

        assertEquals("Ravi Kumar", text(profile, R.id.name));
        assertEquals("Primary Worker", text(profile, R.id.tv_user_type));
        assertEquals("9000000501", text(profile, R.id.num));
        assertEquals("North State", text(profile, R.id.state));
        assertEquals("Green District", text(profile, R.id.district));
        // Agriculture is the departmentName that SignIn.register sends when withDepartment is
        // true.
        assertEquals("Agriculture", text(profile, R.id.tvDepartmentName));

        // Counting before the tap makes the check independent of any master requests already made;
        // the card must add exactly one more.
        int before = backend.requests("cce/cce/cceMaster").size();
        assertEquals(View.VISIBLE, profile.findViewById(R.id.card_sync_master).getVisibility());
        profile.findViewById(R.id.card_sync_master).performClick();
        SignIn.waitUntil(() -> profile.getString(R.string.sync_master_success).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(before + 1, backend.requests("cce/cce/cceMaster").size());
    }
}
