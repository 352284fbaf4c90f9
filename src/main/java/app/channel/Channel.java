/*
 * Declares a channel that can both send and receive, with a companion holding the default buffer
 * capacity.
 */
package app.channel;

import kotlinx.coroutines.internal.SystemPropsKt;

public interface Channel<E> extends SendChannel<E>, ReceiveChannel<E> {
    public static final Companion companion = Companion.INSTANCE;

    public static final class Companion {
        public static final Companion INSTANCE = new Companion();

        /**
         * Read from a system property, falling back to 64, and held between 1 and
         * Integer.MAX_VALUE - 1.
         */
        public static final int DEFAULT_BUFFER = SystemPropsKt.systemProp("kotlinx.coroutines.channels.defaultBuffer", 64, 1, Integer.MAX_VALUE - 1);
    }
}
