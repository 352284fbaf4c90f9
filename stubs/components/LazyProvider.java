// Stand-in for firebase-components Lazy: hands on to com.google.firebase.components.Lazy, which computes the value once on first get().
package components;

import com.google.firebase.components.Lazy;

import lazy.ValueProvider;

public final class LazyProvider<T> extends Lazy<T> implements ValueProvider<T> {
    public LazyProvider(ValueProvider<T> provider) {
        super(provider);
    }
}
