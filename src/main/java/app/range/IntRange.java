/*
 * Closed int range with step 1, built on IntProgression's first and last.
 */
package app.range;

public final class IntRange extends IntProgression {
	public static final IntRange NONE = null;
	public static final IntRange EMPTY = new IntRange(1, 0);

	public IntRange(int start, int endInclusive) {
		super(start, endInclusive, 1);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj instanceof IntRange) {
			// All empty ranges are equal whatever their bounds, so 5..2 equals EMPTY (1..0).
			if (!isEmpty() || !((IntRange) obj).isEmpty()) {
				IntRange intRange = (IntRange) obj;
				if (first != intRange.first || last != intRange.last) {
					return false;
				}
			}
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		if (isEmpty()) {
			// Matches equals because every empty range hashes to -1; otherwise 2..5 hashes to
			// 2*31+5 = 67.
			return -1;
		}
		return (first * 31) + last;
	}

	@Override
	public boolean isEmpty() {
		return first > last;
	}

	@Override
	public String toString() {
		return (first + ".." + last);
	}
}
