package com.evrivia.imagine.ccecentral.auth;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Method;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HashUtilsTest {

    /**
     * Known answer computed outside the project:
     * python3 -c "import hashlib; print(hashlib.pbkdf2_hmac('sha512', b'Crop@2024', b'test-salt', 10000, 64).hex())"
     * The salt is supplied through HashUtils' own createHash(input, salt, iterations, keyLength),
     * with the iterations and key length generateHash uses.
     */
    @Test
    public void passwordHashIsPbkdf2HmacSha512InLowerCaseHex() throws Exception {
        Method createHash = HashUtils.class.getDeclaredMethod(
                "createHash", String.class, String.class, int.class, int.class);
        createHash.setAccessible(true);

        assertEquals("40476db1d86bd4d9bcd29020aa9a9f6f02d55714a32e733a1c10fe4240b33ac8"
                        + "df2174f1daa076f76ae862b4325fe47ec0e04f351648820842dc871cdebe2775",
                createHash.invoke(null, "Crop@2024", "test-salt", 10000, 64));
    }
}
