package com.evrivia.imagine.ccecentral.userInterface.main;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.evrivia.imagine.ccecentral.AndroidHost;
import com.evrivia.imagine.ccecentral.R;
import com.evrivia.imagine.ccecentral.auth.HashUtils;
import com.evrivia.imagine.ccecentral.userInterface.login.LoginActivity;

import org.robolectric.Robolectric;

import butterknife.internal.DebouncingOnClickListener;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.BackendStandIn;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Test support for the screens behind the sign-in: a user registered with the backend stand-in (the request the
 * registration screen sends) and signed in through LoginActivity as its user does.
 */
public final class SignIn {

    public static final String PASSWORD = "secret123";

    private SignIn() {
    }

    /** Registers a user (self-registration: the stand-in keeps it pending). mappings: userTableMappings JSON. */
    public static void register(BackendStandIn backend, String mobile, String name, String roleRightsMasterId,
                                String mappings) throws Exception {
        register(backend, mobile, name, roleRightsMasterId, mappings, true);
    }

    /** As above; withDepartment false leaves the user without a department (one registered before departments). */
    public static void register(BackendStandIn backend, String mobile, String name, String roleRightsMasterId,
                                String mappings, boolean withDepartment) throws Exception {
        String json = "{\"userDemographics\":{\"title\":\"Ms\",\"name\":\"" + name + "\",\"mobile\":\"" + mobile
                + "\",\"password\":\"" + HashUtils.generateHash(PASSWORD) + "\""
                + (withDepartment ? ",\"departmentId\":\"1001\",\"departmentName\":\"Agriculture\"" : "")
                + "},\"userRoles\":{\"roleRightsMasterId\":\"" + roleRightsMasterId
                + "\"},\"userTableMappings\":" + mappings + "}";
        Request request = new Request.Builder().url(backend.baseUrl() + "api/v1/user/user/registration")
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            assertTrue(response.body().string().contains("\"status\":true"));
        }
    }

    /**
     * After the app's process has started (as Android starts it: AndroidHost), types the mobile and password in
     * LoginActivity, taps sign in and returns the home screen's intent.
     */
    public static Intent signIn(String mobile) throws Exception {
        return signIn(mobile, PASSWORD);
    }

    /** As above, with another password (one the user has since set). */
    public static Intent signIn(String mobile, String password) throws Exception {
        AndroidHost.startProcess();
        return signIn(Robolectric.buildActivity(LoginActivity.class).setup().get(), mobile, password);
    }

    /** Types the mobile and password in this login screen, taps sign in and returns the home screen's intent. */
    public static Intent signIn(LoginActivity login, String mobile, String password) {
        ((EditText) login.findViewById(R.id.et_mobile)).setText(mobile);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        rearmButterKnifeClicks();
        login.findViewById(R.id.btn_submit).performClick();
        waitUntil(() -> {
            Intent next = shadowOf(login).peekNextStartedActivity();
            return next != null && MainActivity.class.getName().equals(next.getComponent().getClassName());
        });
        return shadowOf(login).getNextStartedActivity();
    }

    /**
     * ButterKnife's click listeners share one static flag that a click clears and sets again through a message on the
     * main looper; a test that ends right after a click leaves it cleared (its message dropped) for the next test in
     * the same JVM, and every later ButterKnife click is ignored. Sets it again, as that message would.
     */
    public static void rearmButterKnifeClicks() {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Runs the main looper (and lets the app's background threads work) until the condition holds, 60 s at most (a
     * loaded machine is slow).
     */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 60000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
