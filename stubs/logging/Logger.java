// Stand-in for Play Billing's internal BillingHelper.logWarn under a readable name.
package logging;

import android.util.Log;

public final class Logger {
    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
