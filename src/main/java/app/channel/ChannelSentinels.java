/*
 * Named marker objects that channel code can compare by identity to report outcomes such as an
 * empty buffer, a failed offer or poll, or a close handler that has already run.
 */
package app.channel;

import internal.Symbol;

public final class ChannelSentinels {
    public static final Symbol EMPTY = new Symbol("EMPTY");

    public static final Symbol OFFER_SUCCESS = new Symbol("OFFER_SUCCESS");

    public static final Symbol OFFER_FAILED = new Symbol("OFFER_FAILED");

    public static final Symbol POLL_FAILED = new Symbol("POLL_FAILED");

    public static final Symbol ENQUEUE_FAILED = new Symbol("ENQUEUE_FAILED");

    public static final Symbol ON_CLOSE_HANDLER_INVOKED = new Symbol("ON_CLOSE_HANDLER_INVOKED");
}
