// Stand-in for firebase-common HeartBeatInfoStorage: allows one heartbeat a UTC day per tag, kept in SharedPreferences.
package heartbeat;

import android.content.Context;
import android.content.SharedPreferences;

public final class HeartBeatInfo {
    private static HeartBeatInfo instance;
    private final SharedPreferences preferences;

    private HeartBeatInfo(Context context) {
        preferences = context.getSharedPreferences("FirebaseAppHeartBeat", Context.MODE_PRIVATE);
    }

    public static synchronized HeartBeatInfo getInstance(Context context) {
        if (instance == null) {
            instance = new HeartBeatInfo(context);
        }
        return instance;
    }

    public synchronized boolean isAllowed(String tag, long millis) {
        long day = 24L * 60 * 60 * 1000;
        // Whole-day division rounds toward zero: -1000 and 1000 both give day 0, though they are
        // different UTC dates.
        if (preferences.contains(tag) && preferences.getLong(tag, -1) / day == millis / day) {
            return false;
        }
        preferences.edit().putLong(tag, millis).apply();
        return true;
    }
}
