// Stand-in for kotlin.ranges.RangesKt under a renamed class: hands coerceAtLeast on to it.
package extensions;

import kotlin.ranges.RangesKt;

public final class LiveDataExtensions {
    public static float coerceAtLeast(float value, float minimum) {
        return RangesKt.coerceAtLeast(value, minimum);
    }

    public static long coerceAtLeast(long value, long minimum) {
        return RangesKt.coerceAtLeast(value, minimum);
    }
}
