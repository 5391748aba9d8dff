/*
 * Signs a primary worker in and saves one form holding only an experiment number into DataManager,
 * so something is left unuploaded. It then signs out from the drawer, where the warning
 * AlertDialog must show logout_forms_warning_msg. Confirming must return to LoginActivity, set the
 * logged-out mode and schedule LogoutJobService. The test then runs that job by hand and checks
 * that the old access token was sent to user/user/logout and that no backend session still holds
 * it.
 */
package com.evrivia.imagine.ccecentral.userInterface.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.DialogInterface;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.evrivia.imagine.ccecentral.CCEApplication;
import com.evrivia.imagine.ccecentral.R;
import com.evrivia.imagine.ccecentral.data.DataManager;
import com.evrivia.imagine.ccecentral.data.database.model.CceFormData;
import com.evrivia.imagine.ccecentral.job.LogoutJobService;
import com.evrivia.imagine.ccecentral.userInterface.login.LoginActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendStandIn;

/** Signing out from the drawer warns of forms not uploaded, ends the session here and on the server. */
@RunWith(RobolectricTestRunner.class)
public class SignOutTest {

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
    public void signOutWarnsOfPendingFormsThenEndsTheSession() throws Exception {
        SignIn.register(backend, "9000000401", "Ravi Kumar", "9001",
                "[{\"level\":\"level5\",\"levelId\":\"5001\",\"level4Id\":\"4001\"}]");
        backend.setUserStatus("9000000401", BackendStandIn.ACTIVE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, SignIn.signIn("9000000401")).setup().get();
        DataManager dataManager = ((CCEApplication) RuntimeEnvironment.getApplication()).getComponent().getDataManager();
        // The token is read before sign-out because it is needed afterwards to match against the
        // logout request and the backend's sessions.
        String token = dataManager.getAccessToken();
        // part 1 of a form saved on the device and not uploaded yet
        CceFormData form = new CceFormData();
        form.setExperimentNumber("0401001");
        dataManager.saveCCEForm(form).blockingAwait();

        main.findViewById(R.id.ll_sign_out).performClick();
        // The instanceof AlertDialog check waits for the warning itself, not just any latest
        // dialog.
        SignIn.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        Dialog warning = ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.logout_forms_warning_msg),
                ((TextView) warning.findViewById(android.R.id.message)).getText().toString());
        ((AlertDialog) warning).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        SignIn.waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals(DataManager.LoggedInMode.LOGGED_IN_MODE_LOGGED_OUT.getType(), dataManager.getCurrentUserLoggedInMode());

        // scheduled stays false unless at least one pending job targets LogoutJobService.
        boolean scheduled = false;
        JobScheduler scheduler = RuntimeEnvironment.getApplication().getSystemService(JobScheduler.class);
        for (JobInfo job : scheduler.getAllPendingJobs()) {
            scheduled |= job.getService().getClassName().equals(LogoutJobService.class.getName());
        }
        assertTrue(scheduled);
        // The job is started directly with null JobParameters, and getIsJobFinished turns true
        // once the service reports it has finished.
        LogoutJobService service = Robolectric.setupService(LogoutJobService.class);
        service.onStartJob(null);
        SignIn.waitUntil(() -> shadowOf(service).getIsJobFinished());
        // get(0) takes the first logout request the backend recorded. Its token header must equal
        // the token read before sign-out.
        assertEquals(token, backend.requests("user/user/logout").get(0).headers.get("token"));
        for (BackendStandIn.Session session : backend.sessions()) {
            assertNotEquals(token, session.token);
        }
    }
}
