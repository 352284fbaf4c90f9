/*
 * Reports which heartbeat checks are allowed at the current moment as a code from 1 to 4. The
 * HeartBeatInfo comes from a ContextValueProvider wrapped in Lazy, so it is only created on the
 * first get.
 */
package heartbeat;

import android.content.Context;

import com.google.firebase.components.Lazy;
import com.google.firebase.inject.Provider;

import components.ContextValueProvider;

import java.util.Set;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class HeartBeatController implements HeartBeatChecker {
    public Provider<HeartBeatInfo> heartBeatInfoProvider;

    public HeartBeatController(Context context, Set<HeartBeatComponent> consumers) {
        // Wrapping in Lazy delays building the HeartBeatInfo until getHeartBeatCode first asks for
        // it.
        this.heartBeatInfoProvider = new Lazy<>(new ContextValueProvider(context));

        new ThreadPoolExecutor(0, 1, 30,
                TimeUnit.SECONDS, new LinkedBlockingQueue(),
                HeartBeatThreadFactory.instance);
    }

    /**
     * Returns 4 when both checks pass, 3 when only "fire-global" passes, 2 when only heartBeatTag passes,
     * and 1 when neither does. Both checks use the same timestamp.
     */
    @Override
    public int getHeartBeatCode(String heartBeatTag) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean isAllowed = this.heartBeatInfoProvider.get().isAllowed(heartBeatTag, currentTimeMillis);
        HeartBeatInfo heartBeatInfo = this.heartBeatInfoProvider.get();
        boolean isGlobalAllowed;
        // The global check runs while holding the HeartBeatInfo's monitor.
        synchronized (heartBeatInfo) {
            isGlobalAllowed = heartBeatInfo.isAllowed("fire-global", currentTimeMillis);
        }
        if (isAllowed && isGlobalAllowed) {
            return 4;
        }
        if (isGlobalAllowed) {
            return 3;
        }
        // For example, if the tag check passes and the global check fails, this returns 2.
        return isAllowed ? 2 : 1;
    }
}
