package app.util.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StdlibCoreTest {

    /**
     * Checks Result.exceptionOrNull, the packed Version code and its ordering, and Pair2's
     * null-aware equality, hash and "(a, b)" text form.
     */
    @Test
    public void resultGivesTheFailureExceptionOnly() {
        IllegalStateException e = new IllegalStateException();
        assertSame(e, Result.exceptionOrNull(new Result.Failure(e)));
        assertNull(Result.exceptionOrNull("value"));
    }

    @Test
    public void versionPacksPartsAndOrdersByThem() {
        // 66846 is 1·65536 + 5·256 + 30, one byte per part of 1.5.30. A part of 256 does not fit a
        // byte and is rejected.
        assertEquals(66846, Version.CURRENT.code);
        assertTrue(new Version(1, 5, 30).compareTo(new Version(1, 6, 0)) < 0);
        assertEquals(Version.CURRENT, new Version(1, 5, 30));
        assertThrows(IllegalArgumentException.class, () -> new Version(1, 256, 0));
    }

    @Test
    public void pairComparesBothElementsNullsIncluded() {
        // Two pairs with null first elements are equal and hash alike, while a null second element
        // makes a pair differ from one holding "b".
        assertEquals(new Pair2<>(null, "b"), new Pair2<>(null, "b"));
        assertEquals(new Pair2<>(null, "b").hashCode(), new Pair2<>(null, "b").hashCode());
        assertTrue(!new Pair2<>("a", "b").equals(new Pair2<>("a", null)));
        assertEquals("(a, b)", new Pair2<>("a", "b").toString());
    }
}
