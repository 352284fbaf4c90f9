package pool;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FactoryPoolsTest {

    static final class Item implements FactoryPools.d_2 {
        final u2.d_2.b_2 verifier = new u2.d_2.b_2();

        @Override
        public u2.d_2 e() {
            return verifier;
        }
    }

    @Test
    public void acquiresFromFactoryThenRecyclesReleasedInstances() {
        g0.d_2<Item> pool = FactoryPools.a(1, Item::new);
        Item item = pool.b();
        assertFalse(item.verifier.a);

        assertTrue(pool.a(item));
        assertTrue(item.verifier.a);
        assertFalse(pool.a(new Item()));

        assertSame(item, pool.b());
        assertFalse(item.verifier.a);
        assertNotSame(item, pool.b());
    }
}
