/*
 * Checks Utils helpers: unsigned little-endian ints, set removal and hashing, argument checks,
 * escaping bytes wrapped in q5_2, and turning a Continuation into a CancellableContinuationImpl,
 * which is reused when the source is a DispatchedContinuation.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

import kotlinx.coroutines.internal.DispatchedContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.Dispatchers;
import m4.q5_2;

public class UtilsTest {

    @Test
    public void littleEndianIntsRoundTripUnsigned() {
        byte[] data = new byte[6];
        // Writing at offset 1 puts the low byte 0xFF in data[1] and the high byte 0x80 in data[4].
        // The read returns a long, so the set top bit gives 0x800000FF instead of a negative
        // number.
        Utils.writeLittleEndianInt(data, 0x800000FFL, 1);
        assertEquals((byte) 0xFF, data[1]);
        assertEquals((byte) 0x80, data[4]);
        assertEquals(0x800000FFL, Utils.readLittleEndianInt(data, 1));
    }

    @Test
    public void removeAllWalksTheSmallerSide() {
        Set<Integer> set = new HashSet<>(Arrays.asList(1, 2, 3));
        // Starting from {1, 2, 3}, the first call removes 1 and the second removes 2. The third
        // finds nothing, returns false and leaves {3}.
        assertTrue(Utils.removeAll(set, new HashSet<>(Arrays.asList(1, 4, 5, 6, 7))));
        assertTrue(Utils.removeAll(set, Arrays.asList(2, 9)));
        assertFalse(Utils.removeAll(set, Arrays.asList(9)));
        assertEquals(new HashSet<>(Arrays.asList(3)), set);
        // A null element adds 0 to the sum of element hashes, so {3, null} hashes to 3.
        assertEquals(3 + 0, Utils.setHashCode(new HashSet<>(Arrays.asList(3, null))));
    }

    @Test
    public void checksAndEscapes() {
        assertThrows(IllegalArgumentException.class, () -> Utils.checkNonNegative(-1));
        assertEquals("null", assertThrows(NullPointerException.class,
                () -> Utils.requireNonNullWith(null, null)).getMessage());
        byte[] bytes = {'a', '\n', 1, -1, '"'};
        // The newline becomes \n. Bytes 1 and -1 become the octals \001 and \377, with -1 read as
        // unsigned 255, and the double quote is escaped with a backslash.
        assertEquals("a\\n\\001\\377\\\"", Utils.escapeByteArray(new q5_2(bytes)));
    }

    @Test
    public void reusableContinuationIsClaimedBack() {
        Continuation<String> plain = new Continuation<String>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
            }
        };
        assertNotSame(Utils.toCancellable(plain), Utils.toCancellable(plain));
        // Once the instance made from a DispatchedContinuation on the unconfined dispatcher has
        // been resumed, toCancellable hands that same instance back instead of making a new one.
        DispatchedContinuation<String> dispatched = new DispatchedContinuation<>(Dispatchers.getUnconfined(), plain);
        CancellableContinuationImpl<String> first = Utils.toCancellable(dispatched);
        first.getResult();
        first.resumeWith("done");
        assertSame(first, Utils.toCancellable(dispatched));
    }
}
