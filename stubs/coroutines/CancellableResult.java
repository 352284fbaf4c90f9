// Stand-in for kotlinx.coroutines CompletedWithCancellation: a result with its cancellation handler.
package coroutines;

import app.util.core.Unit;
import kotlin.jvm.functions.Function1;

public final class CancellableResult {
    public final Object result;
    public final Function1<? super Throwable, Unit> onCancellation;

    public CancellableResult(Object result, Function1<? super Throwable, Unit> onCancellation) {
        this.result = result;
        this.onCancellation = onCancellation;
    }
}
