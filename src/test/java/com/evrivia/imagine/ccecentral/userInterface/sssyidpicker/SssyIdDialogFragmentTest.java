/*
 * Checks the season picker that MainActivity shows to a newly signed-in district user, with a
 * BackendStandIn server behind the app. picker(..) finds the dialog among MainActivity's
 * fragments, and position(..) finds a spinner item by its text. The test waits on both, since the
 * spinners fill only after their data arrives. After choosing Rabi and saving, it reads the stored
 * seasons through the app's DataManager and checks which one is marked default.
 */
package com.evrivia.imagine.ccecentral.userInterface.sssyidpicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.Spinner;
import android.widget.SpinnerAdapter;

import androidx.fragment.app.Fragment;

import com.evrivia.imagine.ccecentral.CCEApplication;
import com.evrivia.imagine.ccecentral.R;
import com.evrivia.imagine.ccecentral.data.DataManager;
import com.evrivia.imagine.ccecentral.data.database.model.SssyId;
import com.evrivia.imagine.ccecentral.userInterface.main.MainActivity;
import com.evrivia.imagine.ccecentral.userInterface.main.SignIn;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendStandIn;

/** The season picker the home screen opens after the first sign-in saves the chosen season and year as default. */
@RunWith(RobolectricTestRunner.class)
public class SssyIdDialogFragmentTest {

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
     * Returns the first attached SssyIdDialogFragment, or null before it is shown or once it has
     * been dismissed.
     */
    private static SssyIdDialogFragment picker(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SssyIdDialogFragment) return (SssyIdDialogFragment) fragment;
        }
        return null;
    }

    /**
     * Returns the index of the first adapter item whose toString equals item, or -1 when none does
     * or no adapter is set yet. For example, for items {"A", "B"} and "B" it returns 1.
     */
    private static int position(Spinner spinner, String item) {
        SpinnerAdapter adapter = spinner.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            if (item.equals(adapter.getItem(i).toString())) return i;
        }
        return -1;
    }

    @Test
    public void chosenSeasonAndYearBecomeTheDefault() throws Exception {
        SignIn.register(backend, "9000000301", "Asha Rao", "9002", "[{\"level\":\"level3\",\"levelId\":\"3001\"}]");
        backend.setUserStatus("9000000301", BackendStandIn.ACTIVE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, SignIn.signIn("9000000301")).setup().get();
        // Rabi must sit above position 0, not merely be present; position gives -1 while it is
        // missing.
        SignIn.waitUntil(() -> picker(main) != null && picker(main).seasonSpinner != null
                && position(picker(main).seasonSpinner, "Rabi") > 0);
        SssyIdDialogFragment picker = picker(main);

        picker.seasonSpinner.setSelection(position(picker.seasonSpinner, "Rabi"));
        // The year spinner is expected to follow the season choice, so the save waits until it
        // shows 2024-2025.
        SignIn.waitUntil(() -> "2024-2025".equals(String.valueOf(picker.yearSpinner.getSelectedItem())));
        picker.getDialog().findViewById(R.id.btn_save).performClick();
        // Saving removes the picker from the fragment manager, so null marks the save as finished.
        SignIn.waitUntil(() -> picker(main) == null);

        DataManager dataManager = ((CCEApplication) RuntimeEnvironment.getApplication()).getComponent().getDataManager();
        String chosen = null;
        // blockingGet waits for the stored list. If several ids are marked default the last wins;
        // with none, chosen stays null and the assert fails.
        for (SssyId id : dataManager.getSssyIds().blockingGet()) {
            if (id.getIsDefault()) chosen = id.getId();
        }
        assertEquals("09020124", chosen);
        assertTrue(dataManager.hasShownSeasonPicker());
    }
}
