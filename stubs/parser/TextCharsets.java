// Stand-in for the charset constants ExoPlayer's parsers use: UTF-8.
package parser;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class TextCharsets {
    public static final Charset DEFAULT = StandardCharsets.UTF_8;
}
