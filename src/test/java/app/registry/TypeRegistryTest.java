/*
 * Checks that each TypeRegistry owns its own cache keyed by MultiClassKey. A key built separately
 * from the same classes finds the stored entry, which relies on MultiClassKey's value equality.
 */
package app.registry;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import app.util2.MultiClassKey;

import org.junit.Test;

public class TypeRegistryTest {

    @Test
    public void cachesPathsByClassKeyPerRegistry() {
        TypeRegistry registry = new TypeRegistry();
        registry.cache.put(new MultiClassKey(String.class, Integer.class, null), TypeRegistry.EMPTY);
        assertSame(TypeRegistry.EMPTY, registry.cache.get(new MultiClassKey(String.class, Integer.class, null)));
        assertNull(new TypeRegistry().cache.get(new MultiClassKey(String.class, Integer.class, null)));
        assertNotSame(registry.cache, new TypeRegistry().cache);
    }
}
