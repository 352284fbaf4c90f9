/*
 * Caches the first result of another provider's get() and returns it on every later call.
 * Double-checked locking on the volatile value field keeps the common path lock-free. The UNSET
 * sentinel separates "not computed yet" from a stored null, and the delegate is dropped once a
 * result is stored.
 */
package app.provider;

import javax.inject.Provider;

/**
 * A provider decorator which memoizes the result of calling {@link #get} on another
 * provider.
 */
public final class ScopedProvider<T> implements Provider<T> {

    public static final Object UNSET = new Object();

    public volatile javax.inject.Provider<T> delegate;
    public volatile Object value = UNSET;

    public ScopedProvider(javax.inject.Provider<T> delegate) {
        this.delegate = delegate;
    }

  /**
   * {@inheritDoc}
   *
   * <p>A recursive request that returns a different result fails.
   */
    @Override
    public T get() {
        Object localValue = value;
        if (localValue == UNSET) {
            synchronized (this) {
                localValue = value;
                if (localValue == UNSET) {
                    localValue = delegate.get();
                    // The lock is reentrant, so a delegate that calls back into get() on the same
                    // thread has already stored a value. The outer result must be that same
                    // object, or checkResultStable throws.
                    checkResultStable(value, localValue);
                    value = localValue;
                    delegate = null;
                }
            }
        }
        @SuppressWarnings("unchecked") // value will be of type T
        T result = (T) localValue;
        return result;
    }

    public static Object checkResultStable(Object oldResult, Object newResult) {
        if (oldResult != UNSET && oldResult != newResult) {
            throw new IllegalStateException(
                "Scoped provider was invoked recursively returning "
                    + "different results: "
                    + oldResult
                    + " & "
                    + newResult
                    + ". "
                    + "This is likely due to a circular dependency.");
        }
        return newResult;
    }
}
