// Stand-in for Play Billing's internal BillingHelper: f is logWarn.
package n4;

import android.util.Log;

public final class a_2 {
    public static void f(String tag, String message) {
        Log.w(tag, message);
    }
}
