// Stand-in for kotlinx.coroutines DispatchedContinuation under a renamed class, handing on to the real one; k() is claimReusableCancellableContinuation().
package app.coroutine.context;

import k9.i_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.internal.DispatchedContinuation;

public final class d_2<T> implements Continuation<T> {
    public final DispatchedContinuation<T> dispatched;

    public d_2(CoroutineDispatcher dispatcher, Continuation<? super T> continuation) {
        dispatched = new DispatchedContinuation<>(dispatcher, continuation);
    }

    // Only i_2 continuations are made over this delegate, so the claimed one is an i_2.
    public i_2 k() {
        return (i_2) dispatched.claimReusableCancellableContinuation();
    }

    @Override
    public CoroutineContext getContext() {
        return dispatched.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        dispatched.resumeWith(result);
    }
}
