package app.random;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import e9.a_2;
import kotlin.jvm.internal.Intrinsics;

/** Random source backed by {@link ThreadLocalRandom}. */
public final class ThreadLocalRandomSource extends a_2 {
    @Override
    public Random b() {
        // Fetched on every call because the instance belongs to the calling thread and must not be
        // cached.
        final ThreadLocalRandom current = ThreadLocalRandom.current();
        Intrinsics.checkNotNullExpressionValue(current, "ThreadLocalRandom.current()");
        return current;
    }
}
