// Stand-in for kotlin.collections.CollectionsKt under a renamed class: l is firstOrNull.
package u8;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class e_2 {
    public static <T> T l(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }
}
