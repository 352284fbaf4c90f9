// Stand-in for kotlin's listOf(vararg) under a renamed class; hands on to CollectionsKt.
package b0;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class a_2 {
    public static <T> List<T> e(T[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
