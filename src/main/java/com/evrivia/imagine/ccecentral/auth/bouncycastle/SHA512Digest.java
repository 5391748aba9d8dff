/*
 * Wraps a platform SHA-512 MessageDigest behind the Digest-style interface. update feeds bytes in,
 * doFinal writes the 64-byte hash into the caller's array, and reset discards any pending input.
 */
package com.evrivia.imagine.ccecentral.auth.bouncycastle;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * SHA-512, handed on to the platform's MessageDigest. Its algorithm name also picks the HMAC that
 * PKCS5S2ParametersGenerator uses.
 */
public class SHA512Digest implements ExtendedDigest {

    /**
     * SHA-512 output in bytes: 512 bits / 8 = 64.
     */
    private static final int DIGEST_LENGTH = 64;
    /**
     * Internal block size of SHA-512 in bytes, the figure HMAC uses when it pads its key.
     */
    private static final int BYTE_LENGTH = 128;

    private final MessageDigest digest;

    public SHA512Digest() {
        try {
            digest = MessageDigest.getInstance("SHA-512");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public String getAlgorithmName() {
        return "SHA-512";
    }

    @Override
    public int getDigestSize() {
        return DIGEST_LENGTH;
    }

    @Override
    public int getByteLength() {
        return BYTE_LENGTH;
    }

    @Override
    public void update(byte in) {
        digest.update(in);
    }

    @Override
    public void update(byte[] in, int inOff, int len) {
        digest.update(in, inOff, len);
    }

    @Override
    public int doFinal(byte[] out, int outOff) {
        // digest() also resets the MessageDigest, so the next update starts a fresh hash. out
        // needs 64 free bytes from outOff onward.
        byte[] result = digest.digest();
        System.arraycopy(result, 0, out, outOff, result.length);
        return DIGEST_LENGTH;
    }

    @Override
    public void reset() {
        digest.reset();
    }
}
