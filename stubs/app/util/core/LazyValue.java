// kotlin.Lazy alias: a value computed on first read.
package app.util.core;

public interface LazyValue<T> {
    T getValue();
}
