/*
 * Immutable two-value holder with value equality, built only through the create factory since the
 * constructor is private.
 */
package com.evrivia.imagine.ccecentral.utils;

public class Pair<F,S> {
    public final F first;
    public final S second;

    private Pair(F first, S second) {
        this.first = first;
        this.second = second;
    }

    /**
     * Null-aware comparison: two nulls are equal, and a null never equals a non-null.
     */
    private static boolean objectsEqual(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }

    public static <A,B> Pair<A,B> create(A f, B s) {
        return new Pair<A,B>(f,s);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Pair<?,?>)) return false;

        Pair<?,?> p = (Pair<?,?>)o;
        return objectsEqual(p.first, first) && objectsEqual(p.second, second);
    }

    @Override
    public int hashCode() {
        // Combines both hashes with XOR, counting a null side as 0, so equal pairs share a hash.
        return (first == null ? 0 : first.hashCode())
                ^ (second == null ? 0 : second.hashCode());
    }

    @Override
    public String toString() {
        return "Pair{" + first + " " + second + "}";
    }

}
