// Stand-in for kotlin.jvm.internal.Intrinsics under its shrunk name m2.i_2; each member hands on to Intrinsics.
package m2;

import kotlin.jvm.internal.Intrinsics;

public final class i_2 {

    public static boolean b(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void d(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void e(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void h(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
