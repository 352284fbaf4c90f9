// kotlin.jvm.internal.Intrinsics alias, handing on to Intrinsics.
package m2;

import kotlin.jvm.internal.Intrinsics;

public final class i_2 {
    public static void d(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
