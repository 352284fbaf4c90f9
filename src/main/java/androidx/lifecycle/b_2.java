package androidx.lifecycle;

import kotlin.jvm.internal.Intrinsics;

import coroutines.TaskScope;

import java.io.Closeable;

import jobs.JobUtils;

import tasks.TaskContext;

/**
 * 可关闭的协程作用域，关闭时取消其上下文 {@link #r}。
 */
public final class b_2 implements Closeable, TaskScope {
    public final TaskContext r;

    public b_2(TaskContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.r = context;
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public void close() {
        // Closing cancels through the stored context, so work launched in this scope stops when a
        // store closes it as a value.
        JobUtils.cancel(r, null, 1, null);
    }

    @Override // coroutines.TaskScope
    public TaskContext k() {
        return this.r;
    }
}
