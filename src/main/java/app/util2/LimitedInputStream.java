/*
 * Wraps a stream so that after mark(n) at most n bytes can be read or skipped until reset.
 * markLimit holds the bytes still allowed; each read and skip first asks clampToLimit how much it
 * may take, then charges what was taken through consumeLimit. Once the budget reaches zero, reads
 * return -1 and skip returns 0, and reset lifts the limit.
 */
package app.util2;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Input stream with support for a single mark with limit.
 */
public class LimitedInputStream extends FilterInputStream {
    /**
     * Integer.MIN_VALUE means no mark is active and nothing is limited.
     */
    public int markLimit = Integer.MIN_VALUE;

    public LimitedInputStream(InputStream in) {
        super(in);
    }

    public final long clampToLimit(long count) {
        if (markLimit == 0) {
            return -1L;
        } else if (markLimit != Integer.MIN_VALUE) {
            // With 5 bytes left, a request for 8 is cut to 5.
            return (count > markLimit) ? markLimit : count;
        }
        return count;
    }

    @Override
    public int available() throws IOException {
        if (markLimit == Integer.MIN_VALUE) {
            return super.available();
        } else {
            return Math.min(markLimit, super.available());
        }
    }

    public final void consumeLimit(long count) {
        // An end-of-stream result of -1 is not charged against the budget.
        if (markLimit != Integer.MIN_VALUE && count != -1L) {
            markLimit = (int) (markLimit - count);
        }
    }

    @Override
    public synchronized void mark(int readlimit) {
        super.mark(readlimit);
        markLimit = readlimit;
    }

    @Override
    public int read() throws IOException {
        if (clampToLimit(1L) == -1L) {
            return -1;
        }

        int result = super.read();
        consumeLimit(1L);
        return result;
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        int readLen = (int) clampToLimit(len);
        if (readLen == -1) {
            return -1;
        }
        int read = super.read(b, off, readLen);
        consumeLimit(read);
        return read;
    }

    @Override
    public synchronized void reset() throws IOException {
        super.reset();
        markLimit = Integer.MIN_VALUE;
    }

    @Override
    public long skip(long n) throws IOException {
        long skipVal = clampToLimit(n);
        if (skipVal == -1L) {
            return 0;
        }
        skipVal = super.skip(skipVal);
        consumeLimit(skipVal);
        return skipVal;
    }
}
