package app.util;

import java.util.Objects;

/**
 * A pair container.
 *
 * @param <F> the first type of this object
 * @param <S> the second type of this object
 */
public class Pair2<F, S> {

    /**
     * The first field.
     */
    public F first;

    /**
     * The second field.
     */
    public S second;


    @Override
    public boolean equals(Object o) {
        // Type arguments are unchecked, so only the field values decide equality.
        if (!(o instanceof Pair2)) {
            return false;
        }
        //noinspection unchecked
        Pair2<F, S> p = (Pair2<F, S>) o;
        return Objects.equals(p.first, first) && Objects.equals(p.second, second);
    }

    @Override
    public int hashCode() {
        // XOR is symmetric, so swapping first and second keeps the hash, and two equal values hash
        // to 0.
        return (first == null ? 0 : first.hashCode()) ^ (second == null ? 0 : second.hashCode());
    }

    @Override
    public String toString() {
        return "Pair{" + first + " " + second + "}";
    }

}
