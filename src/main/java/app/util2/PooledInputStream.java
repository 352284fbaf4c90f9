/*
 * Forwards every stream call to a delegate and, for reads and skips, stores the IOException that
 * was thrown before rethrowing it, so a caller can check afterwards whether the stream failed.
 * release clears both fields and adds the wrapper to a static queue shared by all instances.
 */
package app.util2;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Queue;

/**
 * Stream wrapper that remembers the last read failure and can be returned to a shared pool.
 */
public final class PooledInputStream extends InputStream {
    
    /**
     * Offers are synchronized on the queue, which is shared by all instances.
     */
    public static final Queue<PooledInputStream> pool;
    
    public InputStream delegate;
    public IOException exception;
    
    static {
        pool = new ArrayDeque<>(0);
    }
    
    public void release() {
        // After release the delegate is null, so any call before a new delegate is set throws
        // NullPointerException.
        exception = null;
        delegate = null;
        
        synchronized (pool) {
            pool.offer(this);
        }
    }
    
    @Override
    public int available() throws IOException {
        return delegate.available();
    }
    
    @Override
    public void close() throws IOException {
        delegate.close();
    }
    
    @Override
    public void mark(int readlimit) {
        delegate.mark(readlimit);
    }
    
    @Override
    public boolean markSupported() {
        return delegate.markSupported();
    }
    
    @Override
    public int read() throws IOException {
        try {
            return delegate.read();
        } catch (IOException e) {
            // Only the latest failure is kept; available, close, mark and reset do not record
            // theirs.
            exception = e;
            throw e;
        }
    }
    
    @Override
    public int read(byte[] b) throws IOException {
        try {
            return delegate.read(b);
        } catch (IOException e) {
            exception = e;
            throw e;
        }
    }
    
    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        try {
            return delegate.read(b, off, len);
        } catch (IOException e) {
            exception = e;
            throw e;
        }
    }
    
    @Override
    public synchronized void reset() throws IOException {
        delegate.reset();
    }
    
    @Override
    public long skip(long n) throws IOException {
        try {
            return delegate.skip(n);
        } catch (IOException e) {
            exception = e;
            throw e;
        }
    }
}
