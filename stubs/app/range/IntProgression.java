// kotlin.ranges.IntProgression stand-in: first, the last element reached in whole steps, and step.
package app.range;

import kotlin.collections.IntIterator;
import kotlin.internal.ProgressionUtilKt;

public class IntProgression implements Iterable<Integer> {
    public final int first;
    public final int last;
    public final int step;

    /**
     * Unlike Kotlin's IntProgression, a zero or Int.MIN_VALUE step does not throw
     * IllegalArgumentException here.
     */
    public IntProgression(int start, int endInclusive, int step) {
        this.first = start;
        this.last = ProgressionUtilKt.getProgressionLastElement(start, endInclusive, step);
        this.step = step;
    }

    public boolean isEmpty() {
        return step > 0 ? first > last : first < last;
    }

    @Override
    public IntIterator iterator() {
        return new IntProgressionIterator(first, last, step);
    }
}
