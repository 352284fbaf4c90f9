/*
 * Failure wraps a Throwable so that a failed outcome can travel as an ordinary Object, and
 * exceptionOrNull tells a Failure apart from any other value and unwraps it.
 */
package app.util.core;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class Result<T> implements Serializable {

    public static final class Failure implements Serializable {
        public final Throwable exception;

        public Failure(Throwable exception) {
            this.exception = exception;
        }

        public boolean equals(Object other) {
            // Two failures are equal when their exceptions are equal under Intrinsics.areEqual;
            // anything that is not a Failure is unequal.
            return (other instanceof Failure) && Intrinsics.areEqual(this.exception, ((Failure) other).exception);
        }

        public int hashCode() {
            return this.exception.hashCode();
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Failure(");
            sb.append(this.exception);
            sb.append(')');
            return sb.toString();
        }
    }

    /**
     * Returns the wrapped Throwable for a Failure and null for any other object, null included.
     */
    public static final Throwable exceptionOrNull(Object $this$exceptionOrNull) {
        if ($this$exceptionOrNull instanceof Failure) {
            return ((Failure) $this$exceptionOrNull).exception;
        }
        return null;
    }
}
