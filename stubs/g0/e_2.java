// androidx.core.util.Pools.SynchronizedPool stand-in, handing on to it.
package g0;

import androidx.core.util.Pools;

public class e_2<T> implements d_2<T> {
    private final Pools.SynchronizedPool<T> pool;

    public e_2(int maxPoolSize) {
        pool = new Pools.SynchronizedPool<>(maxPoolSize);
    }

    @Override
    public T b() {
        return pool.acquire();
    }

    @Override
    public boolean a(T instance) {
        return pool.release(instance);
    }
}
