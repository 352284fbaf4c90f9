// Stand-in for firebase-crashlytics AnalyticsEventReceiver: receives analytics events.
package analytics.crashlytics;

import android.os.Bundle;

public interface AnalyticsEventListener {
    void onAnalyticsEvent(String name, Bundle params);
}
