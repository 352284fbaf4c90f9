package analytics.crashlytics;

import android.os.Bundle;
import android.util.Log;

import app.log.CrashlyticsLogger;

import analytics.bridge.AnalyticsBridge;


import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Logs events to analytics and blocks until the matching callback arrives or the wait times out.
 */
public class CrashlyticsAnalyticsListener implements AnalyticsLogger, AnalyticsEventListener {

    public final AnalyticsBridge analytics;
    public final Object lock = new Object();
    public CountDownLatch latch;
    public final int timeout;
    public final TimeUnit timeUnit;

    public CrashlyticsAnalyticsListener(AnalyticsBridge analytics, int timeout, TimeUnit timeUnit) {
        this.analytics = analytics;
        this.timeout = timeout;
        this.timeUnit = timeUnit;
    }

    @Override
    public void onAnalyticsEvent(String name, Bundle params) {
        // The field is read once, so the null check and countDown use the same latch. A null latch
        // means no logEvent call is waiting.
        CountDownLatch latch = this.latch;
        if (latch == null) {
            return;
        }
        // Only the "_ae" event releases the wait. Other names are ignored.
        if ("_ae".equals(name)) {
            latch.countDown();
        }
    }

    @Override
    public void logEvent(String eventName, Bundle parameters) {
        // Calls are serialized, so only one latch exists at a time. A second caller blocks until
        // the first is released or times out.
        synchronized (lock) {
            CrashlyticsLogger.instance.verbose("Logging event " + eventName
                    + " to Firebase Analytics with params " + parameters);

            // The latch is created before the event is logged, so a callback that arrives during
            // the logEvent call still counts it down.
            latch = new CountDownLatch(1);
            analytics.connector.logEvent("clx", eventName, parameters);

            CrashlyticsLogger.instance.verbose("Awaiting app exception callback from Analytics...");

            try {
                // The caller blocks for at most the given timeout. A false result means the callback
                // did not arrive in time.
                boolean success =
                        latch.await(timeout,
                                timeUnit);

                if (success) {
                    CrashlyticsLogger.instance
                            .verbose("App exception callback received from Analytics listener.");
                } else {
                    CrashlyticsLogger.instance.warn(
                            "Timeout exceeded while awaiting app exception callback from Analytics listener.");
                }
            } catch (InterruptedException e) {
                // Interruption ends the wait early. It is logged and not rethrown, and the thread
                // keeps its interrupt status for the caller.
                Log.e("FirebaseCrashlytics",
                        "Interrupted while awaiting app exception callback from Analytics listener.");
                Thread.currentThread().interrupt();
            }
            // Clearing the latch makes later callbacks, with nobody waiting, a no-op.
            latch = null;
        }
    }
}
