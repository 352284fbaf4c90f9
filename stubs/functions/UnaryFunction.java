// Stand-in for kotlin.jvm.functions.Function1 under a renamed interface.
package functions;

import kotlin.jvm.functions.Function1;

public interface UnaryFunction<P, R> extends Function1<P, R> {
}
