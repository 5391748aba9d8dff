package com.evrivia.imagine.ccecentral.userInterface.base;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.evrivia.imagine.ccecentral.R;
import com.evrivia.imagine.ccecentral.userInterface.changepassword.ChangePasswordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * A screen created by the system gets its presenter injected by BaseActivity, its toolbar, and the
 * presenter's messages.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    @Test
    public void screenIsInjectedAndItsPresenterTalksToIt() throws Exception {
        ChangePasswordActivity activity = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        assertEquals(activity.getString(R.string.my_profile), activity.getSupportActionBar().getTitle().toString());

        // Saving with nothing typed: the injected presenter rejects it and the screen says why.
        activity.findViewById(R.id.btn_save).performClick();
        String expected = activity.getString(R.string.current_pass_empty);
        long deadline = System.currentTimeMillis() + 10000;
        while (!expected.equals(ShadowToast.getTextOfLatestToast()) && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(expected, ShadowToast.getTextOfLatestToast());
    }
}
