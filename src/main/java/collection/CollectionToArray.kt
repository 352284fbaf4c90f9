/*
 * Copies a collection into an array without trusting size() to match what the iterator yields.
 * Both methods allocate from size(), grow by about half if more elements arrive, and return early
 * when the iterator ends. toArray always returns a new Object array, or the shared empty one.
 * toArrayInto fills the caller's array when it is large enough, and otherwise allocates one with
 * the same component type.
 */
package collection

object CollectionToArray {

    /**
     * Shared zero-length result, returned for every empty input.
     */
    val EMPTY_ARRAY: Array<Any?> = arrayOfNulls(0)

    fun toArray(collection: Collection<*>): Array<Any?> {
        val size = collection.size
        if (size == 0) return EMPTY_ARRAY

        val it = collection.iterator()
        // Covers a collection that reports a non-zero size but yields nothing.
        if (!it.hasNext()) return EMPTY_ARRAY

        var result = arrayOfNulls<Any?>(size)
        var i = 0
        while (true) {
            result[i++] = it.next()
            if (i >= result.size) {
                if (!it.hasNext()) {
                    return result
                }

                // Grow by about half, capped just below Int.MAX_VALUE
                var newSize = (i * 3 + 1) ushr 1
                // newSize is no larger than i only when i * 3 + 1 overflows. Otherwise, e.g. i =
                // 10 gives 31 ushr 1 = 15.
                if (newSize <= i) {
                    if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                    newSize = Int.MAX_VALUE - 2
                }
                result = result.copyOf(newSize)
            } else if (!it.hasNext()) {
                // Trims when the iterator ran out early, e.g. a size of 5 with only 3 elements
                // returns length 3.
                return result.copyOf(i)
            }
        }
    }

    fun toArrayInto(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
        val size = collection.size
        if (size == 0) {
            // A null right after the last element (here at index 0) marks the end inside the
            // caller's array.
            if (array.isNotEmpty()) array[0] = null
            return array
        }

        val it = collection.iterator()
        if (!it.hasNext()) {
            if (array.isNotEmpty()) array[0] = null
            return array
        }

        // A new array is made through reflection so it keeps the runtime component type of the
        // caller's array.
        var result: Array<Any?> = if (size <= array.size) {
            array
        } else {
            @Suppress("UNCHECKED_CAST")
            java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
        }
        var i = 0
        while (true) {
            result[i++] = it.next()
            if (i >= result.size) {
                if (!it.hasNext()) {
                    return result
                }

                // Grow by about half, capped just below Int.MAX_VALUE
                var newSize = (i * 3 + 1) ushr 1
                if (newSize <= i) {
                    if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                    newSize = Int.MAX_VALUE - 2
                }
                result = result.copyOf(newSize)
            } else if (!it.hasNext()) {
                // In the reused array, a null after the last element marks the end; slots beyond
                // it keep their old contents.
                return if (result === array) {
                    array[i] = null
                    array
                } else {
                    result.copyOf(i)
                }
            }
        }
    }
}
