/*
 * Immutable three-value holder with value equality over all three fields, built only through the
 * create factory since the constructor is private.
 */
package com.evrivia.imagine.ccecentral.utils;

public class Triple<F, S, T> {
    public final F first;
    public final S second;
    public final T third;

    private Triple(F first, S second, T three) {
        this.first = first;
        this.second = second;
        this.third = three;
    }

    /**
     * Null-aware comparison shared by equals; two nulls count as equal.
     */
    private static boolean objectsEqual(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }

    public static <A, B, C> Triple<A, B, C> create(A f, B s, C t) {
        return new Triple<A, B, C>(f, s, t);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Triple<?, ?, ?>)) return false;

        Triple<?, ?, ?> p = (Triple<?, ?, ?>) o;
        return objectsEqual(p.first, first) && objectsEqual(p.second, second)
                && objectsEqual(p.third, third);
    }

    @Override
    public int hashCode() {
        // The hash is the XOR of the first two fields' hashes, with null counted as 0; third plays
        // no part, so triples differing only in third get the same hash, and equals still tells
        // them apart.
        return (first == null ? 0 : first.hashCode())
                ^ (second == null ? 0 : second.hashCode());
    }

    @Override
    public String toString() {
        return "Triple{" + first + " " + second + " " + third + "}";
    }

}
