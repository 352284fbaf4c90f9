package proto;

public final class UninitializedMessageException extends RuntimeException{

    /** Create an exception with a generic message. */
    public UninitializedMessageException() {
        super("Message was missing required fields.  (Lite runtime could not " +
                "determine which fields were missing).");
    }

    /**
     * Uses the given text as the message in place of the generic one.
     */
    public UninitializedMessageException(String reason) {
        super(reason);
    }

    /** Creates an exception wrapping the given cause. */
    public UninitializedMessageException(Throwable cause) {
        super(cause);
    }
}
