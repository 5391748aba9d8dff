/*
 * Marker interface with no members, implemented by KeyParameter and accepted by Mac.init.
 */
package com.evrivia.imagine.ccecentral.auth.bouncycastle;

public interface CipherParameters {
}
