// Stand-in for Play Billing's shaded Guava ImmutableList holder: s is the empty list.
package n4;

public final class n_2 {
    public static final p_2<Object> s = o_2.u;
}
