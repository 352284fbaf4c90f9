// Stand-in for kotlin's listOf (CollectionsKt) under a renamed name.
package app.lists;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class Lists {

    public static <T> List<T> of(T first, T second) {
        return CollectionsKt.listOf(first, second);
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return CollectionsKt.listOf(elements);
    }
}
