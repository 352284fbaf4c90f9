// Stand-in for kotlinx.coroutines' BlockingCoroutine under its shrunk name d_2: runs a block on the given event loop and keeps its end state.
package k9;

import java.util.concurrent.locks.LockSupport;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class d_2<T> implements Continuation<T>, CoroutineScope {
    public final CoroutineContext context;
    public final Thread thread;
    public final o0_2 u;
    private volatile Object state = new w0_2() {};

    public d_2(CoroutineContext context, Thread thread, o0_2 eventLoop) {
        this.context = context;
        this.thread = thread;
        this.u = eventLoop;
    }

    /** start: the block runs with receiver as its receiver and ends in this coroutine. */
    public <R> void d0(d0_2 start, R receiver, Function2<? super R, ? super Continuation<? super T>, ?> block) {
        ContinuationKt.startCoroutine(block, receiver, this);
    }

    /** The state: a w0_2 while running, then the result or a u_2. */
    public Object H() {
        return state;
    }

    /** cancelCoroutine */
    public boolean o(Throwable cause) {
        complete(new u_2(cause));
        return true;
    }

    @Override
    public void resumeWith(Object result) {
        complete(result instanceof Result.Failure ? new u_2(((Result.Failure) result).exception) : result);
    }

    private void complete(Object end) {
        if (state instanceof w0_2) {
            state = end;
            LockSupport.unpark(thread);
        }
    }

    @Override
    public CoroutineContext getContext() {
        return context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }
}
