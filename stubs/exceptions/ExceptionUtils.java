// Stand-in for kotlin.ExceptionsKt under a renamed class: hands addSuppressed on to it.
package exceptions;

import kotlin.ExceptionsKt;

public final class ExceptionUtils {
    public static void addSuppressed(Throwable target, Throwable exception) {
        ExceptionsKt.addSuppressed(target, exception);
    }
}
