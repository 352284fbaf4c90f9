// Stand-in for kotlinx.coroutines flow.internal.StackFrameContinuation: resumes a continuation under a given context.
package flow

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

class ContinuationWithContext<T>(private val uCont: Continuation<T>, override val context: CoroutineContext) : Continuation<T> {
    override fun resumeWith(result: Result<T>) = uCont.resumeWith(result)
}
