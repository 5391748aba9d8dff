package com.evrivia.imagine.ccecentral.userInterface.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.evrivia.imagine.ccecentral.AndroidHost;
import com.evrivia.imagine.ccecentral.CCEApplication;
import com.evrivia.imagine.ccecentral.R;
import com.evrivia.imagine.ccecentral.data.DataManager;
import com.evrivia.imagine.ccecentral.userInterface.loginregister.LoginRegisterActivity;
import com.evrivia.imagine.ccecentral.userInterface.main.MainActivity;
import com.evrivia.imagine.ccecentral.userInterface.main.SignIn;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import backend.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class LoginJobTest {

    private static final String MOBILE = "9812345670";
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

    /**
     * Runs the query and returns column 0 of every row as strings, in cursor order; no rows gives
     * an empty list, and try-with-resources closes the cursor.
     */
    private static List<String> column(SQLiteDatabase db, String sql, String... args) {
        List<String> values = new ArrayList<>();
        try (Cursor c = db.rawQuery(sql, args)) {
            while (c.moveToNext()) values.add(c.getString(0));
        }
        return values;
    }

    /**
     * Waits for the activity to start another, takes that intent off Robolectric's queue and
     * checks that it targets the expected class.
     */
    private static Intent next(Activity activity, Class<?> expected) {
        SignIn.waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void aRegisteredPrimaryWorkerSignsInFromTheLauncherAndGetsTheMasterData() throws Exception {
        SignIn.register(backend, MOBILE, "Ravi Kumar", "9001",
                "[{\"level\":\"level5\",\"levelId\":\"5001\",\"level4Id\":\"4001\"}]");
        backend.setUserStatus(MOBILE, BackendStandIn.ACTIVE);

        // The user taps the app's icon; the splash screen leads to the welcome screen, whose "Sign in" opens the login.
        Activity splash = AndroidHost.launch();
        // Robolectric records starts but does not run them, so each following screen is built from
        // the intent the previous one fired.
        LoginRegisterActivity welcome = Robolectric.buildActivity(LoginRegisterActivity.class,
                next(splash, LoginRegisterActivity.class)).setup().get();
        SignIn.rearmButterKnifeClicks();
        welcome.findViewById(R.id.btn_sign_in).performClick();
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class, next(welcome, LoginActivity.class)).setup().get();
        // signIn returns the intent for the home screen, which is then built and set up.
        Intent home = SignIn.signIn(screen, MOBILE, SignIn.PASSWORD);
        Robolectric.buildActivity(MainActivity.class, home).setup();

        // The token Firebase delivered at the app's start reached the server as this device's config.
        DataManager dataManager = ((CCEApplication) RuntimeEnvironment.getApplication()).getComponent().getDataManager();
        // Devices are keyed by the user's id and this install's device id, joined with a slash.
        JsonObject device = backend.devices().get(backend.userByMobile(MOBILE).userID + "/" + dataManager.getDeviceId());
        assertEquals(FirebaseMessaging.getInstance().getToken().getResult(), device.get("registrationKey").getAsString());

        // the app sent back the OTP the stand-in issued, and its later calls carried the token it got
        BackendStandIn.Request login = backend.requests("user/user/login").get(0);
        assertEquals(backend.latestOtp(MOBILE, "login"), login.json().get("otp").getAsString());
        BackendStandIn.Session session = backend.sessions().get(0);
        assertEquals(backend.userByMobile(MOBILE).userID, session.userID);
        // The first crop-list request must send the first session's token in its token header.
        assertEquals(session.token, backend.requests("cce/cce/notifiedCropList").get(0).headers.get("token"));

        // The database is opened by file path and read-only, so the check cannot change the app's
        // data.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(
                RuntimeEnvironment.getApplication().getDatabasePath("evriviaCce.db").getPath(), null,
                SQLiteDatabase.OPEN_READONLY);
        // ORDER BY fixes the row order, which lets the comparison be exact.
        assertEquals(List.of("09010125", "09020124"), column(db, "SELECT ID FROM SSSY_ID ORDER BY ID"));
        // containsAll leaves room for other crops stored under the same id.
        assertTrue(column(db, "SELECT CROP_NAME FROM CROP_DATA WHERE SSSY_ID = ?", "09010125")
                .containsAll(List.of("Paddy", "Maize")));
        // Exactly one location is named Oak Village, and its parent is 6001.
        assertEquals(List.of("6001"), column(db, "SELECT PARENT_ID FROM LOCATION_HIERARCHY WHERE NAME = ?", "Oak Village"));
        db.close();
    }
}
