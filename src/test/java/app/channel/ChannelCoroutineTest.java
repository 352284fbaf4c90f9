/*
 * Tests a coroutine wrapper that forwards send, receive and close to a delegate channel and ties
 * its own job state to the channel's cancellation. The anonymous delegate returns fixed strings
 * and records whatever exception its cancel receives in a shared field. The tests read that field
 * back to see what reached the channel and whether it arrived more than once.
 */
package app.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.CancellationException;

import job.CompletedExceptionally;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;

import org.junit.Test;

public class ChannelCoroutineTest {
    /**
     * Holds the last exception the delegate's cancel received. A null value means cancel has not
     * reached the delegate since the field was last reset.
     */
    private CancellationException cancelled;

    private final Channel<String> delegate = new Channel<String>() {
        @Override
        public Object send(String element, Continuation<? super Unit> continuation) {
            return "sent " + element;
        }

        @Override
        public boolean close(Throwable cause) {
            return true;
        }

        @Override
        public Object receiveCatching(Continuation<? super ChannelResult<? extends String>> continuation) {
            return "received";
        }

        @Override
        public void cancel(CancellationException cause) {
            cancelled = cause;
        }
    };

    private final ChannelCoroutine<String> coroutine = new ChannelCoroutine<>(EmptyCoroutineContext.INSTANCE, delegate, true, true);

    @Test
    public void sendsAndReceivesThroughTheDelegate() {
        // The continuations can be null because the delegate never touches them. Its return values
        // must come back unchanged through the wrapper.
        assertEquals("sent x", coroutine.send("x", null));
        assertEquals("received", coroutine.receiveCatching(null));
        assertTrue(coroutine.close(null));
    }

    @Test
    public void cancelCancelsChannelAndJobWithOneExceptionOnce() {
        // With a null cause, the wrapper builds its own CancellationException with the default
        // message. That same object must become both the channel's cancel argument and the job's
        // exceptional state.
        coroutine.cancel(null);
        assertEquals("Job was cancelled", cancelled.getMessage());
        assertSame(cancelled, ((CompletedExceptionally) coroutine.getState()).cause);

        // Clearing the field shows whether a second cancel reaches the delegate again. Here it
        // must not, because the job is already cancelled.
        cancelled = null;
        coroutine.cancel(null);
        assertNull(cancelled);
    }

    @Test
    public void cancellingTheJobCancelsTheChannel() {
        IllegalStateException cause = new IllegalStateException("boom");
        // A cause that is not a CancellationException gets wrapped. The channel receives a
        // CancellationException whose cause is the original, and the job stores that wrapper.
        coroutine.cancelInternal(cause);
        assertSame(cause, cancelled.getCause());
        assertSame(cancelled, ((CompletedExceptionally) coroutine.getState()).cause);
    }

    @Test
    public void defaultBufferIs64() {
        assertEquals(64, Channel.Companion.DEFAULT_BUFFER);
    }
}
