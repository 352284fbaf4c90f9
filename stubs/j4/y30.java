// Stand-in for the Mobile Ads SDK's background executor.
package j4;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class y30 {
    public static final Executor a = Executors.newCachedThreadPool();
}
