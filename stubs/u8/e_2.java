// Stand-in for kotlin.collections.CollectionsKt under its shrunk name e_2: l firstOrNull, o reversed, p sortedWith, q take; each hands on to CollectionsKt.
package u8;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class e_2 {

    public static <T> T l(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static <T> List<T> o(Iterable<? extends T> iterable) {
        return CollectionsKt.reversed(iterable);
    }

    public static <T> List<T> p(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    public static <T> List<T> q(Iterable<? extends T> iterable, int n) {
        return CollectionsKt.take(iterable, n);
    }
}
