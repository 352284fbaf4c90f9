// Stand-in for firebase-crashlytics AnalyticsEventLogger: logs an event to analytics.
package analytics.crashlytics;

import android.os.Bundle;

public interface AnalyticsLogger {
    void logEvent(String name, Bundle params);
}
