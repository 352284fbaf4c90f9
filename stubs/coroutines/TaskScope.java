// Stand-in for kotlinx.coroutines.CoroutineScope under its shrunk name TaskScope: k() is getCoroutineContext(), handed on to the real scope.
package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

import tasks.TaskContext;

public interface TaskScope extends CoroutineScope {
    TaskContext k();

    @Override
    default CoroutineContext getCoroutineContext() {
        return k().context;
    }
}
