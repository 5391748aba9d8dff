/*
 * Turns a string into a lowercase hex digest by key stretching. The text and a fixed salt become
 * bytes and go through the SHA-512 based parameters generator for 10000 iterations, giving 64
 * bytes. Those bytes are hex-encoded with leading zeros kept.
 */
package com.evrivia.imagine.ccecentral.auth;

import com.evrivia.imagine.ccecentral.auth.bouncycastle.KeyParameter;
import com.evrivia.imagine.ccecentral.auth.bouncycastle.PKCS5S2ParametersGenerator;
import com.evrivia.imagine.ccecentral.auth.bouncycastle.SHA512Digest;

import java.math.BigInteger;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

public class HashUtils {

    public static String generateHash(String input)
            throws InvalidKeySpecException, NoSuchAlgorithmException {

        return createHash(input, "<SALT>", 10000, 64);
    }

    private static String createHash(final String input, final String salt, final int iterations, final int keyLength) {
        // getBytes uses the platform default charset, so non-ASCII input can hash differently on
        // platforms with other defaults.
        return createHash(input.getBytes(), salt.getBytes(), iterations, keyLength);
    }

    private static String createHash(final byte[] input, final byte[] salt, final int iterations, final int keyLength) {
        return toHex(pbkdf2(input, salt, iterations, keyLength));
    }

    private static byte[] pbkdf2(byte[] password, byte[] salt, int iterations, int dkLen) {
        PKCS5S2ParametersGenerator generator = new PKCS5S2ParametersGenerator(new SHA512Digest());
        generator.init(password, salt, iterations);
        // The generator takes a length in bits, so 64 bytes are requested as 512 bits.
        return ((KeyParameter) generator.generateDerivedParameters(dkLen * 8)).getKey();
    }

    private static String toHex(byte[] array) {
        BigInteger bi = new BigInteger(1, array);
        String hex = bi.toString(16);
        // BigInteger drops leading zero digits. For example, a first byte of 0x0a prints as "a",
        // giving 127 of the 128 characters, so one zero is prepended.
        int paddingLength = (array.length * 2) - hex.length();
        if (paddingLength > 0) {
            return String.format("%0" + paddingLength + "d", 0) + hex;
        } else {
            return hex;
        }
    }
}
