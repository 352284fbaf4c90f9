/*
 * Runs as a coroutine while acting as a channel. Send, close and receiveCatching pass straight to
 * the wrapped channel. Cancelling the coroutine cancels that channel and then the parent, using
 * one shared CancellationException.
 */
package app.channel;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import job.AbstractCoroutine;
import job.CompletedExceptionally;
import job.JobCancellationException;
import job.JobSupport;

import kotlin.Unit;

public class ChannelCoroutine<E> extends AbstractCoroutine<Unit> implements Channel<E> {
    public final Channel<E> delegate;

    public ChannelCoroutine(CoroutineContext parentContext, Channel<E> channel, boolean active, boolean initParentJob) {
        super(parentContext, active, initParentJob);
        this.delegate = channel;
    }

    @Override
    public Object send(E element, Continuation<? super Unit> continuation) {
        return this.delegate.send(element, continuation);
    }

    @Override
    public boolean close(Throwable cause) {
        return this.delegate.close(cause);
    }

    @Override
    public Object receiveCatching(Continuation<? super ChannelResult<? extends E>> continuation) {
        return this.delegate.receiveCatching(continuation);
    }

    @Override
    public final void cancel(CancellationException cause) {
        // Returns early when the state is already exceptional, or is finishing while cancelling,
        // so a second cancel call never reaches the channel or the parent again.
        Object state = getState();
        boolean alreadyCancelled = true;
        if (!(state instanceof CompletedExceptionally) && (!(state instanceof JobSupport.Finishing) || !((JobSupport.Finishing) state).isCancelling())) {
            alreadyCancelled = false;
        }
        if (alreadyCancelled) {
            return;
        }
        // A null cause becomes a JobCancellationException that carries this coroutine's name and
        // refers back to it.
        if (cause == null) {
            cause = new JobCancellationException(nameString(), null, this);
        }
        CancellationException cancellationException = JobSupport.toCancellationException(this, cause, null, 1, null);
        // The channel is cancelled before the parent is told.
        this.delegate.cancel(cancellationException);
        cancelParent(cancellationException);
    }

    @Override
    public void cancelInternal(Throwable cause) {
        // Unlike cancel, this does no state check and takes any throwable, converting it before
        // cancelling the channel and then the parent.
        Channel<E> channel = this.delegate;
        CancellationException cancellationException = JobSupport.toCancellationException(this, cause, null, 1, null);
        channel.cancel(cancellationException);
        cancelParent(cancellationException);
    }
}
