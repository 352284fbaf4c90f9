// androidx.collection.ArrayMap alias.
package app.collections;

import androidx.collection.ArrayMap;

public class ArrayMapBase<K, V> extends ArrayMap<K, V> {
}
