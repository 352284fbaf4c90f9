// Stand-in for kotlinx.coroutines CompletedWithCancellation: a result with its cancellation handler.
package coroutines;

import app.util.core.Unit;
import functions.UnaryFunction;

public final class CancellableResult {
    public final Object result;
    public final UnaryFunction<? super Throwable, Unit> onCancellation;

    public CancellableResult(Object result, UnaryFunction<? super Throwable, Unit> onCancellation) {
        this.result = result;
        this.onCancellation = onCancellation;
    }
}
