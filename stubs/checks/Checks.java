// Stand-in for kotlin.jvm.internal.Intrinsics under a renamed class: hands on to it.
package checks;

import kotlin.jvm.internal.Intrinsics;

public final class Checks {
    public static String concat(Object first, Object second) {
        return Intrinsics.stringPlus((String) first, second);
    }

    public static void checkNotNullValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
