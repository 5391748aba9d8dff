/*
 * Message authentication contract: init with key parameters, feed data with update, write the
 * result with doFinal, then reset.
 */
package com.evrivia.imagine.ccecentral.auth.bouncycastle;

public interface Mac {
    void init(CipherParameters params)
            throws IllegalArgumentException;

    int getMacSize();

    void update(byte[] input, int inOff, int len)
            throws DataLengthException, IllegalStateException;

    int doFinal(byte[] out, int outOff)
            throws DataLengthException, IllegalStateException;

    void reset();
}
