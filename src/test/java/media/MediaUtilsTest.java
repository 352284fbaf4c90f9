/*
 * Exercises the MediaUtils helpers from Java: a coroutine delay and a context switch run through
 * runBlocking, nulls-first comparison, aligning animators in a set, two integer lookups, and
 * parsing of a Vorbis comment header built byte by byte.
 */
package media;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import parser.ParsableByteArray;
import parser.ParserException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MediaUtilsTest {

    @Test
    public void delaysAndRunsBlockInContext() throws Exception {
        long start = System.nanoTime();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> MediaUtils.INSTANCE.delay(20, cont));
        // 20 ms is 20,000,000 ns, the least time the delay must take.
        assertTrue(System.nanoTime() - start >= 20_000_000L);

        // The block receives 3 and doubles it, so runBlocking returns 6.
        Object doubled = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                MediaUtils.INSTANCE.withContext(EmptyCoroutineContext.INSTANCE, 3, null, (v, c) -> (Integer) v * 2, cont));
        assertEquals(6, doubled);
    }

    @Test
    public void comparesNullsFirst() {
        // Null sorts before any value and two nulls are equal; otherwise values compare in natural
        // order, with 3 against 2 giving exactly 1.
        assertEquals(-1, MediaUtils.compareNullable(null, 1));
        assertEquals(1, MediaUtils.compareNullable(2, null));
        assertEquals(0, MediaUtils.compareNullable(null, null));
        assertEquals(1, MediaUtils.compareNullable(3, 2));
    }

    @Test
    public void alignsAnimatorsToLongest() {
        // This animator takes 100 ms of delay plus 300 ms, 400 ms in all, against 500 ms for the
        // other.
        ValueAnimator delayed = ValueAnimator.ofInt(0, 1).setDuration(300);
        delayed.setStartDelay(100);
        List<Animator> items = new ArrayList<>(List.of(delayed, ValueAnimator.ofInt(0, 1).setDuration(500)));
        AnimatorSet set = new AnimatorSet();

        MediaUtils.INSTANCE.playTogetherAligned(set, items);

        // The first animator's duration becomes 500 ms, that of the longest, and the set ends with
        // three children, one more than the list held.
        assertEquals(500, items.get(0).getDuration());
        assertEquals(3, set.getChildAnimations().size());
    }

    @Test
    public void mapsChannelsAndCountsBits() {
        assertEquals(3, MediaUtils.INSTANCE.findEntry(2));
        assertEquals(1, MediaUtils.INSTANCE.findEntry(7));
        // 8 is binary 1000, four bits; a negative input counts as 0.
        assertEquals(4, MediaUtils.INSTANCE.ilog(8));
        assertEquals(0, MediaUtils.INSTANCE.ilog(-1));
    }

    private static byte[] commentHeader(int framing) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Packet type 3 followed by the "vorbis" magic opens the header.
        out.write(3);
        out.writeBytes("vorbis".getBytes(StandardCharsets.UTF_8));
        // Lengths are little-endian: vendor length 2 then "ve", a count of one comment, length 3
        // then "a=b", and finally the framing byte passed in.
        out.writeBytes(new byte[]{2, 0, 0, 0, 'v', 'e', 1, 0, 0, 0, 3, 0, 0, 0, 'a', '=', 'b', (byte) framing});
        return out.toByteArray();
    }

    @Test
    public void readsVorbisCommentHeader() throws Exception {
        com.google.android.gms.internal.ads.q0_2 comments = MediaUtils.INSTANCE.readCommentHeader(new ParsableByteArray(commentHeader(1)), true, true);

        assertEquals("ve", comments.vendor);
        assertArrayEquals(new String[]{"a=b"}, comments.comments);
        // Checking for header type 1 against this type 3 packet returns false.
        assertFalse(MediaUtils.INSTANCE.checkVorbisHeader(1, new ParsableByteArray(commentHeader(1)), true));
        // A framing byte of 0 makes the comment header parse throw.
        assertThrows(ParserException.class, () -> MediaUtils.INSTANCE.readCommentHeader(new ParsableByteArray(commentHeader(0)), true, true));
    }
}
