// kotlin UNINITIALIZED_VALUE stand-in: the marker a lazy value holds before its first read.
package app.util.core;

public final class UninitializedValue {
    public static final UninitializedValue INSTANCE = new UninitializedValue();
}
