/*
 * Checks that a form submitted through the server appears in the worker's submitted forms and
 * opens in the preview. The test posts part 1 and the submission for EXP0000201 with the worker's
 * token, after MainActivity is built. It opens SubmittedFormsActivity from its button, then builds
 * PreviewActivity from the intent the view button queues. text(..) reads a field from whichever
 * preview row is laid out, so the test scrolls to the row it needs and polls until that row
 * appears.
 */
package com.evrivia.imagine.ccecentral.userInterface.submittedforms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrivia.imagine.ccecentral.R;
import com.evrivia.imagine.ccecentral.userInterface.main.MainActivity;
import com.evrivia.imagine.ccecentral.userInterface.main.SignIn;
import com.evrivia.imagine.ccecentral.userInterface.main.WorkerForms;
import com.evrivia.imagine.ccecentral.userInterface.preview.PreviewActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendStandIn;

/**
 * A form the worker submitted shows in the submitted forms (merged from the server); "view" opens its
 * read-only preview with part 1 and the part-2 steps.
 */
@RunWith(RobolectricTestRunner.class)
public class SubmittedFormsActivityTest {

    private static final String WORKER = "9000000501";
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
    public void submittedFormIsListedAndPreviewed() throws Exception {
        SignIn.register(backend, WORKER, "Ravi Kumar", "9001",
                "[{\"level\":\"level5\",\"levelId\":\"5001\",\"level4Id\":\"4001\"}]");
        backend.setUserStatus(WORKER, BackendStandIn.ACTIVE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, SignIn.signIn(WORKER)).setup().get();
        String token = WorkerForms.token(backend, WORKER);
        // WorkerForms.submit receives the part-1 result, so the same form is submitted. The server
        // lists a form as submitted once it has stage 2.
        WorkerForms.submit(backend, token, WorkerForms.part1(backend, token, "EXP0000201", "Mohan Lal"));
        SignIn.waitUntil(() -> main.findViewById(R.id.submitted_forms) != null);

        main.findViewById(R.id.submitted_forms).performClick();
        SubmittedFormsActivity submitted = Robolectric
                .buildActivity(SubmittedFormsActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView list = submitted.findViewById(R.id.recycler_view);
        // Waits on laid-out children, so getChildAt(0) below is a real row.
        SignIn.waitUntil(() -> list.getChildCount() == 1);
        assertEquals("Mohan Lal", ((TextView) list.getChildAt(0).findViewById(R.id.tv_farmer_name)).getText().toString());

        list.getChildAt(0).findViewById(R.id.btn_view).performClick();
        // Taken at once with no poll, so the view button has to start the preview within the
        // click.
        Intent view = shadowOf(submitted).getNextStartedActivity();
        assertEquals(PreviewActivity.class.getName(), view.getComponent().getClassName());
        PreviewActivity preview = Robolectric.buildActivity(PreviewActivity.class, view).setup().get();
        RecyclerView parts = preview.findViewById(R.id.recycler_view);
        SignIn.waitUntil(() -> parts.getAdapter().getItemCount() > 0 && parts.getChildCount() > 0);
        // Only checks that the header text contains the experiment number, leaving room for other
        // text around it.
        assertTrue(((TextView) preview.findViewById(R.id.tv_exp_no)).getText().toString().contains("EXP0000201"));
        assertEquals("Mohan Lal", text(parts, R.id.tv_farmer_name));

        parts.scrollToPosition(parts.getAdapter().getItemCount() - 5); // the approval step
        // The scroll lays rows out later, so the test polls until a row with the supervisor field
        // is shown.
        SignIn.waitUntil(() -> text(parts, R.id.tv_supervisor_name) != null);
        assertEquals("Meena Devi", text(parts, R.id.tv_supervisor_name));
    }

    /** The text of the first shown row's view with that id, or null. */
    private static String text(RecyclerView parts, int id) {
        // Searches only laid-out children, in order. A row out of view gives null rather than its
        // text, and the first row with the id wins.
        for (int i = 0; i < parts.getChildCount(); i++) {
            View v = parts.getChildAt(i).findViewById(id);
            if (v != null) return ((TextView) v).getText().toString();
        }
        return null;
    }
}
