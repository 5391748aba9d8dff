/*
 * A Digest with one extra query, getByteLength, returning an int.
 */
package com.evrivia.imagine.ccecentral.auth.bouncycastle;

public interface ExtendedDigest extends Digest {
    int getByteLength();
}
