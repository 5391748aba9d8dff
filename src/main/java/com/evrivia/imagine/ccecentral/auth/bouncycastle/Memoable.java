/*
 * Lets an object snapshot its state with copy and restore it from another with reset.
 */
package com.evrivia.imagine.ccecentral.auth.bouncycastle;

public interface Memoable {
    Memoable copy();

    void reset(Memoable other);
}
