/*
 * Fold step that yields the first ThreadContextElement in a context, or null if there is none;
 * once one is found it is kept.
 */
package app.coroutine.context

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

internal object FindThreadElement : Function2<ThreadContextElement<*>?, CoroutineContext.Element, ThreadContextElement<*>?> {
    override fun invoke(
        accumulator: ThreadContextElement<*>?,
        element: CoroutineContext.Element
    ): ThreadContextElement<*>? = accumulator ?: (element as? ThreadContextElement<*>)
}
