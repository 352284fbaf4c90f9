/*
 * Walks ints from first toward last in steps of step, last included.
 */
package app.range;

import java.util.NoSuchElementException;

import kotlin.collections.IntIterator;

public final class IntProgressionIterator extends IntIterator {
	public final int step;
	public final int end;
	public int next;
	public boolean hasRemaining;

	public IntProgressionIterator(int first, int last, int step) {
		this.step = step;
		this.end = last;
		// The iterator is empty when the bounds run against the step, for example first 1, last 0,
		// step 1.
		this.hasRemaining = step > 0 ? first <= last : first >= last;
		// An empty iterator starts at end, so nextInt takes the end branch and throws.
		this.next = !hasRemaining ? end : first;
	}

	@Override
	public boolean hasNext() {
		return hasRemaining;
	}

	@Override
	public int nextInt() {
		int i = next;
		// The end is found only by equality, so last must be first plus a whole number of steps;
		// for example 0 to 4 with step 2 yields 0, 2, 4.
		if (i == end) {
			if (!hasRemaining) {
				throw new NoSuchElementException();
			}
			hasRemaining = false;
		} else {
			next = i + step;
		}
		return i;
	}
}
