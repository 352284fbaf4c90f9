/*
 * Checks that the shared CrashlyticsLogger instance writes errors and warnings to the Android log
 * under the "FirebaseCrashlytics" tag, reading them back through Robolectric's ShadowLog.
 */
package app.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CrashlyticsLoggerTest {

    @Test
    public void logsWarningsAndErrorsUnderCrashlyticsTag() {
        CrashlyticsLogger.instance.error("broken");
        CrashlyticsLogger.instance.warn("careful");

        // Entries come back in the order they were written, so index 0 is the error and index 1
        // the warning; isLoggable(4) is also pinned to true.
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("FirebaseCrashlytics");
        assertEquals("broken", logs.get(0).msg);
        assertEquals("careful", logs.get(1).msg);
        assertTrue(CrashlyticsLogger.instance.isLoggable(4));
    }
}
