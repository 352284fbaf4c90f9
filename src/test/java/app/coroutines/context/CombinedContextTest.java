/*
 * Tests a two-element coroutine context that joins a CoroutineName and the unconfined dispatcher.
 * It covers lookup by key, removal by key, replacement through plus, the string form, and equality
 * that does not depend on element order.
 */
package app.coroutines.context;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineName;
import kotlinx.coroutines.Dispatchers;

import org.junit.Test;

public class CombinedContextTest {
    private final CoroutineName name = new CoroutineName("a");
    private final CoroutineDispatcher dispatcher = Dispatchers.getUnconfined();
    private final CombinedContext context = new CombinedContext(name, dispatcher);

    @Test
    public void findsAndRemovesElementsByKey() {
        assertSame(name, context.get(CoroutineName.Key));
        assertSame(dispatcher, context.get(ContinuationInterceptor.Key));
        // Removing the dispatcher's key leaves a single element. The result is that element
        // itself, not a new combined context.
        assertSame(name, context.minusKey(ContinuationInterceptor.Key));
        // The context holds no Job, so removing that key changes nothing and the same instance
        // comes back.
        assertSame(context, context.minusKey(kotlinx.coroutines.Job.Key));
    }

    @Test
    public void plusReplacesAnElementOfTheSameKey() {
        CoroutineName other = new CoroutineName("b");
        // plus replaces the element that shares the name's key and keeps the dispatcher.
        CoroutineContext replaced = context.plus(other);
        assertSame(other, replaced.get(CoroutineName.Key));
        assertSame(dispatcher, replaced.get(ContinuationInterceptor.Key));
        // The original context is not changed by plus. Its string form still lists the old name
        // first, in construction order.
        assertEquals("[CoroutineName(a), Dispatchers.Unconfined]", context.toString());
    }

    @Test
    public void equalityIgnoresOrder() {
        // The swapped context holds the same two elements, so equals and hashCode must agree with
        // the original.
        CombinedContext swapped = new CombinedContext(dispatcher, name);
        assertEquals(context, swapped);
        assertEquals(context.hashCode(), swapped.hashCode());
    }
}
