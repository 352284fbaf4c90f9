// Stand-in for a queued two-argument callback call (an R8 lambda, possibly Room's QueryCallback dispatch): the callback and its arguments.
package app.data;

import kotlin.jvm.functions.Function2;

public final class CallbackInvocation {
    public final Function2<Object, Object, ?> callback;
    public final Object first;
    public final Object second;

    public CallbackInvocation(Function2<Object, Object, ?> callback, Object first, Object second) {
        this.callback = callback;
        this.first = first;
        this.second = second;
    }
}
