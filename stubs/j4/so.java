// Stand-in for a Mobile Ads SDK flag definition: a flag with its default value.
package j4;

public final class so<T> {
    final T defaultValue;

    public so(T defaultValue) {
        this.defaultValue = defaultValue;
    }
}
