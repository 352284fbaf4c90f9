// Stand-in for firebase com.google.firebase.analytics.connector.AnalyticsConnector: logs an analytics event.
package analytics.connector;

import android.os.Bundle;

public interface AnalyticsConnector {
    void logEvent(String origin, String name, Bundle params);
}
