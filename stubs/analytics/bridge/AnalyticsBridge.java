// Stand-in for firebase-crashlytics CrashlyticsOriginAnalyticsEventLogger: holds the analytics connector events go to.
package analytics.bridge;

import analytics.connector.AnalyticsConnector;

public final class AnalyticsBridge {
    public final AnalyticsConnector connector;

    public AnalyticsBridge(AnalyticsConnector connector) {
        this.connector = connector;
    }
}
