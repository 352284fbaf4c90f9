/*
 * Counts the bytes that pass through a wrapped stream and throws IOException when the stream
 * reports its end before expectedLength bytes were counted. Every read path feeds its result to
 * updateCount, which adds counts and checks at end of stream.
 */
package app.util2;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Fails when the stream ends before the expected number of bytes was read.
 */
public final class LengthCheckingInputStream extends FilterInputStream {

    public int bytesRead;
    public final long expectedLength;

    public LengthCheckingInputStream(InputStream in, long expectedLength) {
        super(in);
        this.expectedLength = expectedLength;
    }

    public final int updateCount(int n) throws IOException {
        if (n >= 0) {
            // Reading more than expected raises nothing; only a short stream fails.
            bytesRead += n;
        } else if (expectedLength - bytesRead > 0) {
            throw new IOException("Failed to read all expected data"
                    + ", expected: " + expectedLength
                    + ", but read: " + bytesRead);
        }
        return n;
    }

    @Override
    public synchronized int available() throws IOException {
        // Reports at least the bytes still expected, even when the wrapped stream has fewer ready.
        return (int) Math.max(expectedLength - bytesRead, in.available());
    }

    @Override
    public synchronized int read() throws IOException {
        int result = super.read();
        updateCount(result >= 0 ? 1 : -1);
        return result;
    }

    @Override
    public int read(byte[] b) throws IOException {
        return read(b, 0, b.length);
    }

    @Override
    public synchronized int read(byte[] b, int off, int len) throws IOException {
        return updateCount(super.read(b, off, len));
    }

}
