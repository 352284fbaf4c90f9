// kotlinx.coroutines AbstractCoroutine stand-in: a job that runs in the given parent context.
package job;

import kotlin.coroutines.CoroutineContext;

public abstract class AbstractCoroutine<T> extends JobSupport {
    public final CoroutineContext parentContext;

    public AbstractCoroutine(CoroutineContext parentContext, boolean active, boolean initParentJob) {
        super(active);
        this.parentContext = parentContext;
    }
}
