// Stand-in for kotlinx.coroutines' ThreadLocalEventLoop, which is internal there: getEventLoop() gives this thread's event loop.
package coroutines;

public final class ThreadLocalEventLoop {
    private static final ThreadLocal<EventLoop> loops = new ThreadLocal<>();

    public static EventLoop getEventLoop() {
        EventLoop loop = loops.get();
        if (loop == null) {
            loop = new EventLoop();
            loops.set(loop);
        }
        return loop;
    }
}
