// Stand-in for kotlin.jvm.functions.Function0 under a renamed class, whose invoke is c().
package b9;

import kotlin.jvm.functions.Function0;

public interface a_2<R> extends Function0<R> {
    R c();

    @Override
    default R invoke() {
        return c();
    }
}
