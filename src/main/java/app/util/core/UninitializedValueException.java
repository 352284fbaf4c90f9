/*
 * Unchecked exception that carries only a message, with no cause.
 */
package app.util.core;

public final class UninitializedValueException extends RuntimeException {
    public UninitializedValueException(String message) {
        super(message);
    }
}
