// Stand-in for ExoPlayer ParserException: a malformed media container.
package parser;

import java.io.IOException;

public final class HeaderParseException extends IOException {
    public HeaderParseException(String message, Throwable cause) {
        super(message, cause);
    }
}
