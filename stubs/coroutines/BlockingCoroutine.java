// Stand-in for kotlinx.coroutines' BlockingCoroutine, which is private there: runs a block on the given event loop and keeps its end state.
package coroutines;

import java.util.concurrent.locks.LockSupport;

import job.Incomplete;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class BlockingCoroutine<T> implements Continuation<T>, CoroutineScope {
    public final CoroutineContext context;
    public final Thread thread;
    public final EventLoop eventLoop;
    private volatile Object state = new Incomplete() {};

    public BlockingCoroutine(CoroutineContext context, Thread thread, EventLoop eventLoop) {
        this.context = context;
        this.thread = thread;
        this.eventLoop = eventLoop;
    }

    /** The block runs with receiver as its receiver and ends in this coroutine. */
    public <R> void start(CoroutineStart start, R receiver, Function2<? super R, ? super Continuation<? super T>, ?> block) {
        ContinuationKt.startCoroutine(block, receiver, this);
    }

    /** The state: Incomplete while running, then the result or a CompletedExceptionally. */
    public Object getState() {
        return state;
    }

    public boolean cancelCoroutine(Throwable cause) {
        complete(new CompletedExceptionally(cause, false));
        return true;
    }

    @Override
    public void resumeWith(Object result) {
        complete(result instanceof Result.Failure ? new CompletedExceptionally(((Result.Failure) result).exception, false) : result);
    }

    private void complete(Object end) {
        if (state instanceof Incomplete) {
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
