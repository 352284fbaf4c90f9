// kotlinx.coroutines JobSupport stand-in: a job's state (new, active, cancelling, cancelled) and its cancellation.
package job;

import java.util.concurrent.CancellationException;

public class JobSupport {
    /** State of a job that has not finished; active is false for a lazily started job. */
    public static final class Empty implements Incomplete {
        public final boolean active;

        public Empty(boolean active) {
            this.active = active;
        }
    }

    /** State of a job that is finishing; cancelling once a cancellation has been requested. */
    public static final class Finishing implements Incomplete {
        public final boolean cancelling;

        public Finishing(boolean cancelling) {
            this.cancelling = cancelling;
        }

        public boolean isCancelling() {
            return cancelling;
        }
    }

    private volatile Object state;

    public JobSupport(boolean active) {
        state = new Empty(active);
    }

    public final Object getState() {
        return state;
    }

    public String nameString() {
        return "Job was cancelled";
    }

    /** kotlinx toCancellationException$default: mask bit 1 drops the message. */
    public static CancellationException toCancellationException(JobSupport job, Throwable cause, String message, int mask, Object unused) {
        if ((mask & 1) != 0) {
            message = null;
        }
        if (cause instanceof CancellationException) {
            return (CancellationException) cause;
        }
        return new JobCancellationException(message != null ? message : job.nameString(), cause, job);
    }

    /** Cancels this job with the cause; false when it had already completed. */
    public final synchronized boolean cancelParent(Throwable cause) {
        if (!(state instanceof Incomplete)) {
            return false;
        }
        state = new CompletedExceptionally(cause);
        return true;
    }

    public void cancel(CancellationException cause) {
        cancelInternal(cause != null ? cause : new JobCancellationException(nameString(), null, this));
    }

    public void cancelInternal(Throwable cause) {
        cancelParent(cause);
    }
}
