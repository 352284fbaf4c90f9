/*
 * Checks that the shared ImageParserHolder.NO_OP callback swallows both error calls without
 * throwing, while onStart and onMeasure throw UnsupportedOperationException.
 */
package ads;

import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class NoOpAdCallbackTest {

    @Test
    public void dropsErrorsAndRefusesOutput() {
        NoOpAdCallback callback = ImageParserHolder.NO_OP;
        // The error calls pass only by not throwing; nothing else is checked about them.
        callback.onError(new RuntimeException(), "ignored");
        callback.onErrorWithValue(new RuntimeException(), "ignored", 1f);
        assertThrows(UnsupportedOperationException.class, callback::onStart);
        assertThrows(UnsupportedOperationException.class, () -> callback.onMeasure(1, 2));
    }
}
