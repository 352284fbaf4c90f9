// Stand-in for kotlinx.coroutines handleCoroutineExceptionImpl: hands on to it.
package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandlerImplKt;

public final class UncaughtExceptionHandlers {
    public static void handle(CoroutineContext context, Throwable exception) {
        CoroutineExceptionHandlerImplKt.handleCoroutineExceptionImpl(context, exception);
    }
}
