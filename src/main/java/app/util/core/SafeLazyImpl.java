/*
 * Lazy value that may run its initializer on several threads at once but publishes only one
 * result. It does this with a compare-and-set on s against the UninitializedValue marker.
 */
package app.util.core;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.jvm.functions.Function0;

public final class SafeLazyImpl<T> implements LazyValue<T>, Serializable {
    public volatile Function0<? extends T> initializer;
    // Looked up by name by valueUpdater.
    public volatile Object s;
    public static final AtomicReferenceFieldUpdater<SafeLazyImpl, Object> valueUpdater = AtomicReferenceFieldUpdater.newUpdater(SafeLazyImpl.class, Object.class, "s");

    public SafeLazyImpl(Function0<? extends T> initializer) {
        this.initializer = initializer;
        this.s = UninitializedValue.INSTANCE;
    }

    @Override
    public T getValue() {
        Object _v = this.s;
        // Fast path: any value other than the marker has already been published.
        if (_v != UninitializedValue.INSTANCE) {
            return (T) _v;
        }
        Function0<? extends T> initializerValue = this.initializer;
        if (initializerValue != null) {
            T invoke = initializerValue.invoke();
            // Only the thread whose compare-and-set wins returns its own result and drops the
            // initializer; a thread that loses, or finds the initializer already cleared, returns
            // whatever s holds.
            if (valueUpdater.compareAndSet(this, UninitializedValue.INSTANCE, invoke)) {
                // Cleared only after s is set, so a thread that reads a null initializer also sees
                // the published value.
                this.initializer = null;
                return invoke;
            }
        }
        return (T) this.s;
    }

    public String toString() {
        // Prints the value only once it is set, so toString never triggers initialization.
        return this.s != UninitializedValue.INSTANCE ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
