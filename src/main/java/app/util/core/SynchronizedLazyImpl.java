/*
 * Lazy value whose initializer runs at most once, guarded by double-checked locking on the
 * volatile value field and the UninitializedValue marker.
 */
package app.util.core;

import java.io.Serializable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SynchronizedLazyImpl<T> implements LazyValue<T>, Serializable {
    public Function0<? extends T> initializer;
    public final Object lock;
    public volatile Object value;

    // The lock argument is ignored; the instance itself is always the monitor.
    public SynchronizedLazyImpl(Function0 initializer, Object lock, int mask) {
        this.initializer = initializer;
        this.value = UninitializedValue.INSTANCE;
        this.lock = this;
    }

    public T getValue() {
        T _v1;
        T _v = (T) this.value;
        // Lock-free fast path once value is set.
        if (_v != UninitializedValue.INSTANCE) {
            return _v;
        }
        synchronized (this.lock) {
            _v1 = (T) this.value;
            // Checked again under the lock, because another thread may have initialized the value
            // while this one waited.
            if (_v1 == UninitializedValue.INSTANCE) {
                Function0<? extends T> function0 = this.initializer;
                // Throws if the initializer is missing while value still holds the marker.
                Intrinsics.checkNotNull(function0);
                _v1 = (T) function0.invoke();
                this.value = _v1;
                // Cleared after use so the function, and whatever it captures, can be released.
                this.initializer = null;
            }
        }
        return _v1;
    }

    public String toString() {
        return this.value != UninitializedValue.INSTANCE ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
