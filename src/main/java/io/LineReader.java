package io;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Buffered text input stream line reader.
 * <p>
 * Only UTF-8 is supported.
 * <p>
 * Each call to {@code readLine()} returns the bytes up to and not including
 * any line terminator sequence. The terminator sequences are ''LF'' and
 * ''CR LF''.
 * <p>
 * Reading and closing are synchronized on the underlying input stream.
 */
public class LineReader implements Closeable {
    /**
     * Every read and close locks on this stream, so one stream shared by several readers is used
     * by one of them at a time.
     */
    public final InputStream input;
    public final Charset charset;

    /**
     * Set to null by close(); readLine() checks this to detect a closed reader.
     */
    public byte[] buffer;

    public int pos;
    public int limit;

    /**
     * Initializes the LineReader with the input stream and charset.
     *
     * @param input   The source InputStream.
     * @param charset Only the UTF-8 charset is supported.
     */

    public LineReader(InputStream input, Charset charset) {
        if (charset == null)
            throw new NullPointerException();
        if (!charset.equals(StandardCharsets.UTF_8)) {
            throw new IllegalArgumentException("Unsupported encoding");
        }
        this.input = input;
        this.charset = charset;
        this.buffer = new byte[8192];
    }

    /**
     * Throws EOFException when the stream ends, so a successful fill always leaves at least one
     * byte, with pos reset to 0.
     */
    public final void fill() throws IOException {
        int read = input.read(buffer, 0, buffer.length);
        if (read == -1) {
            throw new EOFException();
        }
        this.pos = 0;
        this.limit = read;
    }

    /**
     * Reads the next line of text from the input stream. It is an error to call
     * this method after the LineReader has been closed.
     *
     * @return the next line of text from the input, without the newline sequence(s).
     * @throws EOFException at end of stream.
     */

    public String readLine() throws IOException {
        synchronized (input) {
            if (buffer == null)
                throw new IOException("LineReader is closed");

            // When pos has caught up with limit, every buffered byte has been consumed.
            if (pos >= limit) {
                fill();
            }

            for (int i = pos; i != limit; i++) {
                if (buffer[i] != '\n') {
                    continue;
                }

                // A CR is dropped only if it sits in the same buffer just before the LF and after
                // pos. For example, "ab\r\n" at pos 0 gives i = 3 and lineEnd = 2, so the line is
                // "ab".
                int lineEnd = (i != pos && (buffer[i - 1] == '\r')) ? i - 1 : i;
                String res = new String(buffer, pos, lineEnd - pos, charset.name());
                pos = i + 1;
                return res;
            }

            // Reaching this point means that buffer contains no line ends.
            ByteArrayOutputStream out
                    = new ByteArrayOutputStream((limit - pos) + 80) {
                // Strips one trailing CR that arrived in an earlier buffer than its LF.
                @Override
                public String toString() {
                    int length = count;
                    if (length > 0 && buf[length - 1] == '\r') {
                        length--;
                    }
                    try {
                        return new String(buf, 0, length, charset.name());
                    } catch (UnsupportedEncodingException e) {
                        // The constructor accepts only UTF-8, and every Java runtime supports it.
                        throw new AssertionError(e);
                    }
                }
            };

            while (true) {
                out.write(buffer, pos, limit - pos);
                // Mark unfilled.
                limit = -1;
                fill();
                for (int i = pos; i != limit; i++) {
                    if (buffer[i] == '\n') {
                        // Skips an empty write when the LF is the first byte of the new buffer.
                        if (i != pos) {
                            out.write(buffer, pos, i - pos);
                        }

                        String res = out.toString();
                        pos = i + 1;
                        return res;
                    }
                }
            }
        }
    }

    /**
     * Closes the reader, releasing any resources associated with it. Once the
     * reader is closed, any read operation on it will throw a {@link IOException}.
     * Closing a previously closed reader is allowed.
     */

    @Override
    public void close() throws IOException {
        synchronized (input) {
            if (buffer != null) {
                buffer = null;
                input.close();
            }
        }
    }
}
