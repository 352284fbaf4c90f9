// Stand-in for kotlinx.coroutines CompletedExceptionally, called through its Kotlin $default constructor form.
package coroutines;

import kotlinx.coroutines.CompletedExceptionally;

public class FailedState extends CompletedExceptionally {
    public FailedState(Throwable cause, boolean handled, int mask) {
        super(cause, (mask & 2) == 0 && handled);
    }
}
