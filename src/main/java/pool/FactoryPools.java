package pool;

import android.util.Log;

import androidx.core.util.Pools;

public final class FactoryPools {

    /**
     * Default resetter that does nothing, so released instances return to the pool unchanged.
     */
    public static final Resetter<Object> EMPTY_RESETTER = new Resetter<Object>() {
        @Override
        public void reset(Object instance) {
            // do nothing
        }
    };

    public interface Factory<T> {
        T create();
    }

    public interface Resetter<T> {
        void reset(T instance);
    }

    public interface Poolable {
        StateVerifier getVerifier();
    }

    /**
     * Builds a pool of the given size that uses the factory whenever the pool is empty and uses
     * the no-op resetter.
     */
    public static <T extends Poolable> Pools.Pool<T> threadSafe(
            int size, Factory<T> factory) {
        Pools.SynchronizedPool pool = new Pools.SynchronizedPool<>(size);
        Resetter resetter = EMPTY_RESETTER;
        return new FactoryPool<>(pool, factory, resetter);
    }

    public static final class FactoryPool<T> implements Pools.Pool<T> {
        public final Pools.Pool<T> pool;
        public final Factory<T> factory;
        public final Resetter<T> resetter;

        public FactoryPool(Pools.Pool<T> pool, Factory<T> factory, Resetter<T> resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        @Override
        public T acquire() {
            // A null from the pool means it is empty, so a new instance is made.
            T result = pool.acquire();
            if (result == null) {
                result = factory.create();
                if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
                    Log.v("FactoryPools", "Created new " + result.getClass());
                }
            }
            // Clearing the flag here and setting it again on release keeps it true only while the
            // instance is released.
            if (result instanceof Poolable) {
                ((StateVerifier.DefaultStateVerifier) ((Poolable) result).getVerifier()).isReleased = false;
            }
            return result;
        }

        @Override
        public boolean release(T instance) {
            if (instance instanceof Poolable) {
                ((StateVerifier.DefaultStateVerifier) ((Poolable) instance).getVerifier()).isReleased = true;
            }
            // The resetter always runs, even when the pool then refuses the instance.
            resetter.reset(instance);
            return pool.release(instance);
        }
    }
}
