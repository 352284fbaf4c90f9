// Stand-in for the Mobile Ads SDK's future helpers: logs a failed task under its name.
package adsinternal;

import android.util.Log;

public final class AdFutures {
    public static void reportFailures(AdFuture future, String name) {
        if (future.failure != null) {
            Log.e("Ads", name + " failed", future.failure);
        }
    }
}
