// kotlinx.coroutines CompletedExceptionally stand-in: the final state of a failed or cancelled job.
package job;

public class CompletedExceptionally {
    public final Throwable cause;

    public CompletedExceptionally(Throwable cause) {
        this.cause = cause;
    }
}
