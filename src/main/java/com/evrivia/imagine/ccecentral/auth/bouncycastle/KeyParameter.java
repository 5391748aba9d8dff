/*
 * Holds its own copy of key bytes; both constructors are package-private.
 */
package com.evrivia.imagine.ccecentral.auth.bouncycastle;

public class KeyParameter implements CipherParameters {
    private byte[] key;

    KeyParameter(
            byte[] key) {
        this(key, 0, key.length);
    }

    KeyParameter(
            byte[] key,
            int keyOff,
            int keyLen) {
        // Copies keyLen bytes from keyOff, so later changes to the caller's array leave this key
        // unchanged.
        this.key = new byte[keyLen];

        System.arraycopy(key, keyOff, this.key, 0, keyLen);
    }

    /**
     * Returns the internal array itself, so a caller that modifies it changes the stored key.
     */
    public byte[] getKey() {
        return key;
    }
}
