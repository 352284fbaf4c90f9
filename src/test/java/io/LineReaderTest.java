/*
 * Checks a UTF-8 line reader over a byte stream: LF and CRLF endings, a CRLF that straddles a
 * buffer refill, the charsets it refuses, and reading after close.
 */
package io;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.ByteArrayInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class LineReaderTest {

    private static LineReader reader(String text) {
        return new LineReader(new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
    }

    @Test
    public void readsLfAndCrLfLinesThenEndsAtEof() throws IOException {
        // The trailing "c" has no line ending, so after a, b and the empty line the next read
        // throws EOFException instead of returning it.
        LineReader reader = reader("a\nb\r\n\nc");
        assertEquals("a", reader.readLine());
        assertEquals("b", reader.readLine());
        assertEquals("", reader.readLine());
        assertThrows(EOFException.class, reader::readLine);
    }

    @Test
    public void readsACrLfSplitAcrossBuffers() throws IOException {
        StringBuilder longLine = new StringBuilder();
        // 8191 characters put the CR at byte 8192 and the LF at byte 8193, so a reader with an
        // 8192-byte buffer sees the pair split across two fills.
        for (int i = 0; i < 8191; i++) {
            longLine.append('x');
        }
        LineReader reader = reader(longLine + "\r\nnext\n");
        assertEquals(longLine.toString(), reader.readLine());
        assertEquals("next", reader.readLine());
    }

    @Test
    public void rejectsOtherCharsetsAndReadsAfterClose() throws IOException {
        // US-ASCII is refused at construction.
        assertThrows(IllegalArgumentException.class,
                () -> new LineReader(new ByteArrayInputStream(new byte[0]), StandardCharsets.US_ASCII));
        LineReader reader = reader("a\n");
        reader.close();
        assertThrows(IOException.class, reader::readLine);
    }
}
