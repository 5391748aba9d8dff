/*
 * Runs the user reports screen against a BackendStandIn server shared by the class's three tests.
 * Each test signs in its own district user and opens the screen from MainActivity. It then watches
 * both the list and the requests the server recorded. backend.requests("cce/cce/cceUserReports")
 * returns every call to that endpoint in order, failed ones included. A count taken before an
 * action, and polled after it, therefore shows that the action sent a new request. The tests cover
 * the list order, search, row expansion and download, going back to the part-1 sort, and a search
 * made after the server was down.
 */
package com.evrivia.imagine.ccecentral.userInterface.reports.userreports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Environment;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrivia.imagine.ccecentral.R;
import com.evrivia.imagine.ccecentral.userInterface.main.MainActivity;
import com.evrivia.imagine.ccecentral.userInterface.main.SignIn;
import com.evrivia.imagine.ccecentral.userInterface.main.WorkerForms;

import net.cachapa.expandablelayout.ExpandableLayout;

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
import java.util.List;

import backend.BackendStandIn;

/**
 * A district user sees the district's workers' progress (most part-1 forms first), searches a worker, opens
 * the row's counts and downloads the user report as a file with a notification.
 */
@RunWith(RobolectricTestRunner.class)
public class UserReportsActivityTest {

    private static final String DISTRICT_USER = "9000000901", WORKER = "9000000902", OTHER_WORKER = "9000000903";
    /**
     * Started once for all three tests; users registered by one test stay on the server for the
     * others.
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
    public void workersProgressIsListedSearchedAndDownloaded() throws Exception {
        SignIn.register(backend, DISTRICT_USER, "Asha Rao", "9002", "[{\"level\":\"level3\",\"levelId\":\"3001\"}]");
        backend.setUserStatus(DISTRICT_USER, BackendStandIn.ACTIVE);
        // The server gives a row only to users with an active PRIMARY_WORKER role whose first
        // location lies in the caller's districts. Both workers get the same level-5 mapping,
        // which the two-row wait below depends on.
        String[][] workers = {{WORKER, "Ravi Kumar"}, {OTHER_WORKER, "Sita Devi"}};
        for (String[] w : workers) {
            SignIn.register(backend, w[0], w[1], "9001", "[{\"level\":\"level5\",\"levelId\":\"5001\",\"level4Id\":\"4001\"}]");
            backend.setUserStatus(w[0], BackendStandIn.ACTIVE);
        }
        // Ravi keeps one form at part 1, and Sita's form is also submitted. So Ravi counts
        // part1Completed 1, pendingCce 0, and Sita counts part1Completed 0, pendingCce 1.
        String token = WorkerForms.token(backend, WORKER);
        WorkerForms.part1(backend, token, "EXP0000901", "Mohan Lal");
        String other = WorkerForms.token(backend, OTHER_WORKER);
        WorkerForms.submit(backend, other, WorkerForms.part1(backend, other, "EXP0000902", "Gita Bai"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, SignIn.signIn(DISTRICT_USER)).setup().get();
        SignIn.waitUntil(() -> main.findViewById(R.id.user_reports) != null);

        main.findViewById(R.id.user_reports).performClick();
        UserReportsActivity reports = Robolectric
                .buildActivity(UserReportsActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView list = reports.findViewById(R.id.recycler_view);
        // getItemCount counts the adapter's rows and getChildCount the laid-out ones. The second
        // check keeps getChildAt(0) below from returning null.
        SignIn.waitUntil(() -> list.getAdapter().getItemCount() == 2 && list.getChildCount() > 0);
        // Ravi comes first under either order the server uses. By part1Completed descending it is
        // 1 against 0; by name, which is also the tie-break, "Ravi Kumar" comes before "Sita
        // Devi".
        assertEquals("Ravi Kumar", ((TextView) list.getChildAt(0).findViewById(R.id.tv_user_name)).getText().toString());

        ((EditText) reports.findViewById(R.id.et_search)).setText("sita");
        // The server matches the search against the user's name ignoring case, so "sita" leaves
        // only Sita Devi. The wait also requires the single shown row to carry her name.
        SignIn.waitUntil(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1
                && "Sita Devi".equals(((TextView) list.getChildAt(0).findViewById(R.id.tv_user_name)).getText().toString()));
        list.getChildAt(0).findViewById(R.id.btn_toggle_expand).performClick();
        assertTrue(((ExpandableLayout) list.getChildAt(0).findViewById(R.id.expandable_layout)).isExpanded());
        // Her one submitted form is the pending CCE the expanded row shows.
        assertEquals("1", ((TextView) list.getChildAt(0).findViewById(R.id.tv_pending_cce)).getText().toString());
        SignIn.waitUntil(() -> true);

        reports.findViewById(R.id.btn_download_report).performClick();
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        SignIn.waitUntil(() -> shadowOf(notifications).getAllNotifications().size() == 1);
        // The server builds a USER report without any search, so the file holds both workers even
        // though the screen is filtered to "sita".
        File file = new File(Environment.getExternalStorageDirectory(), "CCE/Reports/user-report-" + WorkerForms.SEASON + ".csv");
        String report = new String(Files.readAllBytes(file.toPath()));
        assertTrue(report.contains("Ravi Kumar") && report.contains("Sita Devi"));
    }

    @Test
    public void part1SortChosenAfterAnotherSortAsksForThePart1Order() throws Exception {
        SignIn.register(backend, "9000000904", "Uma Shah", "9002", "[{\"level\":\"level3\",\"levelId\":\"3001\"}]");
        backend.setUserStatus("9000000904", BackendStandIn.ACTIVE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, SignIn.signIn("9000000904")).setup().get();
        SignIn.waitUntil(() -> main.findViewById(R.id.user_reports) != null);
        // Taken before the screen opens, so the wait below sees the screen's first load reach the
        // server before any sort is chosen.
        int asked = backend.requests("cce/cce/cceUserReports").size();
        main.findViewById(R.id.user_reports).performClick();
        UserReportsActivity reports = Robolectric
                .buildActivity(UserReportsActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        SignIn.waitUntil(() -> backend.requests("cce/cce/cceUserReports").size() > asked);

        // Part 1 is chosen second, right after another sort. The request it causes must carry the
        // part-1 order rather than the pending-CCE one.
        sortBy(reports, 1); // pending CCE
        sortBy(reports, 0); // part 1 completed
        List<BackendStandIn.Request> sent = backend.requests("cce/cce/cceUserReports");
        // Request.query holds URL-decoded values, so the order shows up as the JSON array text the
        // app sent.
        assertEquals("[\"part_1_completed\"]", sent.get(sent.size() - 1).query.get("order"));
        assertEquals(reports.getString(R.string.sorted_by, reports.getString(R.string.part_1_completed)),
                ((TextView) reports.findViewById(R.id.tv_sorted_by)).getText().toString());
    }

    @Test
    public void searchStillWorksAfterALoadFailed() throws Exception {
        SignIn.register(backend, "9000000905", "Vijay Rao", "9002", "[{\"level\":\"level3\",\"levelId\":\"3001\"}]");
        backend.setUserStatus("9000000905", BackendStandIn.ACTIVE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, SignIn.signIn("9000000905")).setup().get();
        SignIn.waitUntil(() -> main.findViewById(R.id.user_reports) != null);
        // While unavailable, the server still records each request but answers HTTP 503 with
        // "Service unavailable" as its error. The test expects the screen to show that text as a
        // toast.
        backend.setUnavailable(true);
        main.findViewById(R.id.user_reports).performClick();
        UserReportsActivity reports = Robolectric
                .buildActivity(UserReportsActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        SignIn.waitUntil(() -> "Service unavailable".equals(ShadowToast.getTextOfLatestToast()));
        backend.setUnavailable(false);

        // Only requests after this count are examined, so the failed first load can never satisfy
        // the check.
        int asked = backend.requests("cce/cce/cceUserReports").size();
        ((EditText) reports.findViewById(R.id.et_search)).setText("ravi");
        // The value is checked with contains because the server also takes the search wrapped in
        // JSON under searchValue. String.valueOf turns a request without a search into "null",
        // which does not match.
        SignIn.waitUntil(() -> backend.requests("cce/cce/cceUserReports").stream().skip(asked)
                .anyMatch(r -> String.valueOf(r.query.get("search")).contains("ravi")));
    }

    /** Opens the sort menu, taps its item at this position and waits for the list it asks for. */
    private static void sortBy(UserReportsActivity reports, int position) {
        // Counted before the tap, so the final wait reacts only to the request this sort causes.
        int asked = backend.requests("cce/cce/cceUserReports").size();
        // ButterKnife's debouncing listeners drop a click that comes before their reset has run.
        // This call comes before the tap so that the second of two quick sorts is not lost.
        SignIn.rearmButterKnifeClicks();
        reports.findViewById(R.id.ib_sorted_by).performClick();
        // The sort menu opens as a popup window whose content is a ListView; the latest popup is
        // the one the tap just opened.
        ListView items = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The item click passes no view and uses the position as both position and id.
        items.performItemClick(null, position, position);
        // A sort counts as done once the screen has asked the server for the list again.
        SignIn.waitUntil(() -> backend.requests("cce/cce/cceUserReports").size() > asked);
    }
}
