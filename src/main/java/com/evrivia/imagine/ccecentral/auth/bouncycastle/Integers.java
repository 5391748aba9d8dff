/*
 * valueOf just autoboxes the int, which goes through Integer.valueOf.
 */
package com.evrivia.imagine.ccecentral.auth.bouncycastle;

public class Integers {

    public static Integer valueOf(final int value) {
        return value;
    }
}
