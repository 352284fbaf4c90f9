/*
 * Checks that CachingArrayMap's hashCode matches a plain ArrayMap with the same entries and is
 * kept in cachedHash. The cached value must be refreshed after setValueAt, putAll, removeAt and
 * clear.
 */
package app.util2;

import static org.junit.Assert.assertEquals;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

import org.junit.Test;

public class CachingArrayMapTest {

    @Test
    public void cachesItsHashCodeUntilModified() {
        CachingArrayMap<String, Integer> map = new CachingArrayMap<>();
        map.put("a", 1);
        ArrayMap<String, Integer> expected = new ArrayMap<>();
        expected.put("a", 1);
        assertEquals(expected.hashCode(), map.hashCode());
        assertEquals(expected.hashCode(), map.cachedHash);

        // setValueAt returns the value it replaced. The hash that follows must reflect the new
        // value 2, not the cached hash for 1.
        assertEquals(Integer.valueOf(1), map.setValueAt(0, 2));
        expected.put("a", 2);
        assertEquals(Integer.valueOf(2), map.get("a"));
        assertEquals(expected.hashCode(), map.hashCode());

        SimpleArrayMap<String, Integer> more = new SimpleArrayMap<>();
        more.put("b", 3);
        map.putAll(more);
        expected.put("b", 3);
        assertEquals(expected.hashCode(), map.hashCode());

        map.removeAt(map.indexOfKey("a"));
        expected.remove("a");
        assertEquals(expected.hashCode(), map.hashCode());

        map.clear();
        assertEquals(0, map.hashCode());
    }
}
