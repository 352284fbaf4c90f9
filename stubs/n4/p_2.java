// Stand-in for Play Billing's shaded Guava ImmutableList type.
package n4;

import java.util.AbstractList;

public abstract class p_2<E> extends AbstractList<E> {
}
