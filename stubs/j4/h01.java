// Stand-in for the Mobile Ads SDK's ad loader over a request component and an executor.
package j4;

import java.util.concurrent.Executor;

public final class h01<A> {
    public h01(Object component, Executor executor) {
    }
}
