/*
 * Checks IntRange as an inclusive range of ints: 2..5 yields 2, 3, 4 and 5, while a range whose
 * first bound exceeds its last is empty.
 */
package app.range;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class IntRangeTest {

    @Test
    public void iteratesEveryValueFromFirstToLast() {
        List<Integer> values = new ArrayList<>();
        for (int i : new IntRange(2, 5)) {
            values.add(i);
        }
        assertEquals(Arrays.asList(2, 3, 4, 5), values);
        assertFalse(IntRange.EMPTY.iterator().hasNext());
    }

    @Test
    public void emptyRangesAreEqualWhateverTheirBounds() {
        // Empty ranges equal EMPTY whatever their bounds and hash to -1. Non-empty ranges compare
        // by both bounds and print as "first..last".
        assertEquals(IntRange.EMPTY, new IntRange(9, 3));
        assertEquals(-1, new IntRange(9, 3).hashCode());
        assertFalse(new IntRange(1, 2).equals(new IntRange(1, 3)));
        assertEquals("2..5", new IntRange(2, 5).toString());
    }
}
