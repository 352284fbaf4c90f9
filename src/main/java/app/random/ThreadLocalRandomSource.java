package app.random;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import e9.a_2;
import m2.i_2;

/** Random source backed by {@link ThreadLocalRandom}. */
public final class ThreadLocalRandomSource extends a_2 {
    @Override
    public Random b() {
        // Fetched on every call because the instance belongs to the calling thread and must not be
        // cached.
        final ThreadLocalRandom current = ThreadLocalRandom.current();
        i_2.d(current, "ThreadLocalRandom.current()");
        return current;
    }
}
