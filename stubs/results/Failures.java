// Stand-in for kotlin's createFailure, making the failure form that app.util.core.Result reads.
package results;

import app.util.core.Result;

public final class Failures {
    public static Object create(Throwable exception) {
        return new Result.Failure(exception);
    }
}
