/*
 * Checks that logEvent blocks until the listener sees its own event come back, or until the
 * timeout ends. With an immediate callback it returns at once and clears latch; without one it
 * waits about the given time.
 */
package analytics.crashlytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import analytics.bridge.AnalyticsBridge;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CrashlyticsAnalyticsListenerTest {

    @Test
    public void logEventSendsClxEventAndReturnsOnAppExceptionCallback() {
        List<String> sent = new ArrayList<>();
        // A one-slot array lets the bridge lambda reach the listener before construction finishes.
        CrashlyticsAnalyticsListener[] listener = new CrashlyticsAnalyticsListener[1];
        listener[0] = new CrashlyticsAnalyticsListener(new AnalyticsBridge((origin, name, params) -> {
            sent.add(origin + ":" + name);
            // Simulates the analytics callback arriving while the send is still in progress.
            listener[0].onAnalyticsEvent("_ae", null);
        }), 10, TimeUnit.SECONDS);

        long start = System.nanoTime();
        listener[0].logEvent("_ae", null);

        assertEquals(List.of("clx:_ae"), sent);
        // Five seconds is half the ten-second timeout, so passing shows logEvent did not wait it
        // out.
        assertTrue(System.nanoTime() - start < TimeUnit.SECONDS.toNanos(5));
        assertNull(listener[0].latch);
    }

    @Test
    public void logEventWaitsTheGivenTimeoutWithoutCallback() {
        CrashlyticsAnalyticsListener listener = new CrashlyticsAnalyticsListener(new AnalyticsBridge((origin, name, params) -> { }), 20, TimeUnit.MILLISECONDS);

        long start = System.nanoTime();
        listener.logEvent("_ae", null);
        long elapsed = System.nanoTime() - start;

        // The lower bound is the 20 ms timeout; the upper bound only catches a wait far past it.
        assertTrue(elapsed >= TimeUnit.MILLISECONDS.toNanos(20) && elapsed < TimeUnit.MILLISECONDS.toNanos(400));
    }
}
