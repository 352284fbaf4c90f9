package app.coroutine.context

import internal.Symbol
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/**
 * Sentinel state for contexts without thread elements; checked by identity so restore can return
 * at once.
 */
@JvmField
internal val NO_THREAD_ELEMENTS = Symbol("NO_THREAD_ELEMENTS")

/**
 * Restores the thread context saved in [oldState] by a preceding [prepareThreadContext] call.
 */
internal fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
    if (oldState === NO_THREAD_ELEMENTS) return // very fast path when there are no ThreadContextElements
    // slow path
    if (oldState is ThreadState) {
        // restore in the reverse order of the updates
        for (i in oldState.elements.indices.reversed()) {
            // Elements were updated in fold order, so undoing them in reverse restores nested
            // changes last-in-first-out.
            oldState.elements[i]!!.restoreThreadContext(context, oldState.values[i])
        }
    } else {
        // Any other state came from the single-element path, so the one element in the context
        // produced it.
        @Suppress("UNCHECKED_CAST")
        (context.fold(null, FindThreadElement) as ThreadContextElement<Any?>).restoreThreadContext(context, oldState)
    }
}

/**
 * Returns 0 when [context] has no thread context elements, the element itself when it has exactly one,
 * and their count otherwise.
 */
internal fun countThreadElements(context: CoroutineContext): Any {
    return context.fold(0, CountThreadElements)
}

/**
 * Updates the thread context for [context] and returns the state to hand to [restoreThreadContext].
 */
internal fun prepareThreadContext(context: CoroutineContext, oldState: Any?): Any? {
    // A non-null oldState is a cached count or element, which avoids folding the context again.
    val countOrElement = oldState ?: countThreadElements(context)
    return when {
        countOrElement === 0 -> NO_THREAD_ELEMENTS
        // Two or more elements: each is updated and its old value recorded in one ThreadState.
        countOrElement is Int -> context.fold(ThreadState(context, countOrElement), AppendThreadState)
        else -> {
            @Suppress("UNCHECKED_CAST")
            (countOrElement as ThreadContextElement<Any?>).updateThreadContext(context)
        }
    }
}
