/*
 * Immutable, serializable pair of two values with value-based equality, hashing and a "(first,
 * second)" string form; either value may be null.
 */
package app.util.core;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class Pair2<A, B> implements Serializable {

    public final A first;
    public final B second;

    public Pair2(A a, B b) {
        this.first = a;
        this.second = b;
    }

    public boolean equals(Object other) {
        // Identity gives true at once; otherwise both components must match under
        // Intrinsics.areEqual, which treats two nulls as equal.
        if (this != other) {
            if (other instanceof Pair2) {
                Pair2 pair2 = (Pair2) other;
                if (Intrinsics.areEqual(this.first, pair2.first) && Intrinsics.areEqual(this.second, pair2.second)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        A a = this.first;
        // A null component hashes as 0; a first that hashes to 2 and a second that hashes to 3
        // give 2 * 31 + 3 = 65.
        int hashCode = ((a == null ? 0 : a.hashCode()) * 31) + (this.second == null ? 0 : this.second.hashCode());
        return hashCode;
    }

    public String toString() {
        return "(" + this.first + ", " + this.second + ')';
    }
}
