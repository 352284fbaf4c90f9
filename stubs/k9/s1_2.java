// Stand-in for kotlinx.coroutines' ThreadLocalEventLoop under its shrunk name s1_2: a() gives this thread's event loop.
package k9;

public final class s1_2 {
    public static final s1_2 a = new s1_2();

    private static final ThreadLocal<o0_2> loops = new ThreadLocal<>();

    public static o0_2 a() {
        o0_2 loop = loops.get();
        if (loop == null) {
            loop = new o0_2();
            loops.set(loop);
        }
        return loop;
    }
}
