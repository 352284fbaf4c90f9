// Stand-in for Play Billing's shaded Guava RegularImmutableList: u is the empty list.
package n4;

public final class o_2<E> extends p_2<E> {
    public static final o_2<Object> u = new o_2<>();

    @Override
    public E get(int index) {
        throw new IndexOutOfBoundsException(String.valueOf(index));
    }

    @Override
    public int size() {
        return 0;
    }
}
