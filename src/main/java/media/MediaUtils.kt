/*
 * Groups unrelated helpers for coroutines, animators, null-safe comparison, channel and bit
 * counting, and Vorbis header parsing. The file-level suppression allows the imports from
 * kotlinx.coroutines.internal. delay schedules resumption through the context's delay support.
 * withContext applies thread-context elements only while its block runs its first, unintercepted
 * stretch. readCommentHeader relies on checkVorbisHeader and reads everything from a
 * ParsableByteArray in order, advancing its position, and throws ParserException on malformed
 * data.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package media

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import com.google.android.gms.internal.ads.q0_2
import kotlinx.coroutines.internal.updateThreadContext as prepareThreadContext
import kotlinx.coroutines.internal.restoreThreadContext
import flow.ContinuationWithContext
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import parser.ParsableByteArray
import parser.ParserException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.math.max

object MediaUtils {
    @OptIn(InternalCoroutinesApi::class)
    suspend fun delay(timeMillis: Long) {
        if (timeMillis <= 0) return // don't delay
        suspendCancellableCoroutine<Unit> { continuation ->
            if (timeMillis < Long.MAX_VALUE) {
                // delay(Long.MAX_VALUE) is going to suspend forever anyway
                continuation.context.delay.scheduleResumeAfterDelay(timeMillis, continuation)
            }
        }
    }
    /**
     * The state returned by the update call must be handed back to restoreThreadContext. The
     * finally block restores it whether the block returns, throws or suspends, and a suspension
     * marker from the block is passed straight up to the caller.
     */
    suspend fun <T, V> withContext(
        context: CoroutineContext,
        value: V,
        oldValue: Any?,
        block: suspend (V) -> T
    ): T =
        suspendCoroutineUninterceptedOrReturn { uCont ->
            val oldState = prepareThreadContext(context, oldValue)
            try {
                block.startCoroutineUninterceptedOrReturn(value, ContinuationWithContext(uCont, context))
            } finally {
                restoreThreadContext(context, oldState)
            }
        }
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T : Comparable<*>> compareNullable(x: T?, y: T?): Int {
        // Null-safe function to compare 2 nullable
        when {
            // The same reference, including two nulls, is equal. Otherwise null sorts first, e.g.
            // (null, 5) gives -1 and (5, null) gives 1.
            x === y -> return 0
            x == null -> return -1
            y == null -> return 1
            else -> return (x as Comparable<Any>).compareTo(y)
        }
    }
    /**
     * Puts a no-op ValueAnimator at the front of the caller's list, with a duration equal to the
     * longest startDelay + duration, so the set lasts as long as its longest child. Example: (100
     * + 300) and (0 + 500) give a 500 ms holder.
     */
    fun playTogetherAligned(set: AnimatorSet, items: MutableList<Animator>) {
        var maxDuration = 0L
        for (i in 0 until items.size) {
            val animation = items[i]
            val stepDuration = animation.startDelay + animation.duration
            maxDuration = max(maxDuration, stepDuration)
        }

        val holder = ValueAnimator.ofInt(0, 0).setDuration(maxDuration)
        items.add(0, holder)

        set.playTogether(items)
    }
    /**
     * Returns channels + 1 when channels is 0 through 4, and 1 otherwise, e.g. 2 gives 3 and 7
     * gives 1.
     */
    fun findEntry(channels: Int): Int {
        val mappingList = intArrayOf(1, 2, 3, 4, 5)
        for (entry in mappingList) {
            if (entry - 1 == channels) {
                return entry
            }
        }
        return 1
    }
    /**
     * Counts the bits needed to hold the value: 0 gives 0, 1 gives 1, 8 gives 4. Negative input
     * gives 0, because the loop needs a positive value.
     */
    fun ilog(value: Int): Int {
        var value = value
        var result = 0
        while (value > 0) {
            result++
            value = value ushr 1
        }
        return result
    }
    /**
     * Reads, in order: an optional 7-byte common header of type 3; a length-prefixed vendor
     * string; a comment count; each length-prefixed comment; and an optional framing byte whose
     * low bit must be set. All lengths are little-endian unsigned 32-bit values.
     */
    @Throws(ParserException::class)
    fun readCommentHeader(
        buffer: ParsableByteArray, hasMetadataHeader: Boolean, hasFramingBit: Boolean): q0_2 {
        if (hasMetadataHeader) {
            checkVorbisHeader(3, buffer, false)
        }
        val vendor = buffer.readString(buffer.readLittleEndianUnsignedInt().toInt(), Charsets.UTF_8)
        var commentsLen = buffer.readLittleEndianUnsignedInt().toInt()
        // A count above Int.MAX_VALUE turns negative through toInt. Each comment needs at least
        // its 4-byte length, so a count above bytesLeft / 4 cannot fit in the buffer.
        if (commentsLen < 0 || commentsLen > buffer.bytesLeft() / 4) {
            throw ParserException(
                "invalid comment count: $commentsLen",
                null
            )
        }
        val comments = arrayOfNulls<String>(commentsLen)
        for (i in 0 until commentsLen) {
            comments[i] = buffer.readString(buffer.readLittleEndianUnsignedInt().toInt(), Charsets.UTF_8)
        }
        if (hasFramingBit && buffer.readUnsignedByte().and(0x01) == 0) {
            throw ParserException(
                "framing bit expected to be set",
                null
            )
        }
        return q0_2(vendor, comments)
    }
    /**
     * quiet returns false instead of throwing. Bytes read before a failure stay consumed, so a
     * quiet caller that wants to retry must reset the buffer position itself.
     */
    fun checkVorbisHeader(type: Int, buffer: ParsableByteArray, quiet: Boolean): Boolean {
        if (buffer.bytesLeft() < 7) {
            if (quiet) {
                return false
            } else {
                throw ParserException(
                    "too short header: " + buffer.bytesLeft(), null
                )
            }
        }
        if (buffer.readUnsignedByte() != type) {
            if (quiet) {
                return false
            } else {
                throw ParserException(
                    "expected header type ${Integer.toHexString(type)}",
                    null
                )
            }
        }
        // The check stops at the first mismatching letter, so the bytes after it are not consumed.
        if (buffer.readUnsignedByte() != 'v'.code ||
            buffer.readUnsignedByte() != 'o'.code ||
            buffer.readUnsignedByte() != 'r'.code ||
            buffer.readUnsignedByte() != 'b'.code ||
            buffer.readUnsignedByte() != 'i'.code ||
            buffer.readUnsignedByte() != 's'.code
        ) {
            if (quiet) {
                return false
            } else {
                throw ParserException("expected characters 'vorbis'", null)
            }
        }
        return true
    }
}
