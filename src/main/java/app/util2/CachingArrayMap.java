/*
 * Keeps an ArrayMap's hash code in a field and clears it in each overridden mutator, so repeated
 * hashCode calls on an unchanged map skip the walk over every entry. The cached value is refilled
 * only on the next hashCode call after a reset.
 */
package app.util2;

import androidx.collection.SimpleArrayMap;
import androidx.collection.SimpleArrayMapMembers;

import androidx.collection.ArrayMap;

/**
 * Array map that caches its hash code until it is modified.
 *
 * @param <K> key type
 * @param <V> value type
 */
public final class CachingArrayMap<K, V> extends ArrayMap<K, V> {
    
    /**
     * Zero means not computed, so a map whose real hash is zero is recomputed on every call.
     */
    public int cachedHash;
    
    @Override
    public V setValueAt(final int index, final V value) {
        cachedHash = 0;
        // Keys and values share one array in pairs, so entry 3 has its key at slot 6 and its value
        // at slot 7.
        final int valueIndex = index << 1;
        final Object[] values = SimpleArrayMapMembers.array(this);
        final Object oldValue = values[valueIndex + 1];
        values[valueIndex + 1] = value;
        return (V) oldValue;
    }
    
    @Override
    public void clear() {
        cachedHash = 0;
        super.clear();
    }
    
    @Override
    public int hashCode() {
        if (cachedHash == 0) {
            cachedHash = super.hashCode();
        }
        return cachedHash;
    }
    
    @Override
    public void putAll(final SimpleArrayMap<? extends K, ? extends V> map) {
        cachedHash = 0;
        super.putAll(map);
    }
    
    @Override
    public V removeAt(final int position) {
        cachedHash = 0;
        return super.removeAt(position);
    }
    
    @Override
    public V put(final K key, final V value) {
        cachedHash = 0;
        return super.put(key, value);
    }
}
