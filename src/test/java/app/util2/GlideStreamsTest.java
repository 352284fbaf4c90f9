/*
 * Checks three InputStream wrappers and a key. LengthCheckingInputStream fails when data ends
 * before a declared length, and LimitedInputStream caps reads at the mark limit until reset.
 * PooledInputStream records delegate failures and returns to a shared pool on release, and
 * MultiClassKey compares all three of its classes.
 */
package app.util2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.junit.Test;

public class GlideStreamsTest {

    private static InputStream bytes(int n) {
        return new ByteArrayInputStream(new byte[n]);
    }

    @Test
    public void lengthCheckingStreamFailsWhenDataEndsEarly() throws IOException {
        LengthCheckingInputStream shortStream = new LengthCheckingInputStream(bytes(3), 5);
        // Only 3 of the declared 5 bytes exist, so available reports the 2 still owed and the read
        // that meets end of stream early throws. When the length matches, end of stream gives -1
        // as usual.
        assertEquals(3, shortStream.read(new byte[8]));
        assertEquals(2, shortStream.available());
        assertThrows(IOException.class, shortStream::read);

        LengthCheckingInputStream full = new LengthCheckingInputStream(bytes(3), 3);
        assertEquals(3, full.read(new byte[8]));
        assertEquals(-1, full.read());
    }

    @Test
    public void limitedStreamStopsAtTheMarkLimitUntilReset() throws IOException {
        LimitedInputStream in = new LimitedInputStream(bytes(10));
        // After mark(2), a read of 8 returns only 2, further reads give -1 and skip moves 0. Reset
        // lifts the cap, so the next read gets a full 8 bytes.
        in.mark(2);
        assertEquals(2, in.read(new byte[8], 0, 8));
        assertEquals(-1, in.read());
        assertEquals(0, in.skip(5));
        in.reset();
        assertEquals(8, in.read(new byte[8], 0, 8));
    }

    @Test
    public void pooledStreamRecordsFailuresAndClearsOnRelease() throws IOException {
        IOException failure = new IOException("broken");
        PooledInputStream in = new PooledInputStream();
        in.delegate = new InputStream() {
            @Override
            public int read() throws IOException {
                throw failure;
            }
        };
        assertThrows(IOException.class, in::read);
        assertSame(failure, in.exception);

        in.release();
        assertNull(in.exception);
        assertNull(in.delegate);
        // The pool is static, so the released stream stays in it for any later test that uses
        // PooledInputStream.
        assertTrue(PooledInputStream.pool.contains(in));
    }

    @Test
    public void multiClassKeyComparesAllThreeClasses() {
        MultiClassKey key = new MultiClassKey(String.class, Integer.class, null);
        assertEquals(key, new MultiClassKey(String.class, Integer.class, null));
        assertEquals(key.hashCode(), new MultiClassKey(String.class, Integer.class, null).hashCode());
        assertNotEquals(key, new MultiClassKey(String.class, Integer.class, Long.class));
    }
}
