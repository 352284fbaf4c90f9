/*
 * Checks that each of the three lazy holders runs its initializer once and returns that same
 * object on every later getValue.
 */
package app.util.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class LazyImplTest {
    /**
     * JUnit creates a fresh test object for each method, so this count starts at 0 in every test.
     */
    private int calls;

    private Object compute() {
        calls++;
        return new Object();
    }

    @Test
    public void synchronizedLazyComputesOnce() {
        SynchronizedLazyImpl<Object> lazy = new SynchronizedLazyImpl<>(this::compute, null, 2);
        // Before the first getValue, the synchronized holder's toString gives a fixed
        // not-initialized message.
        assertEquals("Lazy value not initialized yet.", lazy.toString());
        assertSame(lazy.getValue(), lazy.getValue());
        assertEquals(1, calls);
    }

    @Test
    public void safeLazyComputesOnce() {
        SafeLazyImpl<Object> lazy = new SafeLazyImpl<>(this::compute);
        assertSame(lazy.getValue(), lazy.getValue());
        assertEquals(1, calls);
    }

    @Test
    public void unsafeLazyComputesOnce() {
        UnsafeLazyImpl<Object> lazy = new UnsafeLazyImpl<>(this::compute);
        assertSame(lazy.getValue(), lazy.getValue());
        assertEquals(1, calls);
    }
}
