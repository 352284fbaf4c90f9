/*
 * Holds a coroutine context as a chain of nodes, each with one element and a left rest that is
 * either another node or some other context. Lookup checks the rightmost element first, so a later
 * element hides an earlier one with the same key. plus and minusKey build new nodes rather than
 * changing existing ones, and fold visits elements from left to right.
 */
package app.coroutines.context

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * A left-biased pair of [CoroutineContext] elements, mainly produced by [CoroutineContext.plus].
 */
internal class CombinedContext(
        private val left: CoroutineContext,
        private val element: CoroutineContext.Element
) : CoroutineContext, Serializable {

    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R =
            operation(left.fold(initial, operation), element)

    /**
     * Loops instead of recursing, checking each node's own element before moving left; the first
     * left that is not a node answers the lookup itself.
     */
    override operator fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        var cur: CombinedContext = this
        while (true) {
            cur.element[key]?.let { return it }
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return next[key]
            }
        }
    }

    override fun plus(context: CoroutineContext): CoroutineContext {
        return when {
            context === EmptyCoroutineContext -> this

            else -> context.fold(this as CoroutineContext) { acc, element ->
                val removed = acc.minusKey(element.key)
                // Any element with the same key is removed before adding, so the new one ends up
                // at the right end; for example, [A, B] plus A' gives [B, A'].
                if (removed === EmptyCoroutineContext) element
                else CombinedContext(removed, element)
            }
        }
    }

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            // Returning this when nothing was removed lets callers see that nothing changed by
            // comparing identity.
            newLeft === left -> this
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(newLeft, element)
        }
    }

    private fun size(): Int = when (left) {
        is CombinedContext -> left.size() + 1
        else -> 2
    }

    override fun equals(other: Any?): Boolean =
            this === other || other is CombinedContext
                    && other.size() == size()
                    && fold(true) { acc, element -> acc && other[element.key] == element }

    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    override fun toString(): String =
            "[" + fold("") { acc, element -> if (acc.isEmpty()) element.toString() else "$acc, $element" } + "]"
}
