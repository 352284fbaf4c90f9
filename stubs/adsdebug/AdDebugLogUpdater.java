// Stand-in for the Mobile Ads SDK's debug-logging updater; with no ads service there is nothing to fetch, so it finishes at once.
package adsdebug;

import android.content.Context;

import adsinternal.AdFuture;

public final class AdDebugLogUpdater {
    public AdDebugLogUpdater(Context context) {
    }

    public AdFuture updateEnablement() {
        return new AdFuture(null);
    }
}
