/*
 * Checks several MiscUtils helpers: an object summary, a null check whose message comes from a
 * class, byte escaping over a yh1 wrapper, and a callback runner that tolerates some failures.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.RemoteException;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import j4.yh1;

@RunWith(RobolectricTestRunner.class)
public class MiscUtilsTest {

    @Test
    public void summaryAndBuilderCheck() {
        StringBuilder sb = new StringBuilder();
        MiscUtils.objectSummary(new Object() { }, sb);
        MiscUtils.objectSummary(null, sb);
        // The summary appends the simple class name, a brace and a lowercase hex code, with no
        // closing brace; a null object appends "null".
        assertTrue(sb.toString(), sb.toString().matches("MiscUtilsTest\\$1\\{[0-9a-f]+null"));
        assertEquals("java.lang.String must be set", assertThrows(IllegalStateException.class,
                () -> MiscUtils.checkNotNull(null, String.class)).getMessage());
    }

    @Test
    public void escapesBytes() {
        // 7 becomes \a, the tab becomes \t and the quote becomes \'. 0x80 lies outside printable
        // ASCII and becomes the three-digit octal \200.
        byte[] bytes = {7, '\t', 'x', '\'', (byte) 0x80};
        assertEquals("\\a\\tx\\'\\200", MiscUtils.escapeBytes(new yh1(bytes)));
    }

    @Test
    public void safeInvokeSwallowsRemoteAndNullPointerFailures() {
        AtomicReference<String> ref = new AtomicReference<>("cb");
        StringBuilder called = new StringBuilder();
        // RemoteException and NullPointerException are swallowed, but IllegalStateException
        // escapes. After the reference is cleared the callback never runs, so only the first
        // call's "cb" is appended.
        MiscUtils.safeInvoke(ref, cb -> { called.append(cb); throw new RemoteException(); });
        MiscUtils.safeInvoke(ref, cb -> { throw new NullPointerException(); });
        assertThrows(IllegalStateException.class,
                () -> MiscUtils.safeInvoke(ref, cb -> { throw new IllegalStateException(); }));
        ref.set(null);
        MiscUtils.safeInvoke(ref, cb -> called.append("never"));
        assertEquals("cb", called.toString());
    }
}
