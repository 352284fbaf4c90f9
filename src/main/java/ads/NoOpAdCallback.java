/*
 * Does nothing for both error callbacks. Every OutputHandler method throws
 * UnsupportedOperationException, so it must not be used where measuring, events or starting are
 * expected.
 */
package ads;

import ads.ErrorReporter;
import ads.OutputEvent;
import ads.OutputHandler;
import ads.OutputResult;

public class NoOpAdCallback implements ErrorReporter, OutputHandler {
    /**
     * The int argument is ignored.
     */
    public NoOpAdCallback(int i) {
    }

    @Override // ads.ErrorReporter
    public void onError(Throwable th, String str) {
    }

    @Override // ads.ErrorReporter
    public void onErrorWithValue(Throwable th, String str, float val) {
    }

    @Override // ads.OutputHandler
    public OutputResult onMeasure(int num, int val) {
        throw new UnsupportedOperationException();
    }

    @Override // ads.OutputHandler
    public void onEvent(OutputEvent event) {
        throw new UnsupportedOperationException();
    }

    @Override // ads.OutputHandler
    public void onStart() {
        throw new UnsupportedOperationException();
    }
}
