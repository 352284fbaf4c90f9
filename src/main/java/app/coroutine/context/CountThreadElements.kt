/*
 * Fold step that counts thread context elements starting from 0. The first match returns the
 * element itself, a second turns that into 2, and each later one adds 1.
 */
package app.coroutine.context

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

internal object CountThreadElements : Function2<Any, CoroutineContext.Element, Any> {
    override fun invoke(countOrElement: Any, element: CoroutineContext.Element): Any {
        if (element !is ThreadContextElement<*>) return countOrElement
        val count = if (countOrElement is Int) countOrElement else 1
        return if (count == 0) element else count + 1
    }
}
