/*
 * Checks a thread-safe pool of capacity 1 backed by a factory: acquire builds a new item when the
 * pool is empty, release stores the item and marks its verifier released, and acquiring a pooled
 * item clears that mark.
 */
package pool;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.core.util.Pools;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FactoryPoolsTest {

    static final class Item implements FactoryPools.Poolable {
        final StateVerifier.DefaultStateVerifier verifier = new StateVerifier.DefaultStateVerifier();

        @Override
        public StateVerifier getVerifier() {
            return verifier;
        }
    }

    @Test
    public void acquiresFromFactoryThenRecyclesReleasedInstances() {
        // Capacity 1, with Item::new as the factory used whenever the pool is empty.
        Pools.Pool<Item> pool = FactoryPools.threadSafe(1, Item::new);
        Item item = pool.acquire();
        assertFalse(item.verifier.isReleased);

        assertTrue(pool.release(item));
        assertTrue(item.verifier.isReleased);
        // The pool already holds one item, so a second release is refused.
        assertFalse(pool.release(new Item()));

        assertSame(item, pool.acquire());
        assertFalse(item.verifier.isReleased);
        // The pool is empty again, so this acquire comes from the factory.
        assertNotSame(item, pool.acquire());
    }
}
