// androidx.core.util.Pools.Pool stand-in: b() acquires, a(T) releases.
package g0;

public interface d_2<T> {
    T b();

    boolean a(T instance);
}
