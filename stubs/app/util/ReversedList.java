// Stand-in for kotlin's reversed list view (CollectionsKt.asReversed) under a renamed name.
package app.util;

import java.util.AbstractList;
import java.util.List;

public final class ReversedList<T> extends AbstractList<T> {
    public final List<T> delegate;

    public ReversedList(List<T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public T get(int index) {
        return delegate.get(delegate.size() - 1 - index);
    }

    @Override
    public int size() {
        return delegate.size();
    }
}
