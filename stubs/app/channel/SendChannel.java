// kotlinx.coroutines.channels.SendChannel stand-in: the sending side of a channel.
package app.channel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface SendChannel<E> {
    Object send(E element, Continuation<? super Unit> continuation);

    boolean close(Throwable cause);
}
