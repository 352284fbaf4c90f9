/*
 * Fold step that applies each ThreadContextElement of a context and records how to undo it. The
 * old value from updateThreadContext and the element are stored at the same index, which then
 * advances, so a reverse pass can restore each element; other elements pass through unchanged.
 */
package app.coroutine.context

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

internal object AppendThreadState : Function2<ThreadState, CoroutineContext.Element, ThreadState> {
    override fun invoke(state: ThreadState, element: CoroutineContext.Element): ThreadState {
        if (element is ThreadContextElement<*>) {
            @Suppress("UNCHECKED_CAST")
            val threadContextElement = element as ThreadContextElement<Any?>
            val oldValue = threadContextElement.updateThreadContext(state.context)
            state.values[state.index] = oldValue
            state.elements[state.index++] = threadContextElement
        }
        return state
    }
}
