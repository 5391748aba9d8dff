/*
 * Runs the CCE reports screen end to end against a BackendStandIn HTTP server on a free local
 * port. The app reaches that server through the cce.baseUrl system property. The single test first
 * puts a district user, a worker and two of the worker's forms on the server. It then opens the
 * screen from MainActivity's button and alternates clicks with SignIn.waitUntil polls, because the
 * app's requests are answered on the server's threads and the views fill in later. It checks the
 * missing-crop toast, the two counts, the saved CSV file and the notification that points at it.
 */
package com.evrivia.imagine.ccecentral.userInterface.reports.ccereports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.widget.Spinner;
import android.widget.TextView;

import com.evrivia.imagine.ccecentral.R;
import com.evrivia.imagine.ccecentral.userInterface.main.MainActivity;
import com.evrivia.imagine.ccecentral.userInterface.main.SignIn;
import com.evrivia.imagine.ccecentral.userInterface.main.WorkerForms;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import backend.BackendStandIn;

/**
 * A district user picks crop and insurance unit, sees the counts the server computes from the
 * district's forms, and downloads the report: the file is saved under CCE/Reports and a notification opens it
 * through the app's file provider. Show report without a crop shows its message.
 */
@RunWith(RobolectricTestRunner.class)
public class CCEReportsActivityTest {

    private static final String DISTRICT_USER = "9000000801", WORKER = "9000000802";
    /**
     * One server for the whole class: started before the first test and stopped after the last, so
     * whatever a test puts on it stays there.
     */
    private static BackendStandIn backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = new BackendStandIn();
        backend.start(0);
        // baseUrl() ends in "/" and carries the port the server actually got. It is set before any
        // activity is built so the app talks to this server.
        System.setProperty("cce.baseUrl", backend.baseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Test
    public void countsAreShownAndTheReportIsSavedAndNotified() throws Exception {
        SignIn.register(backend, DISTRICT_USER, "Asha Rao", "9002", "[{\"level\":\"level3\",\"levelId\":\"3001\"}]");
        // setUserStatus sets every role of the user to ACTIVE. The server's login check refuses a
        // user with no active role, so signing in would fail without it.
        backend.setUserStatus(DISTRICT_USER, BackendStandIn.ACTIVE);
        SignIn.register(backend, WORKER, "Ravi Kumar", "9001",
                "[{\"level\":\"level5\",\"levelId\":\"5001\",\"level4Id\":\"4001\"}]");
        backend.setUserStatus(WORKER, BackendStandIn.ACTIVE);
        // The worker's token lets the test post forms straight to the server. EXP0000801 stays at
        // part 1, while EXP0000802 also goes through WorkerForms.submit.
        String token = WorkerForms.token(backend, WORKER);
        WorkerForms.part1(backend, token, "EXP0000801", "Mohan Lal");
        WorkerForms.submit(backend, token, WorkerForms.part1(backend, token, "EXP0000802", "Sita Ram"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, SignIn.signIn(DISTRICT_USER)).setup().get();
        // Polls for the button rather than clicking right after setup, so the click waits until
        // the home screen shows it.
        SignIn.waitUntil(() -> main.findViewById(R.id.cce_reports) != null);

        main.findViewById(R.id.cce_reports).performClick();
        // Robolectric does not launch a started activity by itself, so the intent MainActivity
        // queued is taken and used to build CCEReportsActivity.
        CCEReportsActivity reports = Robolectric
                .buildActivity(CCEReportsActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        Spinner crop = reports.findViewById(R.id.spinner_crop).findViewById(R.id.spinner);
        Spinner iu = reports.findViewById(R.id.spinner_iu).findViewById(R.id.spinner);
        // Waits until the crop spinner has its adapter and three entries before any button is
        // pressed.
        SignIn.waitUntil(() -> crop.getAdapter() != null && crop.getCount() == 3);

        // With no crop chosen, Show report is expected only to raise the select_crop toast, which
        // the next line waits for.
        reports.findViewById(R.id.btn_show_report).performClick();
        SignIn.waitUntil(() -> reports.getString(R.string.select_crop).equals(ShadowToast.getTextOfLatestToast()));

        crop.setSelection(1); // Paddy
        // Choosing a crop makes the screen load that crop's insurance units, so the unit spinner
        // is read only once it holds four entries.
        SignIn.waitUntil(() -> iu.getAdapter() != null && iu.getCount() == 4);
        iu.setSelection(1); // North Circle
        SignIn.waitUntil(() -> true);
        reports.findViewById(R.id.btn_show_report).performClick();
        // The server's count() adds a form without stage 2 to part1Completed and a form with stage
        // 2 to pendingCce. So, if both forms match the chosen crop and unit, EXP0000801 gives the
        // part-1 "1" and EXP0000802 the pending "1".
        SignIn.waitUntil(() -> reports.findViewById(R.id.cv_results).isShown());
        assertEquals("1", ((TextView) reports.findViewById(R.id.tv_part_1)).getText().toString());
        assertEquals("1", ((TextView) reports.findViewById(R.id.tv_pending_cce)).getText().toString());

        reports.findViewById(R.id.btn_download_report).performClick();
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // The file is read only after the single notification has been posted.
        SignIn.waitUntil(() -> shadowOf(notifications).getAllNotifications().size() == 1);
        // For any report type other than USER, the server names the file cce-report-<sssyID>.csv,
        // and the app is expected to save it under that name in CCE/Reports.
        File file = new File(Environment.getExternalStorageDirectory(), "CCE/Reports/cce-report-" + WorkerForms.SEASON + ".csv");
        // The CSV the server builds for this report has an experimentNumber column, so the
        // submitted form's number must appear in it.
        assertTrue(new String(Files.readAllBytes(file.toPath())).contains("EXP0000802"));
        Notification notification = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("REPORTS", notification.getChannelId());
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        // The URI must use the provider authority (package name plus ".cce.provider") and the
        // reports path, and must end in the file name that was just read.
        assertEquals("content://" + reports.getPackageName() + ".cce.provider/reports/" + file.getName(),
                open.getData().toString());
    }
}
