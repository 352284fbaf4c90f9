// kotlinx.coroutines JobCancellationException stand-in: a cancellation that names the job it cancels.
package job;

import java.util.concurrent.CancellationException;

public final class JobCancellationException extends CancellationException {
    public final JobSupport job;

    public JobCancellationException(String message, Throwable cause, JobSupport job) {
        super(message);
        this.job = job;
        if (cause != null) {
            initCause(cause);
        }
    }
}
