// Hands on SimpleArrayMap's package-private mArray, which the shrunk code reads as array.
package androidx.collection;

public final class SimpleArrayMapMembers {

    public static Object[] array(SimpleArrayMap<?, ?> map) {
        return map.mArray;
    }
}
