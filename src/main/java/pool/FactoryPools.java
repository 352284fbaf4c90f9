package pool;

import android.util.Log;

public final class FactoryPools {

    /**
     * Default releaser that does nothing, so released instances return to the pool unchanged.
     */
    public static final e_2<Object> a = new e_2<Object>() {
        @Override
        public void a(Object instance) {
            // do nothing
        }
    };

    public interface b_2<T> {
        T a();
    }

    public interface e_2<T> {
        void a(T instance);
    }

    public interface d_2 {
        u2.d_2 e();
    }

    /**
     * Builds a pool of the given size that uses the factory whenever the pool is empty and uses
     * the no-op releaser.
     */
    public static <T extends d_2> g0.d_2<T> a(
            int size, b_2<T> factory) {
        g0.e_2 pool = new g0.e_2<>(size);
        e_2 releaser = a;
        return new c_2<>(pool, factory, releaser);
    }

    public static final class c_2<T> implements g0.d_2<T> {
        public final g0.d_2<T> c;
        public final b_2<T> a;
        public final e_2<T> b;

        public c_2(g0.d_2<T> pool, b_2<T> factory, e_2<T> releaser) {
            this.c = pool;
            this.a = factory;
            this.b = releaser;
        }

        @Override
        public T b() {
            // A null from the pool means it is empty, so a new instance is made.
            T result = c.b();
            if (result == null) {
                result = a.a();
                if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
                    Log.v("FactoryPools", "Created new " + result.getClass());
                }
            }
            // Clearing the flag here and setting it again on release keeps it true only while the
            // instance is released.
            if (result instanceof d_2) {
                ((u2.d_2.b_2) ((d_2) result).e()).a = false;
            }
            return result;
        }

        @Override
        public boolean a(T instance) {
            if (instance instanceof d_2) {
                ((u2.d_2.b_2) ((d_2) instance).e()).a = true;
            }
            // The releaser always runs, even when the pool then refuses the instance.
            b.a(instance);
            return c.a(instance);
        }
    }
}
