/*
 * Tests CollectionToArray against collections whose size() is wrong, and against target arrays
 * that are too large or too small. In every case the iterator, not size(), decides what gets
 * copied.
 */
package collection;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.junit.Test;

public class CollectionToArrayTest {

    /** A collection whose size() disagrees with what its iterator yields. */
    private static Collection<Object> sized(int size, Object... items) {
        List<Object> list = Arrays.asList(items);
        return new AbstractCollection<Object>() {
            @Override
            public Iterator<Object> iterator() {
                return list.iterator();
            }

            @Override
            public int size() {
                return size;
            }
        };
    }

    @Test
    public void copiesWhatTheIteratorYieldsWhateverSizeSays() {
        // Here size() says 5 but the iterator yields 2, so the result has length 2. The next line
        // has size() 1 with 3 items and expects all 3.
        assertArrayEquals(new Object[] {"a", "b"}, CollectionToArray.INSTANCE.toArray(sized(5, "a", "b")));
        assertArrayEquals(new Object[] {"a", "b", "c"}, CollectionToArray.INSTANCE.toArray(sized(1, "a", "b", "c")));
        // An empty input returns the shared EMPTY_ARRAY instance rather than a new array.
        assertSame(CollectionToArray.INSTANCE.getEMPTY_ARRAY(), CollectionToArray.INSTANCE.toArray(Collections.emptyList()));
    }

    @Test
    public void fillsTheGivenArrayAndMarksTheEndWithNull() {
        Object[] array = {"x", "x", "x"};
        // The 3-slot array fits 2 items, so it is filled in place and returned, and slot 2 is set
        // to null to mark the end.
        assertSame(array, CollectionToArray.INSTANCE.toArrayInto(Arrays.asList("a", "b"), array));
        assertArrayEquals(new Object[] {"a", "b", null}, array);
        // A 1-slot String[] cannot hold 2 items, so a new array with the same runtime type is
        // made.
        Object[] grown = CollectionToArray.INSTANCE.toArrayInto(Arrays.asList("a", "b"), new String[1]);
        assertSame(String[].class, grown.getClass());
        // The array still holds "a" at slot 0 from above, so a null there shows that an empty
        // input puts the end marker at index 0.
        assertNull(CollectionToArray.INSTANCE.toArrayInto(Collections.emptyList(), array)[0]);
    }
}
