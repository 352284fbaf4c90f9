/*
 * Wraps a coroutine context as a scope that can also be closed, so it can sit among Closeable
 * values that are closed in turn; closing cancels the job held in the context.
 */
package androidx.lifecycle;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import java.io.Closeable;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobKt;

/**
 * A closeable coroutine scope; closing it cancels its context {@link #coroutineContext}.
 */
public final class b_2 implements Closeable, CoroutineScope {
    public final CoroutineContext coroutineContext;

    public b_2(CoroutineContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.coroutineContext = context;
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public void close() {
        // A null cause gives the default cancellation; a context holding no Job is left as it is.
        JobKt.cancel(coroutineContext, null);
    }

    @Override // kotlinx.coroutines.CoroutineScope
    public CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }
}
