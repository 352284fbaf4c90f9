// Stand-in for kotlin.coroutines.CoroutineContext under its shrunk name TaskContext: holds the real context.
package tasks;

import kotlin.coroutines.CoroutineContext;

public final class TaskContext {
    public final CoroutineContext context;

    public TaskContext(CoroutineContext context) {
        this.context = context;
    }
}
