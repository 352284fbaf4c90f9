// Stand-in for kotlin.collections.EmptyList under its shrunk name g_2: r is the shared empty list.
package u8;

import java.util.List;

import kotlin.collections.EmptyList;

public final class g_2 {
    public static final List r = EmptyList.INSTANCE;
}
