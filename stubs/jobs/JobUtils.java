// Stand-in for kotlinx.coroutines JobKt under its shrunk name: cancel is cancel$default(context, cause, mask, marker), handed on to JobKt.cancel.
package jobs;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.JobKt;

import tasks.TaskContext;

public final class JobUtils {
    public static void cancel(TaskContext context, CancellationException cause, int mask, Object marker) {
        JobKt.cancel(context.context, (mask & 1) != 0 ? null : cause);
    }
}
