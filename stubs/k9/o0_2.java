// Stand-in for kotlinx.coroutines' EventLoop under its shrunk name o0_2: a queue run by the thread that owns it.
package k9;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.locks.LockSupport;

import kotlin.coroutines.CoroutineContext;

public class o0_2 extends a0_2 {
    public static int v;

    public final Thread thread = Thread.currentThread();
    public final ConcurrentLinkedQueue<Runnable> queue = new ConcurrentLinkedQueue<>();
    public int useCount;

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        queue.add(block);
        LockSupport.unpark(thread);
    }

    /** incrementUseCount */
    public void Y(boolean unconfined) {
        useCount++;
    }

    /** decrementUseCount */
    public void V(boolean unconfined) {
        useCount--;
    }

    /** processNextEvent: runs one queued task; 0 when more are waiting, else no deadline. */
    public long a0() {
        Runnable task = queue.poll();
        if (task != null) {
            task.run();
        }
        return queue.isEmpty() ? Long.MAX_VALUE : 0L;
    }
}
