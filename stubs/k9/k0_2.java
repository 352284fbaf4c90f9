// Stand-in for kotlinx.coroutines.Dispatchers under its shrunk name k0_2: b is the default dispatcher, handing on to Dispatchers.Default.
package k9;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

public final class k0_2 {
    public static final k0_2 a = new k0_2();

    public static final a0_2 b = new a0_2() {
        @Override
        public void dispatch(CoroutineContext context, Runnable block) {
            Dispatchers.getDefault().dispatch(context, block);
        }
    };
}
