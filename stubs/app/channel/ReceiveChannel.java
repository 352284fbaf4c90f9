// kotlinx.coroutines.channels.ReceiveChannel stand-in: the receiving side of a channel.
package app.channel;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.Continuation;

public interface ReceiveChannel<E> {
    Object receiveCatching(Continuation<? super ChannelResult<? extends E>> continuation);

    void cancel(CancellationException cause);
}
