/*
 * Hash contract: feed bytes with update, write the result into a buffer with doFinal, reset to
 * reuse.
 */
package com.evrivia.imagine.ccecentral.auth.bouncycastle;

public interface Digest {
    String getAlgorithmName();

    int getDigestSize();

    void update(byte b);

    void update(byte[] b, int off, int len);

    int doFinal(byte[] out, int outOff);

    void reset();
}
