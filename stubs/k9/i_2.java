// Stand-in for kotlinx.coroutines CancellableContinuationImpl under a renamed class, handing on to the real one (over a d_2's real DispatchedContinuation); A() is resetStateReusable().
package k9;

import app.coroutine.context.d_2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;

public class i_2<T> extends CancellableContinuationImpl<T> {
    public i_2(Continuation<? super T> delegate, int resumeMode) {
        super(delegate instanceof d_2 ? ((d_2<? super T>) delegate).dispatched : delegate, resumeMode);
    }

    public boolean A() {
        return resetStateReusable();
    }
}
