// Stand-in for firebase-components RestrictedComponentContainer: hands get and getAll on to a firebase ComponentContainer.
package components;

import java.util.Set;

public final class ScopedContainer implements ComponentContainer {
    public final com.google.firebase.components.ComponentContainer delegate;

    public ScopedContainer(com.google.firebase.components.ComponentContainer delegate) {
        this.delegate = delegate;
    }

    public <T> T get(Class<T> type) {
        return delegate.get(type);
    }

    public <T> Set<T> getAll(Class<T> type) {
        return delegate.setOf(type);
    }
}
