// Stand-in for ExoPlayer ParserException: a malformed media container.
package parser;

import java.io.IOException;

public final class ParserException extends IOException {
    public ParserException(String message, Throwable cause) {
        super(message, cause);
    }
}
