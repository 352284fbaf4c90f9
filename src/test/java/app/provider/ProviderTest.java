/*
 * Covers two providers. MapProvider's builder collects key-to-provider entries into an ordered,
 * read-only map, and ScopedProvider runs its factory once and hands back the same object
 * afterwards.
 */
package app.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import org.junit.Test;

import javax.inject.Provider;

public class ProviderTest {

    @Test
    public void mapProviderMapsKeysToTheirProvidersInOrder() {
        Provider<Integer> one = () -> 1;
        Provider<Integer> two = () -> 2;
        // The builder takes an expected size of 2. Entries keep insertion order, so "b" comes
        // before "a", and the map holds the provider objects themselves rather than their values.
        MapProvider.MapProviderBuilder<String, Integer> builder = MapProvider.builder(2);
        builder.providers.put("b", two);
        builder.providers.put("a", one);
        Map<String, Provider<Integer>> map = builder.build().get();
        assertEquals(Arrays.asList("b", "a"), new ArrayList<>(map.keySet()));
        assertSame(one, map.get("a"));
        assertThrows(UnsupportedOperationException.class, () -> map.put("c", one));
    }

    @Test
    public void scopedProviderComputesOnce() {
        int[] calls = {0};
        ScopedProvider<Object> provider = new ScopedProvider<>(() -> {
            calls[0]++;
            return new Object();
        });
        assertSame(provider.get(), provider.get());
        assertEquals(1, calls[0]);
    }

    @Test
    public void recursiveCallWithAnotherResultFails() {
        int[] calls = {0};
        ScopedProvider<?>[] holder = new ScopedProvider<?>[1];
        // Trace: the outer get runs the factory (calls goes 0 to 1), which calls get again. The
        // inner run (1 to 2) returns one object, the outer run then returns a different one, and
        // the mismatch raises IllegalStateException.
        holder[0] = new ScopedProvider<>(() -> {
            if (calls[0]++ == 0) {
                holder[0].get();
            }
            return new Object();
        });
        assertThrows(IllegalStateException.class, holder[0]::get);
    }
}
