// Library error-report callback stand-in (R8-merged into NoOpAdCallback).
package ads;

public interface ErrorReporter {
    void onError(Throwable th, String str);

    void onErrorWithValue(Throwable th, String str, float val);
}
