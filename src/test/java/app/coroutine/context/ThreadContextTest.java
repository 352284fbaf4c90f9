/*
 * Tests helpers that copy thread-local values from a coroutine context onto the current thread and
 * later put back the values that were there before. prepareThreadContext returns a state object,
 * and that state must be handed to restoreThreadContext together with the same context. The tests
 * cover contexts holding two thread elements, one, and none.
 */
package app.coroutine.context;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.ThreadContextElementKt;

import org.junit.Test;

public class ThreadContextTest {
    private final ThreadLocal<String> a = new ThreadLocal<>();
    private final ThreadLocal<String> b = new ThreadLocal<>();

    @Test
    public void updatesEveryElementAndRestoresTheOldValues() {
        // Seeding old values first gives the restore step something to return to. A restore that
        // cleared the locals would fail the last asserts.
        a.set("a0");
        b.set("b0");
        CoroutineContext context = ThreadContextElementKt.asContextElement(a, "a1")
                .plus(ThreadContextElementKt.asContextElement(b, "b1"));
        // countThreadElements counts only the thread-context elements. The two asContextElement
        // entries give 2.
        assertEquals(2, ThreadContextKtKt.countThreadElements(context));

        Object state = ThreadContextKtKt.prepareThreadContext(context, null);
        assertEquals("a1", a.get());
        assertEquals("b1", b.get());
        // The state from prepare carries both old values, so one restore call puts back a0 and b0
        // together.
        ThreadContextKtKt.restoreThreadContext(context, state);
        assertEquals("a0", a.get());
        assertEquals("b0", b.get());
    }

    @Test
    public void singleElementIsUpdatedAndRestoredDirectly() {
        a.set("a0");
        CoroutineContext context = ThreadContextElementKt.asContextElement(a, "a1");
        // With a single element, the state returned is still enough for restore to bring back a0.
        Object state = ThreadContextKtKt.prepareThreadContext(context, null);
        assertEquals("a1", a.get());
        ThreadContextKtKt.restoreThreadContext(context, state);
        assertEquals("a0", a.get());
    }

    @Test
    public void contextWithoutElementsIsLeftAlone() {
        // An empty context has nothing to update, so prepare returns the shared NO_THREAD_ELEMENTS
        // marker instead of a saved state.
        assertSame(ThreadContextKtKt.NO_THREAD_ELEMENTS,
                ThreadContextKtKt.prepareThreadContext(EmptyCoroutineContext.INSTANCE, null));
    }
}
