/*
 * Signs in a user registered with role 9002 and a level3 mapping, waits for create_user to appear
 * in MainActivity, and follows the intent it records to RegisterActivity. Both registration steps
 * are filled with the select and pick helpers shared from SelfRegistrationTest. The test then
 * reads the new user straight from the backend and checks the name, department, absent password
 * hash, creator, role and level.
 */
package com.evrivia.imagine.ccecentral.userInterface.main.manageuser;

import static com.evrivia.imagine.ccecentral.userInterface.loginregister.SelfRegistrationTest.pick;
import static com.evrivia.imagine.ccecentral.userInterface.loginregister.SelfRegistrationTest.select;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.evrivia.imagine.ccecentral.R;
import com.evrivia.imagine.ccecentral.userInterface.main.MainActivity;
import com.evrivia.imagine.ccecentral.userInterface.main.SignIn;
import com.evrivia.imagine.ccecentral.userInterface.register.RegisterActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendStandIn;

/** A district user creates a primary worker from the Manage-users tab; the user exists, active, on the server. */
@RunWith(RobolectricTestRunner.class)
public class CreateUserTest {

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
    public void districtUserCreatesAPrimaryWorker() throws Exception {
        // RECEIVE_SMS is granted before any activity starts, so a runtime check for it finds it
        // already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECEIVE_SMS);
        SignIn.register(backend, "9000000401", "Asha Rao", "9002", "[{\"level\":\"level3\",\"levelId\":\"3001\"}]");
        backend.setUserStatus("9000000401", BackendStandIn.ACTIVE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, SignIn.signIn("9000000401")).setup().get();
        // The test polls because findViewById returns null for create_user until that view is in
        // the layout.
        SignIn.waitUntil(() -> main.findViewById(R.id.create_user) != null);
        SignIn.rearmButterKnifeClicks();
        main.findViewById(R.id.create_user).performClick();
        // The intent is read right after the click with no wait, so the test relies on the start
        // being made within the click itself.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(RegisterActivity.class.getName(), intent.getComponent().getClassName());
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, intent).setup().get();

        // Step 1: the state, the district and the user type are the district user's; season, level, tehsil, department.
        select(register.findViewById(R.id.season_spinner), "Kharif");
        select(register.findViewById(R.id.user_level_spinner), "Tehsil");
        // Index 1 in the level-4 picker must end as level id 4002, which is asserted at the end.
        pick(register.findViewById(R.id.et_level4), 1);
        // Revenue must reach the backend as department id 1002.
        select(register.findViewById(R.id.department_spinner), "Revenue");
        register.findViewById(R.id.btn_next).performClick();
        SignIn.waitUntil(() -> register.findViewById(R.id.btn_register) != null);

        // Step 2: no mobile OTP and no password for a user created by a district user.
        select(register.findViewById(R.id.spinner_title), "Mr.");
        ((EditText) register.findViewById(R.id.et_name)).setText("Mohan Lal");
        ((EditText) register.findViewById(R.id.et_phone)).setText("9000000402");
        ((EditText) register.findViewById(R.id.et_adhaar)).setText("345678901238");
        // The test waits for the Aadhaar verified mark before tapping register.
        register.findViewById(R.id.btn_verify_aadhar).performClick();
        SignIn.waitUntil(() -> register.findViewById(R.id.iv_aadhar_verified).getVisibility() == View.VISIBLE);
        register.findViewById(R.id.btn_register).performClick();

        SignIn.waitUntil(() -> shadowOf(register).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(register).getNextStartedActivity().getComponent().getClassName());
        BackendStandIn.User user = backend.userByMobile("9000000402");
        assertEquals("Mohan Lal", user.name);
        assertEquals("1002", user.departmentId);
        // No password hash is stored, unlike the users SignIn.register creates; step 2 asks for no
        // password.
        assertNull(user.passwordHash);
        // createdBy must be the signed-in district user's id, read back from the backend.
        assertEquals(backend.userByMobile("9000000401").userID, user.createdBy);
        // The role is active right away, without the setUserStatus call that the self-registered
        // users in these tests need.
        assertEquals(BackendStandIn.ACTIVE, user.roles.get(0).active);
        assertEquals("PRIMARY_WORKER", user.roles.get(0).roleName);
        assertEquals("4002", user.roles.get(0).levelIds.get(0));
    }
}
